/*
 * Declares the app's server operations as RxJava Observables, one method per request. Replies come
 * back as single entities, plain lists, paged BaseListInfo results, or BaseOptional<Object> where
 * the reply has no typed payload. Paged queries take a String-to-String map of parameters, while
 * other calls take their fields as separate arguments, with Nullable marking the ones a caller may
 * pass as null.
 */
package com.pellavan.user.service;

import com.common.basic.data.protocol.BaseListInfo;
import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.data.entity.BankInfo;
import com.pellavan.user.data.entity.BannerInfo;
import com.pellavan.user.data.entity.CabinetDetail;
import com.pellavan.user.data.entity.CheckOpenId;
import com.pellavan.user.data.entity.CodeInfo;
import com.pellavan.user.data.entity.ConsumeRecord;
import com.pellavan.user.data.entity.CouponInfo;
import com.pellavan.user.data.entity.EquipmentInfo;
import com.pellavan.user.data.entity.ExchangeOrderInfo;
import com.pellavan.user.data.entity.IdCardInfo;
import com.pellavan.user.data.entity.MallProduct;
import com.pellavan.user.data.entity.MessageInfo;
import com.pellavan.user.data.entity.PackageInfo;
import com.pellavan.user.data.entity.PayInfo;
import com.pellavan.user.data.entity.PayRequestModel;
import com.pellavan.user.data.entity.ProductInfo;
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

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's calls to its server, one per endpoint of core.api.ApiService (UserRepositoryImpl).
 */
public interface UserService {
    /**
     * phone may be null but smsType may not, so a caller must always supply a type.
     */
    @NotNull
    Observable<CodeInfo> sendCaptcha(@Nullable String phone, @NotNull String smsType);

    /**
     * Only socialSource is NotNull; loginName, smsCode, icon, openId and nikeName may all be null,
     * so one signature accepts whichever set of credentials a caller holds.
     */
    @NotNull
    Observable<TokenInfo> login(@Nullable String loginName, @Nullable String smsCode, @NotNull String socialSource, @Nullable String icon, @Nullable String openId, @Nullable String nikeName);

    @NotNull
    Observable<String> getAliUserAuth();

    @NotNull
    Observable<BaseOptional<Object>> signOut();

    /**
     * type is an int here, while getServeInfo takes its type as a String.
     */
    @NotNull
    Observable<List<BannerInfo>> getBanners(int type);

    @NotNull
    Observable<ServeInfo> getServeInfo(@NotNull String type);

    /**
     * Same argument and reply types as getStores, so a call site can switch between them without
     * other changes.
     */
    @NotNull
    Observable<List<StoreInfo>> getCabinets(@NotNull String adCode);

    @NotNull
    Observable<List<StoreInfo>> getStores(@NotNull String adCode);

    @NotNull
    Observable<UserInfo> getMemberInfo();

    /**
     * Emits a plain String, the element type TextCallback subscribes for.
     */
    @NotNull
    Observable<String> getUploadToken(boolean isPrivate);

    @NotNull
    Observable<BaseOptional<Object>> cancelServeOrder(@NotNull String recordNo, @NotNull String reason);

    @NotNull
    Observable<BaseOptional<Object>> confirmServiceRecord(@NotNull String recordNo);

    /**
     * Fifteen positional arguments, most of them Strings in a row, so argument order must be
     * checked at every call site. Coordinates travel as Strings, and reasonIds,
     * installationRepairType, problemDescription, the three picture fields and appointmentTime may
     * be null.
     */
    @NotNull
    Observable<ServerNo> createServeOrder(@NotNull String serveType, @NotNull String adCode, @NotNull String serveResourceId, @Nullable ArrayList<Integer> reasonIds, @Nullable String installationRepairType, @NotNull String longitude, @NotNull String latitude, @NotNull String address, @Nullable String problemDescription, @Nullable String problemPicture1, @Nullable String problemPicture2, @Nullable String problemPicture3, @Nullable String appointmentTime, @NotNull String name, @NotNull String phone);

    /**
     * Like the other map-taking list calls, this returns one BaseListInfo page; the map is typed
     * as Map, so the HashMap a list presenter fills fits directly.
     */
    @NotNull
    Observable<BaseListInfo<WithdrawRecord>> getWithdrawRecords(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseListInfo<ExchangeOrderInfo>> getPackageUsageRecords(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseListInfo<ConsumeRecord>> getExpenseRecords(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseListInfo<CouponInfo>> getMemberCoupons(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseListInfo<ServeOrderInfo>> getServeOrders(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseOptional<Object>> addBankCard(@NotNull String bankCardNo, @NotNull String realName, @NotNull String numberId);

    @NotNull
    Observable<BaseOptional<Object>> deleteBankCard(@NotNull String bankCardNo);

    @NotNull
    Observable<BaseListInfo<PackageInfo>> getPackageOrders(@NotNull Map<String, String> map);

    @NotNull
    Observable<UserInfo> updateMemberInfo(@NotNull Map<String, String> map);

    /**
     * Only adCode and payType are NotNull, leaving seven nullable fields, with number passed as a
     * String; createOrder instead carries its order in one PayRequestModel.
     */
    @NotNull
    Observable<PayInfo> createPackageOrder(@NotNull String adCode, @Nullable String productId, @Nullable String orderType, @NotNull String payType, @Nullable String leaseMode, @Nullable String number, @Nullable String couponId, @Nullable String hbFqNum, @Nullable String businessNo);

    @NotNull
    Observable<PayInfo> createOrder(@NotNull PayRequestModel payRequestModel);

    @NotNull
    Observable<List<BankInfo>> getMemberBanks();

    /**
     * All three arguments may be null; like getMemberInfo and updateMemberInfo, the reply is a
     * whole UserInfo.
     */
    @NotNull
    Observable<UserInfo> changeProperty(@Nullable String icon, @Nullable String nikeName, @Nullable String personalizedSignature);

    @NotNull
    Observable<UserInfo> changePassword(@NotNull String pwd);

    /**
     * Takes a prebuilt OkHttp RequestBody, so building the body and its media type is left to the
     * caller.
     */
    @NotNull
    Observable<IdCardInfo> uploadIdCard(@NotNull RequestBody body);

    @NotNull
    Observable<BaseOptional<Object>> submitFeedback(@Nullable String content);

    @NotNull
    Observable<BaseListInfo<MessageInfo>> getSystemMessages(@NotNull Map<String, String> map);

    @NotNull
    Observable<BaseOptional<Object>> exchangeCoupon(@NotNull String code);

    @NotNull
    Observable<ScanCodeInfo> decodeQrCode(@NotNull String code);

    @NotNull
    Observable<EquipmentInfo> getMemberEquipment();

    @NotNull
    Observable<ServeOrderDetail> getServeOrderDetail(@NotNull String recordNo);

    /**
     * tags is a boxed Integer array, so by its type its elements may be null.
     */
    @NotNull
    Observable<List<ProductInfo>> getProducts(@NotNull Integer[] tags);

    /**
     * Pages with an explicit int page instead of the parameter map the other paged calls take.
     */
    @NotNull
    Observable<BaseListInfo<MallProduct>> getMallProducts(@NotNull String orderType, int page);

    @NotNull
    Observable<CabinetDetail> getCabinetDetail(@NotNull String storeId);

    @NotNull
    Observable<BaseOptional<Object>> evaluateServeOrder(@NotNull String recordNo, @NotNull String satisfactionStar, @NotNull String serviceAttitudeStar, @NotNull String serviceSkillStar, @NotNull String serviceEfficiencyStar);

    @NotNull
    Observable<StoreDetail> getStoreDetail(@NotNull String storeId);

    @NotNull
    Observable<CheckOpenId> checkThirdAuthOpenId(@NotNull String openId, @NotNull String source);

    /**
     * amount is a String, so formatting the number is left to the caller.
     */
    @NotNull
    Observable<BaseOptional<Object>> withdrawMoney(@NotNull String bankCardId, @NotNull String amount);

    @NotNull
    Observable<List<BannerInfo>> getSplashBanners();
}
