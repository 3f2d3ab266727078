/*
 * Forwards a click to PersonInfoActivity.openTakePhotoDialog for the bound activity; the clicked
 * view is ignored.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class PersonInfoUpdateClickListener implements View.OnClickListener {


        @Override
        public final void onClick(View view) {
            PersonInfoActivity.openTakePhotoDialog(activity);
        }
    PersonInfoUpdateClickListener(PersonInfoActivity activity) {

        this.activity = activity;
    }
    final PersonInfoActivity activity;
}
