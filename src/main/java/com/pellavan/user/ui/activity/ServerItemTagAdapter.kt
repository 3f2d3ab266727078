/*
 * Turns each ServerItem into a label TextView showing its name, for a TagFlowLayout.
 */
package com.pellavan.user.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pellavan.user.R
import com.pellavan.user.data.entity.ServerItem
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ServerItemTagAdapter(private val activity : ServeActivity, private val servers : MutableList<ServerItem>, datas: MutableList<ServerItem>?) : TagAdapter<ServerItem>(datas){
    override fun getView(parent: FlowLayout?, position: Int, item: ServerItem?): View {
        // relief_equipment_layout only supplies layout params, because false keeps the view
        // unattached. The cast needs label_layout's root to be a TextView, and a null item shows
        // empty text.
        return LayoutInflater.from(activity).inflate(R.layout.label_layout, activity.findViewById<TagFlowLayout>(R.id.relief_equipment_layout), false).apply {
            (this as TextView).text = item?.name
        }
    }

}
