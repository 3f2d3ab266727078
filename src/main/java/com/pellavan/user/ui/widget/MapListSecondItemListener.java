/*
 * On click, reports item index 1 to the map list dialog's item callback and then closes the
 * dialog, so the callback runs while the dialog is still shown.
 */
package com.pellavan.user.ui.widget;

final class MapListSecondItemListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.MapListDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        MapListDialog.getOnItemClick($dialog).invoke(1);
        $dialog.dismiss();
    }

    MapListSecondItemListener(com.pellavan.user.ui.widget.MapListDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
