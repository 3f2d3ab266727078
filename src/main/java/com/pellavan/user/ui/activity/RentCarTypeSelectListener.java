/*
 * Stores the chosen rent mode and redraws RentCarActivity.
 */
package com.pellavan.user.ui.activity;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * The rent mode labels: index 0 rents by month, 1 by day. An empty selection is ignored.
 */
final class RentCarTypeSelectListener implements TagFlowLayout.OnSelectListener {
    final RentCarActivity activity;

    @Override
    public final void onSelected(Set<Integer> set) {
        if (!set.isEmpty()) {
            // The first index in the set's iteration order is taken. In a single-choice layout the
            // set holds just one index, so a choice of 1 sets rent type 1 before refreshView runs.
            this.activity.setMSelectRentType(((Number) CollectionsKt.first(set)).intValue());
            RentCarActivity.refreshView(this.activity);
        }
    }

    RentCarTypeSelectListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
