/*
 * Injects the list presenter into a serve-order fragment through Dagger member injection, taking a
 * presenter from the held provider on each injectMembers call and passing it to the shared
 * base-list injector to store.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.ServeOrderListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ServeOrderFragment_MembersInjector implements MembersInjector<ServeOrderFragment> {
  private final Provider<ServeOrderListPresenter> provider;

  public ServeOrderFragment_MembersInjector(Provider<ServeOrderListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<ServeOrderFragment> create(
      Provider<ServeOrderListPresenter> provider) {
    return new ServeOrderFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ServeOrderFragment instance) {
    // Whether repeated injections share one presenter depends on the provider's scope.
    BaseListFragmentMembersInjector.injectPresenter(instance, provider.get());
  }
}
