/*
 * Dagger members injector for MarkDetailActivity. It wraps a StorePresenter provider, and each
 * injectMembers call takes a presenter from it and passes it, with the activity, to the shared
 * base-activity presenter setter.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.StorePresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

public final class MarkDetailMembersInjector implements dagger.MembersInjector<MarkDetailActivity> {
  /**
   * Called once per injection; the provider's scope decides whether presenters are reused.
   */
  private final Provider<StorePresenter> presenterProvider;

  public MarkDetailMembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MarkDetailActivity> create(
      Provider<StorePresenter> presenterProvider) {
    return new MarkDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarkDetailActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
