/*
 * Serves pages of ServeOrderInfo for a ReliefOrderContract.View as a BaseListPresenterImp.
 * loadList takes the query map it is given, adds filters read from the attached view and passes
 * the map to ApiService.getServeOrders. mainService is set by field injection after the empty
 * constructor and is null until then.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ReliefOrderContract;
import com.pellavan.user.data.entity.ServeOrderInfo;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * List presenter for service orders. Each page request is filtered by the view's serve type and
 * status.
 */
public final class ServeOrderListPresenter extends BaseListPresenterImp<ServeOrderInfo, BaseListInfo<ServeOrderInfo>, ReliefOrderContract.View> implements ReliefOrderContract.Presenter {
    /**
     * Public so the members injector in this package can assign it directly.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public ServeOrderListPresenter() {
    }

    @NotNull
    public final ApiService getMainService() {
        return this.mainService;
    }

    public final void setMainService(@NotNull ApiService apiService) {
        this.mainService = apiService;
    }

    @Override
    @NotNull
    public io.reactivex.Observable<BaseListInfo<ServeOrderInfo>> loadList(@NotNull HashMap<String, String> map) {
        ReliefOrderContract.View view = getView();
        // A detached view or a null value leaves that filter out of the request.
        if (view != null && view.getType() != null) {
            // The caller's map is changed in place rather than copied.
            map.put("type", view.getType());
        }
        if (view != null && view.getRecordNo() != null) {
            // The status filter takes its value from the view's getRecordNo.
            map.put("status", view.getRecordNo());
        }
        return getMainService().getServeOrders(map);
    }
}
