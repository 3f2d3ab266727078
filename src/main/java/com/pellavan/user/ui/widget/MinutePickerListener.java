/*
 * Copies each minute picked in the looping scroller into the time dialog, where the confirm
 * handler later reads it back through getMinute.
 */
package com.pellavan.user.ui.widget;

final class MinutePickerListener implements com.bruce.pickerview.LoopScrollListener {
    final com.pellavan.user.ui.widget.TimeDialog $dialog;

    @java.lang.Override()
    public final void onItemSelect(int value) {
        $dialog.setMinute(value);
    }

    MinutePickerListener(com.pellavan.user.ui.widget.TimeDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
