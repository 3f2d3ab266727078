/*
 * Turns a photo-choice callback from IDAuthActivity into either a camera capture or a gallery
 * pick: invoke unboxes the choice and hands it to handlePhotoChoice, which works on the activity's
 * TakePhoto.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.util.PhotoHelper;
import com.jph.takephoto.app.TakePhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IDAuthPhotoPickListener extends Lambda implements Function1 {


        // choice 0 takes a new photo, any other choice picks one from the gallery
        public final void handlePhotoChoice(int choice) {
            TakePhoto takePhoto;
            if (choice == 0) {
                PhotoHelper.compressFromCamera(activity.getTakePhoto(), 1024000);
            } else {
                takePhoto = activity.getTakePhoto();
                if (takePhoto != null) {
                    takePhoto.onPickFromGallery();
                }
            }
        }

        @Override
        public Object invoke(Object photoChoice) {
            // The argument must be a Number, or the cast throws ClassCastException.
            handlePhotoChoice(((Number) photoChoice).intValue());
            return Unit.INSTANCE;
        
        }
    IDAuthPhotoPickListener(IDAuthActivity activity) {

        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.activity = activity;
    }
    final IDAuthActivity activity;
}
