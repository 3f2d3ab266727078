/*
 * Handles a scanned code. scanCode sends the raw code text to ApiService.parseScanCode, runs the
 * call via FileUtils.execute and registers it with addSubscription. A ScanCodeSubscriber hands the
 * parsed message, amount and business number to the view.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ScanCodeContract;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

public final class ScanCodePresenter extends BasePresenter<ScanCodeContract.ScanCodeView>
        implements ScanCodeContract.ScanCodePresenter {


    @Inject
    public ScanCodePresenter() {
    }

    /**
     * scanCode dereferences this field, so it must be injected or set through setMainService
     * first.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final ScanCodeContract.ScanCodeView viewOf(ScanCodePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void scanCode(@NotNull String code) {
        // The code string is passed unchanged; no empty or format check happens here.
        addSubscription(FileUtils.execute(mainService.parseScanCode(code), new ScanCodeSubscriber(this, getView())));
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public static final void setViewOf(ScanCodePresenter presenter, ScanCodeContract.ScanCodeView view) {
        presenter.attachView(view);
    }

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }
}
