/*
 * Text-click listener built with a phone number and its activity. Any click on the span passes
 * both to FileUtils.dial, ignoring the clicked text, range and data.
 */
package com.pellavan.user.ui.activity;

import com.common.basic.utils.FileUtils;
import com.jaychang.st.OnTextClickListener;
import com.jaychang.st.Range;

final class MarkDetailDialListener implements OnTextClickListener {
    final String phoneNumber;
    final MarkDetailActivity activity;

    @Override
    public final void onClicked(CharSequence text, Range span, Object data) {
        FileUtils.dial(activity, phoneNumber);
    }

    MarkDetailDialListener(String phoneNumber, MarkDetailActivity activity) {
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }
}
