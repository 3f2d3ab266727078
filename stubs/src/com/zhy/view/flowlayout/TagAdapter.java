/*
 * Stand-in for FlowLayout (zhy): gives a TagFlowLayout one view per item, and the positions to show selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> preselected = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    int getCount() {
        return data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Shows these positions selected (the select listener is not told: the caller knows). */
    public void setSelectedList(int... positions) {
        // The library stores these positions and calls notifyDataChanged, rebuilding every tag
        // view; here only the checked states change.
        preselected.clear();
        for (int position : positions) {
            preselected.add(position);
        }
        if (layout != null) {
            layout.showSelection(preselected);
        }
    }

    Set<Integer> getPreselected() {
        return preselected;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
