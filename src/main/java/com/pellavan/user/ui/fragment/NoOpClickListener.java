/*
 * Click listener that does nothing; it holds no state, so the single static instance can be
 * shared.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

final class NoOpClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
    }

    NoOpClickListener() {
    }
    public static final NoOpClickListener instance = new NoOpClickListener();
}
