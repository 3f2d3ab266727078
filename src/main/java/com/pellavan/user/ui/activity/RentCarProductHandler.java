/*
 * Callback that takes a chosen ProductInfo, stores it on RentCarActivity and then redraws that
 * screen.
 */
package com.pellavan.user.ui.activity;

import com.pellavan.user.data.entity.ProductInfo;

final class RentCarProductHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final com.pellavan.user.ui.activity.RentCarActivity activity;
    
    public final void onProductSelected(@org.jetbrains.annotations.NotNull()
    ProductInfo it) {
        // The choice is stored before refreshView so that the redraw reads the new product.
        activity.setMSelectProductInfo(it);
        RentCarActivity.refreshView(activity);
    }
    
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object it) {
        onProductSelected((ProductInfo) it);
        return kotlin.Unit.INSTANCE;
    }
    
    RentCarProductHandler(com.pellavan.user.ui.activity.RentCarActivity activity) {
        super(1);
        this.activity = activity;
    }
}
