/*
 * Click listener in HomeFragment that opens IDAuthActivity with no extras.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.ui.activity.IDAuthActivity;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class HomeIdAuthClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        FragmentActivity activity = this.fragment.getActivity();
        // getActivity() is null once the fragment is detached, and the click is then dropped
        // instead of starting the activity.
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, IDAuthActivity.class, new Pair[0]);
        }

    }

    HomeIdAuthClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
