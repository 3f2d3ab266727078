package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 添加优惠券页面
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/CouponContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface CouponContract {

    /**
     * 添加优惠券页面
     */
    interface CouponView extends BaseView {
        void onCouponAdded();
    }

    /**
     * 添加优惠券页面
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/pellavan/user/contract/CouponContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/CouponContract$View;", "addCoupon", "", "code", "", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface CouponPresenter extends BasePresenter<CouponView> {
        void addCoupon(@Nullable String code);

        public final class DefaultImpls {
            public static void addSubscription(CouponContract.CouponPresenter couponPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BasePresenter.DefaultImpls.addSubscription(couponPresenter, d);
            }
        }
    }
}
