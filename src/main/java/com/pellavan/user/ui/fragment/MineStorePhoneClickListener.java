/*
 * On each tap it reads the fragment's current user at that moment rather than at construction, so
 * a user loaded later is the one dialled. FileUtils.dial then gets the activity and the user's
 * store phone.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.basic.utils.FileUtils;
import com.pellavan.user.data.entity.UserInfo;

/**
 * Dials the store phone of the current user, the number mine_store_phone shows.
 */
final class MineStorePhoneClickListener implements View.OnClickListener {
    final MineFragment fragment;

    @Override
    public final void onClick(View it) {
        UserInfo user = this.fragment.getMCurrUser();
        // An empty string is not null, so it is still passed on to dial.
        String phone = user != null ? user.getStorePhone() : null;
        FragmentActivity activity = this.fragment.getActivity();
        // Nothing happens without a number or while the fragment is detached from its activity.
        if (phone != null && activity != null) {
            FileUtils.dial(activity, phone);
        }
    }

    MineStorePhoneClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
}
