/*
 * Handles a loaded ProductInfo for RentElectricActivity. It stores the product as current, fills
 * the deposit text and refreshes the one-time layout. It then either sets the rent hint or
 * recomputes the money view, depending on the selected month.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.data.entity.ProductInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProductInfoCallback extends Lambda implements Function1 {
    final RentElectricActivity activity;

    ProductInfoCallback(RentElectricActivity rentElectricActivity) {
        super(1);
        this.activity = rentElectricActivity;
    }

    /**
     * The generic entry point casts its argument to ProductInfo and returns Unit, so callers that
     * expect a one-argument function get no value back.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((ProductInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProductInfo productInfo) {
        this.activity.setMCurrProduct(productInfo);
        String deposit = productInfo.getDeposit();
        // A deposit that parses to exactly zero, such as "0" or "0.00", shows the zero-deposit tip
        // instead of the amount; a null deposit falls to the else branch.
        if (deposit != null && Double.parseDouble(deposit) == 0.0d) {
            TextView rent_electric_deposit = (TextView) this.activity._$_findCachedViewById(R.id.rent_electric_deposit);
            rent_electric_deposit.setText(this.activity.getString(R.string.deposit_zero_tip));
        } else {
            TextView rent_electric_deposit2 = (TextView) this.activity._$_findCachedViewById(R.id.rent_electric_deposit);
            rent_electric_deposit2.setText(productInfo.getDeposit());
        }
        RentElectricActivity.refreshOneTimeLayout(this.activity, productInfo);
        // When the selected month is 0, only the rent hint is set, from the rental turned into
        // text, and refreshMoneyView is skipped.
        if (this.activity.getMSelectMonth() == 0) {
            TextView rent_electric_rent_money = (TextView) this.activity._$_findCachedViewById(R.id.rent_electric_rent_money);
            rent_electric_rent_money.setHint(productInfo.getRental() + "");
            return;
        }
        RentElectricActivity.refreshMoneyView(this.activity);
    }
}
