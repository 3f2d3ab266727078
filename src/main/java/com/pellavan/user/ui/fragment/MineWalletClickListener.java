/*
 * Set on a view of MineFragment. Each tap looks up the fragment's activity at that moment and
 * starts WalletActivity from it through Anko's internalStartActivity, which builds the intent from
 * the empty extras array.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.WalletActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens WalletActivity with no extras.
 */
final class MineWalletClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.fragment.getActivity();
        // A click while the fragment is detached from its activity does nothing.
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, WalletActivity.class, new Pair[0]);
        }
    }

    MineWalletClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
