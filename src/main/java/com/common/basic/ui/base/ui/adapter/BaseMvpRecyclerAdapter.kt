/*
 * Owns one mutable list that the update methods change before notifying, so getItemCount always
 * matches what was last reported to the RecyclerView.
 */
package com.common.basic.ui.base.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items; subclasses create and bind the item views.
 */
abstract class BaseMvpRecyclerAdapter<T>(val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val dataList: MutableList<T> = ArrayList()

    /**
     * Shows [list] in place of the current items; null shows none.
     */
    open fun setData(list: List<T>?) {
        // Clearing first makes setData(null) behave like clearData.
        dataList.clear()
        if (list != null) {
            dataList.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Adds [list] after the current items.
     */
    open fun addData(list: List<T>?) {
        if (list != null) {
            val start = dataList.size
            dataList.addAll(list)
            // With 10 items and 5 added, positions 10 to 14 are reported as inserted, so only the
            // new rows animate; an empty list reports a zero-size range.
            notifyItemRangeInserted(start, list.size)
        }
    }

    open fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size
}
