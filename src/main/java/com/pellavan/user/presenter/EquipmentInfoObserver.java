/*
 * Subscriber for the equipment query in EquipmentPresenter; on success it passes the EquipmentInfo
 * to the presenter's view if one is still attached.
 */
package com.pellavan.user.presenter;

import com.common.basic.ui.base.view.BaseView;
import com.common.basic.rx.BaseSubscriber;

import com.pellavan.user.contract.MyEquipmentContract;
import com.pellavan.user.data.entity.EquipmentInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EquipmentInfoObserver extends BaseSubscriber<EquipmentInfo> {

    EquipmentInfoObserver(EquipmentPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    final EquipmentPresenter presenter;

    @Override
    public void onSuccess(@NotNull EquipmentInfo result) {
        Intrinsics.checkParameterIsNotNull(result, "result");
        // The view is looked up at result time through EquipmentPresenter.accessView; when it is
        // null the result is dropped without error.
        MyEquipmentContract.View view = EquipmentPresenter.accessView(this.presenter);
        if(view != null) {
            view.showEquipment(result);
        }

    }
}
