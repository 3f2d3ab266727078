/*
 * Kotlin function object that opens MessageDetailActivity for a MessageInfo tapped in
 * MessageFragment, passing its title under "title" and its content under "desc".
 */
package com.pellavan.user.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.pellavan.user.data.entity.MessageInfo;
import com.pellavan.user.ui.activity.MessageDetailActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

final class MessageDetailLambda extends Lambda implements Function1 {

    public final void openMessageDetail(MessageInfo message) {
        FragmentActivity activity = this.fragment.getActivity();
        // No activity is started while the fragment is not attached to one.
        if (activity != null) {
            AnkoInternals.internalStartActivity(activity, MessageDetailActivity.class, new Pair[]{TuplesKt.to("title", message.getTitle()), TuplesKt.to("desc", message.getContent())});
        }

    }

    @Override
    public Object invoke(Object p1) {
        // Casts the argument to MessageInfo and returns Unit, because Function1 must return an
        // Object.
        this.openMessageDetail((MessageInfo)p1);
        return Unit.INSTANCE;
    }

    MessageDetailLambda(MessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    final MessageFragment fragment;
}
