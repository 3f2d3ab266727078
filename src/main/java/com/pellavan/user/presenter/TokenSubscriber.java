/*
 * On success, stores the returned string as the presenter's upload directory and then starts the
 * ID card image upload; completion does nothing.
 */
package com.pellavan.user.presenter;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

import org.jetbrains.annotations.NotNull;

public final class TokenSubscriber extends BaseSubscriber<String> {
    final IdCardUploadPresenter presenter;

    TokenSubscriber(IdCardUploadPresenter presenter, BaseView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@NotNull String result) {
        // The directory is stored first so that it is in place when the upload starts.
        this.presenter.setUploadDir(result);
        this.presenter.uploadCardImage();
    }

    @Override
    public void onComplete() {
    }
}
