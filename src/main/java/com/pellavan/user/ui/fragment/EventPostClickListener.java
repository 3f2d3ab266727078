package com.pellavan.user.ui.fragment;

import android.view.View;

/**
 * Stateless, so one shared instance serves every view. Each click builds a new a_2 from true.
 */
final class EventPostClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        k.a.a.e_2.c().c(new b.d.a.a.b.a_2(true));
    }

    EventPostClickListener() {
    }
    public static final EventPostClickListener instance = new EventPostClickListener();
}
