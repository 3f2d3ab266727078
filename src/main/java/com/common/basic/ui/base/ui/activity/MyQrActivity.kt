/*
 * Reads the code extra and shows it as text. When it is not empty, ZXing encodes it into a 480 by
 * 480 bit matrix, which is painted pixel by pixel into a bitmap.
 */
package com.common.basic.ui.base.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.common.basic.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Shows the signed-in user's code, handed over in the extra "code", as a QR image and as text.
 */
class MyQrActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView calls initView, so the image is built here, during onCreate.
        setContentView(R.layout.base_activity_my_qr)
    }

    override fun initView() {
        val code = intent.getStringExtra("code").orEmpty()
        findViewById<TextView>(R.id.base_my_qr_code).text = code
        // An empty code leaves the image as the layout set it.
        if (code.isNotEmpty()) {
            val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 480, 480)
            // The array is row-major, with index i at column i % width and row i / width; for
            // width 480, index 961 is column 1 of row 2.
            val pixels = IntArray(matrix.width * matrix.height) {
                if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE
            }
            findViewById<ImageView>(R.id.base_my_qr_image).setImageBitmap(
                    Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
        }
    }
}
