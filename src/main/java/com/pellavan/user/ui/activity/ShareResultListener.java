/*
 * Receives the outcome of a share started by ShareConsumer. It shows a toast on that consumer's H5
 * activity for cancel, error and result, and does nothing on start.
 */
package com.pellavan.user.ui.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.Nullable;

public final class ShareResultListener implements UMShareListener {

    /**
     * The owning consumer is kept only to reach its activity for the toasts.
     */
    final ShareConsumer owner;

    ShareResultListener(ShareConsumer shareConsumer) {
        this.owner = shareConsumer;
    }

    @Override
    public void onCancel(@Nullable SHARE_MEDIA share_media) {
        com.common.basic.utils.FileUtils.showToast(this.owner.activity, "");
    }

    @Override
    public void onError(@Nullable SHARE_MEDIA share_media, @Nullable Throwable th) {
        com.common.basic.utils.FileUtils.showToast(this.owner.activity, "");
    }

    @Override
    public void onResult(@Nullable SHARE_MEDIA share_media) {
        com.common.basic.utils.FileUtils.showToast(this.owner.activity, "");
    }

    @Override
    public void onStart(@Nullable SHARE_MEDIA share_media) {
    }
}
