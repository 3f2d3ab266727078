/*
 * Time picker callback for the serve screen's date field: it formats the picked date with
 * PhoneFormatter.formatDate and writes it into fix_select_date.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.pellavan.user.R;

import java.util.Date;

import app.display.PhoneFormatter;
import kotlin.jvm.internal.Intrinsics;

final class ServeDateSelectListener implements OnTimeSelectListener {
    final ServeActivity activity;

    ServeDateSelectListener(ServeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.fix_select_date);
        // These checks throw at once if the cached view or the picked date is null, rather than
        // failing later inside setText or formatDate.
        Intrinsics.checkExpressionValueIsNotNull(textView, "fix_select_date");
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        textView.setText(PhoneFormatter.formatDate(date));
    }
}
