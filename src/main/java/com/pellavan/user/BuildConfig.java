package com.pellavan.user;

public final class BuildConfig {
   public static final String APPLICATION_ID = "com.pellavan.user";
   public static final String BASE_URL = "https://api.service.example/";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final String EXTRA_STRING_1 = "";
   public static final String EXTRA_STRING_2 = "";
   public static final String EXTRA_STRING_3 = "";
   public static final String EXTRA_STRING_4 = "";
   public static final String EXTRA_STRING_5 = "";
   public static final String EXTRA_STRING_6 = "";
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = 8;
   public static final String VERSION_NAME = "1.7";
}
