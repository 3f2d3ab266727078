/*
 * Click listener that flips the binding activity's agreement flag and redraws its checkbox image
 * to match the new state.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.pellavan.user.R;

final class BindingAgreementToggleListener implements View.OnClickListener {
  final BindingPhoneActivity activity;

  @Override public final void onClick(View it) {
    // The flag is toggled before it is read, so the check below sees the new value: true shows the
    // selected icon, false the other drawable.
    activity.setSelectAgreement(!activity.isSelectAgreement());
    if (activity.isSelectAgreement()) {
      ((ImageView) activity._$_findCachedViewById(R.id.login_agreement_img)).setImageResource(R.drawable.agreement_select_icon);
    } else {
      ((ImageView) activity._$_findCachedViewById(R.id.login_agreement_img)).setImageResource(R.drawable.ebebeb_3);
    }
  }

  BindingAgreementToggleListener(BindingPhoneActivity activity) {
    this.activity = activity;
  }
}
