package com.pellavan.user.ui.activity;

import android.widget.TextView;

import base.common.lib.bus.event.CountdownEvent;
import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class BindingCodeCountdownConsumer<T> implements Consumer<CountdownEvent> {
  final BindingPhoneActivity activity;

  @Override public final void accept(CountdownEvent it) {
    if (!Intrinsics.areEqual(it.getKey(), "binding")) {
      return;
    } else if (it.getSeconds() == 0) {
      TextView btnView = (TextView) activity.findCachedView(R.id.login_code_btn);
      if (btnView != null) {
        btnView.setText("");
      }
      TextView btnView2 = (TextView) activity.findCachedView(R.id.login_code_btn);
      if (btnView2 != null) {
        btnView2.setEnabled(true);
      }
      BindingPhoneActivity.disposeFor(activity);
    } else {
      TextView btnView = (TextView) activity.findCachedView(R.id.login_code_btn);
      if (btnView != null) {
        btnView.setText(it.getSeconds() + "");
      }
    }
  }

  BindingCodeCountdownConsumer(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
