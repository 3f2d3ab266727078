package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListenerY implements View.OnClickListener {
    /**
     * Shared stateless instance; clicks are swallowed and do nothing.
     */
    public static final NoOpClickListenerY INSTANCE = new NoOpClickListenerY();

    NoOpClickListenerY() {
    }

    @Override
    public final void onClick(View view) {
    }
}
