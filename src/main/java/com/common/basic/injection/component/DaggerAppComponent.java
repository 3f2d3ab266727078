/*
 * Implements AppComponent over one AppModule, and the private constructor leaves
 * builder().appModule(...).build() as the only way to create it. appModule rejects null with
 * NullPointerException, and build throws IllegalStateException if appModule was never called.
 */
package com.common.basic.injection.component;

import android.content.Context;

import com.common.basic.injection.module.AppModule;

import dagger.internal.Preconditions;

/**
 * AppComponent built from its module, written by hand in the form Dagger generates.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;

    private DaggerAppComponent(AppModule appModule) {
        this.appModule = appModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        // Returns the Context the module was constructed with, the same instance on every call.
        return appModule.provideContext();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerAppComponent(appModule);
        }
    }
}
