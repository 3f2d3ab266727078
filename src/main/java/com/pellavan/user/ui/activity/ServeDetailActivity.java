/*
 * Fetches one service order by the "order_no" extra through the presenter. In showDetail it
 * redraws the step bar, the single status button and the info text from the returned status.
 * mOrderInfo and mSelectReson are the state the cancel path shares: showCancelDialogFor builds its
 * message from mSelectReson and gives ServeDetailCancelAction the activity, which reads both when
 * the user confirms. initView must run first, since it builds the reason picker and then issues
 * the first query. Each success callback, and a rating screen that returns RESULT_OK, posts
 * ServerOrderEvent(true) and queries again, so the screen is redrawn from fresh data.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.basic.data.event.ServerOrderEvent;
import com.common.basic.ui.widget.CustomDialogFragment;
import com.common.basic.ui.widget.UnderLineTextView;
import com.pellavan.user.R;
import com.pellavan.user.contract.ServeDetailContract;
import com.pellavan.user.data.entity.ServeOrderDetail;
import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ServeOrderPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.widget.StepView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 服务订单详情: the progress of a service order and the one action its status allows: cancel with a
 * reason (10), confirm completion (20) or rate the service (30). Extras "order_no" and "type" (10/20/30).
 */
public final class ServeDetailActivity extends BaseMvpActivity<ServeDetailContract.ServeDetailView, ServeOrderPresenter>
        implements ServeDetailContract.ServeDetailView {
    @Nullable
    private ServeOrderInfo mOrderInfo;
    /**
     * Empty until setMSelectReson is called. The confirm message and the cancel request each read
     * it at their own moment, so a change made between the two reaches the request.
     */
    @NotNull
    private String mSelectReson = "";
    /**
     * Built in initView from the serve_cancel_reasons array. Arrays.asList gives a fixed-size view
     * of that array, so add or remove would throw UnsupportedOperationException.
     */
    private List<String> reasonList;
    private OptionsPickerView<String> mCancelOptions;
    /**
     * Null when the extra is missing, in which case loadDetail sends no query.
     */
    private String mOrderNo;

    /**
     * Static accessor that lets code outside the class reach the picker; it returns null before
     * initView has run.
     */
    public static final BasePickerView getMCancelOptions(ServeDetailActivity activity) {
        return activity.mCancelOptions;
    }

    /**
     * Asks once more before the order is cancelled with the picked reason.
     */
    public static final void showCancelDialogFor(ServeDetailActivity activity) {
        // The message is built now, so it quotes the reason held when the dialog opens. Confirming
        // runs ServeDetailCancelAction and declining runs NoOpFunction0.
        new CustomDialogFragment.Builder()
                .setHeader("取消订单")
                .setMessage("确定以“" + activity.mSelectReson + "”为由取消该订单吗？")
                .setPositiveButton("确定", null, new ServeDetailCancelAction(activity))
                .setNegativeButton("再想想", null, NoOpFunction0.INSTANCE)
                .build()
                .show(activity.getSupportFragmentManager(), "cancel");
    }

    @Nullable
    public final ServeOrderInfo getMOrderInfo() {
        return mOrderInfo;
    }

    @NotNull
    public final String getMSelectReson() {
        return mSelectReson;
    }

    public final void setMSelectReson(@NotNull String reason) {
        mSelectReson = reason;
    }

    @NotNull
    public final List<String> getReasonList() {
        return reasonList;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_serve_detail);
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        mOrderNo = getIntent().getStringExtra("order_no");
        // A missing extra reads as 0 and lands in the default branch, so such a screen gets the
        // same title as type 30.
        switch (getIntent().getIntExtra("type", 0)) {
            case 10:
                setTitleText("安装订单详情");
                break;
            case 20:
                setTitleText("维修订单详情");
                break;
            default:
                setTitleText("救援订单详情");
                break;
        }
        reasonList = Arrays.asList(getResources().getStringArray(R.array.serve_cancel_reasons));
        // Built before the first query so the picker already exists when the detail arrives.
        mCancelOptions = new OptionsPickerBuilder(this, new ServeDetailOptionsSelectListener(this)).build();
        mCancelOptions.setPicker(reasonList);
        loadDetail();
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.serve_detail_status_btn)).setOnClickListener(new ServeDetailStatusClickListener(this));
        ((UnderLineTextView) _$_findCachedViewById(R.id.serve_evaluation_layout)).setOnClickListener(new ServeEvaluationToggleListener(this));
    }

    private final void loadDetail() {
        if (mOrderNo != null) {
            getMPresenter().queryDetail(mOrderNo);
        }
    }

    @Override
    public void showDetail(@NotNull ServeOrderDetail detail) {
        // Kept for ServeDetailCancelAction, which takes the recordNo from it; each reload replaces
        // it.
        mOrderInfo = detail;
        // A null status becomes empty text because a Java switch on a null String throws
        // NullPointerException. The empty text then takes the default branch.
        String status = detail.getStatus() != null ? detail.getStatus() : "";
        StepView stepView = (StepView) _$_findCachedViewById(R.id.serve_detail_step);
        TextView statusBtn = (TextView) _$_findCachedViewById(R.id.serve_detail_status_btn);
        // Every call makes the button visible and only the default branch hides it again, so a
        // reload after a status change never leaves it hidden from an earlier call.
        statusBtn.setVisibility(View.VISIBLE);
        // The order carries no rating to show yet, so the rating section stays hidden.
        _$_findCachedViewById(R.id.serve_evaluation_layout).setVisibility(View.GONE);
        // Status maps to step as follows: "10" gives progress 1, "20" gives 3 and "30" gives 4,
        // all labelled step_3. Anything else, including the empty fallback, gives 0 with the
        // serve_status_40 label and no button.
        switch (status) {
            case "10":
                stepView.setProgress(1, getString(R.string.step_3));
                statusBtn.setText("取消订单");
                break;
            case "20":
                stepView.setProgress(3, getString(R.string.step_3));
                statusBtn.setText("确认完成");
                break;
            case "30":
                stepView.setProgress(4, getString(R.string.step_3));
                statusBtn.setText("评价");
                break;
            default:
                stepView.setProgress(0, getString(R.string.serve_status_40));
                statusBtn.setVisibility(View.GONE);
                break;
        }
        StringBuilder info = new StringBuilder();
        info.append("订单编号：").append(detail.getRecordNo());
        // statusLabel follows the same three codes: "20" shows serve_status_20, and an unknown
        // code shows serve_status_40, matching the default step label.
        info.append("\n订单状态：").append(statusLabel(status));
        if (detail.getServiceMember() != null) {
            info.append("\n服务人员：").append(detail.getServiceMember().getName());
        }
        ((TextView) _$_findCachedViewById(R.id.serve_detail_info)).setText(info);
    }

    private final String statusLabel(String status) {
        switch (status) {
            case "10":
                return getString(R.string.serve_status_10);
            case "20":
                return getString(R.string.serve_status_20);
            case "30":
                return getString(R.string.serve_status_30);
            default:
                return getString(R.string.serve_status_40);
        }
    }

    @Override
    public void onCancelSuccess() {
        showToast("订单已取消");
        EventBus.getDefault().post(new ServerOrderEvent(true));
        // The same refresh runs after confirming and after a successful rating, redrawing the
        // button and steps from the new status.
        loadDetail();
    }

    @Override
    public void onConfirmSuccess() {
        showToast("已确认完成");
        EventBus.getDefault().post(new ServerOrderEvent(true));
        loadDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10006: back from rating the service
        if (requestCode == 10006 && resultCode == RESULT_OK) {
            // Any other result code from the rating screen triggers neither the event nor the
            // reload.
            EventBus.getDefault().post(new ServerOrderEvent(true));
            loadDetail();
        }
    }
}
