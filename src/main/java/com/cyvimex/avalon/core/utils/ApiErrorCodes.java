/*
 * Collects integer codes as static finals behind a private constructor; 203, 400 and 404 coincide
 * with HTTP status codes, while the rest are local values.
 */
package com.cyvimex.avalon.core.utils;

public final class ApiErrorCodes {
   public static final ApiErrorCodes INSTANCE = new ApiErrorCodes();
   /**
    * Differs from ON_REVIEW_FROM_RADIOLOGY's -1001 only in sign; every value in this class is
    * distinct, so they can share one switch.
    */
   public static final int INTERNET_NOT_AVAILABLE = 1001;
   public static final int MFA_NEEDED = 203;
   public static final int NOT_FOUND = 404;
   public static final int ON_ACKNOWLEDGE = -102;
   public static final int ON_ACKNOWLEDGE_FROM_RADIOLOGY = -1021;
   public static final int ON_ASSIGN = -101;
   public static final int ON_ASSIGN_FROM_RADIOLOGY = -1011;
   public static final int ON_BACK = -200;
   public static final int ON_CONTACT_PERSON = -103;
   public static final int ON_CONTACT_PERSON_FROM_RADIOLOGY = -1031;
   public static final int ON_FILE_DOWNLOAD = -1032;
   public static final int ON_FILE_DOWNLOAD_PRINT = -1033;
   public static final int ON_FILE_DOWNLOAD_SHARE = -1034;
   public static final int ON_REVIEW = -100;
   /**
    * Each FROM_RADIOLOGY code is its base code with a 1 appended, for example ON_REVIEW -100
    * becomes -1001 and ON_ASSIGN -101 becomes -1011.
    */
   public static final int ON_REVIEW_FROM_RADIOLOGY = -1001;
   public static final int RADIOLOGY_RESULT_EXPAND = -1037;
   public static final int VIEW_ALL_LAB = -1035;
   public static final int VIEW_ALL_RADIOLOGY = -1036;
   public static final int WRONG_CREDENTIALS = 400;

   private ApiErrorCodes() {
   }
}
