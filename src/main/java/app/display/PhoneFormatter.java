package app.display;

import com.common.basic.utils.AmountUtils;

import f.l.b.I;
import f.u.C;

import i.G;
import i.S;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.d.a.d_2;
import k.d.a.e_2;

public final class PhoneFormatter {
   @d_2
   public static final String groupWithSpaces(@d_2 String value) {
      I.f(value, "value");
      StringBuilder builder = new StringBuilder(value);
      int groupCount;
      // Rounds the group count up, so 10 characters give 3 groups (4, 4, 2).
      if(value.length() % 4 == 0) {
         groupCount = value.length() / 4;
      } else {
         groupCount = value.length() / 4 + 1;
      }

      // Each earlier insertion shifts the next position by the two added spaces.
      for(int index = 1; index < groupCount; ++index) {
         // Inserts at positions 4, 10, 16, and so on, putting two spaces after every four original
         // characters. For example, "12345678" becomes "1234  5678".
         builder.insert(index * 6 - 2, "  ");
      }

      String result = builder.toString();
      I.a((Object)result, "builder.toString()");
      return result;
   }

   @d_2
   public static final String formatTodayTime(@d_2 String value) {
      I.f(value, "value");
      boolean notEmpty;
      if(value.length() > 0) {
         notEmpty = true;
      } else {
         notEmpty = false;
      }

      if(notEmpty) {
         Date now = new Date(System.currentTimeMillis());
         SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
         StringBuilder datePart = new StringBuilder();
         String[] separators = new String[1];
         separators[0] = " ";
         // Takes the text before the first space and removes its hyphens, so "yyyy-MM-dd HH:mm"
         // compares as the number yyyyMMdd. Any non-digit left over throws NumberFormatException.
         datePart.append((String)C.a(value, separators, false, 0, 6, (Object)null).get(0));
         datePart.append("");
         String day = C.a(datePart.toString(), "-", "", false, 4, (Object)null);
         String today = format.format(now);
         I.a((Object)today, "SimpleDateFormat(\"yyyyMMdd\").format(date)");
         // Only today's entries drop the date and keep the text after the first space. Other days
         // are returned unchanged.
         if(Integer.parseInt(today) == Integer.parseInt(day)) {
            value = (String)C.a(value, new String[]{" "}, false, 0, 6, (Object)null).get(1);
         }
      }

      return value;
   }

   @d_2
   public static final String toDateOnly(@d_2 String value) {
      try {
         I.f(value, "value");
         // Input must match "yyyy-MM-dd HH:mm:ss". A ParseException escapes unchecked through
         // rethrow.
         Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
         String result = new SimpleDateFormat("yyyy-MM-dd").format(date);
         I.a((Object)result, "SimpleDateFormat(\"yyyy-MM-dd\").format(date)");
         return result;
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @d_2
   public static final String formatPrice(@d_2 String value) {
      I.f(value, "value");
      // Zero counts as non-negative. Negative values are formatted by absolute value behind "-¥".
      // Non-numeric text throws NumberFormatException.
      if(Double.parseDouble(value) >= 0) {
         return "\u00a5" + AmountUtils.Companion.formatMoney(value);
      }

      return "-\u00a5" + AmountUtils.format$default(AmountUtils.Companion, Math.abs(Double.parseDouble(value)), 0, 2, null);
   }

   @e_2
   public static final String formatTwoDecimals(@d_2 String value) {
      I.f(value, "value");
      if(value.length() == 0) {
         return "";
      }

      NumberFormat numberFormat = NumberFormat.getNumberInstance();
      I.a(numberFormat, "nf");
      // This is a maximum, not padding, so 2.5 stays "2.5". Grouping follows the default locale.
      numberFormat.setMaximumFractionDigits(2);
      numberFormat.setRoundingMode(RoundingMode.HALF_UP);
      return numberFormat.format(Double.parseDouble(value));
   }

   @d_2
   public static final String formatAmount(@d_2 String value) {
      I.f(value, "value");
      return AmountUtils.Companion.format(value, 0);
   }

   public static final boolean isExpired(@e_2 String value) {
      if(value == null || value.length() == 0) {
         return true;
      }

      String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
      I.a((Object)today, "df.format(Date())");
      int todayValue = Integer.parseInt(today);
      // Expired only when today is strictly after the date, so the same day is still valid. A null
      // or empty value counts as expired.
      return todayValue > Integer.parseInt(C.a(toDateOnly(value), "-", "", false, 4, (Object)null));
   }

   @d_2
   public static final String padDecimals(@e_2 String value) {
      if(value == null || value.length() == 0) {
         return "";
      }

      // "5" becomes "5.00" and "5.1" becomes "5.10". Two or more fraction digits are left as they
      // are.
      if(!C.c((CharSequence)value, (CharSequence)".", false, 2, (Object)null)) {
         value = value + ".00";
      } else if(((String)C.a(value, new String[]{"."}, false, 0, 6, (Object)null).get(1)).length() == 1) {
         value = value + "0";
      }

      return value;
   }

   @d_2
   public static final String maskPhone(@d_2 String value) {
      I.f(value, "value");
      // Only 11-character values are masked, keeping the first 3 and the last 4 characters. Other
      // lengths pass through.
      if(value.length() == 11) {
         String head = value.substring(0, 3);
         I.a((Object)head, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
         String tail = value.substring(7);
         I.a((Object)tail, "(this as java.lang.String).substring(startIndex)");
         value = head + "****" + tail;
      }

      return value;
   }

   @d_2
   public static final S toRequestBody(@d_2 String value) {
      I.f(value, "value");
      return S.a.a(G.e.d("text/plain"), value);
   }

   public static final boolean isPhoneNumber(@d_2 String value) {
      I.f(value, "value");
      // Requires exactly 11 characters, starting with 1.
      return Pattern.compile("^1[1,2,3,4,5,6,7,8,9,0]\\d{9}$").matcher((CharSequence)value).matches();
   }

   public static final boolean isStrongPassword(@d_2 String value) {
      I.f(value, "value");
      Matcher digitMatcher = Pattern.compile(".*[0-9]+.*").matcher((CharSequence)value);
      Matcher letterMatcher = Pattern.compile(".*[a-zA-Z].*").matcher((CharSequence)value);
      Matcher symbolMatcher = Pattern.compile(".*[^a-zA-Z0-9].*").matcher((CharSequence)value);
      Matcher noChineseMatcher = Pattern.compile("[^\\u4E00-\\u9FA5]{0,}").matcher((CharSequence)value);
      boolean result;
      // Passes when at least two of digit, letter and other character are present and nothing
      // falls in U+4E00 to U+9FA5.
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

   public static final boolean isZipCode(@d_2 String value) {
      I.f(value, "value");
      Matcher digitsMatcher = Pattern.compile("[0-9]*").matcher((CharSequence)value);
      boolean result;
      // Exactly six ASCII digits. An empty string fails the length check.
      if(value.length() == 6 && digitsMatcher.matches()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
