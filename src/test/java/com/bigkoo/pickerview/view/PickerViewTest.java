package com.bigkoo.pickerview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PickerViewTest {
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theOptionsShowWithTheirLabelAndThePickedOneIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> picked = new ArrayList<>();
        OptionsPickerView<Integer> picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> picked.add(o1))
                .setLabels(" months", null, null).build();
        picker.setPicker(Arrays.asList(1, 2, 3, 4, 5, 6));

        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        NumberPicker wheel = find(root, NumberPicker.class);
        assertEquals("3 months", wheel.getDisplayedValues()[2]);
        wheel.setValue(2);
        root.findViewWithTag("submit").performClick();

        assertEquals(List.of(2), picked);
        assertFalse(dialog.isShowing());

        picker.show();
        root.findViewWithTag("cancel").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, picked.size());
    }

    @Test
    public void thePickedDateIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(2030, Calendar.JANUARY, 5);
        Calendar end = Calendar.getInstance();
        end.set(2040, Calendar.DECEMBER, 28);
        List<Date> picked = new ArrayList<>();
        TimePickerView picker = new TimePickerBuilder(activity, (date, v) -> picked.add(date)).setRangDate(start, end).build();

        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        find(root, DatePicker.class).updateDate(2031, Calendar.MARCH, 15);
        root.findViewWithTag("submit").performClick();

        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2031, Calendar.MARCH, 15);
        assertEquals(List.of(expected.getTime()), picked);
        assertFalse(dialog.isShowing());
    }
}
