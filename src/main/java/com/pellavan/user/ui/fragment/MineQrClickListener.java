/*
 * Click listener in MineFragment that opens MyQrActivity with the current user's unique value
 * under the "code" extra.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.common.basic.ui.base.ui.activity.MyQrActivity;
import com.pellavan.user.data.entity.UserInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class MineQrClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        UserInfo user = this.fragment.getMCurrUser();
        // Nothing opens until a current user is loaded and the fragment is attached to an
        // activity.
        if (user != null) {
            FragmentActivity activity = this.fragment.getActivity();
            if (activity != null) {
                AnkoInternals.internalStartActivity(activity, MyQrActivity.class, new Pair[]{TuplesKt.to("code", user.getUnique())});
            }
        }

    }

    MineQrClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    final MineFragment fragment;
}
