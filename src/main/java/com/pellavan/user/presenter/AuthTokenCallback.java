/*
 * Handles the token response of the social login started by OpenIdCheckCallback. It stores the
 * access token in SpCache under "token", then reaches through the check callback's owner field to
 * its LoginPresenter to call onLoginSuccess.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.data.entity.TokenInfo;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 获取到令牌后，保存acces_token到缓存
 */
public final class AuthTokenCallback extends BaseSubscriber<TokenInfo> {
   /**
    * The check callback that created this one; its own owner field leads on to the LoginPresenter.
    */
   final OpenIdCheckCallback owner;

   AuthTokenCallback(OpenIdCheckCallback owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull TokenInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      // The token is stored before onLoginSuccess is called, so anything that call leads to can
      // already read it from the cache.
      SpCache.INSTANCE.put("token", result.getAccess_token());
      this.owner.owner.onLoginSuccess();
   }
}
