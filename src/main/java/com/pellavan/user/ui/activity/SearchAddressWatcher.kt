/*
 * Drives address suggestions from the search box. Typed text, trimmed, is searched as entered. An
 * empty box falls back to the activity's own address, or clears the list when there is none.
 */
package com.pellavan.user.ui.activity

import android.text.Editable
import android.text.TextWatcher

class SearchAddressWatcher (val activity : SearchAddressActivity) : TextWatcher{
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString()?.trim()
        // Input of only spaces trims to "" and counts as empty.
        if (text.isNullOrEmpty()) {

            if (!activity.getAddress().isNullOrEmpty()) {
                activity.searchInputtips(activity.getAddress())
                // Tells the adapter the results came from the stored address, not from typing.
                activity.getAdapter()?.setSearchByAddress(true)
            }else{
                activity.getAdapter()?.clearData()
            }

        }else{
            activity.searchInputtips(text)
            activity.getAdapter()?.setSearchByAddress(false)
        }
    }
}
