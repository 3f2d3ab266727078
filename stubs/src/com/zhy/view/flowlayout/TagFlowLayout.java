/*
 * Stand-in for FlowLayout (zhy): a FlowLayout of tags from a TagAdapter. A tap selects a tag (one at a time:
 * tapping another moves the selection, tapping the selected one clears it) and tells the OnSelectListener the
 * selected positions. A selected tag is checked and selected, so state_checked / state_selected drawables show it.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            MarginLayoutParams outer = lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            TagView holder = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            holder.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            int position = i;
            holder.setOnClickListener(v -> onTagClicked(position));
            addView(holder, outer);
        }
        showSelection(this.adapter.getPreselected());
    }

    void showSelection(Set<Integer> positions) {
        selected.clear();
        selected.addAll(positions);
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(selected.contains(i));
        }
    }

    /**
     * A tap keeps at most one tag selected here, unlike the library's TagFlowLayout, whose
     * max_select attribute defaults to -1 and so lets any number of tags be selected at once; this
     * stub never reads that attribute from the AttributeSet.
     */
    private void onTagClicked(int position) {
        Set<Integer> next = new HashSet<>();
        if (!selected.contains(position)) {
            next.add(position);
        }
        showSelection(next);
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    /** Holds one tag view and carries its checked state. */
    static final class TagView extends FrameLayout implements Checkable {
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
