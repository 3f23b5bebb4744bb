/*
 * Holds the token fields that Gson fills from a JSON object by the key in each @SerializedName,
 * exposed through plain getters and setters that store or return values unchecked.
 */
package com.cyvimex.avalon.core.models.login.authUser;

import com.google.gson.annotations.SerializedName;

/**
 * AuthTokenModel consists of the token details issued for an authenticated user
 */
public final class AuthTokenModel {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Boxed Integer rather than int, so a response without this key leaves it null instead of 0;
     * callers must check before unboxing.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;

    // Getter methods
    public final String getAccessToken() {
        return accessToken;
    }

    public final Integer getExpiresIn() {
        return expiresIn;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final String getTokenType() {
        return tokenType;
    }

    // Setter methods
    public final void setAccessToken(String value) {
        this.accessToken = value;
    }

    public final void setExpiresIn(Integer value) {
        this.expiresIn = value;
    }

    public final void setRefreshToken(String value) {
        this.refreshToken = value;
    }

    public final void setTokenType(String value) {
        this.tokenType = value;
    }
}
