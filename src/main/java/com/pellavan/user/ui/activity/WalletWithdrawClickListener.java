/*
 * Click listener that guards the withdraw flow. Without bank info it calls
 * WalletActivity.showNoBankTip and stops; with bank info it opens WithdrawActivity with no extras.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class WalletWithdrawClickListener implements View.OnClickListener {
  final WalletActivity activity;

  @Override public final void onClick(View it) {
    if (activity.getBankInfo() == null) {
      WalletActivity.showNoBankTip(activity);
      return;
    }
    AnkoInternals.internalStartActivity(activity, WithdrawActivity.class, new Pair[0]);
  }

  WalletWithdrawClickListener(WalletActivity activity) {
    this.activity = activity;
  }
}
