package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListenerC implements View.OnClickListener {
    /**
     * Shared stateless instance; clicks are swallowed and do nothing.
     */
    public static final NoOpClickListenerC INSTANCE = new NoOpClickListenerC();

    NoOpClickListenerC() {
    }

    @Override
    public final void onClick(View view) {
    }
}
