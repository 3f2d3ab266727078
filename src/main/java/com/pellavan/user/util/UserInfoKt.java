/*
 * Provides user-data helpers: it maps a numeric payment code to a fixed display label, converts
 * UserInfo to and from JSON with Gson, and tests whether a code string has a given format by its
 * leading letter and exact length. Each method is static and keeps no state, and each Gson call
 * builds a new Gson instance, so the methods can be called in any order.
 */
package com.pellavan.user.util;

import com.google.gson.Gson;
import com.pellavan.user.data.entity.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoKt {
   @NotNull
   public static final String paymentTypeName(@Nullable Integer code) {
      String name;
      // The nested checks pick a label for codes 0 to 3. Null or any other value, such as 7, fails
      // every check and falls through to the empty string.
      if (code == null || code.intValue() != 0) {
         if (code == null || code.intValue() != 1) {
            if (code == null || code.intValue() != 2) {
               if (code == null || code.intValue() != 3) {
                  name = "";
                  return name;
               }

               name = "花呗";
               return name;
            }

            name = "余额";
            return name;
         }

         name = "支付宝";
         return name;
      } else {
         name = "微信";
         return name;
      }
   }

   @NotNull
   public static final String toJsonString(@NotNull UserInfo userInfo) {
      // A null userInfo throws here, before Gson is reached.
      Intrinsics.checkParameterIsNotNull(userInfo, "receiver$0");
      String json = (new Gson()).toJson(userInfo);
      Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(this)");
      return json;
   }

   public static final boolean isBCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      // The prefix match is case-sensitive because ignoreCase is false. For example, "B" followed
      // by 13 characters passes, while a lowercase "b" prefix or a 13-character string fails.
      return StringsKt.startsWith(code, "B", false) && code.length() == 14;
   }

   public static final boolean isCCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      return StringsKt.startsWith(code, "C", false) && code.length() == 10;
   }

   public static final boolean isDCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      // D, T and M codes share the 33-character length, so only the first letter tells them apart.
      return StringsKt.startsWith(code, "D", false) && code.length() == 33;
   }

   public static final boolean isTCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      return StringsKt.startsWith(code, "T", false) && code.length() == 33;
   }

   public static final boolean isMCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      return StringsKt.startsWith(code, "M", false) && code.length() == 33;
   }

   public static final boolean isLCode(@NotNull String code) {
      Intrinsics.checkParameterIsNotNull(code, "receiver$0");
      return StringsKt.startsWith(code, "L", false) && code.length() == 18;
   }

   @Nullable
   public static final UserInfo parseUserInfo(@NotNull String json) {
      Intrinsics.checkParameterIsNotNull(json, "receiver$0");
      // An empty string returns null without calling Gson. Any other text, including whitespace
      // only, is passed to Gson.
      return json.length() == 0 ? (UserInfo)null : (new Gson()).fromJson(json, UserInfo.class);
   }

   // Body of an inline reified helper; it is only usable when inlined at a call site.
   private static final <T> T parseJson(@NotNull String json) {
      new Gson();
      Intrinsics.reifiedOperationMarker(4, "T");
      throw null;
   }
}
