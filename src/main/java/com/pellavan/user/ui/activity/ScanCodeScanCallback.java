package com.pellavan.user.ui.activity;

import cn.bertsir.zbar.ScanCallback;

/**
 * Installed when the countdown reaches zero; reaches the activity through the countdown listener.
 */
final class ScanCodeScanCallback implements ScanCallback {
    final ScanCodeCountdownListener owner;

    @Override
    public final void onScanResult(String result) {
        ScanCodeActivity scanCodeActivity = this.owner.activity;
        ScanCodeActivity.handleScanResult(scanCodeActivity, result);
    }

    ScanCodeScanCallback(ScanCodeCountdownListener owner) {
        this.owner = owner;
    }
}
