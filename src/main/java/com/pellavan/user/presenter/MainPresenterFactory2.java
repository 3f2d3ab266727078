package com.pellavan.user.presenter;

import dagger.internal.Factory;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

/**
 * Builds a FeedbackPresenter with its service taken from the provider; get() makes a new presenter
 * on every call.
 */
public final class MainPresenterFactory2 implements Factory<FeedbackPresenter> {
  private final Provider<ApiService> serviceProvider;

  public MainPresenterFactory2(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return createInjected(serviceProvider);
  }

  public static MainPresenterFactory2 create(Provider<ApiService> serviceProvider) {
    return new MainPresenterFactory2(serviceProvider);
  }

  /**
   * Takes one ApiService from the provider per presenter and passes it to
   * MineFragmentMembersInjector.injectService before returning.
   */
  public static FeedbackPresenter createInjected(Provider<ApiService> serviceProvider) {
    FeedbackPresenter feedbackPresenter = new FeedbackPresenter();
    MineFragmentMembersInjector.injectService(feedbackPresenter, serviceProvider.get());
    return feedbackPresenter;
  }

  /**
   * No service is passed here.
   */
  public static FeedbackPresenter createEmpty() {
    return new FeedbackPresenter();
  }
}
