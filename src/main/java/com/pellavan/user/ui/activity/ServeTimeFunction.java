package com.pellavan.user.ui.activity;

import android.widget.TextView;

import com.pellavan.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ServeTimeFunction extends Lambda implements Function2 {
    final ServeActivity activity;

    ServeTimeFunction(ServeActivity serveActivity) {
        super(2);
        this.activity = serveActivity;
    }

    public final void setTimeText(@NotNull String hour, @NotNull String minus) {
        Intrinsics.checkParameterIsNotNull(hour, "hour");
        Intrinsics.checkParameterIsNotNull(minus, "minus");
        TextView textView = (TextView) this.activity.findViewCached(R.id.fix_select_time);
        Intrinsics.checkExpressionValueIsNotNull(textView, "fix_select_time");
        textView.setText(hour + ":" + minus);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        setTimeText((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }
}
