package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListenerA implements View.OnClickListener {
    /**
     * Shared stateless instance; clicks are swallowed and do nothing.
     */
    public static final NoOpClickListenerA INSTANCE = new NoOpClickListenerA();

    NoOpClickListenerA() {
    }

    @Override
    public final void onClick(View view) {
    }
}
