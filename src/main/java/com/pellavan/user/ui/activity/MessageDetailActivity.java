/*
 * Shows a message whose body text comes from the "desc" extra and whose title comes from the
 * "title" extra, with a fixed fallback title when that extra is missing. Views are found through a
 * per-activity id cache.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;

import java.util.HashMap;

public final class MessageDetailActivity extends com.common.basic.ui.base.ui.activity.BaseActivity {
    private java.util.HashMap viewCache;
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ((TextView) _$_findCachedViewById(R.id.message_detail_txt)).setText(getIntent().getStringExtra("desc"));
        String title = getIntent().getStringExtra("title");
        // Only a missing extra falls back; an empty title string is used as it is.
        setTitleText(title == null ? "\u6d88\u606f\u8be6\u60c5" : title);
    }
    
    public MessageDetailActivity() {
        super();
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        java.util.HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks up views by id once and keeps them
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A cached null does not stop the lookup, because get returns null and findViewById runs
        // again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
