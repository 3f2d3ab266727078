package com.pellavan.user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.pellavan.user.data.entity.SearchTip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class SearchAddressResultHandler extends Lambda implements Function1 {
    final SearchAddressActivity activity;

    SearchAddressResultHandler(SearchAddressActivity activity) {
        // The 1 passed to Lambda is the function's arity.
        super(1);
        this.activity = activity;
    }

    public final void finishWithTip(@NotNull SearchTip tip) {
        Activity resultActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("tip", tip);
        resultActivity.setResult(-1, intent);
        this.activity.finish();
    }

    @Override
    public Object invoke(Object tip) {
        // The cast throws ClassCastException if anything other than a SearchTip is passed.
        finishWithTip((SearchTip) tip);
        return Unit.INSTANCE;
    }
}
