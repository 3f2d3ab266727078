/*
 * Screen that reads an order number and a name from its Intent, shows the name, keeps the number
 * in orderNo exposed through getOrderNo, and closes with RESULT_OK once the presenter calls
 * onEvaluationSuccess.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pellavan.user.R;
import com.pellavan.user.contract.EvaluationContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.EvaluationPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 服务评价: four ratings of a completed service order. Extras "name" (who served) and "order_no".
 */
public final class EvaluationActivity extends BaseMvpActivity<EvaluationContract.EvaluationView, EvaluationPresenter>
        implements EvaluationContract.EvaluationView {
    /**
     * Starts empty, and initView replaces a missing extra with empty text, so getOrderNo never
     * returns null.
     */
    private String orderNo = "";

    @NotNull
    public final String getOrderNo() {
        return orderNo;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_evaluation);
        setTitleText("服务评价");
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        // The presenter is attached to this view right after inject supplies it.
        getMPresenter().attachView(this);
    }

    @Override
    public void initView() {
        String no = getIntent().getStringExtra("order_no");
        orderNo = no != null ? no : "";
        ((TextView) _$_findCachedViewById(R.id.evaluation_name)).setText(getIntent().getStringExtra("name"));
    }

    @Override
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.evaluation_submit_btn)).setOnClickListener(new EvaluationSubmitClickListener(this));
    }

    @Override
    public void onEvaluationSuccess() {
        showToast("评价成功");
        // Setting RESULT_OK before finish lets the opening screen see that the evaluation was
        // submitted.
        setResult(RESULT_OK);
        finish();
    }
}
