package com.pellavan.user.ui.activity;

import android.view.View;

import com.pellavan.user.data.entity.UserInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

final class MapAuthClickListener implements View.OnClickListener {
    final MapActivity activity;

    @Override
    public final void onClick(View view) {
        UserInfo mUser = this.activity.getMUser();
        // A null user gives a null status. A null status, or any value other than 0, 1 or 2,
        // matches no branch, so the click does nothing.
        Integer authStatus = mUser != null ? mUser.getAuthStatus() : null;
        if (authStatus != null && authStatus == 0) {
            this.activity.showMessage("请先实名认证");
        } else if (authStatus != null && authStatus == 1) {
            this.activity.showMessage("请到门店审核信息");
        } else if (authStatus != null && authStatus == 2) {
            UserInfo mUser2 = this.activity.getMUser();
            // A null user at this point is treated the same as a user with no package.
            if (mUser2 == null || !mUser2.isPackage()) {
                this.activity.showMessage("请先办理套餐");
            } else {
                new RxPermissions(this.activity).request("android.permission.CAMERA").subscribe(new CameraPermissionCallback(this));
            }
        }
    }

    MapAuthClickListener(MapActivity activity) {
        this.activity = activity;
    }
}
