/*
 * Changes one user property. modify builds a changeProperty request whose first argument is always
 * null and puts the new value in either the second or the third slot. A ProfileSubscriber then
 * caches the returned user and tells the view the change succeeded.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ModifyNameContract;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

public final class ProfilePresenter extends BasePresenter<ModifyNameContract.View>
        implements ModifyNameContract.Presenter {

    @Inject
    public ProfilePresenter() {
    }

    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final ModifyNameContract.View viewOf(ProfilePresenter presenter) {
        return presenter.getView();
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public static final void setViewOf(ProfilePresenter presenter, ModifyNameContract.View view) {
        presenter.attachView(view);
    }

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }

    // Type 0 changes the first field, any other type the second one.
    @Override
    public void modify(int i, @Nullable String str) {
        // For example, modify(0, "abc") calls changeProperty(null, "abc", null), while modify(2,
        // "abc") calls changeProperty(null, null, "abc"). A null str is sent as it is.
        addSubscription(FileUtils.execute(mainService.changeProperty(null, i == 0 ? str : null, i == 0 ? null : str), new ProfileSubscriber(this, getView())));
    }
}
