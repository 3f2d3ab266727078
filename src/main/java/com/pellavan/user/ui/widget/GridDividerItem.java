/*
 * getItemOffsets leaves size pixels to the right of and below each cell, and onDraw fills exactly
 * those strips with the paint. A cell's column is its adapter position modulo spanCount, and the
 * last column of a row gets no right strip. The width is fixed once in the constructor from the
 * display density.
 */
package com.pellavan.user.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.user.R;

/**
 * Thin lines between the cells of a three-column grid: after every cell but the last of its row,
 * and under every cell.
 */
public class GridDividerItem extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int size;
    private final Paint paint = new Paint();

    public GridDividerItem(@NonNull Context context) {
        this(context, 3);
    }

    /**
     * Package-private so that a subclass can choose another column count.
     */
    GridDividerItem(@NonNull Context context, int spanCount) {
        this.spanCount = spanCount;
        // The line width is the screen density rounded and never below 1, so density 0.75 gives 1
        // and density 2.75 gives 3.
        this.size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        this.paint.setColor(context.getResources().getColor(R.color.color_f5));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With spanCount 3, positions 2, 5 and 8 end a row and get a right offset of 0, while
        // position 4 gets size both to the right and below.
        outRect.set(0, 0, position % spanCount == spanCount - 1 ? 0 : size, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The bottom strip runs size past the right edge, so it also fills the corner under
            // the vertical line.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            if (position % spanCount != spanCount - 1) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
