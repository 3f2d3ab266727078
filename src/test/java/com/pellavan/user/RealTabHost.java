/*
 * Registers empty shadows for TabHost and TabHost.TabSpec, so no framework method is intercepted
 * and the real Android code runs instead.
 */
package com.pellavan.user;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow keeps the tabs to itself (each indicator goes into the TabHost, none into its
 * TabWidget, and no tab content is made), which MainActivity's FragmentTabHost cannot work with. This shadow and
 * Spec leave TabHost and its TabSpec to their real code, as on a device; robolectric.properties names them for
 * every test.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
