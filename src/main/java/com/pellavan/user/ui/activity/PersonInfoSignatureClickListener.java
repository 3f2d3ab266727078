/*
 * Handles the tap on the signature row of PersonInfoActivity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Opens ModifyNameActivity with the extra "type" set to 1.
 */
final class PersonInfoSignatureClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // Anko turns each pair into an intent extra, so "type" arrives as the int 1.
        AnkoInternals.internalStartActivity(this.activity, ModifyNameActivity.class, new Pair[]{TuplesKt.to("type", 1)});
    }

    PersonInfoSignatureClickListener(PersonInfoActivity activity) {
        this.activity = activity;
    }
}
