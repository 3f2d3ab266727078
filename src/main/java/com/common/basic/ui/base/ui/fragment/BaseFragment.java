/*
 * Inflates the fragment's layout only once and reuses that view on later onCreateView calls, such
 * as when the fragment returns from the back stack, first detaching it from any old parent. The
 * first-time hooks run once per inflated view, driven by viewIsNew, which onCreateView sets and
 * onViewCreated clears. A lazily filled id-to-view map serves lookups inside getView().
 */
package com.common.basic.ui.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * The base of the app's fragments. The view is inflated from getLayoutRes once and kept for the
 * fragment's life; onViewCreateFirstTime and then initListener run the first time it is created.
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;
    /**
     * True only between inflating the view and the next onViewCreated; this is what keeps the
     * hooks from running again when the view is reused.
     */
    private boolean viewIsNew;
    /**
     * Because rootView is reused, views cached here remain the ones on screen across view
     * recreation.
     */
    private HashMap<Integer, View> _$_findViewCache;

    @LayoutRes
    protected abstract int getLayoutRes();

    @Nullable
    public View getRootView() {
        return rootView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept view may still hang from its previous container, and a View can have only one
        // parent, so adding it again would throw IllegalStateException unless it is removed first.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutRes(), container, false);
            viewIsNew = true;
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A subclass that overrides onViewCreated must call super, or neither hook runs.
        if (viewIsNew) {
            viewIsNew = false;
            onViewCreateFirstTime();
            initListener();
        }
    }

    /**
     * Sets up the views, once, when the view first exists.
     */
    protected void onViewCreateFirstTime() {
    }

    /**
     * Sets the listeners of the views, right after onViewCreateFirstTime.
     */
    protected void initListener() {
    }

    public void showToast(String message) {
        // getContext is null once the fragment is detached, for instance when a request answers
        // after the user has left; the toast is then skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The view with this id in the fragment's view, looked up once and then kept.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            // Before onCreateView and after onDestroyView, getView is null, so null is returned
            // and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
