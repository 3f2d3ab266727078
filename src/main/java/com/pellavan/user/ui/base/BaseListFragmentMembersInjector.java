package com.pellavan.user.ui.base;

import com.common.basic.data.protocol.BaseListInfo;

import common.basic.app.mvp.base.presenter.BaseListPresenterImp;
import common.basic.app.mvp.base.view.BaseListView;

import javax.inject.Provider;

/**
 * Fills the listPresenter field of a BaseListFragemnt from the given provider.
 */
public final class BaseListFragmentMembersInjector<I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
        implements c.g_2<BaseListFragemnt<I, B, V, P>> {
    private final Provider<P> presenterProvider;

    public BaseListFragmentMembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
    c.g_2<BaseListFragemnt<I, B, V, P>> create(Provider<P> provider) {
        return new BaseListFragmentMembersInjector(provider);
    }

    @Override
    public void a(BaseListFragemnt<I, B, V, P> baseListFragemnt) {
        // The provider is asked once per injection, so each fragment gets whatever instance the
        // provider returns at that moment.
        injectPresenter(baseListFragemnt, this.presenterProvider.get());
    }

    public static <I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
    void injectPresenter(BaseListFragemnt<I, B, V, P> baseListFragemnt, P p) {
        // This is a direct field write, so listPresenter must stay non-private and visible in this
        // package.
        baseListFragemnt.listPresenter = p;
    }
}
