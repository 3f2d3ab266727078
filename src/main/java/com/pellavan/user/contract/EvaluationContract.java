package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BasePresenter;
import com.common.basic.ui.base.view.BaseView;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 订单评价页面
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/EvaluationContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface EvaluationContract {

    /**
     * 订单评价页面
     */
    interface EvaluationView extends BaseView {
        void onEvaluationSuccess();
    }

    /**
     * 订单评价页面
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\bf\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J0\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\u00062\u0006\u0010\n\u001a\u00020\u0006H&\u00a8\u0006\u000b", d2 = {"Lcom/pellavan/user/contract/EvaluationContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BasePresenter;", "Lcom/pellavan/user/contract/EvaluationContract$View;", "doEvaluation", "", "recordNo", "", "satisfactionStar", "serviceAttitudeStar", "serviceSkillStar", "serviceEfficiencyStar", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface EvaluationPresenter extends BasePresenter<EvaluationView> {
        void doEvaluation(@NotNull String recordNo, @NotNull String satisfactionStar, @NotNull String serviceAttitudeStar, @NotNull String serviceSkillStar, @NotNull String serviceEfficiencyStar);

        public final class DefaultImpls {
            public static void addSubscription(EvaluationContract.EvaluationPresenter evaluationPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BasePresenter.DefaultImpls.addSubscription(evaluationPresenter, d);
            }
        }
    }
}
