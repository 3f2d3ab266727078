/*
 * Field injector that writes an ApiService into TestPresenter.mainService. injectMembers takes one
 * value from the stored provider per call and passes it to injectMainService, so calling it twice
 * on the same presenter replaces the first service with the second.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets TestPresenter.mainService. TestPresenterFactory calls the static injectMainService
 * directly rather than through an instance.
 */
public final class TestPresenterMembersInjector implements MembersInjector<TestPresenter>{

    private final Provider<ApiService> serviceProvider;

    public TestPresenterMembersInjector(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    /**
     * apiServiceProvider is stored as serviceProvider; no provider read happens here.
     */
    public static MembersInjector<TestPresenter> create(Provider<ApiService> apiServiceProvider) {
        return new TestPresenterMembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(TestPresenter instance) {
        injectMainService(instance, serviceProvider.get());
    }

    /**
     * Plain field write. A null apiService is stored as is.
     */
    public static void injectMainService(TestPresenter instance, ApiService apiService) {
        instance.mainService = apiService;
    }
}
