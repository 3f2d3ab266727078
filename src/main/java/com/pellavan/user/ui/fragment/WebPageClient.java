/*
 * Drives WebFragment's page state from WebView navigation events. Link loads go first to
 * JsBridgeHelper's router and reach the bridge client's default handling only when the router
 * declines. Page start marks the load as successful and sets the toolbar to show. Page finish
 * hides the toolbar and, while the success flag still holds, shows the web view, hides the error
 * view and stops the pull-to-refresh spinner. Main-frame load errors call the fragment's
 * showErrorView.
 */
package com.pellavan.user.ui.fragment;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.common.basic.ui.widget.ErrorView;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.pellavan.user.R;
import com.pellavan.user.utils.jsbridge.helper.JsBridgeHelper;

public final class WebPageClient extends BridgeWebViewClient {
   WebPageClient(WebFragment fragment, BridgeWebView webView) {
      super(webView);
      this.fragment = fragment;
   }

   @Override
   public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.Nullable WebView view, @org.jetbrains.annotations.Nullable String url) {
      JsBridgeHelper.UrlRouter router = JsBridgeHelper.urlRouter;
      FragmentActivity activity = this.fragment.getActivity();
      String currentUrl;
      // A null view or URL becomes an empty string, so the router always receives non-null text.
      if (view == null || (currentUrl = view.getUrl()) == null) {
         currentUrl = "";
      }

      String targetUrl;
      if (url != null) {
         targetUrl = url;
      } else {
         targetUrl = "";
      }

      // The default bridge handling runs only when the router returns false, because || stops at
      // the first true.
      return router.handleUrl(activity, currentUrl, targetUrl) || super.shouldOverrideUrlLoading(view, url);
   }

   @Override
   public void onReceivedError(@org.jetbrains.annotations.Nullable WebView view, @org.jetbrains.annotations.Nullable WebResourceRequest request, @org.jetbrains.annotations.Nullable WebResourceError error) {
      super.onReceivedError(view, request, error);
      // Failures of subresources such as images or scripts are ignored; only a main-frame failure
      // brings up the error view.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         if (request != null && request.isForMainFrame()) {
            this.fragment.showErrorView();
         }

      }
   }

   @Override
   public void onReceivedError(@org.jetbrains.annotations.Nullable WebView view, int errorCode, @org.jetbrains.annotations.Nullable String description, @org.jetbrains.annotations.Nullable String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      // API 23 and above are handled by the request-based overload
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         this.fragment.showErrorView();
      }
   }

   @Override
   public void onPageStarted(@org.jetbrains.annotations.Nullable WebView view, @org.jetbrains.annotations.Nullable String url, @org.jetbrains.annotations.Nullable Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Set at every page start; onPageFinished restores the page only if this flag is still true
      // by then.
      this.fragment.setFlagLoadSuccess(true);
      this.fragment.setHideToolbar(false);
   }

   @Override
   public void onPageFinished(@org.jetbrains.annotations.Nullable WebView view, @org.jetbrains.annotations.Nullable String url) {
      super.onPageFinished(view, url);
      this.fragment.setHideToolbar(true);
      if (this.fragment.getFlagLoadSuccess()) {
         // These lookups return null once the fragment's view is gone, hence the null checks on
         // each view.
         BridgeWebView webView = (BridgeWebView)this.fragment._$_findCachedViewById(R.id.main_content);
         if (webView != null) {
            // The page is shown, the error view removed and
            // the refresh spinner stopped.
            webView.setVisibility(View.VISIBLE);
         }

         ErrorView errorView = (ErrorView)this.fragment._$_findCachedViewById(R.id.error_console);
         if (errorView != null) {
            errorView.setVisibility(View.GONE);
         }

         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.fragment._$_findCachedViewById(R.id.web_view_refresh);
         if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
         }
      }

   }

   final WebFragment fragment;
}
