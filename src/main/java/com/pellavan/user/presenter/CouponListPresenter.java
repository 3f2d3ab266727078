/*
 * Paged coupon list presenter built on BaseListPresenterImp. Before each page request, loadList
 * adds two filters read from the attached view and then calls getCoupons. getTypes and getStatus
 * are read again on every load, so values changed on the view apply to the next request.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.CouponChildContract;
import com.pellavan.user.data.entity.CouponInfo;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class CouponListPresenter extends BaseListPresenterImp<CouponInfo, BaseListInfo<CouponInfo>, CouponChildContract.CouponChildView> implements CouponChildContract.CouponChildPresenter {

    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public CouponListPresenter() {
    }

    public final void setMainService(@NotNull ApiService mainService) {
        Intrinsics.checkParameterIsNotNull(mainService, "<set-?>");
        this.mainService = mainService;
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    @NotNull
    @Override
    public io.reactivex.Observable<BaseListInfo<CouponInfo>> loadList(@NotNull HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        CouponChildContract.CouponChildView view = getView();
        String types = view == null ? null : view.getTypes();
        // Writes into the caller's map and replaces any existing "types" entry. A missing view or
        // a null value falls back to "0", so with no view attached both "types" and "status"
        // become "0".
        map.put("types", types == null ? "0" : types);
        // getView is called a second time instead of reusing the first result, and this lookup
        // handles its own null case.
        CouponChildContract.CouponChildView view2 = getView();
        String status = view2 == null ? null : view2.getStatus();
        map.put("status", status == null ? "0" : status);
        // The map now holds the caller's entries plus the two filters, and it is sent as one
        // request.
        return mainService.getCoupons(map);
    }
}
