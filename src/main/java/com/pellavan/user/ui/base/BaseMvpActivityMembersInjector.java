package com.pellavan.user.ui.base;

import common.basic.app.mvp.base.presenter.BasePresenter;
import common.basic.app.mvp.base.view.BaseView;

import javax.inject.Provider;

/**
 * Fills mPresenter of a BaseMvpActivity from the given provider.
 */
public final class BaseMvpActivityMembersInjector<V extends BaseView, T extends BasePresenter<? super V>>
        implements c.g_2<BaseMvpActivity<V, T>> {
    private final Provider<T> presenterProvider;

    public BaseMvpActivityMembersInjector(Provider<T> provider) {
        this.presenterProvider = provider;
    }

    public static <V extends BaseView, T extends BasePresenter<? super V>> c.g_2<BaseMvpActivity<V, T>> create(Provider<T> provider) {
        return new BaseMvpActivityMembersInjector(provider);
    }

    @Override
    public void a(BaseMvpActivity<V, T> baseMvpActivity) {
        // The provider is asked once per injected activity.
        injectPresenter(baseMvpActivity, this.presenterProvider.get());
    }

    public static <V extends BaseView, T extends BasePresenter<? super V>> void injectPresenter(BaseMvpActivity<V, T> baseMvpActivity, T t) {
        // This is a direct field write, so mPresenter must stay non-private for this to compile.
        baseMvpActivity.mPresenter = t;
    }
}
