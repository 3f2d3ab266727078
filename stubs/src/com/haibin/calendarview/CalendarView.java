/*
 * Stand-in for CalendarView (haibin): shows one month at a time in the MonthView class it is given, moves
 * between months, and keeps the selected days: one in single mode (the default), any number in multi mode
 * (a tap toggles a day). Listeners hear of selections and month changes.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {
    private final List<Calendar> selectCalendars = new ArrayList<>();
    private final int curYear;
    private final int curMonth;
    private final Calendar today = new Calendar();
    private int showYear;
    private int showMonth;
    private boolean multiMode;
    private MonthView monthView;
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        today.setYear(curYear);
        today.setMonth(curMonth);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.currentDay = true;
        showYear = curYear;
        showMonth = curMonth;
    }

    /** The month view class draws the days; it needs a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        MonthView created;
        try {
            created = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create month view " + cls.getName(), e);
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = created;
        monthView.calendarView = this;
        monthView.setMonth(showYear, showMonth, today);
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setSelectSingleMode() {
        multiMode = false;
        while (selectCalendars.size() > 1) {
            selectCalendars.remove(0);
        }
        redraw();
    }

    public void setSelectMultiMode() {
        multiMode = true;
        redraw();
    }

    public void scrollToPre() {
        showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
    }

    public void scrollToNext() {
        showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
    }

    /** Today's year. */
    public int getCurYear() {
        return curYear;
    }

    /** Today's month (1-12). */
    public int getCurMonth() {
        return curMonth;
    }

    /** Adds the days to the multi-selection. */
    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (calendar != null && !selectCalendars.contains(calendar)) {
                selectCalendars.add(calendar);
            }
        }
        redraw();
    }

    /** The selected days, in the order selected; the list is the view's own. */
    public List<Calendar> getSelectCalendars() {
        return selectCalendars;
    }

    /** Makes these days the selection and shows it. */
    public void setSelectCalendars(List<Calendar> calendars) {
        List<Calendar> chosen = new ArrayList<>(calendars);
        selectCalendars.clear();
        selectCalendars.addAll(chosen);
        redraw();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    void onDayClicked(Calendar day) {
        if (multiMode) {
            if (!selectCalendars.remove(day)) {
                selectCalendars.add(day);
            }
            redraw();
            if (multiSelectListener != null) {
                // maxSize is always Integer.MAX_VALUE in this stub, unlike the library, which
                // passes its configured multi-select maximum.
                multiSelectListener.onCalendarMultiSelect(day, selectCalendars.size(), Integer.MAX_VALUE);
            }
        } else {
            selectCalendars.clear();
            selectCalendars.add(day);
            redraw();
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
        }
    }

    private void showMonth(int year, int month) {
        showYear = year;
        showMonth = month;
        if (monthView != null) {
            monthView.setMonth(year, month, today);
        }
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void redraw() {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);

        /**
         * The app's CalendarDialog.kt overrides these two as well. This view sets no date range and no size limit,
         * so none of the out-of-range / out-of-size calls ever comes.
         */
        default void onMultiSelectOutOfRange(Calendar calendar) {
        }

        default void onCalendarOutOfRange(Calendar calendar) {
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
