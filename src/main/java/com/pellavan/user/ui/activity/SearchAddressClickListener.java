/*
 * Opens the address search screen for a result and seeds it with the service page's current area
 * code and the address text already shown.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.pellavan.user.R;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

final class SearchAddressClickListener implements View.OnClickListener {

    final ServeActivity activity;

    SearchAddressClickListener(ServeActivity serveActivity) {
        activity = serveActivity;
    }

    @Override
    public final void onClick(View view) {
        Class<SearchAddressActivity> aClass = SearchAddressActivity.class;
        Pair[] params = new Pair[2];
        // The "adCode" extra carries the activity's area code so the search can be limited to that
        // area.
        params[0] = TuplesKt.to("adCode", this.activity.getMAdCode());
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.relief_address);
        CharSequence text = textView.getText();
        // The visible address text goes in the "address" extra, and the text is converted with
        // toString because the view holds a CharSequence.
        params[1] = TuplesKt.to("address", text.toString());
        // Request code 10009 marks the result as a chosen address when it returns to the service
        // page.
        AnkoInternals.internalStartActivityForResult(this.activity, aClass, 10009, params);
    }
}
