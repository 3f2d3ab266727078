/*
 * Dagger members injector for the view-pager MVP fragment base. injectMembers fetches a presenter
 * from the provider and injectPresenter writes it directly into the fragment's mPresenter field.
 */
package com.pellavan.user.ui.base;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import javax.inject.Provider;

public final class ViewPagerMvpFragmentMembersInjector<V extends BaseView, T extends BasePresenter<V>>
        implements dagger.MembersInjector<ViewPagerMVPFragment<V, T>> {
    private final Provider<T> presenterProvider;

    public ViewPagerMvpFragmentMembersInjector(Provider<T> provider) {
        this.presenterProvider = provider;
    }

    public static <V extends BaseView, T extends BasePresenter<V>> dagger.MembersInjector<ViewPagerMVPFragment<V, T>> create(Provider<T> provider) {
        return new ViewPagerMvpFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(ViewPagerMVPFragment<V, T> viewPagerMVPFragment) {
        // The presenter is fetched at injection time rather than at construction, so the provider
        // is consulted once per fragment injected.
        injectPresenter(viewPagerMVPFragment, this.presenterProvider.get());
    }

    public static <V extends BaseView, T extends BasePresenter<V>> void injectPresenter(ViewPagerMVPFragment<V, T> viewPagerMVPFragment, T t) {
        viewPagerMVPFragment.mPresenter = t;
    }
}
