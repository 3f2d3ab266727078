package com.pellavan.user.contract;

import com.common.basic.ui.base.presenter.BaseListPresenter;
import com.common.basic.ui.base.view.BaseListView;
import com.pellavan.user.data.entity.ServeOrderInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004"}, d2 = {"Lcom/pellavan/user/contract/ReliefOrderContract;", "", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 13})
*/
public abstract interface ReliefOrderContract {
    
    /* Kotlin metadata of the compiled class; Kotlin 2 skips Java sources that carry it
    @kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001\u00a8\u0006\u0004"}, d2 = {"Lcom/pellavan/user/contract/ReliefOrderContract$Presenter;", "Lcom/common/basic/ui/base/presenter/BaseListPresenter;", "Lcom/pellavan/user/data/entity/ServeOrderInfo;", "Lcom/pellavan/user/contract/ReliefOrderContract$View;", "app_release"}, k = 1, mv = {1, 1, 13})
    */
    public abstract static interface Presenter extends BaseListPresenter<ServeOrderInfo, ReliefOrderContract.View> {
        
        public static final class PresenterBinder {
            
            // Delegates to the default implementation inherited from BaseListPresenter.
            public static void addSubscription(ReliefOrderContract.Presenter $this, @NotNull
            io.reactivex.disposables.Disposable d) {
                BaseListPresenter.DefaultImpls.addSubscription($this, d);
            }
        }
    }
    
    public abstract static interface View extends BaseListView<ServeOrderInfo> {
        
        @Nullable
        public abstract java.lang.String getType();
        
        @Nullable
        public abstract java.lang.String getRecordNo();
    }
}
