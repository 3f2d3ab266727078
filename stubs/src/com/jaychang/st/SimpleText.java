/*
 * Stand-in for SimpleText (jaychang): styled text built in a chain. A selector (first / last) picks the stretch
 * of the text the following styles (size, textColor, underline) and click handler (onClick) apply to.
 * A selector that finds nothing (or is empty) picks nothing, and the styles after it change nothing.
 */
package com.jaychang.st;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SimpleText extends SpannableString {
    private final List<Range> selected = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
    }

    public static SimpleText from(CharSequence text) {
        return new SimpleText(text);
    }

    /** Selects the first occurrence of target. */
    public SimpleText first(String target) {
        return select(target, toString().indexOf(target));
    }

    /** Selects the last occurrence of target. */
    public SimpleText last(String target) {
        return select(target, toString().lastIndexOf(target));
    }

    private SimpleText select(String target, int start) {
        selected.clear();
        if (!target.isEmpty() && start >= 0) {
            selected.add(new Range(start, start + target.length()));
        }
        return this;
    }

    /** Text size of the selection, in dp. */
    public SimpleText size(int dp) {
        for (Range range : selected) {
            setSpan(new AbsoluteSizeSpan(dp, true), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText textColor(@ColorRes int colorRes) {
        if (selected.isEmpty()) {
            return this;
        }
        int color = ContextCompat.getColor(application(), colorRes);
        for (Range range : selected) {
            setSpan(new ForegroundColorSpan(color), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SimpleText underline() {
        for (Range range : selected) {
            setSpan(new UnderlineSpan(), range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** Makes the selection tappable in textView; a tap tells the listener. */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        for (Range range : selected) {
            CharSequence text = subSequence(range.from, range.to);
            setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The tag is always null in this stub, which has no way to attach one, whereas
                    // the library passes the tag set on the selection.
                    listener.onClicked(text, range, null);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // the look comes from the styles chosen, not from the link style
                }
            }, range.from, range.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * Colours are resources and this text has no context of its own, so they are read through the running
     * application (the platform's ActivityThread.currentApplication()).
     */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to read colours from", e);
        }
    }
}
