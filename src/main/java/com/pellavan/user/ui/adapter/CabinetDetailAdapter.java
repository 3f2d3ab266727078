/*
 * RecyclerView adapter that shows StoreAsset entries as cabinet slot rows. onCreateViewHolder
 * inflates electric_cupboard_item into a MyViewHolder for each row. onBindViewHolder takes the
 * entry at the row's position from the base adapter's data list and hands it to bind. bind fills
 * in the slot number, the name text and a status icon.
 */
package com.pellavan.user.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.data.entity.StoreAsset;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.android.extensions.LayoutContainer;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/pellavan/user/ui/adapter/CabinetDetailAdapter;", "Lcom/common/basic/ui/base/ui/adapter/BaseMvpRecyclerAdapter;", "Lcom/pellavan/user/data/entity/StoreAsset;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "onBindViewHolder", "", "holder", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "position", "", "onCreateViewHolder", "parent", "Landroid/view/ViewGroup;", "viewType", "MyViewHolder", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class CabinetDetailAdapter extends BaseMvpRecyclerAdapter<StoreAsset> {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/pellavan/user/ui/adapter/CabinetDetailAdapter$MyViewHolder;", "Landroidx/recyclerview/widget/RecyclerView$ViewHolder;", "Lkotlinx/android/extensions/LayoutContainer;", "containerView", "Landroid/view/View;", "(Lcom/pellavan/user/ui/adapter/CabinetDetailAdapter;Landroid/view/View;)V", "getContainerView", "()Landroid/view/View;", "bind", "", "info", "Lcom/pellavan/user/data/entity/StoreAsset;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public final class MyViewHolder extends RecyclerView.ViewHolder implements LayoutContainer {
        /**
         * Per-holder map from view id to view, used by findCachedViewById; created lazily on the
         * first lookup and emptied by clearFindViewByIdCache.
         */
        private HashMap viewCache;
        /**
         * The inflated row layout that every lookup in bind starts from.
         */
        @NotNull
        private final View containerView;

        @Override
        @NotNull
        public View getContainerView() {
            return this.containerView;
        }

        public MyViewHolder(@NotNull View containerView) {
            super(containerView);
            Intrinsics.checkParameterIsNotNull(containerView, "containerView");
            this.containerView = containerView;
        }

        /**
         * Fills one row from a StoreAsset: the box room id as the slot number, then the name text
         * and icon visibility depending on whether a name is present, then the icon image from the
         * charge relay value. Views are found with findViewById directly, not through the cache.
         */
        public final void bind(@NotNull StoreAsset info) {
            Intrinsics.checkParameterIsNotNull(info, "info");
            TextView textView = (TextView) getContainerView().findViewById(R.id.electric_cupboard_item_num);
            Intrinsics.checkExpressionValueIsNotNull(textView, "containerView.electric_cupboard_item_num");
            textView.setText(info.getBoxRoomId());
            CharSequence name = info.getName();
            // A null or empty name blanks the battery text and hides the status icon; any other
            // name is shown and the icon is made visible.
            if (name == null || name.length() == 0) {
                TextView textView2 = (TextView) getContainerView().findViewById(R.id.electric_cupboard_item_battery);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "containerView.electric_cupboard_item_battery");
                textView2.setText("");
                ImageView imageView = (ImageView) getContainerView().findViewById(R.id.electric_cupboard_item_status);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "containerView.electric_cupboard_item_status");
                imageView.setVisibility(View.GONE);
            } else {
                TextView textView3 = (TextView) getContainerView().findViewById(R.id.electric_cupboard_item_battery);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "containerView.electric_cupboard_item_battery");
                textView3.setText(info.getName());
                ImageView imageView2 = (ImageView) getContainerView().findViewById(R.id.electric_cupboard_item_status);
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "containerView.electric_cupboard_item_status");
                imageView2.setVisibility(View.VISIBLE);
            }
            // The icon image is set even when the icon is hidden: charge relay 0 picks
            // battery_full_icon, and any other value picks battery_charging_icon. Example: a named
            // asset with relay 1 shows its name with a visible charging icon.
            if (info.getChargeRelay() == 0) {
                ((ImageView) getContainerView().findViewById(R.id.electric_cupboard_item_status)).setImageResource(R.drawable.battery_full_icon);
            } else {
                ((ImageView) getContainerView().findViewById(R.id.electric_cupboard_item_status)).setImageResource(R.drawable.battery_charging_icon);
            }
        }

        // looks a view up in the container once and caches it by id
        public View findCachedViewById(int i) {
            // The map is created on first use, so a holder that never looks anything up allocates
            // no map.
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            // A cached hit returns at once. A null result is stored too but reads as a miss, so an
            // id absent from the layout is searched again on every call.
            if (view != null) {
                return view;
            }
            View containerView = getContainerView();
            if (containerView == null) {
                return null;
            }
            View findViewById = containerView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }

        /**
         * Drops all cached views so later lookups search the container again; does nothing if no
         * lookup has happened yet.
         */
        public void clearFindViewByIdCache() {
            HashMap hashMap = this.viewCache;
            if (hashMap != null) {
                hashMap.clear();
            }
        }
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyViewHolder; position i indexes
     * the base adapter's data list directly.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        ((MyViewHolder) holder).bind((StoreAsset) getDataList().get(i));
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Inflates with the parent so the row gets its layout params, but with attachToRoot false
        // because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(getMContext()).inflate(R.layout.electric_cupboard_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(mCon…oard_item, parent, false)");
        return new MyViewHolder(inflate);
    }

    /**
     * The context goes to the base adapter, which exposes it as getMContext for inflating rows.
     */
    public CabinetDetailAdapter(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
