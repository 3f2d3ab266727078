package com.pellavan.user.contract;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/MessageContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface MessageContract {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/MessageContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BaseListPresenter;", "Lcom/pellavan/user/data/entity/MessageInfo;", "Lcom/pellavan/user/contract/MessageContract$View;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public static abstract interface Presenter extends com.common.basic.ui.base.presenter.BaseListPresenter<com.pellavan.user.data.entity.MessageInfo, com.pellavan.user.contract.MessageContract.View> {

        public static final class Defaults {

            public Defaults() { super(); }

            /**
             * 委托给 BaseListPresenter 的默认实现
             **/
            public static void addSubscription(Presenter presenter, io.reactivex.disposables.Disposable d) {
                com.common.basic.ui.base.presenter.BaseListPresenter.DefaultImpls.addSubscription(presenter, d);
            }
        }
    }

    public static abstract interface View extends com.common.basic.ui.base.view.BaseListView<com.pellavan.user.data.entity.MessageInfo> {}
}
