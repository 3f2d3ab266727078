package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 单位认证（上传证件照）页面
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/CompanyContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface CompanyContract {

    /**
     * 单位认证（上传证件照）页面
     */
    interface CompanyView extends BaseView {
        void onUploadFailed();

        void onUploadSuccess();
    }

    /**
     * 单位认证（上传证件照）页面
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/pellavan/user/contract/CompanyContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/CompanyContract$View;", "uploadImage", "", "path", "", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface CompanyPresenter extends BasePresenter<CompanyView> {
        void uploadImage(@NotNull String path);

        public final class DefaultImpls {
            public static void addSubscription(CompanyContract.CompanyPresenter companyPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BasePresenter.DefaultImpls.addSubscription(companyPresenter, d);
            }
        }
    }
}
