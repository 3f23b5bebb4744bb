/*
 * Holds string constants as static finals behind a private constructor, so INSTANCE is the only
 * object of this class.
 */
package com.cyvimex.avalon.core.utils;

public final class APIConstants {
   public static final APIConstants INSTANCE = new APIConstants();
   public static final String KEY_ACCESS_USER = "access_user";
   public static final String KEY_AUTHORIZATION = "Authorization";
   public static final String KEY_CLIENT_ID = "client_id";
   public static final String KEY_CLIENT_SECRET = "client_secret";
   /**
    * Unlike KEY_AUTHORIZATION, which holds only a header name, this value holds a whole
    * name-and-value header line.
    */
   public static final String KEY_CONTENT_TYPE = "Content-Type: application/json";
   public static final String KEY_DEVICE_INFO = "DeviceInfo";
   public static final String KEY_GRANT_TYPE = "grant_type";
   public static final String KEY_PAGE_NUMBER = "PageNumber";
   public static final String KEY_PAGE_SIZE = "PageSize";
   public static final String KEY_PASSWORD = "password";
   public static final String KEY_POSITION = "position";
   public static final String KEY_PRACTICE_NAME = "PRACTICE_NAME";
   public static final String KEY_REFRESH = "refresh_token";
   public static final String KEY_REMEMBER_ME = "remember_me";
   public static final String KEY_REST_SERVICES = "restservices";
   public static final String KEY_SERVICES = "services";
   public static final String KEY_USERNAME = "UserName";
   /**
    * Differs from KEY_USERNAME only in letter case, so the two are distinct keys to any
    * case-sensitive lookup.
    */
   public static final String KEY_USERNAME_ = "username";
   public static final String Practice_Url = "practice_url";
   public static final String CyviMexUserName = "cyvimexUserName";

   private APIConstants() {
   }
}
