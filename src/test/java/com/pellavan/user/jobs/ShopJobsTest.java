/*
 * Runs the app's member-facing shop flows end to end under Robolectric. Each test signs in a
 * seeded member through the real API client, opens screens, taps their views, and then checks both
 * what the screens show and what the backend reports afterward. Screens that a tap starts are
 * picked up with next() after drainStarted() has dropped earlier starts, so the order is drain,
 * then tap, then next. idle() has to follow every request or tap whose outcome is asserted. Every
 * screen handed out is kept in opened so tearDown can detach it and its fragments from EventBus.
 */
package com.pellavan.user.jobs;

import static com.pellavan.user.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.common.basic.cache.SpCache;
import com.pellavan.backend.Backend;
import com.pellavan.user.AppRun;
import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.data.entity.ConsumeRecord;
import com.pellavan.user.data.entity.CouponInfo;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.ui.activity.CouponActivity;
import com.pellavan.user.ui.activity.MapActivity;
import com.pellavan.user.ui.activity.MarkDetailActivity;
import com.pellavan.user.ui.activity.MyOrderActivity;
import com.pellavan.user.ui.activity.OrderDetailActivity;
import com.pellavan.user.ui.activity.PayActivity;
import com.pellavan.user.ui.activity.RentCarActivity;
import com.pellavan.user.ui.activity.RentElectricActivity;
import com.pellavan.user.ui.activity.ScanCodeActivity;
import com.pellavan.user.ui.activity.SelectCouponActivity;
import com.pellavan.user.ui.fragment.PackageOrderFragment;
import com.pellavan.user.util.UserInfoKt;
import com.youth.banner.Banner;

import cn.bertsir.zbar.CameraPreview;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Issue 8's jobs, one short test each, through the app's own screens against the backend
 * stand-in: home (7), map (8), store/cabinet detail (9), battery-swap package (10), rental
 * package (11), payment (12), scan (13), package orders (18), package records (19), coupons (20).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    /** Seeded: verified, balance 500, a running battery-swap package and an overdue rental one. */
    private static final String MEMBER = "13800000001";
    /** Seeded: verified, balance 2000, no package yet. */
    private static final String NEW_MEMBER = "13800000002";

    /**
     * The Robolectric application: permissions are granted on it, intents are built against it,
     * and started activities are read from its shadow.
     */
    private Application app;
    /**
     * The same client class the screens use, rebuilt in every setUp; signIn and the backend
     * readers at the end share it.
     */
    private ApiServiceImpl api;
    /**
     * Every activity that open and next hand out, in order. JUnit makes a new instance per test,
     * so the list starts empty each time.
     */
    private final List<Activity> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Reset first, so purchases, renewals and coupons from an earlier test do not leak into
        // this one's seeded data.
        AppRun.freshBackend();
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the map, scan and storage paths find these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        api = new ApiServiceImpl();
    }

    /**
     * The screens a test leaves open stay registered with EventBus, which outlives the test: they
     * stop listening here, so the next test's events reach only its own screens.
     */
    @After
    public void tearDown() {
        for (Activity activity : opened) {
            List<Object> subscribers = new ArrayList<>();
            subscribers.add(activity);
            if (activity instanceof FragmentActivity) {
                // Fragments can subscribe on their own, separately from their activity. The
                // fragment list may hold null slots, which the null check below skips.
                subscribers.addAll(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
            }
            for (Object subscriber : subscribers) {
                // Only registered subscribers are removed, since not every screen or fragment
                // registers.
                if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
                    EventBus.getDefault().unregister(subscriber);
                }
            }
        }
    }

    @Test
    public void job07_homeShowsBannersAndMallProductsAndATileOpensTheMap() {
        signIn(MEMBER);
        FragmentActivity main = open(MainActivity.class, null);
        idle();
        View home = main.getSupportFragmentManager().findFragmentByTag(MainActivity.TAB_HOME).getView();
        // The banner's first child is its ViewPager, and its adapter holds the two seeded banners.
        assertEquals(2, ((ViewPager) ((Banner) home.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.home_hot_recycler)).getAdapter().getItemCount());
        RecyclerView recommended = home.findViewById(R.id.home_product_recycler);
        assertEquals(10, recommended.getAdapter().getItemCount());
        // The identity-verification prompt stays hidden because the signed-in member is already
        // verified.
        assertEquals(View.GONE, home.findViewById(R.id.home_id_auth).getVisibility());
        // The first pull-up appends the last page; past it, pulling up loads nothing more.
        for (int pull = 0; pull < 2; pull++) {
            pullUp(home.findViewById(R.id.home_refresh));
            // Reading 12 after both pulls shows the list holds 12 in all: 10 from the first page
            // plus 2 appended, and nothing is added on the second pull.
            assertEquals(12, recommended.getAdapter().getItemCount());
        }

        // Clears starts made while the home screen loaded, so next() returns the screen opened by
        // the tile tap.
        drainStarted();
        item((RecyclerView) home.findViewById(R.id.home_function_recycler), 0).performClick();
        Activity map = next();
        assertTrue(map instanceof MapActivity);
        // The first function tile opens the map with type 0, the same value openMap(0) uses.
        assertEquals(0, map.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void job08_mapShowsTheAreasStoresAndCabinetsAndFiltersThem() {
        signIn(MEMBER);
        MapActivity map = openMap(0);
        AMap aMap = ((MapView) map.findViewById(R.id.rent_electric_map)).getMap();
        // the own position, the 2 stores and the 2 cabinets of adCode 110101
        assertEquals(5, aMap.getMapScreenMarkers().size());
        // a verified member with a package sees no banner
        assertEquals(View.GONE, map.findViewById(R.id.rent_auth_layout).getVisibility());
        // the user's own zoom stays while later fixes come in
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        // Lets further location fixes arrive. The zoom must still be exactly 16 afterward (delta
        // 0).
        AppRun.wait(Duration.ofSeconds(5));
        assertEquals(16f, aMap.getCameraPosition().zoom, 0f);

        // The store filter leaves only store markers. titles() drops the own-position marker, so
        // exactly the two store titles remain, in marker order.
        map.findViewById(R.id.watch_shop_btn).performClick();
        assertEquals(List.of("东城换电服务站", "王府井门店"), titles(aMap));
        map.findViewById(R.id.watch_box_btn).performClick();
        assertEquals(List.of("东直门换电柜", "崇文门换电柜"), titles(aMap));
    }

    @Test
    public void job09_aCabinetsMarkerOpensItsDetailWithPhoneTimeAndBoxes() {
        signIn(MEMBER);
        MapActivity map = openMap(0);
        AMap aMap = ((MapView) map.findViewById(R.id.rent_electric_map)).getMap();
        drainStarted();
        // The tap goes through the map's marker-click path, as a user's tap would.
        aMap.performMarkerClick(marker(aMap, "东直门换电柜"));
        FragmentActivity detail = (FragmentActivity) next();
        assertTrue(detail instanceof MarkDetailActivity);
        idle();
        assertEquals("东直门换电柜", text(detail, R.id.mark_detail_name));
        assertEquals("北京市东城区东直门外大街 6 号", text(detail, R.id.mark_detail_address));
        assertEquals("联系电话：010-65550011", text(detail, R.id.mark_detail_phone));
        // The six entries are the cabinet's boxes as the detail screen lists them.
        assertEquals(6, ((RecyclerView) detail.findViewById(R.id.mark_detail_recycler)).getAdapter().getItemCount());

        detail.findViewById(R.id.mark_detail_nav_btn).performClick();
        idle();
        // The navigate button adds a fragment tagged "map" to the detail screen.
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("map"));
    }

    @Test
    public void job10_aVerifiedMemberBuysABatterySwapPackageFromTheMap() {
        signIn(NEW_MEMBER);
        MapActivity map = openMap(0);
        // NEW_MEMBER has no package, so the map shows its sign-up button with this label.
        assertEquals("办理套餐", text(map, R.id.rent_auth_btn));
        drainStarted();
        map.findViewById(R.id.rent_auth_btn).performClick();
        RentElectricActivity rent = (RentElectricActivity) next();
        idle();
        assertEquals("300.00", text(rent, R.id.rent_electric_deposit));

        rent.findViewById(R.id.rent_electric_date).performClick();
        // Index 2 of the period picker is the three-month option, as the label checked next
        // confirms.
        pick(2);
        assertEquals("3个月", text(rent, R.id.rent_electric_date));
        // The total leaves out the 300.00 deposit shown above: the payment record afterward is the
        // same 597, written with two decimals.
        assertEquals("597.0元", text(rent, R.id.rent_electric_total_money));

        rent.findViewById(R.id.rent_electric_btn).performClick();
        PayActivity pay = payByBalance();
        // Robolectric does not return results on its own. Handing the pay screen's intent and
        // RESULT_OK back to the rental screen is what makes it finish.
        shadowOf(rent).receiveResult(pay.getIntent(), Activity.RESULT_OK, null);
        assertTrue(rent.isFinishing());

        // Status 0 lists running packages. NEW_MEMBER had none, so the new purchase is the only
        // one.
        List<PackageInfo> running = packages(0);
        assertEquals(1, running.size());
        assertEquals("包月换电 48V", running.get(0).getProductName());
        assertEquals("597.00", records().get(0).getAmount());
    }

    @Test
    public void job11_aVerifiedMemberRentsAnEBikeFromTheMap() {
        signIn(NEW_MEMBER);
        // Type 2 makes the map's button open the e-bike rental screen rather than the battery-swap
        // one.
        MapActivity map = openMap(2);
        drainStarted();
        map.findViewById(R.id.rent_auth_btn).performClick();
        RentCarActivity car = (RentCarActivity) next();
        idle();
        // 租车租电 (tag 3) comes first, by month: deposit 1000 + 259 for one month
        assertEquals(2, ((RecyclerView) car.findViewById(R.id.rent_car_recycler)).getAdapter().getItemCount());
        // Worked: deposit 1000 + one month at 259 = 1259.0.
        assertEquals("1259.0元", text(car, R.id.rent_car_total));
        // the other group's per-use rental costs its deposit and one use, as its price shows
        ViewGroup groups = car.findViewById(R.id.rent_car_business_tag_layout);
        groups.getChildAt(1).performClick();
        item((RecyclerView) car.findViewById(R.id.rent_car_recycler), 1).performClick();
        assertEquals("20.0元/次", text(car, R.id.rent_car_rental));
        // Worked: 520 = a deposit of 500 + one use at 20, the per-use price shown above.
        assertEquals("520.0元", text(car, R.id.rent_car_total));
        groups.getChildAt(0).performClick();
        // Switching back to the first group restores its selection and its 1259.0 total.
        assertEquals("1259.0元", text(car, R.id.rent_car_total));

        car.findViewById(R.id.rent_car_btn).performClick();
        PayActivity pay = payByBalance();
        shadowOf(car).receiveResult(pay.getIntent(), Activity.RESULT_OK, null);
        assertTrue(car.isFinishing());

        List<PackageInfo> running = packages(0);
        // The rental just paid is the first running package returned.
        assertEquals("租车租电 标准版", running.get(0).getProductName());
        assertEquals("1259.00", records().get(0).getAmount());
    }

    @Test
    public void job12_arrearsAreLeftUnpaidByWeChatAndPaidFromTheBalance() {
        signIn(MEMBER);
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        idle();
        // The overdue tab's list has status 1 and is read with list(orders, 1).
        orders.findViewById(R.id.my_order_tab_overdue).performClick();
        idle();
        drainStarted();
        item(list(orders, 1), 0).findViewById(R.id.my_order_item_pay_btn).performClick();
        PayActivity pay = (PayActivity) next();
        idle();
        String owed = packages(1).get(0).getOverdueAmount();
        // The button shows the owed amount through Double.toString, so a value of "199.00" would
        // appear as "199.0".
        assertEquals(String.valueOf(Double.parseDouble(owed)), text(pay, R.id.pay_btn));

        // WeChat (selected first) is not installed here: the order stays open and unpaid
        pay.findViewById(R.id.pay_btn).performClick();
        idle();
        assertFalse(pay.isFinishing());
        // The overdue package is still listed, so the failed WeChat attempt charged nothing.
        assertEquals(1, packages(1).size());

        // pay_bank selects balance payment, which the backend settles at once.
        pay.findViewById(R.id.pay_bank).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        idle();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        // After paying, the backend lists no overdue packages and the open orders screen's overdue
        // list is empty as well.
        assertEquals(0, packages(1).size());
        assertEquals(0, list(orders, 1).getAdapter().getItemCount());
        // Locale.ROOT keeps the decimal point a dot whatever the default locale, matching the
        // record's two-decimal form.
        assertEquals(String.format(Locale.ROOT, "%.2f", Double.parseDouble(owed)), records().get(0).getAmount());
    }

    @Test
    public void job13_theMainScanButtonScansACabinetAndShowsTheBackendsAnswer() {
        signIn(MEMBER);
        FragmentActivity main = open(MainActivity.class, null);
        idle();
        drainStarted();
        main.findViewById(R.id.main_center_fab).performClick();
        idle();
        ScanCodeActivity scan = (ScanCodeActivity) next();
        // A longer settle than idle() gives the camera preview time to start before a code is fed
        // in.
        AppRun.settle(1500);
        ((CameraPreview) scan.findViewById(R.id.camera_view)).scanCode("C110100001");
        idle();
        assertTrue(scan.isFinishing());
        // Passes the scan screen's own result code and data back to the main screen, which then
        // shows the backend's answer as a toast.
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("换电开始，请按柜门提示操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job18_myPackagesRenewTheRunningOneAndListTheOverdueOne() {
        signIn(MEMBER);
        // The end date is taken before renewing so the change can be shown afterward.
        String endBefore = packages(0).get(0).getEndTime();
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        idle();
        View row = item(list(orders, 0), 0);
        assertEquals("包月换电 48V", text(row, R.id.my_order_item_name));
        assertEquals("换电", text(row, R.id.my_order_item_label));
        assertEquals("续租", text(row, R.id.my_order_item_pay_btn));

        drainStarted();
        row.findViewById(R.id.my_order_item_pay_btn).performClick();
        RentElectricActivity rent = (RentElectricActivity) next();
        idle();
        // A one-month renewal of the running package costs 99.0.
        assertEquals("99.0元", text(rent, R.id.rent_electric_total_money));
        rent.findViewById(R.id.rent_electric_btn).performClick();
        payByBalance();
        // The orders screen is not reopened. Its running list must pick up the new end date by
        // itself.
        idle();
        String endAfter = packages(0).get(0).getEndTime();
        assertNotEquals(endBefore, endAfter);
        // The row's time text ends with the first ten characters of the new end time.
        assertTrue(text(item(list(orders, 0), 0), R.id.my_order_item_time).endsWith(endAfter.substring(0, 10)));

        orders.findViewById(R.id.my_order_tab_overdue).performClick();
        idle();
        View overdue = item(list(orders, 1), 0);
        assertEquals("租车换电", text(overdue, R.id.my_order_item_name));
        // The overdue tab lists the member's rental package with its expired status.
        assertEquals("已过期", text(overdue, R.id.my_order_item_status));
    }

    @Test
    public void job19_aPackagesRowShowsItsPayments() {
        signIn(MEMBER);
        String packageNo = packages(0).get(0).getPackageNo();
        // a month's renewal paid from the balance (the backend answers 201: paid at once)
        api.createPayOrder("110101", "1", "1", "2", "0", "1", null, null, packageNo).blockingSubscribe(info -> { }, error -> { });
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        idle();
        drainStarted();
        // Tapping a package row, not its button, opens that package's payment history.
        item(list(orders, 0), 0).performClick();
        FragmentActivity detail = (FragmentActivity) next();
        assertTrue(detail instanceof OrderDetailActivity);
        idle();
        View row = item((RecyclerView) detail.findViewById(R.id.common_recycler), 0);
        assertEquals("支付方式：余额", text(row, R.id.order_detail_item_pay_type));
        // The row is the renewal paid just above: balance, 99.00.
        assertEquals("实付金额：99.00", text(row, R.id.order_detail_item_pay_money));
    }

    @Test
    public void job20_aRedeemedCouponIsListedAndChosenAtCheckout() {
        signIn(NEW_MEMBER);
        CouponActivity coupons = open(CouponActivity.class, null);
        idle();
        // Before any redemption, the list shows its error view with the empty-list message.
        View empty = coupons.findViewById(R.id.common_error_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无优惠券", text(empty, R.id.error_msg));
        ((EditText) coupons.findViewById(R.id.coupon_edit)).setText("HD10OFF");
        coupons.findViewById(R.id.coupon_submit_btn).performClick();
        idle();
        // A successful redemption clears the code field.
        assertEquals("", text(coupons, R.id.coupon_edit));
        View coupon = item((RecyclerView) coupons.findViewById(R.id.common_recycler), 0);
        assertEquals("¥10.00", text(coupon, R.id.coupon_item_amount));
        // The backend agrees: one unused coupon of type 0.
        assertEquals(1, coupons().size());

        // Opened directly with the area and type the map would pass, skipping the map.
        RentElectricActivity rent = open(RentElectricActivity.class,
                new Intent(app, RentElectricActivity.class).putExtra("adCode", "110101").putExtra("type", 0));
        idle();
        drainStarted();
        rent.findViewById(R.id.rent_electric_coupon_layout).performClick();
        Activity select = next();
        assertTrue(select instanceof SelectCouponActivity);
        idle();
        item((RecyclerView) select.findViewById(R.id.common_recycler), 0).performClick();
        assertTrue(select.isFinishing());
        shadowOf(rent).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("-10.0", text(rent, R.id.rent_electric_coupon));
        // Worked: 399 before the coupon − 10 = 389.0.
        assertEquals("389.0元", text(rent, R.id.rent_electric_total_money));

        // a choice for an order of 399 offers the coupons whose minimum it reaches, not one of 1000
        ((EditText) coupons.findViewById(R.id.coupon_edit)).setText("RENT100OFF");
        coupons.findViewById(R.id.coupon_submit_btn).performClick();
        idle();
        // The money extra is the order total the chooser filters by: at 399, the coupon needing a
        // minimum of 1000 is left out.
        SelectCouponActivity choice = open(SelectCouponActivity.class, new Intent(app, SelectCouponActivity.class).putExtra("money", 399.0));
        idle();
        RecyclerView offered = choice.findViewById(R.id.common_recycler);
        assertEquals(1, offered.getAdapter().getItemCount());
        assertEquals("¥10.00", text(item(offered, 0), R.id.coupon_item_amount));
    }

    /** A list screen left while its first page is still on the way takes its loading dialog along. */
    @Test
    public void job20_theCouponListLeftWhileLoadingClosesItsDialog() {
        signIn(NEW_MEMBER);
        // Every IO scheduler becomes a TestScheduler that is never advanced, so the first page
        // never arrives and the loading dialog stays up.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        try {
            ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class).setup();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Destroying the screen mid-load must close every dialog it showed, not just the
            // latest one.
            coupons.pause().stop().destroy();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                assertFalse(dialog.isShowing());
            }
        } finally {
            // Reset in finally so later tests get real schedulers even if an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    // ---- helpers

    /**
     * Signs in as the app's login does (the token, then the member as JSON), with the area the main
     * screen stores at its first location fix.
     */
    private void signIn(String phone) {
        // The code has to be requested first so Backend.lastCode can return it for the login.
        api.getSmsCode(phone, "0").blockingFirst();
        SpCache.INSTANCE.put("token", api.loginBySocial(phone, Backend.lastCode(phone), "0", null, null, null).blockingFirst().getAccess_token());
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(api.getUserInfo().blockingFirst()));
        // Stored as the main screen would store it, so screens opened directly have an area
        // without a location fix.
        SpCache.INSTANCE.put("adCode", "110101");
    }

    /** The map as a home tile opens it, once the first fix and its stores and cabinets are in. */
    private MapActivity openMap(int type) {
        // The type extra decides which screen the map's sign-up button opens: 0 leads to battery
        // swap, 2 to e-bike rental.
        MapActivity map = open(MapActivity.class, new Intent(app, MapActivity.class).putExtra("type", type));
        idle();
        return map;
    }

    /** A screen of the app, created, resumed and shown (with the intent, or its plain one). */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() creates, starts and resumes the screen. visible() attaches it to a window so
        // that layout and clicks work.
        T activity = (intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent)).setup().visible().get();
        // Recorded so tearDown can unregister it.
        opened.add(activity);
        return activity;
    }

    /** The screen the app started last (AppRun.next). */
    private Activity next() {
        // Recorded like open()'s screens, so that tapped-open screens are unregistered too.
        Activity activity = AppRun.next();
        opened.add(activity);
        return activity;
    }

    /** Lets requests finish and the screens lay out. */
    private static void idle() {
        // Settles first, then waits briefly. The scan test settles longer itself where the camera
        // needs it.
        AppRun.settle(800);
        AppRun.wait(Duration.ofMillis(100));
    }

    /** Scrolls the layout's content to its end and pulls it up. */
    private static void pullUp(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Scrolls every child far past its end so the drag that follows counts as pulling up
            // at the bottom.
            layout.getChildAt(i).scrollTo(0, 100_000);
        }
        AppRun.drag(layout, 600, 10);
        idle();
    }

    private void drainStarted() {
        // Each call removes one queued start, so the loop ends once the queue is empty. That is
        // why the body is empty.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what was started before the tap under test
        }
    }

    /** The pay screen just started: pays by balance ("bank"), which the backend settles at once. */
    private PayActivity payByBalance() {
        PayActivity pay = (PayActivity) next();
        idle();
        // Balance is selected before paying. The idle() before this lets the pay screen load
        // first.
        pay.findViewById(R.id.pay_bank).performClick();
        pay.findViewById(R.id.pay_btn).performClick();
        idle();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        return pay;
    }

    /** Picks the option at index in the picker dialog shown last and confirms. */
    private static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Sets the first NumberPicker found depth-first in the dialog. The confirm button is found
        // by its "submit" tag.
        find(root, NumberPicker.class).setValue(index);
        root.findViewWithTag("submit").performClick();
    }

    /**
     * Depth-first search that returns the view itself when it matches, else the first matching
     * descendant, or null if none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View item(RecyclerView list, int position) {
        // The short wait lets the list bind its rows. A position that is not bound yields no
        // holder and fails with its number.
        AppRun.wait(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The list of the package orders of this status in My Packages. */
    private static RecyclerView list(MyOrderActivity orders, int status) {
        // Each tab is a PackageOrderFragment tagged with a status: 0 for running and 1 for
        // overdue, as the tests use them.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof PackageOrderFragment && ((PackageOrderFragment) f).getStatus() == status) {
                return f.getView().findViewById(R.id.common_recycler);
            }
        }
        // A missing tab fails the test directly rather than returning null.
        throw new AssertionError("no tab of status " + status);
    }

    private static Marker marker(AMap aMap, String title) {
        for (Marker m : aMap.getMapScreenMarkers()) {
            // Returns the first marker whose title matches. The own-position marker's null title
            // never matches.
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        throw new AssertionError("no marker " + title);
    }

    /** The titles of the shown markers but the own position's. */
    private static List<String> titles(AMap aMap) {
        List<String> out = new ArrayList<>();
        for (Marker m : aMap.getMapScreenMarkers()) {
            // The own-position marker is the one without a title, so it is left out.
            if (m.getTitle() != null) {
                out.add(m.getTitle());
            }
        }
        return out;
    }

    // ---- the backend's side, read with the signed-in member's token

    private List<PackageInfo> packages(int status) {
        // Status 0 returns running packages and 1 returns overdue ones. Only the first page of ten
        // is read.
        Map<String, String> query = page();
        query.put("status", String.valueOf(status));
        return api.getPackages(query).blockingFirst().getItems();
    }

    private List<ConsumeRecord> records() {
        // Tests read get(0) as the payment just made, relying on the order in which the backend
        // returns records.
        return api.getConsumeRecords(page()).blockingFirst().getItems();
    }

    private List<CouponInfo> coupons() {
        Map<String, String> query = page();
        // Type 0 with status 0, as the count after redemption expects.
        query.put("types", "0");
        query.put("status", "0");
        return api.getCoupons(query).blockingFirst().getItems();
    }

    private static Map<String, String> page() {
        // A new mutable map each call, because callers add their own keys to it.
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "10");
        return map;
    }
}
