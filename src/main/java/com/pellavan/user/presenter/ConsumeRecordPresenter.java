/*
 * List presenter for consumption records, built on BaseListPresenterImp. Its only request logic is
 * loadList, which returns the ApiService observable of records wrapped in BaseListInfo. The base
 * class supplies the parameter map, and this class forwards it without change.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseListInfo;
import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ConsumeRecordContract;
import com.pellavan.user.data.entity.ConsumeRecord;

import com.common.basic.ui.mvp.presenter.BaseListPresenterImp;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ConsumeRecordPresenter extends BaseListPresenterImp<ConsumeRecord, BaseListInfo<ConsumeRecord>, ConsumeRecordContract.ConsumeRecordView> implements ConsumeRecordContract.ConsumeRecordPresenter {

    /**
     * Assigned by ConsumeRecordMembersInjector; loadList depends on it.
     */
    @NotNull
    @Inject
    public ApiService mainService;

    @Inject
    public ConsumeRecordPresenter() {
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
    public io.reactivex.Observable<BaseListInfo<ConsumeRecord>> loadList(@NotNull HashMap<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        // The map is passed on exactly as received, with no keys added, so any paging or filter
        // values must already be in it.
        return mainService.getConsumeRecords(map);
    }
}
