/*
 * Supplies the withdrawal-record request to the generic list presenter base. The base class is
 * parameterised with the record type, its list wrapper and the view.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.WithdrawRecordContract;
import com.pellavan.user.data.entity.WithdrawRecord;

import java.util.HashMap;

import javax.inject.Inject;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

import org.jetbrains.annotations.NotNull;

public final class WithdrawRecordPresenter extends BaseListPresenterImp<WithdrawRecord, BaseListInfo<WithdrawRecord>, WithdrawRecordContract.WithdrawRecordView> implements WithdrawRecordContract.WithdrawRecordContractPresenter {
   @Inject
   @NotNull
   public ApiService mainService;

   @Inject
   public WithdrawRecordPresenter() {
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }

   @NotNull
   public final ApiService getMainService() {
      return this.mainService;
   }

   @Override
   @NotNull
   public io.reactivex.Observable<BaseListInfo<WithdrawRecord>> loadList(@NotNull HashMap<String, String> map) {
      // The query map goes to ApiService unchanged. The Observable is only built here; this method
      // does not subscribe to it.
      return this.mainService.getWithdrawRecords(map);
   }
}
