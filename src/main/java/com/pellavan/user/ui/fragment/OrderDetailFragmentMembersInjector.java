/*
 * Supplies OrderDetailFragment with an ExchangeOrderListPresenter. Each injectMembers call takes a
 * presenter from the provider and hands it to the list base fragment's static injectPresenter.
 * create is a static factory that only wraps the constructor.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.ExchangeOrderListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragmentMembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<ExchangeOrderListPresenter> provider;

  public OrderDetailFragmentMembersInjector(Provider<ExchangeOrderListPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<OrderDetailFragment> create(Provider<ExchangeOrderListPresenter> provider) {
    return new OrderDetailFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(instance, provider.get());
  }
}
