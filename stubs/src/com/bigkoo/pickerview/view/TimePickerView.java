/*
 * Stand-in for Android-PickerView: a date picker (year, month, day) limited to the range given; it reports the
 * picked day (at 00:00).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private DatePicker picker;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        super(context);
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    protected View createContentView() {
        picker = new DatePicker(context);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        return picker;
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (listener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(picked.getTime(), submitButton);
    }
}
