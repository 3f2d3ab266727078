/*
 * Shows a bottom-sheet month calendar for picking one date or several, and hands the picked dates
 * to a callback when confirm is tapped. The nested Builder collects the mode, preselected dates, a
 * date string and the callback, and build() copies them into a new dialog's public fields.
 * bindView reads those fields when the view is bound, so they must be set before the dialog is
 * shown. Arrow buttons page between months, a header text follows the visible year and month, and
 * cancel closes the dialog without calling back.
 */
package com.pellavan.user.ui.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pellavan.user.R
import kotlinx.android.synthetic.main.dialog_calendar_layout.*
import me.shaohui.bottomdialog.BaseBottomDialog

/**
 * Receives the calendar view's selected dates at the moment confirm is tapped.
 */
typealias ConfirmListener = (List<Calendar>) -> Unit

class CalendarDialog : BaseBottomDialog() {


    var onConfirmListener: ConfirmListener? = null
    /**
     * Preselected dates, pushed into the calendar's multi-select set at the end of bindView only
     * when the list is non-empty.
     */
    var selectDates: ArrayList<Calendar> = ArrayList()
    var mode: Int = 0
    var currDate: String? = null

    override fun bindView(view: View?) {
        val calendarView = view?.findViewById<CalendarView>(R.id.test_calendar)
        val calendarYearMonth = view?.findViewById<TextView>(R.id.calendar_year_month)


        // 0 selects single mode, anything else multi-select mode
        if(mode == 0) {
            calendarView?.setMonthView(MyMonthView::class.java)
            calendarView?.setSelectSingleMode()
        }else {
            calendarView?.setMonthView(MyMonthView::class.java)
            calendarView?.setSelectMultiMode()
        }

        view?.findViewById<TextView>(R.id.calendar_cancel)?.setOnClickListener {
            dismiss()
        }

        // With no listener set, tapping confirm neither calls back nor dismisses the dialog.
        view?.findViewById<TextView>(R.id.calendar_confirm)?.setOnClickListener {
            if(onConfirmListener != null) {
                // test_calendar is the synthetic reference to the same view as calendarView, so
                // this is the list the select listener below maintains.
                onConfirmListener!!.invoke(test_calendar.selectCalendars)
                dismiss()
            }
        }
        view?.findViewById<ImageView>(R.id.calendar_left_arrow)?.setOnClickListener {
            calendarView?.scrollToPre()
        }
        view?.findViewById<ImageView>(R.id.calendar_right_arrow)?.setOnClickListener {
            calendarView?.scrollToNext()
        }
        calendarView?.setOnCalendarMultiSelectListener(object : CalendarView.OnCalendarMultiSelectListener{
            override fun onMultiSelectOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onMultiSelectOutOfSize(calendar: Calendar?, maxSize: Int) {
            }

            override fun onCalendarMultiSelect(calendar: Calendar?, curSize: Int, maxSize: Int) {
            }

            override fun onCalendarMultiSelectOutOfRange(calendar: Calendar?) {
            }
        })
        // In single mode this listener clears the selection and keeps only the tapped date, so
        // confirm then delivers a one-element list; calendar!! throws if the library passes null.
        calendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                test_calendar.selectCalendars.clear()
                test_calendar.selectCalendars.add(calendar!!)
                test_calendar.setSelectCalendars(test_calendar.selectCalendars)
            }

        })
        // Months are not zero-padded, so a single-digit month shows as one digit after the dash.
        calendarView?.setOnMonthChangeListener { year, month ->
            calendarYearMonth?.text = "$year-$month"
        }
        // If the calendar view is missing, both fall back to 0 and the header reads "0-0".
        val currYear = calendarView?.curYear ?: 0
        val currMonth = calendarView?.curMonth ?: 0

        calendarYearMonth?.text = "$currYear-$currMonth"

        // This runs in either mode, so preselected dates are applied even when single mode is
        // active.
        if(selectDates.isNotEmpty()) {
            calendarView?.putMultiSelect(*selectDates.toTypedArray())
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_calendar_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Chainable settings holder; build() hands over the same selectDates list instance, so later
     * changes through getSelectDates also reach the built dialog.
     */
    class Builder {
        private var mode: Int = 0
        private var onConfirmListener: ConfirmListener? = null
        private var selectDates: ArrayList<Calendar> = ArrayList()
        private var currDate: String? = null

        /**
         * Unlike the other setters this returns Unit and cannot be chained; it keeps the caller's
         * list rather than copying it.
         */
        fun setSelectDates(list: ArrayList<Calendar>) {
            this.selectDates = list
        }

        fun getSelectDates(): ArrayList<Calendar> {
            return selectDates
        }

        fun setMode(value: Int): Builder {
            this.mode = value
            return this
        }

        fun setCurrDate(date: String?): Builder {
            currDate = date
            return this
        }

        fun setOnConfirmListener(onClick: (List<Calendar>) -> Unit): Builder {
            this.onConfirmListener = onClick
            return this
        }

        /**
         * Appends to whatever list is current, which after setSelectDates is the caller's own
         * list.
         */
        fun addSelectDates(list: List<String>): Builder {
            for (item in list) {
                this.selectDates.add(parseDate(item))
            }
            return this
        }

        fun build(): CalendarDialog {
            val dialog = CalendarDialog()
            dialog.mode = mode
            dialog.onConfirmListener = onConfirmListener
            dialog.selectDates = selectDates
            dialog.currDate = currDate
            return dialog
        }

        // Parses a "year-month-day" string into a Calendar
        fun parseDate(date: String): Calendar {
            val ss = date.split("-")
            val calendar = Calendar()
            calendar.year = ss[0].toInt()
            calendar.month = ss[1].toInt()
            calendar.day = ss[2].toInt()
            return calendar
        }
    }
}
