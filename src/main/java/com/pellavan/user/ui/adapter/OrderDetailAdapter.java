/*
 * Shows a list of ExchangeOrderInfo records as rows of three text lines: payment type, amount paid
 * and payment time, each with a fixed label in front. The base adapter supplies the context and
 * the data list. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder
 * passes the record at each position to the holder's bind, which writes the texts. Holders keep
 * their root view and can cache child views by id.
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
import com.pellavan.user.data.entity.ExchangeOrderInfo;
import com.pellavan.user.util.UserInfoKt;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import kotlinx.android.extensions.LayoutContainer;

public final class OrderDetailAdapter extends BaseMvpRecyclerAdapter<ExchangeOrderInfo> {

    public OrderDetailAdapter(@NotNull Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder; position must
        // be a valid index into getDataList().
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ExchangeOrderInfo exchangeOrderInfo = getDataList().get(position);
        myViewHolder.bind(exchangeOrderInfo);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout parameters be resolved
        // against the RecyclerView, while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.order_detail_item_layout, parent, false);
        return new MyViewHolder(view);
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
            return containerView;
        }

        /**
         * Each call finds the three TextViews with findViewById rather than through the cache. The
         * pay type code is turned into display text by UserInfoKt.paymentTypeName, while amount
         * and time are joined by plain string concatenation, so a null value would show as the
         * text null.
         */
        public final void bind(@NotNull ExchangeOrderInfo info) {
            TextView orderDetailItemPayType = (TextView) containerView.findViewById(R.id.order_detail_item_pay_type);
            orderDetailItemPayType.setText("支付方式：" + UserInfoKt.paymentTypeName(info.getPayType()));
            TextView orderDetailItemPayMoney = (TextView) containerView.findViewById(R.id.order_detail_item_pay_money);
            orderDetailItemPayMoney.setText("实付金额：" + info.getPayAmount());
            TextView orderDetailItemTime = (TextView) containerView.findViewById(R.id.order_detail_item_time);
            orderDetailItemTime.setText("支付时间：" + info.getPayTime());
        }


        private HashMap _$_findViewCache;

        // Looks up a view inside the container and caches it by id
        public View _$_findCachedViewById(int i) {
            if (_$_findViewCache == null) {
                _$_findViewCache = new HashMap();
            }
            // A missing view is stored as null, so the lookup misses again and every later call
            // repeats findViewById for that id.
            View view = (View) _$_findViewCache.get(i);
            if (view == null) {

                View containerView = getContainerView();
                if (containerView == null) {
                    return null;
                } else {
                    view = containerView.findViewById(i);
                    _$_findViewCache.put(i, view);
                }
            }
            return view;
        }

        public void _$_clearFindViewByIdCache() {
            if (_$_findViewCache != null) _$_findViewCache.clear();
        }

    }

}
