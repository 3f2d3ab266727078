/*
 * Stand-in for Banner 1.x (youth): told the position of the banner page tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
