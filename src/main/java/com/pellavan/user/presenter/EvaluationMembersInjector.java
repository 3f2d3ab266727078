/*
 * Dagger members injector for EvaluationPresenter. injectMembers takes an ApiService from the held
 * provider and writes it into mainService through the static injectService, which
 * EvaluationPresenterFactory also calls right after construction.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EvaluationMembersInjector implements MembersInjector<EvaluationPresenter> {
  private final Provider<ApiService> serviceProvider;

  public EvaluationMembersInjector(Provider<ApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EvaluationPresenter> create(Provider<ApiService> serviceProvider) {
    return new EvaluationMembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EvaluationPresenter instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(EvaluationPresenter instance, ApiService service) {
    instance.mainService = service;
  }
}
