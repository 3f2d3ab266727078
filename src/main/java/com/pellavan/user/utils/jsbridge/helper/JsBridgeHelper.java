/*
 * Holds one shared UrlRouter for the web views. handleUrl's boolean answers whether the web view
 * should skip loading the link, because it was handled here.
 */
package com.pellavan.user.utils.jsbridge.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Helpers of the H5 pages' web views.
 */
public final class JsBridgeHelper {
    public static final UrlRouter urlRouter = new UrlRouter();

    private JsBridgeHelper() {
    }

    /**
     * Decides where a link of a page goes: web links (http, https) stay in the web view; any other
     * scheme (tel:, a pay or another app's link) is handed to the system.
     */
    public static final class UrlRouter {
        /**
         * Returns true when the link was handled here and the web view is not to load it.
         */
        public boolean handleUrl(Activity activity, String currentUrl, String targetUrl) {
            // An empty target counts as a web link and is left to the web view; a "tel:" target,
            // for example, goes to the system.
            if (targetUrl.length() == 0 || targetUrl.startsWith("http://") || targetUrl.startsWith("https://")) {
                return false;
            }
            // true is returned even without an activity or when no app takes the link, so such a
            // link is never loaded in the web view.
            if (activity != null) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }
}
