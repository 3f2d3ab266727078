package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListener2 implements View.OnClickListener {
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
