/*
 * Uploads one image in two steps. uploadImage stores the path and requests an upload token through
 * ApiService. Once setUploadToken has stored the token, startUpload runs upload(), which sends the
 * file to storage. ServeUploadListener stores the resulting key in uploadKey before telling the
 * view, so the view can read it from onUploadSuccess. Static accessors expose the private upload
 * state and view to those package callbacks.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.CompanyContract.CompanyPresenter;
import com.pellavan.user.contract.CompanyContract.CompanyView;
import com.pellavan.user.util.UserInfoKt;
import com.qiniu.android.storage.UploadManager;

import javax.inject.Inject;

import com.common.basic.ext.FileUtils;
import com.common.basic.ui.mvp.presenter.BasePresenter;
import com.common.basic.cache.SpCache;

import org.jetbrains.annotations.NotNull;

public final class ServePresenter extends BasePresenter<CompanyView> implements CompanyPresenter {
   /**
    * Local file to upload, set by uploadImage and read by upload().
    */
   private String path;
   /**
    * Storage key of the last successful upload, written by ServeUploadListener. It is null until
    * the first success.
    */
   private String uploadKey;
   private String uploadToken;
   @Inject
   @NotNull
   public ApiService mainService;

   @Inject
   public ServePresenter() {
   }

   public static final String getUploadKey(ServePresenter companyPresenter) {
      return companyPresenter.uploadKey;
   }

   public static final String getUploadToken(ServePresenter companyPresenter) {
      return companyPresenter.uploadToken;
   }

   public static final CompanyView getView(ServePresenter companyPresenter) {
      return companyPresenter.getView();
   }

   public static final void startUpload(ServePresenter companyPresenter) {
      companyPresenter.upload();
   }

   private final void upload() {
      UploadManager uploadManager = new UploadManager();
      // The key combines the cached user's unique id with the current time, e.g. unique "u1" at
      // millis 12345 gives "serve_u1_12345". The char '_' joins as text because the left side is
      // already a String.
      String key = "serve_" + UserInfoKt.parseUserInfo(SpCache.INSTANCE.getString("user")).getUnique() + '_' + System.currentTimeMillis();
      uploadManager.put(path, key, uploadToken, new ServeUploadListener(this), null);
   }

   @Override
   public void uploadImage(@NotNull String path) {
      this.path = path;
      // TextCallback handles the token response, and the path stored above is what upload() later
      // sends.
      addSubscription(FileUtils.execute(this.mainService.getUploadToken(false), new TextCallback(this, getView(), -1)));
   }

   @NotNull
   public final ApiService getMainService() {
      return this.mainService;
   }

   public static final void setUploadKey(ServePresenter companyPresenter, String uploadKey) {
      companyPresenter.uploadKey = uploadKey;
   }

   public static final void setUploadToken(ServePresenter companyPresenter, String uploadToken) {
      companyPresenter.uploadToken = uploadToken;
   }

   public static final void bindView(ServePresenter companyPresenter, CompanyView view) {
      companyPresenter.attachView(view);
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }
}
