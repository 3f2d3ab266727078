/*
 * Copies each hour picked in the looping scroller into the time dialog, where the confirm handler
 * later reads it back through getHour.
 */
package com.pellavan.user.ui.widget;

final class HourPickerListener implements com.bruce.pickerview.LoopScrollListener {
    final com.pellavan.user.ui.widget.TimeDialog $dialog;

    @java.lang.Override()
    public final void onItemSelect(int value) {
        $dialog.setHour(value);
    }

    HourPickerListener(com.pellavan.user.ui.widget.TimeDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
