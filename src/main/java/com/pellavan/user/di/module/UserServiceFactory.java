/*
 * Dagger factory that produces ApiService by taking an ApiServiceImpl from apiProvider and passing
 * it through UserServiceModule.provideUserService. get delegates to the static
 * provideUserServiceFromProvider, which calls apiProvider.get() once per call and hands the result
 * to provideCheckedUserService. That last step rejects a null module result with Dagger's
 * Preconditions check, so get never returns null.
 */
package com.pellavan.user.di.module;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.api.impl.ApiServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserServiceFactory implements Factory<ApiService> {
    private final UserServiceModule module;
    private final Provider<ApiServiceImpl> apiProvider;

    public UserServiceFactory(UserServiceModule module, Provider<ApiServiceImpl> apiProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
    }

    public static UserServiceFactory create(UserServiceModule module, Provider<ApiServiceImpl> apiProvider) {
        return new UserServiceFactory(module, apiProvider);
    }

    @Override
    public ApiService get() {
        return provideUserServiceFromProvider(module, apiProvider);
    }

    public static ApiService provideUserServiceFromProvider(UserServiceModule module, Provider<ApiServiceImpl> apiProvider) {
        return provideCheckedUserService(module, apiProvider.get());
    }

    public static ApiService provideCheckedUserService(UserServiceModule module, ApiServiceImpl api) {
        ApiService result = module.provideUserService(api);
        // The message names the rule being enforced: provideUserService is not marked nullable, so
        // a null here throws at injection time instead of later at a call site.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

}
