package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.UserPresenter3;
import com.pellavan.user.ui.base.BaseMvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MineFragment its UserPresenter3 through the MVP base
 * fragment's injector.
 */
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserPresenter3> provider;

  public MineFragmentMembersInjector(Provider<UserPresenter3> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<UserPresenter3> provider) {
    return new MineFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Each injection calls provider.get(). Whether that yields a fresh presenter depends on the
    // provider's scope.
    BaseMvpFragmentMembersInjector.injectPresenter(instance, provider.get());
  }
}
