/*
 * Supplies message data to the shared list logic of BaseListPresenterImp by implementing loadList.
 * loadList forwards the query map to ApiService.getMessages and returns the resulting observable
 * of BaseListInfo pages.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.MessageContract;
import com.pellavan.user.data.entity.MessageInfo;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

public final class MessageListPresenter
        extends BaseListPresenterImp<MessageInfo, BaseListInfo<MessageInfo>, MessageContract.View>
        implements MessageContract.Presenter {

    @Inject
    public MessageListPresenter() {
    }

    /**
     * Set by field injection after the empty constructor runs, so it is null until then; calling
     * loadList earlier throws.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    @NotNull
    @Override
    public io.reactivex.Observable<BaseListInfo<MessageInfo>> loadList(@NotNull HashMap<String, String> map) {
        return mainService.getMessages(map);
    }
}
