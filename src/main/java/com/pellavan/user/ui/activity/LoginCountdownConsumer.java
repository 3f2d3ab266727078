package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only events whose getType() equals "login" change the code button.
 */
final class LoginCountdownConsumer<T> implements Consumer<com.common.basic.data.event.CountDownEvent> {
    final LoginActivity activity;

    @Override
    public final void accept(com.common.basic.data.event.CountDownEvent it) {
        if (Intrinsics.areEqual(it.getType(), "login")) {
            // When getSeconds() reaches 0, the label is reset, the button is enabled again and
            // triggerDispose is called. Every other value is shown as getSeconds() with the seconds suffix.
            if (it.getSeconds() == 0) {
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.login_code_btn);
                if (textView != null) {
                    textView.setText("获取验证码");
                }
                textView = (TextView) this.activity._$_findCachedViewById(R.id.login_code_btn);
                if (textView != null) {
                    textView.setEnabled(true);
                }
                LoginActivity.triggerDispose(this.activity);
                return;
            }
            TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.login_code_btn);
            if (textView != null) {
                textView.setText(it.getSeconds() + "秒");
            }
        }
    }

    LoginCountdownConsumer(LoginActivity activity) {
        this.activity = activity;
    }
}
