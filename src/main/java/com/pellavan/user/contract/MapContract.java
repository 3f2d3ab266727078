package com.pellavan.user.contract;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/MapContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface MapContract {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\b", d2 = {"Lcom/pellavan/user/contract/MapContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/MapContract$View;", "getCabinets", "", "adCode", "", "getStores", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public static abstract interface Presenter extends com.common.basic.ui.base.presenter.BasePresenter<com.pellavan.user.contract.MapContract.View> {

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
         * 获得柜子
         * @param adCode 区域编码
         **/
        public abstract void getCabinets(String adCode);

        /**
         * 获取店铺
         * @param adCode 区域编码
         **/
        public abstract void getStores(String adCode);
    }

    public static abstract interface View extends com.common.basic.ui.base.view.BaseView {

        /**
         * 展示柜子
         * @param lockers 柜子
         **/
        public abstract void showCabinets(java.util.List<com.pellavan.user.data.entity.StoreInfo> lockers);

        /**
         * 展示店铺
         * @param storeInfos 店铺
         **/
        public abstract void showStores(java.util.List<com.pellavan.user.data.entity.StoreInfo> storeInfos);
    }
}
