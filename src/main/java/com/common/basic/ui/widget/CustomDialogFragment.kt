/*
 * Builder collects the header, message and button specs and copies them into a new fragment's
 * private fields. onCreateView writes them into the inflated layout and wires each button to run
 * its listener and then dismiss. The fields are set only by Builder.build, so a bare
 * CustomDialogFragment() shows empty text and no buttons.
 */
package com.common.basic.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.common.basic.R

/**
 * A confirm dialog with a header, a message and up to two buttons, made with [Builder]. A button
 * runs its action, then closes the dialog; a button that was not set is not shown.
 */
class CustomDialogFragment : DialogFragment() {
    private var header: String? = null
    private var message: String? = null
    private var positive: Button? = null
    private var negative: Button? = null

    /**
     * The listener's return value is ignored; the type () -> Any? lets a lambda end with any
     * expression.
     */
    private class Button(val text: String, val textColor: Int?, val listener: () -> Any?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * STYLE_NO_TITLE drops the platform dialog title, so only the layout's header shows; theme
         * 0 keeps the default theme.
         */
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.base_dialog_custom, container, false)
        // A null header or message sets empty text and leaves the view in place.
        view.findViewById<TextView>(R.id.base_dialog_header).text = header
        view.findViewById<TextView>(R.id.base_dialog_message).text = message
        bindButton(view.findViewById(R.id.base_dialog_positive), positive)
        bindButton(view.findViewById(R.id.base_dialog_negative), negative)
        return view
    }

    private fun bindButton(view: TextView, button: Button?) {
        if (button == null) {
            // GONE rather than INVISIBLE, so the missing button takes no room.
            view.visibility = View.GONE
            return
        }
        view.text = button.text
        button.textColor?.let { view.setTextColor(it) }
        view.setOnClickListener {
            // The listener runs first, so if it throws, dismiss is never reached and the dialog
            // stays open.
            button.listener()
            dismiss()
        }
    }

    class Builder {
        private var header: String? = null
        private var message: String? = null
        private var positive: Button? = null
        private var negative: Button? = null

        fun setHeader(header: String): Builder {
            this.header = header
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /** [textColor] is a colour int for the button text; null keeps the layout's colour. */
        fun setPositiveButton(text: String, textColor: Int? = null, listener: () -> Any?): Builder {
            // Calling again replaces the earlier spec, so a dialog has at most one button of each
            // kind.
            positive = Button(text, textColor, listener)
            return this
        }

        fun setNegativeButton(text: String, textColor: Int? = null, listener: () -> Any?): Builder {
            negative = Button(text, textColor, listener)
            return this
        }

        fun build(): CustomDialogFragment {
            // Each build makes a new fragment that shares the same Button specs, so one builder
            // can produce several dialogs.
            val dialog = CustomDialogFragment()
            dialog.header = header
            dialog.message = message
            dialog.positive = positive
            dialog.negative = negative
            return dialog
        }
    }
}
