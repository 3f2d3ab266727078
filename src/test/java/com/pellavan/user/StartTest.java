package com.pellavan.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pellavan.user.ui.activity.GuideActivity;
import com.pellavan.user.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher activity of the manifest against the backend stand-in, on to the screens
 * it leads to, with a screenshot of each under target/screenshots (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void launcherShowsTheSplashThenTheGuideOnAFirstRun() throws Exception {
        AppRun.freshBackend();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        AppRun.settle(500);
        AppRun.screenshot(splash, "1-splash");
        AppRun.wait(Duration.ofSeconds(5));
        Activity guide = AppRun.next();
        assertTrue(guide instanceof GuideActivity);
        AppRun.settle(300);
        AppRun.screenshot(guide, "2-guide");
    }
}
