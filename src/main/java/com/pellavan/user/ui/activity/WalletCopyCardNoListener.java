/*
 * Click listener that passes the wallet's bank card number to BankPresenter.copyCardNo. If there
 * is no bank info or the number is null, it passes an empty string instead, so copyCardNo never
 * receives null.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.presenter.BankPresenter;

final class WalletCopyCardNoListener implements View.OnClickListener {
  final WalletActivity activity;

  @Override public final void onClick(View it) {
    BankPresenter mPresenter = activity.getMPresenter();
    BankInfo bankInfo = activity.getBankInfo();
    String bankCardNo = bankInfo != null ? bankInfo.getBankCardNo() : null;
    if (bankCardNo == null) {
      bankCardNo = "";
    }

    mPresenter.copyCardNo(bankCardNo);
  }

  WalletCopyCardNoListener(WalletActivity activity) {
    this.activity = activity;
  }
}
