/*
 * Opens the password screen from the account-safety page. A password type of 0 starts
 * SettingPwdActivity and any other value starts ModifyPwdActivity, both with no extras.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class AccountSafeClickListener implements View.OnClickListener {
    final AccountSafeActivity activity;

    AccountSafeClickListener(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the set-password screen, so every other value, including a negative one,
        // leads to modification.
        if (this.activity.getPwdType() == 0) {
            AnkoInternals.internalStartActivity(this.activity, SettingPwdActivity.class, new Pair[0]);
        } else {
            AnkoInternals.internalStartActivity(this.activity, ModifyPwdActivity.class, new Pair[0]);
        }
    }
}
