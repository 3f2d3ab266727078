/*
 * Click listener in MineFragment that opens ServeOrderActivity with the integer 10 under the
 * "type" extra, as long as the fragment is attached to an activity.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.ServeOrderActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class MineServeOrderClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // The value is boxed as an Integer, so the receiving side reads it as an int extra.
            AnkoInternals.internalStartActivity(activity, ServeOrderActivity.class, new Pair[]{TuplesKt.to("type", 10)});
        }

    }

    MineServeOrderClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    final MineFragment fragment;
}
