/*
 * Handles the guide screen's start button: it records in SpCache that the guide has been shown,
 * then opens LoginActivity with the extra isFrom set to true.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.common.basic.cache.SpCache;
import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

final class GuideStartClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SpCache.INSTANCE.put("guide_show", true);
        AnkoInternals.internalStartActivity(this.activity, LoginActivity.class, new Pair[]{TuplesKt.to("isFrom", Boolean.valueOf(true))});
    }
}
