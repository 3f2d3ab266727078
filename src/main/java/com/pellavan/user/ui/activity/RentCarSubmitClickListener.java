/*
 * Checks that a product and an area code are present, then builds the payment request.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.core.enums.ServiceType;
import com.pellavan.user.data.entity.ProductInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens the payment of the chosen package, as RentElectricActivity does (request 10005): a new
 * package, or the renewal of the package the screen was opened with.
 */
final class RentCarSubmitClickListener implements View.OnClickListener {
    final RentCarActivity activity;

    @Override
    public final void onClick(View view) {
        ProductInfo product = this.activity.getMSelectProductInfo();
        // Without a product the tap only shows a toast.
        if (product == null) {
            this.activity.showToast("\u672a\u83b7\u53d6\u5230\u4ea7\u54c1\u4fe1\u606f");
            return;
        }
        String adCode = this.activity.getMAdCode();
        // A null or empty area code also stops here with a toast.
        if (adCode == null || adCode.length() == 0) {
            this.activity.showToast("\u672a\u83b7\u53d6\u5230\u4f4d\u7f6e\uff0c\u65e0\u6cd5\u652f\u4ed8");
            return;
        }
        // Rent type 0 rents by month and 1 by day (lease mode "0" / "1"); 2 (the tag "2"
        // packages) is sent as "2", which PayActivity turns into no lease mode.
        int rentType = this.activity.getMSelectRentType();
        // mType 1 sends the renewal order type. Any other value sends the new-package type. Both
        // are sent as ordinal strings.
        String orderType = this.activity.getMType() == 1
                ? String.valueOf(ServiceType.RENEWAL_PACKAGE.ordinal())
                : String.valueOf(ServiceType.HANDEL_PACKAGE.ordinal());
        // The result is delivered to RentCarActivity's onActivityResult under 10005. Example: rent
        // type 0 with 3 months gives lease_mode "0" and number "3", while rent type 1 sends the
        // day count as number.
        AnkoInternals.internalStartActivityForResult(this.activity, PayActivity.class, 10005, new Pair[]{
                TuplesKt.to("money", String.valueOf(RentCarActivity.calTotalMoney(this.activity))),
                TuplesKt.to("product_id", String.valueOf(product.getId())),
                TuplesKt.to("order_type", orderType),
                TuplesKt.to("lease_mode", String.valueOf(rentType)),
                TuplesKt.to("adCode", adCode),
                TuplesKt.to("number", String.valueOf(rentType == 1 ? this.activity.getMSelectDay() : this.activity.getMSelectMonth())),
                TuplesKt.to("coupon_id", this.activity.getMCouponId()),
                TuplesKt.to("order_no", this.activity.getMOrderNum())});
    }

    RentCarSubmitClickListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
