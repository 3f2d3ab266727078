package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.OrderDetailContract;
import com.pellavan.user.data.entity.ExchangeOrderInfo;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * List presenter for exchange orders. Each page request is filtered by the view's package number.
 */
public final class ExchangeOrderListPresenter extends BaseListPresenterImp<ExchangeOrderInfo, BaseListInfo<ExchangeOrderInfo>, OrderDetailContract.View> implements OrderDetailContract.Presenter {
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public ExchangeOrderListPresenter() {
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
    public io.reactivex.Observable<BaseListInfo<ExchangeOrderInfo>> loadList(@NotNull HashMap<String, String> map) {
        String str;
        OrderDetailContract.View view = getView();
        // With no view or no package number, the request goes out with an empty package number
        // rather than failing.
        if (view == null || (str = view.getPackageNo()) == null) {
            str = "";
        }
        map.put("packageNo", str);
        return getMainService().getExchangeOrders(map);
    }
}
