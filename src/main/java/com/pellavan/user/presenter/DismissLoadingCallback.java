/*
 * Clears all of SpCache when its request ends, whether it succeeds or fails. Neither the
 * BaseOptional body nor the error is used beyond its null check, and the mode value goes straight
 * to BaseSubscriber.
 */
package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DismissLoadingCallback extends BaseSubscriber<BaseOptional<Object>> {
   final LoginPresenter owner;

   DismissLoadingCallback(BaseView view, int mode, LoginPresenter owner) {
      super(view, mode);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull BaseOptional<Object> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      SpCache.INSTANCE.clear();
   }

   @Override
   public void onError(@NotNull Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      SpCache.INSTANCE.clear();
   }
}
