package com.pellavan.user.ui.activity;

import base.common.lib.util.FileUtils;
import com.jaychang.st.g_2;
import com.jaychang.st.j_2;

final class MarkDetailDialListener implements g_2 {
    final String phoneNumber;
    final MarkDetailActivity activity;

    @Override
    public final void a(CharSequence text, j_2 span, Object data) {
        FileUtils.dial(activity, phoneNumber);
    }

    MarkDetailDialListener(String phoneNumber, MarkDetailActivity activity) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }
}
