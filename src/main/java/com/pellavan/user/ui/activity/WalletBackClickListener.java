package com.pellavan.user.ui.activity;

import android.view.View;

final class WalletBackClickListener implements View.OnClickListener {
    final WalletActivity activity;

    WalletBackClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Back only finishes; no result is set.
        this.activity.finish();
    }
}
