/*
 * Completion handler for OrderSubmitPresenter photo uploads. On success it records the storage key
 * under the presenter's current uploadPath and notifies the view; on failure it only notifies the
 * view. The key is recorded even when no view is attached, so submit still sends it.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.contract.ReliefContract.ReliefContractView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.util.Map;

final class UploadKeyListener implements UpCompletionHandler {
   final OrderSubmitPresenter owner;

   @Override
   public final void complete(String key, ResponseInfo info, JSONObject response) {
      // Upload finished successfully: remember the stored key for the uploaded path.
      if (info.isOK()) {
         Map<String, String> uploadedUrls = OrderSubmitPresenter.getUploadedUrls(this.owner);
         // The path is read at completion time, so it is whatever uploadPath holds now. A repeated
         // path overwrites its earlier key.
         String path = OrderSubmitPresenter.getUploadPath(this.owner);
         uploadedUrls.put(path, key);
         ReliefContractView view = OrderSubmitPresenter.getView(this.owner);
         if (view != null) {
            view.uploadSuccess();
         }

      } else {
         // Nothing is recorded on failure, so submit does not send this photo.
         ReliefContractView view = OrderSubmitPresenter.getView(this.owner);
         if (view != null) {
            view.uploadFail();
         }

      }
   }

   UploadKeyListener(OrderSubmitPresenter owner) {
      this.owner = owner;
   }
}
