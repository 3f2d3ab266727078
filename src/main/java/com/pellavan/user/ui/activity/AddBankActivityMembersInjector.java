/*
 * Dagger members injector for AddBankActivity. create wraps a RealNamePresenter provider. Each
 * injectMembers call takes a presenter from that provider and passes it, with the activity, to the
 * shared base-activity routine that sets the presenter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.RealNamePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

public final class AddBankActivityMembersInjector implements dagger.MembersInjector<AddBankActivity> {
  /**
   * Queried once per injectMembers call; whether that yields a new presenter depends on how the
   * provider is scoped.
   */
  private final Provider<RealNamePresenter> presenterProvider;

  public AddBankActivityMembersInjector(Provider<RealNamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddBankActivity> create(
      Provider<RealNamePresenter> presenterProvider) {
    return new AddBankActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddBankActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
