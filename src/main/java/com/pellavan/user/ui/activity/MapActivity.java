/*
 * Shows a map of the stores and cabinets around the user's located area, plus a banner about the
 * user's verification state. initView prepares the map, then starts an AMap location client once
 * location permission is granted. Each successful fix moves the own-position marker, stores the
 * fix's area code and, while the matching list is still empty, asks the presenter for stores or
 * cabinets by that code. The presenter answers through showStores and showCabinets, which replace
 * the lists and draw one marker per entry. The tab buttons, wired through listener classes, call
 * refreshMarksVisible to show or hide the two marker groups, fetching a group first when it has
 * not been loaded; the lists' emptiness and mAdCode decide whether a fetch or a visibility change
 * happens.
 */
package com.pellavan.user.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.pellavan.user.R;
import com.pellavan.user.contract.MapContract;
import com.pellavan.user.data.entity.StoreInfo;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.AdPresenter;
import com.pellavan.user.ui.base.BaseMvpActivity;
import com.pellavan.user.util.UserInfoKt;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.common.basic.cache.SpCache;
import com.common.basic.utils.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Serves as the map's LocationSource as well as the presenter's view: the map hands its listener
 * to activate, and onLocationSuccess forwards every client fix to that listener.
 */
public final class MapActivity extends BaseMvpActivity<MapContract.View, AdPresenter> implements MapContract.View, LocationSource {
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.maps.AMap aMap;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.maps.model.MyLocationStyle mLocationStyle;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.maps.UiSettings mUiSettings;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.maps.LocationSource.OnLocationChangedListener mLocationChangedListener;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.location.AMapLocationClient mLocationClient;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.location.AMapLocationClientOption mLocationOption;
    @org.jetbrains.annotations.Nullable()
    private com.amap.api.maps.model.Marker myMark;
    @org.jetbrains.annotations.Nullable()
    private com.pellavan.user.data.entity.UserInfo mUser;
    /**
     * Cabinets fetched for the located area; an empty list means not loaded yet, which makes
     * onLocationSuccess and refreshMarksVisible ask for them again.
     */
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> mCabinets = new ArrayList<>();
    /**
     * Stores fetched for the located area, with the same empty-means-unloaded rule as mCabinets.
     */
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> mStores = new ArrayList<>();
    /**
     * Markers drawn for mCabinets, kept so a tab can hide or show them and showCabinets can remove
     * them before redrawing.
     */
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.amap.api.maps.model.Marker> mCabinetsMarks = new ArrayList<>();
    @org.jetbrains.annotations.NotNull()
    private java.util.ArrayList<com.amap.api.maps.model.Marker> mStoreMarks = new ArrayList<>();
    /**
     * Area code of the most recent successful fix; null until then, and refreshMarksVisible
     * refuses to filter while it is null or empty.
     */
    private java.lang.String mAdCode;
    // True until the first fix of the current location client has centred the camera
    private boolean mIsFirstLocation = true;
    // Cabinet marker icons, indexed by the cabinet's number of full batteries
    private java.util.ArrayList<java.lang.Integer> mCabinetImgIds;
    /**
     * Screen variant from the "type" extra: 0 and 1 load stores and cabinets, while 2 loads only
     * stores and relabels the scan button.
     */
    private int mType;
    /**
     * Lazily created id-to-view cache used by _$_findCachedViewById.
     */
    private java.util.HashMap _$_findViewCache;
    
    /**
     * Takes the map from the MapView only on first use, so repeated calls reconfigure the same
     * map; when the view is absent, every later map step is skipped through the null checks.
     */
    private final void initAmap() {
        if (aMap == null) {
            MapView mapView = (MapView) _$_findCachedViewById(R.id.rent_electric_map);
            aMap = mapView != null ? mapView.getMap() : null;
        }
        if (aMap != null) {
            // Registering this activity makes the map take its positions through activate and the
            // listener it receives there, fed from the location client.
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
            aMap.setTrafficEnabled(false);
            aMap.setMapType(1);
            // A tap on a marker opens the detail of the store or cabinet whose name is its title.
            aMap.setOnMarkerClickListener(new MapMarkerClickListener(this));
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @java.lang.Override()
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @java.lang.Override()
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                }
            });
        }
    }
    
    /**
     * Does nothing while a client exists. After deactivate has cleared it, for example in onStop,
     * a tap on the location button builds a new client, and because mIsFirstLocation is reset,
     * that client's first fix recentres and rezooms the camera.
     */
    private final void initLocationClient() {
        if (mLocationClient == null) {
            mIsFirstLocation = true;
            mLocationClient = new AMapLocationClient(this);
            mLocationClient.setLocationListener(aMapLocation -> {
                // Error code 0 is the success code of an AMap location result; null or failed
                // results are dropped without a message, and the client keeps polling.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    onLocationSuccess(aMapLocation);
                }
            });
            // The option is applied before startLocation so the very first request already uses
            // continuous high-accuracy polling.
            initLocationOption();
            startLocation();
        }
    }
    
    /**
     * Builds a fresh option on every call and replaces mLocationOption; with no client yet, the
     * option is only stored and applied to nothing.
     */
    private final void initLocationOption() {
        mLocationOption = new AMapLocationClientOption();
        // Continuous mode keeps fixes arriving every interval until stopLocation, which is what
        // lets later fixes move the own-position marker.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000L);
        // The 20000 ms HTTP timeout spans ten of the 2000 ms polling intervals.
        mLocationOption.setHttpTimeOut(20000L);
        mLocationOption.setLocationCacheEnable(false);
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(mLocationOption);
        }
    }
    
    /**
     * Uses the same 2000 ms interval as the location client, so the map's location layer and the
     * client refresh at the same pace.
     */
    private final void initLocationStyle() {
        mLocationStyle = new MyLocationStyle();
        mLocationStyle.interval(2000L);
        if (aMap != null) {
            aMap.setMyLocationStyle(mLocationStyle);
            aMap.setMyLocationEnabled(false);
        }
    }
    
    /**
     * Hides the scale, zoom and my-location controls but keeps drag scrolling; recentring is
     * offered instead by the map_location_btn image, which calls initLocationClient.
     */
    private final void initUiSetting() {
        mUiSettings = aMap != null ? aMap.getUiSettings() : null;
        if (mUiSettings != null) {
            mUiSettings.setScaleControlsEnabled(false);
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScrollGesturesEnabled(true);
            mUiSettings.getLogoMarginRate(1);
        }
    }
    
    /**
     * Picks one of three banner states from authStatus. A value of 1 shows the pending texts, 2
     * either hides the banner for a user with a package or asks for one, and null or any other
     * value asks the user to verify.
     */
    private final void refreshAuth() {
        // Re-read from preferences on every resume, so the banner reflects status changes made in
        // IDAuthActivity.
        mUser = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        Integer authStatus = mUser != null ? mUser.getAuthStatus() : null;
        TextView authBtn = (TextView) _$_findCachedViewById(R.id.rent_auth_btn);
        TextView authTip = (TextView) _$_findCachedViewById(R.id.rent_auth_tip);
        // The null check guards unboxing the Integer; a user missing from preferences gives a null
        // mUser and falls through to the last branch.
        if (authStatus != null && authStatus == 1) {
            authBtn.setText("\u5ba1\u6838\u4e2d");
            authTip.setText("\u8bf7\u5230\u9644\u8fd1\u95e8\u5e97\u8fdb\u884c\u5ba1\u6838");
        } else if (authStatus != null && authStatus == 2) {
            // Hiding uses GONE, so the banner also gives up its space in the layout.
            if (mUser != null && mUser.isPackage()) {
                RelativeLayout authLayout = (RelativeLayout) _$_findCachedViewById(R.id.rent_auth_layout);
                authLayout.setVisibility(View.GONE);
            } else {
                authBtn.setText("\u529e\u7406\u5957\u9910");
                authTip.setText("\u8bf7\u60a8\u5148\u529e\u7406\u5957\u9910");
            }
        } else {
            authBtn.setText("\u53bb\u8ba4\u8bc1");
            authTip.setText("\u60a8\u5c1a\u672a\u5b9e\u540d\u8ba4\u8bc1\uff0c\u6682\u4e0d\u80fd\u4f7f\u7528\u6362\u7535\u670d\u52a1");
        }
    }
    
    /**
     * Requests coarse and fine location together; RxPermissions emits a single true only when both
     * are granted, so any denial leaves the client idle and this method prompts no further.
     */
    private final void startLocation() {
        new RxPermissions(this)
                .request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .subscribe(granted -> {
                    // The client can have been cleared by deactivate while the permission dialog
                    // was open, so it is checked again inside the callback.
                    if (granted && mLocationClient != null) {
                        mLocationClient.startLocation();
                    }
                });
    }
    
    /**
     * Wires the scan button, the three filter tabs, the location button and the banner button; the
     * listener classes receive this activity and reach its state through the static accessors
     * below.
     */
    @java.lang.Override()
    public void initListener() {
        ((TextView) _$_findCachedViewById(R.id.rent_electric_scan_btn)).setOnClickListener(new MapAuthClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.watch_all_btn)).setOnClickListener(new MapTabZeroClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.watch_box_btn)).setOnClickListener(new MapTabTwoClickListener(this));
        ((TextView) _$_findCachedViewById(R.id.watch_shop_btn)).setOnClickListener(new MapTabOneClickListener(this));
        ((ImageView) _$_findCachedViewById(R.id.map_location_btn)).setOnClickListener(v -> initLocationClient());
        ((TextView) _$_findCachedViewById(R.id.rent_auth_btn)).setOnClickListener(new MapRentClickListener(this));
    }
    
    /**
     * For types 0 and 1 all three filter tabs become visible; type 2 shows only the shop tab; any
     * other type sets no title and touches no button.
     */
    @java.lang.Override()
    public void initView() {
        // A missing "type" extra defaults to 0. The same value is passed on to the rent screens.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 0) {
            setTitleText("\u5305\u6708\u6362\u7535");
            ((TextView) _$_findCachedViewById(R.id.watch_all_btn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.watch_shop_btn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.watch_box_btn)).setVisibility(View.VISIBLE);
        } else if (mType == 1) {
            setTitleText("\u6309\u6b21\u6362\u7535");
            ((TextView) _$_findCachedViewById(R.id.watch_all_btn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.watch_box_btn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.watch_shop_btn)).setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            setTitleText("\u79df\u8f66");
            ((TextView) _$_findCachedViewById(R.id.watch_shop_btn)).setVisibility(View.VISIBLE);
            ((TextView) _$_findCachedViewById(R.id.rent_electric_scan_btn)).setText("\u626b\u7801\u79df\u8f66");
        }
        // Order matters: the UI settings and location style read aMap, and the location client
        // comes last so its fixes find a map to draw markers on and move the camera of.
        initAmap();
        initUiSetting();
        initLocationStyle();
        initLocationClient();
    }
    
    /**
     * The component must inject the presenter before attachView, since getMPresenter reads the
     * injected field; attaching lets the presenter deliver showStores and showCabinets.
     */
    @java.lang.Override()
    protected void initActivityInjection() {
        ActivityComponentImpl.builder()
                .activityComponent(getMActivityComponent())
                .userServiceModule(new UserServiceModule())
                .build()
                .inject(this);
        getMPresenter().attachView(this);
    }
    
    // Let the listener classes reach the map's type, the located area code and the marker filter.
    public static final int getMType(MapActivity activity) {
        return activity.mType;
    }
    
    public static final java.lang.String getMAdCode(MapActivity activity) {
        return activity.mAdCode;
    }
    
    public static final void refreshMarksVisible(MapActivity activity, int type) {
        activity.refreshMarksVisible(type);
    }

    // The same for the location listeners: camera moves, (re)starting location and a fix.
    static void moveToLocation(MapActivity activity, LatLng latLng, boolean isFirst) {
        activity.moveToLocation(latLng, isFirst);
    }

    static void startLocation(MapActivity activity) {
        activity.startLocation();
    }

    static void initLocationClient(MapActivity activity) {
        activity.initLocationClient();
    }

    static void onLocationSuccess(MapActivity activity, com.amap.api.location.AMapLocation aMapLocation) {
        activity.onLocationSuccess(aMapLocation);
    }

    /**
     * Only rebuilds and reapplies the location option; it neither creates nor starts a client.
     */
    final void activateLocation() {
        initLocationOption();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.maps.AMap getAMap() {
        return aMap;
    }
    
    public final void setAMap(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.AMap aMap) {
        this.aMap = aMap;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.maps.model.MyLocationStyle getMLocationStyle() {
        return mLocationStyle;
    }
    
    public final void setMLocationStyle(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.model.MyLocationStyle mLocationStyle) {
        this.mLocationStyle = mLocationStyle;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.maps.UiSettings getMUiSettings() {
        return mUiSettings;
    }
    
    public final void setMUiSettings(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.UiSettings mUiSettings) {
        this.mUiSettings = mUiSettings;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.maps.LocationSource.OnLocationChangedListener getMLocationChangedListener() {
        return mLocationChangedListener;
    }
    
    public final void setMLocationChangedListener(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.LocationSource.OnLocationChangedListener mLocationChangedListener) {
        this.mLocationChangedListener = mLocationChangedListener;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.location.AMapLocationClient getMLocationClient() {
        return mLocationClient;
    }
    
    public final void setMLocationClient(@org.jetbrains.annotations.Nullable()
    com.amap.api.location.AMapLocationClient mLocationClient) {
        this.mLocationClient = mLocationClient;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.location.AMapLocationClientOption getMLocationOption() {
        return mLocationOption;
    }
    
    public final void setMLocationOption(@org.jetbrains.annotations.Nullable()
    com.amap.api.location.AMapLocationClientOption mLocationOption) {
        this.mLocationOption = mLocationOption;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> getMStores() {
        return mStores;
    }
    
    public final void setMStores(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> mStores) {
        this.mStores = mStores;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.amap.api.maps.model.Marker> getMCabinetsMarks() {
        return mCabinetsMarks;
    }
    
    public final void setMCabinetsMarks(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.amap.api.maps.model.Marker> mCabinetsMarks) {
        this.mCabinetsMarks = mCabinetsMarks;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.amap.api.maps.model.Marker> getMStoreMarks() {
        return mStoreMarks;
    }
    
    public final void setMStoreMarks(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.amap.api.maps.model.Marker> mStoreMarks) {
        this.mStoreMarks = mStoreMarks;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> getMCabinets() {
        return mCabinets;
    }
    
    public final void setMCabinets(@org.jetbrains.annotations.NotNull()
    java.util.ArrayList<com.pellavan.user.data.entity.StoreInfo> mCabinets) {
        this.mCabinets = mCabinets;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.amap.api.maps.model.Marker getMyMark() {
        return myMark;
    }
    
    public final void setMyMark(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.model.Marker myMark) {
        this.myMark = myMark;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.pellavan.user.data.entity.UserInfo getMUser() {
        return mUser;
    }
    
    public final void setMUser(@org.jetbrains.annotations.Nullable()
    com.pellavan.user.data.entity.UserInfo mUser) {
        this.mUser = mUser;
    }
    
    /**
     * Called by the map after setLocationSource; the stored listener receives each fix in
     * onLocationSuccess and is cleared again in deactivate.
     */
    @java.lang.Override()
    public void activate(@org.jetbrains.annotations.Nullable()
    com.amap.api.maps.LocationSource.OnLocationChangedListener listener) {
        mLocationChangedListener = listener;
    }
    
    /**
     * Stops and destroys the client and drops the reference, so a new client can only come from
     * initLocationClient; clearing the map's listener ends forwarding of fixes to it.
     */
    @java.lang.Override()
    public void deactivate() {
        mLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }
    
    /**
     * Runs for every successful fix, every 2000 ms while the client polls, which is why its
     * fetches are gated on empty lists rather than made on each fix.
     */
    private final void onLocationSuccess(com.amap.api.location.AMapLocation aMapLocation) {
        mAdCode = aMapLocation.getAdCode();
        // Only the client's first fix zooms to 13 and centres the camera; later fixes (every
        // 2000 ms) move the own-position marker and leave the camera where the user put it.
        moveToLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), mIsFirstLocation);
        mIsFirstLocation = false;
        if (mLocationChangedListener != null) {
            mLocationChangedListener.onLocationChanged(aMapLocation);
        }
        // Example: for type 0, the first fix with both lists empty sends both requests; a fix 2000
        // ms later sends a request again only if that list is still empty, since emptiness is the
        // only check.
        if (mType == 0 || mType == 1) {
            if (mStores.size() == 0) {
                getMPresenter().getStores(aMapLocation.getAdCode());
            }
            if (mCabinets.isEmpty()) {
                getMPresenter().getCabinets(aMapLocation.getAdCode());
            }
        } else if (mType == 2 && mStores.size() == 0) {
            getMPresenter().getStores(aMapLocation.getAdCode());
        }
    }
    
    /**
     * The MapView must receive onCreate with the saved state before the map is used, and the same
     * view gets every later lifecycle call forwarded below.
     */
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ((MapView) _$_findCachedViewById(R.id.rent_electric_map)).onCreate(savedInstanceState);
        ActivityUtil.setup(this);
    }
    
    /**
     * After onStop's deactivate the field is already null and this step is skipped; it only acts
     * when a client still exists.
     */
    @java.lang.Override()
    protected void onDestroy() {
        super.onDestroy();
        ((MapView) _$_findCachedViewById(R.id.rent_electric_map)).onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
    
    @java.lang.Override()
    protected void onPause() {
        super.onPause();
        ((MapView) _$_findCachedViewById(R.id.rent_electric_map)).onPause();
    }
    
    @java.lang.Override()
    protected void onResume() {
        super.onResume();
        ((MapView) _$_findCachedViewById(R.id.rent_electric_map)).onResume();
        refreshAuth();
    }
    
    @java.lang.Override()
    protected void onSaveInstanceState(@org.jetbrains.annotations.NotNull()
    android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        ((MapView) _$_findCachedViewById(R.id.rent_electric_map)).onSaveInstanceState(outState);
    }
    
    /**
     * Leaves no client once the activity stops; coming back does not restart location, because
     * only initLocationClient creates a client, and it is reached from initView and the location
     * button.
     */
    @java.lang.Override()
    protected void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        deactivate();
    }
    
    /**
     * Keeps exactly one own-position marker by removing the previous one before adding the new
     * one; the camera moves only when isFirst is true.
     */
    private final void moveToLocation(com.amap.api.maps.model.LatLng latLng, boolean isFirst) {
        if (myMark != null) {
            myMark.remove();
        }
        // The own marker gets no title, unlike store and cabinet markers, whose titles are their
        // names.
        myMark = initMark(null, latLng.latitude, latLng.longitude, R.drawable.location_icon);
        // Zoom and centre are two separate camera updates: level 13 is applied first, then the
        // fix's coordinates are centred.
        if (isFirst) {
            if (aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.zoomTo(13.0F));
            }
            if (aMap != null) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
            }
        }
    }
    
    /**
     * Returns null when the map is not available, so callers check before storing the marker; a
     * null title leaves the marker untitled.
     */
    private final com.amap.api.maps.model.Marker initMark(java.lang.String title, double lat, double lon, int img) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(img));
        if (title != null) {
            options.title(title);
        }
        options.position(new LatLng(lat, lon));
        Marker marker = aMap != null ? aMap.addMarker(options) : null;
        if (marker != null) {
            // A non-flat marker stays upright, facing the screen, when the map is tilted or
            // rotated.
            marker.setFlat(false);
        }
        return marker;
    }
    
    // type 0: stores and cabinets, 1: stores only, 2: cabinets only
    private final void refreshMarksVisible(int type) {
        // No fix yet means no area code to fetch by, so a toast is shown and neither the lists nor
        // the markers change.
        if (mAdCode == null || mAdCode.length() == 0) {
            showToast("\u672a\u5b9a\u4f4d\u5230\u5f53\u524d\u4f4d\u7f6e\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
        } else if (type == 0) {
            // Type 0 fetches one missing list per call. With both empty, the first tap fetches
            // stores, the next fetches cabinets, and only a call with both loaded changes
            // visibility.
            if (mStores.isEmpty()) {
                getMPresenter().getStores(mAdCode);
            } else if (mCabinets.isEmpty()) {
                getMPresenter().getCabinets(mAdCode);
            } else {
                for (Marker marker : mStoreMarks) {
                    marker.setVisible(true);
                }
                for (Marker marker : mCabinetsMarks) {
                    marker.setVisible(true);
                }
            }
        } else if (type == 1) {
            // Cabinet markers are hidden before stores are checked, so while stores are still
            // loading the map already shows no cabinets.
            for (Marker marker : mCabinetsMarks) {
                marker.setVisible(false);
            }
            if (mStores.isEmpty()) {
                getMPresenter().getStores(mAdCode);
            } else {
                for (Marker marker : mStoreMarks) {
                    marker.setVisible(true);
                }
            }
        } else if (type == 2) {
            for (Marker marker : mStoreMarks) {
                marker.setVisible(false);
            }
            // When cabinets arrive after this tap, showCabinets draws them visible, while the
            // store markers stay hidden by the loop above.
            if (mCabinets.isEmpty()) {
                getMPresenter().getCabinets(mAdCode);
            } else {
                for (Marker marker : mCabinetsMarks) {
                    marker.setVisible(true);
                }
            }
        }
    }
    
    @java.lang.Override()
    public void showStores(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pellavan.user.data.entity.StoreInfo> stores) {
        // The store list and its markers are replaced, not merged, so a repeated fetch does not
        // duplicate entries in mStores or markers on the map.
        mStores.clear();
        mStores.addAll(stores);
        for (Marker marker : mStoreMarks) {
            marker.remove();
        }
        mStoreMarks.clear();
        // Coordinates arrive as strings. A null one becomes 0.0, and a non-numeric one makes
        // parseDouble throw NumberFormatException, ending the loop with only the markers drawn so
        // far.
        for (StoreInfo info : stores) {
            String latitude = info.getLatitude();
            double lat = latitude != null ? Double.parseDouble(latitude) : 0.0;
            String longitude = info.getLongitude();
            double lon = longitude != null ? Double.parseDouble(longitude) : 0.0;
            Marker marker = initMark(info.getName(), lat, lon, R.drawable.shop_mark);
            if (marker != null) {
                mStoreMarks.add(marker);
            }
        }
    }
    
    /**
     * Follows the same replace-then-redraw flow as showStores, but each icon is chosen by the
     * cabinet's number of full batteries.
     */
    @java.lang.Override()
    public void showCabinets(@org.jetbrains.annotations.NotNull()
    java.util.List<com.pellavan.user.data.entity.StoreInfo> stores) {
        mCabinets.clear();
        mCabinets.addAll(stores);
        for (Marker marker : mCabinetsMarks) {
            marker.remove();
        }
        mCabinetsMarks.clear();
        for (StoreInfo info : stores) {
            String latitude = info.getLatitude();
            double lat = latitude != null ? Double.parseDouble(latitude) : 0.0;
            String longitude = info.getLongitude();
            double lon = longitude != null ? Double.parseDouble(longitude) : 0.0;
            Integer fullNumber = info.getFullNumber();
            // Example: fullNumber 4 picks dianchi4 and a null count picks dianchi0. The table has
            // 13 entries, so counts 0 to 12 resolve, 11 and 12 share dianchi11, and any other
            // count throws IndexOutOfBoundsException.
            int img = mCabinetImgIds.get(fullNumber != null ? fullNumber : 0);
            Marker marker = initMark(info.getName(), lat, lon, img);
            if (marker != null) {
                mCabinetsMarks.add(marker);
            }
        }
    }
    
    /**
     * Fills the icon table at construction, so it is ready before any showCabinets call.
     */
    public MapActivity() {
        super();
        mCabinetImgIds = new ArrayList<>(Arrays.asList(
                R.drawable.dianchi0,
                R.drawable.dianchi1,
                R.drawable.dianchi2,
                R.drawable.dianchi3,
                R.drawable.dianchi4,
                R.drawable.dianchi5,
                R.drawable.dianchi6,
                R.drawable.dianchi7,
                R.drawable.dianchi8,
                R.drawable.dianchi9,
                R.drawable.dianchi10,
                R.drawable.dianchi11,
                R.drawable.dianchi11));
    }
    
    /**
     * Clearing forces the next lookup of each id to call findViewById again.
     */
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }
    
    /**
     * Looks each view up once and caches it by id; a null result is cached too, but since get then
     * returns null, the lookup is repeated on every later call.
     */
    @java.lang.Override()
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}
