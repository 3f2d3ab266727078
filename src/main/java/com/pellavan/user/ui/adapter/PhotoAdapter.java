/*
 * Shows the Photo entries of a service order in photo_item_layout cells. bind treats an entry with
 * a null or empty path as the add-photo slot and any other entry as a file to display. Taps go out
 * through two callbacks given at construction: the holder carries its adapter so that
 * PhotoClickListener can reach onPhotoClick with the photo, and PhotoAddClickListener can reach
 * photoPicker.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.Photo;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The photos of a service order; the entry with an empty path is the add-photo slot. A tap on a photo
 * hands it to onPhotoClick, a tap on the slot asks photoPicker for a new one.
 */
public final class PhotoAdapter extends BaseMvpRecyclerAdapter<Photo> {
    @NotNull
    private final Function1<Photo, Unit> onPhotoClick;
    @NotNull
    private final Function0<?> photoPicker;

    /**
     * onPhotoClick is narrowed from a wildcard type, which is sound because it accepts every
     * Photo. photoPicker is stored with its type unchanged.
     */
    public PhotoAdapter(@NotNull Context context, @NotNull Function1<? super Photo, Unit> onPhotoClick, @NotNull Function0<?> photoPicker) {
        super(context);
        this.onPhotoClick = (Function1<Photo, Unit>) onPhotoClick;
        this.photoPicker = photoPicker;
    }

    @NotNull
    public final Function1<Photo, Unit> getOnPhotoClick() {
        return this.onPhotoClick;
    }

    @NotNull
    public final Function0<?> getPhotoPicker() {
        return this.photoPicker;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.photo_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listeners reach it.
        final PhotoAdapter adapter = PhotoAdapter.this;
        @NotNull
        private final View containerView;

        public MyViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @NotNull
        @Override
        public View getContainerView() {
            return this.containerView;
        }

        public final void bind(@NotNull Photo photo) {
            ImageView image = (ImageView) getContainerView().findViewById(R.id.photo_item_img);
            String path = photo.getPath();
            // In the add slot, the cell shows the add icon and gets a PhotoAddClickListener that
            // carries only the holder. The method then returns before Glide is used.
            if (path == null || path.length() == 0) {
                image.setImageResource(R.drawable.add_photo_icon);
                getContainerView().setOnClickListener(new PhotoAddClickListener(this));
                return;
            }
            // The path is read as a local file. Glide binds the load to this ImageView, so a new
            // load into the same view replaces the request it made for an earlier photo.
            Glide.with(getMContext()).load(new File(path)).into(image);
            // Each bind replaces the listener, so a cell that moves between the add slot and a
            // photo always has the right one.
            getContainerView().setOnClickListener(new PhotoClickListener(this, photo));
        }
    }
}
