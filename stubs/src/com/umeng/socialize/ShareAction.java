// Stand-in for the Umeng share SDK (not served here): share() reports through the callback, as the SDK does on a
// device without WeChat: onStart, then onError (WeChat not installed).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        // The media and platform are never sent anywhere and the result is always an error,
        // whereas the SDK hands the media to the chosen platform's app.
        callback.onStart(platform);
        callback.onError(platform, new Throwable("WeChat is not installed"));
    }
}
