/*
 * Groups a base URL, client id and secret, grant type and refresh token as five required strings.
 */
package com.cyvimex.avalon.core.models.basic

data class RefreshService(var baseUrl: String,
                          var clientId: String,
                          var clientSecret: String,
                          var grantType: String,
                          var refreshToken: String
)
