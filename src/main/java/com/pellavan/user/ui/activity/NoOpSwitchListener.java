/*
 * Stateless SwitchButton listener that ignores every checked-state change, exposed as one shared
 * instance so no new object is needed per switch.
 */
package com.pellavan.user.ui.activity;

import com.suke.widget.SwitchButton;

final class NoOpSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public static final com.pellavan.user.ui.activity.NoOpSwitchListener instance = new NoOpSwitchListener();
    
    @java.lang.Override()
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
    }
}
