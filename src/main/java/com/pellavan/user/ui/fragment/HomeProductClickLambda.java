/*
 * Kotlin function object that opens a product's detail page through HomeFragment's static
 * openProductDetail.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.data.entity.MallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeProductClickLambda extends Lambda implements Function1 {

    public final void onProductClick(MallProduct product) {
        // The numeric id is turned into text, so id 42 is passed as "42", along with the product
        // name.
        HomeFragment.openProductDetail(this.fragment, String.valueOf(product.getId()), product.getProductName());
    }

    @Override
    public Object invoke(Object p1) {
        this.onProductClick((MallProduct)p1);
        return Unit.INSTANCE;
    }

    HomeProductClickLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
