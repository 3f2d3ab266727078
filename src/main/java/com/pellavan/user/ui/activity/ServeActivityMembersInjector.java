/*
 * Dagger members injector that gives a ServeActivity its OrderSubmitPresenter through the shared
 * BaseMvpActivity injection step.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.OrderSubmitPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServeActivityMembersInjector implements MembersInjector<ServeActivity> {
  private final Provider<OrderSubmitPresenter> presenterProvider;

  public ServeActivityMembersInjector(Provider<OrderSubmitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServeActivity> create(Provider<OrderSubmitPresenter> presenterProvider) {
    return new ServeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServeActivity instance) {
    // Each injection calls get on the provider, so whether activities share a presenter depends on
    // the provider's scope.
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
