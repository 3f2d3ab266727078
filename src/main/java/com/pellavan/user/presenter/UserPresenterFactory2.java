package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPresenterFactory2 implements Factory<UserPresenter2> {

    private final Provider<ApiService> serviceProvider;

    public UserPresenterFactory2(Provider<ApiService> serviceProvider){
        this.serviceProvider = serviceProvider;
    }

    public static UserPresenterFactory2 create(Provider<ApiService> serviceProvider) {
        return new UserPresenterFactory2(serviceProvider);
    }

    /**
     * Builds without injection, so mainService stays unset. get() goes through createInstance
     * instead.
     */
    public static UserPresenter2 newInstance() {
        return new UserPresenter2();
    }

    /**
     * Reads the provider once per call, so each presenter gets whatever ApiService the provider
     * returns at that moment.
     */
    public static UserPresenter2 createInstance(Provider<ApiService> mainService) {
        UserPresenter2 result = new UserPresenter2();
        UserPresenterMembersInjector2.injectMainService(result, mainService.get());
        return result;
    }

    @Override
    public UserPresenter2 get() {
        return createInstance(this.serviceProvider);
    }
}
