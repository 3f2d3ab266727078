/*
 * Opens RecordActivity from WalletActivity with the single extra "type" set to 1; the listener
 * keeps no state besides the activity.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class WalletWithdrawRecordClickListener implements View.OnClickListener {
  final WalletActivity activity;

  @Override public final void onClick(View v) {
    AnkoInternals.internalStartActivity(activity, RecordActivity.class, new Pair[]{TuplesKt.to("type", 1)});
  }

  WalletWithdrawRecordClickListener(WalletActivity activity) {
    this.activity = activity;
  }
}
