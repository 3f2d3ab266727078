/*
 * Drives a service-request form: it loads service info for a chosen type, uploads photos in two
 * steps, and validates and submits the order. A photo upload first stores the local path and
 * requests an upload token from ApiService. The token callback then calls upload(), and its
 * completion listener records the returned storage key in uploadedUrls under that path. submit
 * checks the fields in a fixed order, reports only the first problem through the view, and sends
 * up to three recorded keys with the request. loadServeInfo must run before submit, because its
 * stored type selects the checks and must be non-null for the request to be sent.
 */
package com.pellavan.user.presenter;

import com.pellavan.user.api.ApiService;
import com.pellavan.user.contract.ReliefContract.ReliefContractPresenter;
import com.pellavan.user.contract.ReliefContract.ReliefContractView;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

import javax.inject.Inject;

import com.common.basic.ext.FileUtils;
import app.display.PhoneFormatter;
import com.common.basic.ui.mvp.presenter.BasePresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderSubmitPresenter extends BasePresenter<ReliefContractView> implements ReliefContractPresenter {
   /**
    * Service type from the last loadServeInfo call. "10", "20" and "30" change which checks submit
    * makes, and a null type makes submit throw once every field check has passed.
    */
   private String serviceType;
   @Inject
   @NotNull
   public ApiService mainService;
   /**
    * Local path of the photo being uploaded. uploadPhoto sets it, and UploadKeyListener reads it
    * again when the upload completes, so the key is filed under whatever path this holds at that
    * moment.
    */
   private String uploadPath;
   /**
    * Token for the pending upload. It must be set before upload() runs, and UploadPathCallback
    * stores it before starting the upload.
    */
   private String uploadToken;
   /**
    * Maps each uploaded local path to its storage key. A second upload of the same path replaces
    * the key, and removeImage drops an entry by path.
    */
   private final HashMap<String, String> uploadedUrls = new HashMap<>();

   @Inject
   public OrderSubmitPresenter() {
   }

   /**
    * These static accessors and the mutators further down let the callback classes in this package
    * read and write the private upload state and the view.
    */
   public static final String getUploadPath(OrderSubmitPresenter orderServeReliefSubmit) {
      return orderServeReliefSubmit.uploadPath;
   }

   public static final String getUploadToken(OrderSubmitPresenter orderServeReliefSubmit) {
      return orderServeReliefSubmit.uploadToken;
   }

   public static final ReliefContractView getView(OrderSubmitPresenter orderServeReliefSubmit) {
      return orderServeReliefSubmit.getView();
   }

   public static final HashMap<String, String> getUploadedUrls(OrderSubmitPresenter orderServeReliefSubmit) {
      return orderServeReliefSubmit.uploadedUrls;
   }

   /**
    * Second step of a photo upload: sends uploadPath with uploadToken under a fresh random UUID
    * key, so every upload gets a distinct key even for the same file. UploadKeyListener handles
    * the result.
    */
   private final void upload() {
      UploadManager uploadManager = new UploadManager();
      String key = UUID.randomUUID().toString();
      uploadManager.put(uploadPath, key, uploadToken, new UploadKeyListener(this), null);
   }

   @Override
   public void uploadPhoto(@NotNull String path) {
      // The path is stored before the token request because the upload only starts from the token
      // callback, which reads the file location back from this field.
      uploadPath = path;
      // UploadPathCallback stores the returned token and then starts the upload. The subscription
      // is registered with this presenter.
      addSubscription(FileUtils.execute(this.mainService.getUploadToken(false), new UploadPathCallback(this, getView(), -1)));
   }

   @Override
   public void loadServeInfo(@NotNull String type) {
      // Kept for submit, which reads it both to choose its checks and to send the request.
      serviceType = type;
      addSubscription(FileUtils.execute(this.mainService.getServeInfo(type), new ServeInfoCallback(this, getView())));
   }

   @Override
   public void submit(
           @Nullable String serviceLocation,
           @Nullable String deviceNo,
           @Nullable ArrayList<Integer> accidentType,
           @Nullable String remark,
           @Nullable String cityCode,
           @Nullable String cityName,
           @Nullable String serviceAddress,
           @Nullable String serviceIndoorFloor,
           @Nullable String serviceDate,
           @Nullable String serviceTime,
           @Nullable String serviceContact,
           @Nullable String contactPhone
   ) {
      // Checks run in this order and stop at the first failure. Each failure shows one message
      // through the view if one is attached and sends nothing.
      if (serviceLocation == null || serviceLocation.length() == 0) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("定位失败");
         }

         return;
      }

      if (deviceNo == null || deviceNo.length() == 0) {
         String type = serviceType;
         ReliefContractView view;
         if (type != null) {
            // Dispatches on String.hashCode and confirms with equals, e.g. "10" hashes to 49*31+48
            // = 1567. Any other type, or a null type, returns here without a message.
            switch(type.hashCode()) {
            case 1567:
               if (type.equals("10")) {
                  view = this.getView();
                  if (view != null) {
                     view.showMessage("请先选择安装设备");
                  }
               }
               break;
            case 1598:
               if (type.equals("20")) {
                  view = this.getView();
                  if (view != null) {
                     view.showMessage("请先选择维修设备");
                  }
               }
               break;
            case 1629:
               if (type.equals("30")) {
                  view = this.getView();
                  if (view != null) {
                     view.showMessage("请先选择车辆类型");
                  }
               }
            }
         }

         return;
      }

      // Accident types are required for every type except "10", including a null type, since
      // "10".equals(null) is false.
      if (!"10".equals(this.serviceType) && (accidentType == null || accidentType.isEmpty())) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("请先选择事故类型");
         }

         return;
      }

      if (serviceAddress == null || serviceAddress.length() == 0) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("请先选择地址");
         }

         return;
      }

      // Stays null for type "30", which skips the date and time checks and sends no time.
      String serviceTimestamp = null;
      if (!"30".equals(this.serviceType)) {
         if (serviceDate == null || serviceDate.length() == 0) {
            ReliefContractView view = this.getView();
            if (view != null) {
               view.showMessage("请先选择日期");
            }

            return;
         }

         if (serviceTime == null || serviceTime.length() == 0) {
            ReliefContractView view = this.getView();
            if (view != null) {
               view.showMessage("请先选择时间");
            }

            return;
         }

         // Date and time are joined with one space, e.g. "day" and "noon" give "day noon".
         serviceTimestamp = serviceDate + " " + serviceTime;
      }

      if (serviceContact == null || serviceContact.length() == 0) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("请先填写联系人姓名");
         }

         return;
      }

      if (contactPhone == null || contactPhone.length() == 0) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("请先填写联系人电话");
         }

         return;
      }

      // A non-empty phone number must also pass PhoneFormatter.isPhoneNumber.
      if (!PhoneFormatter.isPhoneNumber(contactPhone)) {
         ReliefContractView view = this.getView();
         if (view != null) {
            view.showMessage("请先填写正确的手机号");
         }

         return;
      }

      // Up to three uploaded image keys are sent with the request.
      String firstImage = null;
      String secondImage = null;
      String thirdImage = null;
      // Values come out in HashMap iteration order, not upload order, and any keys beyond the
      // third are not sent. With no uploads, all three stay null.
      if (!this.uploadedUrls.isEmpty()) {
         Iterator<String> iterator = this.uploadedUrls.values().iterator();
         if (iterator.hasNext()) {
            firstImage = iterator.next();
            if (iterator.hasNext()) {
               secondImage = iterator.next();
               if (iterator.hasNext()) {
                  thirdImage = iterator.next();
               }
            }
         }
      }

      // The type and city values are checked only here, after every user-facing check. A null
      // value throws NullPointerException instead of showing a message.
      ApiService service = this.mainService;
      String type = serviceType;
      if (type == null) {
         throw new NullPointerException();
      }
      if (cityCode == null) {
         throw new NullPointerException();
      }
      if (cityName == null) {
         throw new NullPointerException();
      }
      // The response goes to ServerNoCallback together with the current view.
      addSubscription(FileUtils.execute(service.submitServeRequest(
              type,
              serviceLocation,
              deviceNo,
              accidentType,
              remark,
              cityCode,
              cityName,
              serviceAddress,
              serviceIndoorFloor,
              firstImage,
              secondImage,
              thirdImage,
              serviceTimestamp,
              serviceContact,
              contactPhone
      ), new ServerNoCallback(this, this.getView())));
   }

   @NotNull
   public final ApiService getMainService() {
      return this.mainService;
   }

   @Override
   public void removeImage(@NotNull String path) {
      // Removes by local path, so submit no longer sends that photo's key. An unknown path leaves
      // the map unchanged.
      this.uploadedUrls.remove(path);
   }

   public static final void setUploadPath(OrderSubmitPresenter orderServeReliefSubmit, String uploadPath) {
      orderServeReliefSubmit.uploadPath = uploadPath;
   }

   public static final void setUploadToken(OrderSubmitPresenter orderServeReliefSubmit, String uploadToken) {
      orderServeReliefSubmit.uploadToken = uploadToken;
   }

   public static final void bindView(OrderSubmitPresenter orderServeReliefSubmit, ReliefContractView view) {
      orderServeReliefSubmit.attachView(view);
   }

   public static final void startUpload(OrderSubmitPresenter orderServeReliefSubmit) {
      orderServeReliefSubmit.upload();
   }

   public final void setMainService(@NotNull ApiService mainService) {
      this.mainService = mainService;
   }
}
