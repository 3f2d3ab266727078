package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 证件管理页面
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/IDManagerContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface IDManagerContract {

    /**
     * 证件管理页面
     */
    interface IDManagerView extends BaseView {
    }

    /**
     * 证件管理页面
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/pellavan/user/contract/IDManagerContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/IDManagerContract$View;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface IDManagerPresenter extends BasePresenter<IDManagerView> {

        final class DefaultImpls {
            public static void addSubscription(IDManagerContract.IDManagerPresenter idManagerPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BasePresenter.DefaultImpls.addSubscription(idManagerPresenter, d);
            }
        }
    }
}
