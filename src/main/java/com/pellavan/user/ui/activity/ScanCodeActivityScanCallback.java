package com.pellavan.user.ui.activity;

import cn.bertsir.zbar.ScanCallback;

/**
 * Sends each decoded result to ScanCodeActivity.handleScanResult and holds the activity directly.
 */
final class ScanCodeActivityScanCallback implements ScanCallback {
    final ScanCodeActivity activity;

    ScanCodeActivityScanCallback(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanResult(String result) {
        ScanCodeActivity scanCodeActivity = this.activity;
        ScanCodeActivity.handleScanResult(scanCodeActivity, result);
    }
}
