/*
 * Shows a list of plain battery-number strings, one row of equipment_item_layout each, and reports
 * taps through onItemClick. The base adapter holds the list. onBindViewHolder passes the string at
 * the position to bind, which writes the number followed by a fixed label and installs an
 * EquipmentClickListener carrying this holder and the number.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The member's batteries, one number a row; a tap hands the number to onItemClick.
 */
public final class EquipmentAdapter extends BaseMvpRecyclerAdapter<String> {
    @NotNull
    private final Function1<String, Unit> onItemClick;

    /**
     * The unchecked cast narrows a function that accepts any supertype of String, so it still
     * accepts every String.
     */
    public EquipmentAdapter(@NotNull Context context, @NotNull Function1<? super String, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<String, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.equipment_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final EquipmentAdapter adapter = EquipmentAdapter.this;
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
         * The listener receives the raw number, not the displayed label, so callers get back
         * exactly the string that was put in the list.
         */
        public final void bind(@NotNull String batteryNo) {
            ((TextView) getContainerView().findViewById(R.id.equipment_item_name)).setText(batteryNo + "编号电池");
            // The listener is replaced on every bind, so a recycled row reports its current
            // number.
            getContainerView().setOnClickListener(new EquipmentClickListener(this, batteryNo));
        }
    }
}
