/*
 * Wraps every activity's layout in a vertical LinearLayout whose first child is a hidden Toolbar,
 * then runs the initView and initListener hooks. setTitleText reveals the bar and hideTitleBar
 * hides it again. The class also keeps a lazily filled map from view id to view.
 */
package com.common.basic.ui.base.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

/**
 * The base of the app's activities. A subclass sets its layout in onCreate, after super.onCreate;
 * initView and then initListener run as soon as the layout is set. The layout sits below a title
 * bar that shows once a title is set.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Toolbar titleBar;
    private HashMap<Integer, View> _$_findViewCache;

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new Toolbar(this);
        titleBar.setVisibility(View.GONE);
        // The bar starts GONE at wrapped height, so a screen with no title gives the whole area to
        // its layout.
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = getLayoutInflater().inflate(layoutResID, root, false);
        // Height 0 with weight 1 gives the content all the space left under the bar, whatever the
        // bar's height.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        // The hooks run inside setContentView, so findViewById already works in them, and subclass
        // code after setContentView in onCreate runs after both hooks.
        initView();
        initListener();
    }

    /**
     * Sets up the views of the layout.
     */
    public void initView() {
    }

    /**
     * Sets the listeners of the layout's views.
     */
    public void initListener() {
    }

    /**
     * Shows the title in the title bar.
     */
    public void setTitleText(CharSequence title) {
        setTitle(title);
        // titleBar is created in setContentView, so calling this before a layout is set throws
        // NullPointerException.
        titleBar.setTitle(title);
        titleBar.setVisibility(View.VISIBLE);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The view with this id in the layout, looked up once and then kept.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        // A null from findViewById is stored too, but get then returns null again, so a missing id
        // is looked up afresh on every call.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * setContentView does not empty the map, so after the layout is replaced this must run for
     * lookups to reach the new views.
     */
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
}
