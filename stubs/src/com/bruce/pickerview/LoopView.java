/*
 * Stand-in for PickView (brucetoo): a looping wheel of text items (on the platform's NumberPicker) that reports
 * the position the user picks to its LoopScrollListener.
 */
package com.bruce.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {
    private LoopScrollListener loopListener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (loopListener != null) {
                loopListener.onItemSelect(newValue);
            }
        });
    }

    public void setDataList(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? null : items.toArray(new String[0]));
        setWrapSelectorWheel(true);
    }

    public void setInitPosition(int position) {
        setValue(position);
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }
}
