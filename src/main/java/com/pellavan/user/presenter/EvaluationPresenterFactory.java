/*
 * Dagger factory for EvaluationPresenter. get calls createEvaluationPresenter, which constructs a
 * presenter and immediately fills its service through EvaluationMembersInjector.injectService.
 * Each get returns a separate, ready instance.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvaluationPresenterFactory implements Factory<EvaluationPresenter> {
  private final Provider<ApiService> serviceProvider;

  public EvaluationPresenterFactory(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EvaluationPresenter get() {
    return createEvaluationPresenter(serviceProvider);
  }

  public static EvaluationPresenterFactory create(Provider<ApiService> serviceProvider) {
    return new EvaluationPresenterFactory(serviceProvider);
  }

  public static EvaluationPresenter createEvaluationPresenter(
      Provider<ApiService> serviceProvider) {
    EvaluationPresenter instance = new EvaluationPresenter();
    EvaluationMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Skips injection, so the returned presenter has a null mainService and doEvaluation would fail
   * until it is set.
   */
  public static EvaluationPresenter newEvaluationPresenter() {
    return new EvaluationPresenter();
  }
}
