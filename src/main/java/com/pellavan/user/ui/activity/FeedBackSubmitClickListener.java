/*
 * On click, sends the text of the feedback field as it stands to the presenter's feedBack method.
 * Length and empty checks are not done here.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.pellavan.user.R;
import com.pellavan.user.presenter.FeedbackPresenter;

final class FeedBackSubmitClickListener implements View.OnClickListener {

    final FeedBackActivity activity;

    FeedBackSubmitClickListener(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public final void onClick(View view) {
        // The presenter is looked up on the activity on each click.
        FeedbackPresenter mPresenter = this.activity.getMPresenter();
        EditText editText = (EditText) this.activity._$_findCachedViewById(R.id.feedback_edit);
        mPresenter.feedBack(editText.getText().toString());
    }
}
