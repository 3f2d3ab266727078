/*
 * bindView sets the two choice texts and attaches listener objects that hold the dialog. Those
 * listeners reach the private onItemClick through the companion's getOnItemClick, call it with the
 * choice's index and then dismiss. With a one-entry list only the first label comes from items,
 * and the second falls back to its default text.
 */
package com.pellavan.user.ui.widget

import android.view.View
import android.widget.TextView
import com.pellavan.user.R
import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * A bottom dialog with two choices and a cancel button: the first choice hands 0 to [onItemClick], the second 1,
 * and each then closes the dialog. Without [items] the choices are the two ways of navigating to a place (by its
 * position, by its address).
 */
class MapListDialog @JvmOverloads constructor(private val items: List<String>? = null, private val onItemClick: (Int) -> Unit) : BaseBottomDialog() {

    override fun getLayoutRes(): Int {
        return R.layout.dialog_map_list
    }

    /**
     * A null view means nothing is bound; every lookup goes through ?. for that reason.
     */
    override fun bindView(view: View?) {
        val first = view?.findViewById<TextView>(R.id.map_list_first)
        val second = view?.findViewById<TextView>(R.id.map_list_second)
        // Each label is taken by index, and a missing or null item uses the string resource
        // instead.
        first?.text = items?.getOrNull(0) ?: getString(R.string.map_list_location)
        second?.text = items?.getOrNull(1) ?: getString(R.string.map_list_address)
        first?.setOnClickListener(MapListFirstItemListener(this))
        second?.setOnClickListener(MapListSecondItemListener(this))
        view?.findViewById<TextView>(R.id.map_list_cancel)?.setOnClickListener(MapListDismissListener(this))
    }

    companion object {
        // Lets the choice listeners reach the callback.
        @JvmStatic
        fun getOnItemClick(dialog: MapListDialog): (Int) -> Unit {
            return dialog.onItemClick
        }
    }
}
