/*
 * Handles the finish button on the ID authentication screen. It opens MainActivity only when the
 * activity reports that authentication passed, and in both cases it then finishes the
 * authentication screen.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.MainActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class IDAuthFinishClickListener implements View.OnClickListener {
    final IDAuthActivity activity;

    IDAuthFinishClickListener(IDAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.isAuthPassed()) {
            AnkoInternals.internalStartActivity(this.activity, MainActivity.class, new Pair[0]);
        }
        this.activity.finish();
    }
}
