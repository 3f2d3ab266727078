/*
 * Kotlin zero-argument callback that starts AddBankActivity for a result from the wallet activity,
 * using request code 10007, and returns Unit.
 */
package com.pellavan.user.ui.activity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class WalletAddBankAction extends Lambda implements Function0 {
  final WalletActivity activity;

  @Override
  public Object invoke() {
    this.openAddBankPage();
    return Unit.INSTANCE;
  }

  public final void openAddBankPage() {
    // Uses the same request code, 10007, as WalletAddBankClickListener, so results from both paths
    // arrive under one code.
    AnkoInternals.internalStartActivityForResult(activity, AddBankActivity.class, 10007, new Pair[0]);
  }

  WalletAddBankAction(WalletActivity activity) {
    super(0);
    this.activity = activity;
  }
}
