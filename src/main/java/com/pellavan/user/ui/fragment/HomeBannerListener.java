/*
 * Banner click handler for HomeFragment that shows the clicked position as a toast; for example,
 * position 2 shows "2".
 */
package com.pellavan.user.ui.fragment;

import com.youth.banner.listener.OnBannerListener;

final class HomeBannerListener implements OnBannerListener {

    @Override
    public final void OnBannerClick(int position) {
        this.fragment.showToast(String.valueOf(position));
    }

    HomeBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
