/*
 * Click handler on the mine fragment that opens PersonInfoActivity from the host activity. The
 * empty Pair array given to Anko's start helper means no extras are passed.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.PersonInfoActivity;

final class MinePersonInfoClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click does nothing rather than throwing.
        if (activity != null) {
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, PersonInfoActivity.class, new kotlin.Pair[0]);
        }
    }

    MinePersonInfoClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
