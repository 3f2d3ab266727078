/*
 * Stand-in for Android-PickerView: reports the picked option positions (one wheel here: options2/3 are 0).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
