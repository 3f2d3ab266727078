/*
 * Stand-in for CalendarView (haibin): one month drawn as a 6 x 7 grid of days (weeks start on Sunday).
 * Subclasses draw each day with the paints and sizes below; a tap on a day goes to the CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    /**
     * These colours, along with the 48 dp row height and 14 sp text size set in the constructor,
     * are fixed in this stub, whereas the library takes them from the CalendarView's attributes.
     */
    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectedPaint = fillPaint(0xFF2196F3);
    protected Paint mSchemePaint = fillPaint(0xFF2196F3);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    CalendarView calendarView;
    private final List<Calendar> days = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        mItemHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextSize(textSize);
        }
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called once the item sizes are known, before drawing. */
    protected abstract void onPreviewHook();

    /** Draws the mark of a selected day; returns whether its scheme is to be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a day that has a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day's number. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Shows the given month (1-12). */
    void setMonth(int year, int month, Calendar today) {
        days.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, whereas the library lets the CalendarView
        // choose the first day of the week.
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(cursor.get(java.util.Calendar.YEAR));
            day.setMonth(cursor.get(java.util.Calendar.MONTH) + 1);
            day.setDay(cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getMonth() == month;
            day.currentDay = day.equals(today);
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No schemes are ever set on days in this stand-in, so hasScheme is false and onDrawScheme is not reached.
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = calendarView != null && calendarView.getSelectCalendars().contains(day);
            if (selected) {
                onDrawSelected(canvas, day, x, y, false);
            }
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            int index = row * 7 + column;
            if (index >= 0 && index < days.size() && calendarView != null) {
                calendarView.onDayClicked(days.get(index));
            }
        }
        return true;
    }
}
