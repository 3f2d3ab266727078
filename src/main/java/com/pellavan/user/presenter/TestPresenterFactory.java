/*
 * Dagger factory for TestPresenter: get() calls createInstance, which builds the presenter with
 * the empty constructor and then assigns mainService through
 * TestPresenterMembersInjector.injectMainService. Each get() returns a separate presenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TestPresenterFactory implements Factory<TestPresenter> {

    /**
     * Kept from construction and handed to createInstance on every get().
     */
    private final Provider<ApiService> serviceProvider;

    public TestPresenterFactory(Provider<ApiService> serviceProvider){
        this.serviceProvider = serviceProvider;
    }

    public static TestPresenterFactory create(Provider<ApiService> serviceProvider) {
        return new TestPresenterFactory(serviceProvider);
    }

    /**
     * Builds without injection, so mainService stays unset. get() goes through createInstance
     * instead.
     */
    public static TestPresenter newInstance() {
        return new TestPresenter();
    }

    /**
     * Reads the provider once per call, so each presenter gets whatever ApiService the provider
     * returns at that moment.
     */
    public static TestPresenter createInstance(Provider<ApiService> mainService) {
        TestPresenter result = new TestPresenter();
        // Injection follows construction because the service is a field, not a constructor
        // argument.
        TestPresenterMembersInjector.injectMainService(result, mainService.get());
        return result;
    }

    @Override
    public TestPresenter get() {
        return createInstance(this.serviceProvider);
    }
}
