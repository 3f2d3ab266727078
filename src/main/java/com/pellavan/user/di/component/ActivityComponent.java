/*
 * Declares one members-injection method per screen; calling it fills that screen's @Inject fields,
 * chiefly its presenter, from UserServiceModule and from what the base library's component
 * exposes. A screen must call its inject before it reads any injected field, because until then
 * those fields hold null. Each overload is matched by the argument's static type, so a screen that
 * is not listed here, and that extends no listed class, cannot compile a call to inject(this).
 */
package com.pellavan.user.di.component;

import com.pellavan.user.MainActivity;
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
import com.pellavan.user.di.module.UserServiceModule;

import dagger.Component;

/**
 * The app's component: it hands each screen its presenter. It depends on the base library's
 * ActivityComponent of the screen; ActivityComponentImpl implements it by hand.
 */
@Component(dependencies = com.common.basic.injection.component.ActivityComponent.class, modules = UserServiceModule.class)
public interface ActivityComponent {
    /**
     * The order of these methods has no effect; each overload stands alone and is matched only by
     * its parameter type.
     */
    void inject(OrderDetailActivity activity);

    /**
     * Fragments and activities share this one component, so both kinds draw from the same module
     * and the same dependency.
     */
    void inject(ConsumeRecordFragment fragment);

    void inject(WithdrawRecordFragment fragment);

    void inject(OrderDetailFragment fragment);

    void inject(ServeOrderFragment fragment);

    void inject(WebFragment fragment);

    void inject(ServeDetailActivity activity);

    void inject(HomeFragment fragment);

    void inject(WithdrawActivity activity);

    void inject(CouponActivity activity);

    void inject(MineFragment fragment);

    void inject(BindingPhoneActivity activity);

    void inject(RentElectricActivity activity);

    void inject(ModifyNameActivity activity);

    void inject(ServeActivity activity);

    void inject(MyOrderActivity activity);

    void inject(MessageFragment fragment);

    void inject(ScanCodeActivity activity);

    void inject(IDManagerActivity activity);

    void inject(SplashActivity activity);

    void inject(TestActivity activity);

    void inject(WalletActivity activity);

    void inject(CompanyActivity activity);

    void inject(SettingPwdActivity activity);

    void inject(RentCarActivity activity);

    void inject(PackageOrderFragment fragment);

    void inject(CouponChildFragment fragment);

    void inject(EvaluationActivity activity);

    void inject(MapActivity activity);

    void inject(LoginActivity activity);

    void inject(FeedBackActivity activity);

    void inject(ModifyPwdActivity activity);

    void inject(EquipmentFragment fragment);

    void inject(MyEquipmentActivity activity);

    void inject(IDAuthActivity activity);

    void inject(SelectCouponActivity activity);

    void inject(AddBankActivity activity);

    void inject(PersonInfoActivity activity);

    /**
     * MainActivity sits in the root package, unlike the other activities, yet it injects from the
     * same component.
     */
    void inject(MainActivity activity);

    void inject(PayActivity activity);

    /**
     * Adding a screen means adding an overload here and also a matching method in the hand-written
     * ActivityComponentImpl, which will not compile until every method of this interface is
     * implemented.
     */
    void inject(MarkDetailActivity activity);
}
