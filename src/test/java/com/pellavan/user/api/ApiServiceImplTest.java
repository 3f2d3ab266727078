/*
 * Runs ApiServiceImpl over real HTTP against the local Backend. The backend is fetched once per
 * class and reset before every test. SpCache is initialised and cleared so no token carries over,
 * and a new ApiServiceImpl is made each time. Signed-in calls use the SpCache key token, so tests
 * call signIn or put a token first. Results are read with blockingFirst, and failures are checked
 * through assertStatus.
 */
package com.pellavan.user.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.common.basic.cache.SpCache;
import com.common.basic.data.protocol.BaseListInfo;
import com.common.basic.rx.BaseException;
import com.google.gson.Gson;
import com.pellavan.backend.Backend;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.data.entity.CabinetDetail;
import com.pellavan.user.data.entity.CouponInfo;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.data.entity.PayInfo;
import com.pellavan.user.data.entity.PayRequestModel;
import com.pellavan.user.data.entity.ProductInfo;
import com.pellavan.user.data.entity.ServeInfo;
import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.data.entity.ServerNo;
import com.pellavan.user.data.entity.StoreDetail;
import com.pellavan.user.data.entity.StoreInfo;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.data.entity.WithdrawRecord;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's API layer (ApiServiceImpl -> UserRepositoryImpl -> Retrofit) against the backend
 * stand-in: one test per group of related calls, each checking the entity that comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiServiceImplTest {

    /** The seeded member with a balance, packages and equipment. */
    private static final String OLD_MEMBER = "13800000001";

    /**
     * Shared by every test in the class; TestBackend.get hands out the same instance for the whole
     * run.
     */
    private static Backend backend;

    private ApiServiceImpl api;

    @BeforeClass
    public static void startBackend() {
        backend = TestBackend.get();
    }

    @Before
    public void setUp() {
        backend.reset();
        // With Robolectric's plain Application configured, the app's own startup never runs, so
        // SpCache is initialised here before put or clear is called.
        SpCache.INSTANCE.init(RuntimeEnvironment.getApplication());
        SpCache.INSTANCE.clear();
        api = new ApiServiceImpl();
    }

    @Test
    public void signsInBySmsCodeAndReadsAndChangesTheMember() throws Exception {
        String phone = "13912340001";
        // Type "1", as in signIn; the backend records the code that Backend.lastCode then reads.
        assertNotNull(api.getSmsCode(phone, "1").blockingFirst());
        // The code just sent is passed back with "0" and three nulls, the same call signIn makes;
        // later calls send the access token it returns.
        String token = api.loginBySocial(phone, Backend.lastCode(phone), "0", null, null, null).blockingFirst().getAccess_token();
        assertFalse(token.isEmpty());
        SpCache.INSTANCE.put("token", token);

        UserInfo user = api.getUserInfo().blockingFirst();
        assertEquals(phone, user.getPhone());
        // A new phone number starts with authStatus 0 and no package.
        assertEquals(0, user.getAuthStatus());
        assertFalse(user.isPackage());

        UserInfo renamed = api.changeProperty(null, "小明", "周末骑行").blockingFirst();
        assertEquals("小明", renamed.getNikeName());
        assertEquals("周末骑行", renamed.getPersonalizedSignature());
        assertNotNull(api.resetPassword("abc12345").blockingFirst().getPassword());
        assertNotNull(api.submitFeedback("换电柜门打不开").blockingFirst());
        assertTrue(api.getAliUserAuth().blockingFirst().startsWith("target_id="));
        assertFalse(api.checkOpenIdBinding("2088000000000001", "2").blockingFirst().isAuthorize());

        // real-name verification: both photos stored with a private upload token, then submitted
        String uploadToken = api.getUploadToken(true).blockingFirst();
        Map<String, String> auth = new HashMap<>();
        auth.put("realName", "王小明");
        auth.put("cardNumber", "110101199001011234");
        auth.put("frontside", upload(uploadToken, "front.jpg"));
        auth.put("backside", upload(uploadToken, "back.jpg"));
        // Submitting the name, card number and both photo keys moves authStatus from 0 to 1.
        assertEquals(1, api.updateUserInfo(auth).blockingFirst().getAuthStatus());

        assertNotNull(api.logout().blockingFirst());
        // After logout the same token is refused, so the call fails with 401.
        assertStatus(401, api.getUserInfo());
    }

    @Test
    public void withoutATokenTheCallsAnswer401() {
        assertStatus(401, api.getUserInfo());
        assertStatus(401, api.getBankList());
        SpCache.INSTANCE.put("token", "not-a-token");
        assertStatus(401, api.getEquipmentInfo());
    }

    @Test
    public void readsBannersProductsStoresCabinetsAndServiceOffers() {
        assertFalse(api.getBanners().blockingFirst().isEmpty());
        BaseListInfo<com.pellavan.user.data.entity.MallProduct> mall = api.getMallProducts("3", 1).blockingFirst();
        assertFalse(mall.getItems().isEmpty());
        assertNotNull(mall.getItems().get(0).getProductName());

        List<StoreInfo> stores = api.getStoresByArea("110101").blockingFirst();
        assertFalse(stores.isEmpty());
        // The detail is looked up by the id from the area list, and its name must match that list
        // entry.
        StoreDetail store = api.getStoreDetail(stores.get(0).getId()).blockingFirst();
        assertEquals(stores.get(0).getName(), store.getStore().getName());
        assertFalse(store.getStoreAssetList().isEmpty());

        List<StoreInfo> cabinets = api.getCabinets("110101").blockingFirst();
        assertFalse(cabinets.isEmpty());
        CabinetDetail cabinet = api.getCabinetDetail(cabinets.get(0).getCabinetNo()).blockingFirst();
        assertEquals(cabinets.get(0).getCabinetNo(), cabinet.getCabinet().getCabinetNo());
        assertNotNull(cabinet.getCabinetAssetList().get(0).getBoxRoomId());
        assertNotNull(cabinets.get(0).getFullNumber());

        ServeInfo serve = api.getServeInfo("20").blockingFirst();
        assertNotNull(serve.getNowTime());
        assertFalse(serve.getItem().get(0).getProductServeTypeList().isEmpty());

        // From here the calls are made signed in; getEquipmentInfo without a token gives 401, as
        // the test above shows.
        signIn(OLD_MEMBER);
        assertFalse(api.getBannersByType(0).blockingFirst().isEmpty());
        List<ProductInfo> products = api.getProductsByTags(new Integer[]{2, 3}).blockingFirst();
        assertFalse(products.isEmpty());
        for (ProductInfo p : products) {
            // Each product must carry one of the requested tags; the Integer array is matched
            // against string tags "2" and "3".
            assertTrue("2".equals(p.getTag()) || "3".equals(p.getTag()));
        }
        assertFalse(api.getMessages(page()).blockingFirst().getItems().isEmpty());
        // L2020110100000001 is the bike number seeded for OLD_MEMBER.
        assertEquals("L2020110100000001", api.getEquipmentInfo().blockingFirst().getBikeNo());
    }

    @Test
    public void readsPackagesAndRecordsAndCreatesPayOrders() {
        signIn(OLD_MEMBER);
        Map<String, String> running = page();
        // Status 0 with page 1 and size 10; the first package found supplies the packageNo for the
        // exchange-order query.
        running.put("status", "0");
        List<PackageInfo> packages = api.getPackages(running).blockingFirst().getItems();
        assertFalse(packages.isEmpty());
        Map<String, String> usage = page();
        usage.put("packageNo", packages.get(0).getPackageNo());
        assertNotNull(api.getExchangeOrders(usage).blockingFirst().getItems());
        assertNotNull(api.getConsumeRecords(page()).blockingFirst().getItems());

        // The two orders differ only in the fourth argument, "0" or "1": the first answer fills
        // prepayid and sign, the second aliKey, so that argument decides which payment fields come
        // back.
        PayInfo wechat = api.createPayOrder("110101", "1", "0", "0", "0", "1", null, null, null).blockingFirst();
        assertNotNull(wechat.getPrepayid());
        assertNotNull(wechat.getSign());
        PayInfo alipay = api.createPayOrder("110101", "1", "0", "1", "0", "1", null, null, null).blockingFirst();
        assertNotNull(alipay.getAliKey());

        // Built from JSON with Gson, setting payType 1 and amount "29.90".
        PayRequestModel mall = new Gson().fromJson("{\"payType\":1,\"amount\":\"29.90\"}", PayRequestModel.class);
        assertNotNull(api.submitPayment(mall).blockingFirst().getOrderString());

        assertNotNull(api.parseScanCode("C110100001").blockingFirst().getMessage());
    }

    @Test
    public void redeemsACouponCodeAndListsTheCoupons() {
        signIn(OLD_MEMBER);
        assertNotNull(api.exchangeCoupon("HD10OFF").blockingFirst());
        // A second redemption of the same code fails with status 400.
        assertStatus(400, api.exchangeCoupon("HD10OFF"));
        Map<String, String> query = page();
        query.put("types", "0");
        query.put("status", "0");
        List<CouponInfo> coupons = api.getCoupons(query).blockingFirst().getItems();
        // With types 0 and status 0, the one coupon found is the 10.00 coupon just redeemed.
        assertEquals(1, coupons.size());
        assertEquals("10.00", coupons.get(0).getAmount());
        assertNotNull(coupons.get(0).getId());
    }

    @Test
    public void booksFollowsAndRatesAServiceOrder() {
        signIn(OLD_MEMBER);
        ArrayList<Integer> reasons = new ArrayList<>();
        reasons.add(2011);
        // Service type "20" in area 110101 with reason 2011; the recordNo in the answer identifies
        // the order in every later call.
        ServerNo created = api.submitServeRequest("20", "110101", "201", reasons, null, "116.4330", "39.9340",
                "北京市东城区东直门南大街 1 号", "刹车没反应", null, null, null, "2030-01-01 10:00", "王小明", "13800000001").blockingFirst();
        String recordNo = created.getRecordNo();
        assertNotNull(recordNo);

        Map<String, String> query = page();
        query.put("type", "20");
        List<ServeOrderInfo> orders = api.getServeOrders(query).blockingFirst().getItems();
        assertEquals(recordNo, orders.get(0).getRecordNo());
        // One order's status traced through the flow: 10 after booking, 20 once paid, 30 once
        // confirmed, and 40 for the cancelled second order.
        assertEquals("10", api.getServeOrderDetail(recordNo).blockingFirst().getStatus());

        // paid from the balance: the server answers 201, which the app takes as paid
        assertStatus(201, api.createPayOrder("110101", null, "5", "2", null, null, null, null, recordNo));
        assertEquals("20", api.getServeOrderDetail(recordNo).blockingFirst().getStatus());
        assertNotNull(api.getServeOrderDetail(recordNo).blockingFirst().getServiceMember().getName());
        assertNotNull(api.confirmServeOrder(recordNo).blockingFirst());
        assertEquals("30", api.getServeOrderDetail(recordNo).blockingFirst().getStatus());
        assertNotNull(api.submitEvaluation(recordNo, "5", "5", "4", "5").blockingFirst());

        ServerNo second = api.submitServeRequest("20", "110101", "202", null, null, "116.4330", "39.9340",
                "北京市东城区东直门南大街 1 号", null, null, null, null, null, "王小明", "13800000001").blockingFirst();
        assertNotNull(api.cancelOrder(second.getRecordNo(), "不需要了").blockingFirst());
        assertEquals("40", api.getServeOrderDetail(second.getRecordNo()).blockingFirst().getStatus());
    }

    @Test
    public void addsABankCardWithdrawsAndRemovesTheCard() {
        signIn(OLD_MEMBER);
        String cardNo = "6222020200001234567";
        // Card number, holder name and ID number; the new card then comes first in the list.
        assertNotNull(api.bindBankCard(cardNo, "王小明", "110101199001011234").blockingFirst());
        List<BankInfo> cards = api.getBankList().blockingFirst();
        assertEquals(cardNo, cards.get(0).getBankCardNo());

        // The card's numeric id is sent as a string with amount "10", and the record reports the
        // amount as "10.00".
        assertNotNull(api.withdrawToBankCard(String.valueOf(cards.get(0).getId()), "10").blockingFirst());
        WithdrawRecord record = api.getWithdrawRecords(page()).blockingFirst().getItems().get(0);
        assertEquals("10.00", record.getAmount());
        assertNotNull(record.getOrderNo());

        // Unbinding uses the card number, not the id, and leaves the list empty.
        assertNotNull(api.unbindBankCard(cardNo).blockingFirst());
        assertTrue(api.getBankList().blockingFirst().isEmpty());
    }

    /**
     * Sends an SMS code, signs in with Backend.lastCode and stores the token in SpCache, where the
     * API layer reads it.
     */
    private void signIn(String phone) {
        api.getSmsCode(phone, "1").blockingFirst();
        SpCache.INSTANCE.put("token", api.loginBySocial(phone, Backend.lastCode(phone), "0", null, null, null).blockingFirst().getAccess_token());
    }

    /**
     * Returns a new mutable map on each call, so a test can add filters without touching other
     * queries.
     */
    private static Map<String, String> page() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("size", "10");
        return map;
    }

    /** Stores a small file with the backend's upload route (what the Qiniu stand-in does) and returns its key. */
    private static String upload(String token, String name) throws Exception {
        // A multipart form with token, key and a three-byte file, sent with a new OkHttpClient
        // outside the app's API layer.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", name)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))
                .build();
        Request request = new Request.Builder().url(backend.baseUrl() + "qiniu/upload").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        return name;
    }

    /**
     * A call that succeeds reaches fail, whose AssertionError is not a RuntimeException and so is
     * not caught here. An error arrives as the RuntimeException from blockingFirst, with the
     * BaseException as its cause.
     */
    private static void assertStatus(int status, Observable<?> call) {
        try {
            call.blockingFirst();
            fail("expected status " + status);
        } catch (RuntimeException e) {
            Throwable cause = e.getCause();
            // Using e as the message prints the actual error when the cause is of some other type.
            assertTrue(String.valueOf(e), cause instanceof BaseException);
            assertEquals(status, ((BaseException) cause).getCode());
        }
    }
}
