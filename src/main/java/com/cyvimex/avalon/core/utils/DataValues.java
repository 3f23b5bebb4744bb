package com.cyvimex.avalon.core.utils;

/**
 * The client credentials and service keys the app sends: the OAuth client of the practice backend
 * (token.aspx) and of the identity portal ("Core"), the Mixpanel project token and the Authorization
 * value of the log service. The shipped values are not part of this tree; these are the local ones
 * the stand-in backend is set up with.
 */
public final class DataValues {
    private final String clientId = "avalon-android";
    private final String clientSecret = "avalon-android-secret";
    private final String clientIdCore = "avalon-android-core";
    private final String clientSecretCore = "avalon-android-core-secret";
    private final String mixPanel = "avalon-local-mixpanel-token";
    private final String elasticCloud = "ApiKey avalon-local-logs";

    public final String getClientId() {
        return clientId;
    }

    public final String getClientSecret() {
        return clientSecret;
    }

    public final String getClientIdCore() {
        return clientIdCore;
    }

    public final String getClientSecretCore() {
        return clientSecretCore;
    }

    public final String getMixPanel() {
        return mixPanel;
    }

    public final String getElasticCloud() {
        return elasticCloud;
    }
}
