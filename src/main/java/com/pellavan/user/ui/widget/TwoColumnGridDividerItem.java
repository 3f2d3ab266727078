/*
 * Only passes spanCount 2, so positions 1, 3 and 5 end a row and get no right line.
 */
package com.pellavan.user.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The lines of GridDividerItem, for a two-column grid.
 */
public final class TwoColumnGridDividerItem extends GridDividerItem {

    public TwoColumnGridDividerItem(@NonNull Context context) {
        super(context, 2);
    }
}
