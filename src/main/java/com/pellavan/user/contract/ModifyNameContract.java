package com.pellavan.user.contract;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/ModifyNameContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface ModifyNameContract {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH&\u00a8\u0006\t", d2 = {"Lcom/pellavan/user/contract/ModifyNameContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/ModifyNameContract$View;", "modify", "", "type", "", "content", "", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public static abstract interface Presenter extends com.common.basic.ui.base.presenter.BasePresenter<com.pellavan.user.contract.ModifyNameContract.View> {

        public static final class Defaults {

            public Defaults() { super(); }

            /**
             * 委托给 BasePresenter 的默认实现
             **/
            public static void addSubscription(Presenter presenter, io.reactivex.disposables.Disposable d) {
                com.common.basic.ui.base.presenter.BasePresenter.DefaultImpls.addSubscription(presenter, d);
            }
        }


        /**
         * 修改用户信息
         **/
        public abstract void modify(int type, String content);
    }

    public static abstract interface View extends com.common.basic.ui.base.view.BaseView {

        /**
         * 展示信息修改是否成功
         **/
        public abstract void showModifySuccess();
    }
}
