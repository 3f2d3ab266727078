/*
 * A message list fragment that also listens on the default EventBus. It registers while injecting
 * its presenter, reloads when a UserInfoEvent asks for an update, and unregisters in onDestroy.
 * List loading is left to the base list fragment, which takes its adapter and layout manager from
 * here. Item clicks go to a MessageDetailLambda. Found views are cached in a map that is emptied
 * when the view is destroyed.
 */
package com.pellavan.user.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.R;
import com.pellavan.user.contract.MessageContract;
import com.pellavan.user.data.entity.MessageInfo;
import com.pellavan.user.event.UserInfoEvent;
import com.pellavan.user.di.component.ActivityComponentImpl;
import com.pellavan.user.di.module.UserServiceModule;
import com.pellavan.user.presenter.MessageListPresenter;
import com.pellavan.user.ui.adapter.MessageAdapter;
import com.pellavan.user.ui.base.BaseListFragemnt;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class MessageFragment extends BaseListFragemnt<MessageInfo, BaseListInfo<MessageInfo>, MessageContract.View, MessageListPresenter> implements MessageContract.View {
    private HashMap cachedViews;

    @Override
    protected void initListener() {
        this.setMErrorImage(R.drawable.zanwuxiaoxi);
        this.setMErrorTips("暂无消息");
        this.setTitle("消息");
        super.initListener();
    }

    @Override
    protected void injectComponent() {
        ActivityComponentImpl.builder()
                .activityComponent(this.getMActivityComponent())
                .userServiceModule(new UserServiceModule())
                .build()
                .inject(this);
        this.getMPresenter().attachView(this);
        // Registration here and removal in onDestroy must stay paired, because EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);
    }

    // Reloads the list from the first page when the user info changes
    @Subscribe
    public final void onUserInfoEvent(UserInfoEvent userInfoEvent) {
        // Events whose getShouldUpdate() is false are ignored. Load type 1 is set before refresh()
        // is called, so it is already in place when the refresh starts.
        if (userInfoEvent.getShouldUpdate()) {
            this.setMLoadType(1);
            this.getMPresenter().refresh();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the default EventBus would keep a reference to the destroyed fragment and
        // go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected MessageAdapter getAdapter() {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            // getActivity() is null when the fragment is detached, and the adapter needs the
            // activity, so this throws instead of building an adapter.
            throw new NullPointerException();
        } else {
            MessageAdapter res = new MessageAdapter(activity, new MessageDetailLambda(this));

            return res;
        }
    }

    @Override
    public LinearLayoutManager getChildLayoutManager() {
        return new LinearLayoutManager(this.getActivity());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    // Looks up a view by id once and keeps it for later calls
    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(id);
        // A null result from findViewById is cached too, so the next call for that id looks it up
        // again.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }


}
