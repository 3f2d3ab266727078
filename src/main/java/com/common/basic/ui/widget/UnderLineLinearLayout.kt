package com.common.basic.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import com.common.basic.R

/**
 * A list row (LinearLayout) with a thin divider line along its bottom edge.
 */
class UnderLineLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val linePaint = Paint().apply { color = context.resources.getColor(R.color.base_line_color) }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRect(0f, (height - 1).toFloat(), width.toFloat(), height.toFloat(), linePaint)
    }
}
