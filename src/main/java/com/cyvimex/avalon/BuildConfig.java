package com.cyvimex.avalon;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.cyvimex.avalon";

  public static final int VERSION_CODE = 50;

  public static final String VERSION_NAME = "1.6.5";

  public static final String BASE_URL = "https://backend.example/";
}
