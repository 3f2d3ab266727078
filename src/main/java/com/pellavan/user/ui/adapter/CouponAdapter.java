/*
 * Lists CouponInfo entries as coupon rows and sends taps back to the screen through the
 * onItemClick function given at construction. onCreateViewHolder inflates coupon_item_layout, and
 * onBindViewHolder passes the entry at the position to MyViewHolder.bind. bind fills the amount
 * and minimum-spend texts and attaches a CouponClickListener built from the holder and that
 * coupon. The holder exposes its adapter, which is how the listener reaches onItemClick.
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
import com.pellavan.user.data.entity.CouponInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The member's coupons: the amount and the minimum spend; a tap hands the coupon to onItemClick.
 */
public final class CouponAdapter extends BaseMvpRecyclerAdapter<CouponInfo> {
    @NotNull
    private final Function1<CouponInfo, Unit> onItemClick;

    /**
     * The wildcard parameter lets callers pass a function typed for a supertype of CouponInfo. The
     * unchecked cast is sound because such a function accepts every CouponInfo.
     */
    public CouponAdapter(@NotNull Context context, @NotNull Function1<? super CouponInfo, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<CouponInfo, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<CouponInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.coupon_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final CouponAdapter adapter = CouponAdapter.this;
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
         * The amount follows a yuan sign in its plain string form, so an integer amount of 10
         * reads ¥10. The minimum spend goes through the coupon_min_amount format string as its
         * argument.
         */
        public final void bind(@NotNull CouponInfo info) {
            ((TextView) getContainerView().findViewById(R.id.coupon_item_amount)).setText("\u00a5" + info.getAmount());
            ((TextView) getContainerView().findViewById(R.id.coupon_item_min_amount)).setText(getMContext().getString(R.string.coupon_min_amount, info.getMinAmount()));
            // A new listener is set on every bind, so a recycled row reports the coupon it now
            // shows and not the one it showed before.
            getContainerView().setOnClickListener(new CouponClickListener(this, info));
        }
    }
}
