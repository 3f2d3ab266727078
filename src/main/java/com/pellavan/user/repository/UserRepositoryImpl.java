/*
 * Implements the user service by turning each call into a request on one ApiService proxy, which
 * is built from the shared Retrofit factory. Most results are wrapped with FileUtils.toObservable;
 * calls typed BaseOptional<Object> use toOptionalObservable instead. Authenticated calls read the
 * stored token on every call through getAuthorization. Arguments reach the API in one of three
 * forms: plain values or caller maps passed straight through, string maps turned into a body by
 * FileUtils.toRequestBody, or, for service orders only, a nested object serialised to JSON with
 * Gson. In most builders an optional argument is added to the map only when it is non-null.
 * uploadIdCard is the one call whose observable is returned unwrapped.
 */
package com.pellavan.user.repository;

import app.network.retrofit.RetrofitFactory;
import com.common.basic.ext.FileUtils;
import com.common.basic.cache.SpCache;

import com.common.basic.data.protocol.BaseListInfo;
import com.common.basic.data.protocol.BaseOptional;
import com.google.gson.Gson;
import com.pellavan.user.core.api.ApiService;
import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.data.entity.BannerInfo;
import com.pellavan.user.data.entity.CabinetDetail;
import com.pellavan.user.data.entity.CheckOpenId;
import com.pellavan.user.data.entity.CodeInfo;
import com.pellavan.user.data.entity.ConsumeRecord;
import com.pellavan.user.data.entity.ContactInfo;
import com.pellavan.user.data.entity.CouponInfo;
import com.pellavan.user.data.entity.CreateServiceApplicatioRecordRm;
import com.pellavan.user.data.entity.EquipmentInfo;
import com.pellavan.user.data.entity.ExchangeOrderInfo;
import com.pellavan.user.data.entity.IdCardInfo;
import com.pellavan.user.data.entity.MallProduct;
import com.pellavan.user.data.entity.MessageInfo;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.data.entity.PayInfo;
import com.pellavan.user.data.entity.PayRequestModel;
import com.pellavan.user.data.entity.ProductInfo;
import com.pellavan.user.data.entity.RequestServeOrder;
import com.pellavan.user.data.entity.ScanCodeInfo;
import com.pellavan.user.data.entity.ServeInfo;
import com.pellavan.user.data.entity.ServeOrderDetail;
import com.pellavan.user.data.entity.ServeOrderInfo;
import com.pellavan.user.data.entity.ServerNo;
import com.pellavan.user.data.entity.StoreDetail;
import com.pellavan.user.data.entity.StoreInfo;
import com.pellavan.user.data.entity.TokenInfo;
import com.pellavan.user.data.entity.UserInfo;
import com.pellavan.user.data.entity.WithdrawRecord;
import com.pellavan.user.service.UserService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserRepositoryImpl implements UserService {

    /**
     * The proxy that every request method uses to reach the server.
     */
    private ApiService userApi;

    @Inject
    public UserRepositoryImpl() {
        // The API proxy is created once per repository from the shared RetrofitFactory instance.
        userApi = RetrofitFactory.Companion.getInstance().create(ApiService.class);
    }

    // Authorization header value built from the stored token
    @NotNull
    public final String getAuthorization() {
        // The token is read on every call rather than cached, so the header always reflects
        // whatever token SpCache holds at that moment.
        return "Bearer " + SpCache.INSTANCE.getString("token");
    }

    @Override
    @NotNull
    public Observable<CodeInfo> sendCaptcha(@Nullable String phone, @NotNull String smsType) {
        // checkParameterIsNotNull throws at once if a @NotNull argument is null, so no request is
        // built; the same guard starts most methods below.
        Intrinsics.checkParameterIsNotNull(smsType, "smsType");
        // phone is nullable but is put in the map anyway, so the phone key is always present,
        // possibly with a null value.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("phone", phone), TuplesKt.to("smsType", smsType));
        return FileUtils.toObservable(userApi.sendCaptcha(params));
    }

    @Override
    @NotNull
    public Observable<TokenInfo> login(@Nullable String loginName, @Nullable String smsCode, @NotNull String socialSource, @Nullable String icon, @Nullable String openId, @Nullable String nikeName) {
        Intrinsics.checkParameterIsNotNull(socialSource, "socialSource");
        // The grant type and the two client fields are always sent. loginName and smsCode are
        // added only when non-null.
        Map<String, String> map = new HashMap<>();
        map.put("grant_type", "BopAuth");
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        if (loginName != null) {
            map.put("loginName", loginName);
        }
        if (smsCode != null) {
            map.put("smsCode", smsCode);
        }
        map.put("socialSource", socialSource);
        // When socialSource is "0", icon, openId and nikeName are dropped even if given. Any other
        // source adds each one that is non-null; for example, source "2" with icon null and openId
        // set sends openId but not icon.
        if (!Intrinsics.areEqual(socialSource, "0")) {
            if (icon != null) {
                map.put("icon", icon);
            }
            if (openId != null) {
                map.put("openId", openId);
            }
            if (nikeName != null) {
                map.put("nikeName", nikeName);
            }
        }
        // No Authorization header is sent here, nor by any other call that does not pass
        // getAuthorization().
        return FileUtils.toObservable(userApi.requestToken(map));
    }

    @Override
    @NotNull
    public Observable<String> getAliUserAuth() {
        return FileUtils.toObservable(userApi.getAliUserAuth());
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> signOut() {
        // toOptionalObservable yields BaseOptional<Object>, the result type of every call here
        // that returns no typed entity.
        return FileUtils.toOptionalObservable(userApi.signOut(getAuthorization()));
    }

    @Override
    @NotNull
    public Observable<List<BannerInfo>> getBanners(int type) {
        // type is sent as given with the header. getSplashBanners below takes no type and sends no
        // header.
        return FileUtils.toObservable(userApi.getBanners(getAuthorization(), type));
    }

    @Override
    @NotNull
    public Observable<ServeInfo> getServeInfo(@NotNull String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return FileUtils.toObservable(userApi.getServeInfo(type));
    }

    @Override
    @NotNull
    public Observable<List<StoreInfo>> getCabinets(@NotNull String adCode) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        return FileUtils.toObservable(userApi.getCabinets(adCode));
    }

    @Override
    @NotNull
    public Observable<List<StoreInfo>> getStores(@NotNull String adCode) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        return FileUtils.toObservable(userApi.getStores(adCode));
    }

    @Override
    @NotNull
    public Observable<UserInfo> getMemberInfo() {
        return FileUtils.toObservable(userApi.getMemberInfo(getAuthorization()));
    }

    @Override
    @NotNull
    public Observable<String> getUploadToken(boolean isPrivate) {
        // The flag selects one of two token endpoints, and both carry the Authorization header.
        if (isPrivate) {
            return FileUtils.toObservable(userApi.getPrivateUploadToken(getAuthorization()));
        }
        return FileUtils.toObservable(userApi.getPublicUploadToken(getAuthorization()));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> cancelServeOrder(@NotNull String recordNo, @NotNull String reason) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        // The reason goes out under the key cancelReason, not reason, so server-side field names
        // must match these literals.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("recordNo", recordNo), TuplesKt.to("cancelReason", reason));
        return FileUtils.toOptionalObservable(userApi.cancelServeOrder(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> confirmServiceRecord(@NotNull String recordNo) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("recordNo", recordNo));
        return FileUtils.toOptionalObservable(userApi.confirmServiceRecord(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<ServerNo> createServeOrder(@NotNull String serveType, @NotNull String adCode, @NotNull String serveResourceId, @Nullable ArrayList<Integer> reasonIds, @Nullable String installationRepairType, @NotNull String longitude, @NotNull String latitude, @NotNull String address, @Nullable String problemDescription, @Nullable String problemPicture1, @Nullable String problemPicture2, @Nullable String problemPicture3, @Nullable String appointmentTime, @NotNull String name, @NotNull String phone) {
        Intrinsics.checkParameterIsNotNull(serveType, "serveType");
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        Intrinsics.checkParameterIsNotNull(serveResourceId, "serveResourceId");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        // The body nests two parts: contact details built from name and phone, and the application
        // record filled in below.
        RequestServeOrder requestServeOrder = new RequestServeOrder();
        requestServeOrder.setContactInfo(new ContactInfo(name, phone));
        CreateServiceApplicatioRecordRm createServiceApplicatioRecordRm = new CreateServiceApplicatioRecordRm();
        // serveResourceId, adCode and serveType must be decimal integer strings. Integer.parseInt
        // throws NumberFormatException on anything else, such as "" or "12a", before any request
        // is sent; "110101", by contrast, becomes 110101.
        createServiceApplicatioRecordRm.setServeResourceId(Integer.parseInt(serveResourceId));
        createServiceApplicatioRecordRm.setAddress(address);
        // Longitude and latitude stay strings here, unlike the numeric fields around them.
        createServiceApplicatioRecordRm.setLongitude(longitude);
        createServiceApplicatioRecordRm.setLatitude(latitude);
        createServiceApplicatioRecordRm.setAdCode(Integer.parseInt(adCode));
        createServiceApplicatioRecordRm.setServeType(Integer.parseInt(serveType));
        createServiceApplicatioRecordRm.setServeResourceReasonId(reasonIds);
        // installationRepairType is parsed only when non-null. A null leaves the field unset, and
        // a default Gson leaves null fields out of the JSON.
        createServiceApplicatioRecordRm.setInstallationRepairType(installationRepairType != null ? Integer.valueOf(Integer.parseInt(installationRepairType)) : null);
        createServiceApplicatioRecordRm.setProblemDescription(problemDescription);
        createServiceApplicatioRecordRm.setProblemPicture1(problemPicture1);
        createServiceApplicatioRecordRm.setProblemPicture2(problemPicture2);
        createServiceApplicatioRecordRm.setProblemPicture3(problemPicture3);
        createServiceApplicatioRecordRm.setAppointmentTime(appointmentTime);
        requestServeOrder.setCreateServiceApplicatioRecordRm(createServiceApplicatioRecordRm);
        // Unlike the map-based calls, this body is built here as JSON text with an explicit UTF-8
        // media type.
        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        String json = new Gson().toJson(requestServeOrder);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(requestServeOrder)");
        return FileUtils.toObservable(userApi.createServeOrder(getAuthorization(), RequestBody.Companion.create(mediaType, json)));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<WithdrawRecord>> getWithdrawRecords(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The caller's map is passed through unchanged, so paging and filter keys are the caller's
        // job. The other list calls that take a map follow the same pattern.
        return FileUtils.toObservable(userApi.getWithdrawRecords(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<ExchangeOrderInfo>> getPackageUsageRecords(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getPackageUsageRecords(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<ConsumeRecord>> getExpenseRecords(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getExpenseRecords(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<CouponInfo>> getMemberCoupons(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getMemberCoupons(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<ServeOrderInfo>> getServeOrders(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getServeOrders(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> addBankCard(@NotNull String bankCardNo, @NotNull String realName, @NotNull String numberId) {
        Intrinsics.checkParameterIsNotNull(bankCardNo, "bankCardNo");
        Intrinsics.checkParameterIsNotNull(realName, "realName");
        Intrinsics.checkParameterIsNotNull(numberId, "numberId");
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("bankCardNo", bankCardNo), TuplesKt.to("realName", realName), TuplesKt.to("numberId", numberId));
        // All three card fields are required and are sent as the caller's strings, with no format
        // check here.
        return FileUtils.toOptionalObservable(userApi.addBankCard(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> deleteBankCard(@NotNull String bankCardNo) {
        Intrinsics.checkParameterIsNotNull(bankCardNo, "bankCardNo");
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("bankCardNo", bankCardNo));
        return FileUtils.toOptionalObservable(userApi.deleteBankCard(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<PackageInfo>> getPackageOrders(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getPackageOrders(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<UserInfo> updateMemberInfo(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The map is converted to a body unchanged and sent through the submitAuthentication
        // endpoint, yet the result is read as UserInfo.
        return FileUtils.toObservable(userApi.submitAuthentication(getAuthorization(), FileUtils.toRequestBody(map)));
    }

    @Override
    @NotNull
    public Observable<PayInfo> createPackageOrder(@NotNull String adCode, @Nullable String productId, @Nullable String orderType, @NotNull String payType, @Nullable String leaseMode, @Nullable String number, @Nullable String couponId, @Nullable String hbFqNum, @Nullable String businessNo) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        Intrinsics.checkParameterIsNotNull(payType, "payType");
        // adCode and payType are always sent, and each of the seven optional arguments is added
        // only when non-null. A null productId leaves the key out, while an empty string is still
        // sent.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("adCode", adCode), TuplesKt.to("payType", payType));
        if (productId != null) {
            params.put("productId", productId);
        }
        if (orderType != null) {
            params.put("orderType", orderType);
        }
        if (leaseMode != null) {
            params.put("leaseMode", leaseMode);
        }
        if (number != null) {
            params.put("number", number);
        }
        if (couponId != null) {
            params.put("couponId", couponId);
        }
        if (hbFqNum != null) {
            params.put("hbFqNum", hbFqNum);
        }
        if (businessNo != null) {
            params.put("businessNo", businessNo);
        }
        return FileUtils.toObservable(userApi.createPackageOrder(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<PayInfo> createOrder(@NotNull PayRequestModel payRequestModel) {
        Intrinsics.checkParameterIsNotNull(payRequestModel, "payRequestModel");
        // The request model object is handed to the API method directly instead of being turned
        // into a body here.
        return FileUtils.toObservable(userApi.createOrder(getAuthorization(), payRequestModel));
    }

    @Override
    @NotNull
    public Observable<List<BankInfo>> getMemberBanks() {
        return FileUtils.toObservable(userApi.getMemberBanks(getAuthorization()));
    }

    @Override
    @NotNull
    public Observable<UserInfo> changeProperty(@Nullable String icon, @Nullable String nikeName, @Nullable String personalizedSignature) {
        // Only non-null fields are sent, so a partial profile update leaves the others out; with
        // all three null, the body is built from an empty map.
        HashMap<String, String> hashMap = new HashMap<>();
        if (icon != null) {
            hashMap.put("icon", icon);
        }
        if (nikeName != null) {
            hashMap.put("nikeName", nikeName);
        }
        if (personalizedSignature != null) {
            hashMap.put("personalizedSignature", personalizedSignature);
        }
        return FileUtils.toObservable(userApi.changeProperty(getAuthorization(), FileUtils.toRequestBody(hashMap)));
    }

    @Override
    @NotNull
    public Observable<UserInfo> changePassword(@NotNull String pwd) {
        Intrinsics.checkParameterIsNotNull(pwd, "pwd");
        // The new value is sent under the key password as given, with no length or content check
        // here.
        return FileUtils.toObservable(userApi.changePassword(getAuthorization(), FileUtils.toRequestBody(MapsKt.hashMapOf(TuplesKt.to("password", pwd)))));
    }

    @Override
    @NotNull
    public Observable<IdCardInfo> uploadIdCard(@NotNull RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        // The body goes out as given, with no Authorization header, and the API's observable is
        // returned without FileUtils wrapping.
        return userApi.uploadIdCard(body);
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> submitFeedback(@Nullable String content) {
        // content is nullable and is placed in the map even when null, so the content key is
        // always present.
        return FileUtils.toOptionalObservable(userApi.submitFeedback(getAuthorization(), FileUtils.toRequestBody(MapsKt.hashMapOf(TuplesKt.to("content", content)))));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<MessageInfo>> getSystemMessages(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return FileUtils.toObservable(userApi.getSystemMessages(getAuthorization(), map));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> exchangeCoupon(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // The code string is passed to the API method as a separate argument, not inside a request
        // body.
        return FileUtils.toOptionalObservable(userApi.exchangeCoupon(getAuthorization(), code));
    }

    @Override
    @NotNull
    public Observable<ScanCodeInfo> decodeQrCode(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // The third argument is always the fixed string "0"; only the scanned code varies between
        // calls.
        return FileUtils.toObservable(userApi.decodeQrCode(getAuthorization(), code, "0"));
    }

    @Override
    @NotNull
    public Observable<EquipmentInfo> getMemberEquipment() {
        return FileUtils.toObservable(userApi.getMemberEquipment(getAuthorization()));
    }

    @Override
    @NotNull
    public Observable<ServeOrderDetail> getServeOrderDetail(@NotNull String recordNo) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        return FileUtils.toObservable(userApi.getServeOrderDetail(getAuthorization(), recordNo));
    }

    @Override
    @NotNull
    public Observable<List<ProductInfo>> getProducts(@NotNull Integer[] tags) {
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        // The tag array is passed through as is, and an empty array is not rejected here.
        return FileUtils.toObservable(userApi.getProducts(getAuthorization(), tags));
    }

    @Override
    @NotNull
    public Observable<BaseListInfo<MallProduct>> getMallProducts(@NotNull String orderType, int page) {
        Intrinsics.checkParameterIsNotNull(orderType, "orderType");
        // Page size is fixed at 10, and page is sent as its decimal string; page 3, for example,
        // sends page=3 and size=10. This call sends no Authorization header.
        return FileUtils.toObservable(userApi.getMallProducts(MapsKt.hashMapOf(TuplesKt.to("page", String.valueOf(page)), TuplesKt.to("size", "10"), TuplesKt.to("orderType", orderType))));
    }

    @Override
    @NotNull
    public Observable<CabinetDetail> getCabinetDetail(@NotNull String storeId) {
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        // Cabinet and store detail lookups send only the store id, with no Authorization header.
        return FileUtils.toObservable(userApi.getCabinetDetail(storeId));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> evaluateServeOrder(@NotNull String recordNo, @NotNull String satisfactionStar, @NotNull String serviceAttitudeStar, @NotNull String serviceSkillStar, @NotNull String serviceEfficiencyStar) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        Intrinsics.checkParameterIsNotNull(satisfactionStar, "satisfactionStar");
        Intrinsics.checkParameterIsNotNull(serviceAttitudeStar, "serviceAttitudeStar");
        Intrinsics.checkParameterIsNotNull(serviceSkillStar, "serviceSkillStar");
        Intrinsics.checkParameterIsNotNull(serviceEfficiencyStar, "serviceEfficiencyStar");
        // All five ratings are required strings and are sent unchanged, with no numeric or range
        // check here.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("recordNo", recordNo), TuplesKt.to("satisfactionStar", satisfactionStar), TuplesKt.to("serviceAttitudeStar", serviceAttitudeStar), TuplesKt.to("serviceSkillStar", serviceSkillStar), TuplesKt.to("serviceEfficiencyStar", serviceEfficiencyStar));
        return FileUtils.toOptionalObservable(userApi.evaluateServeOrder(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<StoreDetail> getStoreDetail(@NotNull String storeId) {
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        return FileUtils.toObservable(userApi.getStoreDetail(storeId));
    }

    @Override
    @NotNull
    public Observable<CheckOpenId> checkThirdAuthOpenId(@NotNull String openId, @NotNull String source) {
        Intrinsics.checkParameterIsNotNull(openId, "openId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        // Both values are passed without a token, so this check can run before the user has logged
        // in.
        return FileUtils.toObservable(userApi.checkThirdAuthOpenId(openId, source));
    }

    @Override
    @NotNull
    public Observable<BaseOptional<Object>> withdrawMoney(@NotNull String bankCardId, @NotNull String amount) {
        Intrinsics.checkParameterIsNotNull(bankCardId, "bankCardId");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        // amount is sent exactly as the caller's string, with no parsing, rounding or validation
        // here.
        HashMap<String, String> params = MapsKt.hashMapOf(TuplesKt.to("bankCardId", bankCardId), TuplesKt.to("amount", amount));
        return FileUtils.toOptionalObservable(userApi.withdrawMoney(getAuthorization(), FileUtils.toRequestBody(params)));
    }

    @Override
    @NotNull
    public Observable<List<BannerInfo>> getSplashBanners() {
        // Unlike getBanners, this passes the fixed value "0" and no Authorization header.
        return FileUtils.toObservable(userApi.getSplashBanners("0"));
    }
}
