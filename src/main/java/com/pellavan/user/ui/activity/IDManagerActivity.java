/*
 * Shows a screen titled 证件管理 on the shared common layout, with a ServicePresenter injected and
 * attached to it.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;

import com.pellavan.user.R;
import com.pellavan.user.contract.IDManagerContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.ServicePresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 证件管理: a screen without content of its own; nothing in the app opens it.
 */
public final class IDManagerActivity extends BaseMvpActivity<IDManagerContract.IDManagerView, ServicePresenter>
        implements IDManagerContract.IDManagerView {

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_layout);
        setTitleText("证件管理");
    }

    /**
     * The presenter is injected first so getMPresenter returns it by the time attachView is
     * called, the same order every screen here uses.
     */
    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
}
