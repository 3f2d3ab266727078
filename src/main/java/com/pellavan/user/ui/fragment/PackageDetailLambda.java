/*
 * A function object that, given a PackageInfo, opens OrderDetailActivity with the package number
 * as the order_no extra. invoke casts its argument and returns Unit, as Function1 requires.
 * Nothing opens when the fragment has no activity.
 */
package com.pellavan.user.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.ui.activity.OrderDetailActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class PackageDetailLambda extends Lambda implements Function1 {
   final PackageOrderFragment fragment;

   public final void openOrderDetail(PackageInfo it) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
         AnkoInternals.internalStartActivity(activity, OrderDetailActivity.class, new Pair[]{TuplesKt.to("order_no", it.getPackageNo())});
      }

   }

   @Override
   public Object invoke(Object info) {
      this.openOrderDetail((PackageInfo) info);
      return Unit.INSTANCE;
   }

   PackageDetailLambda(PackageOrderFragment fragment) {
      // Arity 1 matches the single PackageInfo argument of invoke.
      super(1);
      this.fragment = fragment;
   }
}
