/*
 * Opens ModifyNameActivity from PersonInfoActivity when the bound view is clicked, passing type 0
 * as an extra; the clicked view itself is not used.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class PersonInfoModifyNameClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View view) {
            AnkoInternals.internalStartActivity(activity, ModifyNameActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(0))});
        }
    PersonInfoModifyNameClickListener(PersonInfoActivity activity) {
        this.activity = activity;
    }
    final PersonInfoActivity activity;
}
