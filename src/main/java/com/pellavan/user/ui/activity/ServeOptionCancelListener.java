package com.pellavan.user.ui.activity;

final class ServeOptionCancelListener implements com.jaychang.st.g_2 {

    final ServeActivity activity;

    ServeOptionCancelListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void a(CharSequence charSequence, com.jaychang.st.j_2 span, Object obj) {
        this.activity.showToast("");
    }
}
