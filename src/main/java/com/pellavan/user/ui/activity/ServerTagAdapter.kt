/*
 * Turns each Server into a label TextView showing its name, for a TagFlowLayout.
 */
package com.pellavan.user.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pellavan.user.R
import com.pellavan.user.data.entity.Server
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ServerTagAdapter (private  val activity : ServeActivity,private val servers : MutableList<Server>?, datas: MutableList<Server>?): TagAdapter<Server>(datas) {
    override fun getView(parent: FlowLayout?, position: Int, server: Server?): View {
        // The parent supplies layout params only, and false leaves attaching to the flow layout.
        // label_layout's root must be a TextView for the cast, and a null server shows empty text.
        return LayoutInflater.from(activity).inflate(R.layout.label_layout, activity.findViewById<TagFlowLayout>(R.id.relief_equipment_layout), false).apply {
            (this as TextView).text = server?.name
        }
    }
}
