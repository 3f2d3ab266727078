package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BaseListPresenter;
import com.common.basic.ui.base.view.BaseListView;
import com.pellavan.user.data.entity.CouponInfo;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/CouponChildContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface CouponChildContract {

    public interface CouponChildView extends BaseListView<CouponInfo> {
        double getMoney();

        @NotNull
        String getStatus();

        @NotNull
        String getTypes();

        boolean isCanSelect();
    }

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/CouponChildContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BaseListPresenter;", "Lcom/pellavan/user/data/entity/CouponInfo;", "Lcom/pellavan/user/contract/CouponChildContract$View;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public interface CouponChildPresenter extends BaseListPresenter<CouponInfo, CouponChildView> {

        public final class DefaultImpls {
            public static void addSubscription(CouponChildContract.CouponChildPresenter couponChildPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BaseListPresenter.DefaultImpls.addSubscription(couponChildPresenter, d);
            }
        }
    }
}
