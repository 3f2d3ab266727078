package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.data.entity.UserInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import org.jetbrains.anko.internals.AnkoInternals;

final class MapRentClickListener implements View.OnClickListener {
    final MapActivity activity;

    MapRentClickListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UserInfo mUser = this.activity.getMUser();
        // A null user, or any other status such as 1, makes the click do nothing.
        Integer authStatus = mUser != null ? mUser.getAuthStatus() : null;
        if (authStatus != null && authStatus == 0) {
            AnkoInternals.internalStartActivity(this.activity, IDAuthActivity.class, new Pair[0]);
        } else if (authStatus != null && authStatus == 2) {
            UserInfo mUser2 = this.activity.getMUser();
            // A user who already has a package, or a null user, gets no navigation.
            if (mUser2 != null && !mUser2.isPackage()) {
                int mType = MapActivity.getMType(this.activity);
                // Types 0 and 1 open RentElectricActivity and type 2 opens RentCarActivity, each
                // with adCode and type as extras. Any other type does nothing.
                if (mType == 0 || mType == 1) {
                    AnkoInternals.internalStartActivity(this.activity, RentElectricActivity.class, new Pair[]{TuplesKt.to("adCode", MapActivity.getMAdCode(this.activity)), TuplesKt.to("type", Integer.valueOf(MapActivity.getMType(this.activity)))});
                } else if (mType == 2) {
                    AnkoInternals.internalStartActivity(this.activity, RentCarActivity.class, new Pair[]{TuplesKt.to("adCode", MapActivity.getMAdCode(this.activity)), TuplesKt.to("type", Integer.valueOf(MapActivity.getMType(this.activity)))});
                }
            }
        }
    }
}
