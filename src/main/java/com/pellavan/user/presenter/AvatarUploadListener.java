/*
 * Completion handler for a Qiniu avatar upload. On success it stores the uploaded file's key on
 * AvatarUploadPresenter and starts the follow-up request. On failure it calls onUploadFailed on
 * the attached view, if there is one.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.PersonInfoContract;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

final class AvatarUploadListener implements UpCompletionHandler {
   /**
    * The presenter that receives the key and supplies the view.
    */
   final AvatarUploadPresenter owner;

   AvatarUploadListener(AvatarUploadPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void complete(String remoteKey, ResponseInfo info, JSONObject response) {
      // A null info from the SDK throws here, before either branch runs.
      Intrinsics.checkExpressionValueIsNotNull(info, "info");
      // The remote key is stored before fetchRemote so the request sends it. When info.isOK() is false,
      // the view is notified directly instead.
      if(info.isOK()) {
         this.owner.setRemoteKey(remoteKey);
         this.owner.fetchRemote();
      } else {
         PersonInfoContract.View view = this.owner.getView();
         if(view != null) {
            view.onUploadFailed();
         }
      }

   }
}
