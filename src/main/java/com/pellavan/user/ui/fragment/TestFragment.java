/*
 * A fragment that only supplies the fragment_test layout to BaseFragment. It keeps a per-view
 * lookup cache, which it empties when its view is destroyed.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import com.common.basic.ui.base.ui.fragment.BaseFragment;
import com.pellavan.user.R;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    private HashMap _$_findViewCache;
    
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_test;
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
    
    // Looks up a view by id once and caches it until the view is destroyed
    @Override
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        
        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        // A miss searches the root view again; while no view exists, null is returned and the
        // cache is left unchanged.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so a later view starts with an empty cache.
        this._$_clearFindViewByIdCache();
    }
}
