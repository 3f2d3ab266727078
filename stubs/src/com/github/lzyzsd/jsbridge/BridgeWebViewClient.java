/*
 * Stand-in for JsBridge: the web view client of a BridgeWebView; it installs the page side of the bridge
 * whenever a page has finished loading.
 */
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Injects inline script; JsBridge loads an asset file instead.
        webView.installPageBridge();
    }
}
