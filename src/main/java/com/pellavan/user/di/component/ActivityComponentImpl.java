/*
 * Builds presenters for the app's activities and fragments and connects each one to an ApiService
 * before handing it to its view. A caller gets a Builder from builder(), may pass a
 * UserServiceModule, must pass the base ActivityComponent, and then calls build; after that the
 * component keeps only the module. Each public inject method calls a private helper. That helper
 * asks one create method for a presenter and stores it in the view through one of three base view
 * injectors. Each create method makes a new presenter with its factory, sets its service from
 * createSharedDependencies, and returns it, so presenter instances are never cached or reused
 * between inject calls.
 */
package com.pellavan.user.di.component;

import com.pellavan.user.MainActivity;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.api.impl.ApiServiceImpl;
import com.pellavan.user.di.module.UserServiceFactory;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.AccountMembersInjector;
import com.pellavan.user.presenter.CouponRedeemPresenter;
import com.pellavan.user.presenter.AccountPresenterFactory;
import com.pellavan.user.presenter.AdPresenter;
import com.pellavan.user.presenter.AdPresenterFactory;
import com.pellavan.user.presenter.AdPresenterMembersInjector;
import com.pellavan.user.presenter.AvatarUploadPresenter;
import com.pellavan.user.presenter.AvatarUploadPresenterFactory;
import com.pellavan.user.presenter.AvatarUploadPresenterMembersInjector;
import com.pellavan.user.presenter.BankPresenter;
import com.pellavan.user.presenter.BankPresenterFactory;
import com.pellavan.user.presenter.BankPresenterMembersInjector;
import com.pellavan.user.presenter.BannerPresenter;
import com.pellavan.user.presenter.BannerPresenterFactory;
import com.pellavan.user.presenter.BannerPresenterMembersInjector;
import com.pellavan.user.presenter.ChangePasswordPresenter;
import com.pellavan.user.presenter.ChangePasswordPresenterFactory;
import com.pellavan.user.presenter.ChangePasswordPresenterMembersInjector;
import com.pellavan.user.presenter.ServePresenter;
import com.pellavan.user.presenter.ServePresenterFactory;
import com.pellavan.user.presenter.ServePresenterMembersInjector;
import com.pellavan.user.presenter.ConsumeRecordMembersInjector;
import com.pellavan.user.presenter.ConsumeRecordPresenter;
import com.pellavan.user.presenter.ConsumeRecordPresenterFactory;
import com.pellavan.user.presenter.CouponListMembersInjector;
import com.pellavan.user.presenter.CouponListPresenter;
import com.pellavan.user.presenter.CouponListPresenterFactory;
import com.pellavan.user.presenter.EquipmentPresenter;
import com.pellavan.user.presenter.EquipmentPresenterFactory;
import com.pellavan.user.presenter.EquipmentPresenterMembersInjector;
import com.pellavan.user.presenter.EvaluationMembersInjector;
import com.pellavan.user.presenter.EvaluationPresenter;
import com.pellavan.user.presenter.EvaluationPresenterFactory;
import com.pellavan.user.presenter.ExchangeOrderListPresenter;
import com.pellavan.user.presenter.ExchangeOrderListPresenterFactory;
import com.pellavan.user.presenter.ExchangeOrderListPresenterMembersInjector;
import com.pellavan.user.presenter.FeedbackPresenter;
import com.pellavan.user.presenter.FeedbackPresenterFactory;
import com.pellavan.user.presenter.FeedbackPresenterMembersInjector;
import com.pellavan.user.presenter.IdCardUploadPresenter;
import com.pellavan.user.presenter.IdCardUploadPresenterFactory;
import com.pellavan.user.presenter.IdCardUploadPresenterMembersInjector;
import com.pellavan.user.presenter.LoginPresenter;
import com.pellavan.user.presenter.LoginPresenterFactory;
import com.pellavan.user.presenter.LoginPresenterMembersInjector;
import com.pellavan.user.presenter.MessageListMembersInjector;
import com.pellavan.user.presenter.MessageListPresenter;
import com.pellavan.user.presenter.MessageListPresenterFactory;
import com.pellavan.user.presenter.OrderSubmitPresenter;
import com.pellavan.user.presenter.OrderSubmitPresenterFactory;
import com.pellavan.user.presenter.OrderSubmitMembersInjector;
import com.pellavan.user.presenter.PackageListPresenter;
import com.pellavan.user.presenter.PackageListPresenterFactory;
import com.pellavan.user.presenter.ServiceFieldMembersInjector;
import com.pellavan.user.presenter.PasswordPresenter;
import com.pellavan.user.presenter.PasswordPresenterFactory;
import com.pellavan.user.presenter.PasswordPresenterMembersInjector;
import com.pellavan.user.presenter.PayOrderPresenter;
import com.pellavan.user.presenter.PayOrderPresenterFactory;
import com.pellavan.user.presenter.PayOrderPresenterMembersInjector;
import com.pellavan.user.presenter.PayPresenter;
import com.pellavan.user.presenter.PayPresenterFactory;
import com.pellavan.user.presenter.PayPresenterMembersInjector;
import com.pellavan.user.presenter.ProductListMembersInjector;
import com.pellavan.user.presenter.ProductListPresenter;
import com.pellavan.user.presenter.ProductListPresenterFactory;
import com.pellavan.user.presenter.ProductMembersInjector;
import com.pellavan.user.presenter.ProductPresenter;
import com.pellavan.user.presenter.ProductPresenterFactory;
import com.pellavan.user.presenter.ProfilePresenter;
import com.pellavan.user.presenter.SecondPresenterFactory;
import com.pellavan.user.presenter.SettingsFragmentMembersInjector;
import com.pellavan.user.presenter.RealNamePresenter;
import com.pellavan.user.presenter.RealNamePresenterFactory;
import com.pellavan.user.presenter.RealNamePresenterMembersInjector;
import com.pellavan.user.presenter.ScanCodeMembersInjector;
import com.pellavan.user.presenter.ScanCodePresenter;
import com.pellavan.user.presenter.ScanCodePresenterFactory;
import com.pellavan.user.presenter.SelectCouponPresenter;
import com.pellavan.user.presenter.SelectCouponPresenterFactory;
import com.pellavan.user.presenter.SelectCouponPresenterMembersInjector;
import com.pellavan.user.presenter.ServeOrderListPresenter;
import com.pellavan.user.presenter.ServeOrderListPresenterFactory;
import com.pellavan.user.presenter.ServeOrderListPresenterMembersInjector;
import com.pellavan.user.presenter.ServeOrderPresenter;
import com.pellavan.user.presenter.ServeOrderPresenterFactory;
import com.pellavan.user.presenter.ServeOrderPresenterMembersInjector;
import com.pellavan.user.presenter.ServicePresenter;
import com.pellavan.user.presenter.ServicePresenterFactory;
import com.pellavan.user.presenter.MainServiceMembersInjector;
import com.pellavan.user.presenter.StoreMembersInjector;
import com.pellavan.user.presenter.StorePresenter;
import com.pellavan.user.presenter.StorePresenterFactory;
import com.pellavan.user.presenter.UserCenterPresenter;
import com.pellavan.user.presenter.UserCenterPresenterFactory;
import com.pellavan.user.presenter.UserCenterPresenterMembersInjector;
import com.pellavan.user.presenter.UserInfoPresenter;
import com.pellavan.user.presenter.UserInfoPresenterFactory;
import com.pellavan.user.presenter.UserInfoPresenterMembersInjector;
import com.pellavan.user.presenter.UserPresenter;
import com.pellavan.user.presenter.TestPresenter;
import com.pellavan.user.presenter.MinePresenter;
import com.pellavan.user.presenter.UserPresenterFactory;
import com.pellavan.user.presenter.TestPresenterFactory;
import com.pellavan.user.presenter.MinePresenterFactory;
import com.pellavan.user.presenter.UserPresenterMembersInjector;
import com.pellavan.user.presenter.TestPresenterMembersInjector;
import com.pellavan.user.presenter.MinePresenterMembersInjector;
import com.pellavan.user.presenter.WithdrawPresenter;
import com.pellavan.user.presenter.WithdrawPresenterFactory;
import com.pellavan.user.presenter.WithdrawPresenterMembersInjector;
import com.pellavan.user.presenter.WithdrawRecordPresenter;
import com.pellavan.user.presenter.WithdrawRecordPresenterFactory;
import com.pellavan.user.presenter.WithdrawRecordMembersInjector;
import com.pellavan.user.ui.activity.AddBankActivity;
import com.pellavan.user.ui.activity.BindingPhoneActivity;
import com.pellavan.user.ui.activity.CompanyActivity;
import com.pellavan.user.ui.activity.CouponActivity;
import com.pellavan.user.ui.activity.EvaluationActivity;
import com.pellavan.user.ui.activity.FeedBackActivity;
import com.pellavan.user.ui.activity.IDAuthActivity;
import com.pellavan.user.ui.activity.IDManagerActivity;
import com.pellavan.user.ui.activity.LoginActivity;
import com.pellavan.user.ui.activity.MapActivity;
import com.pellavan.user.ui.activity.MarkDetailActivity;
import com.pellavan.user.ui.activity.ModifyNameActivity;
import com.pellavan.user.ui.activity.ModifyPwdActivity;
import com.pellavan.user.ui.activity.MyEquipmentActivity;
import com.pellavan.user.ui.activity.MyOrderActivity;
import com.pellavan.user.ui.activity.OrderDetailActivity;
import com.pellavan.user.ui.activity.PayActivity;
import com.pellavan.user.ui.activity.PersonInfoActivity;
import com.pellavan.user.ui.activity.RentCarActivity;
import com.pellavan.user.ui.activity.RentElectricActivity;
import com.pellavan.user.ui.activity.ScanCodeActivity;
import com.pellavan.user.ui.activity.SelectCouponActivity;
import com.pellavan.user.ui.activity.ServeActivity;
import com.pellavan.user.ui.activity.ServeDetailActivity;
import com.pellavan.user.ui.activity.SettingPwdActivity;
import com.pellavan.user.ui.activity.SplashActivity;
import com.pellavan.user.ui.activity.TestActivity;
import com.pellavan.user.ui.activity.WalletActivity;
import com.pellavan.user.ui.activity.WithdrawActivity;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;
import com.pellavan.user.ui.base.BaseMvpFragmentMembersInjector;
import com.pellavan.user.ui.fragment.ConsumeRecordFragment;
import com.pellavan.user.ui.fragment.CouponChildFragment;
import com.pellavan.user.ui.fragment.EquipmentFragment;
import com.pellavan.user.ui.fragment.HomeFragment;
import com.pellavan.user.ui.fragment.MessageFragment;
import com.pellavan.user.ui.fragment.MineFragment;
import com.pellavan.user.ui.fragment.OrderDetailFragment;
import com.pellavan.user.ui.fragment.PackageOrderFragment;
import com.pellavan.user.ui.fragment.ServeOrderFragment;
import com.pellavan.user.ui.fragment.WebFragment;
import com.pellavan.user.ui.fragment.WithdrawRecordFragment;
import dagger.internal.Preconditions;

/**
 * The module is the only state. All other wiring is rebuilt on each inject call, and the component
 * keeps no reference to any view or presenter it has served.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Set once in initialize from the builder. It is never null after build, because build supplies
   * a default module and userServiceModule rejects null.
   */
  private UserServiceModule module;

  /**
   * The constructor is private, so instances come only from Builder.build. By the time this runs,
   * build has already filled in a default module and checked that the dependency was set.
   */
  private ActivityComponentImpl(ActivityComponentImpl.Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new builder on each call, so settings made on one builder never reach another.
   */
  public static ActivityComponentImpl.Builder builder() {
    return new ActivityComponentImpl.Builder();
  }

  /**
   * A new ApiServiceImpl is constructed on every call and passed with the module to
   * UserServiceFactory.provideCheckedUserService. Presenters receive whatever that method returns,
   * so whether two presenters end up with one ApiService is decided there, not here. Every
   * presenter inject helper below calls this exactly once per presenter.
   */
  private ApiService createSharedDependencies() {
    return UserServiceFactory.provideCheckedUserService(
        module, new ApiServiceImpl());
  }

  /**
   * Sets the service through AvatarUploadPresenterMembersInjector and returns the same instance it
   * received. This lets the create method chain construction and injection in one expression.
   */
  private AvatarUploadPresenter injectAvatarUploadPresenter(
      AvatarUploadPresenter instance) {
    AvatarUploadPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The factory runs first and the injection second, so the presenter leaves this method with its
   * service already set. PersonInfoActivity receives it only after this returns.
   */
  private AvatarUploadPresenter createAvatarUploadPresenter() {
    return injectAvatarUploadPresenter(AvatarUploadPresenterFactory.newInstance());
  }

  /**
   * ProfilePresenter gets its service through SettingsFragmentMembersInjector, not through an
   * injector named after the presenter. Changing this pairing changes which setter receives the
   * ApiService.
   */
  private ProfilePresenter injectProfilePresenter(
      ProfilePresenter instance) {
    SettingsFragmentMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * Constructs through SecondPresenterFactory.createEmpty rather than a newInstance method. The
   * presenter made here is the one ModifyNameActivity receives.
   */
  private ProfilePresenter createProfilePresenter() {
    return injectProfilePresenter(SecondPresenterFactory.createEmpty());
  }

  /**
   * The setter is injectService on FeedbackPresenterMembersInjector. The shared ApiService is
   * passed in before the instance is returned to the create method.
   */
  private FeedbackPresenter injectFeedbackPresenter(
      FeedbackPresenter instance) {
    FeedbackPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * FeedbackPresenterFactory also uses createEmpty. The result goes only to FeedBackActivity.
   */
  private FeedbackPresenter createFeedbackPresenter() {
    return injectFeedbackPresenter(FeedbackPresenterFactory.createEmpty());
  }

  /**
   * The setter here is injectMainService. The Ad, Bank, PayOrder, ProductList, ConsumeRecord,
   * Test, OrderSubmit, WithdrawRecord and Store injectors use the same name, as does
   * MainServiceMembersInjector for ServicePresenter. The other injectors use injectService, and
   * PackageListPresenter uses injectServiceField.
   */
  private CouponListPresenter injectCouponListPresenter(
      CouponListPresenter instance) {
    CouponListMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * A new CouponListPresenter is made for each CouponChildFragment injection. It is never the
   * presenter held by the surrounding CouponActivity.
   */
  private CouponListPresenter createCouponListPresenter() {
    return injectCouponListPresenter(CouponListPresenterFactory.newInstance());
  }

  /**
   * Uses injectService on SelectCouponPresenterMembersInjector. The instance is returned unchanged
   * apart from its service.
   */
  private SelectCouponPresenter injectSelectCouponPresenter(
      SelectCouponPresenter instance) {
    SelectCouponPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result goes only to SelectCouponActivity. Each injection of that activity gets a new
   * presenter.
   */
  private SelectCouponPresenter createSelectCouponPresenter() {
    return injectSelectCouponPresenter(SelectCouponPresenterFactory.newInstance());
  }

  /**
   * AdPresenter takes its service through injectMainService.
   */
  private AdPresenter injectAdPresenter(AdPresenter instance) {
    AdPresenterMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * The AdPresenter built here is what MapActivity receives.
   */
  private AdPresenter createAdPresenter() {
    return injectAdPresenter(AdPresenterFactory.newInstance());
  }

  /**
   * PayPresenter goes to WebFragment. PayActivity gets a PayOrderPresenter instead, built by
   * createPayOrderPresenter.
   */
  private PayPresenter injectPayPresenter(PayPresenter instance) {
    PayPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * A plain newInstance factory call, followed by the service injection above.
   */
  private PayPresenter createPayPresenter() {
    return injectPayPresenter(PayPresenterFactory.newInstance());
  }

  /**
   * Sets the service through injectService on ServeOrderListPresenterMembersInjector.
   */
  private ServeOrderListPresenter injectServeOrderListPresenter(
      ServeOrderListPresenter instance) {
    ServeOrderListPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result feeds ServeOrderFragment through the list-fragment injector.
   */
  private ServeOrderListPresenter createServeOrderListPresenter() {
    return injectServeOrderListPresenter(ServeOrderListPresenterFactory.newInstance());
  }

  /**
   * MinePresenter takes its service through injectService.
   */
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    MinePresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private MinePresenter createMinePresenter() {
    // This factory method is newMinePresenter, not newInstance. MinePresenterFactory exposes it
    // under that name, like the Account, ScanCode, Product, MessageList and Evaluation factories.
    return injectMinePresenter(MinePresenterFactory.newMinePresenter());
  }

  /**
   * The Account-named helper and create method produce a CouponRedeemPresenter. They go through
   * AccountMembersInjector and AccountPresenterFactory.newAccountPresenter, and the result is what
   * CouponActivity receives.
   */
  private CouponRedeemPresenter injectAccountPresenter(CouponRedeemPresenter instance) {
    AccountMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private CouponRedeemPresenter createAccountPresenter() {
    return injectAccountPresenter(AccountPresenterFactory.newAccountPresenter());
  }

  /**
   * BannerPresenter takes its service through injectService.
   */
  private BannerPresenter injectBannerPresenter(BannerPresenter instance) {
    BannerPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result goes to SplashActivity, so the splash screen's presenter is ready when that inject
   * call returns.
   */
  private BannerPresenter createBannerPresenter() {
    return injectBannerPresenter(BannerPresenterFactory.newInstance());
  }

  /**
   * ScanCodePresenter takes its service through ScanCodeMembersInjector.injectService.
   */
  private ScanCodePresenter injectScanCodePresenter(ScanCodePresenter instance) {
    ScanCodeMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result goes only to ScanCodeActivity.
   */
  private ScanCodePresenter createScanCodePresenter() {
    return injectScanCodePresenter(ScanCodePresenterFactory.newScanCodePresenter());
  }

  /**
   * ProductPresenter goes to RentElectricActivity. RentCarActivity gets a ProductListPresenter, so
   * the two rental screens use different presenter types.
   */
  private ProductPresenter injectProductPresenter(
      ProductPresenter instance) {
    ProductMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private ProductPresenter createProductPresenter() {
    return injectProductPresenter(ProductPresenterFactory.newProductPresenter());
  }

  /**
   * BankPresenter takes its service through injectMainService, and the result goes to
   * WalletActivity.
   */
  private BankPresenter injectBankPresenter(BankPresenter instance) {
    BankPresenterMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  private BankPresenter createBankPresenter() {
    return injectBankPresenter(BankPresenterFactory.newInstance());
  }

  /**
   * IdCardUploadPresenter is what IDAuthActivity receives.
   */
  private IdCardUploadPresenter injectIdCardUploadPresenter(
      IdCardUploadPresenter instance) {
    IdCardUploadPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  private IdCardUploadPresenter createIdCardUploadPresenter() {
    return injectIdCardUploadPresenter(IdCardUploadPresenterFactory.newInstance());
  }

  /**
   * ChangePasswordPresenter goes to ModifyPwdActivity. SettingPwdActivity gets PasswordPresenter
   * instead, so the two password screens are wired to different presenter types.
   */
  private ChangePasswordPresenter injectChangePasswordPresenter(
      ChangePasswordPresenter instance) {
    ChangePasswordPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  private ChangePasswordPresenter createChangePasswordPresenter() {
    return injectChangePasswordPresenter(ChangePasswordPresenterFactory.newInstance());
  }

  /**
   * UserPresenter takes its service through injectService on its own injector class.
   */
  private UserPresenter injectUserPresenter(UserPresenter instance) {
    UserPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private UserPresenter createUserPresenter() {
    return injectUserPresenter(UserPresenterFactory.newInstance());
  }

  /**
   * ExchangeOrderListPresenter is what OrderDetailFragment receives, through the list-fragment
   * injector.
   */
  private ExchangeOrderListPresenter injectExchangeOrderListPresenter(
      ExchangeOrderListPresenter instance) {
    ExchangeOrderListPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  private ExchangeOrderListPresenter createExchangeOrderListPresenter() {
    return injectExchangeOrderListPresenter(ExchangeOrderListPresenterFactory.newInstance());
  }

  /**
   * The Company-named helper and create method build a ServePresenter, and the result goes to
   * CompanyActivity. ServeActivity receives an OrderSubmitPresenter instead.
   */
  private ServePresenter injectCompanyPresenter(
      ServePresenter instance) {
    ServePresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private ServePresenter createCompanyPresenter() {
    return injectCompanyPresenter(ServePresenterFactory.newInstance());
  }

  /**
   * ServicePresenter is injected through MainServiceMembersInjector.injectMainService, and the
   * result goes to IDManagerActivity.
   */
  private ServicePresenter injectServicePresenter(
      ServicePresenter instance) {
    MainServiceMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  private ServicePresenter createServicePresenter() {
    return injectServicePresenter(ServicePresenterFactory.newInstance());
  }

  /**
   * PasswordPresenter is what SettingPwdActivity receives.
   */
  private PasswordPresenter injectPasswordPresenter(PasswordPresenter instance) {
    PasswordPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private PasswordPresenter createPasswordPresenter() {
    return injectPasswordPresenter(PasswordPresenterFactory.newInstance());
  }

  /**
   * PayOrderPresenter takes its service through injectMainService, and the result goes to
   * PayActivity.
   */
  private PayOrderPresenter injectPayOrderPresenter(PayOrderPresenter instance) {
    PayOrderPresenterMembersInjector.injectMainService(
        instance, createSharedDependencies());
    return instance;
  }

  private PayOrderPresenter createPayOrderPresenter() {
    return injectPayOrderPresenter(PayOrderPresenterFactory.newInstance());
  }

  /**
   * ProductListPresenter goes to RentCarActivity.
   */
  private ProductListPresenter injectProductListPresenter(
      ProductListPresenter instance) {
    ProductListMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  private ProductListPresenter createProductListPresenter() {
    return injectProductListPresenter(ProductListPresenterFactory.newInstance());
  }

  /**
   * MessageListPresenter is the presenter type for both MessageFragment and EquipmentFragment.
   * Each call still builds its own instance, so the two fragments never share one.
   */
  private MessageListPresenter injectMessageListPresenter(
      MessageListPresenter instance) {
    MessageListMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private MessageListPresenter createMessageListPresenter() {
    return injectMessageListPresenter(MessageListPresenterFactory.newMessageListPresenter());
  }

  /**
   * UserCenterPresenter takes its service through injectService.
   */
  private UserCenterPresenter injectUserCenterPresenter(
      UserCenterPresenter instance) {
    UserCenterPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * A new UserCenterPresenter is built for each HomeFragment injection.
   */
  private UserCenterPresenter createUserCenterPresenter() {
    return injectUserCenterPresenter(UserCenterPresenterFactory.newInstance());
  }

  /**
   * UserInfoPresenter is what MainActivity receives.
   */
  private UserInfoPresenter injectUserInfoPresenter(UserInfoPresenter instance) {
    UserInfoPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private UserInfoPresenter createUserInfoPresenter() {
    return injectUserInfoPresenter(UserInfoPresenterFactory.newInstance());
  }

  /**
   * ConsumeRecordPresenter takes its service through injectMainService.
   */
  private ConsumeRecordPresenter injectConsumeRecordPresenter(
      ConsumeRecordPresenter instance) {
    ConsumeRecordMembersInjector.injectMainService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result feeds ConsumeRecordFragment through the list-fragment injector.
   */
  private ConsumeRecordPresenter createConsumeRecordPresenter() {
    return injectConsumeRecordPresenter(ConsumeRecordPresenterFactory.newInstance());
  }

  /**
   * EvaluationPresenter takes its service through injectService, and the result goes to
   * EvaluationActivity.
   */
  private EvaluationPresenter injectEvaluationPresenter(
      EvaluationPresenter instance) {
    EvaluationMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private EvaluationPresenter createEvaluationPresenter() {
    return injectEvaluationPresenter(EvaluationPresenterFactory.newEvaluationPresenter());
  }

  /**
   * LoginPresenter is used by both LoginActivity and BindingPhoneActivity. Each injection gets its
   * own instance, so state in one never reaches the other.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    LoginPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private LoginPresenter createLoginPresenter() {
    return injectLoginPresenter(LoginPresenterFactory.newInstance());
  }

  /**
   * EquipmentPresenter goes only to MyEquipmentActivity. EquipmentFragment is given a
   * MessageListPresenter instead.
   */
  private EquipmentPresenter injectEquipmentPresenter(
      EquipmentPresenter instance) {
    EquipmentPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  private EquipmentPresenter createEquipmentPresenter() {
    return injectEquipmentPresenter(EquipmentPresenterFactory.newInstance());
  }

  private TestPresenter injectTestPresenter(TestPresenter instance) {
    // TestPresenter also goes through injectMainService. UserPresenter and MinePresenter use
    // injectService, each through its own injector class.
    TestPresenterMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result goes only to TestActivity.
   */
  private TestPresenter createTestPresenter() {
    return injectTestPresenter(TestPresenterFactory.newInstance());
  }

  /**
   * The create method comes before its inject helper here. Private methods in Java can be called
   * in any order of declaration, so this layout has no effect on behaviour.
   */
  private OrderSubmitPresenter createOrderSubmitPresenter() {
    return injectOrderSubmitPresenter(OrderSubmitPresenterFactory.newInstance());
  }

  /**
   * OrderSubmitPresenter takes its service through injectMainService, and the result goes to
   * ServeActivity.
   */
  private OrderSubmitPresenter injectOrderSubmitPresenter(
      OrderSubmitPresenter instance) {
    OrderSubmitMembersInjector.injectMainService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result feeds WithdrawRecordFragment through the list-fragment injector.
   */
  private WithdrawRecordPresenter createWithdrawRecordPresenter() {
    return injectWithdrawRecordPresenter(WithdrawRecordPresenterFactory.newInstance());
  }

  /**
   * WithdrawRecordPresenter takes its service through injectMainService.
   */
  private WithdrawRecordPresenter injectWithdrawRecordPresenter(
      WithdrawRecordPresenter instance) {
    WithdrawRecordMembersInjector.injectMainService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result feeds PackageOrderFragment.
   */
  private PackageListPresenter createPackageListPresenter() {
    return injectPackageListPresenter(PackageListPresenterFactory.newInstance());
  }

  /**
   * PackageListPresenter is the only presenter whose service is set through
   * ServiceFieldMembersInjector.injectServiceField.
   */
  private PackageListPresenter injectPackageListPresenter(
      PackageListPresenter instance) {
    ServiceFieldMembersInjector.injectServiceField(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The ServeDetail-named helper and create method build a ServeOrderPresenter, and the result
   * goes to ServeDetailActivity.
   */
  private ServeOrderPresenter createServeDetailPresenter() {
    return injectServeDetailPresenter(ServeOrderPresenterFactory.newInstance());
  }

  /**
   * Uses injectService on ServeOrderPresenterMembersInjector.
   */
  private ServeOrderPresenter injectServeDetailPresenter(
      ServeOrderPresenter instance) {
    ServeOrderPresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  /**
   * The result goes only to WithdrawActivity.
   */
  private WithdrawPresenter createWithdrawPresenter() {
    return injectWithdrawPresenter(WithdrawPresenterFactory.newInstance());
  }

  /**
   * WithdrawPresenter takes its service through injectService.
   */
  private WithdrawPresenter injectWithdrawPresenter(WithdrawPresenter instance) {
    WithdrawPresenterMembersInjector.injectService(instance, createSharedDependencies());
    return instance;
  }

  /**
   * Runs from the constructor, after build has made sure the builder's module is non-null.
   * createSharedDependencies depends on this field being set before any inject call.
   */
  private void initialize(final ActivityComponentImpl.Builder builder) {
    this.module = builder.module;
  }

  /**
   * This overload exists to satisfy ActivityComponent. OrderDetailActivity receives no presenter
   * from this component, while OrderDetailFragment does.
   */
  @Override
  public void inject(OrderDetailActivity activity) {
    // Nothing to inject.
  }

  /**
   * Each public inject delegates to a private helper that returns the view, so the helper can also
   * be used in a chained expression.
   */
  @Override
  public void inject(ConsumeRecordFragment fragment) {
    injectConsumeRecordFragment(fragment);
  }

  /**
   * Every call builds a new ConsumeRecordPresenter. Injecting the same fragment twice hands it a
   * second presenter, and this class keeps no track of the first one.
   */
  private ConsumeRecordFragment injectConsumeRecordFragment(ConsumeRecordFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createConsumeRecordPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawRecordFragment fragment) {
    injectWithdrawRecordFragment(fragment);
  }

  /**
   * WithdrawRecordFragment is a list fragment, so its presenter goes through
   * BaseListFragmentMembersInjector.
   */
  private WithdrawRecordFragment injectWithdrawRecordFragment(WithdrawRecordFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createWithdrawRecordPresenter());
    return instance;
  }

  @Override
  public void inject(OrderDetailFragment fragment) {
    injectOrderDetailFragment(fragment);
  }

  /**
   * OrderDetailFragment receives an ExchangeOrderListPresenter.
   */
  private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createExchangeOrderListPresenter());
    return instance;
  }

  @Override
  public void inject(ServeOrderFragment fragment) {
    injectServeOrderFragment(fragment);
  }

  /**
   * ServeOrderFragment receives a ServeOrderListPresenter through the list-fragment injector.
   */
  private ServeOrderFragment injectServeOrderFragment(ServeOrderFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createServeOrderListPresenter());
    return instance;
  }

  @Override
  public void inject(WebFragment fragment) {
    injectWebFragment(fragment);
  }

  /**
   * WebFragment goes through BaseMvpFragmentMembersInjector, not the list injector. HomeFragment
   * and MineFragment are the only other fragments handled that way.
   */
  private WebFragment injectWebFragment(WebFragment instance) {
    BaseMvpFragmentMembersInjector.injectPresenter(
        instance, createPayPresenter());
    return instance;
  }

  @Override
  public void inject(ServeDetailActivity activity) {
    injectServeDetailActivity(activity);
  }

  /**
   * ServeDetailActivity receives the ServeOrderPresenter built by createServeDetailPresenter.
   */
  private ServeDetailActivity injectServeDetailActivity(ServeDetailActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createServeDetailPresenter());
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // HomeFragment receives a UserCenterPresenter. MineFragment receives a MinePresenter, so the
    // home and mine tabs each get different presenter types.
    BaseMvpFragmentMembersInjector.injectPresenter(
        instance, createUserCenterPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  /**
   * WithdrawActivity receives a WithdrawPresenter through the base activity injector.
   */
  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createWithdrawPresenter());
    return instance;
  }

  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    // CouponActivity receives a CouponRedeemPresenter. The coupon list inside it, CouponChildFragment,
    // gets a separate CouponListPresenter.
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createAccountPresenter());
    return instance;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  /**
   * MineFragment uses the base MVP fragment injector and a new MinePresenter on each call.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    BaseMvpFragmentMembersInjector.injectPresenter(
        instance, createMinePresenter());
    return instance;
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    injectBindingPhoneActivity(activity);
  }

  /**
   * BindingPhoneActivity gets the same presenter type as LoginActivity but a separate instance.
   */
  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createLoginPresenter());
    return instance;
  }

  @Override
  public void inject(RentElectricActivity activity) {
    injectRentElectricActivity(activity);
  }

  /**
   * RentElectricActivity receives a ProductPresenter.
   */
  private RentElectricActivity injectRentElectricActivity(RentElectricActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createProductPresenter());
    return instance;
  }

  @Override
  public void inject(ModifyNameActivity activity) {
    injectModifyNameActivity(activity);
  }

  /**
   * ModifyNameActivity receives the ProfilePresenter made through SecondPresenterFactory.
   */
  private ModifyNameActivity injectModifyNameActivity(ModifyNameActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createProfilePresenter());
    return instance;
  }

  @Override
  public void inject(ServeActivity activity) {
    injectServeActivity(activity);
  }

  /**
   * ServeActivity receives an OrderSubmitPresenter.
   */
  private ServeActivity injectServeActivity(ServeActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createOrderSubmitPresenter());
    return instance;
  }

  @Override
  public void inject(MyOrderActivity activity) {
    injectMyOrderActivity(activity);
  }

  private MyOrderActivity injectMyOrderActivity(MyOrderActivity instance) {
    // MyOrderActivity receives the plain UserPresenter. TestPresenter goes to TestActivity and
    // MinePresenter to MineFragment, each through its own factory and injector.
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createUserPresenter());
    return instance;
  }

  @Override
  public void inject(MessageFragment fragment) {
    injectMessageFragment(fragment);
  }

  /**
   * MessageFragment is a list fragment, so its MessageListPresenter goes through
   * BaseListFragmentMembersInjector.
   */
  private MessageFragment injectMessageFragment(MessageFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createMessageListPresenter());
    return instance;
  }

  @Override
  public void inject(ScanCodeActivity activity) {
    injectScanCodeActivity(activity);
  }

  /**
   * ScanCodeActivity receives a ScanCodePresenter.
   */
  private ScanCodeActivity injectScanCodeActivity(ScanCodeActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createScanCodePresenter());
    return instance;
  }

  @Override
  public void inject(IDManagerActivity activity) {
    injectIdManagerActivity(activity);
  }

  /**
   * IDManagerActivity receives a ServicePresenter.
   */
  private IDManagerActivity injectIdManagerActivity(IDManagerActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createServicePresenter());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  /**
   * SplashActivity receives a BannerPresenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createBannerPresenter());
    return instance;
  }

  @Override
  public void inject(TestActivity activity) {
    injectTestActivity(activity);
  }

  /**
   * TestActivity receives a TestPresenter through the base activity injector.
   */
  private TestActivity injectTestActivity(TestActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createTestPresenter());
    return instance;
  }

  @Override
  public void inject(WalletActivity activity) {
    injectWalletActivity(activity);
  }

  /**
   * WalletActivity receives a BankPresenter.
   */
  private WalletActivity injectWalletActivity(WalletActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createBankPresenter());
    return instance;
  }

  @Override
  public void inject(CompanyActivity activity) {
    injectCompanyActivity(activity);
  }

  /**
   * CompanyActivity receives a ServePresenter.
   */
  private CompanyActivity injectCompanyActivity(CompanyActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createCompanyPresenter());
    return instance;
  }

  @Override
  public void inject(SettingPwdActivity activity) {
    injectSettingPwdActivity(activity);
  }

  /**
   * SettingPwdActivity receives a PasswordPresenter.
   */
  private SettingPwdActivity injectSettingPwdActivity(SettingPwdActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createPasswordPresenter());
    return instance;
  }

  @Override
  public void inject(RentCarActivity activity) {
    injectRentCarActivity(activity);
  }

  /**
   * RentCarActivity receives a ProductListPresenter.
   */
  private RentCarActivity injectRentCarActivity(RentCarActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createProductListPresenter());
    return instance;
  }

  @Override
  public void inject(PackageOrderFragment fragment) {
    injectPackageOrderFragment(fragment);
  }

  /**
   * PackageOrderFragment receives the presenter whose service was set through injectServiceField.
   */
  private PackageOrderFragment injectPackageOrderFragment(PackageOrderFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createPackageListPresenter());
    return instance;
  }

  @Override
  public void inject(CouponChildFragment fragment) {
    injectCouponChildFragment(fragment);
  }

  /**
   * CouponChildFragment receives a CouponListPresenter through the list-fragment injector.
   */
  private CouponChildFragment injectCouponChildFragment(CouponChildFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createCouponListPresenter());
    return instance;
  }

  @Override
  public void inject(EvaluationActivity activity) {
    injectEvaluationActivity(activity);
  }

  /**
   * EvaluationActivity receives an EvaluationPresenter.
   */
  private EvaluationActivity injectEvaluationActivity(EvaluationActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createEvaluationPresenter());
    return instance;
  }

  @Override
  public void inject(MapActivity activity) {
    injectMapActivity(activity);
  }

  /**
   * MapActivity receives an AdPresenter.
   */
  private MapActivity injectMapActivity(MapActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createAdPresenter());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * LoginActivity receives a LoginPresenter of its own.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createLoginPresenter());
    return instance;
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  /**
   * FeedBackActivity receives a FeedbackPresenter.
   */
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createFeedbackPresenter());
    return instance;
  }

  @Override
  public void inject(ModifyPwdActivity activity) {
    injectModifyPwdActivity(activity);
  }

  /**
   * ModifyPwdActivity receives a ChangePasswordPresenter.
   */
  private ModifyPwdActivity injectModifyPwdActivity(ModifyPwdActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createChangePasswordPresenter());
    return instance;
  }

  @Override
  public void inject(EquipmentFragment fragment) {
    injectEquipmentFragment(fragment);
  }

  /**
   * EquipmentFragment receives a MessageListPresenter, the same type as MessageFragment, rather
   * than an EquipmentPresenter.
   */
  private EquipmentFragment injectEquipmentFragment(EquipmentFragment instance) {
    BaseListFragmentMembersInjector.injectPresenter(
        instance, createMessageListPresenter());
    return instance;
  }

  @Override
  public void inject(MyEquipmentActivity activity) {
    injectMyEquipmentActivity(activity);
  }

  /**
   * MyEquipmentActivity receives an EquipmentPresenter.
   */
  private MyEquipmentActivity injectMyEquipmentActivity(MyEquipmentActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createEquipmentPresenter());
    return instance;
  }

  @Override
  public void inject(IDAuthActivity activity) {
    injectIdAuthActivity(activity);
  }

  /**
   * IDAuthActivity receives an IdCardUploadPresenter.
   */
  private IDAuthActivity injectIdAuthActivity(IDAuthActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createIdCardUploadPresenter());
    return instance;
  }

  @Override
  public void inject(SelectCouponActivity activity) {
    injectSelectCouponActivity(activity);
  }

  /**
   * SelectCouponActivity receives a SelectCouponPresenter.
   */
  private SelectCouponActivity injectSelectCouponActivity(SelectCouponActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createSelectCouponPresenter());
    return instance;
  }

  @Override
  public void inject(AddBankActivity activity) {
    injectAddBankActivity(activity);
  }

  /**
   * AddBankActivity receives a RealNamePresenter.
   */
  private AddBankActivity injectAddBankActivity(AddBankActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createRealNamePresenter());
    return instance;
  }

  /**
   * RealNamePresenter takes its service through injectService.
   */
  private RealNamePresenter injectRealNamePresenter(RealNamePresenter instance) {
    RealNamePresenterMembersInjector.injectService(
        instance, createSharedDependencies());
    return instance;
  }

  private RealNamePresenter createRealNamePresenter() {
    return injectRealNamePresenter(RealNamePresenterFactory.newInstance());
  }

  @Override
  public void inject(PersonInfoActivity activity) {
    injectPersonInfoActivity(activity);
  }

  /**
   * PersonInfoActivity receives an AvatarUploadPresenter.
   */
  private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createAvatarUploadPresenter());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * MainActivity receives a UserInfoPresenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createUserInfoPresenter());
    return instance;
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  /**
   * PayActivity receives a PayOrderPresenter, not the PayPresenter that WebFragment gets.
   */
  private PayActivity injectPayActivity(PayActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createPayOrderPresenter());
    return instance;
  }

  @Override
  public void inject(MarkDetailActivity activity) {
    injectMarkDetailActivity(activity);
  }

  /**
   * MarkDetailActivity receives a StorePresenter.
   */
  private MarkDetailActivity injectMarkDetailActivity(MarkDetailActivity instance) {
    BaseMvpActivityMembersInjector.injectPresenter(
        instance, createStorePresenter());
    return instance;
  }

  /**
   * StorePresenter takes its service through injectMainService.
   */
  private StorePresenter injectStorePresenter(StorePresenter instance) {
    StoreMembersInjector.injectMainService(instance, createSharedDependencies());
    return instance;
  }

  private StorePresenter createStorePresenter() {
    return injectStorePresenter(StorePresenterFactory.newInstance());
  }

  /**
   * Collects the module and the base ActivityComponent before the component is created. Both setters return
   * the builder so calls can be chained, and build may be called only after activityComponent.
   */
  public static final class Builder {
    /**
     * Stays null until userServiceModule is called or build fills in a default.
     */
    private UserServiceModule module;

    /**
     * Must be set before build, and its setter rejects null.
     */
    private com.common.basic.injection.component.ActivityComponent dependency;

    /**
     * The constructor is private, so builders come only from ActivityComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Can be called more than once, and each call returns a new component. After the first call
     * the module field is no longer null, so every later call reuses that same module instance.
     */
    public ActivityComponent build() {
      // The default is created only when userServiceModule was never called. A module passed in explicitly
      // is kept as given.
      if(module == null) {
        this.module = new UserServiceModule();
      }
      if(dependency == null) {
        // The message is built from the canonical class name, for example
        // "com.common.basic.injection.component.ActivityComponent must be set".
        throw new IllegalStateException(com.common.basic.injection.component.ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and initialize reads the module from it.
      return new ActivityComponentImpl(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument before the
     * assignment, so the previously set module is kept. If the setter is called twice, the last
     * module wins.
     */
    public Builder userServiceModule(UserServiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Follows the same null rule. Both setters can be called in any order, as long as this one is
     * called before build.
     */
    public Builder activityComponent(com.common.basic.injection.component.ActivityComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }
  }
}
