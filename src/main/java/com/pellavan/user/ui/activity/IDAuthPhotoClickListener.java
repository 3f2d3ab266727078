/*
 * Handles a tap on one card side of IDAuthActivity: it records the side, then opens the
 * camera-or-album choice.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.ui.widget.MapListDialog;

import java.util.Arrays;

/**
 * A tap on the front (side 0) or back (side 1) card area: remembers the side and offers the camera or the album.
 */
final class IDAuthPhotoClickListener implements View.OnClickListener {
    final IDAuthActivity activity;
    final int side;

    @Override
    public final void onClick(View view) {
        // The side is stored before the dialog opens, because takeSuccess later reads photoSide to
        // decide where the picked photo goes.
        this.activity.setPhotoSide(this.side);
        new MapListDialog(Arrays.asList("拍照", "从相册选择"), new IDAuthPhotoPickListener(this.activity)).show(this.activity.getSupportFragmentManager(), "pic");
    }

    IDAuthPhotoClickListener(IDAuthActivity activity, int side) {
        this.activity = activity;
        this.side = side;
    }
}
