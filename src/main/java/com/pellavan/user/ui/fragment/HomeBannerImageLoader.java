/*
 * HomeFragment gives this loader to its banner, which calls displayImage with one image path per
 * page; Glide loads that path into the page's ImageView, tied to the given context.
 */
package com.pellavan.user.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads one home banner image (its URL) into the banner's page with Glide.
 */
final class HomeBannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
