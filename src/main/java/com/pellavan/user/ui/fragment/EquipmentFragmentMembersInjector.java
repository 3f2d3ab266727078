/*
 * Dagger members injector for EquipmentFragment. It injects a MessageListPresenter, the same
 * presenter type MessageFragment uses, through the base list-fragment injector.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.MessageListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentFragmentMembersInjector implements MembersInjector<EquipmentFragment> {
    @Override
    public void injectMembers(EquipmentFragment instance) {
        // A presenter is fetched from the provider on each call, not once at construction.
        BaseListFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public EquipmentFragmentMembersInjector(Provider<MessageListPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<EquipmentFragment> create(Provider<MessageListPresenter> provider) {
        return new EquipmentFragmentMembersInjector(provider);
    }
    private final Provider<MessageListPresenter> provider;
}
