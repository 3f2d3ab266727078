package com.pellavan.user.ui.activity;

import com.jaychang.st.g_2;
import com.jaychang.st.j_2;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class BindingAgreementOpenListener implements g_2 {
  final BindingPhoneActivity activity;

  @Override
  public final void a(CharSequence text, j_2 span, Object data) {
    AnkoInternals.internalStartActivity(activity, NormalH5Activity.class, new Pair[]{TuplesKt.to("title", "示例应用服务协议"), TuplesKt.to("web_url", "http://cdn.app.example/memberResidence.html")});
  }

  BindingAgreementOpenListener(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
