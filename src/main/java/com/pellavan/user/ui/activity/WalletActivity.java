/*
 * Fills the wallet from two presenter queries started in refreshBalance: showUserInfo writes the
 * balance, and showBankCards stores the first card in bankInfo and toggles the card buttons.
 * bankInfo is the shared state: the unbind button reads it at click time, and getBankInfo exposes
 * it to the other listeners. Returning from adding a card arrives in onActivityResult with code
 * 10007, which queries only the card list again.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.basic.ui.widget.CustomDialogFragment;
import com.pellavan.user.R;
import com.pellavan.user.contract.WalletContract;
import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.BankPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import java.util.List;

import app.display.PhoneFormatter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 我的钱包: the member's bank card (shown, added or removed), withdrawals to it and the spending and
 * withdrawal records.
 */
public final class WalletActivity extends BaseMvpActivity<WalletContract.WalletView, BankPresenter>
        implements WalletContract.WalletView {
    // The card withdrawals go to: the first of the member's cards, null when there is none.
    @Nullable
    private BankInfo bankInfo;

    /**
     * Withdrawing needs a card: offers to add one.
     */
    public static final void showNoBankTip(WalletActivity activity) {
        // Confirming runs WalletAddBankAction for this activity; cancelling runs NoOpFunction0.
        new CustomDialogFragment.Builder()
                .setHeader("提示")
                .setMessage("您还没有绑定银行卡，请先添加银行卡")
                .setPositiveButton("去添加", null, new WalletAddBankAction(activity))
                .setNegativeButton("取消", null, NoOpFunction0.INSTANCE)
                .build()
                .show(activity.getSupportFragmentManager(), "no_bank");
    }

    /**
     * Null until showBankCards receives a non-empty list, and null again whenever it receives an
     * empty one.
     */
    @Nullable
    public final BankInfo getBankInfo() {
        return bankInfo;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet);
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        // Also part of the WalletView contract, so the same two queries can be run again from
        // outside.
        refreshBalance();
    }

    @Override
    public void initListener() {
        ((ImageView) _$_findCachedViewById(R.id.wallet_back)).setOnClickListener(new WalletBackClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_bank_layout)).setOnClickListener(new WalletBankCardToggleListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_copy_btn)).setOnClickListener(new WalletCopyCardNoListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_unbind_btn)).setOnClickListener(v -> getMPresenter().deleteBankCard(bankInfo != null && bankInfo.getBankCardNo() != null ? bankInfo.getBankCardNo() : ""));
        ((TextView) _$_findCachedViewById(R.id.wallet_add_bank_btn)).setOnClickListener(new WalletAddBankClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_withdraw_btn)).setOnClickListener(new WalletWithdrawClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_consume_record)).setOnClickListener(new WalletRecordClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.wallet_withdraw_record)).setOnClickListener(new WalletWithdrawRecordClickListener(this));
    }

    @Override
    public void refreshBalance() {
        getMPresenter().queryUserInfo();
        getMPresenter().queryBankList();
    }

    @Override
    public void showBankCards(@NotNull List<BankInfo> bankCards) {
        // Only the first card is used: with two cards, the one at index 0 is shown and used, and
        // an empty list clears the card.
        bankInfo = bankCards.isEmpty() ? null : bankCards.get(0);
        TextView cardNo = (TextView) _$_findCachedViewById(R.id.wallet_bank_card_no);
        // With no card, the placeholder text shows, unbind and copy are hidden and add is shown.
        // With a card these three flip, so add and unbind are never visible together.
        if (bankInfo == null) {
            cardNo.setText("未绑定银行卡");
            _$_findCachedViewById(R.id.wallet_unbind_btn).setVisibility(View.GONE);
            _$_findCachedViewById(R.id.wallet_copy_btn).setVisibility(View.GONE);
            _$_findCachedViewById(R.id.wallet_add_bank_btn).setVisibility(View.VISIBLE);
        } else {
            cardNo.setText(PhoneFormatter.groupWithSpaces(bankInfo.getBankCardNo() != null ? bankInfo.getBankCardNo() : ""));
            _$_findCachedViewById(R.id.wallet_unbind_btn).setVisibility(View.VISIBLE);
            _$_findCachedViewById(R.id.wallet_copy_btn).setVisibility(View.VISIBLE);
            _$_findCachedViewById(R.id.wallet_add_bank_btn).setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserInfo(@NotNull UserInfo userInfo) {
        ((TextView) _$_findCachedViewById(R.id.wallet_balance)).setText(PhoneFormatter.formatMoney(userInfo.getBalance()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10007: back from adding a bank card
        if (requestCode == 10007 && resultCode == RESULT_OK) {
            // Only the card list is queried again here; the balance is not.
            getMPresenter().queryBankList();
        }
    }
}
