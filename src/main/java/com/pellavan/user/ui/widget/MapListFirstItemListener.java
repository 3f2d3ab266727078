/*
 * Set on the first choice by MapListDialog.bindView. The callback runs before dismiss, so it is
 * invoked while the dialog is still showing.
 */
package com.pellavan.user.ui.widget;

/**
 * Invokes the dialog's item callback with index 0, then closes the dialog.
 */
final class MapListFirstItemListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.MapListDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        MapListDialog.getOnItemClick($dialog).invoke(0);
        $dialog.dismiss();
    }

    MapListFirstItemListener(com.pellavan.user.ui.widget.MapListDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
