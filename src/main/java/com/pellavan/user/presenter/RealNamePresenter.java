/*
 * Presenter for the add-bank-card screen. addBankCard forwards the name, ID number and card number
 * to mainService.bindBankCard and lets BankCardAddCallback report success to the view. mainService
 * is set by injection after the no-argument constructor, or through setMainService, which rejects
 * null.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.AddBankContract;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds the user's bank card, under the user's real name and ID number.
 */
public final class RealNamePresenter extends BasePresenter<AddBankContract.View> implements AddBankContract.AddBankPresenter {

    /**
     * Every addBankCard call dereferences this, so it must be injected first.
     */
    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public RealNamePresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    /**
     * The api takes the card number first, then the name and the ID number.
     */
    @Override
    public void addBankCard(@Nullable String name, @Nullable String idCard, @Nullable String bankCard) {
        // Null arguments reach bindBankCard unchecked.
        addSubscription(FileUtils.execute(mainService.bindBankCard(bankCard, name, idCard), new BankCardAddCallback(this, getView())));
    }
}
