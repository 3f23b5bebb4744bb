/*
 * String helpers for trimming a trailing character, splitting on one char, and SHA-256 hashing to
 * lowercase hex. removeCharacter and removeLastCharacter work on and return their charRemove
 * argument. hashWithAlgorithm turns the UTF-8 bytes into a digest and then into hex text, and it
 * passes any failure on unchanged through rethrow.
 */
package com.cyvimex.avalon.core.extension;

import java.security.MessageDigest;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class StringKt {
   public static final String empty(StringCompanionObject $this$empty) {
      Intrinsics.checkNotNullParameter($this$empty, "<this>");
      return "";
   }

   public static final String removeCharacter(String $this$removeCharacter, String charRemove, char ignoreCase) {
      Intrinsics.checkNotNullParameter($this$removeCharacter, "<this>");
      // Drops the final character only when it equals the ignoreCase char. With "12," and ',' the
      // result is "12"; "12" comes back as it is, and null or empty also come back unchanged.
      if (charRemove != null && charRemove.length() > 0 && charRemove.charAt(charRemove.length() - 1) == ignoreCase) {
         charRemove = charRemove.substring(0, charRemove.length() - 1);
         Intrinsics.checkNotNullExpressionValue(charRemove, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      }

      return charRemove;
   }

   public static final List<String> splitString(String $this$splitString, char charRemove) {
      Intrinsics.checkNotNullParameter($this$splitString, "<this>");
      // Returns null, not a one-element list, when the char does not occur. "a,b" with ',' gives
      // ["a", "b"], and "a,b," gives ["a", "b", ""], because limit 0 keeps trailing empty parts.
      return StringsKt.contains($this$splitString, charRemove, false) ? StringsKt.split($this$splitString, new char[]{charRemove}, false, 0) : null;
   }

   /**
    * Drops the last character of charRemove, so "abc" becomes "ab". Null or empty comes back
    * unchanged.
    */
   public static final String removeLastCharacter(String $this$removeLastCharacter, String charRemove) {
      Intrinsics.checkNotNullParameter($this$removeLastCharacter, "<this>");
      if (charRemove != null && charRemove.length() > 0) {
         charRemove = charRemove.substring(0, charRemove.length() - 1);
         Intrinsics.checkNotNullExpressionValue(charRemove, "this as java.lang.String\u2026ing(startIndex, endIndex)");
      }

      return charRemove;
   }

   private static final String hashWithAlgorithm(String $this$hashWithAlgorithm, String algorithm) {
      try {
         // getInstance throws for an algorithm name the platform does not know; the catch below
         // passes that exception on as it is.
         MessageDigest digest = MessageDigest.getInstance(algorithm);
         byte[] input = $this$hashWithAlgorithm.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(input, "this as java.lang.String).getBytes(charset)");
         byte[] bytes = digest.digest(input);
         Intrinsics.checkNotNullExpressionValue(bytes, "bytes");
         int length = bytes.length;
         String result = "";
         // Appends each byte as two lowercase hex digits.
         for (int i = 0; i < length; i++) {
            // %02x gives two digits for every byte, negatives included: -1 becomes "ff" and 10
            // becomes "0a". A 32-byte SHA-256 digest therefore gives 64 characters.
            result = result + String.format("%02x", bytes[i]);
         }
         return result;
      } catch (Throwable throwable) {
         // The throw lets this branch end without a return value; rethrow itself never returns
         // normally.
         throw rethrow(throwable);
      }
   }

   public static final String sha256(String $this$sha256) {
      Intrinsics.checkNotNullParameter($this$sha256, "<this>");
      return hashWithAlgorithm($this$sha256, "SHA-256");
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, leaves
      // unchanged. At the call site T is inferred as RuntimeException, so callers need no throws
      // clause.
      throw (T) thrown;
   }
}
