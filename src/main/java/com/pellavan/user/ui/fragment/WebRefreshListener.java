/*
 * Pull-to-refresh listener that reloads the page through WebFragment.refreshPage on each swipe.
 */
package com.pellavan.user.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   @Override
   public final void onRefresh() {
      this.fragment.refreshPage();
   }

   WebRefreshListener(WebFragment fragment) {
      this.fragment = fragment;
   }

   final WebFragment fragment;
}
