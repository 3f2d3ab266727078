/*
 * Feeds a fixed list of prebuilt views to a ViewPager. instantiateItem adds the view for a
 * position to the container and returns that view as the page key. isViewFromObject matches by
 * identity, and destroyItem removes the view again.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * The guide's pages: one ready-made view per page.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    @NotNull
    private final ArrayList<View> views;

    public GuidePagerAdapter(@NotNull ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view == object;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must have removed a page before its
        // position is instantiated again.
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }
}
