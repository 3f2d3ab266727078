/*
 * RxJava consumer of countdown events that drives the binding screen's send-code button. It
 * ignores any event whose type is not "binding" and shows the remaining seconds on each tick. At
 * zero it clears the label, re-enables the button and hands the activity to disposeTimer.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.common.basic.data.event.CountDownEvent;
import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

final class BindingCodeCountdownConsumer<T> implements Consumer<CountDownEvent> {
  final BindingPhoneActivity activity;

  @Override public final void accept(CountDownEvent it) {
    if (!Intrinsics.areEqual(it.getType(), "binding")) {
      return;
    } else if (it.getSeconds() == 0) {
      TextView btnView = (TextView) activity._$_findCachedViewById(R.id.login_code_btn);
      // Each view lookup is null-checked, so a missing button is skipped without an exception.
      if (btnView != null) {
        btnView.setText("");
      }
      TextView btnView2 = (TextView) activity._$_findCachedViewById(R.id.login_code_btn);
      if (btnView2 != null) {
        btnView2.setEnabled(true);
      }
      BindingPhoneActivity.disposeTimer(activity);
    } else {
      TextView btnView = (TextView) activity._$_findCachedViewById(R.id.login_code_btn);
      if (btnView != null) {
        // Example: an event with 42 seconds sets the label to "42" and leaves the button's enabled
        // state unchanged.
        btnView.setText(it.getSeconds() + "");
      }
    }
  }

  BindingCodeCountdownConsumer(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
