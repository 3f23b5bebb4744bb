/*
 * Exposes the remote config key under which the bundled quick-tips default JSON is registered.
 */
package com.cyvimex.avalon.core.utils;

public final class RemoteConfigKeys {
    public static final RemoteConfigKeys INSTANCE = new RemoteConfigKeys();
    private static final String AI_SCRIBE_QUICK_TIPS = "aiscribe_quicktips";

    private RemoteConfigKeys() {
    }

    public final String getAI_SCRIBE_QUICK_TIPS() {
        return AI_SCRIBE_QUICK_TIPS;
    }
}
