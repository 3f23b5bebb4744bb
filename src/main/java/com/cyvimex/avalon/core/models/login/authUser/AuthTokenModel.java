package com.cyvimex.avalon.core.models.login.authUser;

import unnamed.JsonKeyAnnotation;

/**
 * AuthTokenModel consists of the token details issued for an authenticated user
 */
public final class AuthTokenModel {
    /**
     * Each field is bound to the JSON key in its annotation, so the key string, not the field
     * name, must match the payload.
     */
    @JsonKeyAnnotation("access_token")
    private String accessToken;
    @JsonKeyAnnotation("expires_in")
    private Integer expiresIn;
    @JsonKeyAnnotation("refresh_token")
    private String refreshToken;
    @JsonKeyAnnotation("token_type")
    private String tokenType;

    // Getter methods
    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * The result is boxed and may be null, so unboxing it straight into an int can throw.
     */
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
