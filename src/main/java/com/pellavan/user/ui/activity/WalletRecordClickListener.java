package com.pellavan.user.ui.activity;

import android.view.View;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

final class WalletRecordClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletRecordClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Opens RecordActivity with no extras; the wallet stays on the back stack.
        AnkoInternals.internalStartActivity(this.activity, RecordActivity.class, new Pair[0]);
    }
}
