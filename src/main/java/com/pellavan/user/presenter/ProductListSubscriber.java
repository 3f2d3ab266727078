/*
 * Delivers a loaded product list to the rental view. On success it looks up ProductPresenter's
 * current view via viewOf and passes the list to showProducts.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.RentElectricContract;
import com.pellavan.user.data.entity.ProductInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;

public final class ProductListSubscriber extends BaseSubscriber<List<ProductInfo>> {

    final ProductPresenter presenter;

    ProductListSubscriber(ProductPresenter productPresenter, BaseView baseView) {
        super(baseView);
        presenter = productPresenter;
    }

    @Override
    public void onSuccess(@NotNull List<ProductInfo> list) {
        RentElectricContract.RentElectricView view = ProductPresenter.viewOf(presenter);
        // If no view is attached when the list arrives, the list is discarded.
        if (view != null) {
            view.showProducts(list);
        }
    }
}
