/*
 * Shows one of several full-area states inside a vertical, centred LinearLayout inflated from
 * error_view_layout: a loading animation, an empty-list message, or an error image with text. The
 * starting state comes from the ev_type XML attribute. Callers switch states later with the
 * showErrorByType methods, which dispatch on the string constants in the companion object.
 * showErrorView and showNoRecordView both call showLoading(false) first, so the animation is
 * always stopped before a message appears.
 */
package com.common.basic.ui.widget

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.common.basic.R

class ErrorView
/**
 * 错误展示控件
 */
@JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.ev_style,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs) {
    private var loadingView: ImageView? = null
    private var errorImage: ImageView? = null
    private var errorMsg: TextView? = null
    private var errorMessageLayout: LinearLayout? = null
    // Last type shown or read from XML; each showErrorByType or showErrorByTypeAndMsg call
    // overwrites it, whether or not anything is displayed.
    private var currentErrorViewType: String

    init {
        // A non-null property needs a value here, and because the when in initView has no else, an
        // ev_type outside 0 to 4 leaves this as no_record.
        currentErrorViewType = typeNoRecord
        initView(attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ErrorView, defStyleAttr, defStyleRes)

        // Maps the numeric attribute to the string constants, e.g. ev_type 2 becomes "404" and 3
        // becomes "loading"; the default 0 means no_record.
        when (a.getInt(R.styleable.ErrorView_ev_type, 0)) {
            0 -> {
                currentErrorViewType = typeNoRecord
            }
            1 -> {
                currentErrorViewType = typeNoPermission
            }
            2 -> {
                currentErrorViewType = type404
            }
            3 -> {
                currentErrorViewType = typeLoading
            }
            4 -> {
                currentErrorViewType = typeJumper
            }
        }
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, inflate returns this view itself, so the findViewById calls
        // below search the children it just added.
        val view = inflater.inflate(R.layout.error_view_layout, this, true)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        loadingView = view.findViewById(R.id.error_loading_view) as ImageView
        errorImage = view.findViewById(R.id.error_image) as ImageView
        errorMsg = view.findViewById(R.id.error_msg) as TextView
        errorMessageLayout = view.findViewById(R.id.error_message_layout) as LinearLayout
        // Animates children appearing and disappearing when their visibility changes;
        // LayoutTransition only exists from API 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            layoutTransition = LayoutTransition()
        }
    }

    fun showNoRecordView() {
        visibility = View.VISIBLE
        showLoading(false)
        setBackgroundColor(resources.getColor(R.color.normal_bg_color))
        errorMsg?.text = context.getString(R.string.error_no_record)
        errorImage?.setImageResource(R.drawable.error_no_record)
        errorMessageLayout?.visibility = View.VISIBLE
    }

    // Passing true also hides the message block, so only the animation is visible; the as? cast
    // means a non-animated drawable is just shown or hidden.
    fun showLoading(show: Boolean) {
        if (show) {
            errorMessageLayout?.visibility = View.GONE
            loadingView?.visibility = View.VISIBLE
            val loadingDrawable = loadingView?.getDrawable() as? AnimationDrawable
            if (loadingDrawable != null) {
                loadingDrawable.start()
            }
        } else {
            loadingView?.visibility = View.GONE
            val loadingDrawable = loadingView?.getDrawable() as? AnimationDrawable
            if (loadingDrawable != null) {
                loadingDrawable.stop()
            }
        }
    }

    // Unknown strings fall to the last branch and become the message, e.g. "timeout" shows the
    // network_error image with the text timeout; typeQueryError is handled exactly like type404,
    // and jumper changes nothing on screen.
    fun showErrorByType(type: String) {
        if (type == type404 || type == typeQueryError) {
            showErrorView(R.drawable.network_error, context.getString(R.string.error_net_msg))
        } else if (type == typeNoRecord) {
            showNoRecordView()
        } else if (type == typeLoading) {
            showLoading(true)
        } else if (type == typeJumper) {
            // jumper 类型不显示错误信息
        } else {
            showErrorView(R.drawable.network_error, type)
        }
        currentErrorViewType = type
    }

    // msg is displayed only for type404 and typeQueryError, with net_error rather than
    // network_error; any other unlisted type shows nothing but is still recorded.
    fun showErrorByTypeAndMsg(type: String, msg: String) {
        if (type == type404 || type == typeQueryError) {
            showErrorView(R.drawable.net_error, msg)
        } else if (type == typeNoRecord) {
            showNoRecordView()
        } else if (type == typeLoading) {
            showLoading(true)
        } else if (type == typeJumper) {
            // jumper 类型不显示错误信息
        }
        currentErrorViewType = type

    }

    fun showErrorView(@DrawableRes imageRes: Int, msg: String) {
        showLoading(false)
        visibility = View.VISIBLE
        errorMessageLayout!!.visibility = View.VISIBLE
        errorImage?.setImageResource(imageRes)
        errorMsg?.text = msg
        errorMsg?.visibility = View.VISIBLE
    }

    // Sets the image and text shown when there is nothing to list, without changing visibility.
    fun setEmptyContent(@DrawableRes imageRes: Int, msg: String) {
        errorImage?.setImageResource(imageRes)
        errorMsg?.text = msg
    }

    companion object {

        /**
         * These stay private and mutable but are exposed only through the read-only getters below;
         * the show methods compare against them with ==, which checks string content in Kotlin.
         */
        private var type404 = "404"
        private var typeQueryError = "查询异常"
        private var typeNoPermission = "no_permission"
        private var typeNoRecord = "no_record"
        private var typeLoading = "loading"
        private var typeJumper = "jumper"

        val jumperType: String
            get() = typeJumper

        val type404Type: String
            get() = type404

        val noPermissionType: String
            get() = typeNoPermission

        val noRecordType: String
            get() = typeNoRecord

        val loadingType: String
            get() = typeLoading

        val queryErrorType: String
            get() = typeQueryError
    }
}
