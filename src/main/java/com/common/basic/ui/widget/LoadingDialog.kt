package com.common.basic.ui.widget

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.common.basic.R

/**
 * The modal progress dialog the base screens show while a request runs.
 */
class LoadingDialog(context: Context?) : AppCompatDialog(context!!, R.style.BaseLoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_dialog_loading)
        setCanceledOnTouchOutside(false)
    }
}
