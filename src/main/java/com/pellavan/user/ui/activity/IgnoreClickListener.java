package com.pellavan.user.ui.activity;

import android.view.View;

final class IgnoreClickListener implements View.OnClickListener {
    /**
     * Shared stateless instance; clicks are swallowed and do nothing.
     */
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();

    IgnoreClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
