/*
 * Binds SearchTip entries into search_item_layout rows and reports taps through onItemClick. bind
 * builds a SpannableString from the name and may colour the first match of the tip's keyword.
 * Whether it colours at all depends on the searchByAddress flag, which callers set on the adapter.
 * The address text is set unchanged, and a SearchTipClickListener built from the holder and the
 * tip handles the tap.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.SearchTip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

/**
 * The places found for a search: the name and the address. When the search was typed (not the
 * passed-in address), the typed keyword is coloured in the name. A tap hands the place to onItemClick.
 */
public final class SearchAdapter extends BaseMvpRecyclerAdapter<SearchTip> {
    @NotNull
    private final Function1<SearchTip, Unit> onItemClick;
    /**
     * Read on every bind. While it is true, no keyword is coloured. Changing it affects only rows
     * bound afterwards, so visible rows keep their old look until rebound.
     */
    private boolean searchByAddress;

    public SearchAdapter(@NotNull Context context, @NotNull Function1<? super SearchTip, Unit> onItemClick) {
        super(context);
        this.onItemClick = (Function1<SearchTip, Unit>) onItemClick;
    }

    @NotNull
    public final Function1<SearchTip, Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public final boolean getSearchByAddress() {
        return this.searchByAddress;
    }

    public final void setSearchByAddress(boolean searchByAddress) {
        this.searchByAddress = searchByAddress;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).bind(getDataList().get(position));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.search_item_layout, parent, false);
        return new MyViewHolder(inflate);
    }

    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        // The owning adapter, as the click listener reaches it.
        final SearchAdapter adapter = SearchAdapter.this;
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

        public final void bind(@NotNull SearchTip tip) {
            // A null name becomes empty, so indexOf and the spannable always get a string.
            String name = tip.getName() != null ? tip.getName() : "";
            SpannableString nameText = new SpannableString(name);
            String keyword = tip.getKeyword();
            // Colouring needs searchByAddress false and a non-empty keyword. Otherwise the name
            // shows plain.
            if (!searchByAddress && keyword != null && keyword.length() != 0) {
                // Only the first occurrence is coloured. For the name "East Road East" with the
                // keyword "East", characters 0 to 4 (end exclusive) are coloured and the second
                // "East" stays plain. A keyword that is absent gives -1, and nothing is coloured.
                int start = name.indexOf(keyword);
                if (start >= 0) {
                    // The colour is resolved from the context's resources on each bind. The span
                    // runs from start up to start plus the keyword's length, end exclusive.
                    nameText.setSpan(new ForegroundColorSpan(getMContext().getResources().getColor(R.color.color_01B4FF)),
                            start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            ((TextView) getContainerView().findViewById(R.id.search_item_name)).setText(nameText);
            ((TextView) getContainerView().findViewById(R.id.search_item_address)).setText(tip.getAddress());
            // The listener carries the whole tip, so the caller gets the name, address and keyword
            // together.
            getContainerView().setOnClickListener(new SearchTipClickListener(this, tip));
        }
    }
}
