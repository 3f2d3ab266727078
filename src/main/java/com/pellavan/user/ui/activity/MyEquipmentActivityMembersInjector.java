/*
 * Dagger members injector that gives a MyEquipmentActivity its EquipmentPresenter. The presenter
 * is pulled from the provider at injection time and set through the common BaseMvpActivity
 * injection helper.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.presenter.EquipmentPresenter;
import com.pellavan.user.ui.base.BaseMvpActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEquipmentActivityMembersInjector implements MembersInjector<MyEquipmentActivity> {
    private final Provider<EquipmentPresenter> provider;

    public MyEquipmentActivityMembersInjector(Provider<EquipmentPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Factory that creates an injector around the supplied provider.
     */
    public static MembersInjector<MyEquipmentActivity> create(Provider<EquipmentPresenter> provider) {
        return new MyEquipmentActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyEquipmentActivity myEquipmentActivity) {
        // The presenter is fetched per injection call and is not retained by this injector.
        BaseMvpActivityMembersInjector.injectPresenter(myEquipmentActivity, this.provider.get());
    }
}
