/*
 * A Dagger members injector for MainActivity. It holds a Provider of UserInfoPresenter; on each
 * injection it takes one presenter from that provider and passes it to the base MVP activity's
 * presenter injection.
 */
package com.pellavan.user;

import com.pellavan.user.presenter.UserInfoPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
   private final Provider<UserInfoPresenter> presenter;

   public MainActivityInjector(Provider<UserInfoPresenter> presenterProvider) {
      this.presenter = presenterProvider;
   }

   public static MembersInjector<MainActivity> create(Provider<UserInfoPresenter> presenterProvider) {
      return new MainActivityInjector(presenterProvider);
   }

   @Override
   public void injectMembers(MainActivity activity) {
      // get() is called once per injection, so the provider's scope decides whether separate
      // activities share one presenter.
      BaseMvpActivityMembersInjector.injectPresenter(activity, this.presenter.get());
   }
}
