/*
 * Dagger members injector that gives RentCarActivity its ProductListPresenter. Each injectMembers
 * call takes a presenter from the provider and hands it to the shared BaseMvpActivity presenter
 * injection, so how that provider is scoped decides whether activities share one presenter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

public final class RentCarActivityMembersInjector implements dagger.MembersInjector<com.pellavan.user.ui.activity.RentCarActivity> {
    private final javax.inject.Provider<com.pellavan.user.presenter.ProductListPresenter> presenterProvider;
    
    @java.lang.Override()
    public void injectMembers(com.pellavan.user.ui.activity.RentCarActivity instance) {
        BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }
    
    public RentCarActivityMembersInjector(Provider<com.pellavan.user.presenter.ProductListPresenter> presenterProvider) {
        super();
        this.presenterProvider = presenterProvider;
    }
    
    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static dagger.MembersInjector<com.pellavan.user.ui.activity.RentCarActivity> create(Provider<com.pellavan.user.presenter.ProductListPresenter> presenterProvider) {
        return new RentCarActivityMembersInjector(presenterProvider);
    }
}
