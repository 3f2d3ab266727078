package com.pellavan.user.util;

import com.google.gson.Gson;
import com.pellavan.user.data.entity.UserInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserInfoKt {
   @NotNull
   public static final String paymentTypeName(@Nullable Integer $this$paymentTypeName) {
      String name;
      // Codes 0 to 3 each map to a fixed label. Null and any other value fall through to the empty
      // string.
      if ($this$paymentTypeName == null || $this$paymentTypeName.intValue() != 0) {
         if ($this$paymentTypeName == null || $this$paymentTypeName.intValue() != 1) {
            if ($this$paymentTypeName == null || $this$paymentTypeName.intValue() != 2) {
               if ($this$paymentTypeName == null || $this$paymentTypeName.intValue() != 3) {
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
   public static final String toJsonString(@NotNull UserInfo $this$toJsonString) {
      Intrinsics.checkParameterIsNotNull($this$toJsonString, "receiver$0");
      // A default Gson is built on each call, so fields that are null are left out of the output.
      String json = (new Gson()).toJson($this$toJsonString);
      Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(this)");
      return json;
   }

   public static final boolean isBCode(@NotNull String $this$isBCode) {
      Intrinsics.checkParameterIsNotNull($this$isBCode, "receiver$0");
      // Matching is case-sensitive, and the length includes the prefix: "B" plus 13 characters
      // passes, but "b" plus 13 characters fails. The C, D, T, M and L checks follow the same rule
      // with their own lengths.
      return StringsKt.startsWith($this$isBCode, "B", false) && $this$isBCode.length() == 14;
   }

   public static final boolean isCCode(@NotNull String $this$isCCode) {
      Intrinsics.checkParameterIsNotNull($this$isCCode, "receiver$0");
      return StringsKt.startsWith($this$isCCode, "C", false) && $this$isCCode.length() == 10;
   }

   public static final boolean isDCode(@NotNull String $this$isDCode) {
      Intrinsics.checkParameterIsNotNull($this$isDCode, "receiver$0");
      return StringsKt.startsWith($this$isDCode, "D", false) && $this$isDCode.length() == 33;
   }

   public static final boolean isTCode(@NotNull String $this$isTCode) {
      Intrinsics.checkParameterIsNotNull($this$isTCode, "receiver$0");
      return StringsKt.startsWith($this$isTCode, "T", false) && $this$isTCode.length() == 33;
   }

   public static final boolean isMCode(@NotNull String $this$isMCode) {
      Intrinsics.checkParameterIsNotNull($this$isMCode, "receiver$0");
      return StringsKt.startsWith($this$isMCode, "M", false) && $this$isMCode.length() == 33;
   }

   public static final boolean isLCode(@NotNull String $this$isLCode) {
      Intrinsics.checkParameterIsNotNull($this$isLCode, "receiver$0");
      return StringsKt.startsWith($this$isLCode, "L", false) && $this$isLCode.length() == 18;
   }

   @Nullable
   public static final UserInfo parseUserInfo(@NotNull String $this$parseUserInfo) {
      Intrinsics.checkParameterIsNotNull($this$parseUserInfo, "receiver$0");
      // Only the empty string short-circuits to null. Any other text, including whitespace, goes
      // to Gson, which throws on malformed JSON.
      return $this$parseUserInfo.length() == 0 ? (UserInfo)null : (new Gson()).fromJson($this$parseUserInfo, UserInfo.class);
   }

   // Body of an inline reified helper; it is only usable when inlined at a call site.
   private static final <T> T parseJson(@NotNull String json) {
      new Gson();
      Intrinsics.reifiedOperationMarker(4, "T");
      throw null;
   }
}
