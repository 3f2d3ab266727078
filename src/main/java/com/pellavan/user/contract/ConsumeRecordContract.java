package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BaseListPresenter;
import com.common.basic.ui.base.view.BaseListView;
import com.pellavan.user.data.entity.ConsumeRecord;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * 消费记录页面
 */
/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/ConsumeRecordContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public interface ConsumeRecordContract {

    /**
     * 消费记录页面
     */
    interface ConsumeRecordView extends BaseListView<ConsumeRecord> {
    }

    /**
     * 消费记录页面
     */
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001\u00a8\u0006\u0004", d2 = {"Lcom/pellavan/user/contract/ConsumeRecordContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BaseListPresenter;", "Lcom/pellavan/user/data/entity/ConsumeRecord;", "Lcom/pellavan/user/contract/ConsumeRecordContract$View;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    interface ConsumeRecordPresenter extends BaseListPresenter<ConsumeRecord, ConsumeRecordView> {

        final class DefaultImpls {
            public static void addSubscription(ConsumeRecordContract.ConsumeRecordPresenter consumeRecordPresenter, @NotNull io.reactivex.disposables.Disposable d) {
                BaseListPresenter.DefaultImpls.addSubscription(consumeRecordPresenter, d);
            }
        }
    }
}
