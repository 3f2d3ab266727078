/*
 * Stand-in for RxPermissions (AndroidX form): asks the activity for runtime permissions through a headless
 * fragment and emits the answers. request(..) emits one Boolean (all granted), requestEach(..) one Permission each.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = "RxPermissions";

    private final RxPermissionsFragment fragment;

    public RxPermissions(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment found = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new RxPermissionsFragment();
            manager.beginTransaction().add(found, TAG).commitNowAllowingStateLoss();
        }
        fragment = found;
    }

    /** Emits true once every permission is granted, false if any is refused. */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions this emits true, whereas the library's request and requestEach throw
        // IllegalArgumentException when given none.
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    /** Emits one answer per permission, in the order asked; the system is asked when subscribed. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> fragment.ask(permissions));
    }
}
