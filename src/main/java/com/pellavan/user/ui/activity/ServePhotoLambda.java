/*
 * One-argument callback that, given a Photo, asks the service page to show its delete dialog for
 * that photo.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.Photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ServePhotoLambda extends Lambda<Unit> implements Function1<Photo, Unit> {

    final ServeActivity activity;

    ServePhotoLambda(ServeActivity serveActivity) {
        super(1);
        this.activity = serveActivity;
    }

    public final void onPhotoSelected(@NotNull Photo photo) {
        this.activity.showDeleteDialog(photo);
    }

    @Override
    public Unit invoke(Photo photo) {
        // invoke returns Unit.INSTANCE so Kotlin callers can treat this object as a (Photo) ->
        // Unit function.
        onPhotoSelected(photo);
        return Unit.INSTANCE;
    }
}
