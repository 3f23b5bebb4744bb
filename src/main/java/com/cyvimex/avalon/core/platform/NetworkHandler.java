/*
 * Reports whether the device has a network connection, using the NetworkInfo that ContextKt reads
 * from the held Context.
 */
package com.cyvimex.avalon.core.platform;

import android.content.Context;
import android.net.NetworkInfo;

import com.cyvimex.avalon.core.extension.ContextKt;

public final class NetworkHandler {
    private final Context context;

    public NetworkHandler(Context context) {
        this.context = context;
    }

    public final Boolean isConnected() {
        NetworkInfo networkInfo = ContextKt.getNetworkInfo(this.context);
        // Missing info yields null rather than false, so callers face three outcomes.
        if (networkInfo != null) {
            return Boolean.valueOf(networkInfo.isConnectedOrConnecting());
        }
        return null;
    }
}
