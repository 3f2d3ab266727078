/*
 * Presenter for the mine screen. queryUserInfo sends the user-info request and hands the answer to
 * MineUserInfoSubscriber, which caches it and shows it. The static viewOf and setViewOf give that
 * subscriber and other code in this package access to the view through getView and attachView.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MineContract;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

/**
 * Loads the current user's info for its view.
 */
public final class MinePresenter extends BasePresenter<MineContract.View>
        implements MineContract.Presenter {

    /**
     * mainService is not set here; MinePresenterFactory or the members injector sets it right
     * after.
     */
    @Inject
    public MinePresenter() {
    }

    /**
     * Null until field injection has run, so queryUserInfo must not be called before then.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final MineContract.View viewOf(MinePresenter presenter) {
        return presenter.getView();
    }

    @Override
    public void queryUserInfo() {
        // The subscriber receives the view attached now. Its success handler reads the presenter's
        // view again when the result arrives.
        addSubscription(FileUtils.execute(mainService.getUserInfo(), new MineUserInfoSubscriber(this, getView())));
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    /**
     * Attaches the given view through attachView. What happens to a view attached earlier is
     * decided by BasePresenter.
     */
    public static final void setViewOf(MinePresenter presenter, MineContract.View view) {
        presenter.attachView(view);
    }

    /**
     * A plain assignment with no null check, the same write the members injector makes.
     */
    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }
}
