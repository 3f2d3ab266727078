/*
 * Text-click listener for the phone-binding screen that opens NormalH5Activity with a fixed title
 * and page address as extras, keyed "title" and "web_url". The clicked text, span and data are
 * ignored.
 */
package com.pellavan.user.ui.activity;

import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class BindingAgreementOpenListener implements OnTextClickListener {
  final BindingPhoneActivity activity;

  @Override
  public final void onClicked(CharSequence text, Range span, Object data) {
    AnkoInternals.internalStartActivity(activity, NormalH5Activity.class, new Pair[]{TuplesKt.to("title", "示例应用服务协议"), TuplesKt.to("web_url", "http://cdn.app.example/memberResidence.html")});
  }

  BindingAgreementOpenListener(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
