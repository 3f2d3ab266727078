/*
 * Starts one Backend lazily per loaded class and hands it out, setting the base URL property again
 * on every call.
 */
package com.pellavan.user.api;

import com.pellavan.backend.Backend;

/**
 * The backend stand-in of a test run: started once, on a free port of 127.0.0.1, with the app's
 * base URL setting (pellavan.baseUrl) pointed at it before the app builds its Retrofit. Each
 * Robolectric sandbox (one per graphics mode) has its own, so every test that takes it points the
 * setting at it again, for the parts that read the setting when they call.
 */
public final class TestBackend {

    private static Backend backend;

    private TestBackend() {
    }

    public static synchronized Backend get() {
        if (backend == null) {
            // Port 0 lets the system pick a free port; baseUrl then reports the port that was
            // taken.
            backend = Backend.start(0);
        }
        System.setProperty("pellavan.baseUrl", backend.baseUrl());
        return backend;
    }
}
