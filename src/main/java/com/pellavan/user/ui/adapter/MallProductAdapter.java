/*
 * Lists MallProduct entries in mall_product_item rows that have two tap targets, each reporting to
 * its own callback given at construction. onBindViewHolder takes the entry at the position and
 * calls bind. bind sets the name text, attaches a MallProductSecondaryClickListener to the name
 * view and a MallProductClickListener to the whole row, and builds both from the holder and the
 * same product.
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
import com.pellavan.user.data.entity.MallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The recommended mall products of the home page: a tap on the row goes to onItemClick, a tap on
 * the product's name to onSecondaryClick.
 */
public final class MallProductAdapter extends BaseMvpRecyclerAdapter<MallProduct> {
    @NotNull
    private final Function1<MallProduct, Unit> onItemClick;
    @NotNull
    private final Function1<MallProduct, Unit> onSecondaryClick;

    /**
     * Both callbacks are narrowed from wildcard types. Each accepts any MallProduct, so the
     * unchecked casts are sound.
     */
    public MallProductAdapter(@NotNull Context context, @NotNull Function1<? super MallProduct, Unit> onItemClick, @NotNull Function1<? super MallProduct, Unit> onSecondaryClick) {
        super(context);
        this.onItemClick = (Function1<MallProduct, Unit>) onItemClick;
        this.onSecondaryClick = (Function1<MallProduct, Unit>) onSecondaryClick;
    }

    @NotNull
    public final Function1<MallProduct, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @NotNull
    public final Function1<MallProduct, Unit> getOnSecondaryClick() {
        return this.onSecondaryClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.mall_product_item, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listeners reach it.
        final MallProductAdapter adapter = MallProductAdapter.this;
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

        public final void bind(@NotNull MallProduct product) {
            // The name view is kept in a local because it gets both the text and its own listener.
            TextView name = (TextView) getContainerView().findViewById(R.id.mall_product_item_name);
            name.setText(product.getProductName());
            // Setting a listener makes the name view clickable, so a tap on the name is consumed
            // there and never reaches the row. Only taps elsewhere in the row go to onItemClick.
            name.setOnClickListener(new MallProductSecondaryClickListener(this, product));
            // Both listeners are replaced on every bind, so a recycled row reports the product it
            // now shows.
            getContainerView().setOnClickListener(new MallProductClickListener(this, product));
        }
    }
}
