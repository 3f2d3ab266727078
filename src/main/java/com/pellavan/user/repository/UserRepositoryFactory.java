/*
 * A Dagger factory for UserRepositoryImpl. One shared factory instance is handed out, and get and
 * both static helpers build a new repository on every call, with nothing injected.
 */
package com.pellavan.user.repository;

import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<UserRepositoryImpl> {
    private static final UserRepositoryFactory INSTANCE = new UserRepositoryFactory();

    public static UserRepositoryFactory getInstance() {
        return INSTANCE;
    }

    public static UserRepositoryImpl provideUserRepository() {
        return new UserRepositoryImpl();
    }

    public static UserRepositoryImpl newInstance() {
        return new UserRepositoryImpl();
    }

    @Override
    public UserRepositoryImpl get() {
        return newInstance();
    }
}
