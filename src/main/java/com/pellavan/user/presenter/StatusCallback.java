package com.pellavan.user.presenter;

import com.pellavan.user.contract.IDAuthContract;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Upload callback for IdCardUploadPresenter. It records the returned key as the front or back card
 * path and then notifies the view.
 */
final class StatusCallback implements UpCompletionHandler {
    final IdCardUploadPresenter presenter;

    StatusCallback(IdCardUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void complete(String key, ResponseInfo info, JSONObject rawResp) {
        if (info.isOK()) {
            // index 0 is the front side of the card, anything else the back side
            Integer imageIndex = this.presenter.getImageIndex();
            // A null image index is treated as the back side.
            if (imageIndex == null || imageIndex.intValue() != 0) {
                this.presenter.setBackSidePath(key);
            } else {
                this.presenter.setFrontSidePath(key);
            }
            IDAuthContract.IDAuthView view = this.presenter.getView();
            if (view != null) {
                // The index is read again here, after the path was stored.
                view.onIdCardChecked(this.presenter.getImageIndex());
            }
        } else {
            IDAuthContract.IDAuthView view2 = this.presenter.getView();
            if (view2 != null) {
                // Only this branch passes info.error on to the view. The uploaded key is not stored.
                view2.onQiNiuIdTokenLoaded(info.error);
            }
        }
    }
}
