package com.pellavan.user.ui.activity;

import android.view.View;

import com.common.basic.ui.widget.UnderLineTextView;
import com.pellavan.user.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that shows or hides the evaluation section of ServeDetailActivity and swaps the
 * header's right-hand arrow to match: a right arrow when collapsed, a down arrow when expanded.
 */
final class ServeEvaluationToggleListener implements View.OnClickListener {
    final ServeDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // The lookup goes through the activity's view cache, so the repeated lookups in each
        // branch return the same view.
        View serve_detail_evaluation_layout = this.activity._$_findCachedViewById(R.id.serve_detail_evaluation_layout);
        Intrinsics.checkExpressionValueIsNotNull(serve_detail_evaluation_layout, "serve_detail_evaluation_layout");
        // 0 is View.VISIBLE; any other state, INVISIBLE (4) or GONE (8), counts as collapsed and
        // is expanded on the click.
        if (serve_detail_evaluation_layout.getVisibility() == 0) {
            serve_detail_evaluation_layout = this.activity._$_findCachedViewById(R.id.serve_detail_evaluation_layout);
            Intrinsics.checkExpressionValueIsNotNull(serve_detail_evaluation_layout, "serve_detail_evaluation_layout");
            // 8 is View.GONE, so the hidden section gives up its layout space.
            serve_detail_evaluation_layout.setVisibility(8);
            ((UnderLineTextView) this.activity._$_findCachedViewById(R.id.serve_evaluation_layout)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getResources().getDrawable(R.drawable.arrow_right), null);
        } else {
            serve_detail_evaluation_layout = this.activity._$_findCachedViewById(R.id.serve_detail_evaluation_layout);
            Intrinsics.checkExpressionValueIsNotNull(serve_detail_evaluation_layout, "serve_detail_evaluation_layout");
            // Visibility 0 shows the section again, and the drawable swap that follows keeps the
            // arrow in step with it.
            serve_detail_evaluation_layout.setVisibility(0);
            ((UnderLineTextView) this.activity._$_findCachedViewById(R.id.serve_evaluation_layout)).setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getResources().getDrawable(R.drawable.arrow_down), null);
        }
    }

    ServeEvaluationToggleListener(ServeDetailActivity activity) {
        this.activity = activity;
    }
}
