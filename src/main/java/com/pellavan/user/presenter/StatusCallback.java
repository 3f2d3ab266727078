package com.pellavan.user.presenter;

import com.pellavan.user.contract.IDAuthContract;

import b.j.a.e.t;
import b.j.a.f.q;

import org.json.JSONObject;

/**
 * Upload callback for IdCardUploadPresenter. It records the returned key as the front or back card
 * path and then notifies the view.
 */
final class StatusCallback implements q {
    final IdCardUploadPresenter presenter;

    StatusCallback(IdCardUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(String key, t info, JSONObject rawResp) {
        if (info.e()) {
            // index 0 is the front side of the card, anything else the back side
            Integer imageIndex = this.presenter.getImageIndex();
            // A null image index is treated as the back side.
            if (imageIndex == null || imageIndex.intValue() != 0) {
                this.presenter.setBackSidePath(key);
            } else {
                this.presenter.setFrontSidePath(key);
            }
            IDAuthContract.IDAuthView view = IdCardUploadPresenter.viewOf(this.presenter);
            if (view != null) {
                // The index is read again here, after the path was stored.
                view.onIdCardChecked(this.presenter.getImageIndex());
            }
        } else {
            IDAuthContract.IDAuthView view2 = IdCardUploadPresenter.viewOf(this.presenter);
            if (view2 != null) {
                // Only this branch passes info.p on to the view. The uploaded key is not stored.
                view2.onQiNiuIdTokenLoaded(info.p);
            }
        }
    }
}
