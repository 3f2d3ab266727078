/*
 * Runnable that finishes an ID-card image upload on IDAuthActivity. It shows a toast, closes the
 * loading dialog, then decodes the saved image file for one card side into that side's ImageView
 * and hides that side's add icon and hint text. A side of 0 selects the front; any other value,
 * null included, selects the back.
 */
package com.pellavan.user.ui.activity;

import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellavan.user.R;

import kotlin.jvm.internal.Intrinsics;

final class IdAuthImageRefresher implements Runnable {
    final IDAuthActivity activity;
    final Integer side;

    @Override
    public final void run() {
        activity.showToast("上传完毕");
        activity.dismissLoadingDialog();
        Integer side = this.side;
        // A null or non-zero side takes the back branch; for example side = 1 updates the back
        // views and returns early, so the front views stay as they were.
        if (side == null || side.intValue() != 0) {
            ImageView id_auth_back_img = (ImageView) activity._$_findCachedViewById(R.id.id_auth_back_img);
            if (id_auth_back_img != null) {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
                // setting a null bitmap leaves the view with no image.
                id_auth_back_img.setImageBitmap(BitmapFactory.decodeFile(IDAuthActivity.getBackSidePath(activity)));
            }
            ImageView id_auth_back_add_icon = (ImageView) activity._$_findCachedViewById(R.id.id_auth_back_add_icon);
            // checkExpressionValueIsNotNull throws if the view is missing from the layout.
            Intrinsics.checkExpressionValueIsNotNull(id_auth_back_add_icon, "id_auth_back_add_icon");
            // 8 is View.GONE, so the placeholder icon and text give up their layout space once the
            // picture is shown.
            id_auth_back_add_icon.setVisibility(8);
            TextView id_auth_back_txt = (TextView) activity._$_findCachedViewById(R.id.id_auth_back_txt);
            Intrinsics.checkExpressionValueIsNotNull(id_auth_back_txt, "id_auth_back_txt");
            id_auth_back_txt.setVisibility(8);
            return;
        }
        ((ImageView) activity._$_findCachedViewById(R.id.id_auth_front_img)).setImageBitmap(BitmapFactory.decodeFile(IDAuthActivity.getFrontSidePath(activity)));
        ImageView id_auth_front_add_icon = (ImageView) activity._$_findCachedViewById(R.id.id_auth_front_add_icon);
        Intrinsics.checkExpressionValueIsNotNull(id_auth_front_add_icon, "id_auth_front_add_icon");
        id_auth_front_add_icon.setVisibility(8);
        TextView id_auth_front_txt = (TextView) activity._$_findCachedViewById(R.id.id_auth_front_txt);
        Intrinsics.checkExpressionValueIsNotNull(id_auth_front_txt, "id_auth_front_txt");
        id_auth_front_txt.setVisibility(8);
    }

    IdAuthImageRefresher(IDAuthActivity activity, Integer side) {
        this.activity = activity;
        this.side = side;
    }
}
