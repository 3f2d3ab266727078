/*
 * Reads the four rating bars of the evaluation screen and submits them with the activity's order
 * number through EvaluationPresenter.doEvaluation when the submit view is clicked.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.pellavan.user.R;
import com.pellavan.user.presenter.EvaluationPresenter;

final class EvaluationSubmitClickListener implements View.OnClickListener {

    final EvaluationActivity activity;

    EvaluationSubmitClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public final void onClick(View view) {
        EvaluationPresenter mPresenter = this.activity.getMPresenter();
        String orderNo = this.activity.getOrderNo();
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) this.activity._$_findCachedViewById(R.id.evaluation_total_ratingbar);
        // getRating returns a float, so String.valueOf gives text such as "4.0" for four stars or
        // "3.5" for a half step, never a bare "4".
        String totalRating = String.valueOf(appCompatRatingBar.getRating());
        AppCompatRatingBar appCompatRatingBar2 = (AppCompatRatingBar) this.activity._$_findCachedViewById(R.id.evaluation_serve_satisfied_ratingbar);
        String satisfiedRating = String.valueOf(appCompatRatingBar2.getRating());
        AppCompatRatingBar appCompatRatingBar3 = (AppCompatRatingBar) this.activity._$_findCachedViewById(R.id.evaluation_serve_skill_ratingbar);
        String skillRating = String.valueOf(appCompatRatingBar3.getRating());
        AppCompatRatingBar appCompatRatingBar4 = (AppCompatRatingBar) this.activity._$_findCachedViewById(R.id.evaluation_serve_master_ratingbar);
        // The arguments are order number, total, satisfied, skill and then the master bar, which
        // is read inline here. All of them are Strings, so swapping two would send ratings under
        // the wrong field without any compile error.
        mPresenter.doEvaluation(orderNo, totalRating, satisfiedRating, skillRating, String.valueOf(appCompatRatingBar4.getRating()));
    }
}
