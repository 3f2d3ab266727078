/*
 * On a Boolean result, builds a share for the H5 page from a ShareInfo. A mini program card is
 * used when the info has a path and type 0; otherwise a web link card is used. The share then goes
 * to WEIXIN or WEIXIN_CIRCLE by type, with ShareResultListener reporting the outcome. A false
 * value only shows a toast asking for storage permission.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.R;
import com.pellavan.user.data.entity.ShareInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.functions.Consumer;

final class ShareConsumer<T> implements Consumer<Boolean> {
    final NormalH5Activity activity;
    final ShareInfo shareInfo;

    ShareConsumer(NormalH5Activity normalH5Activity, ShareInfo shareInfo) {
        this.activity = normalH5Activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public final void accept(Boolean bool) {
        if (bool.booleanValue()) {
            ShareAction shareAction = new ShareAction(this.activity);
            // A null or zero-length path counts as empty, which forces the web card.
            boolean pathEmpty = false;
            CharSequence path = shareInfo.getPath();
            if (path == null || path.length() == 0) {
                pathEmpty = true;
            }
            // A mini program card needs a path and is only used for the WeChat session target
            if (!(pathEmpty || this.shareInfo.getType() != 0)) {
                UMMin uMMin = new UMMin("https://miniapp.example");
                uMMin.setTitle(this.shareInfo.getTitle());
                uMMin.setDescription(this.shareInfo.getDesc());
                uMMin.setPath(this.shareInfo.getPath());
                uMMin.setUserName("");
                String thumb = this.shareInfo.getThumb();
                // A null or empty thumb falls back to the launcher icon; otherwise the thumb
                // string is loaded as the card image.
                if (thumb == null || thumb.length() == 0) {
                    uMMin.setThumb(new UMImage(this.activity, R.mipmap.ic_launcher));
                } else {
                    uMMin.setThumb(new UMImage(this.activity, this.shareInfo.getThumb()));
                }
                shareAction.withMedia(uMMin);
            } else {
                // The web card always uses the launcher icon as its thumb and never uses the
                // info's thumb.
                UMWeb uMWeb = new UMWeb(this.shareInfo.getUrl());
                uMWeb.setTitle(this.shareInfo.getTitle());
                uMWeb.setDescription(this.shareInfo.getDesc());
                uMWeb.setThumb(new UMImage(this.activity, R.mipmap.ic_launcher));
                shareAction.withMedia(uMWeb);
            }
            // Type 0 targets WEIXIN and any other type targets WEIXIN_CIRCLE. For example, type 1
            // with a path still builds a web card and sends it to WEIXIN_CIRCLE.
            shareAction.setPlatform(this.shareInfo.getType() == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(new ShareResultListener(this)).share();
            return;
        }
        // When the value is false, no ShareAction is built and the toast asks the user to enable
        // storage permission.
        com.common.basic.utils.FileUtils.showToast(this.activity, "请开启存储权限");
    }
}
