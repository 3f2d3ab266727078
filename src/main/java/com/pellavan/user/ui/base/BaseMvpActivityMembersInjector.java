/*
 * Dagger members injector for the MVP activity base. injectMembers asks the provider for a
 * presenter and passes it to the static injectPresenter, which assigns it to the activity's
 * mPresenter field.
 */
package com.pellavan.user.ui.base;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import javax.inject.Provider;

public final class BaseMvpActivityMembersInjector<V extends BaseView, T extends BasePresenter<V>>
        implements dagger.MembersInjector<BaseMvpActivity<V, T>> {
    private final Provider<T> presenterProvider;

    public BaseMvpActivityMembersInjector(Provider<T> provider) {
        this.presenterProvider = provider;
    }

    public static <V extends BaseView, T extends BasePresenter<V>> dagger.MembersInjector<BaseMvpActivity<V, T>> create(Provider<T> provider) {
        return new BaseMvpActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseMvpActivity<V, T> baseMvpActivity) {
        // The provider is queried on every call, so repeated injection overwrites any earlier
        // presenter.
        injectPresenter(baseMvpActivity, this.presenterProvider.get());
    }

    public static <V extends BaseView, T extends BasePresenter<V>> void injectPresenter(BaseMvpActivity<V, T> baseMvpActivity, T t) {
        baseMvpActivity.mPresenter = t;
    }
}
