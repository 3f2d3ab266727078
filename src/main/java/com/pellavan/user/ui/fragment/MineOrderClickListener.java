/*
 * Click handler on the mine fragment that starts MyOrderActivity from the fragment's host
 * activity. Anko's helper is called with an empty Pair array, so no extras are passed.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.MyOrderActivity;

final class MineOrderClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null while the fragment is detached, and in that case the click is
        // ignored instead of failing.
        if (activity != null) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, MyOrderActivity.class, new kotlin.Pair[0]);
        }
    }

    MineOrderClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
