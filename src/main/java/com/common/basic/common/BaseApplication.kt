/*
 * Sets up app-wide state at process start. Both preference stores are opened before anything can
 * read them, then the dependency component is built around the application context. The shared
 * HTTP client is created only on first access.
 */
package com.common.basic.common

import android.app.Application
import com.common.basic.cache.PushCache
import com.common.basic.cache.SpCache
import com.common.basic.injection.component.AppComponent
import com.common.basic.injection.component.DaggerAppComponent
import com.common.basic.injection.module.AppModule
import okhttp3.OkHttpClient

/**
 * The application: opens the stores and builds the application component.
 */
open class BaseApplication : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // The stores open first because their lateinit handles throw if they are read before init.
        SpCache.init(this)
        PushCache.init(this)
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    companion object {
        /**
         * The one HTTP client of the app's requests.
         */
        val okHttpClient: OkHttpClient by lazy { OkHttpClient() }
    }
}
