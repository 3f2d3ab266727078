/*
 * Dagger factory that hands out FeedbackPresenter instances. get() delegates to createInjected,
 * which builds the presenter and sets mainService through the members injector's static method.
 * createEmpty returns the bare instance for callers that inject it later.
 */
package com.pellavan.user.presenter;

import dagger.internal.Factory;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

/**
 * Builds a FeedbackPresenter with its service taken from the provider; get() makes a new presenter
 * on every call.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Consulted once for each presenter created.
   */
  private final Provider<ApiService> serviceProvider;

  public FeedbackPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return createInjected(serviceProvider);
  }

  public static FeedbackPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new FeedbackPresenterFactory(serviceProvider);
  }

  /**
   * Takes one ApiService from the provider per presenter and passes it to
   * FeedbackPresenterMembersInjector.injectService before returning.
   */
  public static FeedbackPresenter createInjected(Provider<ApiService> serviceProvider) {
    FeedbackPresenter feedbackPresenter = new FeedbackPresenter();
    // The service is in place before the presenter is returned, so callers of createInjected never
    // see it unset.
    FeedbackPresenterMembersInjector.injectService(feedbackPresenter, serviceProvider.get());
    return feedbackPresenter;
  }

  /**
   * No service is passed here.
   */
  public static FeedbackPresenter createEmpty() {
    // The caller must set mainService before use, for example through
    // FeedbackPresenterMembersInjector.
    return new FeedbackPresenter();
  }
}
