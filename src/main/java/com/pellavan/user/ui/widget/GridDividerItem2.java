package com.pellavan.user.ui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The lines of GridDividerItem, for a two-column grid.
 */
public final class GridDividerItem2 extends GridDividerItem {

    public GridDividerItem2(@NonNull Context context) {
        super(context, 2);
    }
}
