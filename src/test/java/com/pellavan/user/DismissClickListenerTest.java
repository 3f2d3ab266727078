/*
 * Shows an appcompat AlertDialog whose positive button uses DismissClickListener.INSTANCE, then
 * checks that a click closes it.
 */
package com.pellavan.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DismissClickListenerTest {
    @Test
    public void dialogButtonDismissesTheDialogUnderTheAppTheme() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the builder reads the context, since appcompat's AlertDialog
        // needs its theme attributes.
        activity.setTheme(R.style.AppTheme);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.app_name)
                .setPositiveButton(R.string.app_name, DismissClickListener.INSTANCE)
                .show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button handler posts the dismiss message to the main looper, so the looper is idled
        // before the check.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
