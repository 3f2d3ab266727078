/*
 * Checks that SpCache returns a string put under a key and that clear empties it; the test runs
 * under Robolectric because the store is built on Android preferences.
 */
package com.common.basic;

import static org.junit.Assert.assertEquals;

import com.common.basic.cache.SpCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The preference store that the app's start opens keeps what is put until it is cleared (as on
 * sign-out or a 401); a key that holds nothing reads as empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class SpCacheTest {

    @Test
    public void keepsValuesUntilCleared() {
        SpCache.INSTANCE.put("token", "t-123");
        assertEquals("t-123", SpCache.INSTANCE.getString("token"));

        SpCache.INSTANCE.clear();

        // A cleared key reads as empty text, not null, so length can be called directly.
        assertEquals(0, SpCache.INSTANCE.getString("token").length());
    }
}
