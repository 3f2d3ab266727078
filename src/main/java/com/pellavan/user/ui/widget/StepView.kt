/*
 * Draws a four-step progress indicator whose circles, connecting lines and labels come from one
 * inflated layout and are recolored by setProgress. The init block looks up every child view once,
 * and setProgress then marks steps as complete, starting from step 2 and adding each later step in
 * turn, or greys out the first step for progress 0. Views are only ever switched to a new look and
 * never restored, so lowering the progress on the same instance leaves earlier highlighting in
 * place.
 */
package com.pellavan.user.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.pellavan.user.R

class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mCircle1 : ImageView
    private val mCircle2 : ImageView
    private val mCircle3 : ImageView
    private val mCircle4 : ImageView


    private val mLine1 : View
    private val mLine2 : View
    private val mLine3 : View
    private val mLine4 : View
    private val mLine5 : View
    private val mLine6 : View

    private val mText1 : TextView
    private val mText2 : TextView
    private val mText3 : TextView
    private val mText4 : TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout is added into this FrameLayout and the returned view
        // is this view itself.
        val parent = inflater.inflate(R.layout.layout_step_vew, this, true)
        mCircle1 = parent.findViewById(R.id.step_view_1_circle)
        mCircle2 = parent.findViewById(R.id.step_view_2_circle)
        mCircle3 = parent.findViewById(R.id.step_view_3_circle)
        mCircle4 = parent.findViewById(R.id.step_view_4_circle)

        mLine1 = parent.findViewById(R.id.step_view_1_line)
        mLine2 = parent.findViewById(R.id.step_view_2_line)
        mLine3 = parent.findViewById(R.id.step_view_3_line)
        mLine4 = parent.findViewById(R.id.step_view_4_line)
        mLine5 = parent.findViewById(R.id.step_view_5_line)
        mLine6 = parent.findViewById(R.id.step_view_6_line)

        mText2 = parent.findViewById(R.id.step_view_2_txt)
        mText1 = parent.findViewById(R.id.step_view_1_txt)
        mText3 = parent.findViewById(R.id.step_view_3_txt)
        mText4 = parent.findViewById(R.id.step_view_4_txt)

    }

    private fun setCompleteCircle(circle: ImageView) {
        circle.setImageResource(R.drawable.progress_complete_icon)
    }

    private fun setCompleteProgressLine(line: View) {
        line.setBackgroundColor(resources.getColor(R.color.color_FE5013))
    }

    private fun setCompleteTextColor(view: TextView) {
        view.setTextColor(resources.getColor(R.color.color_FE5013))
    }


    fun setProgress(currProgress: Int, text3: String) {
        this.mText3.text = text3
        when {
            currProgress > 1 -> {
                setCompleteProgressLine(mLine2)
                setCompleteProgressLine(mLine3)
                setCompleteTextColor(mText2)
                setCompleteCircle(mCircle2)
                if(currProgress > 2) {
                    setCompleteProgressLine(mLine4)
                    setCompleteProgressLine(mLine5)
                    setCompleteTextColor(mText3)
                    setCompleteCircle(mCircle3)
                    if(currProgress == 4) {
                        setCompleteProgressLine(mLine6)
                        setCompleteTextColor(mText4)
                        setCompleteCircle(mCircle4)
                    }
                }
            }
            // Only progress 0 touches step 1, giving its label, circle and first line the grey
            // look.
            currProgress == 0 -> {
                mText1.setTextColor(resources.getColor(R.color.color_999))
                mCircle1.setImageResource(R.drawable.white_stroke_ccc_circle)
                mLine1.setBackgroundColor(resources.getColor(R.color.color_ccc))
            }
        }
    }
}
