/*
 * Presenter for the wallet screen. Each request method sends one ApiService call through
 * FileUtils.execute with its own result callback and registers the subscription with
 * addSubscription. The callbacks hold this presenter and read the current view through viewOf when
 * a result arrives. mainService is set after construction by BankPresenterFactory or
 * BankPresenterMembersInjector, so it must be set before any request method runs. copyCardNo uses
 * no service and works on the view alone.
 */
package com.pellavan.user.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.WalletContract.WalletPresenter;
import com.pellavan.user.contract.WalletContract.WalletView;
import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BankPresenter extends BasePresenter<WalletView> implements WalletPresenter {
   @Inject
   public BankPresenter() {
   }

   /**
    * Left null by the constructor and assigned afterwards by the injectors or setMainService.
    */
   @Inject
   @NotNull
   public ApiService mainService;

   /**
    * Static bridge the result callbacks use to read the attached view; they check the result for
    * null.
    */
   public static final WalletView viewOf(BankPresenter presenter) {
      return presenter.getView();
   }

   /**
    * Attaches the given view through the base class's attachView.
    */
   public static final void setViewOf(BankPresenter presenter, WalletView view) {
      presenter.attachView(view);
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }

   @NotNull
   public final ApiService getMainService() {
      return mainService;
   }

    /**
     * The result goes to BankUserInfoCallback, which caches the user and then shows it.
     */
    @Override
    public void queryUserInfo() {
        // -1 is passed as the BaseSubscriber mode for this call only. The other requests use the
        // constructor without a mode.
        this.addSubscription(FileUtils.execute(mainService.getUserInfo(), new BankUserInfoCallback(this, this.getView(), -1)));
    }

    @Override
    public void queryBankList() {
        this.addSubscription(FileUtils.execute(mainService.getBankList(), new BankListCallback(this, this.getView())));
    }

    @Override
    public void deleteBankCard(@NotNull String bankCardNo) {
        // Rejects a null card number before any request is built; on success BankOptionalCallback
        // refreshes the balance.
        Intrinsics.checkParameterIsNotNull(bankCardNo, "bankCardNo");

        this.addSubscription(FileUtils.execute(mainService.unbindBankCard(bankCardNo), new BankOptionalCallback(this, this.getView())));
    }

    /**
     * Puts the card number on the clipboard of the wallet screen the presenter shows.
     */
    public void copyCardNo(@NotNull String bankCardNo) {
        // The cast requires the attached view to be a Context such as an Activity; any other view
        // type throws ClassCastException here.
        Context context = (Context) this.getView();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labelled "bankCardNo" and holds the number exactly as passed in.
        clipboard.setPrimaryClip(ClipData.newPlainText("bankCardNo", bankCardNo));
        // getView() is used without a null check, so a view must be attached when this runs.
        this.getView().showMessage("卡号已复制");
    }
}
