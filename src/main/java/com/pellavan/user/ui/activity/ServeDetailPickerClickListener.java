package com.pellavan.user.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Calls show() on the cancel picker whatever the order status is. It does nothing while the picker is
 * null.
 */
final class ServeDetailPickerClickListener implements View.OnClickListener {
    final ServeDetailActivity activity;

    @Override
    public final void onClick(View view) {
        BasePickerView cancelOptions = ServeDetailActivity.getMCancelOptions(this.activity);
        if (cancelOptions != null) {
            cancelOptions.show();
        }
    }

    ServeDetailPickerClickListener(ServeDetailActivity activity) {
        this.activity = activity;
    }
}
