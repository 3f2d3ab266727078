/*
 * Each injectMembers call asks the provider for a MinePresenter and passes it, together with the
 * fragment, to the MVP base fragment's static injector. create is a static factory that just calls
 * the constructor.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.MinePresenter;
import com.pellavan.user.ui.base.BaseMvpFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MineFragment its MinePresenter through the MVP base
 * fragment's injector.
 */
public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> provider;

  public MineFragmentMembersInjector(Provider<MinePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {
    return new MineFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseMvpFragmentMembersInjector.injectPresenter(instance, provider.get());
  }
}
