/*
 * Holds a token response whose snake_case JSON keys Gson maps onto these four fields; any of them
 * may be null when the response omits its key.
 */
package com.cyvimex.avalon.core.models.login;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;

    public AuthToken() {
        // 15 sets the four low bits, one for each argument, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    public AuthToken(String accessToken, Integer expiresIn, String refreshToken, String tokenType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
    }

    // Each set bit of i replaces the matching argument with its default (null)
    public AuthToken(String accessToken, Integer expiresIn, String refreshToken, String tokenType, int i, DefaultConstructorMarker marker) {
        // The bits follow parameter order: 1 for the access token, 2 for expiry, 4 for the refresh
        // token and 8 for the token type; for example i = 5 nulls only the access and refresh
        // tokens.
        this((i & 1) != 0 ? null : accessToken, (i & 2) != 0 ? null : expiresIn, (i & 4) != 0 ? null : refreshToken, (i & 8) != 0 ? null : tokenType);
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final Integer getExpiresIn() {
        return this.expiresIn;
    }

    public final void setExpiresIn(Integer num) {
        this.expiresIn = num;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final void setRefreshToken(String str) {
        this.refreshToken = str;
    }

    public final String getTokenType() {
        return this.tokenType;
    }

    public final void setTokenType(String str) {
        this.tokenType = str;
    }
}
