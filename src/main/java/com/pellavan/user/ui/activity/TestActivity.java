/*
 * Test host screen that inflates the shared common layout and places a TestFragment in its frame,
 * with the presenter injected and attached as on the other screens.
 */
package com.pellavan.user.ui.activity;

import android.os.Bundle;

import com.pellavan.user.R;
import com.pellavan.user.contract.TestContract;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.TestPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.fragment.TestFragment;

import org.jetbrains.annotations.Nullable;

/**
 * Hosts TestFragment; nothing in the app opens it.
 */
public final class TestActivity extends BaseMvpActivity<TestContract.TestView, TestPresenter> implements TestContract.TestView {

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_layout);
        // replace runs on every onCreate, so after a recreation the restored fragment in
        // common_frame is swapped for a fresh TestFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.common_frame, new TestFragment()).commit();
    }

    @Override
    protected void initActivityInjection() {
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        // attachView comes after inject, so it reaches the presenter that the injection supplied.
        getMPresenter().attachView(this);
    }
}
