/*
 * Each property looks its view up again on every read with findViewById and asserts it is
 * non-null. Reading one before setContentView, or in an activity with another layout, therefore
 * throws NullPointerException.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentTabHost
import androidx.viewpager.widget.ViewPager
import com.pellavan.user.R

// The views of layout activity_main that MainActivity reads through this package.

val Activity.fragment_tab_host: FragmentTabHost get() = findViewById<FragmentTabHost>(R.id.fragment_tab_host)!!

val Activity.guide_viewpager: ViewPager get() = findViewById<ViewPager>(R.id.guide_viewpager)!!

val Activity.guide_tab: View get() = findViewById<View>(R.id.guide_tab)!!

val Activity.main_center_fab: View get() = findViewById<View>(R.id.main_center_fab)!!
