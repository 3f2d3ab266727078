package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListener3 implements View.OnClickListener {

    public static final NoOpClickListener3 INSTANCE = new NoOpClickListener3();

    @Override
    public final void onClick(View view) {
    }
}
