/*
 * A click listener for the mine fragment that opens ServeOrderActivity with an integer extra named
 * type set to 30. ServeOrder20ClickListener does the same with 20.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.ServeOrderActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class ServeOrder30ClickListener implements View.OnClickListener {
   final MineFragment fragment;

   @Override
   public final void onClick(View it) {
      FragmentActivity activity = this.fragment.getActivity();
      // The click is dropped while the fragment is detached, because getActivity() then returns
      // null.
      if (activity != null) {
         AnkoInternals.internalStartActivity(activity, ServeOrderActivity.class, new Pair[]{TuplesKt.to("type", 30)});
      }

   }

   ServeOrder30ClickListener(MineFragment fragment) {
      this.fragment = fragment;
   }
}
