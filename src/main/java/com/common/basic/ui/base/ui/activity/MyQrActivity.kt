package com.common.basic.ui.base.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.common.basic.R

/**
 * Shows the signed-in user's code, handed over in the extra "code".
 */
class MyQrActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_my_qr)
    }

    override fun initView() {
        findViewById<TextView>(R.id.base_my_qr_code).text = intent.getStringExtra("code")
    }
}
