/*
 * Removes one photo from the serve screen's photo list while keeping an add-photo slot. After the
 * removal it looks for an entry with an empty path, then tells the presenter to drop the removed
 * image. If no empty entry remains it appends a new one, and finally it hands the updated list to
 * the photo adapter.
 */
package com.pellavan.user.ui.activity;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.data.entity.Photo;
import com.pellavan.user.presenter.OrderSubmitPresenter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServePhotoRemoveTask extends Lambda implements Function0 {
    final ServeActivity activity;
    final Photo photo;

    public final void removePhoto() {
        Object obj;
        this.activity.getMPhotoPath().remove(this.photo);
        // an entry with an empty path is the add-photo slot
        Iterator it = this.activity.getMPhotoPath().iterator();
        // Finds the first entry whose path is null or empty; obj ends as that entry, or as null if
        // the list holds none.
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                CharSequence path = ((Photo) obj).getPath();
                boolean empty = false;
                if (path == null || path.length() == 0) {
                    empty = true;
                }
                if (empty) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Photo photo = (Photo) obj;
        OrderSubmitPresenter mPresenter = this.activity.getMPresenter();
        String path2 = this.photo.getPath();
        // A null path on the removed photo throws a NullPointerException here, before the
        // presenter or adapter are touched.
        if (path2 != null) {
            mPresenter.removeImage(path2);
            // Example: three real photos and no empty slot; removing one leaves two, then an empty
            // Photo is appended so the list again holds an add slot.
            if (photo == null) {
                this.activity.getMPhotoPath().add(new Photo(""));
            }
            BaseMvpRecyclerAdapter mPhotoAdapter = this.activity.getMPhotoAdapter();
            if (mPhotoAdapter != null) {
                mPhotoAdapter.setData(this.activity.getMPhotoPath());
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    ServePhotoRemoveTask(ServeActivity serveActivity, Photo photo) {
        super(0);
        this.activity = serveActivity;
        this.photo = photo;
    }

    @Override
    public Object invoke() {
        removePhoto();
        return Unit.INSTANCE;
    }
}
