/*
 * An IOException with a fixed user-facing message, so it can be thrown from OkHttp interceptor
 * code.
 */
package com.cyvimex.avalon.core.api;

import java.io.IOException;

public class NoConnectivityException extends IOException {

  @Override
  public String getMessage() {
    return "No Internet Connection! Check your connection and try again.";
  }
}
