/*
 * Binds MessageInfo entries into message_item_layout rows showing the title and the content, and
 * reports taps through onItemClick. onBindViewHolder fetches the entry at the position from the
 * base adapter's list and calls the holder's bind. bind writes both texts and installs a
 * MessageClickListener built from the holder and that message. The holder's adapter field is the
 * listener's route to onItemClick.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.MessageInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * System messages: the title and the content; a tap hands the message to onItemClick.
 */
public final class MessageAdapter extends BaseMvpRecyclerAdapter<MessageInfo> {
    @NotNull
    private final Function1<MessageInfo, Unit> onItemClick;

    /**
     * The unchecked cast narrows a function that accepts any supertype of MessageInfo, so it still
     * accepts every MessageInfo.
     */
    public MessageAdapter(@NotNull Context context, @NotNull Function1<? super MessageInfo, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<MessageInfo, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<MessageInfo, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.message_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final MessageAdapter adapter = MessageAdapter.this;
        @NotNull
        private final View containerView;

        public MyViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @NotNull
        @Override
        public View getContainerView() {
            return this.containerView;
        }

        /**
         * Title and content are set as given on every bind, so nothing from the previous message
         * survives recycling.
         */
        public final void bind(@NotNull MessageInfo info) {
            ((TextView) getContainerView().findViewById(R.id.message_item_title)).setText(info.getTitle());
            ((TextView) getContainerView().findViewById(R.id.message_item_content)).setText(info.getContent());
            // A fresh listener per bind ties the tap to the message the row shows right now.
            getContainerView().setOnClickListener(new MessageClickListener(this, info));
        }
    }
}
