/*
 * Implements ActivityComponent by keeping the module and answering activity() from it. The builder
 * must be given both an ActivityModule and an AppComponent before build. If either is missing,
 * build throws IllegalStateException, and a null argument to either setter throws
 * NullPointerException. The AppComponent is checked but not kept, since no binding here reads from
 * it.
 */
package com.common.basic.injection.component;

import android.app.Activity;

import com.common.basic.injection.module.ActivityModule;

import dagger.internal.Preconditions;

/**
 * ActivityComponent built from the AppComponent and an ActivityModule, written by hand in the form
 * Dagger generates.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private final ActivityModule activityModule;

    private DaggerActivityComponent(ActivityModule activityModule) {
        this.activityModule = activityModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Activity activity() {
        // Asks the module on every call, so this always returns the Activity the module was built
        // with; nothing is cached here.
        return activityModule.provideActivity();
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerActivityComponent(activityModule);
        }
    }
}
