/*
 * Click listener that opens AddBankActivity for a result with request code 10007, but only while
 * the wallet activity has no bank info. Once bank info is set, clicks do nothing.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

final class WalletAddBankClickListener implements View.OnClickListener {
  final WalletActivity activity;

  @Override public final void onClick(View it) {
    if (activity.getBankInfo() == null) {
      AnkoInternals.internalStartActivityForResult(activity, AddBankActivity.class, 10007, new Pair[0]);
    }
  }

  WalletAddBankClickListener(WalletActivity activity) {
    this.activity = activity;
  }
}
