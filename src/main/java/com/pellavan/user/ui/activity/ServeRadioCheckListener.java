/*
 * Maps the serve screen's radio selection to an install-type code on the activity. The
 * serve_pager_radio button sets "10". Any other checked id, including -1 when the group is
 * cleared, sets "20".
 */
package com.pellavan.user.ui.activity;

import android.widget.RadioGroup;

import com.pellavan.user.R;

final class ServeRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ServeActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        if (checkId == R.id.serve_pager_radio) {
            activity.setMSelectInstallType("10");
        } else {
            activity.setMSelectInstallType("20");
        }
    }

    ServeRadioCheckListener(ServeActivity activity) {
        this.activity = activity;
    }
}
