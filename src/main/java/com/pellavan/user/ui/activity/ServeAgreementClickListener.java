/*
 * Answers a click on a span of com.jaychang.st styled text by having the held ServeActivity show a
 * toast.
 */
package com.pellavan.user.ui.activity;

final class ServeAgreementClickListener implements com.jaychang.st.OnTextClickListener {

    final ServeActivity activity;

    ServeAgreementClickListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onClicked(CharSequence charSequence, com.jaychang.st.Range span, Object data) {
        this.activity.showToast("");
    }
}
