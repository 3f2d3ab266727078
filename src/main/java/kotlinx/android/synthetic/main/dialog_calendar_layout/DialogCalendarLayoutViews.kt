package kotlinx.android.synthetic.main.dialog_calendar_layout

import androidx.fragment.app.Fragment
import com.haibin.calendarview.CalendarView
import com.pellavan.user.R

// The view of layout dialog_calendar_layout that CalendarDialog reads through this package.

val Fragment.test_calendar: CalendarView get() = requireView().findViewById<CalendarView>(R.id.test_calendar)!!
