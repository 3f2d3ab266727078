/*
 * Opens NormalH5Activity from a clicked span of text on the login screen, passing a title and a
 * page address as intent extras.
 */
package com.pellavan.user.ui.activity;

final class AgreementClickListener implements com.jaychang.st.OnTextClickListener {
    final com.pellavan.user.ui.activity.LoginActivity activity;
    
    @java.lang.Override()
    public final void onClicked(java.lang.CharSequence charSequence, com.jaychang.st.Range span, java.lang.Object data) {
        // The keys "title" and "web_url" must match the ones NormalH5Activity.initView reads;
        // there, a missing or empty title hides the title bar.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, NormalH5Activity.class,
                new kotlin.Pair[]{kotlin.TuplesKt.to("title", "\u793a\u4f8b\u670d\u52a1\u534f\u8bae"),
                kotlin.TuplesKt.to("web_url", "http://cdn.app.example/memberResidence.html")});
    }
    
    AgreementClickListener(com.pellavan.user.ui.activity.LoginActivity activity) {
        super();
        this.activity = activity;
    }
}
