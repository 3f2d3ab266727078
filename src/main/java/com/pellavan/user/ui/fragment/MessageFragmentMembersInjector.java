/*
 * Dagger members injector for MessageFragment that takes a MessageListPresenter from its provider
 * on each injection and passes it to the base list-fragment injector to set.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.presenter.MessageListPresenter;
import com.pellavan.user.ui.base.BaseListFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentMembersInjector implements MembersInjector<MessageFragment> {
    @Override
    public void injectMembers(MessageFragment instance) {
        BaseListFragmentMembersInjector.injectPresenter(instance, this.provider.get());
    }

    public MessageFragmentMembersInjector(Provider<MessageListPresenter> provider) {
        this.provider = provider;
    }

    /**
     * Static factory that returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<MessageFragment> create(Provider<MessageListPresenter> provider) {
        return new MessageFragmentMembersInjector(provider);
    }
    private final Provider<MessageListPresenter> provider;
}
