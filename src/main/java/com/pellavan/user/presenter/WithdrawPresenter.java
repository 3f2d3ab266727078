/*
 * Handles withdrawals. queryBankList sends the bank-card response to WithdrawBankListCallback, and
 * doWithdraw sends a withdrawal for the card held in bankCardId. setBankCardId must be called
 * before doWithdraw; otherwise doWithdraw only shows a message.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.WithdrawContract.WithdrawContractPresenter;
import com.pellavan.user.contract.WithdrawContract.WithdrawView;

import javax.inject.Inject;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawPresenter extends BasePresenter<WithdrawView> implements WithdrawContractPresenter {
   @Nullable
   private Integer bankCardId;
   @Inject
   @NotNull
   public ApiService mainService;

   @Inject
   public WithdrawPresenter() {
   }

   public static final void bindView(WithdrawPresenter pre, WithdrawView view) {
      pre.attachView(view);
   }

   public static final WithdrawView getView(WithdrawPresenter pre) {
      return pre.getView();
   }

   @Nullable
   public final Integer getBankCardId() {
      return this.bankCardId;
   }

   @NotNull
   public final ApiService getMainService() {
      return this.mainService;
   }

   @Override
   public void queryBankList() {
      // WithdrawBankListCallback handles the bank list response, using the current view.
      this.addSubscription(FileUtils.execute(this.mainService.getBankList(), new WithdrawBankListCallback(this, this.getView())));
   }

   @Override
   public void doWithdraw(@NotNull String money) {
      Integer cardId = this.bankCardId;
      if (cardId == null) {
         WithdrawView view = this.getView();
         if (view != null) {
            view.showMessage("未获取到银行卡号");
         }
         return;
      }

      // The id is sent as text, e.g. 42 becomes "42". The amount is passed on unchecked, and
      // ActionCallback handles the result.
      this.addSubscription(FileUtils.execute(this.mainService.withdrawToBankCard(String.valueOf(cardId), money), new ActionCallback(this, this.getView())));
   }

   public final void setBankCardId(@Nullable Integer bankCardId) {
      this.bankCardId = bankCardId;
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }
}
