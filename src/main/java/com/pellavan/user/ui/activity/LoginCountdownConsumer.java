package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only events whose c() equals "login" change the code button.
 */
final class LoginCountdownConsumer<T> implements Consumer<b.d.a.a.b.e_2> {
    final LoginActivity activity;

    @Override
    public final void accept(b.d.a.a.b.e_2 it) {
        if (Intrinsics.areEqual(it.c(), "login")) {
            // When a() reaches 0, the label is reset, the button is enabled again and
            // triggerDispose is called. Every other value is shown as a() with the seconds suffix.
            if (it.a() == 0) {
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
                textView.setText(it.a() + "秒");
            }
        }
    }

    LoginCountdownConsumer(LoginActivity activity) {
        this.activity = activity;
    }
}
