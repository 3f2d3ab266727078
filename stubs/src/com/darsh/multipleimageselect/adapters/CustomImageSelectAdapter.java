// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): the photo grid's cells, the
// photo, dimmed behind an overlay while selected.
package com.darsh.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class CustomImageSelectAdapter extends GridCellAdapter<Image> {

    public CustomImageSelectAdapter(Context context, ArrayList<Image> images) {
        super(context, images);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = cell(convertView, R.layout.darsh_grid_view_item_image_select, parent);
        Image image = getItem(position);
        view.findViewById(R.id.darsh_image_selected).setVisibility(image.selected ? View.VISIBLE : View.GONE);
        Glide.with(context).load(image.path).into((ImageView) view.findViewById(R.id.darsh_image));
        return view;
    }
}
