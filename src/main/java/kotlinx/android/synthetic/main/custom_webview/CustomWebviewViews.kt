/*
 * Each read does a fresh lookup in the fragment's view. The non-null properties go through
 * requireView and !!, so they throw before onCreateView or after the view is destroyed;
 * web_progressbar returns null at those times instead.
 */
package kotlinx.android.synthetic.main.custom_webview

import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.common.basic.ui.widget.ErrorView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.pellavan.user.R

// The views of layout custom_webview that WebFragment reads through this package. A view only
// reached with ?. is nullable, as it is before the fragment has its view.

val Fragment.main_content: BridgeWebView get() = requireView().findViewById<BridgeWebView>(R.id.main_content)!!

val Fragment.error_console: ErrorView get() = requireView().findViewById<ErrorView>(R.id.error_console)!!

val Fragment.web_view_refresh: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.web_view_refresh)!!

val Fragment.web_progressbar: ProgressBar? get() = view?.findViewById<ProgressBar>(R.id.web_progressbar)
