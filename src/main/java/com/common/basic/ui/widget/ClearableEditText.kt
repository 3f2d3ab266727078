/*
 * Shows the platform clear icon in the end compound-drawable slot only while the field has focus
 * and holds text, recomputing this on every text and focus change. A touch released over the
 * icon's strip empties the field. onTouchEvent reads the icon back from compoundDrawables, so the
 * tap works only while the icon is shown.
 */
package com.common.basic.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit field with a clear icon at its end, shown while it has focus and text; tapping the icon
 * empties the field.
 */
class ClearableEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val clearIcon: Drawable? = context.resources.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)

    init {
        // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
        // variant, so without this the icon would draw at zero size.
        clearIcon?.setBounds(0, 0, clearIcon.intrinsicWidth, clearIcon.intrinsicHeight)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        // This replaces any focus listener set earlier, and a caller that later sets its own stops
        // the icon from following focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawables
        // Left, top and bottom drawables are kept as they are; index 2 is the end slot.
        setCompoundDrawables(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawables[2]
        // The hit area spans the full height and the icon's width inside the right padding. In a
        // 600px view with 24px padding and a 48px icon, any x from 528 clears. Only ACTION_UP
        // clears, while DOWN and MOVE still go to the superclass.
        if (icon != null && event.action == MotionEvent.ACTION_UP
                && event.x >= width - paddingRight - icon.bounds.width()) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
