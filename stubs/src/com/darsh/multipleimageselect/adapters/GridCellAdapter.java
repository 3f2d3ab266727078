// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): what the picker's two grid
// adapters share, the list they show and the square cell size.
package com.darsh.multipleimageselect.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class GridCellAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected final LayoutInflater layoutInflater;
    protected final ArrayList<T> items;
    protected int size;

    GridCellAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Makes the cells size x size pixels. */
    public void setCellSize(int size) {
        this.size = size;
    }

    /** Inflates a cell (unless one is recycled) at the cell size. */
    protected View cell(View convertView, int layout, ViewGroup parent) {
        View view = convertView != null ? convertView : layoutInflater.inflate(layout, parent, false);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        return view;
    }
}
