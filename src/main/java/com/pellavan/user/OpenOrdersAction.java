/*
 * A Kotlin function with no arguments that opens MyOrderActivity from the held MainActivity
 * through Anko's internal start helper. It returns Unit so it fits callers that expect Function0.
 */
package com.pellavan.user;

import com.pellavan.user.ui.activity.MyOrderActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class OpenOrdersAction extends Lambda implements Function0 {
   final MainActivity activity;

   OpenOrdersAction(MainActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      this.openOrders();
      return Unit.INSTANCE;
   }

   public final void openOrders() {
      Class<MyOrderActivity> target = MyOrderActivity.class;
      // The empty Pair array means the started activity gets an intent with no extras.
      AnkoInternals.internalStartActivity(this.activity, target, new Pair[0]);
   }
}
