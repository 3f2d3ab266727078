/*
 * Holds the Context it was built with, which BaseApplication sets to the application itself; every
 * provide call returns that instance.
 */
package com.common.basic.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context.
 */
@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
