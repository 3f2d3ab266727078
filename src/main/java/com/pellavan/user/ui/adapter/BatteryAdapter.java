/*
 * Binds a list of StoreAsset entries into rows of battery_item_layout. The base adapter holds the
 * list and the context. onCreateViewHolder inflates one row per holder, and onBindViewHolder hands
 * the entry at the position to the holder's bind, which writes the name and picks the status
 * drawable. These rows get no click handling.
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
import com.pellavan.user.data.entity.StoreAsset;

import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The batteries of a store: the model, and the full or charging icon as CabinetDetailAdapter shows
 * it for a cabinet.
 */
public final class BatteryAdapter extends BaseMvpRecyclerAdapter<StoreAsset> {

    public BatteryAdapter(@NotNull Context context) {
        super(context);
    }

    /**
     * The cast to MyViewHolder always holds, because onCreateViewHolder builds every holder and
     * ignores viewType.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row is inflated against parent so it gets the RecyclerView's layout params, but with
        // attachToRoot false, because RecyclerView adds the view itself and refuses a child that
        // already has a parent.
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.battery_item_layout, parent, false);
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
         * Both views are looked up and overwritten on every bind, so a recycled holder keeps
         * nothing from the entry it showed before.
         */
        public final void bind(@NotNull StoreAsset info) {
            ((TextView) getContainerView().findViewById(R.id.battery_item_name)).setText(info.getName());
            // chargeRelay 0 is a full battery, anything else one still charging.
            ((ImageView) getContainerView().findViewById(R.id.battery_item_status)).setImageResource(
                    info.getChargeRelay() == 0 ? R.drawable.battery_full_icon : R.drawable.battery_charging_icon);
        }
    }
}
