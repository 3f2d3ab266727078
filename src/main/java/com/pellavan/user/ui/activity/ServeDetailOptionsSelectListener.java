/*
 * Handles a pick from an options picker on ServeDetailActivity by storing the chosen reason and
 * then showing the cancel dialog.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

final class ServeDetailOptionsSelectListener implements OnOptionsSelectListener {

    @Override
    public final void onOptionsSelect(int optionPosition1, int optionPosition2, int optionPosition3, View view) {
        // Only the first column position is used, as an index into the activity's reason list.
        activity.setMSelectReson(activity.getReasonList().get(optionPosition1));
        ServeDetailActivity.showCancelDialogFor(activity);
    }
    ServeDetailOptionsSelectListener(ServeDetailActivity activity) {
        this.activity = activity;
    }
    final ServeDetailActivity activity;
}
