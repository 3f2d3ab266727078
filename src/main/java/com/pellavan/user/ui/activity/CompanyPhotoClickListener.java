/*
 * Click handler that asks CompanyActivity's TakePhoto to capture from the camera through
 * PhotoHelper.compressFromCamera.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.util.PhotoHelper;

/**
 * The certificate photo of CompanyActivity: takes a new one with the camera.
 */
final class CompanyPhotoClickListener implements View.OnClickListener {
    final CompanyActivity activity;

    @Override
    public final void onClick(View view) {
        // Goes through getTakePhoto, so the first click also creates the TakePhoto instance.
        PhotoHelper.compressFromCamera(this.activity.getTakePhoto(), 500);
    }

    CompanyPhotoClickListener(CompanyActivity activity) {
        this.activity = activity;
    }
}
