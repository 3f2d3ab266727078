/*
 * Retry handler for WebFragment's error view: it shows the loading state, sets the error view's
 * visibility from the fragment's page-load flag and reloads the main web view.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import com.common.basic.ui.widget.ErrorView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.pellavan.user.R;

final class RetryClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.errorView.showLoading(true);
        // The error view stays visible only when the
        // fragment reports its page load finished.
        this.errorView.setVisibility(this.fragment.getPageLoadFinished() ? View.VISIBLE : View.GONE);
        // The cached lookup returns null when the fragment has no view, and the reload is then
        // skipped.
        BridgeWebView webView = (BridgeWebView) this.fragment._$_findCachedViewById(R.id.main_content);
        if (webView != null) {
            webView.reload();
        }

    }

    RetryClickListener(ErrorView errorView, WebFragment fragment) {
        this.errorView = errorView;
        this.fragment = fragment;
    }
    final ErrorView errorView;
    final WebFragment fragment;
}
