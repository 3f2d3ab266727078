/*
 * Holds the name of the app's own JPush message permission as a constant.
 */
package com.pellavan.user;

public final class PushPermissions {
   public static final class JPushPermissions {
      public static final String JPUSH_MESSAGE = "com.pellavan.user.permission.JPUSH_MESSAGE";
   }
}
