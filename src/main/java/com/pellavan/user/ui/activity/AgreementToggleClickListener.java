/*
 * Toggles the agreement checkbox on the service page on each click and swaps the checkbox image to
 * match the new state.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.pellavan.user.R;

final class AgreementToggleClickListener implements View.OnClickListener {

    final ServeActivity activity;

    AgreementToggleClickListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onClick(View view) {
        // XOR with true negates the current flag, so false becomes true and true becomes false.
        boolean selectAgreement = this.activity.isSelectAgreement() ^ true;
        this.activity.setSelectAgreement(selectAgreement);
        // The flag is read back after it is set, so the image always follows whatever value the
        // activity stored.
        if (this.activity.isSelectAgreement()) {
            ((ImageView) this.activity._$_findCachedViewById(R.id.serve_agreement_img)).setImageResource(R.drawable.agreement_select_icon);
        } else {
            ((ImageView) this.activity._$_findCachedViewById(R.id.serve_agreement_img)).setImageResource(R.drawable.ebebeb_3);
        }
    }
}
