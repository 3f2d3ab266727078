/*
 * The four string fields are captured when the check is started and reused unchanged for the
 * follow-up loginBySocial request. That request's token goes to AuthTokenCallback, which reaches
 * the LoginPresenter back through owner. Every unauthorized result leads to goToBindActivity, with
 * or without profile data, as long as a view is attached.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.LoginContract.LoginView;
import com.pellavan.user.data.entity.AliUserInfo;
import com.pellavan.user.data.entity.CheckOpenId;
import com.common.basic.ext.FileUtils;
import com.common.basic.rx.BaseSubscriber;
import com.common.basic.ui.base.view.BaseView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 校验openId：已授权则调用loginBySocial登录；未授权且登录类型为"2"时，把支付宝昵称和头像交给界面
 */
public final class OpenIdCheckCallback extends BaseSubscriber<CheckOpenId> {
   final LoginPresenter owner;
   /**
    * Compared with "2" to decide whether profile data is passed to binding; it is also sent
    * unchanged to loginBySocial.
    */
   final String loginType;
   final String authCode;
   final String openId;
   final String sign;

   OpenIdCheckCallback(LoginPresenter owner, String loginType, String authCode, String openId, String sign, BaseView view) {
      super(view);
      this.owner = owner;
      this.loginType = loginType;
      this.authCode = authCode;
      this.openId = openId;
      this.sign = sign;
   }

   @Override
   public void onSuccess(@NotNull CheckOpenId result) {
      Intrinsics.checkParameterIsNotNull(result, "result");

      // areEqual against Boolean true treats a null isAuthorize like false, so a missing flag
      // falls through to the binding branches.
      if(Intrinsics.areEqual(result.isAuthorize(), Boolean.valueOf(true))) {
         LoginPresenter presenter = owner;
         // The first two loginBySocial arguments are null. The new subscription is registered on
         // the presenter rather than kept by this callback.
         presenter.addSubscription(FileUtils.execute(presenter.getMainService().loginBySocial(null, null, this.loginType, this.authCode, this.openId, this.sign),
                 new AuthTokenCallback(this, owner.getView())));
      } else if(Intrinsics.areEqual((Object)loginType, (Object)"2")) {
         LoginView view = owner.getView();
         if(view != null) {
            AliUserInfo aliUserInfo = result.getAliUserInfo();
            // getAliUserInfo is read twice, each time with its own null check; a missing
            // AliUserInfo gives null for both name and avatar, the same as the last branch.
            String nickName = aliUserInfo != null ? aliUserInfo.getNickName() : null;
            AliUserInfo aliUserInfo1 = result.getAliUserInfo();
            view.goToBindActivity(nickName, aliUserInfo1 != null ? aliUserInfo1.getAvatar() : null);
         }
      } else {
         LoginView view = owner.getView();
         if(view != null) {
            // Any login type other than "2" that is not authorized goes to binding with no name or icon.
            view.goToBindActivity(null, null);
         }
      }

   }
}
