/*
 * Presenter for a TestContract.TestView that holds an injected ApiService and adds nothing beyond
 * its getter and setter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.TestContract;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

public final class TestPresenter extends BasePresenter<TestContract.TestView> implements TestContract.TestPresenter{
    /**
     * Null after the no-argument constructor until field injection or setMainService assigns it.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    @Inject
    public TestPresenter() {
    }
}
