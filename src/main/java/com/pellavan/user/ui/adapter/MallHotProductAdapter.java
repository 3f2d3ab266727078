/*
 * Binds MallProduct entries into mall_hot_product_item rows that show only the product name, and
 * sends taps back through onItemClick. The base adapter owns the list and the context.
 * onBindViewHolder looks up the entry for the position and calls the holder's bind, which sets the
 * name and installs a MallHotProductClickListener built from the holder and the product. The
 * holder's adapter field gives that listener access to onItemClick.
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
 * The hot mall products of the home page; a tap hands the product to onItemClick.
 */
public final class MallHotProductAdapter extends BaseMvpRecyclerAdapter<MallProduct> {
    @NotNull
    private final Function1<MallProduct, Unit> onItemClick;

    public MallHotProductAdapter(@NotNull Context context, @NotNull Function1<? super MallProduct, Unit> onItemClick) {
        super(context);
        // A function that accepts any supertype of MallProduct also accepts MallProduct.
        this.onItemClick = (Function1<MallProduct, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<MallProduct, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the holder's
        // view itself.
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.mall_hot_product_item, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the item click listener reaches it.
        final MallHotProductAdapter adapter = MallHotProductAdapter.this;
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
         * Both the text and the listener are reset on every bind, so a recycled row never reports
         * a product it showed earlier.
         */
        public final void bind(@NotNull MallProduct product) {
            ((TextView) getContainerView().findViewById(R.id.mall_hot_product_item_name)).setText(product.getProductName());
            getContainerView().setOnClickListener(new MallHotProductClickListener(this, product));
        }
    }
}
