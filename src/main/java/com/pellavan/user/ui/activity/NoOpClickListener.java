/*
 * Stateless click listener whose handler does nothing, shared as one instance that any view can
 * use.
 */
package com.pellavan.user.ui.activity;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
    public static final com.pellavan.user.ui.activity.NoOpClickListener instance = new NoOpClickListener();
    
    @java.lang.Override()
    public final void onClick(View view) {
    }
}
