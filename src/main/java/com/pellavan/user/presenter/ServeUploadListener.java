package com.pellavan.user.presenter;

import com.pellavan.user.contract.CompanyContract.CompanyView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Receives the result of one image upload started by ServePresenter.
 */
final class ServeUploadListener implements UpCompletionHandler {
   final ServePresenter presenter;

   ServeUploadListener(ServePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void complete(String key, ResponseInfo info, JSONObject response) {
      // Upload finished successfully: keep the key the file was stored under.
      if (info.isOK()) {
         // The key is stored before the view is told, so onUploadSuccess can already read it. It
         // is stored even when no view is attached.
         ServePresenter.setUploadKey(this.presenter, key);
         CompanyView view = ServePresenter.getView(this.presenter);
         if (view != null) {
            view.onUploadSuccess();
         }
      } else {
         CompanyView view = ServePresenter.getView(this.presenter);
         if (view != null) {
            view.onUploadFailed();
         }
      }

   }
}
