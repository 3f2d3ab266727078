/*
 * Loads products for one type. queryProducts asks ApiService.getProductsByTags for the given type
 * and runs the call via FileUtils.execute. A ProductListSubscriber then passes the returned list
 * to the view's showProducts.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.RentElectricContract;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;

public final class ProductPresenter extends BasePresenter<RentElectricContract.RentElectricView>
    implements RentElectricContract.RentElectricPresenter {

    @Inject
    public ProductPresenter() {
    }

    /**
     * Must be set by injection or setMainService before queryProducts runs, since that method
     * dereferences it.
     */
    @Inject
    @NotNull
    public ApiService mainService;

    // Gives the subscribers of this package access to the protected view.
    public static final RentElectricContract.RentElectricView viewOf(ProductPresenter presenter) {
        return presenter.getView();
    }

    @NotNull
    public final ApiService getMainService() {
        return mainService;
    }

    public static final void setViewOf(ProductPresenter presenter, RentElectricContract.RentElectricView view) {
        presenter.attachView(view);
    }

    public final void setMainService(@NotNull ApiService mainService) {
        this.mainService = mainService;
    }

    @Override
    public void queryProducts(int type) {
        // The single int becomes a one-element Integer array, so queryProducts(3) sends the tags
        // {3}.
        addSubscription(FileUtils.execute(mainService.getProductsByTags(new Integer[]{type}), new ProductListSubscriber(this, getView())));
    }
}
