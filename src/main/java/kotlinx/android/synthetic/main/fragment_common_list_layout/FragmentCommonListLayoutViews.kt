/*
 * Each read does a fresh lookup in the fragment's view. The three nullable properties return null
 * while there is no view. common_title goes through requireView and !!, so it throws at those
 * times or when the layout lacks the id.
 */
package kotlinx.android.synthetic.main.fragment_common_list_layout

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.basic.ui.widget.ErrorView
import com.pellavan.user.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

// The views of layout fragment_common_list_layout that BaseListFragemnt reads through this
// package. A view only reached with ?. is nullable, as it is before the fragment has its view.

val Fragment.common_recycler: RecyclerView? get() = view?.findViewById<RecyclerView>(R.id.common_recycler)

val Fragment.common_refresh: SmartRefreshLayout? get() = view?.findViewById<SmartRefreshLayout>(R.id.common_refresh)

val Fragment.common_error_view: ErrorView? get() = view?.findViewById<ErrorView>(R.id.common_error_view)

val Fragment.common_title: TextView get() = requireView().findViewById<TextView>(R.id.common_title)!!
