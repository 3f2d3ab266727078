/*
 * Drives the service booking, order, wallet, record, message, equipment, mall, push, update and
 * leftover screens end to end under Robolectric, each test against a fresh backend with every
 * permission the app asks for already granted. Unlike the account tests, it sets up most
 * preconditions straight through ApiServiceImpl: signing in, booking and paying orders, binding
 * cards and withdrawing. It then opens the screen under test and checks it both on screen and
 * against the backend, reading the API or the raw order JSON over OkHttp. The helpers share the
 * cached token, and mainScreen() signs in only when no token is cached, so state a test set up
 * through the API is what its screens load.
 */
package com.pellavan.user.jobs;

import static com.pellavan.user.AppRun.open;
import static com.pellavan.user.AppRun.text;
import static com.pellavan.user.AppRun.type;
import static com.pellavan.user.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.common.basic.cache.SpCache;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellavan.backend.Backend;
import com.pellavan.user.AppRun;
import com.pellavan.user.MainActivity;
import com.pellavan.user.R;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.data.entity.ConsumeRecord;
import com.pellavan.user.data.entity.SearchTip;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.presenter.ServePresenter;
import com.pellavan.user.ui.activity.AddBankActivity;
import com.pellavan.user.ui.activity.CompanyActivity;
import com.pellavan.user.ui.activity.EvaluationActivity;
import com.pellavan.user.ui.activity.IDManagerActivity;
import com.pellavan.user.ui.activity.MessageDetailActivity;
import com.pellavan.user.ui.activity.MyEquipmentActivity;
import com.pellavan.user.ui.activity.NormalH5Activity;
import com.pellavan.user.ui.activity.PayActivity;
import com.pellavan.user.ui.activity.RecordActivity;
import com.pellavan.user.ui.activity.SearchAddressActivity;
import com.pellavan.user.ui.activity.ServeActivity;
import com.pellavan.user.ui.activity.ServeDetailActivity;
import com.pellavan.user.ui.activity.ServeOrderActivity;
import com.pellavan.user.ui.activity.TestActivity;
import com.pellavan.user.ui.activity.WalletActivity;
import com.pellavan.user.ui.activity.WithdrawActivity;
import com.pellavan.user.ui.fragment.TestFragment;
import com.pellavan.user.ui.fragment.WebFragment;
import com.pellavan.user.ui.widget.CalendarDialog;
import com.pellavan.user.util.UserInfoKt;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.Unit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The service, wallet, record, message, equipment, mall, push, update and remaining jobs (issue 9), each run
 * from the app's own screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServeJobsTest {

    /**
     * The seeded member; it is also the contact phone on every order that book() makes.
     */
    private static final String MEMBER = "13800000001";
    /**
     * Card number bound through the API or typed into the add-card screen; screens show it with
     * spaces, so checks strip those before comparing.
     */
    private static final String CARD = "6222020200001234567";

    /**
     * The API client the tests use to prepare and check the backend next to the screens; a new one
     * is made for each test in setUp.
     */
    private ApiServiceImpl api;

    @Before
    public void setUp() {
        AppRun.freshBackend();
        // All location, camera and storage permissions are granted at the start, so no screen
        // stops at a permission request and the photo helper always finds a camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        api = new ApiServiceImpl();
    }

    // ---- services

    /** Job 14: a repair booked from its Home tile, with a photo, paid from the balance, opens its detail. */
    @Test
    public void repairIsBookedFromHomeAndPaid() throws Exception {
        // Home tile 4 opens repair booking; the check on the exact class guards against another
        // screen opening.
        ServeActivity serve = serveScreen(4);
        assertEquals(ServeActivity.class, serve.getClass());
        // Taking the first choice of both the equipment and the accident groups makes the total
        // 20.
        tag(serve, R.id.relief_equipment_layout, 0);
        tag(serve, R.id.relief_accident_layout, 0);
        assertTrue(text(serve, R.id.serve_total_money).contains("20"));

        // The photo list holds one more entry than photos, the add slot at row 0: after one photo
        // its size is 2, and after the delete it is back to 1.
        row(serve.findViewById(R.id.relief_recycler), 0).performClick();
        photograph(serve, "blurred");
        until(() -> serve.getMPhotoPath().size() == 2);
        // With a photo in row 0, tapping it asks to delete that photo through the "delete" dialog
        // instead of taking a new one.
        row(serve.findViewById(R.id.relief_recycler), 0).performClick();
        fragmentView(serve, "delete").findViewById(R.id.base_dialog_positive).performClick();
        AppRun.settle(100);
        assertEquals(1, serve.getMPhotoPath().size());
        row(serve.findViewById(R.id.relief_recycler), 0).performClick();
        photograph(serve, "brake");
        until(() -> serve.getMPhotoPath().size() == 2);

        click(serve, R.id.serve_btn);
        // Submitting is refused first for the missing date, and then, below, for a ten-digit
        // phone.
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());
        click(serve, R.id.fix_select_date);
        submitPicker();
        click(serve, R.id.fix_select_time);
        AppRun.settle(100);
        // Confirming the time dialog without scrolling picks its first value, "00:00".
        fragmentView(serve, "time").findViewById(R.id.time_confirm).performClick();
        assertEquals("00:00", text(serve, R.id.fix_select_time));
        type(serve, R.id.serve_name, "王小明");
        type(serve, R.id.serve_phone, "1380000000");
        click(serve, R.id.serve_btn);
        assertEquals("请先填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(serve, R.id.serve_phone, "13800000001");
        click(serve, R.id.serve_btn);
        // The screen keeps the order number once the booking is accepted; until then it is null.
        until(() -> serve.getMOrderNo() != null);

        JsonObject order = order(serve.getMOrderNo());
        // A new order is at status "10" with service type 20. Only the remaining photo is sent, so
        // there is a first picture key and no second.
        assertEquals("10", order.get("status").getAsString());
        assertEquals(20, order.get("serveType").getAsInt());
        assertNotNull(Backend.uploaded(order.get("problemPicture1").getAsString()));
        assertFalse(order.has("problemPicture2"));
        PayActivity pay = open(PayActivity.class);
        // The pay screen gets order type "5" for a repair.
        assertEquals("5", pay.getIntent().getStringExtra("order_type"));
        click(pay, R.id.pay_bank);
        click(pay, R.id.pay_btn);
        // Paying finishes the booking screen and opens the order's detail, whose button then
        // offers confirmation. The backend status moves from "10" to "20".
        until(serve::isFinishing);
        ServeDetailActivity detail = open(ServeDetailActivity.class);
        until(() -> text(detail, R.id.serve_detail_info).contains(serve.getMOrderNo()));
        assertEquals("确认完成", text(detail, R.id.serve_detail_status_btn));
        assertEquals("20", api.getServeOrderDetail(serve.getMOrderNo()).blockingFirst().getStatus());
    }

    /** Job 15: the address search lists the places for a keyword and hands the tapped one back; a rescue is booked. */
    @Test
    public void addressIsPickedBySearch() throws Exception {
        ServeActivity serve = serveScreen(5);
        // The address filled in by the location fix, kept to compare against after the search.
        String located = text(serve, R.id.relief_address);
        click(serve, R.id.relief_address);
        SearchAddressActivity search = open(SearchAddressActivity.class);
        type(search, R.id.search_edit, "不存在的地方");
        AppRun.settle(100);
        // A keyword with no match shows the no-address toast and leaves the list empty.
        assertEquals("未搜索到相关地址", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_edit, "天坛");
        AppRun.settle(100);
        View place = row(search.findViewById(R.id.search_recycler), 0);
        assertEquals("天坛公园", text(place, R.id.search_item_name));
        // Tapping a place finishes the search with RESULT_OK and the chosen place under "tip".
        place.performClick();

        ShadowActivity result = shadowOf(search);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        SearchTip tip = result.getResultIntent().getParcelableExtra("tip");
        assertEquals("天坛公园", tip.getName());
        // The booking screen reads the place back under a hidden (blank) key, so its address stays the located one.
        shadowOf(serve).receiveResult(shadowOf(serve).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                result.getResultIntent());
        assertEquals(located, text(serve, R.id.relief_address));

        tag(serve, R.id.relief_equipment_layout, 0);
        // Index 1 of the accident group is a different choice from the repair test.
        tag(serve, R.id.relief_accident_layout, 1);
        type(serve, R.id.serve_name, "王小明");
        type(serve, R.id.serve_phone, MEMBER);
        click(serve, R.id.serve_btn);
        until(() -> serve.getMOrderNo() != null);
        JsonObject order = order(serve.getMOrderNo());
        // A rescue is service type 30. It carries the located address and no appointment time,
        // matching book(), which sends none for type "30".
        assertEquals(30, order.get("serveType").getAsInt());
        assertEquals(located, order.get("address").getAsString());
        assertFalse(order.has("appointmentTime"));
    }

    /**
     * Job 16: Mine's repair orders list a waiting order, cancelled with a reason, and a paid one, confirmed; each
     * refreshes the open lists, and none of them throws.
     */
    @Test
    public void repairOrdersAreCancelledAndConfirmed() throws Exception {
        Thrown thrown = new Thrown();
        // Registered before anything runs, so any exception thrown by an app subscriber during the
        // test is collected.
        EventBus.getDefault().register(thrown);
        signIn();
        // Two repair orders are made: the first stays unpaid, and the second is paid through the
        // API, which moves it to status "20".
        String waiting = book("20", "201", 2011);
        String serving = book("20", "202", 2021);
        pay(serving, "5");
        MainActivity main = mainScreen();
        // The repair entry on Mine opens the service order list.
        mine(main).findViewById(R.id.mine_fix).performClick();
        ServeOrderActivity orders = open(ServeOrderActivity.class);
        AppRun.settle(500);

        RecyclerView waitingList = list(orders);
        // The first tab lists only the unpaid order.
        assertEquals(1, waitingList.getAdapter().getItemCount());
        row(waitingList, 0).performClick();
        ServeDetailActivity detail = open(ServeDetailActivity.class);
        until(() -> "取消订单".equals(text(detail, R.id.serve_detail_status_btn)));
        click(detail, R.id.serve_detail_status_btn);
        // The first picker confirm picks the cancel reason at its default, the first entry of
        // serve_cancel_reasons, and the "cancel" dialog then confirms.
        submitPicker();
        fragmentView(detail, "cancel").findViewById(R.id.base_dialog_positive).performClick();
        until(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The open list drops the cancelled order without a manual refresh; the backend marks it
        // "40" with the chosen reason.
        until(() -> waitingList.getAdapter().getItemCount() == 0);
        JsonObject cancelled = order(waiting);
        assertEquals("40", cancelled.get("status").getAsString());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.serve_cancel_reasons)[0],
                cancelled.get("cancelReason").getAsString());
        detail.onBackPressed();

        // The tab for status 20 lists the paid order; confirming it moves it to "30".
        click(orders, R.id.serve_order_tab_20);
        AppRun.settle(500);
        row(list(orders), 0).performClick();
        ServeDetailActivity second = open(ServeDetailActivity.class);
        until(() -> "确认完成".equals(text(second, R.id.serve_detail_status_btn)));
        click(second, R.id.serve_detail_status_btn);
        until(() -> "已确认完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", api.getServeOrderDetail(serving).blockingFirst().getStatus());
        AppRun.settle(300);
        // The listener is unregistered before the check, so the bus stops holding this test's list
        // even when the assertion fails.
        EventBus.getDefault().unregister(thrown);
        // Comparing with an empty list makes a failure print every exception that was thrown.
        assertEquals(new ArrayList<Throwable>(), thrown.seen);
    }

    /** What the app's event subscribers threw; the bus itself only logs it. */
    public static final class Thrown {
        final List<Throwable> seen = new ArrayList<>();

        @Subscribe
        public void onThrown(SubscriberExceptionEvent event) {
            seen.add(event.throwable);
        }
    }

    /** Job 17: a finished rescue is rated from its detail; the stars reach the backend. */
    @Test
    public void finishedRescueIsRated() throws Exception {
        signIn();
        // A rescue is booked, paid as order type 6 and confirmed through the API, so it sits at
        // status "30" and offers a rating.
        String no = book("30", "301", 3011);
        pay(no, "6");
        api.confirmServeOrder(no).blockingFirst();
        MainActivity main = mainScreen();
        mine(main).findViewById(R.id.mine_help).performClick();
        ServeOrderActivity orders = open(ServeOrderActivity.class);
        // Finished orders are under the tab for status 30.
        click(orders, R.id.serve_order_tab_30);
        AppRun.settle(500);
        row(list(orders), 0).performClick();
        ServeDetailActivity detail = open(ServeDetailActivity.class);
        until(() -> "评价".equals(text(detail, R.id.serve_detail_status_btn)));
        click(detail, R.id.serve_detail_status_btn);

        // The detail asks for the rating screen with a result request; Robolectric does not start
        // it, so it is built from the same intent.
        ShadowActivity.IntentForResult asked = shadowOf(detail).getNextStartedActivityForResult();
        EvaluationActivity rate = Robolectric.buildActivity(EvaluationActivity.class, asked.intent).setup().visible().get();
        // The rating screen names the service member the backend assigned to the order.
        assertEquals(api.getServeOrderDetail(no).blockingFirst().getServiceMember().getName(), text(rate, R.id.evaluation_name));
        ((AppCompatRatingBar) rate.findViewById(R.id.evaluation_total_ratingbar)).setRating(4.5f);
        ((AppCompatRatingBar) rate.findViewById(R.id.evaluation_serve_satisfied_ratingbar)).setRating(5f);
        ((AppCompatRatingBar) rate.findViewById(R.id.evaluation_serve_skill_ratingbar)).setRating(4f);
        ((AppCompatRatingBar) rate.findViewById(R.id.evaluation_serve_master_ratingbar)).setRating(3f);
        click(rate, R.id.evaluation_submit_btn);
        until(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());
        JsonObject rated = order(no);
        // The total bar sets the satisfaction star, 4.5, and the last bar, set to 3, sets the
        // efficiency star, which the backend keeps as "3.0".
        assertEquals("4.5", rated.get("satisfactionStar").getAsString());
        assertEquals("3.0", rated.get("serviceEfficiencyStar").getAsString());
        // Returning RESULT_OK to the detail, as the rating screen would, lets it reload the order.
        shadowOf(detail).receiveResult(asked.intent, Activity.RESULT_OK, null);
        AppRun.settle(300);
    }

    // ---- wallet and records

    /** Job 21: the wallet shows the bound card, folds it open, and removes it. */
    @Test
    public void walletShowsAndRemovesTheCard() {
        signIn();
        api.bindBankCard(CARD, "王小明", "110101199001011234").blockingFirst();
        WalletActivity wallet = wallet();
        until(() -> text(wallet, R.id.wallet_bank_card_no).replace(" ", "").equals(CARD));
        // The balance shown has to contain 500.
        assertTrue(text(wallet, R.id.wallet_balance).contains("500"));
        // Tapping the card row unfolds the card details.
        click(wallet, R.id.wallet_bank_layout);
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.wallet_bank_card_layout).getVisibility());
        click(wallet, R.id.wallet_copy_btn);
        ClipboardManager clipboard = (ClipboardManager) wallet.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the card number on the clipboard without spaces.
        assertEquals(CARD, String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
        click(wallet, R.id.wallet_unbind_btn);
        // Unbinding leaves the backend with no card, and the add button is shown again.
        until(() -> "未绑定银行卡".equals(text(wallet, R.id.wallet_bank_card_no)));
        assertTrue(api.getBankList().blockingFirst().isEmpty());
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.wallet_add_bank_btn).getVisibility());
    }

    /** Job 22: withdrawing without a card offers to add one; the added card shows in the wallet. */
    @Test
    public void cardIsAddedFromTheWallet() {
        signIn();
        WalletActivity wallet = wallet();
        until(() -> "未绑定银行卡".equals(text(wallet, R.id.wallet_bank_card_no)));
        // Withdrawing with no card bound opens the "no_bank" dialog, whose positive button asks
        // for the add-card screen with a result request.
        click(wallet, R.id.wallet_withdraw_btn);
        AppRun.settle(100);
        fragmentView(wallet, "no_bank").findViewById(R.id.base_dialog_positive).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(wallet).getNextStartedActivityForResult();
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class, asked.intent).setup().visible().get();
        type(add, R.id.add_bank_name, "王小明");
        type(add, R.id.add_bank_id_no, "110101199001011234");
        type(add, R.id.add_bank_card_no, CARD);
        click(add, R.id.add_bank_btn);
        until(add::isFinishing);
        assertEquals("添加银行卡成功", ShadowToast.getTextOfLatestToast());
        // The add screen finishes with RESULT_OK once the backend holds the card.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(CARD, api.getBankList().blockingFirst().get(0).getBankCardNo());

        // Passing the result back makes the wallet load the card again.
        shadowOf(wallet).receiveResult(asked.intent, Activity.RESULT_OK, null);
        until(() -> text(wallet, R.id.wallet_bank_card_no).replace(" ", "").equals(CARD));
    }

    /** Job 23: money is withdrawn to the bound card. */
    @Test
    public void moneyIsWithdrawnToTheCard() {
        signIn();
        api.bindBankCard(CARD, "王小明", "110101199001011234").blockingFirst();
        WalletActivity wallet = wallet();
        // The wallet has to have loaded its card first; with none, the withdraw button offers to
        // add one, as job 22 shows.
        until(() -> wallet.getBankInfo() != null);
        click(wallet, R.id.wallet_withdraw_btn);
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        // The withdraw screen shows the card number, spaced, as the end of its label.
        until(() -> text(withdraw, R.id.withdraw_bank_card).replace(" ", "").endsWith(CARD));
        click(withdraw, R.id.withdraw_btn);
        // An empty amount is refused before any request.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_money_edit, "100");
        click(withdraw, R.id.withdraw_btn);
        until(withdraw::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The backend keeps the amount with two decimals, so "100" is stored as "100.00".
        assertEquals("100.00", api.getWithdrawRecords(page()).blockingFirst().getItems().get(0).getAmount());
    }

    /** Job 24: the wallet's records list the spending and the withdrawals. */
    @Test
    public void recordsListSpendingAndWithdrawals() {
        signIn();
        // One paid repair of 20 and one withdrawal of 50 give each record list a first row to
        // check.
        pay(book("20", "201", 2011), "5");
        api.bindBankCard(CARD, "王小明", "110101199001011234").blockingFirst();
        // The withdrawal goes to the id of the only bound card.
        api.withdrawToBankCard(String.valueOf(api.getBankList().blockingFirst().get(0).getId()), "50").blockingFirst();
        WalletActivity wallet = wallet();

        click(wallet, R.id.wallet_consume_record);
        RecordActivity spending = open(RecordActivity.class);
        AppRun.settle(500);
        View spent = row(list(spending), 0);
        assertEquals("维修业务", text(spent, R.id.consume_type));
        // Spending is shown with a minus sign.
        assertTrue(text(spent, R.id.consume_money).startsWith("-"));
        assertTrue(text(spent, R.id.consume_money).contains("20"));

        click(wallet, R.id.wallet_withdraw_record);
        RecordActivity withdrawals = open(RecordActivity.class);
        AppRun.settle(500);
        View drawn = row(list(withdrawals), 0);
        assertTrue(text(drawn, R.id.withdraw_record_item_money).contains("50"));
        // A new withdrawal is still under review.
        assertEquals("审核中", text(drawn, R.id.withdraw_record_item_status));
    }

    /** Job 25: the message tab lists the system messages; a tap opens one. */
    @Test
    public void messagesAreListedAndRead() {
        MainActivity main = mainScreen();
        View messages = tab(main, "message");
        RecyclerView list = messages.findViewById(R.id.common_recycler);
        // The backend holds two system messages for the member.
        until(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0);
        assertEquals("欢迎使用换电服务", text(first, R.id.message_item_title));
        first.performClick();
        MessageDetailActivity detail = open(MessageDetailActivity.class);
        // The detail screen takes the message title as its title.
        assertEquals("欢迎使用换电服务", String.valueOf(detail.getTitle()));
        assertTrue(text(detail, R.id.message_detail_txt).startsWith("实名认证并办理套餐后"));
    }

    /** Job 32: Mine's equipment shows the member's bike and battery. */
    @Test
    public void equipmentShowsBikeAndBattery() {
        MainActivity main = mainScreen();
        mine(main).findViewById(R.id.mine_equipment).performClick();
        MyEquipmentActivity equipment = open(MyEquipmentActivity.class);
        // The bike row starts with the frame number the backend holds for the member, and the
        // error view stays hidden.
        until(() -> text(equipment, R.id.equipment_car_name).startsWith("L2020110100000001"));
        assertEquals(View.GONE, equipment.findViewById(R.id.equipment_error).getVisibility());
        RecyclerView batteries = equipment.findViewById(R.id.equipment_battery_recycler);
        assertEquals(1, batteries.getAdapter().getItemCount());
    }

    // ---- mall, share, push, update

    /** Job 34: the mall page pays an order from the balance through the JS bridge and hears the result. */
    @Test
    public void mallPagePaysThroughTheBridge() throws Exception {
        NormalH5Activity mall = mall();
        WebFragment web = (WebFragment) mall.getSupportFragmentManager().findFragmentById(R.id.normal_content);
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().startsWith("https://mall.example/index/"));
        // The mall URL carries the cached token, so the page signs in as the member.
        assertTrue(shadowOf(web.getWebView()).getLastLoadedUrl().contains(SpCache.INSTANCE.getString("token")));
        // The page asks for a balance payment (payType 2) of 30. The app replies by evaluating
        // JavaScript that names payResult, and the backend records a mall spend of "30.00".
        fromPage(web, "{\"action\":\"pay\",\"value\":{\"payType\":2,\"amount\":\"30\"}}");
        until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(web.getWebView()).getLastEvaluatedJavascript().contains("payResult"));
        ConsumeRecord record = api.getConsumeRecords(page()).blockingFirst().getItems().get(0);
        assertEquals("商城业务", record.getName());
        assertEquals("30.00", record.getAmount());

        // The close action finishes the page with RESULT_OK.
        fromPage(web, "{\"action\":\"close\"}");
        AppRun.settle(100);
        assertTrue(mall.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mall).getResultCode());
    }

    /** Job 35: a page shares a link; with no WeChat here the share ends in its (hidden, blank) error toast. */
    @Test
    public void pageSharesALink() throws Exception {
        NormalH5Activity mall = mall();
        WebFragment web = (WebFragment) mall.getSupportFragmentManager().findFragmentById(R.id.normal_content);
        // The toast count is taken before the share, so the check below shows the share produced
        // exactly one toast.
        int toasts = ShadowToast.shownToastCount();
        fromPage(web, "{\"action\":\"shareLink\",\"value\":{\"type\":0,\"title\":\"电池\","
                + "\"desc\":\"48V\",\"url\":\"https://mall.example/goods/501\"}}");
        AppRun.settle(200);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    /** Job 37: a push notice of a service order opens that order's detail. */
    @Test
    public void pushNoticeOpensTheServiceOrder() {
        signIn();
        // An install order (type "10") booked with reason 0, so no reason list is sent and it
        // stays unpaid at status "10".
        String no = book("10", "101", 0);
        // The push payload comes in the "msg" extra as JSON naming the service type and the order
        // number.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("msg", "{\"type\":1,\"serverType\":10,\"orderNo\":\"" + no + "\"}");
        Robolectric.buildActivity(MainActivity.class, notice).setup().visible();
        ServeDetailActivity detail = open(ServeDetailActivity.class);
        Intent again;
        // All other started activities are drained; none may be a second detail screen, so the
        // notice opens the detail only once.
        while ((again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(ServeDetailActivity.class.getName(), again.getComponent().getClassName());
        }
        assertEquals("安装订单详情", String.valueOf(detail.getTitle()));
        until(() -> text(detail, R.id.serve_detail_info).contains(no));
        // An unpaid install order offers cancelling.
        assertEquals("取消订单", text(detail, R.id.serve_detail_status_btn));
        // a notice with an empty message opens the main screen alone
        Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("msg", "")).setup().visible();
        // An empty message opens nothing beyond the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Job 38: the main screen offers the newer version; its APK downloads and is handed to the installer. */
    @Test
    public void updateIsOfferedAndDownloaded() {
        MainActivity main = mainScreen();
        // The update dialog shows up under the tag "update" once the main screen has checked
        // versions.
        until(() -> main.getSupportFragmentManager().findFragmentByTag("update") != null);
        View dialog = fragmentView(main, "update");
        assertEquals("Fixes and improvements", text(dialog, R.id.base_update_content));
        ((CheckBox) dialog.findViewById(R.id.base_update_next)).setChecked(true);
        assertTrue(SpCache.INSTANCE.getBoolean("next_update"));
        dialog.findViewById(R.id.base_update_action).performClick();
        String install = main.getString(R.string.base_update_install);
        // The action button's label changes to the install string when the download is done, and
        // the APK is found in the cache as update.apk.
        until(() -> install.equals(text(dialog, R.id.base_update_action)));
        File apk = new File(main.getCacheDir(), "update.apk");
        assertTrue(apk.length() > 0);
        dialog.findViewById(R.id.base_update_action).performClick();
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Other started activities are skipped until the first ACTION_VIEW, which must carry the
        // APK MIME type.
        while (installer != null && !Intent.ACTION_VIEW.equals(installer.getAction())) {
            installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(installer);
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    // ---- screens nothing opens

    /** Job 39: the unit certificate screen uploads a photo it takes. */
    @Test
    public void companyCertificatePhotoIsUploaded() throws Exception {
        signIn();
        // Nothing in the app opens this screen, so it is built directly after signing in.
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class).setup().visible().get();
        // Unlike the booking screens, this tap opens the camera itself, so photograph() only
        // answers it.
        click(company, R.id.company_img);
        photograph(company, "licence");
        until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        String key = ServePresenter.getUploadKey(company.getMPresenter());
        UserInfo user = UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user"));
        // The upload key is "serve_", then the user's unique id, then an underscore and a suffix,
        // and the backend holds it.
        assertTrue(key.startsWith("serve_" + user.getUnique() + "_"));
        assertNotNull(Backend.uploaded(key));
    }

    /** Job 40: the screens with no function of their own open and show what they hold. */
    @Test
    public void screensWithoutAFunctionOpen() {
        signIn();
        IDManagerActivity ids = Robolectric.buildActivity(IDManagerActivity.class).setup().visible().get();
        assertEquals("证件管理", String.valueOf(ids.getTitle()));
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().visible().get();
        AppRun.settle(100);
        assertTrue(test.getSupportFragmentManager().findFragmentById(R.id.common_frame) instanceof TestFragment);

        List<Object> confirmed = new ArrayList<>();
        // The listener is a Kotlin function, so it has to return Unit.INSTANCE. It records each
        // confirm, and the test expects exactly one.
        CalendarDialog calendar = new CalendarDialog.Builder().setOnConfirmListener(dates -> {
            confirmed.add(dates);
            return Unit.INSTANCE;
        }).build();
        calendar.show(test.getSupportFragmentManager(), "calendar");
        AppRun.settle(100);
        // The header shows the year and month as four digits, a dash and one or two digits, such
        // as 2030-1.
        assertTrue(text(calendar.requireView(), R.id.calendar_year_month).matches("\\d{4}-\\d{1,2}"));
        calendar.requireView().findViewById(R.id.calendar_confirm).performClick();
        AppRun.settle(100);
        assertEquals(1, confirmed.size());
        // Confirming also dismisses the dialog, so its tag is gone.
        assertNull(test.getSupportFragmentManager().findFragmentByTag("calendar"));
    }

    // ---- helpers

    /** Signs the seeded member in as the app's login does: the token, then the user, stored. */
    private void signIn() {
        // The code is requested with type "0" and read from the backend's record. The user is
        // fetched only after the token is cached, the order the app's login keeps. "phone" is
        // stored as the app's login stores it.
        api.getSmsCode(MEMBER, "0").blockingFirst();
        SpCache.INSTANCE.put("token", api.loginBySocial(MEMBER, Backend.lastCode(MEMBER), "0", null, null, null)
                .blockingFirst().getAccess_token());
        SpCache.INSTANCE.put("user", UserInfoKt.toJsonString(api.getUserInfo().blockingFirst()));
        SpCache.INSTANCE.put("phone", MEMBER);
    }

    private MainActivity mainScreen() {
        // A test that signed in earlier keeps its session and the orders or cards it set up;
        // otherwise the member is signed in here first.
        if (SpCache.INSTANCE.getString("token").isEmpty()) {
            signIn();
        }
        // The main screen is built straight from the cache, with no login screen in between.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        AppRun.settle(500);
        return main;
    }

    private static View tab(MainActivity main, String tag) {
        FragmentTabHost tabs = main.findViewById(R.id.fragment_tab_host);
        tabs.setCurrentTabByTag(tag);
        AppRun.settle(500);
        // Returns the tab fragment's view, looked up under the tab's own tag after the switch has
        // settled.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static View mine(MainActivity main) {
        return tab(main, "personal_center");
    }

    /** The booking screen of a Home function tile (3 install, 4 repair, 5 rescue), located and loaded. */
    private ServeActivity serveScreen(int tile) {
        MainActivity main = mainScreen();
        // The tile index is the row position in Home's function list; the doc above gives tiles 3
        // to 5.
        row(main.getSupportFragmentManager().findFragmentByTag("home").getView().findViewById(R.id.home_function_recycler), tile)
                .performClick();
        ServeActivity serve = open(ServeActivity.class);
        // The screen is ready only once it has its service info, a district code and a located
        // address, all of which arrive asynchronously.
        until(() -> serve.getServeInfo() != null && serve.getMAdCode() != null && text(serve, R.id.relief_address).length() > 0);
        AppRun.settle(300);
        return serve;
    }

    private WalletActivity wallet() {
        MainActivity main = mainScreen();
        mine(main).findViewById(R.id.mine_wallet).performClick();
        return open(WalletActivity.class);
    }

    private NormalH5Activity mall() {
        MainActivity main = mainScreen();
        ((FragmentTabHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildTabViewAt(1).performClick();
        NormalH5Activity mall = open(NormalH5Activity.class);
        AppRun.settle(300);
        return mall;
    }

    /** A call of the page through the bridge's JavaScript channel, as its script makes it. */
    private static void fromPage(WebFragment web, String data) throws Exception {
        // The bridge registers its JavaScript interface under a name held in the private static
        // CHANNEL field, so that name is read by reflection to find the interface object.
        Field name = BridgeWebView.class.getDeclaredField("CHANNEL");
        name.setAccessible(true);
        Object channel = shadowOf(web.getWebView()).getJavascriptInterface((String) name.get(null));
        // The interface's send method is called with "nativeCallback" and the JSON, the way the
        // page script calls it. setAccessible is needed because the interface class itself need
        // not be public.
        Method send = channel.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(channel, "nativeCallback", data, null);
    }

    /** A service order booked through the API (the booking screen is job 14's). */
    private String book(String type, String item, int reason) {
        // A reason of 0 means no reason list, and null is sent instead.
        ArrayList<Integer> reasons = new ArrayList<>();
        if (reason != 0) {
            reasons.add(reason);
        }
        // Every order uses the same district, coordinates, address and contact. A rescue (type
        // "30") gets no appointment time, while the others get a fixed future one. The record
        // number returned identifies the order in later calls.
        return api.submitServeRequest(type, "110101", item, reasons.isEmpty() ? null : reasons, null, "116.4330", "39.9340",
                "北京市东城区东直门南大街 1 号", null, null, null, null, "30".equals(type) ? null : "2030-01-01 10:00",
                "王小明", MEMBER).blockingFirst().getRecordNo();
    }

    /** Pays a service order (order type 4 install, 5 repair, 6 rescue) from the balance (the server answers 201, paid). */
    private void pay(String recordNo, String orderType) {
        try {
            // blockingFirst rethrows the server's answer, 201 for paid at once, as a
            // RuntimeException, which is swallowed. Any other failure is caught by the status
            // check that follows instead.
            api.createPayOrder("110101", null, orderType, "2", null, null, null, null, recordNo).blockingFirst();
        } catch (RuntimeException paid) {
            // 201: paid at once
        }
        assertEquals("20", api.getServeOrderDetail(recordNo).blockingFirst().getStatus());
    }

    /** The order as the backend keeps it (all its fields, not only those the app's entity reads). */
    private static JsonObject order(String recordNo) throws IOException {
        // The order is read over raw HTTP with the cached token, so fields the app's entity lacks,
        // such as the picture keys and the cancel reason, can be checked. The base URL comes from
        // the pellavan.baseUrl system property.
        Request request = new Request.Builder()
                .url(System.getProperty("pellavan.baseUrl") + "api/product-serve/service-applicatio-record-detail?recordNo=" + recordNo)
                .header("Authorization", "Bearer " + SpCache.INSTANCE.getString("token")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The body is read whole inside try-with-resources, so the response is closed after
            // parsing.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * First page, 10 items; the records tests only read item 0.
     */
    private static Map<String, String> page() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "10");
        return map;
    }

    /** Answers the camera the app asked with a photo, as the camera app would. */
    private static void photograph(Activity activity, String name) throws Exception {
        // The settle lets the caller's tap start the camera before its intent is read.
        AppRun.settle(100);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The file is written where the app asked through EXTRA_OUTPUT, then an OK result with an
        // empty intent is returned, as a camera app does after writing there.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        image.getGraphics().drawString(name, 4, 20);
        File file = new File(out.getPath());
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /** Taps the confirm button of the picker dialog shown last. */
    private static void submitPicker() {
        AppRun.settle(100);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's confirm button is found by its "submit" tag anywhere in the dialog window.
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        AppRun.settle(100);
    }

    private static void tag(Activity activity, int layout, int position) {
        ((android.view.ViewGroup) activity.findViewById(layout)).getChildAt(position).performClick();
        AppRun.settle(50);
    }

    private static View fragmentView(FragmentActivity activity, String tag) {
        // The settle lets the dialog commit first; requireView throws if the fragment has no view
        // yet.
        AppRun.settle(100);
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return ((DialogFragment) fragment).requireView();
    }

    private static RecyclerView list(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // On screens with tabs, several fragments hold a common_recycler, so only a visible
            // fragment's list counts.
            if (fragment.isVisible() && fragment.getView() != null && fragment.getView().findViewById(R.id.common_recycler) != null) {
                return fragment.getView().findViewById(R.id.common_recycler);
            }
        }
        throw new AssertionError("no list shown");
    }

    /** The view of the list's row at this position, the list laid out first. */
    private static View row(RecyclerView list, int position) {
        // The list is measured and laid out at 720×1280 first. Without a layout pass,
        // findViewHolderForAdapterPosition returns null even for rows the adapter has.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // A missing row fails with the position and the item count, for example "no row 1 of
            // 1".
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Unlike the account tests' click, this one settles 50 ms, so work posted to the main
        // looper by the click has run.
        AppRun.settle(50);
    }
}
