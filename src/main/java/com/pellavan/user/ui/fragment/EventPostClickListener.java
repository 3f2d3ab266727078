package com.pellavan.user.ui.fragment;

import android.view.View;

/**
 * Stateless, so one shared instance serves every view. Each click builds a new GuideEvent from true.
 */
final class EventPostClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.common.basic.data.event.GuideEvent(true));
    }

    EventPostClickListener() {
    }
    public static final EventPostClickListener instance = new EventPostClickListener();
}
