// Stand-in for the MultipleImageSelect library that TakePhoto brings (not served here): the album grid's cells, the
// album's cover photo and name.
package com.darsh.multipleimageselect.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Album;

import java.util.ArrayList;

public class CustomAlbumSelectAdapter extends GridCellAdapter<Album> {

    public CustomAlbumSelectAdapter(Context context, ArrayList<Album> albums) {
        super(context, albums);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = cell(convertView, R.layout.darsh_grid_view_item_album_select, parent);
        Album album = getItem(position);
        ((TextView) view.findViewById(R.id.darsh_album_name)).setText(album.name);
        Glide.with(context).load(album.coverPath).into((ImageView) view.findViewById(R.id.darsh_album_cover));
        return view;
    }
}
