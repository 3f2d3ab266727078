/*
 * Exposes the Activity from ActivityModule; declaring AppComponent as a dependency makes the
 * builder require an AppComponent instance.
 */
package com.common.basic.injection.component;

import android.app.Activity;

import com.common.basic.injection.module.ActivityModule;

import dagger.Component;

/**
 * The component of one activity (or of the activity a fragment is in); the app's own components
 * depend on it.
 */
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
