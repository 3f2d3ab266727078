package com.pellavan.user.presenter;

import com.common.basic.data.protocol.BaseOptional;
import base.common.core.utils.SpCache;
import base.common.core.rx.BaseObserver;
import base.common.core.ui.mvp.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DismissLoadingCallback extends BaseObserver<BaseOptional<Object>> {
   final LoginPresenter owner;

   DismissLoadingCallback(BaseView view, int mode, LoginPresenter owner) {
      super(view, mode);
      this.owner = owner;
   }

   /**
    * SpCache is cleared on both success and error, so the local cache is emptied whatever the
    * server answers.
    */
   @Override
   public void onSuccess(@NotNull BaseOptional<Object> result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      SpCache.INSTANCE.clear();
   }

   /**
    * Overriding onError without calling super means the base error handling does not run.
    */
   @Override
   public void onError(@NotNull Throwable e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      SpCache.INSTANCE.clear();
   }
}
