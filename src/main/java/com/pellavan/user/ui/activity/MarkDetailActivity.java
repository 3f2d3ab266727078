/*
 * Shows the detail page for one map marker, either a store or a battery cabinet, as chosen by
 * intent extras. initView reads the extras and the cached user, sets the title and labels,
 * installs an adapter and asks StorePresenter for the details. The presenter answers through
 * showDetail, which fills the address, phone, hours, name and asset grid, and stores the marker's
 * coordinates. The navigation button and the fee entry hand clicks to listener classes that hold
 * this activity, and showMapDialog opens the map chooser only once showDetail has stored a
 * latitude. Views are reached through a per-activity cache keyed by view id.
 */
package com.pellavan.user.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter;
import com.pellavan.user.R;
import com.pellavan.user.contract.MarkDetailContract;
import com.pellavan.user.data.entity.StoreAsset;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.StorePresenter;
import com.pellavan.user.ui.adapter.BatteryAdapter;
import com.pellavan.user.ui.adapter.CabinetDetailAdapter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.ui.widget.GridDividerItem;
import com.pellavan.user.ui.widget.TwoColumnGridDividerItem;
import com.pellavan.user.ui.widget.MapListDialog;
import com.pellavan.user.util.UserInfoKt;

import com.common.basic.utils.ActivityUtil;
import com.common.basic.cache.SpCache;

import java.util.Collection;
import java.util.HashMap;

/**
 * Two independent switches drive the page: mType picks the title and labels, while isStore picks
 * the adapter, the query kind and which sections are visible.
 */
public final class MarkDetailActivity extends BaseMvpActivity<MarkDetailContract.View, StorePresenter> implements MarkDetailContract.View {
    /**
     * The marker's coordinates, which stay null until showDetail sets them from the StoreInfo;
     * showMapDialog checks only latitude.
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.String latitude;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String longitude;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String madCode;
    /**
     * The coordinates passed in by the caller through the intent; here they are only stored and
     * exposed by getters.
     */
    @org.jetbrains.annotations.Nullable()
    private java.lang.String mCurrLatitude;
    @org.jetbrains.annotations.Nullable()
    private java.lang.String mCurrLongitude;
    /**
     * Holds 0, 1 or 2 from the "type" extra, defaulting to 0; any other value sets no title and
     * changes no labels.
     */
    private int mType;
    /**
     * Set in initView by one of the two init methods; showDetail fills it only when it is
     * non-null.
     */
    @org.jetbrains.annotations.Nullable()
    private com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter<com.pellavan.user.data.entity.StoreAsset> mAdapter;
    /**
     * Defaults to true, matching the default of the "isStore" extra.
     */
    private boolean isStore = true;
    /**
     * Maps a boxed view id to the View found for it, created on the first lookup.
     */
    private java.util.HashMap viewCache;
    
    /**
     * No layout manager is set here; showDetail sets a grid one once data arrives.
     */
    private final void initCabinetBatteryView() {
        mAdapter = new CabinetDetailAdapter(this);
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.mark_detail_recycler);
        recycler.setAdapter(mAdapter);
        recycler.setNestedScrollingEnabled(true);
    }
    
    /**
     * showDetail later replaces this linear layout manager with a two- or three-column grid.
     */
    private final void initShopBatteryView() {
        mAdapter = new BatteryAdapter(this);
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.mark_detail_recycler);
        recycler.setAdapter(mAdapter);
        recycler.setNestedScrollingEnabled(true);
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }
    
    /**
     * Does nothing until showDetail has stored a latitude, for example when StoreInfo was null;
     * the dialog's listener receives that latitude and this activity.
     */
    private final void showMapDialog() {
        java.lang.String lat = latitude;
        if (lat != null) {
            new MapListDialog(new MarkDetailNavigationListener(lat, this)).show(getSupportFragmentManager(), "map");
        }
    }
    
    // Lets the listener classes reach the private showMapDialog()
    public static final void accessShowMapDialog(MarkDetailActivity activity) {
        activity.showMapDialog();
    }
    
    public MarkDetailActivity() {
        super();
    }
    
    @java.lang.Override()
    public void initView() {
        // The defaults are type 0 and isStore true, so an intent with no extras gives a store page
        // queried as a store.
        mType = getIntent().getIntExtra("type", 0);
        java.lang.String id = getIntent().getStringExtra("id");
        madCode = getIntent().getStringExtra("adCode");
        mCurrLatitude = getIntent().getStringExtra("latitude");
        mCurrLongitude = getIntent().getStringExtra("longitude");
        isStore = getIntent().getBooleanExtra("isStore", true);
        // The user is parsed from the string under the "user" key; when nothing parses to a
        // UserInfo, the fee entry stays visible.
        UserInfo info = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        TextView feeView = (TextView) _$_findCachedViewById(R.id.mark_detail_fee);
        // Users on a package plan don't get the fee entry
        if (info != null && info.isPackage()) {
            feeView.setVisibility(View.GONE);
        } else {
            feeView.setVisibility(View.VISIBLE);
        }
        if (mType == 0) {
            setTitleText("\u5e97\u94fa\u8be6\u60c5\u9875");
        } else if (mType == 1) {
            // The cabinet type also hides the opening-hours row, so that row stays hidden even if
            // showDetail later sets its text.
            setTitleText("\u7535\u67dc\u8be6\u60c5\u9875");
            ((TextView) _$_findCachedViewById(R.id.mark_detail_time)).setVisibility(View.GONE);
        } else if (mType == 2) {
            // Type 2 uses the same title as type 0 but relabels the two availability labels.
            setTitleText("\u5e97\u94fa\u8be6\u60c5\u9875");
            ((TextView) _$_findCachedViewById(R.id.mark_detail_available_label)).setText("\u7535\u52a8\u8f66\u53ef\u7528(\u79df)\u91cf");
            ((TextView) _$_findCachedViewById(R.id.mark_detail_available_type_label)).setText("\u7535\u52a8\u8f66\u578b\u53f7");
        }
        // A cabinet relabels the section header and hides the shop battery layout before
        // installing its own adapter.
        if (isStore) {
            initShopBatteryView();
        } else {
            ((TextView) _$_findCachedViewById(R.id.mark_detail_label)).setText("\u7535\u67dc\u4fe1\u606f");
            ((LinearLayout) _$_findCachedViewById(R.id.mark_detail_shop_battery_layout)).setVisibility(View.GONE);
            initCabinetBatteryView();
        }
        // 0 loads a store, 1 a cabinet
        getMPresenter().queryDetail(id, isStore ? 0 : 1);
    }
    
    @java.lang.Override()
    protected void initActivityInjection() {
        // Builds the component, injects this activity, then attaches this activity as the view of
        // the presenter that getMPresenter returns.
        ActivityComponentImpl.builder().activityComponent(getMActivityComponent()).userServiceModule(new UserServiceModule()).build().inject(this);
        getMPresenter().attachView(this);
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLatitude() {
        return latitude;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getLongitude() {
        return longitude;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter<com.pellavan.user.data.entity.StoreAsset> getMAdapter() {
        return mAdapter;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMCurrLatitude() {
        return mCurrLatitude;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMCurrLongitude() {
        return mCurrLongitude;
    }
    
    public final int getMType() {
        return mType;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getMadCode() {
        return madCode;
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies every view id looked up through the cache in this class.
        setContentView(R.layout.activity_shop_detail);
        ActivityUtil.INSTANCE.setup(this);
    }
    
    /**
     * Each listener holds this activity; the navigation one can reach showMapDialog through
     * accessShowMapDialog.
     */
    @java.lang.Override()
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.mark_detail_nav_btn)).setOnClickListener(new MarkDetailClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.mark_detail_fee)).setOnClickListener(new MarkDetailRentClickListener(this));
    }
    
    /**
     * Called with the result of queryDetail. Either argument may be null, and each field then falls
     * back to null text or a hidden view.
     */
    @java.lang.Override()
    public void showDetail(@org.jetbrains.annotations.Nullable()
    com.pellavan.user.data.entity.StoreInfo storeInfo, @org.jetbrains.annotations.Nullable()
    java.util.List<com.pellavan.user.data.entity.StoreAsset> storeAsset) {
        ((TextView) _$_findCachedViewById(R.id.mark_detail_address)).setText(storeInfo != null ? storeInfo.getAddress() : null);
        // A null or empty number hides the phone row. A non-null number, even an empty one, still
        // gets the styled text, with only the number part colored, underlined and dialing on
        // click.
        java.lang.String phone = storeInfo != null ? storeInfo.getPhone() : null;
        if (phone == null || phone.length() == 0) {
            ((TextView) _$_findCachedViewById(R.id.mark_detail_phone)).setVisibility(View.GONE);
        }
        if (phone != null) {
            TextView phoneView = (TextView) _$_findCachedViewById(R.id.mark_detail_phone);
            // The number itself is highlighted and clickable
            phoneView.setText(com.jaychang.st.SimpleText.from(("\u8054\u7cfb\u7535\u8bdd\uff1a" + phone))
                    .first(phone).textColor(R.color.color_FE5013).underline()
                    .onClick(phoneView, new MarkDetailDialListener(phone, this)));
        }
        // For example, "09:00" and "21:00" give the prefix followed by "09:00-21:00". An empty or
        // null opening time hides the row instead.
        java.lang.String openTime = storeInfo != null ? storeInfo.getOpenTime() : null;
        TextView timeView = (TextView) _$_findCachedViewById(R.id.mark_detail_time);
        if (openTime == null || openTime.length() == 0) {
            timeView.setVisibility(View.GONE);
        } else {
            timeView.setText("\u8425\u4e1a\u65f6\u95f4\uff1a" + openTime + '-' + storeInfo.getCloseTime());
        }
        RecyclerView recycler = (RecyclerView) _$_findCachedViewById(R.id.mark_detail_recycler);
        // Exactly 12 assets give a three-column grid of four rows. Any other count, including
        // null, 11 or 13, gives two columns.
        if (storeAsset != null && storeAsset.size() == 12) {
            recycler.addItemDecoration(new GridDividerItem(this));
            recycler.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recycler.addItemDecoration(new TwoColumnGridDividerItem(this));
            recycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // The list is passed as a new mutable copy, while a null list reaches setData as null.
        BaseMvpRecyclerAdapter<StoreAsset> adapter = mAdapter;
        if (adapter != null) {
            adapter.setData(storeAsset != null ? kotlin.collections.CollectionsKt.toMutableList((Collection) storeAsset) : null);
        }
        // The coordinates are stored here and nowhere else in this class, so the map dialog uses
        // the last details that were received.
        latitude = storeInfo != null ? storeInfo.getLatitude() : null;
        longitude = storeInfo != null ? storeInfo.getLongitude() : null;
        ((TextView) _$_findCachedViewById(R.id.mark_detail_name)).setText(storeInfo != null ? storeInfo.getName() : null);
    }
    
    /**
     * isStore and the accessors below let other classes read or overwrite this page's state,
     * including the coordinates that showMapDialog reads.
     */
    public final boolean isStore() {
        return isStore;
    }
    
    public final void setLatitude(@org.jetbrains.annotations.Nullable()
    java.lang.String latitude) {
        this.latitude = latitude;
    }
    
    public final void setLongitude(@org.jetbrains.annotations.Nullable()
    java.lang.String longitude) {
        this.longitude = longitude;
    }
    
    public final void setMAdapter(@org.jetbrains.annotations.Nullable()
    com.common.basic.ui.base.ui.adapter.BaseMvpRecyclerAdapter<com.pellavan.user.data.entity.StoreAsset> adapter) {
        this.mAdapter = adapter;
    }
    
    public final void setMCurrLatitude(@org.jetbrains.annotations.Nullable()
    java.lang.String currLatitude) {
        this.mCurrLatitude = currLatitude;
    }
    
    public final void setMCurrLongitude(@org.jetbrains.annotations.Nullable()
    java.lang.String currLongitude) {
        this.mCurrLongitude = currLongitude;
    }
    
    public final void setMType(int type) {
        this.mType = type;
    }
    
    public final void setMadCode(@org.jetbrains.annotations.Nullable()
    java.lang.String adCode) {
        this.madCode = adCode;
    }
    
    public final void setStore(boolean store) {
        this.isStore = store;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        // After a clear, each lookup calls findViewById again and caches that result.
        java.util.HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    // Looks up views by id once and keeps them
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null result from findViewById is cached too, but get then returns null again, so that
        // id is looked up afresh on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
