package com.pellavan.user.ui.activity;

import android.view.View;

final class SearchAddressBackClickListener implements View.OnClickListener {
    final SearchAddressActivity activity;

    SearchAddressBackClickListener(SearchAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Finishes without setResult, so the caller gets RESULT_CANCELED.
        this.activity.finish();
    }
}
