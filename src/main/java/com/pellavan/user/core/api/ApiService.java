/*
 * Declares the Retrofit endpoints the app calls for accounts, orders, service records, stores,
 * bank cards, coupons, advertising, notifications and storage tokens. Retrofit generates the
 * implementation, and each method returns an RxJava 2 Observable that sends its request only when
 * subscribed. Almost every method wraps its result in retrofit2.Response, so a non-2xx status
 * arrives as a normal emission whose isSuccessful() is false rather than as an error, and callers
 * must check it. Authenticated calls take the whole Authorization header value as a string
 * argument, so the caller builds it.
 */
package com.pellavan.user.core.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public abstract interface ApiService {
    
    /**
     * The URL is absolute, so Retrofit ignores the configured base URL and sends this request to
     * that host. This method also returns the entity directly rather than a Response, so a non-2xx
     * status reaches subscribers as an HttpException in onError instead of as an emission.
     */
    @POST(value = "https://api.megvii.com/faceid/v3/ocridcard")
    @NotNull
    public abstract io.reactivex.Observable<com.pellavan.user.data.entity.IdCardInfo> uploadIdCard(@Body
    @NotNull
    okhttp3.RequestBody body);
    
    /**
     * Both values are required query parameters and Retrofit URL-encodes each one; for example,
     * code "abc" with source "x" produces ?code=abc&source=x.
     */
    @GET(value = "/api/account/check-third-auth-openid")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.CheckOpenId>> checkThirdAuthOpenId(@Query(value = "code")
    @NotNull
    java.lang.String code, @Query(value = "source")
    @NotNull
    java.lang.String source);
    
    /**
     * The body type is Object, so callers learn the outcome from the status and code, not from a
     * typed result.
     */
    @POST(value = "/api/account/feedback")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> submitFeedback(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @GET(value = "/api/account/ali-user-auth")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.String>> getAliUserAuth();
    
    @POST(value = "/api/account/sgin-out")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> signOut(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization);
    
    /**
     * changePassword, submitAuthentication and changeProperty each take a body built by the
     * caller, and each response carries a UserInfo.
     */
    @POST(value = "/api/account/change-password")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.UserInfo>> changePassword(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/account/authentication")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.UserInfo>> submitAuthentication(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/account/change-property")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.UserInfo>> changeProperty(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path (a base
     * ending in /v1/ gives /v1/connect/token), while the slash-prefixed paths here resolve from
     * the host root. The FieldMap entries are sent form-encoded, and a null key or value makes
     * Retrofit throw IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST(value = "connect/token")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.TokenInfo>> requestToken(@FieldMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> fields);
    
    /**
     * Package orders take a raw RequestBody, which the caller must serialize and give a media
     * type. createOrder instead passes a PayRequestModel for the registered converter to
     * serialize. Both return PayInfo.
     */
    @POST(value = "/api/order/create-order")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.PayInfo>> createPackageOrder(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/mall/order/create-order")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.PayInfo>> createOrder(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    com.pellavan.user.data.entity.PayRequestModel requestModel);
    
    /**
     * Creating a record returns a ServerNo, while the evaluate, cancel and confirm calls below
     * return Response<Object>, so only their status matters.
     */
    @POST(value = "/api/product-serve/create-service-applicatio-record")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.ServerNo>> createServeOrder(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/product-serve/evaluation-service-applicatio-record")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> evaluateServeOrder(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/product-serve/cancel-service-applicatio-record")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> cancelServeOrder(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/product-serve/confirm-service-applicatio-record")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> confirmServiceRecord(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    /**
     * Adding or deleting a bank card and withdrawing money each post a body built by the caller
     * and report success only through the Response status.
     */
    @POST(value = "/api/bank/add-bank-card")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> addBankCard(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/bank/del-bank-card")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> deleteBankCard(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    @POST(value = "/api/bank/withdraw-money")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> withdrawMoney(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Body
    @NotNull
    okhttp3.RequestBody body);
    
    /**
     * getStores and getCabinets share the adCode parameter and the StoreInfo list type; details
     * come from separate calls keyed by storeId or cabinetNo.
     */
    @GET(value = "/api/store/stores")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.StoreInfo>>> getStores(@Query(value = "adCode")
    @NotNull
    java.lang.String adCode);
    
    @GET(value = "/api/store/store-info")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.StoreDetail>> getStoreDetail(@Query(value = "storeId")
    @NotNull
    java.lang.String storeId);
    
    @GET(value = "/api/store/cabinets-for-mongo")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.StoreInfo>>> getCabinets(@Query(value = "adCode")
    @NotNull
    java.lang.String adCode);
    
    @GET(value = "/api/store/cabinet-info-for-mongo")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.CabinetDetail>> getCabinetDetail(@Query(value = "cabinetNo")
    @NotNull
    java.lang.String cabinetNo);
    
    @GET(value = "/api/bank/member-banks")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.BankInfo>>> getMemberBanks(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization);
    
    /**
     * tag is a primitive int, so it is always sent and cannot be left out; for example, tag 3
     * becomes ?tag=3.
     */
    @GET(value = "/api/advertise/module")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.BannerInfo>>> getBanners(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Query(value = "tag")
    int tag);
    
    /**
     * Unlike getBanners, this call takes no Authorization argument.
     */
    @GET(value = "/api/advertise/splash")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.BannerInfo>>> getSplashBanners(@Query(value = "type")
    @NotNull
    java.lang.String type);
    
    /**
     * The paged lists share the BaseListInfo wrapper and a QueryMap. Each map entry becomes one
     * query parameter in the map's iteration order, so {"a":"1","b":"2"} gives ?a=1&b=2, and a
     * null key or value throws IllegalArgumentException.
     */
    @GET(value = "/api/bank/present-records")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.WithdrawRecord>>> getWithdrawRecords(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    @GET(value = "/api/order/package-orders")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.PackageInfo>>> getPackageOrders(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    @GET(value = "/api/record/package-usage-records")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.ExchangeOrderInfo>>> getPackageUsageRecords(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    @GET(value = "/api/record/expense-records")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.ConsumeRecord>>> getExpenseRecords(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * Returns pages of ServeOrderInfo, the item type used by ReliefOrderContract's list presenter
     * and view.
     */
    @GET(value = "/api/product-serve/service-applicatio-records")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.ServeOrderInfo>>> getServeOrders(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * recordNo is a single required query value, and the detail comes back as ServeOrderDetail,
     * not as the list item type.
     */
    @GET(value = "/api/product-serve/service-applicatio-record-detail")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.ServeOrderDetail>> getServeOrderDetail(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Query(value = "recordNo")
    @NotNull
    java.lang.String recordNo);
    
    /**
     * No auth header is sent; the service info is looked up by the type string alone.
     */
    @GET(value = "/api/product-serve/product-serve-info")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.ServeInfo>> getServeInfo(@Query(value = "type")
    @NotNull
    java.lang.String type);
    
    @GET(value = "/api/equipment/member-equipment")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.EquipmentInfo>> getMemberEquipment(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization);
    
    /**
     * Retrofit expands an array query into one parameter per element, so {1, 2} gives
     * ?tags=1&tags=2. An empty array adds no parameter, and a null element is skipped.
     */
    @GET(value = "/api/product/products")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.util.List<com.pellavan.user.data.entity.ProductInfo>>> getProducts(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Query(value = "tags")
    @NotNull
    java.lang.Integer[] tags);
    
    @GET(value = "/api/coupon/member-coupons")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.CouponInfo>>> getMemberCoupons(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * The coupon code is sent URL-encoded in the query string of a GET, and only the status is
     * returned.
     */
    @GET(value = "/api/coupon/exchange")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.Object>> exchangeCoupon(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Query(value = "code")
    @NotNull
    java.lang.String code);
    
    /**
     * No Authorization header is sent; mall product pages are requested with the query map alone.
     */
    @GET(value = "/api/mall/product/products")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.MallProduct>>> getMallProducts(@QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * The member is identified only by the header value passed in.
     */
    @GET(value = "/api/account/member")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.UserInfo>> getMemberInfo(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization);
    
    @GET(value = "api/storage/public-upload-token")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.String>> getPublicUploadToken(@Header(value = "Authorization")
    @Nullable
    java.lang.String authorization);
    
    /**
     * Header handling and relative-path resolution are the same as in the public variant; only the
     * path differs.
     */
    @GET(value = "api/storage/private-upload-token")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<java.lang.String>> getPrivateUploadToken(@Header(value = "Authorization")
    @Nullable
    java.lang.String authorization);
    
    /**
     * No authorization is sent; the QueryMap carries the request parameters, and a CodeInfo is
     * returned.
     */
    @GET(value = "/api/notification/send-captcha")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.CodeInfo>> sendCaptcha(@QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * System messages are paged with the same BaseListInfo and QueryMap pattern as the other
     * record lists.
     */
    @GET(value = "/api/notification/system-messages")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.common.basic.data.protocol.BaseListInfo<com.pellavan.user.data.entity.MessageInfo>>> getSystemMessages(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @QueryMap
    @NotNull
    java.util.Map<java.lang.String, java.lang.String> map);
    
    /**
     * code and source are both required query parameters of a GET, and the result comes back as
     * ScanCodeInfo.
     */
    @GET(value = "/api/qrcode/qrcode-decode")
    @NotNull
    public abstract io.reactivex.Observable<retrofit2.Response<com.pellavan.user.data.entity.ScanCodeInfo>> decodeQrCode(@Header(value = "Authorization")
    @NotNull
    java.lang.String authorization, @Query(value = "code")
    @NotNull
    java.lang.String code, @Query(value = "source")
    @NotNull
    java.lang.String source);
}
