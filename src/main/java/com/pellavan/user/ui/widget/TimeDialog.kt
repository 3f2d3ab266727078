/*
 * bindView reads hour and minute as the wheels' start positions, so both must be set before the
 * dialog is shown. The wheel, cancel and confirm listeners are separate classes that each hold
 * this dialog. TimeDialogBuilder carries only the callback, so minTime and the start time are set
 * on the built dialog.
 */
package com.pellavan.user.ui.widget

import android.view.View
import android.widget.TextView
import com.bruce.pickerview.LoopView
import com.pellavan.user.R
import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * Picks an hour and a minute on two wheels; confirm hands them, two digits each, to [onTimeSelected]
 * unless the time is not later than [minTime] ("HH:mm").
 */
class TimeDialog : BaseBottomDialog() {

    var onTimeSelected: ((String, String) -> Unit)? = null
    var minTime: String? = null
    var hour: Int = 0
    var minute: Int = 0

    override fun bindView(view: View?) {
        view?.findViewById<LoopView>(R.id.time_hour_picker)?.apply {
            // The labels are "00" to "23", so a wheel position equals the hour; hour 7 starts on
            // "07".
            setDataList((0..23).map { String.format("%02d", it) })
            setInitPosition(hour)
            setLoopListener(HourPickerListener(this@TimeDialog))
        }
        view?.findViewById<LoopView>(R.id.time_minute_picker)?.apply {
            // The labels are "00" to "59", so a position equals the minute.
            setDataList((0..59).map { String.format("%02d", it) })
            setInitPosition(minute)
            setLoopListener(MinutePickerListener(this@TimeDialog))
        }
        view?.findViewById<TextView>(R.id.time_cancel)?.setOnClickListener(TimeDialogCancelListener(this))
        view?.findViewById<TextView>(R.id.time_confirm)?.setOnClickListener(TimeDialogConfirmListener(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_time_layout
    }

    class TimeDialogBuilder {
        private var onTimeSelected: ((String, String) -> Unit)? = null

        fun setListener(listener: (String, String) -> Unit): TimeDialogBuilder {
            this.onTimeSelected = listener
            return this
        }

        /**
         * If setListener was never called, the built dialog has a null onTimeSelected.
         */
        fun build(): TimeDialog {
            val dialog = TimeDialog()
            dialog.onTimeSelected = onTimeSelected
            return dialog
        }
    }
}
