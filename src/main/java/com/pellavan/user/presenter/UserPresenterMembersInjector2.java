package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets UserPresenter2.mainService. UserPresenterFactory2 calls the static injectMainService
 * directly rather than through an instance.
 */
public final class UserPresenterMembersInjector2 implements MembersInjector<UserPresenter2>{

    private final Provider<ApiService> serviceProvider;

    public UserPresenterMembersInjector2(Provider<ApiService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static MembersInjector<UserPresenter2> create(Provider<ApiService> apiServiceProvider) {
        return new UserPresenterMembersInjector2(apiServiceProvider);
    }

    @Override
    public void injectMembers(UserPresenter2 instance) {
        injectMainService(instance, serviceProvider.get());
    }

    /**
     * Plain field write. A null apiService is stored as is.
     */
    public static void injectMainService(UserPresenter2 instance, ApiService apiService) {
        instance.mainService = apiService;
    }
}
