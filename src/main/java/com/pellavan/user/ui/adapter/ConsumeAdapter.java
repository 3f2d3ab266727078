/*
 * RecyclerView adapter listing ConsumeRecord entries as money records. onCreateViewHolder inflates
 * consume_item_layout into a MyViewHolder for each row. onBindViewHolder takes the record at the
 * row's position from the base adapter's data list and passes it, with the position, to bind. bind
 * writes the record's name, its creation time and a signed, coloured amount.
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
import com.pellavan.user.data.entity.ConsumeRecord;

import app.display.PhoneFormatter;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/pellavan/user/ui/adapter/ConsumeAdapter;", "Lcom/common/basic/ui/base/ui/adapter/BaseMvpRecyclerAdapter;", "Lcom/pellavan/user/data/entity/ConsumeRecord;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "MyViewHolder", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class ConsumeAdapter extends BaseMvpRecyclerAdapter<ConsumeRecord> {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/pellavan/user/ui/adapter/ConsumeAdapter$MyViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lkotlinx/android/extensions/LayoutContainer;", "containerView", "Landroid/view/View;", "(Lcom/pellavan/user/ui/adapter/ConsumeAdapter;Landroid/view/View;)V", "getContainerView", "()Landroid/view/View;", "bind", "", "info", "Lcom/pellavan/user/data/entity/ConsumeRecord;", "position", "", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        /**
         * Per-holder map from view id to view, used by findCachedViewById; created lazily on the
         * first lookup and emptied by clearFindViewByIdCache.
         */
        private HashMap viewCache;
        /**
         * The inflated row layout that every lookup in bind starts from.
         */
        @NotNull
        private final View containerView;

        @Override
        @NotNull
        public View getContainerView() {
            return this.containerView;
        }

        public MyViewHolder(@NotNull View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        /**
         * Fills one row: the name goes into consume_type and the creation time into consume_time,
         * then the amount goes into consume_money with a sign and colour chosen by type. Views are
         * found with findViewById directly, not through the cache.
         */
        public final void bind(@NotNull ConsumeRecord info, int i) {
            Intrinsics.checkParameterIsNotNull(info, "info");
            TextView textView = (TextView) getContainerView().findViewById(R.id.consume_type);
            Intrinsics.checkExpressionValueIsNotNull(textView, "containerView.consume_type");
            textView.setText(info.getName());
            TextView textView2 = (TextView) getContainerView().findViewById(R.id.consume_time);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "containerView.consume_time");
            textView2.setText(info.getCreateTime());
            // Colour and sign are set on every bind because holders are reused across rows and
            // would otherwise keep a previous row's colour. A null type falls to the spending
            // branch, since only a non-null 0 takes the income one.
            Integer type = info.getType();
            // type 0 is income, anything else is spending
            if (type != null && type.intValue() == 0) {
                ((TextView) getContainerView().findViewById(R.id.consume_money)).setTextColor(ConsumeAdapter.this.getMContext().getResources().getColor(R.color.color_ffae00));
                TextView textView3 = (TextView) getContainerView().findViewById(R.id.consume_money);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "containerView.consume_money");
                // Example: type 0 shows "+" followed by formatMoney of the amount, in
                // color_ffae00. The early return then skips the spending branch below.
                textView3.setText("+" + PhoneFormatter.formatMoney(info.getAmount()));
                return;
            }
            ((TextView) getContainerView().findViewById(R.id.consume_money)).setTextColor(ConsumeAdapter.this.getMContext().getResources().getColor(R.color.color_333));
            // Spending rows get color_333 and a "-" prefix before the formatted amount.
            TextView textView4 = (TextView) getContainerView().findViewById(R.id.consume_money);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "containerView.consume_money");
            textView4.setText("-" + PhoneFormatter.formatMoney(info.getAmount()));
        }

        // looks a view up in the container once and caches it by id
        public View findCachedViewById(int i) {
            // The map is created on first use, so a holder that never looks anything up allocates
            // no map.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            // A cached hit returns at once. A null result is stored too but reads as a miss, so an
            // id absent from the layout is searched again on every call.
            if (view != null) {
                return view;
            }
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            View findViewById = containerView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        /**
         * Drops all cached views so later lookups search the container again; does nothing if no
         * lookup has happened yet.
         */
        public void clearFindViewByIdCache() {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyViewHolder; the same position
     * both indexes the data list and is passed on to bind.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((MyViewHolder) holder).bind((ConsumeRecord) getDataList().get(i), i);
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates with the parent so the row gets its layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.consume_item_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(mCon…em_layout, parent, false)");
        return new MyViewHolder(inflate);
    }

    /**
     * The context goes to the base adapter, which exposes it as getMContext for inflating rows and
     * for reading the colours used in bind.
     */
    public ConsumeAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
