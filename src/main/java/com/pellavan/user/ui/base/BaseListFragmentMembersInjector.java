/*
 * Implements Dagger's members-injection contract for the generic list fragment base. injectMembers
 * pulls one presenter from the stored provider and passes it to the static injectPresenter, which
 * assigns it to the fragment.
 */
package com.pellavan.user.ui.base;

import com.common.basic.data.protocol.BaseListInfo;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;
import com.common.basic.ui.base.view.BaseListView;

import javax.inject.Provider;

/**
 * Fills the mPresenter field of a BaseListFragemnt from the given provider.
 */
public final class BaseListFragmentMembersInjector<I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
        implements dagger.MembersInjector<BaseListFragemnt<I, B, V, P>> {
    /**
     * Supplies the presenter for every fragment this injector fills; set once in the constructor
     * and never replaced.
     */
    private final Provider<P> presenterProvider;

    public BaseListFragmentMembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
    dagger.MembersInjector<BaseListFragemnt<I, B, V, P>> create(Provider<P> provider) {
        // Returns the injector typed as Dagger's interface, so callers depend only on
        // MembersInjector.
        return new BaseListFragmentMembersInjector(provider);
    }

    @Override
    public void injectMembers(BaseListFragemnt<I, B, V, P> baseListFragemnt) {
        // get() runs once per injected fragment, so injecting twice replaces mPresenter with
        // whatever the provider returns at that moment.
        injectPresenter(baseListFragemnt, this.presenterProvider.get());
    }

    public static <I, B extends BaseListInfo<I>, V extends BaseListView<I>, P extends BaseListPresenterImp<I, B, V>>
    void injectPresenter(BaseListFragemnt<I, B, V, P> baseListFragemnt, P p) {
        // This is a direct field write, so mPresenter must stay non-private and visible in this
        // package.
        baseListFragemnt.mPresenter = p;
    }
}
