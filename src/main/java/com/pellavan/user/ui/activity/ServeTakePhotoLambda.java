/*
 * No-argument callback that starts a camera capture through PhotoHelper, using the TakePhoto
 * object the service page holds.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ServeTakePhotoLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    final ServeActivity activity;

    @Override
    public Object invoke() {
        takePhoto();
        return Unit.INSTANCE;
    }

    ServeTakePhotoLambda(ServeActivity serveActivity) {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
        this.activity = serveActivity;
    }

    public final void takePhoto() {
        PhotoHelper.compressFromCamera(this.activity.getTakePhoto(), 500);
    }
}
