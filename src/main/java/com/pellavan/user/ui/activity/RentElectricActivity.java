/*
 * Lets the user pick a rental package and a number of months, prices it with an optional coupon,
 * and sends the order to PayActivity. onCreate registers the screen with AppManager. initView
 * reads the intent and then either asks the presenter for products (new package) or shows only the
 * product it was given (renewal, where mComponentType is 1). Picker, coupon and pay-button
 * listeners write mSelectMonth, mCouponMoney and mCouponId, and refreshMoneyView rebuilds the
 * price labels from those fields plus mCurrProduct. A successful payment result posts a
 * UserInfoEvent and closes every activity that AppManager holds.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.common.basic.utils.AppManager;
import com.common.basic.cache.SpCache;
import com.pellavan.user.R;
import com.pellavan.user.core.enums.ServiceType;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.data.entity.ProductInfo;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.util.UserInfoKt;
import com.pellavan.user.ui.adapter.ProductAdapter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class RentElectricActivity extends com.pellavan.user.ui.base.BaseMvpActivity<com.pellavan.user.contract.RentElectricContract.RentElectricView, com.pellavan.user.presenter.ProductPresenter> implements com.pellavan.user.contract.RentElectricContract.RentElectricView {
    private com.pellavan.user.ui.adapter.ProductAdapter mAdapter;
    /**
     * Product being priced. It stays null until initView takes one from the intent or showProducts
     * picks the first listed entry, and all pricing is skipped while it is null.
     */
    private com.pellavan.user.data.entity.ProductInfo mCurrProduct;
    private com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> mMonthOptions;
    /**
     * Area code sent with the payment. It comes from the intent extra, or else from the cached
     * value, and payment is refused while it is null or empty.
     */
    private java.lang.String mAdCode;
    /**
     * Deposit plus undiscounted rent, rewritten on each calulateTotalMoney call; the amount
     * actually paid is that method's return value.
     */
    private double mTotalMoney;
    /**
     * Coupon id and amount from the coupon result (request 10000); the amount stays 0.0 until a
     * coupon is chosen.
     */
    private java.lang.String mCouponId;
    private double mCouponMoney;
    /**
     * 1 when a product was passed in (renewal), otherwise 0; it selects the order type sent to
     * PayActivity.
     */
    private int mComponentType;
    private java.lang.String mOrderNum;
    /**
     * Intent extra "type" (default 0), passed to the presenter's product query.
     */
    private int mType;
    private java.util.HashMap _$_findViewCache;
    /**
     * Months of rent, starting at 1; the picker offers only 1 to 12.
     */
    private int mSelectMonth = 1;

    // Static entry points so the listener classes can reach the private members.
    public static final void refreshMoneyView(RentElectricActivity activity) {
        activity.refreshMoneyView();
    }

    public static final void rentElectric(RentElectricActivity activity) {
        activity.rentElectric();
    }

    public static final void refreshOneTimeLayout(RentElectricActivity activity, ProductInfo info) {
        activity.refreshOneTimeLayout(info);
    }
    
    public final com.pellavan.user.ui.adapter.ProductAdapter getMAdapter() {
        return mAdapter;
    }
    
    public final void setMAdapter(com.pellavan.user.ui.adapter.ProductAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
    
    public final java.lang.String getMAdCode() {
        return mAdCode;
    }
    
    public final void setMAdCode(java.lang.String mAdCode) {
        this.mAdCode = mAdCode;
    }
    
    public final int getMSelectMonth() {
        return mSelectMonth;
    }
    
    /**
     * Only stores the value; callers must call refreshMoneyView afterwards for the labels to
     * change, as RentElectricMonthListener does.
     */
    public final void setMSelectMonth(int mSelectMonth) {
        this.mSelectMonth = mSelectMonth;
    }
    
    public final com.pellavan.user.data.entity.ProductInfo getMCurrProduct() {
        return mCurrProduct;
    }
    
    public final void setMCurrProduct(com.pellavan.user.data.entity.ProductInfo mCurrProduct) {
        this.mCurrProduct = mCurrProduct;
    }
    
    public final int getMComponentType() {
        return mComponentType;
    }
    
    public final void setMComponentType(int mComponentType) {
        this.mComponentType = mComponentType;
    }
    
    public final java.lang.String getMOrderNum() {
        return mOrderNum;
    }
    
    public final void setMOrderNum(java.lang.String mOrderNum) {
        this.mOrderNum = mOrderNum;
    }
    
    public final int getMType() {
        return mType;
    }
    
    public final void setMType(int mType) {
        this.mType = mType;
    }
    
    public final java.lang.String getMCouponId() {
        return mCouponId;
    }
    
    public final void setMCouponId(java.lang.String mCouponId) {
        this.mCouponId = mCouponId;
    }
    
    public final com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> getMMonthOptions() {
        return mMonthOptions;
    }
    
    public final void setMMonthOptions(com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> mMonthOptions) {
        this.mMonthOptions = mMonthOptions;
    }
    
    public final double getMTotalMoney() {
        return mTotalMoney;
    }
    
    public final void setMTotalMoney(double mTotalMoney) {
        this.mTotalMoney = mTotalMoney;
    }
    
    public final double getMCouponMoney() {
        return mCouponMoney;
    }
    
    public final void setMCouponMoney(double mCouponMoney) {
        this.mCouponMoney = mCouponMoney;
    }
    
    /**
     * Returns the amount to pay as a string: deposit plus rent minus coupon, with the rent never
     * going below zero. For example, rental "100", 3 months, deposit "500" and coupon 50 give rent
     * 300, mTotalMoney 800 and a result of "750.0". A 400 coupon makes the rent 0 and the result
     * "500.0". A missing rental or deposit counts as 0, and no product yields "0.0".
     */
    private final java.lang.String calulateTotalMoney() {
        ProductInfo product = this.mCurrProduct;
        if (product != null) {
            String rental = product.getRental();
            double rentalMoney = rental != null ? Double.parseDouble(rental) : 0.0;
            double months = mSelectMonth;
            double rentMoney = rentalMoney * months;
            String deposit = product.getDeposit();
            mTotalMoney = (deposit != null ? Double.parseDouble(deposit) : 0.0) + rentMoney;
            // The coupon only reduces the rent, never below zero; the deposit is always paid in full.
            double discountedRent = rentMoney - mCouponMoney;
            double payRent = discountedRent < 0 ? 0.0 : discountedRent;
            String payDeposit = product.getDeposit();
            return String.valueOf((payDeposit != null ? Double.parseDouble(payDeposit) : 0.0) + payRent);
        }
        return "0.0";
    }
    
    /**
     * Builds a one-column month picker holding the values 1 to 12 with a fixed label; its
     * selection listener receives the zero-based index of the chosen value.
     */
    private final void initMonthDialog() {
        this.mMonthOptions = new OptionsPickerBuilder(this, new RentElectricMonthListener(this))
                .setLabels("\u4e2a\u6708", null, null)
                .build();
        OptionsPickerView<Integer> options = this.mMonthOptions;
        if (options != null) {
            options.setPicker(Arrays.asList(Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3),
                    Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7),
                    Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(10), Integer.valueOf(11),
                    Integer.valueOf(12)));
        }
    }
    
    /**
     * The rent label shows rental times months before any coupon, so 100 over 3 months gives
     * "300.0" plus a fixed suffix. The total label shows calulateTotalMoney's discounted figure.
     * Nothing changes while no product is set.
     */
    private final void refreshMoneyView() {
        ProductInfo product = this.mCurrProduct;
        if (product != null) {
            String rental = product.getRental();
            double rentalMoney = rental != null ? Double.parseDouble(rental) : 0.0;
            double months = mSelectMonth;
            TextView rentMoneyView = (TextView) _$_findCachedViewById(R.id.rent_electric_rent_money);
            rentMoneyView.setText(rentalMoney * months + "\u5143");
            TextView totalMoneyView = (TextView) _$_findCachedViewById(R.id.rent_electric_total_money);
            totalMoneyView.setText(calulateTotalMoney() + "\u5143");
        }
    }
    
    /**
     * Starts payment only for a cached user whose authStatus is 2, and only when a product and an
     * area code are present. Statuses 0 and 1 show a toast; a missing user or any other status
     * does nothing. The result comes back to onActivityResult under request code 10005.
     */
    private final void rentElectric() {
        UserInfo info = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        if (info != null) {
            int authStatus = info.getAuthStatus();
            if (authStatus == 0) {
                showToast("\u8fd8\u5148\u5b9e\u540d\u8ba4\u8bc1");
            } else if (authStatus == 1) {
                showToast("\u5b9e\u540d\u8ba4\u8bc1\u5ba1\u6838\u4e2d");
            } else if (authStatus == 2) {
                if (this.mCurrProduct == null) {
                    showToast("\u672a\u83b7\u53d6\u5230\u4ea7\u54c1\u4fe1\u606f");
                    return;
                }
                String adCode = this.mAdCode;
                if (adCode == null || adCode.length() == 0) {
                    showToast("\u672a\u83b7\u53d6\u5230\u4f4d\u7f6e\uff0c\u65e0\u6cd5\u652f\u4ed8");
                    return;
                }
                // The money sent is this discounted total, not mTotalMoney.
                String money = calulateTotalMoney();
                ProductInfo product = this.mCurrProduct;
                String productId = String.valueOf(product != null ? product.getId() : null);
                // Renewals and new packages are paid as different order types.
                String orderType = mComponentType == 1
                        ? String.valueOf(ServiceType.RENEWAL_PACKAGE.ordinal())
                        : String.valueOf(ServiceType.HANDEL_PACKAGE.ordinal());
                // order_type carries a ServiceType ordinal, so reordering that enum changes what
                // PayActivity receives. lease_mode is always "0", and number is the month count.
                AnkoInternals.internalStartActivityForResult(this, PayActivity.class, 10005, new Pair[]{
                        TuplesKt.to("money", money),
                        TuplesKt.to("product_id", productId),
                        TuplesKt.to("order_type", orderType),
                        TuplesKt.to("lease_mode", "0"),
                        TuplesKt.to("adCode", this.mAdCode),
                        TuplesKt.to("number", String.valueOf(mSelectMonth)),
                        TuplesKt.to("coupon_id", mCouponId),
                        TuplesKt.to("order_no", mOrderNum)});
            }
        }
    }
    
    @java.lang.Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.rent_electric_date)).setOnClickListener(new RentElectricPickerClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.rent_electric_btn)).setOnClickListener(new RentElectricListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.rent_electric_coupon_layout)).setOnClickListener(new RentElectricCouponListener(this));
    }
    
    /**
     * The adCode extra is used when present; only a missing extra, not an empty one, falls back to
     * the cached "adCode". Without a product extra, the presenter is queried with mType and
     * mCurrProduct stays null until showProducts runs, so until then the pay button only shows a
     * toast.
     */
    @java.lang.Override
    public void initView() {
        this.mCurrProduct = (ProductInfo) getIntent().getParcelableExtra("product");
        mOrderNum = getIntent().getStringExtra("order_no");
        mType = getIntent().getIntExtra("type", 0);
        String adCode = getIntent().getStringExtra("adCode");
        mAdCode = adCode == null ? SpCache.INSTANCE.getString("adCode") : adCode;
        mAdapter = new ProductAdapter(this, new ProductInfoCallback(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rent_electric_recycler);
        recyclerView.setAdapter(mAdapter);
        RecyclerView layoutRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.rent_electric_recycler);
        layoutRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initMonthDialog();
        if (this.mCurrProduct == null) {
            getMPresenter().queryProducts(mType);
            setTitleText("\u529e\u7406\u5957\u9910");
        } else {
            // A product passed in means the user is renewing it.
            mComponentType = 1;
            setTitleText("\u7eed\u79df");
            showProducts(Collections.singletonList(this.mCurrProduct));
            refreshOneTimeLayout(this.mCurrProduct);
            // Renewal hides the deposit row. refreshMoneyView is called here because showProducts
            // sets only the rent hint, not the money labels.
            LinearLayout depositLayout = (LinearLayout) _$_findCachedViewById(R.id.rent_electric_deposit_layout);
            depositLayout.setVisibility(View.GONE);
            refreshMoneyView();
        }
    }
    
    /**
     * Builds the component with a new UserServiceModule, injects this activity, and then attaches
     * it to the presenter as its view.
     */
    @java.lang.Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder()
                .activityComponent(getMActivityComponent())
                .userServiceModule(new UserServiceModule())
                .build()
                .inject(this);
        getMPresenter().attachView(this);
    }
    
    /**
     * Only RESULT_OK is acted on, so a cancelled coupon or payment screen leaves the current
     * coupon and screen unchanged.
     */
    @java.lang.Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                // A coupon was chosen.
                String money;
                double couponMoney;
                // A missing result or "money" extra sets the coupon to 0.0. For example, money
                // "20" sets 20.0, and the coupon label then reads "-20.0".
                if (data != null && (money = data.getStringExtra("money")) != null) {
                    couponMoney = Double.parseDouble(money);
                } else {
                    couponMoney = 0.0;
                }
                mCouponMoney = couponMoney;
                this.mCouponId = data != null ? data.getStringExtra("id") : null;
                refreshMoneyView();
                String couponId = this.mCouponId;
                TextView couponView = (TextView) _$_findCachedViewById(R.id.rent_electric_coupon);
                // An empty or missing coupon id clears the label, even when an amount was
                // returned.
                if (couponId == null || couponId.length() == 0) {
                    couponView.setText("");
                } else {
                    couponView.setText("-" + mCouponMoney);
                }
            } else if (requestCode == 10005) {
                // Payment finished.
                EventBus.getDefault().post(new UserInfoEvent(true));
                // finishAll closes this activity as well, since onCreate registered it.
                AppManager.INSTANCE.finishAll();
            }
        }
    }
    
    @java.lang.Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_elctric);
        // Registering here lets finishAll close this screen once payment completes.
        AppManager.INSTANCE.addActivity(this);
    }
    
    /**
     * Shows the per-use price row only for product type 2, filled with the per-use amount and a
     * fixed suffix; a null or any other type hides it.
     */
    private final void refreshOneTimeLayout(com.pellavan.user.data.entity.ProductInfo info) {
        Integer type = info.getType();
        if (type == null || type.intValue() != 2) {
            LinearLayout oneTimeLayout = (LinearLayout) _$_findCachedViewById(R.id.rent_electric_one_time_layout);
            oneTimeLayout.setVisibility(View.GONE);
        } else {
            LinearLayout oneTimeLayout = (LinearLayout) _$_findCachedViewById(R.id.rent_electric_one_time_layout);
            oneTimeLayout.setVisibility(View.VISIBLE);
            TextView oneTimeMoneyView = (TextView) _$_findCachedViewById(R.id.rent_electric_one_time_money);
            oneTimeMoneyView.setText(info.getEverytimeAmount() + "\u5143/\u6b21");
        }
    }
    
    /**
     * Expects a non-empty list, whose first entry is marked selected and becomes mCurrProduct. A
     * deposit that parses to 0.0 shows the deposit_zero_tip string instead of the number. The
     * adapter gets its own ArrayList copy, and the month and coupon fields are left as they were.
     */
    @java.lang.Override
    public void showProducts(java.util.List<com.pellavan.user.data.entity.ProductInfo> list) {
        ProductInfo info = list.get(0);
        info.setSelect(true);
        mCurrProduct = info;
        String deposit = info.getDeposit();
        if (deposit != null && Double.parseDouble(deposit) == 0.0) {
            TextView depositView = (TextView) _$_findCachedViewById(R.id.rent_electric_deposit);
            depositView.setText(getString(R.string.deposit_zero_tip));
        } else {
            TextView depositView = (TextView) _$_findCachedViewById(R.id.rent_electric_deposit);
            depositView.setText(info.getDeposit());
        }
        refreshOneTimeLayout(info);
        TextView rentMoneyView = (TextView) _$_findCachedViewById(R.id.rent_electric_rent_money);
        rentMoneyView.setHint(info.getRental() + "\u5143/\u6708");
        BaseMvpRecyclerAdapter adapter = this.mAdapter;
        if (adapter != null) {
            adapter.setData(new ArrayList<>(list));
        }
        TextView tipView = (TextView) _$_findCachedViewById(R.id.rent_electric_tip);
        tipView.setText("\u5907\u6ce8:\u79df\u91d1" + info.getRental()
                + "\u5143/\u6708\uff0c\u79df\u671f\u8d8a\u957f\u8d8a\u4f18\u60e0\u54e6\uff01");
    }
    
    @java.lang.Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * Looks each id up once and keeps the view in the map. A null result is stored too, but
     * because get then returns null, that id is looked up again on the next call.
     */
    @java.lang.Override
    public android.view.View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public RentElectricActivity() {
        super();
    }
}
