/*
 * Shows one image of a guide sequence. Companion.newInstance stores the image resource and whether
 * this is the final page in private fields, using static setters. The Bundle it attaches as
 * arguments is empty, so both values live only in those fields. onViewCreated puts the image into
 * guide_image and adds a click listener only on the final page. Views are looked up through a
 * cache map that onDestroyView clears.
 */
package com.pellavan.user.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.common.basic.ui.base.ui.fragment.BaseFragment;
import com.pellavan.user.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GuideFragment extends BaseFragment {
    private int currentImage;
    private boolean isEnd;
    public static final GuideFragment.Companion companion = new GuideFragment.Companion(null);
    private HashMap cachedViews;

    /**
     * These static accessors let the nested Companion read and write the private fields of a given
     * instance.
     */
    public static final int getCurrentImage(GuideFragment fragment) {
        return fragment.currentImage;
    }

    public static final boolean isEnd(GuideFragment fragment) {
        return fragment.isEnd;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cached lookups below go through getView(), which by now returns the root view passed
        // into this method.
        super.onViewCreated(view, savedInstanceState);

        ((ImageView) this._$_findCachedViewById(R.id.guide_image)).setImageResource(this.currentImage);
        // Only the last guide page reacts to clicks
        if (this.isEnd) {
            ((ImageView) this._$_findCachedViewById(R.id.guide_image)).setOnClickListener(EventPostClickListener.instance);
        }

    }

    public static final void setCurrentImage(GuideFragment fragment, int image) {
        fragment.currentImage = image;
    }

    public static final void setEnd(GuideFragment fragment, boolean end) {
        fragment.isEnd = end;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    protected int getLayoutRes() {
        // The inflated layout must contain guide_image, because onViewCreated casts that view to
        // ImageView.
        return R.layout.guide_page;
    }

    // Looks up a view by id once and keeps it for later calls
    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public final GuideFragment newInstance(@IdRes int image, boolean isEnd) {
            Bundle args = new Bundle();
            GuideFragment fragment = new GuideFragment();
            fragment.setArguments(args);
            GuideFragment.setCurrentImage(fragment, image);
            // For example, newInstance(r, true) gives a page that shows r and gets the shared
            // click listener, while newInstance(r, false) leaves the image without one.
            GuideFragment.setEnd(fragment, isEnd);
            return fragment;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored and the call only delegates to the private constructor;
         * the static companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
