/*
 * Stand-in for Android-PickerView: builds an options picker with the listener and the label it is given.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String label;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Labels shown after each option of the three wheels; this picker has one wheel, so only label1 shows. */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        this.label = label1;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, label);
    }
}
