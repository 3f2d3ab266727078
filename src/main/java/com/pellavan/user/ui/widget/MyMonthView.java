package com.pellavan.user.ui.widget;

import android.graphics.Paint;
import android.view.View;

import com.pellavan.user.R;

import kotlin.Metadata;

import java.util.HashMap;

/* @Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J(\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u0006H\u0014J0\u0010\u000f\u001a\u00020\u00102\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u0010H\u0014J8\u0010\u0012\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u00062\u0006\u0010\u0011\u001a\u00020\u00102\u0006\u0010\u0013\u001a\u00020\u0010H\u0014J\b\u0010\u0014\u001a\u00020\bH\u0014R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0015", d2 = {"Lcom/pellavan/user/ui/widget/MyMonthView;",
        "Lcom/haibin/calendarview/MonthView;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V",
        "mRadius", "", "onDrawScheme", "", "canvas", "Landroid/graphics/Canvas;", "calendar",
        "Lcom/haibin/calendarview/Calendar;", "x", "y", "onDrawSelected", "", "hasScheme", "onDrawText", "isSelected",
        "onPreviewHook", "app_release"}, k = 1, mv = {1, 1, 13}) */
public final class MyMonthView extends com.haibin.calendarview.MonthView {
    private int mRadius;
    private java.util.HashMap viewCache;

    @java.lang.Override()
    protected boolean onDrawSelected(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas, @org.jetbrains.annotations.NotNull()
    com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle((float) x + mItemWidth / 2, (float) y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @java.lang.Override()
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
        mCurDayTextPaint.setColor(getContext().getResources().getColor(R.color.color_FE5013));
        mSelectedPaint.setColor(getContext().getResources().getColor(R.color.color_FE5013));
    }

    @java.lang.Override()
    protected void onDrawText(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas, @org.jetbrains.annotations.NotNull()
    com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        float centerX = (float) x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    /* Looks up a child view by id, caching the result. */
    public android.view.View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /* No scheme marker is drawn. */
    @java.lang.Override()
    protected void onDrawScheme(@org.jetbrains.annotations.NotNull()
    android.graphics.Canvas canvas, @org.jetbrains.annotations.NotNull()
    com.haibin.calendarview.Calendar calendar, int x, int y) {
    }

    /* Clears the cached view lookups. */
    public void clearCache() {
        HashMap map = viewCache;
        if (map != null) {
            map.clear();
        }
    }

    public MyMonthView(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super(context);
    }
}
