package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;
import com.pellavan.user.data.entity.BannerInfo;

import org.jetbrains.annotations.NotNull;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/pellavan/user/contract/SplashContract;", "", "()V", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public final class SplashContract {

    public static final SplashContract INSTANCE = new SplashContract();

    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0004H&\u00a8\u0006\u0006", d2 = {"Lcom/pellavan/user/contract/SplashContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/SplashContract$View;", "installApkAnalysis", "", "loadSplashAd", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public interface SplashPresenter extends BasePresenter<SplashView> {
        void installApkAnalysis();

        void loadSplashAd();
    }

    public interface SplashView extends BaseView {
        void showBanner(@NotNull BannerInfo bannerInfo);
    }

    private SplashContract() {
    }
}
