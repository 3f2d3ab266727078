/*
 * Static helpers for the end-to-end tests. A test calls freshBackend first and builds its first
 * activity. It then alternates between driving views and calling settle or until, so request
 * threads and main-looper posts can finish. It uses next or open to build whichever activity the
 * app asked to start, because Robolectric records started intents but does not launch them. Settle
 * and until poll in real time, while wait only advances the looper's own clock.
 */
package com.pellavan.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.basic.cache.SpCache;
import com.pellavan.backend.Backend;
import com.pellavan.user.api.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as its host would, for the start and the job tests: the backend stand-in on this
 * machine, screens started from the intents the app itself starts, the main looper and the
 * request threads left to run, and screenshots under target/screenshots.
 */
public final class AppRun {

    private AppRun() {
    }

    /** The backend stand-in back at its seed, and the app's stored settings cleared. */
    public static Backend freshBackend() {
        // reset returns the backend data to its seed, and clearing SpCache drops any token an
        // earlier test left, so the app starts signed out.
        Backend backend = TestBackend.get();
        backend.reset();
        SpCache.INSTANCE.clear();
        return backend;
    }

    /** Lets the app's requests and posted work finish: the request threads, then the main looper. */
    public static void settle(long millis) {
        // The do-while always runs at least once, so settle(0) still idles the looper and sleeps
        // 20 ms; each pass runs whatever the request threads posted back in the meantime.
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    /** Advances the main looper's clock, running what was posted for that time. */
    public static void wait(Duration duration) {
        // Needs no real time: delayed posts run as soon as the looper clock passes their due time.
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The activity the app started last, created, resumed and shown. */
    public static Activity next() {
        // getNextStartedActivity takes the intent off Robolectric's recorded queue, so each
        // started activity is returned once; null means nothing new was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            // The intent must name an explicit component; the activity is built with that same
            // intent, so it sees the intent's extras.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen of that class the app started (waiting for it up to 10 s), created, resumed and shown. */
    public static <T extends Activity> T open(Class<T> type) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Intents for other classes are taken off the queue and dropped, so any screens
            // started before the wanted one are skipped.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                settle(50);
            } else if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().visible().get();
            }
        }
        throw new AssertionError("the app did not start " + type.getSimpleName() + "; last toast: "
                + ShadowToast.getTextOfLatestToast());
    }

    /** Lets requests and the main looper run until the condition holds (at most 10 s). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any waiting, so a condition that already holds returns
        // at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            settle(50);
        }
    }

    /** A finger put on the view at fromY, moved past the touch slop and on to toY, then lifted. */
    public static void drag(View view, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // The first move goes 100 px toward toY so the view passes its touch slop and starts a
        // drag; signum gives the direction. Example: fromY 800 and toY 200 move to 700, then to
        // 200.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, fromY + Integer.signum(toY - fromY) * 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    public static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Saves what the activity shows as target/screenshots/NAME.png. */
    public static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has width 0, and createBitmap rejects a zero size, so
        // such a window is first measured and laid out at 720 x 1280.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
