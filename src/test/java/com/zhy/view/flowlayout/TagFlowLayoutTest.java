package com.zhy.view.flowlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TagFlowLayoutTest {
    private static boolean checked(TagFlowLayout layout, int position) {
        return ((Checkable) layout.getChildAt(position)).isChecked();
    }

    @Test
    public void tapsMoveTheSelectionAndTellTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        TagAdapter<String> adapter = new TagAdapter<String>(Arrays.asList("monthly", "daily", "yearly")) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tag = new TextView(activity);
                tag.setText(item);
                tag.setLayoutParams(new ViewGroup.MarginLayoutParams(40, 20));
                return tag;
            }
        };
        List<Set<Integer>> told = new ArrayList<>();
        layout.setOnSelectListener(told::add);
        layout.setAdapter(adapter);
        adapter.setSelectedList(0);

        assertTrue(checked(layout, 0));
        assertTrue(told.isEmpty());

        layout.getChildAt(2).performClick();
        assertEquals(Set.of(2), told.get(0));
        assertFalse(checked(layout, 0));
        assertTrue(checked(layout, 2));
        assertTrue(layout.getChildAt(2).isSelected());

        layout.getChildAt(2).performClick();
        assertEquals(Set.of(), told.get(1));
        assertFalse(checked(layout, 2));
    }

    @Test
    public void tagsWrapOntoANewRowWhenTheRowIsFull() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TagFlowLayout layout = new TagFlowLayout(activity);
        layout.setAdapter(new TagAdapter<String>(Arrays.asList("a", "b", "c")) {
            @Override
            public View getView(FlowLayout parent, int position, String item) {
                TextView tag = new TextView(activity);
                tag.setLayoutParams(new ViewGroup.MarginLayoutParams(40, 20));
                return tag;
            }
        });

        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());

        assertEquals(40, layout.getMeasuredHeight());
        assertEquals(40, layout.getChildAt(1).getLeft());
        assertEquals(0, layout.getChildAt(2).getLeft());
        assertEquals(20, layout.getChildAt(2).getTop());
    }
}
