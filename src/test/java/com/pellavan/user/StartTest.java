/*
 * Walks one first run from SplashActivity to MainActivity with native graphics at a fixed phone
 * size, so the screenshots render the real layouts. At each step the test drives the screen, lets
 * AppRun.settle finish the backend calls and looper work, then takes the next started activity and
 * checks its class.
 */
package com.pellavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.common.basic.cache.SpCache;
import com.pellavan.backend.Backend;
import com.pellavan.user.ui.activity.GuideActivity;
import com.pellavan.user.ui.activity.LoginActivity;
import com.pellavan.user.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (the README's start command): the launcher activity of the manifest against the backend stand-in,
 * then the screens a first run leads to, the guide, the login and, signed in as the seeded member, the main screen,
 * with a screenshot of each under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * The seeded member's phone number; Backend.lastCode returns the SMS code the backend issued
     * for it.
     */
    private static final String MEMBER = "13800000001";

    @Test
    public void launcherLeadsThroughTheGuideAndTheLoginToTheMainScreen() throws Exception {
        AppRun.freshBackend();
        // Granted in advance, so the screens take the granted path and no permission request
        // interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        AppRun.settle(500);
        AppRun.screenshot(splash, "1-splash");
        // Advances the looper clock 5 s, so work the splash posted with a delay runs without real
        // waiting.
        AppRun.wait(Duration.ofSeconds(5));

        Activity guide = AppRun.next();
        assertTrue(guide instanceof GuideActivity);
        ViewPager pager = guide.findViewById(R.id.guide_viewpager);
        // Index 2 is the third page. The loop below searches the pages the pager holds as children
        // for a guide image with a click listener, and the click on it leads to the login.
        pager.setCurrentItem(2);
        AppRun.settle(300);
        AppRun.screenshot(guide, "2-guide");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.guide_img);
            if (image != null && image.hasOnClickListeners()) {
                image.performClick();
            }
        }

        Activity login = AppRun.next();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.login_phone_edit)).setText(MEMBER);
        // Requests an SMS code; the settle lets that request finish so lastCode has a value to
        // type in.
        login.findViewById(R.id.login_code_btn).performClick();
        AppRun.settle(1000);
        ((EditText) login.findViewById(R.id.login_code_edit)).setText(Backend.lastCode(MEMBER));
        AppRun.screenshot(login, "3-login");
        login.findViewById(R.id.login_btn).performClick();
        AppRun.settle(1500);

        Activity main = AppRun.next();
        assertTrue(main instanceof MainActivity);
        AppRun.settle(1500);
        AppRun.screenshot(main, "4-main");
        // After the main screen loads, SpCache holds adCode 110101, the same area the API tests
        // query.
        assertEquals("110101", SpCache.INSTANCE.getString("adCode"));
    }
}
