/*
 * Injects the list presenter into a package-order fragment through Dagger member injection, taking
 * a presenter from the held provider on each injectMembers call and passing it to the shared
 * base-list injector to store.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.PackageListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackageOrderFragment_MembersInjector implements MembersInjector<PackageOrderFragment> {
  private final Provider<PackageListPresenter> provider;

  public PackageOrderFragment_MembersInjector(Provider<PackageListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<PackageOrderFragment> create(
      Provider<PackageListPresenter> provider) {
    return new PackageOrderFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PackageOrderFragment instance) {
    // Whether repeated injections share one presenter depends on the provider's scope.
    BaseListFragmentMembersInjector.injectPresenter(instance, provider.get());
  }
}
