package com.pellavan.user.ui.activity;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import lib.base.core.rx.bus.RxEvent;

/**
 * Acts only on the RxBus event tagged "count_down" with value 0. Other tags and other values are
 * ignored.
 */
final class ScanCodeCountdownListener<T> implements Consumer<RxEvent> {
    final ScanCodeActivity activity;

    ScanCodeCountdownListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(RxEvent it) {
        if (Intrinsics.areEqual((Object) it.getTag(), (Object) "count_down") && it.getValue() == 0) {
            CameraPreview camera_view = (CameraPreview) this.activity.findView(R.id.camera_view);
            if (camera_view != null) {
                // Order is callback, then preview start, then overlay resume. Each view lookup is
                // repeated and null-checked separately.
                camera_view.setScanCallback(new ScanCodeScanCallback(this));
            }
            CameraPreview camera_view2 = (CameraPreview) this.activity.findView(R.id.camera_view);
            if (camera_view2 != null) {
                camera_view2.start();
            }
            ((ScanView) this.activity.findView(R.id.scanner_view)).onResume();
            // The activity is notified last, after the camera and overlay are running.
            ScanCodeActivity.onCountdownFinished(this.activity);
        }
    }
}
