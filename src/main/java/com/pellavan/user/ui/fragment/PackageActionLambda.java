/*
 * A function object that handles a package action for a PackageOrderFragment. invoke casts its
 * argument to PackageInfo and calls handlePackage. When the fragment's status equals the
 * ORDER_PROCEED code, it rebuilds a ProductInfo from the package and opens the rental screen that
 * matches the package type. Otherwise it opens the pay screen with the package's overdue amount.
 * In both cases nothing opens when the fragment has no activity.
 */
package com.pellavan.user.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.common.basic.cache.SpCache;

import com.pellavan.user.core.enums.OrderStatus;
import com.pellavan.user.core.enums.ServiceType;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.data.entity.ProductInfo;
import com.pellavan.user.ui.activity.PayActivity;
import com.pellavan.user.ui.activity.RentCarActivity;
import com.pellavan.user.ui.activity.RentElectricActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class PackageActionLambda extends Lambda implements Function1 {
   final PackageOrderFragment fragment;

   public final void handlePackage(PackageInfo it) {
      if (this.fragment.getStatus() == OrderStatus.ORDER_PROCEED.getCode()) {
         Double dailyRental = it.getDailyRental();
         Double everytimeAmount = it.getEverytimeAmount();
         String productId = it.getProductId();
         // A null product id becomes a null id, and "12" becomes 12. A non-numeric id makes
         // Integer.parseInt throw NumberFormatException.
         ProductInfo product = new ProductInfo(0, dailyRental, "0.0", everytimeAmount, productId != null ? Integer.parseInt(productId) : null, it.getProductName(), it.getRental(), it.getType(), 0, true, it.getTag());
         // Types 0 to 2 open RentElectricActivity and types 3 to 5 open RentCarActivity, each with
         // the product and with the package number as order_no. Any other type opens nothing.
         switch(it.getType()) {
         case 0:
         case 1:
         case 2:
            FragmentActivity electricActivity = this.fragment.getActivity();
            if (electricActivity != null) {
               AnkoInternals.internalStartActivity(electricActivity, RentElectricActivity.class, new Pair[]{TuplesKt.to("product", product), TuplesKt.to("order_no", it.getPackageNo())});
            }
            break;
         case 3:
         case 4:
         case 5:
            FragmentActivity carActivity = this.fragment.getActivity();
            if (carActivity != null) {
               AnkoInternals.internalStartActivity(carActivity, RentCarActivity.class, new Pair[]{TuplesKt.to("product", product), TuplesKt.to("order_no", it.getPackageNo())});
            }
         }
      } else {
         FragmentActivity payActivity = this.fragment.getActivity();
         if (payActivity != null) {
            // adCode is read from SpCache, and order_type is the ARREARS ordinal converted to a
            // String rather than passed as a number.
            Pair[] params = new Pair[6];
            params[0] = TuplesKt.to("adCode", SpCache.INSTANCE.getString("adCode"));
            params[1] = TuplesKt.to("order_type", String.valueOf(ServiceType.ARREARS.ordinal()));
            params[2] = TuplesKt.to("order_no", it.getPackageNo());
            params[3] = TuplesKt.to("product_id", it.getProductId());
            params[4] = TuplesKt.to("money", it.getOverdueAmount());
            params[5] = TuplesKt.to("number", "1");
            AnkoInternals.internalStartActivity(payActivity, PayActivity.class, params);
         }
      }

   }

   @Override
   public Object invoke(Object info) {
      this.handlePackage((PackageInfo) info);
      return Unit.INSTANCE;
   }

   PackageActionLambda(PackageOrderFragment fragment) {
      // The 1 passed to Lambda is the function's arity, matching the single argument that invoke
      // takes.
      super(1);
      this.fragment = fragment;
   }
}
