/*
 * Time picker callback for the serve screen: given hour and minute strings, it writes them as
 * hour:minute into the fix_select_time text view.
 */
package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ServeTimeFunction extends Lambda<Unit> implements Function2<String, String, Unit> {
    final ServeActivity activity;

    ServeTimeFunction(ServeActivity serveActivity) {
        super(2);
        this.activity = serveActivity;
    }

    public final void setTimeText(@NotNull String hour, @NotNull String minus) {
        Intrinsics.checkParameterIsNotNull(hour, "hour");
        Intrinsics.checkParameterIsNotNull(minus, "minus");
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.fix_select_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fix_select_time");
        // The strings are joined as given with no padding, so an hour of "9" and a minute of "5"
        // show as 9:5 unless the caller pads them.
        textView.setText(hour + ":" + minus);
    }

    @Override
    public Unit invoke(String hour, String minute) {
        setTimeText(hour, minute);
        return Unit.INSTANCE;
    }
}
