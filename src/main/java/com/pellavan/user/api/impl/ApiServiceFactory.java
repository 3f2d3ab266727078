/*
 * A Dagger Factory for ApiServiceImpl: create() always returns one shared factory, but get(),
 * provideInstance() and newInstance() each build a new ApiServiceImpl with its own repository.
 */
package com.pellavan.user.api.impl;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<ApiServiceImpl> {

    private static final ApiServiceFactory instance = new ApiServiceFactory();

    public static ApiServiceFactory create() {
      return instance;
    }

    public static ApiServiceImpl provideInstance() {
      return new ApiServiceImpl();
    }

    public static ApiServiceImpl newInstance() {
      return new ApiServiceImpl();
    }

    @Override
    public ApiServiceImpl get() {
      return newInstance();

    }

  }
