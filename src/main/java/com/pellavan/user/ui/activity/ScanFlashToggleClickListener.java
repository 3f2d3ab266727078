package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bertsir.zbar.CameraPreview;

import com.pellavan.user.R;

final class ScanFlashToggleClickListener implements View.OnClickListener {
    final ScanCodeActivity activity;

    ScanFlashToggleClickListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // The flag is flipped before the preview is touched, so it records the new state even when
        // camera_view is missing and setFlash is skipped.
        if (!ScanCodeActivity.isFlashOn(this.activity)) {
            ScanCodeActivity.setFlashOn(this.activity, true);
            ((ImageView) this.activity._$_findCachedViewById(R.id.iv_qr_light)).setImageResource(R.drawable.flash_light);
            TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.tv_qr_type);
            // When the flash is on, the label offers to turn the flashlight off and shows in the
            // green colour. When it is off, the label offers to turn it on and shows in white.
            textView.setText("关闭手电筒");
            ((TextView) this.activity._$_findCachedViewById(R.id.tv_qr_type)).setTextColor(this.activity.getResources().getColor(R.color.color_40ad3d));
        } else {
            ScanCodeActivity.setFlashOn(this.activity, false);
            ((ImageView) this.activity._$_findCachedViewById(R.id.iv_qr_light)).setImageResource(R.drawable.flash_light_close);
            TextView textView2 = (TextView) this.activity._$_findCachedViewById(R.id.tv_qr_type);
            textView2.setText("打开手电筒");
            ((TextView) this.activity._$_findCachedViewById(R.id.tv_qr_type)).setTextColor(this.activity.getResources().getColor(R.color.white));
        }
        CameraPreview camera_view = (CameraPreview) this.activity._$_findCachedViewById(R.id.camera_view);
        if (camera_view != null) {
            camera_view.setFlash();
        }
    }
}
