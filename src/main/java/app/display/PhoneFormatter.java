/*
 * Static helpers that turn raw strings into display text and check input formats: digit grouping,
 * masking, money and decimal formatting, date trimming, regex validation, and wrapping text as a
 * plain-text request body. The date helpers compare days as yyyyMMdd integers against the device's
 * current date. Many methods reject null through Kotlin parameter checks, and those that parse
 * numbers throw NumberFormatException on non-numeric text.
 */
package app.display;

import com.common.basic.utils.AmountUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneFormatter {
   @NotNull
   public static final String groupWithSpaces(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      StringBuilder builder = new StringBuilder(value);
      int groupCount;
      // groupCount is the number of four-character groups, rounded up: 11 characters give 3 groups
      // and 8 give 2, and the loop adds one separator fewer than that.
      if(value.length() % 4 == 0) {
         groupCount = value.length() / 4;
      } else {
         groupCount = value.length() / 4 + 1;
      }

      // Each earlier insertion shifts the next position by the two added spaces.
      for(int index = 1; index < groupCount; ++index) {
         // With "12345678901" the inserts land at 4 and then 10, giving "1234  5678  901".
         builder.insert(index * 6 - 2, "  ");
      }

      String result = builder.toString();
      Intrinsics.checkExpressionValueIsNotNull((Object)result, "builder.toString()");
      return result;
   }

   @NotNull
   public static final String formatTodayTime(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      boolean notEmpty;
      if(value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      // Only the text before the first space counts as the day, with hyphens removed, so a
      // "yyyy-MM-dd HH:mm" value dated today is cut to its time part and any other day comes back
      // whole.
      if(notEmpty) {
         Date now = new Date(System.currentTimeMillis());
         SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
         StringBuilder datePart = new StringBuilder();
         String[] separators = new String[1];
         separators[0] = " ";
         datePart.append((String)StringsKt.split(value, separators, false, 0).get(0));
         datePart.append("");
         String day = StringsKt.replace(datePart.toString(), "-", "", false);
         String today = format.format(now);
         Intrinsics.checkExpressionValueIsNotNull((Object)today, "SimpleDateFormat(\"yyyyMMdd\").format(date)");
         // Both days are compared as integers, so a day part that is not all digits once hyphens
         // are gone throws NumberFormatException.
         if(Integer.parseInt(today) == Integer.parseInt(day)) {
            value = (String)StringsKt.split(value, new String[]{" "}, false, 0).get(1);
         }
      }

      return value;
   }

   @NotNull
   public static final String toDateOnly(@NotNull String value) {
      try {
         Intrinsics.checkParameterIsNotNull(value, "value");
         // The input must match "yyyy-MM-dd HH:mm:ss"; a ParseException leaves through rethrow, so
         // callers get it with no throws clause.
         Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
         String result = new SimpleDateFormat("yyyy-MM-dd").format(date);
         Intrinsics.checkExpressionValueIsNotNull((Object)result, "SimpleDateFormat(\"yyyy-MM-dd\").format(date)");
         return result;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @NotNull
   public static final String formatPrice(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      // Zero and positive amounts go through formatMoney after the sign; negatives put the minus
      // before the sign and pass the absolute value to AmountUtils.format with 2.
      if(Double.parseDouble(value) >= 0) {
         return "\u00a5" + AmountUtils.Companion.formatMoney(value);
      }

      return "-\u00a5" + AmountUtils.Companion.format(Math.abs(Double.parseDouble(value)), 2);
   }

   @Nullable
   public static final String formatTwoDecimals(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      if(value.length() == 0) {
         return "";
      }

      // The default-locale format groups thousands and keeps at most two fraction digits without
      // padding, so "1234.567" gives "1,234.57" in an English locale while "12.5" stays "12.5".
      NumberFormat numberFormat = NumberFormat.getNumberInstance();
      Intrinsics.checkExpressionValueIsNotNull(numberFormat, "nf");
      numberFormat.setMaximumFractionDigits(2);
      numberFormat.setRoundingMode(RoundingMode.HALF_UP);
      return numberFormat.format(Double.parseDouble(value));
   }

   @NotNull
   public static final String formatAmount(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      return AmountUtils.Companion.format(value, 0);
   }

   public static final boolean isExpired(@Nullable String value) {
      if(value == null || value.length() == 0) {
         return true;
      }

      String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
      Intrinsics.checkExpressionValueIsNotNull((Object)today, "df.format(Date())");
      int todayValue = Integer.parseInt(today);
      // A missing or empty date counts as expired; otherwise the value goes through toDateOnly, so
      // it must be a full timestamp, and a date equal to today is not yet expired.
      return todayValue > Integer.parseInt(StringsKt.replace(toDateOnly(value), "-", "", false));
   }

   @NotNull
   public static final String padDecimals(@Nullable String value) {
      if(value == null || value.length() == 0) {
         return "";
      }

      // "5" becomes "5.00" and "5.1" becomes "5.10"; two or more fraction digits are left
      // untouched.
      if(!StringsKt.contains((CharSequence)value, (CharSequence)".", false)) {
         value = value + ".00";
      } else if(((String)StringsKt.split(value, new String[]{"."}, false, 0).get(1)).length() == 1) {
         value = value + "0";
      }

      return value;
   }

   @NotNull
   public static final String maskPhone(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      // Only 11-character strings are masked, keeping the first three and last four characters, so
      // "13812345678" gives "138****5678".
      if(value.length() == 11) {
         String head = value.substring(0, 3);
         Intrinsics.checkExpressionValueIsNotNull((Object)head, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
         String tail = value.substring(7);
         Intrinsics.checkExpressionValueIsNotNull((Object)tail, "(this as java.lang.String).substring(startIndex)");
         value = head + "****" + tail;
      }

      return value;
   }

   @NotNull
   public static final RequestBody toRequestBody(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      return RequestBody.Companion.create(MediaType.Companion.parse("text/plain"), value);
   }

   public static final boolean isPhoneNumber(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      // The whole string must match: eleven characters starting with 1, the last nine of them
      // digits.
      return Pattern.compile("^1[1,2,3,4,5,6,7,8,9,0]\\d{9}$").matcher((CharSequence)value).matches();
   }

   public static final boolean isStrongPassword(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      Matcher digitMatcher = Pattern.compile(".*[0-9]+.*").matcher((CharSequence)value);
      Matcher letterMatcher = Pattern.compile(".*[a-zA-Z].*").matcher((CharSequence)value);
      Matcher symbolMatcher = Pattern.compile(".*[^a-zA-Z0-9].*").matcher((CharSequence)value);
      // Accepts only strings with no character from U+4E00 to U+9FA5, so any such ideograph makes
      // every branch below fail.
      Matcher noChineseMatcher = Pattern.compile("[^\\u4E00-\\u9FA5]{0,}").matcher((CharSequence)value);
      boolean result;
      // Any two of the three kinds (digit, letter, other character) are enough, so "abc123" and
      // "12#45" pass while "abcdef" fails; no length is enforced.
      if(digitMatcher.matches() && letterMatcher.matches() && noChineseMatcher.matches()) {
         result = true;
      } else {
         result = false;
      }

      if(result) {
         return result;
      } else {
         if(digitMatcher.matches() && symbolMatcher.matches() && noChineseMatcher.matches()) {
            result = true;
         } else {
            result = false;
         }

         if(result) {
            return result;
         } else {
            if(letterMatcher.matches() && symbolMatcher.matches() && noChineseMatcher.matches()) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }
      }
   }

   public static final boolean isZipCode(@NotNull String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      Matcher digitsMatcher = Pattern.compile("[0-9]*").matcher((CharSequence)value);
      boolean result;
      // True only for exactly six ASCII digits, so "12345a" and "1234567" both fail.
      if(value.length() == 6 && digitsMatcher.matches()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Two decimals, rounded half up: "12.5" gives "12.50".
   @NotNull
   public static final String formatMoney(@NotNull String value) {
      return AmountUtils.Companion.formatMoney(value);
   }

   // A pay password is exactly six digits.
   public static final boolean isPassword(@Nullable String value) {
      return value != null && Pattern.compile("^[0-9]{6}$").matcher((CharSequence)value).matches();
   }

   @NotNull
   public static final String formatDate(@NotNull Date date) {
      return new SimpleDateFormat("yyyy-MM-dd").format(date);
   }

   // 7 gives "07"; two or more digits stay as they are.
   @NotNull
   public static final String formatTwoDigits(int value) {
      return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
   }

   // True when date (yyyyMMdd, hyphens allowed) is on or after minDate; with no minDate, always true.
   public static final boolean isNotBefore(@NotNull String date, @Nullable String minDate) {
      if(minDate == null || minDate.length() == 0) {
         return true;
      }

      // Hyphens are stripped from both values before parsing, so "yyyy-MM-dd" and "yyyyMMdd"
      // compare alike.
      return Long.parseLong(date.replace("-", "")) >= Long.parseLong(minDate.replace("-", ""));
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred at the call site as an unchecked type, so no throws clause is needed; the
      // cast is erased at runtime, so the original throwable propagates, and the return type lets
      // callers write throw rethrow(...).
      throw (T) thrown;
   }
}
