/*
 * Dagger module that binds ApiService to ApiServiceImpl by returning the injected implementation
 * as is, after a Kotlin null check on the argument.
 */
package com.pellavan.user.di.module;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.api.impl.ApiServiceImpl;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class UserServiceModule {

    @Provides
    @NotNull
    public final ApiService provideUserService(@NotNull ApiServiceImpl service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        return service;
    }
}
