/*
 * Declares the user app's remote calls, each returning an RxJava Observable of its result entity.
 * They cover sign-in and SMS codes, profile, stores and swap cabinets, service orders and their
 * evaluation, coupons and packages, bank cards and withdrawals, payments, banners and messages.
 * Listing calls take a Map<String, String> of request values and return a BaseListInfo;
 * getMallProducts takes an order type and page instead. Actions that return no entity yield
 * BaseOptional<Object>. ApiServiceImpl carries the interface out by checking the @NotNull
 * arguments and then forwarding each call to one UserRepositoryImpl.
 */
package com.pellavan.user.api;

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

public interface ApiService {
  // 登录
  @NotNull
  Observable<TokenInfo> loginBySocial(
      @Nullable String loginName, @Nullable String smsCode, @NotNull String socialSource, @Nullable String icon,
      @Nullable String openId, @Nullable String nikeName);

  // 获取维修点
  @NotNull
  Observable<List<StoreInfo>> getStoresByArea(@NotNull String adCode);

  // 用户信息 UserInfo
  @NotNull
  Observable<UserInfo> getUserInfo();

  /**
   * 获取验证码
   * mobilePhone: 手机号
   * smsType： 验证码类型
   */
  @NotNull
  Observable<CodeInfo> getSmsCode(@Nullable String mobilePhone, @NotNull String smsType);
  //获取维修订单
  @NotNull
  Observable<BaseListInfo<ServeOrderInfo>> getServeOrders(@NotNull Map<String, String> map);

  // 获取寄存柜详细信息
  @NotNull
  Observable<CabinetDetail> getCabinetDetail(@NotNull String storeId);

  //更新用户信息
  @NotNull
  Observable<UserInfo> updateUserInfo(@NotNull Map<String, String> map);

  /**
   * Sends the new password and answers with a UserInfo. ApiServiceImpl routes it to the
   * repository's changePassword, and a null pwd throws before any request is made.
   */
  @NotNull
  Observable<UserInfo> resetPassword(@NotNull String pwd);

  /**
   * Redeems a coupon code for the signed-in user.
   */
  @NotNull
  Observable<BaseOptional<Object>> exchangeCoupon(@NotNull String code);

  //获取维修订单详细信息
  @NotNull
  Observable<ServeOrderDetail> getServeOrderDetail(@NotNull String recordNo);

  //提交反馈
  @NotNull
  Observable<BaseOptional<Object>> submitFeedback(@Nullable String content);

  //上传身份证
  @NotNull
  Observable<IdCardInfo> uploadIdCardImage(@NotNull RequestBody body);

  //检测OPENID绑定手机号
  @NotNull
  Observable<CheckOpenId> checkOpenIdBinding(@NotNull String openId, @NotNull String source);

  //提现到银行卡
  @NotNull
  Observable<BaseOptional<Object>> withdrawToBankCard(@NotNull String bankCardId, @NotNull String amount);

  //确定完成维修订单
  @NotNull
  Observable<BaseOptional<Object>> confirmServeOrder(@NotNull String recordNo);

  //解绑银行卡
  @NotNull
  Observable<BaseOptional<Object>> unbindBankCard(@NotNull String bankCardNo);

  //获取优惠券 CouponInfo
  @NotNull
  Observable<BaseListInfo<CouponInfo>> getCoupons(@NotNull Map<String, String> map);

  //获取服务详细信息
  @NotNull
  Observable<ServeInfo> getServeInfo(@NotNull String type);

  // 获取商家详细信息
  @NotNull
  Observable<StoreDetail> getStoreDetail(@NotNull String storeId);

  //获取上传凭证
  @NotNull
  Observable<String> getUploadToken(boolean isPrivate);

  //获取消费记录
  @NotNull
  Observable<BaseListInfo<ConsumeRecord>> getConsumeRecords(@NotNull Map<String, String> map);


  /**
   * Returns withdrawal history wrapped in BaseListInfo. Like the other listing calls,
   * ApiServiceImpl hands the map to the repository as the same object, without reading or copying
   * it.
   */
  @NotNull
  Observable<BaseListInfo<WithdrawRecord>> getWithdrawRecords(@NotNull Map<String, String> map);

  //获取支付宝授权信息
  @NotNull
  Observable<String> getAliUserAuth();

  //退出登录
  @NotNull
  Observable<BaseOptional<Object>> logout();

  //获取银行卡列表
  @NotNull
  Observable<List<BankInfo>> getBankList();

  //获取套餐配置
  @NotNull
  Observable<BaseListInfo<PackageInfo>> getPackages(@NotNull Map<String, String> map);

  //按类型获取 banner
  @NotNull
  Observable<List<BannerInfo>> getBannersByType(int type);

  //修改用户资料
  @NotNull
  Observable<UserInfo> changeProperty(@Nullable String icon, @Nullable String nikeName, @Nullable String personalizedSignature);

  //解析二维码
  @NotNull
  Observable<ScanCodeInfo> parseScanCode(@NotNull String code);

  //获取兑换记录
  @NotNull
  Observable<BaseListInfo<ExchangeOrderInfo>> getExchangeOrders(@NotNull Map<String, String> map);

  //按区域获取换电柜
  @NotNull
  Observable<List<StoreInfo>> getCabinets(@NotNull String adCode);

  //获取设备信息
  @NotNull
  Observable<EquipmentInfo> getEquipmentInfo();

  //获取商品产品
  @NotNull
  Observable<List<ProductInfo>> getProductsByTags(@NotNull Integer[] tags);

  //获取banner
  @NotNull
  Observable<List<BannerInfo>> getBanners();

  // 创建支付订单
  @NotNull
  Observable<PayInfo> createPayOrder(
      @NotNull String adCode, @Nullable String productId, @Nullable String orderType, @NotNull String payType,
      @Nullable String leaseMode,
      @Nullable String number, @Nullable String couponId, @Nullable String hbFqNum, @Nullable String businessNo);

  //生成服务订单
  @NotNull
  Observable<ServerNo> submitServeRequest(
      @NotNull String serveType, @NotNull String adCode, @NotNull String serveResourceId, @Nullable ArrayList<Integer> reasonIds,
      @Nullable String installationRepairType, @NotNull String longitude, @NotNull String latitude, @NotNull String address, @Nullable String problemDescription,
      @Nullable String problemPicture1, @Nullable String problemPicture2, @Nullable String problemPicture3, @Nullable String appointmentTime, @NotNull String name, @NotNull String phone);
  //获取消息
  @NotNull
  Observable<BaseListInfo<MessageInfo>> getMessages(@NotNull Map<String, String> map);

  //取消订单
  @NotNull
  Observable<BaseOptional<Object>> cancelOrder(@NotNull String recordNo, @NotNull String reason);

  //订单评价
  @NotNull
  Observable<BaseOptional<Object>> submitEvaluation(
      @NotNull String recordNo, @NotNull String satisfactionStar, @NotNull String serviceAttitudeStar, @NotNull String serviceSkillStar,
      @NotNull String serviceEfficiencyStar);

  //绑定银行卡
  @NotNull
  Observable<BaseOptional<Object>> bindBankCard(@NotNull String bankCardNo, @NotNull String realName, @NotNull String numberId);

  //获取商城产品 MallProduct
  @NotNull
  Observable<BaseListInfo<MallProduct>> getMallProducts(@NotNull String orderType, int page);

  //支付 PayInfo
  @NotNull
  Observable<PayInfo> submitPayment(@NotNull PayRequestModel payRequestModel);
}
