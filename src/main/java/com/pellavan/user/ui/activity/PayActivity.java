/*
 * Checkout screen. initView reads the amount, order fields and adCode from the launching Intent,
 * and refreshMoneyView shows that amount minus any coupon. refreshSelectType, which callers
 * outside the class reach through the static selectPayType, moves the selection mark between the
 * three payment rows and stores the choice in mSelectType. showPayInfo then acts on the chosen
 * row: row 0 sends a PayReq through the WeChat SDK and row 1 runs PayTaskFunction off the main
 * thread. A coupon returned to onActivityResult lowers the shown amount. paySuccess runs on a
 * WxPayEvent with code 0 or on an error with code 201; it posts PayResultEvent, sets RESULT_OK and
 * finishes.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.basic.cache.SpCache;
import com.common.basic.data.event.PayResultEvent;
import com.common.basic.data.event.WxPayEvent;
import com.common.basic.rx.BaseException;
import app.display.PhoneFormatter;
import com.pellavan.user.R;
import com.pellavan.user.contract.PayContract;
import com.pellavan.user.data.entity.PayInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.PayOrderPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "", d2 = {"Lcom/pellavan/user/ui/activity/PayActivity;", "Lcom/pellavan/user/ui/base/BaseMvpActivity;", "Lcom/pellavan/user/contract/PayContract$View;", "Lcom/pellavan/user/presenter/PayPresenter;", "()V", "SDK_AUTH_FLAG", "", "SDK_PAY_FLAG", "adCode", "", "getAdCode", "()Ljava/lang/String;", "setAdCode", "(Ljava/lang/String;)V", "leaseMode", "getLeaseMode", "setLeaseMode", "mBusinessNo", "getMBusinessNo", "setMBusinessNo", "mCouponId", "getMCouponId", "setMCouponId", "mCouponMoney", "", "getMCouponMoney", "()D", "setMCouponMoney", "(D)V", "", "", "", "mNumber", "getMNumber", "setMNumber", "mOrderType", "getMOrderType", "setMOrderType", "mPayMoney", "getMPayMoney", "setMPayMoney", "mPayType", "getMPayType", "()I", "setMPayType", "(I)V", "mProductId", "getMProductId", "setMProductId", "mSelectType", "getMSelectType", "setMSelectType", "mShowCoupon", "", "", "Lcom/tencent/mm/opensdk/openapi/IWXAPI;", "dealOtherError", "error", "Lcom/common/basic/rx/BaseException;", "initListener", "", "initView", "injectComponent", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onTimeDownEvent", "event", "Lcom/common/basic/data/event/WxPayEvent;", "paySuccess", "refreshMoneyView", "isBottom", "refreshSelectType", "type", "showPayInfo", "payInfo", "Lcom/pellavan/user/data/entity/PayInfo;", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class PayActivity extends BaseMvpActivity<PayContract.PayView, PayOrderPresenter> implements PayContract.PayView {
    /**
     * The selected payment row: 0 is pay_wx, 1 is pay_ali and 2 is pay_bank. It starts at 0, and
     * refreshMoneyView and showPayInfo branch on it.
     */
    private int mSelectType;
    @Nullable
    private String mProductId;
    @Nullable
    private String mOrderType;
    private int mPayType;
    @Nullable
    private String leaseMode;
    @Nullable
    private String mNumber;
    @Nullable
    private String mCouponId;
    @Nullable
    private String mExtraData;
    @Nullable
    private String mBusinessNo;
    /**
     * Created in initView; showPayInfo skips the WeChat request while it is still null.
     */
    private IWXAPI wxApi;
    /**
     * Set from the "from_scan" extra; it shows the coupon row only together with order type "2".
     */
    private boolean mShowCoupon;
    /**
     * Coupon amount subtracted in refreshMoneyView; it stays 0 until a coupon result arrives in
     * onActivityResult.
     */
    private double mCouponMoney;
    /**
     * Id-to-View map behind _$_findCachedViewById; it is created lazily on the first lookup.
     */
    private HashMap viewCache;
    @NotNull
    private String mPayMoney = "0.00";
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    @NotNull
    private String adCode = "";

    @NotNull
    public final String getAdCode() {
        return this.adCode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWxPayEvent(@NotNull WxPayEvent wxPayEvent) {
        // getCode returns an Integer that may be null, and the null check prevents an unboxing
        // exception; any code other than 0 is ignored and the screen stays open.
        Integer code = wxPayEvent.getCode();
        if (code != null && code.intValue() == 0) {
            paySuccess();
        }
    }

    @Nullable
    public final String getLeaseMode() {
        return this.leaseMode;
    }

    /**
     * Static bridge so that code outside the class can reach the private refreshSelectType.
     */
    public static final void selectPayType(PayActivity payActivity, int type) {
        payActivity.refreshSelectType(type);
    }

    @Nullable
    public final String getMBusinessNo() {
        return this.mBusinessNo;
    }

    @Nullable
    public final String getMCouponId() {
        return this.mCouponId;
    }

    public final double getMCouponMoney() {
        return this.mCouponMoney;
    }

    public final int getMPayType() {
        return this.mPayType;
    }

    @Nullable
    public final String getMExtraData() {
        return this.mExtraData;
    }

    @Nullable
    public final String getMNumber() {
        return this.mNumber;
    }

    @Nullable
    public final String getMOrderType() {
        return this.mOrderType;
    }

    @NotNull
    public final String getMPayMoney() {
        return this.mPayMoney;
    }

    @Nullable
    public final String getMProductId() {
        return this.mProductId;
    }

    public final int getMSelectType() {
        return this.mSelectType;
    }

    private final void refreshMoneyView(boolean isBottom) {
        // Example: mPayMoney "10.00" with mCouponMoney 3.5 gives 6.5.
        double parseDouble = Double.parseDouble(this.mPayMoney) - this.mCouponMoney;
        // A coupon worth more than the price shows 0.0 instead of a negative amount.
        if (parseDouble < 0.0d) {
            parseDouble = 0.0d;
        }
        // Callers pass true after a coupon or row change, which updates only the button; false
        // also redraws the large pay_money amount.
        if (!isBottom) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.pay_money);
            String money = PhoneFormatter.formatMoney(String.valueOf(parseDouble));
            // The text after the first "." in the formatted amount receives the trailing size-12
            // span, so the formatted string has to contain a dot.
            textView.setText(com.jaychang.st.SimpleText.from(money).first("").size(12).last(kotlin.text.StringsKt.split(money, new String[]{"."}, false, 0).get(1)).size(12));
        }
        // The button shows the raw String.valueOf result, so 6.5 appears as "6.5" and not "6.50".
        // A type outside 0 to 2 leaves the button unchanged.
        int selectType = this.mSelectType;
        if (selectType == 0) {
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.pay_btn);
            textView2.setText(String.valueOf(parseDouble));
        } else if (selectType != 1) {
            if (selectType == 2) {
                TextView textView3 = (TextView) _$_findCachedViewById(R.id.pay_btn);
                textView3.setText(String.valueOf(parseDouble));
            }
        } else {
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.pay_btn);
            textView4.setText(String.valueOf(parseDouble));
        }
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.pay_wx)).setOnClickListener(new PayModeZeroClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.pay_ali)).setOnClickListener(new PayModeOneClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.pay_bank)).setOnClickListener(new PayModeTwoClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.pay_btn)).setOnClickListener(new PayClickListener(this));
        ((LinearLayout) _$_findCachedViewById(R.id.pay_coupon_ly)).setOnClickListener(new PayCouponClickListener(this));
    }

    @Override
    public void initView() {
        // The EventBus registration made here lets onWxPayEvent receive events, and onDestroy
        // undoes it.
        this.wxApi = WXAPIFactory.createWXAPI(this, "");
        EventBus.getDefault().register(this);
        // A missing "money" extra falls back to "0.00" so that refreshMoneyView can still parse
        // it.
        String stringExtra = getIntent().getStringExtra("money");
        if (stringExtra == null) {
            stringExtra = "0.00";
        }
        this.mPayMoney = stringExtra;
        this.mProductId = getIntent().getStringExtra("product_id");
        this.mOrderType = getIntent().getStringExtra("order_type");
        this.leaseMode = getIntent().getStringExtra("lease_mode");
        this.mBusinessNo = getIntent().getStringExtra("order_no");
        this.mShowCoupon = getIntent().getBooleanExtra("from_scan", false);
        // A lease_mode of "2" is stored as null, so the rest of the class treats it the same as an
        // absent extra.
        if (Intrinsics.areEqual(this.leaseMode, "2")) {
            this.leaseMode = null;
        }
        // The coupon row is made visible (0 is View.VISIBLE) only for order type "2" opened from a
        // scan. Otherwise it keeps its layout visibility.
        if (Intrinsics.areEqual(this.mOrderType, "2") && this.mShowCoupon) {
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.pay_coupon_ly);
            linearLayout.setVisibility(0);
            setTitleText("");
        } else {
            setTitleText("");
        }
        this.mNumber = getIntent().getStringExtra("number");
        this.mCouponId = getIntent().getStringExtra("coupon_id");
        String stringExtra2 = getIntent().getStringExtra("adCode");
        if (stringExtra2 == null) {
            // Without an "adCode" extra, the value stored in SpCache is used instead.
            stringExtra2 = SpCache.INSTANCE.getString("adCode");
        }
        this.adCode = stringExtra2;
        // false draws both the large amount and the button text from the values read above.
        refreshMoneyView(false);
    }

    @Override
    protected void initActivityInjection() {
        // Injection has to come first, because getMPresenter returns the presenter that inject
        // just set, and attachView gives it this screen as its view.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public boolean dealOtherError(@NotNull BaseException baseException) {
        // Error code 201 is handled as a completed payment; any other code shows the server
        // message. Both branches return true.
        if (baseException.getCode() == 201) {
            paySuccess();
        } else {
            showToast(baseException.getMsg());
        }
        return true;
    }

    public final void setMPayType(int type) {
        this.mPayType = type;
    }

    public final void setAdCode(@NotNull String str) {
        this.adCode = str;
    }

    public final void setMCouponMoney(double money) {
        this.mCouponMoney = money;
    }

    public final void setMCouponId(@Nullable String str) {
        this.mCouponId = str;
    }

    public final void setLeaseMode(@Nullable String str) {
        this.leaseMode = str;
    }

    public final void setMBusinessNo(@Nullable String str) {
        this.mBusinessNo = str;
    }

    public final void setMExtraData(@Nullable String str) {
        this.mExtraData = str;
    }

    public final void setMNumber(@Nullable String str) {
        this.mNumber = str;
    }

    public final void setMOrderType(@Nullable String str) {
        this.mOrderType = str;
    }

    public final void setMPayMoney(@NotNull String str) {
        this.mPayMoney = str;
    }

    public final void setMSelectType(int type) {
        this.mSelectType = type;
    }

    public final void setMProductId(@Nullable String str) {
        this.mProductId = str;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        double money;
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. Only a successful result for request code 10000 is applied here.
        if (resultCode == -1 && requestCode == 10000) {
            String str = null;
            // A missing Intent or "money" extra gives a coupon of 0, which restores the full
            // price.
            if (data == null || (str = data.getStringExtra("money")) == null) {
                money = 0.0d;
            } else {
                money = Double.parseDouble(str);
            }
            this.mCouponMoney = money;
            TextView textView = (TextView) _$_findCachedViewById(R.id.pay_coupon);
            // The coupon is shown as the plain double text, for example 3.5 becomes "3.5".
            textView.setText(this.mCouponMoney + "");
            if (data != null) {
                str = data.getStringExtra("");
            }
            this.mCouponId = str;
            // true keeps the large amount as it was and refreshes only the button.
            refreshMoneyView(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_pay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void paySuccess() {
        showToast("");
        // The result event is posted and RESULT_OK is set before finish, so listeners and the
        // calling activity both see the success.
        EventBus.getDefault().post(new PayResultEvent(true));
        setResult(-1);
        finish();
    }

    private final void refreshSelectType(int type) {
        int current = this.mSelectType;
        // Choosing the row that is already selected does nothing, so no drawables are reset.
        if (current != type) {
            if (current == 0) {
                ((TextView) _$_findCachedViewById(R.id.pay_wx)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wx_pay_icon), null, getResources().getDrawable(R.drawable.pay_unselect), null);
            } else if (current == 1) {
                ((TextView) _$_findCachedViewById(R.id.pay_ali)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.pay_ali_icon), null, getResources().getDrawable(R.drawable.pay_unselect), null);
            } else if (current == 2) {
                ((TextView) _$_findCachedViewById(R.id.pay_bank)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.pay_bank_icon), null, getResources().getDrawable(R.drawable.pay_unselect), null);
            }
            // Stored before refreshMoneyView runs, because that method reads mSelectType.
            this.mSelectType = type;
            refreshMoneyView(true);
            if (type == 0) {
                ((TextView) _$_findCachedViewById(R.id.pay_wx)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.wx_pay_icon), null, getResources().getDrawable(R.drawable.pay_select), null);
            } else if (type == 1) {
                ((TextView) _$_findCachedViewById(R.id.pay_ali)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.pay_ali_icon), null, getResources().getDrawable(R.drawable.pay_select), null);
            } else if (type == 2) {
                ((TextView) _$_findCachedViewById(R.id.pay_bank)).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.pay_bank_icon), null, getResources().getDrawable(R.drawable.pay_select), null);
            }
        }
    }

    @Override
    public void showPayInfo(@Nullable PayInfo payInfo) {
        // A null PayInfo is ignored. Row 2 has no branch here, so nothing is sent for it.
        if (payInfo != null) {
            int selectType = this.mSelectType;
            if (selectType == 0) {
                PayReq payReq = new PayReq();
                payReq.appId = payInfo.getAppid();
                payReq.partnerId = payInfo.getPartnerid();
                payReq.prepayId = payInfo.getPrepayid();
                payReq.nonceStr = payInfo.getNoncestr();
                // A fixed value in the request; it is not taken from PayInfo.
                payReq.packageValue = "Sign=WXPay";
                payReq.timeStamp = payInfo.getTimestamp();
                payReq.sign = payInfo.getSign();
                IWXAPI iwxapi = this.wxApi;
                if (iwxapi != null) {
                    iwxapi.sendReq(payReq);
                }
            } else if (selectType == 1) {
                // Alipay runs off the main thread
                org.jetbrains.anko.AsyncKt.doAsync(this, null, new PayTaskFunction(payInfo, this));
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is created on first use, so clearing the cache before any lookup is harmless.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // On a cache miss, the result is stored even when it is null. A null entry reads back as a
        // miss, so that id is looked up again on the next call.
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
