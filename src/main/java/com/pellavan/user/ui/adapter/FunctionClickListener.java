/*
 * Turns a tap on one of six function positions into an activity launch. Positions 0 to 2 open
 * MapActivity and 3 to 5 open ServeActivity, each with an integer "type" extra.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.ui.activity.MapActivity;
import com.pellavan.user.ui.activity.ServeActivity;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class FunctionClickListener implements View.OnClickListener {
    final FunctionAdapter adapter;
    final int position;

    FunctionClickListener(FunctionAdapter functionAdapter, int i) {
        this.adapter = functionAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.position;
        // MapActivity gets the position itself as its type, so position 2 sends type 2.
        if (i == 0 || i == 1 || i == 2) {
            AnkoInternals.internalStartActivity(this.adapter.getMContext(), MapActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(this.position))});
        } else if (i == 3 || i == 4 || i == 5) {
            // The serve type is shifted by one, so position 3 sends type 4 and position 5 sends
            // type 6. Any position outside 0 to 5 does nothing.
            AnkoInternals.internalStartActivity(this.adapter.getMContext(), ServeActivity.class, new Pair[]{TuplesKt.to("type", Integer.valueOf(this.position + 1))});
        }
    }
}
