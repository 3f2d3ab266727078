package com.common.basic.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.common.basic.R

/**
 * A list-row text with a thin divider line along its bottom edge.
 */
class UnderLineTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val linePaint = Paint().apply { color = context.resources.getColor(R.color.base_line_color) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(scrollX.toFloat(), (scrollY + height - 1).toFloat(),
                (scrollX + width).toFloat(), (scrollY + height).toFloat(), linePaint)
    }
}
