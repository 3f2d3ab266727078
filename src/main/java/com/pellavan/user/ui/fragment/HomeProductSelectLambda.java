/*
 * Kotlin function object for product selection in HomeFragment that opens the product's detail
 * page through the fragment's static openProductDetail.
 */
package com.pellavan.user.ui.fragment;

import com.pellavan.user.data.entity.MallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HomeProductSelectLambda extends Lambda implements Function1 {

    public final void onProductSelected(MallProduct product) {
        // String.valueOf turns the id into text, so id 7 is passed as "7", along with the product
        // name.
        HomeFragment.openProductDetail(this.fragment, String.valueOf(product.getId()), product.getProductName());
    }

    @Override
    public Object invoke(Object p1) {
        this.onProductSelected((MallProduct)p1);
        return Unit.INSTANCE;
    }

    HomeProductSelectLambda(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    final HomeFragment fragment;
}
