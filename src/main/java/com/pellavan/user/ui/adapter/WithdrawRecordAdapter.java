/*
 * Shows withdrawal records in a RecyclerView. onCreateViewHolder inflates the withdraw_record_item
 * layout for each row, and onBindViewHolder passes the record at that position to the holder's
 * bind. bind fills in the order number, time, amount, an optional failure reason and a colored
 * status. The record list and context come from BaseMvpRecyclerAdapter through getDataList and
 * getMContext. A state of 1 or 2 picks a fixed label and color, and any other state, null
 * included, is shown as under review.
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
import com.pellavan.user.data.entity.WithdrawRecord;

import kotlinx.android.extensions.LayoutContainer;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class WithdrawRecordAdapter extends BaseMvpRecyclerAdapter<WithdrawRecord> {

    /**
     * Holder that keeps the inflated row as its container view. bind reads and writes every row
     * field through that view each time it runs.
     */
    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        @NotNull
        private final View containerView;
        /**
         * Map from view id to view, created on first use by findCachedViewById and emptied by
         * clearFindViewByIdCache.
         */
        private HashMap viewCache;

        /**
         * Clearing forces the next findCachedViewById call to look views up again. It does nothing
         * if the cache was never created.
         */
        public void clearFindViewByIdCache() {
            HashMap viewCache = this.viewCache;
            if (viewCache != null) {
                viewCache.clear();
            }
        }

        // Looks a view up inside the container once and reuses it afterwards.
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            // A stored null (an id not found in the container) counts as a miss, so that id is
            // looked up again on every call.
            View view = (View) viewCache.get(id);
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public MyViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override // kotlinx.android.extensions.LayoutContainer
        @NotNull
        public View getContainerView() {
            return this.containerView;
        }

        /**
         * Every field is set on each call, in both branches of each choice, because rows are
         * recycled. Otherwise a row would keep the previous record's text, visibility or color.
         */
        public final void bind(@NotNull WithdrawRecord info) {
            TextView withdraw_record_item_no = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_no);
            withdraw_record_item_no.setText("订单编号：" + info.getOrderNo());
            TextView withdraw_record_item_time = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_time);
            withdraw_record_item_time.setText("提现时间：" + info.getCreateTime());
            TextView withdraw_record_item_money = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_money);
            // The amount goes through PhoneFormatter.formatMoney before the yuan suffix is appended.
            withdraw_record_item_money.setText("提现金额：" + app.display.PhoneFormatter.formatMoney(info.getAmount()) + "元");
            CharSequence reason = info.getReason();
            boolean reasonEmpty;
            // A null reason and an empty one are treated alike, and either hides the
            // failure-reason view.
            if (reason == null || reason.length() == 0) {
                reasonEmpty = true;
            } else {
                reasonEmpty = false;
            }
            if (reasonEmpty) {
                TextView withdraw_record_item_fail_reason = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_fail_reason);
                // A record with no reason leaves no blank row.
                withdraw_record_item_fail_reason.setVisibility(View.GONE);
            } else {
                TextView withdraw_record_item_fail_reason2 = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_fail_reason);
                // VISIBLE undoes GONE left over from a recycled row.
                withdraw_record_item_fail_reason2.setVisibility(View.VISIBLE);
                TextView withdraw_record_item_fail_reason3 = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_fail_reason);
                // The prefix means "review failed:" and is followed by the record's reason text.
                withdraw_record_item_fail_reason3.setText("审核失败：" + info.getReason());
            }
            // State is a nullable Integer. A value of 1 shows 审核成功 (review succeeded) in
            // color_FE5013, and 2 shows 审核失败 (review failed) in color_ff0000. Any other value,
            // such as 3, or null falls to the last branch: 审核中 (under review) in color_e2ac38.
            Integer state = info.getState();
            if (state != null && state.intValue() == 1) {
                ((TextView) getContainerView().findViewById(R.id.withdraw_record_item_status)).setTextColor(WithdrawRecordAdapter.this.getMContext().getResources().getColor(R.color.color_FE5013));
                TextView withdraw_record_item_status = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_status);
                withdraw_record_item_status.setText("审核成功");
            } else if (state != null && state.intValue() == 2) {
                ((TextView) getContainerView().findViewById(R.id.withdraw_record_item_status)).setTextColor(WithdrawRecordAdapter.this.getMContext().getResources().getColor(R.color.color_ff0000));
                TextView withdraw_record_item_status2 = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_status);
                withdraw_record_item_status2.setText("审核失败");
            } else {
                ((TextView) getContainerView().findViewById(R.id.withdraw_record_item_status)).setTextColor(WithdrawRecordAdapter.this.getMContext().getResources().getColor(R.color.color_e2ac38));
                TextView withdraw_record_item_status3 = (TextView) getContainerView().findViewById(R.id.withdraw_record_item_status);
                withdraw_record_item_status3.setText("审核中");
            }
        }
    }

    /**
     * The context goes to the base adapter, which returns it through getMContext for inflating
     * rows and resolving colors.
     */
    public WithdrawRecordAdapter(@NotNull Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder creates only MyViewHolder. The position indexes
     * getDataList directly, so the list must hold at least position + 1 records.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself. Passing the parent
        // still lets the layout's root layout params apply.
        View view = LayoutInflater.from(getMContext()).inflate(R.layout.withdraw_record_item, parent, false);
        return new MyViewHolder(view);
    }
}
