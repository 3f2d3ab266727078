/*
 * Lets the user choose a rental package and a rental duration, then shows the price to pay: the
 * deposit plus the rent, less any coupon, with the rent never below zero. With no "product" extra,
 * the screen offers two business tags and asks the presenter for products. showProducts then
 * splits the list by tag into zczdList ("3") and zchdList ("2"), and refreshTypes switches between
 * the two. With a "product" extra, only that package is shown and the business and deposit rows
 * are hidden. Pickers, tag selections and the coupon result only change fields such as
 * mSelectRentType, mSelectMonth, mSelectDay and mCouponMoney. refreshView then redraws the rent
 * text and calls refreshMoneyView, which recomputes the total through calTotalMoney.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.contract.RentCarContract;
import com.pellavan.user.data.entity.ProductInfo;
import com.pellavan.user.data.entity.RentCarInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ProductListPresenter;
import com.pellavan.user.ui.adapter.ProductAdapter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.common.basic.utils.AppManager;
import com.common.basic.cache.SpCache;
import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 租车套餐
 */
public final class RentCarActivity extends com.pellavan.user.ui.base.BaseMvpActivity<com.pellavan.user.contract.RentCarContract.RentCarView, com.pellavan.user.presenter.ProductListPresenter> implements com.pellavan.user.contract.RentCarContract.RentCarView {
    /**
     * 区域编码
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.String mAdCode;
    
    /**
     * 租车租电套餐数据
     */
    @org.jetbrains.annotations.Nullable()
    private java.util.List<com.pellavan.user.data.entity.ProductInfo> zczdList;
    
    /**
     * 租车换电套餐数据
     */
    @org.jetbrains.annotations.Nullable()
    private java.util.List<com.pellavan.user.data.entity.ProductInfo> zchdList;
    
    /**
     * 租车租电的租用方式（按月租、按天租）
     */
    @org.jetbrains.annotations.NotNull()
    private final java.util.List<com.pellavan.user.data.entity.RentCarInfo> zczdTypes = CollectionsKt.mutableListOf(new RentCarInfo[]{new RentCarInfo(0, "\u6309\u6708\u79df"),
            new RentCarInfo(1, "\u6309\u5929\u79df")});
    
    /**
     * 套餐列表适配器
     */
    @org.jetbrains.annotations.Nullable()
    private com.pellavan.user.ui.adapter.ProductAdapter mAdapter;
    
    /**
     * 选中的服务信息
     */
    @org.jetbrains.annotations.Nullable()
    private com.pellavan.user.data.entity.ProductInfo mSelectProductInfo;
    
    /**
     * 0 按月 1 按天 2 租车换电
     */
    private int mSelectRentType;
    
    /**
     * 选择月份
     */
    private int mSelectMonth = 1;
    
    /**
     * 选择的天数
     */
    private int mSelectDay = 1;
    
    /**
     * 选择月份选择弹窗
     */
    @org.jetbrains.annotations.Nullable()
    private com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> mMonthOptions;
    
    /**
     * 选择天数弹窗
     */
    @org.jetbrains.annotations.Nullable()
    private com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> mDayOptions;
    
    /**
     * 优惠券金额
     */
    private double mCouponMoney = 0.0;
    
    /**
     * 总金额
     */
    private double mTotalMoney = 0.0;
    
    /**
     * 组件类型，由启动参数 type 传入，默认为 2
     */
    private int mComponentType = 2;
    
    /**
     * 为 1 时表示由指定套餐进入
     */
    private int mType;
    
    /**
     * 优惠券ID
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.String mCouponId;
    
    /**
     * 订单编号
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.String mOrderNum;
    /**
     * Maps view ids to views that have already been looked up. It is created lazily by
     * _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    private java.util.HashMap _$_findViewCache;
    
    /**
     * These four static wrappers let code outside the class that holds an instance call the
     * private calTotalMoney, refreshMoneyView, refreshView and refreshTypes. Each one delegates
     * straight to the instance method.
     */
    public static final double calTotalMoney(RentCarActivity activity) {
        return activity.calTotalMoney();
    }
    
    public static final void refreshMoneyView(RentCarActivity activity) {
        activity.refreshMoneyView();
    }
    
    public static final void refreshView(RentCarActivity activity) {
        activity.refreshView();
    }
    
    public static final void refreshTypes(RentCarActivity activity, int type) {
        activity.refreshTypes(type);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMAdCode() {
        return mAdCode;
    }
    
    public final void setMAdCode(@org.jetbrains.annotations.Nullable()
    java.lang.String p0) {
        this.mAdCode = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.pellavan.user.data.entity.ProductInfo> getZczdList() {
        return zczdList;
    }
    
    public final void setZczdList(@org.jetbrains.annotations.Nullable()
    java.util.List<com.pellavan.user.data.entity.ProductInfo> p0) {
        this.zczdList = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.util.List<com.pellavan.user.data.entity.ProductInfo> getZchdList() {
        return zchdList;
    }
    
    public final void setZchdList(@org.jetbrains.annotations.Nullable()
    java.util.List<com.pellavan.user.data.entity.ProductInfo> p0) {
        this.zchdList = p0;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<com.pellavan.user.data.entity.RentCarInfo> getZczdTypes() {
        return zczdTypes;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.pellavan.user.ui.adapter.ProductAdapter getMAdapter() {
        return mAdapter;
    }
    
    public final void setMAdapter(@org.jetbrains.annotations.Nullable()
    com.pellavan.user.ui.adapter.ProductAdapter p0) {
        this.mAdapter = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.pellavan.user.data.entity.ProductInfo getMSelectProductInfo() {
        return mSelectProductInfo;
    }
    
    /**
     * Only stores the package; the deposit, rent and total texts keep their old values until
     * refreshView runs.
     */
    public final void setMSelectProductInfo(@org.jetbrains.annotations.Nullable()
    com.pellavan.user.data.entity.ProductInfo p0) {
        this.mSelectProductInfo = p0;
    }
    
    public final int getMSelectRentType() {
        return mSelectRentType;
    }
    
    /**
     * 0 bills rental per month, 1 bills dailyRental per day, and 2 bills per month or once for
     * product type 4. refreshView does nothing for any other value, and calTotalMoney treats it
     * like 2. Storing a value here does not redraw the screen.
     */
    public final void setMSelectRentType(int p0) {
        this.mSelectRentType = p0;
    }
    
    public final int getMSelectMonth() {
        return mSelectMonth;
    }
    
    /**
     * The month picker offers 1 to 12. calTotalMoney multiplies the monthly rental by this value
     * for rent type 0, and for rent type 2 when the product type is not 4.
     */
    public final void setMSelectMonth(int p0) {
        this.mSelectMonth = p0;
    }
    
    public final int getMSelectDay() {
        return mSelectDay;
    }
    
    /**
     * The day picker offers 1 to 365. Only rent type 1 uses this value, as the multiplier for
     * dailyRental.
     */
    public final void setMSelectDay(int p0) {
        this.mSelectDay = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> getMMonthOptions() {
        return mMonthOptions;
    }
    
    public final void setMMonthOptions(@org.jetbrains.annotations.Nullable()
    com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> p0) {
        this.mMonthOptions = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> getMDayOptions() {
        return mDayOptions;
    }
    
    public final void setMDayOptions(@org.jetbrains.annotations.Nullable()
    com.bigkoo.pickerview.view.OptionsPickerView<java.lang.Integer> p0) {
        this.mDayOptions = p0;
    }
    
    public final double getMCouponMoney() {
        return mCouponMoney;
    }
    
    /**
     * The coupon is subtracted from the rent only, never from the deposit. A coupon larger than
     * the rent just brings the rent down to 0.
     */
    public final void setMCouponMoney(double p0) {
        this.mCouponMoney = p0;
    }
    
    /**
     * Deposit plus rent with no coupon deducted. It is only refreshed as a side effect of
     * calTotalMoney, so it can be stale until the money view has been redrawn.
     */
    public final double getMTotalMoney() {
        return mTotalMoney;
    }
    
    public final void setMTotalMoney(double p0) {
        this.mTotalMoney = p0;
    }
    
    public final int getMComponentType() {
        return mComponentType;
    }
    
    public final void setMComponentType(int p0) {
        this.mComponentType = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMCouponId() {
        return mCouponId;
    }
    
    public final void setMCouponId(@org.jetbrains.annotations.Nullable()
    java.lang.String p0) {
        this.mCouponId = p0;
    }
    
    public final int getMType() {
        return mType;
    }
    
    public final void setMType(int p0) {
        this.mType = p0;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMOrderNum() {
        return mOrderNum;
    }
    
    public final void setMOrderNum(@org.jetbrains.annotations.Nullable()
    java.lang.String p0) {
        this.mOrderNum = p0;
    }
    
    /**
     * inject runs before getMPresenter is read, so attachView gives this view to the presenter
     * object that exists after injection.
     */
    @java.lang.Override()
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car);
        // Registering with AppManager lets finishAll(), called on result 10005, close this
        // screen as well.
        AppManager.INSTANCE.addActivity(this);
    }
    
    @java.lang.Override()
    public void initView() {
        super.initView();
        // An "adCode" extra takes priority; without one, the value cached in SpCache under the
        // same key is used.
        String stringExtra = getIntent().getStringExtra("adCode");
        mAdCode = stringExtra == null ? SpCache.INSTANCE.getString("adCode") : stringExtra;
        // Whether this extra is present decides which of the two modes the branch below sets up.
        this.mSelectProductInfo = (ProductInfo) getIntent().getParcelableExtra("product");
        mComponentType = getIntent().getIntExtra("type", 2);
        mOrderNum = getIntent().getStringExtra("order_no");
        // The recycler is given its adapter and a vertical LinearLayoutManager. Later code only
        // swaps the adapter's data through setData.
        mAdapter = new ProductAdapter(this, new RentCarProductHandler(this));
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rent_car_recycler);
        recyclerView.setAdapter(mAdapter);
        RecyclerView recyclerView1 = (RecyclerView) _$_findCachedViewById(R.id.rent_car_recycler);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // Both pickers are built up front in either mode, so the time click handler always has a
        // picker to work with.
        initMonthDialog();
        initDayDialog();
        if (this.mSelectProductInfo == null) {
            TagFlowLayout businessLayout = (TagFlowLayout) _$_findCachedViewById(R.id.rent_car_business_tag_layout);
            // The two business tags carry ids 3 and 2, the same values showProducts uses as
            // product tags. initCarLabels preselects the first of them.
            initCarLabels(businessLayout,
                    CollectionsKt.mutableListOf(new RentCarInfo[]{new RentCarInfo(3, "\u79df\u8f66\u79df\u7535"),
                    new RentCarInfo(2, "\u79df\u8f66\u6362\u7535")}));
            setTitleText("\u529e\u7406\u5957\u9910");
            TagFlowLayout typeLayout = (TagFlowLayout) _$_findCachedViewById(R.id.rent_car_type_layout);
            initCarLabels(typeLayout, zczdTypes);
            // Nothing is priced yet in this mode. mSelectProductInfo stays null until showProducts
            // receives a list.
            getMPresenter().queryProducts();
        } else {
            // Marks the screen as opened for one specific package. No shown code reads mType
            // again.
            mType = 1;
            setTitleText("\u79df\u8f66");
            LinearLayout businessLayout = (LinearLayout) _$_findCachedViewById(R.id.rent_car_business_layout);
            businessLayout.setVisibility(View.GONE);
            LinearLayout depositLayout = (LinearLayout) _$_findCachedViewById(R.id.rent_car_deposit_layout);
            depositLayout.setVisibility(View.GONE);
            ProductInfo info = this.mSelectProductInfo;
            Integer type = info != null ? info.getType() : null;
            // The rent-type row (monthly/daily) stays visible only for product type 5. Any other
            // type, or a missing type, hides it.
            if (type == null || type.intValue() != 5) {
                LinearLayout typeLinear = (LinearLayout) _$_findCachedViewById(R.id.rent_car_type_linear);
                typeLinear.setVisibility(View.GONE);
            } else {
                TagFlowLayout typeLayout = (TagFlowLayout) _$_findCachedViewById(R.id.rent_car_type_layout);
                initCarLabels(typeLayout, zczdTypes);
            }
            ProductInfo selected = this.mSelectProductInfo;
            if (selected == null) {
                throw new NullPointerException();
            }
            // The single package goes through the same split as a fetched list. If its tag is "3"
            // it becomes the selection again; otherwise the product passed in stays selected.
            showProducts(CollectionsKt.listOf(selected));
            refreshMoneyView();
        }
    }
    
    /**
     * A new TagAdapter replaces any earlier one on every call, and position 0 is reselected.
     * Calling this again therefore resets the visible choice to the first label.
     */
    private final void initCarLabels(com.zhy.view.flowlayout.TagFlowLayout tagView, java.util.List<com.pellavan.user.data.entity.RentCarInfo> list) {
        TagAdapter<RentCarInfo> tagAdapter = new RentCarLabelAdapter(this, tagView, list, list);
        tagView.setAdapter(tagAdapter);
        tagAdapter.setSelectedList(new int[]{0});
    }
    
    private final void initMonthDialog() {
        // Values run 1 to 12, each shown with a months suffix. RentCarMonthSelectListener receives
        // the picked option.
        this.mMonthOptions = new OptionsPickerBuilder(this, new RentCarMonthSelectListener(this)).setLabels("\u4e2a\u6708", null, null).build();
        OptionsPickerView<Integer> monthOptions = this.mMonthOptions;
        if (monthOptions != null) {
            monthOptions.setPicker(CollectionsKt.listOf(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}));
        }
    }
    
    private final void initDayDialog() {
        this.mDayOptions = new OptionsPickerBuilder(this, new RentCarTimeSelectListener(this)).setLabels("\u5929", null, null).build();
        ArrayList<Integer> days = new ArrayList<>();
        // Builds the day options 1 to 365 inclusive, in order.
        for (int day = 1; day <= 365; day++) {
            days.add(Integer.valueOf(day));
        }
        OptionsPickerView<Integer> dayOptions = this.mDayOptions;
        if (dayOptions != null) {
            dayOptions.setPicker(days);
        }
    }
    
    /**
     * Fills in the deposit, the rent rate and the duration for the current package and rent type,
     * then always recomputes the total.
     */
    private final void refreshView() {
        ProductInfo info = this.mSelectProductInfo;
        String deposit;
        // A deposit that parses to exactly 0.0 shows the zero-deposit tip instead of an amount.
        // Double.parseDouble throws NumberFormatException for text that is not a number.
        if (info != null && (deposit = info.getDeposit()) != null && Double.parseDouble(deposit) == 0.0) {
            TextView depositView = (TextView) _$_findCachedViewById(R.id.rent_car_deposit);
            depositView.setText(getString(R.string.deposit_zero_tip));
        } else {
            TextView depositView = (TextView) _$_findCachedViewById(R.id.rent_car_deposit);
            ProductInfo selected = this.mSelectProductInfo;
            depositView.setText(new StringBuilder().append(selected != null ? selected.getDeposit() : null).append('\u5143').toString());
        }
        // Rent type 0 shows the monthly rental and the month count, and type 1 shows the daily
        // rental and the day count. Both make the duration row visible, because type 2 may have
        // hidden it.
        int rentType = this.mSelectRentType;
        if (rentType == 0) {
            LinearLayout timeLayout = (LinearLayout) _$_findCachedViewById(R.id.ren_car_time_layout);
            timeLayout.setVisibility(View.VISIBLE);
            TextView rentalView = (TextView) _$_findCachedViewById(R.id.rent_car_rental);
            ProductInfo selected = this.mSelectProductInfo;
            rentalView.setText(new StringBuilder().append(selected != null ? selected.getRental() : null).append("\u5143/\u6708").toString());
            TextView timeView = (TextView) _$_findCachedViewById(R.id.rent_car_time);
            timeView.setText(mSelectMonth + "\u4e2a\u6708");
        } else if (rentType == 1) {
            LinearLayout timeLayout = (LinearLayout) _$_findCachedViewById(R.id.ren_car_time_layout);
            timeLayout.setVisibility(View.VISIBLE);
            TextView rentalView = (TextView) _$_findCachedViewById(R.id.rent_car_rental);
            ProductInfo selected = this.mSelectProductInfo;
            rentalView.setText(new StringBuilder().append(selected != null ? selected.getDailyRental() : null).append("\u5143/\u5929").toString());
            TextView timeView = (TextView) _$_findCachedViewById(R.id.rent_car_time);
            timeView.setText(mSelectDay + "\u5929");
        } else if (rentType == 2) {
            ProductInfo selected = this.mSelectProductInfo;
            Integer type = selected != null ? selected.getType() : null;
            // For rent type 2, product type 4 takes the per-use branch below. Any other type is
            // shown exactly like a monthly package.
            if (type == null || type.intValue() != 4) {
                LinearLayout timeLayout = (LinearLayout) _$_findCachedViewById(R.id.ren_car_time_layout);
                timeLayout.setVisibility(View.VISIBLE);
                TextView rentalView = (TextView) _$_findCachedViewById(R.id.rent_car_rental);
                ProductInfo current = this.mSelectProductInfo;
                rentalView.setText(new StringBuilder().append(current != null ? current.getRental() : null).append("\u5143/\u6708").toString());
                TextView timeView = (TextView) _$_findCachedViewById(R.id.rent_car_time);
                timeView.setText(mSelectMonth + "\u4e2a\u6708");
            } else {
                // 按次计费的套餐不需要选择租用时长
                LinearLayout timeLayout = (LinearLayout) _$_findCachedViewById(R.id.ren_car_time_layout);
                timeLayout.setVisibility(View.GONE);
                TextView rentalView = (TextView) _$_findCachedViewById(R.id.rent_car_rental);
                ProductInfo current = this.mSelectProductInfo;
                rentalView.setText(new StringBuilder().append(current != null ? current.getEverytimeAmount() : null).append("\u5143/\u6b21")
                        .toString());
            }
        }
        // This runs on every path, so the total always follows the texts just updated.
        refreshMoneyView();
    }
    
    /**
     * Returns deposit + max(0, rent - coupon) and, as a side effect, sets mTotalMoney to deposit +
     * rent. With no package selected it returns 0.0 and leaves mTotalMoney unchanged.
     */
    private final double calTotalMoney() {
        ProductInfo info = this.mSelectProductInfo;
        double total = 0.0;
        if (info != null) {
            double rentMoney;
            int rentType = this.mSelectRentType;
            // rental is held as a string and parsed, while dailyRental and everytimeAmount are
            // Doubles. Any missing amount counts as 0.0.
            if (rentType == 0) {
                String rental = info.getRental();
                rentMoney = (rental != null ? Double.parseDouble(rental) : 0.0) * mSelectMonth;
            } else if (rentType == 1) {
                Double dailyRental = info.getDailyRental();
                rentMoney = (dailyRental != null ? dailyRental.doubleValue() : 0.0) * mSelectDay;
            } else {
                Integer type = info.getType();
                // For product type 4 (per-use billing, as refreshView shows it) the one-time amount
                // is charged once and is not multiplied by any duration.
                if (type != null && type.intValue() == 4) {
                    Double everytimeAmount = info.getEverytimeAmount();
                    rentMoney = everytimeAmount != null ? everytimeAmount.doubleValue() : 0.0;
                } else {
                    String rental = info.getRental();
                    rentMoney = (rental != null ? Double.parseDouble(rental) : 0.0) * mSelectMonth;
                }
            }
            // 租金扣除优惠券后不低于 0
            double payRent = rentMoney - mCouponMoney;
            if (payRent < 0) {
                payRent = 0.0;
            }
            String deposit = info.getDeposit();
            // Worked example: rental "300", three months, deposit "500" and a coupon of 50 give
            // rentMoney 900 and payRent 850. mTotalMoney becomes 1400 and the method returns 1350.
            mTotalMoney = (deposit != null ? Double.parseDouble(deposit) : 0.0) + rentMoney;
            String payDeposit = info.getDeposit();
            if (payDeposit != null) {
                total = Double.parseDouble(payDeposit);
            }
            // A missing deposit adds nothing, so the result is then just the rent after the
            // coupon.
            total += payRent;
        }
        return total;
    }
    
    /**
     * type 0 switches to the tag "3" list with the monthly/daily row. Any other value switches to
     * the tag "2" list with rent type 2 and that row hidden.
     */
    private final void refreshTypes(int type) {
        // Selecting the list that already holds the current package does nothing, so the chosen
        // package and rent type are kept.
        if (type == 0) {
            ProductInfo selected = this.mSelectProductInfo;
            if ("3".equals(selected != null ? selected.getTag() : null)) {
                return;
            }
        }
        if (type == 1) {
            ProductInfo selected = this.mSelectProductInfo;
            if ("2".equals(selected != null ? selected.getTag() : null)) {
                return;
            }
        }
        // If no item in the new list is flagged as selected, or the list is null, the selection
        // becomes null. The total then shows 0.
        ProductInfo info = null;
        if (type == 0) {
            BaseMvpRecyclerAdapter adapter = this.mAdapter;
            if (adapter != null) {
                adapter.setData(this.zczdList);
            }
            List<ProductInfo> products = this.zczdList;
            if (products != null) {
                // showProducts flags the first item of each list, so usually the first item is
                // picked here unless the adapter has changed the flags.
                for (ProductInfo item : products) {
                    if (item.isSelect()) {
                        info = item;
                        break;
                    }
                }
            }
            this.mSelectProductInfo = info;
            TextView typeLabel = (TextView) _$_findCachedViewById(R.id.rent_car_type_label);
            typeLabel.setText("\u79df\u8f66\u79df\u7535\u6a21\u5f0f");
            LinearLayout typeLinear = (LinearLayout) _$_findCachedViewById(R.id.rent_car_type_linear);
            typeLinear.setVisibility(View.VISIBLE);
            // The rent type goes back to monthly, and rebuilding the labels selects position 0 to
            // match. mSelectMonth and mSelectDay keep their earlier values.
            mSelectRentType = 0;
            TagFlowLayout typeLayout = (TagFlowLayout) _$_findCachedViewById(R.id.rent_car_type_layout);
            initCarLabels(typeLayout, zczdTypes);
        } else {
            BaseMvpRecyclerAdapter adapter = this.mAdapter;
            if (adapter != null) {
                adapter.setData(this.zchdList);
            }
            List<ProductInfo> products = this.zchdList;
            if (products != null) {
                for (ProductInfo item : products) {
                    if (item.isSelect()) {
                        info = item;
                        break;
                    }
                }
            }
            this.mSelectProductInfo = info;
            LinearLayout typeLinear = (LinearLayout) _$_findCachedViewById(R.id.rent_car_type_linear);
            typeLinear.setVisibility(View.GONE);
            // mSelectMonth is not reset here, so a non-type-4 package is priced with the months
            // picked earlier.
            mSelectRentType = 2;
        }
        refreshView();
    }
    
    @java.lang.Override()
    public void initListener() {
        ((TagFlowLayout) _$_findCachedViewById(R.id.rent_car_business_tag_layout)).setOnSelectListener(new RentCarTagSelectListener(this));
        ((TextView) _$_findCachedViewById(R.id.rent_car_time)).setOnClickListener(new RentCarTimeClickListener(this));
        ((TagFlowLayout) _$_findCachedViewById(R.id.rent_car_type_layout)).setOnSelectListener(new RentCarTypeSelectListener(this));
        ((TextView) _$_findCachedViewById(R.id.rent_car_coupon)).setOnClickListener(new RentCarCouponClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.rent_car_btn)).setOnClickListener(new RentCarSubmitClickListener(this));
    }
    
    @java.lang.Override()
    protected void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled results leave the coupon and the screen unchanged.
        if (resultCode == -1) {
            if (requestCode == 10000) {
                String money;
                double couponMoney;
                // A missing "money" extra or a missing data intent sets the coupon to 0.0, which
                // removes any earlier discount. Text that is not a number makes parseDouble throw.
                if (data != null && (money = data.getStringExtra("money")) != null) {
                    couponMoney = Double.parseDouble(money);
                } else {
                    couponMoney = 0.0;
                }
                mCouponMoney = couponMoney;
                // The coupon id is replaced together with the amount and becomes null when no data
                // came back.
                mCouponId = data != null ? data.getStringExtra("id") : null;
                refreshMoneyView();
            } else if (requestCode == 10005) {
                // The event is posted before finishAll closes every activity registered with
                // AppManager, this one included.
                EventBus.getDefault().post(new UserInfoEvent(true));
                AppManager.INSTANCE.finishAll();
            }
        }
    }
    
    /**
     * Only the total text is redrawn; the deposit and rent texts are left to refreshView.
     */
    private final void refreshMoneyView() {
        TextView totalView = (TextView) _$_findCachedViewById(R.id.rent_car_total);
        totalView.setText(calTotalMoney() + "\u5143");
    }
    
    /**
     * Products tagged "2" go to zchdList and those tagged "3" go to zczdList; any other tag is
     * dropped. Example: tags [2, 3, 3, 5] give zchdList = [a] and zczdList = [b, c], and b becomes
     * selected.
     */
    @java.lang.Override()
    public void showProducts(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pellavan.user.data.entity.ProductInfo> list) {
        Collection<ProductInfo> zchdItems = new ArrayList<>();
        for (ProductInfo item : list) {
            if ("2".equals(item.getTag())) {
                zchdItems.add(item);
            }
        }
        // Both lists are rebuilt on every call, replacing the previous ones, so refreshTypes
        // always reads the latest split.
        this.zchdList = CollectionsKt.toMutableList(zchdItems);
        List<ProductInfo> zchd = this.zchdList;
        if (zchd != null && !zchd.isEmpty()) {
            ProductInfo first = zchd.get(0);
            if (first != null) {
                // Flags the first item of each list. Flags that were already set on other items
                // are not cleared here.
                first.setSelect(true);
            }
        }
        Collection<ProductInfo> zczdItems = new ArrayList<>();
        for (ProductInfo item : list) {
            if ("3".equals(item.getTag())) {
                zczdItems.add(item);
            }
        }
        this.zczdList = CollectionsKt.toMutableList(zczdItems);
        List<ProductInfo> zczd = this.zczdList;
        if (zczd != null && !zczd.isEmpty()) {
            ProductInfo first = zczd.get(0);
            if (first != null) {
                first.setSelect(true);
            }
            // Only the tag "3" list changes the current package. When it is empty, the previous
            // selection stays.
            mSelectProductInfo = zczd.get(0);
        }
        BaseMvpRecyclerAdapter adapter = this.mAdapter;
        if (adapter != null) {
            // The tag "3" list is displayed first, matching the first business label that initView
            // preselects.
            adapter.setData(this.zczdList);
        }
        refreshView();
    }
    
    public RentCarActivity() {
        super();
    }
    
    /**
     * After clearing, the next lookup of each id goes back to findViewById.
     */
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    /**
     * On a miss, findViewById runs and its result is stored, null included. A stored null still
     * misses the next time, so that lookup is simply repeated.
     */
    @java.lang.Override()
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
}
