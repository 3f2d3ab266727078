/*
 * Stand-in for Android-PickerView: a one-wheel options picker; each option shows as its text plus the label.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String label;
    private final List<T> options = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String label) {
        super(context);
        this.listener = listener;
        this.label = label == null ? "" : label;
    }

    public void setPicker(List<T> optionsItems) {
        options.clear();
        if (optionsItems != null) {
            options.addAll(optionsItems);
        }
        if (wheel != null) {
            fill(wheel);
        }
    }

    @Override
    protected View createContentView() {
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        fill(wheel);
        return wheel;
    }

    private void fill(NumberPicker picker) {
        String[] shown = new String[Math.max(1, options.size())];
        shown[0] = "";
        for (int i = 0; i < options.size(); i++) {
            // Each option shows as its toString plus the label. The library shows
            // getPickerViewText() for IPickerViewData options and, by default, draws the label
            // once beside the centred item.
            shown[i] = options.get(i) + label;
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
    }

    @Override
    protected void onSubmit(View submitButton) {
        if (listener != null && !options.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, submitButton);
        }
    }
}
