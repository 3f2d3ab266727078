/*
 * Turns a parsed scan result into a call on the scan view. On success it looks up the presenter's
 * current view and passes the message, the everytime amount and the business number to
 * showScanResult.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ScanCodeContract;
import com.pellavan.user.data.entity.ScanCodeInfo;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

public final class ScanCodeSubscriber extends BaseSubscriber<ScanCodeInfo> {

    final ScanCodePresenter presenter;

    ScanCodeSubscriber(ScanCodePresenter scanCodePresenter, BaseView baseView) {
        super(baseView);
        presenter = scanCodePresenter;
    }

    @Override
    public void onSuccess(@NotNull ScanCodeInfo scanCodeInfo) {
        ScanCodeContract.ScanCodeView view = ScanCodePresenter.viewOf(presenter);
        // A missing view means the parsed result is dropped without error.
        if (view != null) {
            String message = scanCodeInfo.getMessage();
            // A null message is replaced by an empty string, so showScanResult never receives null
            // for it. The other two values pass through as returned.
            if (message == null) {
                message = "";
            }
            view.showScanResult(message, scanCodeInfo.getEverytimeAmount(), scanCodeInfo.getBusinessNo());
        }
    }
}
