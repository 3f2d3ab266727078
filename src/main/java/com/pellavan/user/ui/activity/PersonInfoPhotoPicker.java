package com.pellavan.user.ui.activity;

import com.pellavan.user.util.PhotoHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument Kotlin callback for PersonInfoActivity that turns a chosen option index into a
 * photo request through the activity's TakePhoto object, passing the same 500 to both the camera
 * and the album path.
 */
final class PersonInfoPhotoPicker extends Lambda<Unit> implements Function1<Integer, Unit> {
    final PersonInfoActivity activity;

    public final void pickPhoto(int type) {
        // 0 picks the camera; any other value, such as 1, picks the album.
        if (type == 0) {
            PhotoHelper.compressFromCamera(this.activity.getTakePhoto(), 500);
        } else {
            PhotoHelper.compressFromAlbum(this.activity.getTakePhoto(), 500);
        }
    }

    @Override
    public Unit invoke(Integer v) {
        // The boxed Integer is unboxed through Number, so a null argument throws here.
        pickPhoto(((Number) v).intValue());
        return Unit.INSTANCE;
    }

    PersonInfoPhotoPicker(PersonInfoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
