/*
 * Groups a base URL, database, machine, server and user names, password, practice and session ids,
 * and client credentials as strings.
 */
package com.cyvimex.avalon.core.models.basic

/**
 * Only refreshToken may be null and defaults to null, so callers can leave it out.
 */
data class TokenService(var baseUrl: String,
                        var databaseName: String,
                        var machineName: String,
                        var password: String,
                        var practiceId: String,
                        var serverName: String,
                        var sessionID: String,
                        var userName: String,
                        var clientId: String,
                        var clientSecret: String,
                        var grantType: String,
                        var refreshToken: String? = null
)
