/*
 * Forwards a tap on a message row to the MessageAdapter's item-click callback, passing the
 * MessageInfo captured when the listener was built. The callback is looked up at each click.
 */
package com.pellavan.user.ui.adapter;

import android.view.View;

import com.pellavan.user.data.entity.MessageInfo;

final class MessageClickListener implements View.OnClickListener {
    final MessageAdapter.MyViewHolder holder;
    final MessageInfo messageInfo;

    MessageClickListener(MessageAdapter.MyViewHolder myViewHolder, MessageInfo messageInfo) {
        this.holder = myViewHolder;
        this.messageInfo = messageInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.holder.adapter.getOnItemClick().invoke(this.messageInfo);
    }
}
