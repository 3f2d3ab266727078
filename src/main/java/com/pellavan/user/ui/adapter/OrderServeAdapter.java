/*
 * Renders ServeOrderInfo entries as order_serve_item_layout rows and reports taps through
 * onItemClick. onBindViewHolder hands the entry at the position to bind. bind writes the record
 * number behind a fixed prefix, maps the status code to one of four string resources, shows or
 * hides the service member line, and installs an OrderServeClickListener built from the holder and
 * the order.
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
import com.pellavan.user.data.entity.ServeOrderInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * Service orders: the record number, the status and who serves it; a tap hands the order to onItemClick.
 */
public final class OrderServeAdapter extends BaseMvpRecyclerAdapter<ServeOrderInfo> {
    @NotNull
    private final Function1<ServeOrderInfo, Unit> onItemClick;

    /**
     * The unchecked cast is sound because a function over a supertype of ServeOrderInfo accepts
     * every ServeOrderInfo.
     */
    public OrderServeAdapter(@NotNull Context context, @NotNull Function1<? super ServeOrderInfo, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<ServeOrderInfo, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<ServeOrderInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.order_serve_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final OrderServeAdapter adapter = OrderServeAdapter.this;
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
         * The record number is joined to a fixed prefix by plain concatenation, so it shows in its
         * string form.
         */
        public final void bind(@NotNull ServeOrderInfo info) {
            ((TextView) getContainerView().findViewById(R.id.order_serve_item_no)).setText("订单编号：" + info.getRecordNo());
            int status;
            // A null status becomes an empty string, because a switch on a null String throws
            // NullPointerException.
            String code = info.getStatus() != null ? info.getStatus() : "";
            // Codes "10", "20" and "30" each map to their own string. Every other code, including
            // the empty one from a null status, falls to serve_status_40. For example, status "25"
            // shows serve_status_40.
            switch (code) {
                case "10":
                    status = R.string.serve_status_10;
                    break;
                case "20":
                    status = R.string.serve_status_20;
                    break;
                case "30":
                    status = R.string.serve_status_30;
                    break;
                default:
                    status = R.string.serve_status_40;
                    break;
            }
            ((TextView) getContainerView().findViewById(R.id.order_serve_item_status)).setText(status);
            TextView member = (TextView) getContainerView().findViewById(R.id.order_serve_item_member);
            // Visibility is set in both branches because rows are recycled. A row that showed a
            // member and is then bound to an order without one must hide the line again.
            if (info.getServiceMember() != null) {
                member.setVisibility(View.VISIBLE);
                member.setText("服务人员：" + info.getServiceMember().getName());
            } else {
                member.setVisibility(View.GONE);
            }
            // The listener gets the whole order, not just the record number.
            getContainerView().setOnClickListener(new OrderServeClickListener(this, info));
        }
    }
}
