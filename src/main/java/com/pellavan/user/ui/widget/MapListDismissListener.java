/*
 * Closes the map list dialog when the attached view is clicked, without calling the dialog's item
 * callback.
 */
package com.pellavan.user.ui.widget;

final class MapListDismissListener implements android.view.View.OnClickListener {
    final com.pellavan.user.ui.widget.MapListDialog $dialog;

    @Override()
    public final void onClick(android.view.View it) {
        $dialog.dismiss();
    }

    MapListDismissListener(com.pellavan.user.ui.widget.MapListDialog $receiver) {
        super();
        $dialog = $receiver;
    }
}
