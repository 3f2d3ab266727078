package com.pellavan.user.contract;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/PayContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface PayContract {

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\t\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J^\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\b\u001a\u0004\u0018\u00010\u00062\u0006\u0010\t\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u00062\b\u0010\u000b\u001a\u0004\u0018\u00010\u00062\b\u0010\f\u001a\u0004\u0018\u00010\u00062\b\u0010\r\u001a\u0004\u0018\u00010\u00062\b\u0010\u000e\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u000f", d2 = {"Lcom/pellavan/user/contract/PayContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/PayContract$View;", "creatOrder", "", "adCode", "", "productId", "orderType", "payType", "leaseMode", "number", "couponId", "hbFqNum", "businessNo", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public static abstract interface Presenter extends com.common.basic.ui.base.presenter.BasePresenter<com.pellavan.user.contract.PayContract.PayView> {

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
         * 创建订单
         **/
        public abstract void creatOrder(String adCode, String productId, String orderType, String payType, String leaseMode, String number, String couponId, String hbFqNum, String businessNo);
    }

    public static abstract interface PayView extends com.common.basic.ui.base.view.BaseView {

        /**
         * 支付成功
         **/
        public abstract void paySuccess();

        /**
         * 支付信息
         **/
        public abstract void showPayInfo(com.pellavan.user.data.entity.PayInfo payInfo);
    }
}
