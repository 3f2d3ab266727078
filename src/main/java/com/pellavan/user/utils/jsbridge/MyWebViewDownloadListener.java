/*
 * Set as a web view's DownloadListener. onDownloadStart ignores the user agent, disposition, type
 * and length, and fires an ACTION_VIEW intent for the URL alone. Nothing is downloaded in this
 * class.
 */
package com.pellavan.user.utils.jsbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download started by a web page (a file link) is handed to the system, which opens it in the
 * browser or the app that takes such files.
 */
public final class MyWebViewDownloadListener implements DownloadListener {
    private final Activity activity;

    public MyWebViewDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // A null activity or a null URL drops the download without any message.
        if (activity == null || url == null) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
