package com.pellavan.user.ui.activity;

final class ServeOptionSelectListener implements com.jaychang.st.g_2 {

    final ServeActivity activity;

    ServeOptionSelectListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void a(CharSequence charSequence, com.jaychang.st.j_2 span, Object obj) {
        this.activity.showToast("");
    }
}
