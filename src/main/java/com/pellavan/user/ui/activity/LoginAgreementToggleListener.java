package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.pellavan.user.R;

/**
 * Click listener that flips LoginActivity's agreement flag and swaps the agreement image so it
 * matches the new state.
 */
final class LoginAgreementToggleListener implements View.OnClickListener {
    final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        // true ^ flag negates the flag; it is read back right after, so the image chosen below
        // follows the value just stored.
        this.activity.setSelectAgreement(true ^ this.activity.isSelectAgreement());
        if (this.activity.isSelectAgreement()) {
            ((ImageView) this.activity._$_findCachedViewById(R.id.login_agreement_img)).setImageResource(R.drawable.agreement_select_icon);
        } else {
            ((ImageView) this.activity._$_findCachedViewById(R.id.login_agreement_img)).setImageResource(R.drawable.ebebeb_3);
        }
    }

    LoginAgreementToggleListener(LoginActivity activity) {
        this.activity = activity;
    }
}
