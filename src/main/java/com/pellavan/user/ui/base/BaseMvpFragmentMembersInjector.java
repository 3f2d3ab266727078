/*
 * Dagger members injector for the MVP fragment base. Each injectMembers call takes one presenter
 * from the provider and stores it in the fragment through the static injectPresenter.
 */
package com.pellavan.user.ui.base;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import javax.inject.Provider;

public final class BaseMvpFragmentMembersInjector<V extends BaseView, T extends BasePresenter<V>>
        implements dagger.MembersInjector<BaseMvpFragment<V, T>> {
    private final Provider<T> presenterProvider;

    public BaseMvpFragmentMembersInjector(Provider<T> provider) {
        this.presenterProvider = provider;
    }

    public static <V extends BaseView, T extends BasePresenter<V>> dagger.MembersInjector<BaseMvpFragment<V, T>> create(Provider<T> provider) {
        return new BaseMvpFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<V, T> baseMvpFragment) {
        injectPresenter(baseMvpFragment, this.presenterProvider.get());
    }

    public static <V extends BaseView, T extends BasePresenter<V>> void injectPresenter(BaseMvpFragment<V, T> baseMvpFragment, T t) {
        // This is a plain field assignment, so mPresenter must stay non-private and visible in
        // this package, with no null check on t.
        baseMvpFragment.mPresenter = t;
    }
}
