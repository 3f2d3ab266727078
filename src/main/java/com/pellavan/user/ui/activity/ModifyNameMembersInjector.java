/*
 * Dagger members injector for ModifyNameActivity. It holds a ProfilePresenter provider, and each
 * injectMembers call gets a presenter from it and hands it, with the activity, to the
 * base-activity presenter injection routine.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.ProfilePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

public final class ModifyNameMembersInjector implements dagger.MembersInjector<ModifyNameActivity> {
  /**
   * Queried on every injectMembers call; instance sharing depends on the provider's scope.
   */
  private final Provider<ProfilePresenter> presenterProvider;

  public ModifyNameMembersInjector(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ModifyNameActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ModifyNameMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
