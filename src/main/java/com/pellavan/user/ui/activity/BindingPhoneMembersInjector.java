/*
 * Dagger members injector for BindingPhoneActivity. It holds a LoginPresenter provider, and each
 * injectMembers call gets a presenter from it and hands it, with the activity, to the
 * base-activity presenter injection routine.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.LoginPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

public final class BindingPhoneMembersInjector implements dagger.MembersInjector<BindingPhoneActivity> {
  /**
   * Read on every injectMembers call; the provider's scope decides whether instances are shared.
   */
  private final Provider<LoginPresenter> presenterProvider;

  public BindingPhoneMembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BindingPhoneActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new BindingPhoneMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
