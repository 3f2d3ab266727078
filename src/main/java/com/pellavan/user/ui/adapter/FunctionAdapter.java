/*
 * Renders FunctionInfo tiles for the home page from home_function_item, each with a name and an
 * icon resource. Unlike the other adapters here, it takes no callback. bind receives the row
 * position along with the entry and builds a FunctionClickListener from the adapter and that
 * position, so the order of the list decides what each tile does.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.FunctionInfo;

import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The function tiles of the home page. A tap goes to FunctionClickListener, which picks the screen
 * by the tile's position.
 */
public final class FunctionAdapter extends BaseMvpRecyclerAdapter<FunctionInfo> {

    public FunctionAdapter(@NotNull Context context) {
        super(context);
    }

    /**
     * The position is taken at bind time, so reordering the list only changes which action a tile
     * triggers once the tiles are rebound.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position), position);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.home_function_item, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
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

        /**
         * getIcon must be a drawable resource id, since it goes straight to setImageResource.
         */
        public final void bind(@NotNull FunctionInfo info, int position) {
            ((TextView) getContainerView().findViewById(R.id.home_function_item_name)).setText(info.getName());
            ((ImageView) getContainerView().findViewById(R.id.home_function_item_icon)).setImageResource(info.getIcon());
            // The listener gets the adapter and the bound position, not the FunctionInfo itself.
            getContainerView().setOnClickListener(new FunctionClickListener(FunctionAdapter.this, position));
        }
    }
}
