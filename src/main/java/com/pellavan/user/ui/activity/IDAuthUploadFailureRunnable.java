/*
 * Reports a failed upload on IDAuthActivity by showing the message as a toast and then closing the
 * loading dialog.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.ui.base.BaseMvpActivity;

final class IDAuthUploadFailureRunnable implements Runnable {


        @Override
        public final void run() {

            BaseMvpActivity activity = this.activity;
            String text = message;
            // A null message falls back to the fixed failure text.
            if (text == null) {

                text = "上传失败";
            }

            activity.showToast(text);
            this.activity.dismissLoadingDialog();
        }
    IDAuthUploadFailureRunnable(IDAuthActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
    final IDAuthActivity activity;
    final String message;
}
