/*
 * Click listener on the mark-detail screen that opens a rental screen chosen by the activity's
 * type. It passes the activity's ad code under "adCode" whenever a screen is opened.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class MarkDetailRentClickListener implements View.OnClickListener {
    final MarkDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // Types 0 and 1 open RentElectricActivity and also pass the type under "type". Type 2
        // opens RentCarActivity with the ad code only. Any other value, for example 5, does
        // nothing.
        switch (this.activity.getMType()) {
            case 0:
            case 1:
                AnkoInternals.internalStartActivity(activity, RentElectricActivity.class, new Pair[]{TuplesKt.to("adCode", this.activity.getMadCode()),
                        TuplesKt.to("type", this.activity.getMType())});
                return;
            case 2:
                AnkoInternals.internalStartActivity(activity, RentCarActivity.class, new Pair[]{TuplesKt.to("adCode", this.activity.getMadCode())});
                return;
            default:
                return;
        }
    }

    MarkDetailRentClickListener(MarkDetailActivity activity) {
        this.activity = activity;
    }
}
