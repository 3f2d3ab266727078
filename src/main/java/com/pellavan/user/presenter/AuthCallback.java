package com.pellavan.user.presenter;

import com.pellavan.user.contract.PersonInfoContract;
import b.j.a.e.t;
import b.j.a.f.q;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

final class AuthCallback implements q {
   final AvatarUploadPresenter owner;

   AuthCallback(AvatarUploadPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void a(String remoteKey, t info, JSONObject response) {
      Intrinsics.checkExpressionValueIsNotNull(info, "info");
      // The remote key is stored before refreshOf so the refresh uses it. When info.e() is false,
      // the view is notified directly instead.
      if(info.e()) {
         this.owner.setRemoteKey(remoteKey);
         AvatarUploadPresenter.refreshOf(this.owner);
      } else {
         PersonInfoContract.View2 view = AvatarUploadPresenter.viewOf(this.owner);
         if(view != null) {
            view.onUploadSuccess();
         }
      }

   }
}
