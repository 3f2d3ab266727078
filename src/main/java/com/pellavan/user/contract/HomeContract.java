package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import com.pellavan.user.data.entity.BannerInfo;
import com.pellavan.user.data.entity.MallProduct;
import com.pellavan.user.data.entity.UserInfo;

import java.util.List;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 首页契约接口
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/HomeContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface HomeContract {

    /**
     * 首页契约接口
     */
    interface HomeView extends BaseView {
        void showBanners(@NotNull List<BannerInfo> list);

        void showHotProducts(@Nullable List<MallProduct> list);

        void showRecommendProducts(@Nullable List<MallProduct> list, boolean isLoadMore);

        void showUserInfo(@NotNull UserInfo userInfo);
    }

    /**
     * 首页契约接口
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0004H&J\u0010\u0010\u0006\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\bH&J\b\u0010\t\u001a\u00020\u0004H&\u00a8\u0006\n", d2 = {"Lcom/pellavan/user/contract/HomeContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/HomeContract$View;", "getBanner", "", "queryHotProduct", "queryRecommodProduct", "loadType", "", "queryUserInfo", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface HomePresenter extends BasePresenter<HomeView> {
        void getBanner();

        void queryHotProduct();

        void queryRecommodProduct(int loadType);

        void queryUserInfo();

        public final class DefaultImpls {
            public static void addSubscription(HomeContract.HomePresenter homePresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BasePresenter.DefaultImpls.addSubscription(homePresenter, d);
            }
        }
    }
}
