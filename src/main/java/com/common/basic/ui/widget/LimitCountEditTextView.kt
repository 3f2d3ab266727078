/*
 * Reads the limit from the view's attributes, enforces it on input with a LengthFilter, and after
 * the normal drawing paints the current length over the field's bottom right in a smaller,
 * hint-coloured paint.
 */
package com.common.basic.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.common.basic.R

/**
 * An edit field that takes at most `lc_max_count` characters (200 unless set) and draws the count
 * "n/max" at its bottom right.
 */
class LimitCountEditTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val maxCount: Int
    private val countPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LimitCountEditTextView)
        maxCount = a.getInt(R.styleable.LimitCountEditTextView_lc_max_count, 200)
        a.recycle()
        // This replaces any filters set from XML, such as android:maxLength; pasted text longer
        // than the limit is cut to fit.
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
        countPaint.color = context.resources.getColor(R.color.base_hint_color)
        // With 48px text, the counter is drawn at 40.8px.
        countPaint.textSize = textSize * 0.85f
        countPaint.textAlign = Paint.Align.RIGHT
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = "${text?.length ?: 0}/$maxCount"
        // Adding scrollX and scrollY keeps the counter pinned to the visible corner while the text
        // scrolls. RIGHT alignment makes x the counter's right edge, and lifting the baseline by
        // descent keeps descenders above the bottom padding.
        canvas.drawText(count, (scrollX + width - paddingRight).toFloat(),
                (scrollY + height - paddingBottom).toFloat() - countPaint.descent(), countPaint)
    }
}
