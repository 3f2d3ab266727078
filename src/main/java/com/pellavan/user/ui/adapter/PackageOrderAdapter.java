/*
 * Lists PackageInfo records as order rows whose label, status text, money line and button depend
 * on a status fixed when the adapter is built, so one adapter serves one status. Every row shows
 * product name, package number, product type and a validity period from the begin date to the end
 * date. bind then switches on status to choose which of label, status text and pay button are
 * visible, and whether the total or the overdue amount is shown. Two caller-supplied callbacks
 * receive the row's PackageInfo: onClick from the pay button and onItemClick from the whole row.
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
import com.pellavan.user.data.entity.PackageInfo;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import app.display.PhoneFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.android.extensions.LayoutContainer;

public final class PackageOrderAdapter extends BaseMvpRecyclerAdapter<PackageInfo> {
    @NotNull
    private final Function1<PackageInfo, Unit> onClick;
    @NotNull
    private final Function1<PackageInfo, Unit> onItemClick;
    /**
     * Selects the bind branch for every row. A value other than 0, 1 or 2 sets no visibility and
     * leaves the money line empty.
     */
    private final int status;

    public PackageOrderAdapter(@NotNull final Context context, final int status, @NotNull final Function1<? super PackageInfo, Unit> onClick, @NotNull final Function1<? super PackageInfo, Unit> onItemClick) {
        super(context);
        this.status = status;
        // These unchecked casts only narrow the declared ? super PackageInfo types so the
        // callbacks can be stored as Function1<PackageInfo, Unit>. Invoking them with a
        // PackageInfo still works for any function that accepts one.
        this.onClick = (Function1<PackageInfo, Unit>) onClick;
        this.onItemClick = (Function1<PackageInfo, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<PackageInfo, Unit> getOnClick() {
        return this.onClick;
    }

    @NotNull
    public final Function1<PackageInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder; position must index
        // getDataList().
        final PackageOrderAdapter.MyViewHolder myViewHolder = (PackageOrderAdapter.MyViewHolder)holder;
        final PackageInfo packageInfo = this.getDataList().get(position);
        myViewHolder.bind(packageInfo);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the layout parameters of my_order_item_layout are resolved.
        final View inflate = LayoutInflater.from(this.getMContext()).inflate(R.layout.my_order_item_layout, parent, false);
        return (RecyclerView.ViewHolder)new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer
    {
        @NotNull
        private final View containerView;
        private HashMap _$_findViewCache;
        final PackageOrderAdapter adapter = PackageOrderAdapter.this;
        
        public MyViewHolder(@NotNull final View containerView) {
            super(containerView);
            this.containerView = containerView;
        }
        
        @NotNull
        @Override
        public View getContainerView() {
            return this.containerView;
        }
        
        /**
         * Every text and listener is set again on each call because holders are recycled.
         * Visibility set in a status branch stays consistent across recycling, because status is
         * final and all rows of this adapter take the same branch.
         */
        public final void bind(@NotNull final PackageInfo info) {
            final TextView myOrderItemName = (TextView)this.getContainerView().findViewById(R.id.my_order_item_name);
            myOrderItemName.setText((CharSequence)info.getProductName());
            final TextView myOrderItemId = (TextView)this.getContainerView().findViewById(R.id.my_order_item_id);
            myOrderItemId.setText((CharSequence)("\u8ba2\u5355\u7f16\u53f7\uff1a" + info.getPackageNo()));
            final TextView myOrderItemPackage = (TextView)this.getContainerView().findViewById(R.id.my_order_item_package);
            myOrderItemPackage.setText((CharSequence)("\u8ba2\u5355\u6027\u8d28\uff1a" + info.getProductType()));
            final TextView myOrderItemTime = (TextView)this.getContainerView().findViewById(R.id.my_order_item_time);
            // The period line is the label, the begin date, a separator character and the end
            // date. If either time is null, the ternary yields a null String, and StringBuilder
            // appends it as the text null. Otherwise PhoneFormatter.toDateOnly formats the time.
            final StringBuilder sb = new StringBuilder().append("\u6709\u6548\u65f6\u95f4\uff1a");
            final String beginTime = info.getBeginTime();
            sb.append(beginTime != null ? PhoneFormatter.toDateOnly(beginTime) : null).append('\u81f3');
            final String endTime = info.getEndTime();
            myOrderItemTime.setText((CharSequence)sb.append(endTime != null ? PhoneFormatter.toDateOnly(endTime) : null).toString());
            String moneyText;
            String amount;
            // 0: in use, 1: expired, 2: returned
            switch (PackageOrderAdapter.this.getStatus()) {
                case 0: {
                    final TextView myOrderItemLabel = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                    // In this branch the status text is made INVISIBLE rather than GONE, so it
                    // keeps its space in the layout while the label and pay button show.
                    myOrderItemLabel.setVisibility(View.VISIBLE);
                    final TextView myOrderItemStatus = (TextView)this.getContainerView().findViewById(R.id.my_order_item_status);
                    myOrderItemStatus.setVisibility(View.INVISIBLE);
                    final TextView myOrderItemPayBtn = (TextView)this.getContainerView().findViewById(R.id.my_order_item_pay_btn);
                    myOrderItemPayBtn.setVisibility(View.VISIBLE);
                    // This is the same pay button id looked up again, so it returns the view made
                    // visible just above and only its text changes.
                    final TextView myOrderItemPayBtn2 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_pay_btn);
                    myOrderItemPayBtn2.setText((CharSequence)"\u7eed\u79df");
                    final String tag = info.getTag();
                    if (tag != null) {
                        // Switching on hashCode and then checking equals is how a string switch
                        // works. "1" hashes to 49 and "2" to 50, and each case checks with equals,
                        // so another string that shares the hash falls back to the default label.
                        // Tags "1" and "2" get their own labels; every other tag, and a null tag,
                        // gets the same default label.
                        switch (tag.hashCode()) {
                            default: {
                                final TextView myOrderItemLabel2 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                                myOrderItemLabel2.setText((CharSequence)"\u6362\u7535");
                                break;
                            }
                            case 50: {
                                if (tag.equals("2")) {
                                    final TextView myOrderItemLabel3 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                                    myOrderItemLabel3.setText((CharSequence)"\u79df\u8f66");
                                    break;
                                }
                                final TextView myOrderItemLabel4 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                                myOrderItemLabel4.setText((CharSequence)"\u6362\u7535");
                                break;
                            }
                            case 49: {
                                if (tag.equals("1")) {
                                    final TextView myOrderItemLabel5 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                                    myOrderItemLabel5.setText((CharSequence)"\u79df\u7535");
                                    break;
                                }
                                final TextView myOrderItemLabel4 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                                myOrderItemLabel4.setText((CharSequence)"\u6362\u7535");
                                break;
                            }
                        }
                    }
                    else {
                        final TextView myOrderItemLabel6 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                        myOrderItemLabel6.setText((CharSequence)"\u6362\u7535");
                    }
                    final String totalAmount = info.getTotalAmount();
                    // The assignment in the condition runs only when totalAmount is non-null. If
                    // the total is missing, or formatMoney returns null, a fixed fallback amount
                    // is used, so the money line is never built from null.
                    if (totalAmount == null || (amount = PhoneFormatter.formatMoney(totalAmount)) == null) {
                        amount = "\u00a50.00";
                    }
                    moneyText = "\u5408\u8ba1 " + amount;
                    break;
                }
                // For this status the pay button is shown, the label is removed from the layout
                // with GONE, and a status text is displayed. The money line uses getOverdueAmount
                // instead of the total, with the same null fallback.
                case 1: {
                    final TextView myOrderItemPayBtn3 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_pay_btn);
                    myOrderItemPayBtn3.setVisibility(View.VISIBLE);
                    final TextView myOrderItemLabel7 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                    myOrderItemLabel7.setVisibility(View.GONE);
                    final TextView myOrderItemStatus2 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_status);
                    myOrderItemStatus2.setVisibility(View.VISIBLE);
                    final TextView myOrderItemStatus3 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_status);
                    myOrderItemStatus3.setText((CharSequence)"\u5df2\u8fc7\u671f");
                    final String overdueAmount = info.getOverdueAmount();
                    if (overdueAmount == null || (amount = PhoneFormatter.formatMoney(overdueAmount)) == null) {
                        amount = "\u00a50.00";
                    }
                    moneyText = "\u5df2\u6b20\u8d39 " + amount;
                    break;
                }
                // For this status the label is removed and the status text shown. The pay button's
                // visibility is not set here, so it stays as the inflated layout defines it.
                case 2: {
                    final TextView myOrderItemLabel8 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_label);
                    myOrderItemLabel8.setVisibility(View.GONE);
                    final TextView myOrderItemStatus4 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_status);
                    myOrderItemStatus4.setVisibility(View.VISIBLE);
                    final TextView myOrderItemStatus5 = (TextView)this.getContainerView().findViewById(R.id.my_order_item_status);
                    myOrderItemStatus5.setText((CharSequence)"\u5df2\u9000\u79df");
                    final String totalAmount2 = info.getTotalAmount();
                    if (totalAmount2 == null || (amount = PhoneFormatter.formatMoney(totalAmount2)) == null) {
                        amount = "\u00a50.00";
                    }
                    moneyText = "\u5408\u8ba1 " + amount;
                    break;
                }
                default: {
                    moneyText = "";
                    // amount is set to empty so the split below still has an element to read.
                    amount = "";
                    break;
                }
            }
            // SimpleText styles two parts of moneyText: the first match of the currency sign at
            // size 10 and the last match of the integer part at size 17. The rest of the text
            // keeps the TextView's own size.
            final TextView myOrderItemMoney = (TextView)this.getContainerView().findViewById(R.id.my_order_item_money);
            // Only the part of amount before its first '.' is passed to last, so 12.50 yields 12. An
            // amount without '.' is passed whole. An empty amount splits into one empty element,
            // so get(0) does not throw.
            myOrderItemMoney.setText((CharSequence)com.jaychang.st.SimpleText.from((CharSequence)moneyText).first("\u00a5").size(10).last((String)StringsKt.split((CharSequence)amount, new String[] { "." }, false, 0).get(0)).size(17));
            ((TextView)this.getContainerView().findViewById(R.id.my_order_item_pay_btn)).setOnClickListener(v -> PackageOrderAdapter.this.getOnClick().invoke(info));
            // Both listeners are replaced on every bind so their lambdas capture the current info.
            // Otherwise a recycled row would report the record it showed before. A tap on the pay
            // button is handled by its own listener and goes to onClick, while taps on the rest of
            // the row go to onItemClick.
            this.getContainerView().setOnClickListener(v -> PackageOrderAdapter.this.getOnItemClick().invoke(info));
        }
        
        // Looks up a view inside the container and caches it by id
        public View _$_findCachedViewById(final int id) {
            if (this._$_findViewCache == null) {
                this._$_findViewCache = new HashMap();
            }
            View view;
            // A lookup that finds nothing stores null, so later calls for that id search the
            // container again.
            if ((view = (View)this._$_findViewCache.get(id)) == null) {
                final View containerView = this.getContainerView();
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(id);
                this._$_findViewCache.put(id, view);
            }
            return view;
        }
        
        /**
         * Clearing the cache only drops the stored references. The next lookups search the
         * container again and store fresh results.
         */
        public void _$_clearFindViewByIdCache() {
            if (this._$_findViewCache != null) {
                this._$_findViewCache.clear();
            }
        }
    }
}
