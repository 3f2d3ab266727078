package com.pellavan.user.ui.activity;

import com.pellavan.user.util.PhotoUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ServeTakePhotoLambda extends Lambda implements f.l.a.a_2 {

    final ServeActivity activity;

    @Override
    public Object g() {
        takePhoto();
        return Unit.INSTANCE;
    }

    ServeTakePhotoLambda(ServeActivity serveActivity) {
        super(0);
        this.activity = serveActivity;
    }

    public final void takePhoto() {
        PhotoUtils.takePhoto(this.activity.getTakePhoto(), 500);
    }
}
