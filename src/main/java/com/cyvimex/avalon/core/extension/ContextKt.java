package com.cyvimex.avalon.core.extension;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ContextKt {
   /**
    * The active network of the connectivity service, or null when there is none.
    */
   public static final NetworkInfo getNetworkInfo(Context $this$networkInfo) {
      ConnectivityManager connectivityManager = (ConnectivityManager) $this$networkInfo.getSystemService(Context.CONNECTIVITY_SERVICE);
      return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
   }
}
