/*
 * Lists ProductInfo packages in product_item_layout rows with their name and a selected or
 * unselected mark, and reports choices through onItemClick. onBindViewHolder passes the entry at
 * the position to bind. bind reads isSelect to pick the pay_select or pay_unselect drawable and
 * installs a ProductSelectClickListener built from the holder and the package.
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
import com.pellavan.user.data.entity.ProductInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The packages to choose from; the selected one is marked. A tap on another package selects it
 * (ProductSelectClickListener) and hands it to onItemClick.
 */
public final class ProductAdapter extends BaseMvpRecyclerAdapter<ProductInfo> {
    @NotNull
    private final Function1<ProductInfo, Unit> onItemClick;

    /**
     * The unchecked cast is sound because a function over a supertype of ProductInfo accepts every
     * ProductInfo.
     */
    public ProductAdapter(@NotNull Context context, @NotNull Function1<? super ProductInfo, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<ProductInfo, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<ProductInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.product_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final ProductAdapter adapter = ProductAdapter.this;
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
         * The mark shows only the entry's own isSelect flag, so it changes on screen only after
         * the flag changes and the row is rebound.
         */
        public final void bind(@NotNull ProductInfo info) {
            ((TextView) getContainerView().findViewById(R.id.product_item_name)).setText(info.getProductName());
            ((ImageView) getContainerView().findViewById(R.id.product_item_select)).setImageResource(
                    info.isSelect() ? R.drawable.pay_select : R.drawable.pay_unselect);
            // The listener gets the holder and the package, which gives it the adapter's list and
            // onItemClick.
            getContainerView().setOnClickListener(new ProductSelectClickListener(this, info));
        }
    }
}
