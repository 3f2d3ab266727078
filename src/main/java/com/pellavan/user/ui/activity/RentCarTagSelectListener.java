package com.pellavan.user.ui.activity;

import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selection listener on the rent-car tag flow layout that passes the first selected tag index to
 * RentCarActivity.refreshTypes.
 */
final class RentCarTagSelectListener implements TagFlowLayout.OnSelectListener {
    final RentCarActivity activity;

    @Override
    public final void onSelected(Set<Integer> set) {
        Intrinsics.checkExpressionValueIsNotNull(set, "it");
        // An empty selection skips the refresh and leaves the current types in place.
        if (!set.isEmpty()) {
            RentCarActivity rentCarActivity = this.activity;
            // first() follows the set's iteration order; when several tags are selected, only that
            // one index is used.
            Object first = CollectionsKt.first(set);
            Intrinsics.checkExpressionValueIsNotNull(first, "it.first()");
            RentCarActivity.refreshTypes(rentCarActivity, ((Number) first).intValue());
        }
    }

    RentCarTagSelectListener(RentCarActivity activity) {
        this.activity = activity;
    }
}
