package com.tbruyelle.rxpermissions2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RxPermissionsTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;

    @Test
    public void requestEachAnswersGrantedAtOnceAndAsksTheSystemForTheRest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(COARSE, true);
        List<Permission> answers = new ArrayList<>();

        new RxPermissions(activity).requestEach(CAMERA, FINE, COARSE).subscribe(answers::add);

        assertEquals(1, answers.size());
        assertTrue(answers.get(0).granted);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{FINE, COARSE}, asked.requestedPermissions);

        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(3, answers.size());
        assertEquals(FINE, answers.get(1).name);
        assertTrue(answers.get(1).granted);
        assertEquals(COARSE, answers.get(2).name);
        assertFalse(answers.get(2).granted);
        assertTrue(answers.get(2).shouldShowRequestPermissionRationale);
    }

    @Test
    public void requestIsTrueOnlyWhenEveryPermissionIsGranted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();

        new RxPermissions(activity).request(FINE, COARSE).subscribe(answers::add);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        new RxPermissions(activity).request(CAMERA).subscribe(answers::add);

        assertEquals(2, answers.size());
        assertFalse(answers.get(0));
        assertTrue(answers.get(1));
    }
}
