/*
 * Stand-in for Banner 1.x (youth): puts one banner image (a URL, a resource, ... whatever the list holds) into
 * the page's ImageView; the app's loader does it (e.g. with Glide).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Only displayImage is declared, whereas the library's ImageLoader also has createImageView, which
 * makes each page's view.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
