package com.pellavan.user.ui.activity;

import com.pellavan.user.ui.base.BaseMvpActivity;

final class IDAuthUploadFailureRunnable implements Runnable {


        @Override
        public final void run() {

            BaseMvpActivity activity = this.activity;
            String obj = message;
            // A null message falls back to a fixed upload-failed text, so a toast always shows.
            if (obj == null) {

                obj = "上传失败";
            }

            activity.showToast(obj);
            this.activity.dismissLoadingDialog();
        }
    IDAuthUploadFailureRunnable(IDAuthActivity activity, String obj) {
        this.activity = activity;
        this.message = obj;
    }
    final IDAuthActivity activity;
    final String message;
}
