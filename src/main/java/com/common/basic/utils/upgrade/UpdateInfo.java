package com.common.basic.utils.upgrade;

/**
 * The newest app version as the update check reads it: an update is offered when versionCode is
 * above the installed one; force means the app cannot be used without it.
 */
public final class UpdateInfo {
   private int versionCode;
   private String versionName;
   private String content;
   private String url;
   private boolean force;

   public int getVersionCode() {
      return versionCode;
   }

   public String getVersionName() {
      return versionName;
   }

   public String getContent() {
      return content;
   }

   public String getUrl() {
      return url;
   }

   public boolean isForce() {
      return force;
   }
}
