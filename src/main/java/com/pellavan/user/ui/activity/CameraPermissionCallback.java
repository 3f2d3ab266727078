package com.pellavan.user.ui.activity;

import android.widget.Toast;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

final class CameraPermissionCallback<T> implements Consumer<Boolean> {
    final MapAuthClickListener owner;

    @Override
    public final void accept(Boolean it) {
        if (it) {
            // The activity is reached through the owning listener, since this class keeps no
            // activity of its own.
            AnkoInternals.internalStartActivity(owner.activity, ScanCodeActivity.class, new Pair[]{TuplesKt.to("adCode", MapActivity.getMAdCode(owner.activity)), TuplesKt.to("type", Integer.valueOf(2))});
        } else {
            Toast makeText = Toast.makeText(owner.activity, "请打开相机权限", 0);
            makeText.show();
        }
    }

    CameraPermissionCallback(MapAuthClickListener owner) {
        this.owner=owner;
    }
}
