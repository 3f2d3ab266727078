/*
 * Finishes a token login for LoginPresenter. It stores the access token in SpCache under "token"
 * and writes it as a token cookie, plus a fixed sourceType=2 cookie, for two hosts. Only after
 * that is onLoginSuccess called on the presenter.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.data.entity.TokenInfo;
import com.common.basic.utils.CookieStore;
import com.common.basic.cache.SpCache;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TokenSaveCallback extends BaseSubscriber<TokenInfo> {
   final LoginPresenter owner;

   TokenSaveCallback(LoginPresenter owner, BaseView view) {
      super(view);
      this.owner = owner;
   }

   @Override
   public void onSuccess(@NotNull TokenInfo result) {
      Intrinsics.checkParameterIsNotNull(result, "result");
      SpCache.INSTANCE.put("token", result.getAccess_token());
      // Each host gets two separate setCookie calls, one per name=value pair; the token is the
      // same string stored in the cache just above.
      CookieStore.INSTANCE.setCookie(".service.example", "token=" + result.getAccess_token());
      CookieStore.INSTANCE.setCookie(".service.example", "sourceType=2");
      CookieStore.INSTANCE.setCookie("192.168.10.105:8080", "token=" + result.getAccess_token());
      CookieStore.INSTANCE.setCookie("192.168.10.105:8080", "sourceType=2");
      // Called last, so the cache and the cookies already hold the token when login success
      // handling starts.
      owner.onLoginSuccess();
   }
}
