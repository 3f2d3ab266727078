/*
 * Implements ApiService by forwarding each call to one UserRepositoryImpl that is created with the
 * object, so all calls on an instance share that repository. Each method first checks its @NotNull
 * reference arguments with Kotlin Intrinsics, which throws before the repository is reached. It
 * then returns the repository's Observable without wrapping it. Many calls map to repository
 * methods with other names (logout to signOut, getExchangeOrders to getPackageUsageRecords), so
 * the interface name does not show which repository call runs. Dagger builds instances through the
 * @Inject constructor or ApiServiceFactory.
 */
package com.pellavan.user.api.impl;

import com.common.basic.data.protocol.BaseListInfo;
import com.common.basic.data.protocol.BaseOptional;
import com.pellavan.user.api.ApiService;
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
import com.pellavan.user.repository.UserRepositoryImpl;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds no state besides the repository field, so two instances made by ApiServiceFactory share
 * nothing.
 */
public final class ApiServiceImpl implements ApiService {

    /**
     * Made once per ApiServiceImpl by this initializer, not injected; being final, every method on
     * one instance talks to the same repository object.
     */
    private final @NotNull
    UserRepositoryImpl repository = new UserRepositoryImpl();

    // 登录
    @Override
    public @NotNull Observable<TokenInfo> loginBySocial(@Nullable String loginName,@Nullable String smsCode,@NotNull String socialSource,@Nullable String icon,@Nullable String openId,@Nullable String nikeName) {
        // Only socialSource is required. loginName, smsCode and the profile fields may be null and
        // reach the repository as given.
        Intrinsics.checkParameterIsNotNull(socialSource, "socialSource");
        return this.repository.login(loginName, smsCode, socialSource, icon, openId, nikeName);
    }

    // 获取维修点
    @Override
    public @NotNull Observable<List<StoreInfo>> getStoresByArea(@NotNull String adCode) {
        // The area code is only null-checked; an empty adCode reaches the repository's getStores
        // unchanged.
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        return this.repository.getStores(adCode);
    }

    // 用户信息 UserInfo
    @Override
    public @NotNull Observable<UserInfo> getUserInfo() {
        // No arguments to check; maps to the repository's getMemberInfo.
        return this.repository.getMemberInfo();
    }
    /**
    * 获取验证码
    * mobilePhone: 手机号
    * smsType： 验证码类型
    * */
    @Override
    public @NotNull Observable<CodeInfo> getSmsCode(@Nullable String mobilePhone, @NotNull String smsType) {
        Intrinsics.checkParameterIsNotNull(smsType, "smsType");
        // mobilePhone is not checked, so a null phone reaches sendCaptcha as null; only smsType
        // must be present.
        return this.repository.sendCaptcha(mobilePhone, smsType);
    }
    //  获取服务订单列表
    @Override
    public @NotNull
    Observable<BaseListInfo<ServeOrderInfo>> getServeOrders(@NotNull Map<String, String> map) {
        // The map is handed on as the same object, not copied here.
        Intrinsics.checkParameterIsNotNull(map, "map");
        return this.repository.getServeOrders(map);
    }

    // 获取寄存柜详细信息
    @Override
    public @NotNull
    Observable<CabinetDetail> getCabinetDetail(@NotNull String storeId) {
        // storeId is also what getStoreDetail takes, but that method asks the repository for a
        // StoreDetail instead of a CabinetDetail.
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        return this.repository.getCabinetDetail(storeId);
    }

    /**
     * Not part of ApiService: hands out the very repository every method here uses, so code
     * holding it can reach repository calls this class does not wrap.
     */
    public final @NotNull UserRepositoryImpl getRepository() {
        return this.repository;
    }

    //更新用户信息
    @Override
    public @NotNull
    Observable<UserInfo> updateUserInfo(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Maps to updateMemberInfo; the map is forwarded as is and the reply is a UserInfo.
        return this.repository.updateMemberInfo(map);
    }
    //重置密码
    @Override
    public @NotNull
    Observable<UserInfo> resetPassword(@NotNull String pwd) {
        Intrinsics.checkParameterIsNotNull(pwd, "pwd");
        // Maps to the repository's changePassword; pwd is only null-checked, with no length or
        // format rule here.
        return this.repository.changePassword(pwd);
    }

    @Override
    public @NotNull
    Observable<BaseOptional<Object>> exchangeCoupon(@NotNull String code) {
        // An empty code passes the null check and is left to the repository's exchangeCoupon.
        Intrinsics.checkParameterIsNotNull(code, "code");
        return this.repository.exchangeCoupon(code);
    }

    //获取维修订单详细信息
    @Override
    public @NotNull Observable<ServeOrderDetail> getServeOrderDetail(@NotNull String recordNo) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        // recordNo identifies the order here and also in confirmServeOrder, cancelOrder and
        // submitEvaluation, each of which checks it the same way.
        return this.repository.getServeOrderDetail(recordNo);
    }

    //提交反馈
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> submitFeedback(@Nullable String content) {
        // No check here: a null content is forwarded as null.
        return this.repository.submitFeedback(content);
    }

    //上传身份证
    @Override
    public @NotNull
    Observable<IdCardInfo> uploadIdCardImage(@NotNull RequestBody body) {
        Intrinsics.checkParameterIsNotNull(body, "body");
        // The request body is built by the caller and passed on untouched; only its presence is
        // checked before uploadIdCard.
        return this.repository.uploadIdCard(body);
    }

    // 检测OPENID绑定手机号
    @Override
    public @NotNull Observable<CheckOpenId> checkOpenIdBinding(@NotNull String openId, @NotNull String source) {
        Intrinsics.checkParameterIsNotNull(openId, "openId");
        Intrinsics.checkParameterIsNotNull(source, "source");
        // openId is checked before source, so when both are null the error names openId; the pair
        // then goes to checkThirdAuthOpenId.
        return this.repository.checkThirdAuthOpenId(openId, source);
    }

    //提现到银行卡
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> withdrawToBankCard(@NotNull String bankCardId, @NotNull String amount) {
        Intrinsics.checkParameterIsNotNull(bankCardId, "bankCardId");
        Intrinsics.checkParameterIsNotNull(amount, "amount");
        // The amount is a String that is neither parsed nor range-checked here, so a value such as
        // "0" reaches withdrawMoney as text.
        return this.repository.withdrawMoney(bankCardId, amount);
    }

    //确定完成维修订单
    @Override
    public @NotNull Observable<BaseOptional<Object>> confirmServeOrder(@NotNull String recordNo) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        // Maps to the repository's confirmServiceRecord.
        return this.repository.confirmServiceRecord(recordNo);
    }

    //解绑银行卡
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> unbindBankCard(@NotNull String bankCardNo) {
        Intrinsics.checkParameterIsNotNull(bankCardNo, "bankCardNo");
        // Unbinding is keyed on the card number and maps to deleteBankCard; bindBankCard below
        // adds cards through addBankCard.
        return this.repository.deleteBankCard(bankCardNo);
    }
    //获取优惠券 CouponInfo
    @Override
    public @NotNull
    Observable<BaseListInfo<CouponInfo>> getCoupons(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Maps to getMemberCoupons with the map forwarded unchanged.
        return this.repository.getMemberCoupons(map);
    }
    //获取服务详细信息
    @Override
    public @NotNull Observable<ServeInfo> getServeInfo(@NotNull String type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return this.repository.getServeInfo(type);
    }

    // 获取商家详细信息
    @Override
    public @NotNull Observable<StoreDetail> getStoreDetail(@NotNull String storeId) {
        Intrinsics.checkParameterIsNotNull(storeId, "storeId");
        return this.repository.getStoreDetail(storeId);
    }

    //获取上传凭证
    @Override
    public @NotNull
    Observable<String> getUploadToken(boolean isPrivate) {
        // isPrivate is a primitive, so there is nothing to check; the flag goes straight to the
        // repository's getUploadToken.
        return this.repository.getUploadToken(isPrivate);
    }
    //获取消费记录
    @Override
    public @NotNull Observable<BaseListInfo<ConsumeRecord>> getConsumeRecords(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Consumption records come from the repository's getExpenseRecords.
        return this.repository.getExpenseRecords(map);
    }
    //获取提现记录
    @Override
    public @NotNull
    Observable<BaseListInfo<WithdrawRecord>> getWithdrawRecords(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        return this.repository.getWithdrawRecords(map);
    }
    //获取支付宝授权信息
    @Override
    public @NotNull
    Observable<String> getAliUserAuth() {
        return this.repository.getAliUserAuth();
    }
    //退出登录
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> logout() {
        // Maps to signOut; this method touches no local state of its own.
        return this.repository.signOut();
    }
    //获取银行卡列表
    @Override
    public @NotNull
    Observable<List<BankInfo>> getBankList() {
        // Maps to getMemberBanks and returns a plain List rather than a BaseListInfo, so no query
        // map is needed.
        return this.repository.getMemberBanks();
    }
    //获取套餐配置
    @Override
    public @NotNull Observable<BaseListInfo<PackageInfo>> getPackages(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Package configuration is read through the repository's getPackageOrders.
        return this.repository.getPackageOrders(map);
    }
    //按类型获取 banner
    @Override
    public @NotNull
    Observable<List<BannerInfo>> getBannersByType(int type) {
        // Mind the crossed names: getBannersByType calls the repository's getBanners(int), while
        // getBanners below calls getSplashBanners.
        return this.repository.getBanners(type);
    }
    //修改用户资料
    @Override
    public @NotNull
    Observable<UserInfo> changeProperty(@Nullable String icon, @Nullable String nikeName, @Nullable String personalizedSignature) {
        // All three may be null; the repository sends only the ones given.
        return this.repository.changeProperty(icon, nikeName, personalizedSignature);
    }
    //解析二维码
    @Override
    public @NotNull
    Observable<ScanCodeInfo> parseScanCode(@NotNull String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        // Maps to decodeQrCode; the scanned text is only null-checked here.
        return this.repository.decodeQrCode(code);
    }
    //获取兑换记录
    @Override
    public @NotNull Observable<BaseListInfo<ExchangeOrderInfo>> getExchangeOrders(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Exchange records map to getPackageUsageRecords.
        return this.repository.getPackageUsageRecords(map);
    }
    //按区域获取换电柜
    @Override
    public @NotNull
    Observable<List<StoreInfo>> getCabinets(@NotNull String adCode) {
        // The swap cabinets of the area; getStoresByArea gives its stores.
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        return this.repository.getCabinets(adCode);
    }
    //获取设备信息
    @Override
    public @NotNull
    Observable<EquipmentInfo> getEquipmentInfo() {
        // Maps to the repository's getMemberEquipment.
        return this.repository.getMemberEquipment();
    }

    //获取商品产品
    @Override
    public @NotNull
    Observable<List<ProductInfo>> getProductsByTags(@NotNull Integer[] tags) {
        // Only the array itself is null-checked, so an empty array or null elements inside tags
        // pass through to getProducts.
        Intrinsics.checkParameterIsNotNull(tags, "tags");
        return this.repository.getProducts(tags);
    }
    //获取banner
    @Override
    public @NotNull
    Observable<List<BannerInfo>> getBanners() {
        // Takes no type and maps to getSplashBanners.
        return this.repository.getSplashBanners();
    }

    // 创建支付订单
    @Override
    public @NotNull
    Observable<PayInfo> createPayOrder(
            @NotNull String adCode,
            @Nullable String productId,
            @Nullable String orderType,
            @NotNull String payType,
            @Nullable String leaseMode,
            @Nullable String number,
            @Nullable String couponId,
            @Nullable String hbFqNum,
            @Nullable String businessNo
    ) {
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        Intrinsics.checkParameterIsNotNull(payType, "payType");
        // adCode and payType are the only required fields; the other seven may be null. All nine
        // are Strings, so this call to createPackageOrder must keep the exact parameter order.
        return this.repository.createPackageOrder(adCode, productId, orderType, payType, leaseMode, number, couponId, hbFqNum, businessNo);
    }

    //生成服务订单
    @Override
    public @NotNull Observable<ServerNo> submitServeRequest(
            @NotNull String serveType,
            @NotNull String adCode,
            @NotNull String serveResourceId,
            @Nullable ArrayList<Integer> reasonIds,
            @Nullable String installationRepairType,
            @NotNull String longitude,
            @NotNull String latitude,
            @NotNull String address,
            @Nullable String problemDescription,
            @Nullable String problemPicture1,
            @Nullable String problemPicture2,
            @Nullable String problemPicture3,
            @Nullable String appointmentTime,
            @NotNull String name,
            @NotNull String phone
    ) {
        // The eight required strings are checked in declaration order, so the first null found
        // names that parameter. reasonIds, installationRepairType and the five problem and
        // appointment fields may be null.
        Intrinsics.checkParameterIsNotNull(serveType, "serveType");
        Intrinsics.checkParameterIsNotNull(adCode, "adCode");
        Intrinsics.checkParameterIsNotNull(serveResourceId, "serveResourceId");
        Intrinsics.checkParameterIsNotNull(longitude, "longitude");
        Intrinsics.checkParameterIsNotNull(latitude, "latitude");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(phone, "phone");
        // submitServeRequest maps to repository createServeOrder. All fields except reasonIds
        // are Strings, so a swapped argument compiles silently; keep this order in step with the
        // parameter list.
        return this.repository.createServeOrder(
                serveType, adCode, serveResourceId, reasonIds, installationRepairType,
                longitude, latitude, address,problemDescription, problemPicture1, problemPicture2,
                problemPicture3, appointmentTime,name, phone
        );
    }

    //获取消息
    @Override
    public @NotNull
    Observable<BaseListInfo<MessageInfo>> getMessages(@NotNull Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // Messages come from getSystemMessages, with the query map as given.
        return this.repository.getSystemMessages(map);
    }
    //取消订单
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> cancelOrder(@NotNull String recordNo, @NotNull String reason) {
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        Intrinsics.checkParameterIsNotNull(reason, "reason");
        // Both the record number and the reason are required, but an empty reason still passes the
        // check.
        return this.repository.cancelServeOrder(recordNo, reason);
    }
    //订单评价
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> submitEvaluation(
            @NotNull String recordNo,
            @NotNull String satisfactionStar,
            @NotNull String serviceAttitudeStar,
            @NotNull String serviceSkillStar,
            @NotNull String serviceEfficiencyStar
    ) {
        // The four star ratings are Strings that are only null-checked, in order after recordNo;
        // no range is enforced before evaluateServeOrder.
        Intrinsics.checkParameterIsNotNull(recordNo, "recordNo");
        Intrinsics.checkParameterIsNotNull(satisfactionStar, "satisfactionStar");
        Intrinsics.checkParameterIsNotNull(serviceAttitudeStar, "serviceAttitudeStar");
        Intrinsics.checkParameterIsNotNull(serviceSkillStar, "serviceSkillStar");
        Intrinsics.checkParameterIsNotNull(serviceEfficiencyStar, "serviceEfficiencyStar");
        return this.repository.evaluateServeOrder(recordNo, satisfactionStar, serviceAttitudeStar, serviceSkillStar, serviceEfficiencyStar);
    }
    //绑定银行卡
    @Override
    public @NotNull
    Observable<BaseOptional<Object>> bindBankCard(@NotNull String bankCardNo, @NotNull String realName, @NotNull String numberId) {
        // All three card fields are required and checked in order, so when several are null,
        // bankCardNo is the one reported.
        Intrinsics.checkParameterIsNotNull(bankCardNo, "bankCardNo");
        Intrinsics.checkParameterIsNotNull(realName, "realName");
        Intrinsics.checkParameterIsNotNull(numberId, "numberId");
        return this.repository.addBankCard(bankCardNo, realName, numberId);
    }

    //获取商城产品 MallProduct
    @Override
    public @NotNull
    Observable<BaseListInfo<MallProduct>> getMallProducts(@NotNull String orderType, int page) {
        Intrinsics.checkParameterIsNotNull(orderType, "orderType");
        // page is an int and reaches getMallProducts as given, with no lower bound applied here.
        return this.repository.getMallProducts(orderType, page);
    }

    //支付 PayInfo
    @Override
    public @NotNull
    Observable<PayInfo> submitPayment(@NotNull PayRequestModel payRequestModel) {
        Intrinsics.checkParameterIsNotNull(payRequestModel, "payRequestModel");
        // submitPayment maps to the repository's createOrder, while createPayOrder above maps to
        // createPackageOrder; the model is passed whole.
        return this.repository.createOrder(payRequestModel);
    }

    /**
     * Lets Dagger construct the class with no dependencies, because the repository comes from the
     * field initializer.
     */
    @Inject
    public ApiServiceImpl() {
    }
}
