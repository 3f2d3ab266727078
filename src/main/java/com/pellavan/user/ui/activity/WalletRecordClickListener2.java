package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class WalletRecordClickListener2 implements View.OnClickListener {
  final WalletActivity activity;

  @Override public final void onClick(View v) {
    AnkoInternals.internalStartActivity(activity, RecordActivity.class, new Pair[]{TuplesKt.to("type", 1)});
  }

  WalletRecordClickListener2(WalletActivity activity) {
    this.activity = activity;
  }
}
