package com.pellavan.user.ui.activity;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.pellavan.user.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import com.common.basic.data.event.CountDownEvent;

final class ScanCodeCountdownListener<T> implements Consumer<CountDownEvent> {
    final ScanCodeActivity activity;

    ScanCodeCountdownListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(CountDownEvent it) {
        // Events of any other type, or with seconds still left, are ignored, so earlier ticks do
        // nothing.
        if (Intrinsics.areEqual(it.getType(), "count_down") && it.getSeconds() == 0) {
            CameraPreview camera_view = (CameraPreview) this.activity._$_findCachedViewById(R.id.camera_view);
            if (camera_view != null) {
                camera_view.setScanCallback(new ScanCodeScanCallback(this));
            }
            CameraPreview camera_view2 = (CameraPreview) this.activity._$_findCachedViewById(R.id.camera_view);
            if (camera_view2 != null) {
                camera_view2.start();
            }
            ((ScanView) this.activity._$_findCachedViewById(R.id.scanner_view)).onResume();
            // The activity hears that the countdown finished only after the camera and overlay
            // have been started.
            ScanCodeActivity.onCountdownFinished(this.activity);
        }
    }
}
