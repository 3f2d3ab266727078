/*
 * Opens the coupon screen when a view in the mine fragment is clicked. It does this by starting
 * CouponActivity, with no extras, from the fragment's host activity.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.CouponActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class CouponClickListener implements View.OnClickListener {
   final MineFragment fragment;

   @Override
   public final void onClick(View it) {
      FragmentActivity activity = this.fragment.getActivity();
      // getActivity() is null once the fragment is detached, so a click at that point does
      // nothing.
      if (activity != null) {
         AnkoInternals.internalStartActivity(activity, CouponActivity.class, new Pair[0]);
      }

   }

   CouponClickListener(MineFragment fragment) {
      this.fragment = fragment;
   }
}
