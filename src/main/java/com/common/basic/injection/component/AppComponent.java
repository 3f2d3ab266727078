/*
 * Exposes the application Context from AppModule as the binding that dependent components such as
 * ActivityComponent can reach.
 */
package com.common.basic.injection.component;

import android.content.Context;

import com.common.basic.injection.module.AppModule;

import dagger.Component;

/**
 * The application-wide component, held by BaseApplication; activity components depend on it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {
    Context context();
}
