/*
 * List presenter for packages: loadList adds a status filter taken from the attached view and
 * requests the page through the injected ApiService. mainService must be set before loadList runs.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.PackageOrderContract;
import com.pellavan.user.data.entity.PackageInfo;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

import javax.inject.Inject;

public final class PackageListPresenter extends BaseListPresenterImp<PackageInfo, BaseListInfo<PackageInfo>, PackageOrderContract.View> implements PackageOrderContract.Presenter {
    @Inject
    @NotNull
    public ApiService mainService;

    @Inject
    public PackageListPresenter() {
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
    public io.reactivex.Observable<BaseListInfo<PackageInfo>> loadList(@NotNull HashMap<String, String> map) {
        String str;
        PackageOrderContract.View view = getView();
        // With no view or a null type, the filter falls back to "0"; a view type of "2" sends
        // status=2.
        if (view == null || (str = view.getType()) == null) {
            str = "0";
        }
        // Writes into the caller's map, replacing any status already in it.
        map.put("status", str);
        return getMainService().getPackages(map);
    }
}
