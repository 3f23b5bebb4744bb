/*
 * Retries requests whose 403 response carries a token-expired code, after refreshing the access
 * tokens kept through SharedPreferencesHelper. intercept sends the request and asks isTokenExpired
 * to classify the response, then runs both refreshToken and refreshTokenCore. Each of these posts
 * a refresh-token form from getRequestBody through a separate plain OkHttpClient, saves the new
 * access token, refresh token and expiry time, and returns the new token or null. URLs containing
 * /charge are retried with the first token as given, all others with Bearer and the second token.
 * Logout is signalled by posting a MessageEvent with key logout on the default EventBus.
 */
package com.cyvimex.avalon.core.api

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.cyvimex.avalon.core.extension.sha256
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.login.AuthToken
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper

import java.security.cert.CertificateException
import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import org.json.JSONObject

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Interceptor.Chain
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus

class ApiResponseInterceptor(
    private val context: Context
) : Interceptor {

    /**
     * Only one retry is made: the retried response is returned as it is, even if it is another
     * 403. If the token this URL needs is null, the original response is returned unchanged.
     */
    override fun intercept(chain: Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)
        // Check if the token has expired (HTTP status code 403)
        if (isTokenExpired(response)) {
            // Refresh the token
            val newAccessToken = refreshToken(context)
            // Both refreshes run on every expired response whichever one the URL needs, so one
            // expired call renews both stored token sets.
            val newCoreAccessToken = refreshTokenCore(context)
            if (original.url.toString().contains("/charge")) {
                newAccessToken?.let { newToken ->
                    val newRequest = original.newBuilder()
                        .header("Authorization", newToken)
                        .build()
                    // The first response is closed before the retry so its connection and body are
                    // released.
                    response.close()
                    return chain.proceed(newRequest)
                }
            } else {
                newCoreAccessToken?.let { newToken ->
                    val newRequest = original.newBuilder()
                        .header("Authorization", "Bearer $newToken")
                        .build()
                    response.close()
                    return chain.proceed(newRequest)
                }
            }
        }

        return response
    }

    /**
     * Returns true only for a 403 whose body contains 1-000-0001 or 1-000-0002. Codes 1-000-0003
     * to 1-000-0007 are checked first; they post a logout event and give false, so a body holding
     * both kinds logs out. Any other status or body gives false. Matching is by substring anywhere
     * in the body, and peeking with Long.MAX_VALUE copies the whole body into memory.
     */
    private fun isTokenExpired(response: Response): Boolean {
        var status = false
        if (response.code == 403) {
            // Peek so the body stays readable for the caller
            val bodyString = response.peekBody(Long.MAX_VALUE).string()
            if (bodyString.contains("1-000-0004")
                || bodyString.contains("1-000-0003")
                || bodyString.contains("1-000-0007")
                || bodyString.contains("1-000-0006")
                || bodyString.contains("1-000-0005")
            ) {
                EventBus.getDefault().post(MessageEvent(key = "logout"))
                status = false
            } else if (bodyString.contains("1-000-0002")
                || bodyString.contains("1-000-0001")
            ) {
                status = true
            }
        }
        return status
    }

    /**
     * Reads the device's ANDROID_ID from Settings.Secure anew at each access; createAuthToken
     * feeds it into the hash.
     */
    val machineName: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID)

    private val newToken: String
        get() = "newToken"

    // Token followed by an encoded hash of the encoded token and the device id
    private fun createAuthToken(authToken: String?): String {
        // The hash input is the URL-safe, unwrapped Base64 of the token followed by the device id
        // with hyphens removed: for token abc and id 12-34 it is YWJj1234. The sha256 string is
        // Base64-encoded the same way and appended to the raw token. A null token puts the text
        // null both into the input and at the start of the result.
        val md5 = Base64.encodeToString(
            sha256("${authToken?.let { token -> Base64.encodeToString(token.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) }}${machineName.replace("-", "", false)}").toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP
        )
        return authToken + md5
    }

    /**
     * Returns null without any request when no refresh token is stored; the endpoint is the stored
     * KEY_BASE_URL followed by /AvalonCloud/token.aspx.
     */
    private fun refreshToken(context: Context): String? {
        val helper = SharedPreferencesHelper(context)
        val clientId = helper.decryptedClientId
        val clientSecret = helper.decryptedClientSecret
        val url: String = helper.getValueString("KEY_BASE_URL") + "/AvalonCloud/token.aspx"
        val refreshToken: String? = helper.getValueString("KEY_REFRESH_TOKEN")
        val body = refreshToken?.let { getRequestBody(clientId, clientSecret, it) }

        if (body != null) {
            val request = Request.Builder()
                .url(url)
                .method("POST", body)
                .build()
            try {
                // A new default OkHttpClient is used, so the refresh call does not pass through
                // this interceptor again; execute blocks the current thread until the token
                // endpoint answers.
                val client = OkHttpClient()
                val response = client.newCall(request).execute()
                if(response.isSuccessful) {
                    val string = response.body?.string()
                    string?.let {
                        val authToken = JSONObject(it).optString("access_token", null)
                        val authTokenObject = Gson().fromJson(it, AuthToken::class.java)
                        // The stored access token is the createAuthToken form. The value returned
                        // to intercept is the bare access_token field read from the JSON, or null
                        // if that field is absent.
                        helper.save("KEY_ACCESS_TOKEN", createAuthToken(authTokenObject.accessToken))
                        authTokenObject.refreshToken?.let { refresh ->
                            helper.save("KEY_REFRESH_TOKEN", refresh)
                        }
                        // expiresIn is treated as seconds and saved as an absolute time: 3600
                        // becomes now plus 3,600,000 milliseconds.
                        authTokenObject.expiresIn?.let {
                            helper.save(
                                "EXPIRED_IN",
                                it.toInt().times(1000L).plus(System.currentTimeMillis()).toLong()
                            )
                        }
                        return authToken
                    }
                } else {
                    // A rejected refresh closes the response and posts logout, then the method
                    // returns null. intercept then returns the original 403 unless the other
                    // refresh produced the token it needs.
                    response.close()
                    EventBus.getDefault().post(MessageEvent(key = "logout"))
                }

            } catch (ex: Exception) {
                // Network and JSON errors are logged and swallowed, and the method returns null.
                Log.w("ApiResponseInterceptor", "Token refresh failed", ex)
            }
        }
        return null
    }

    /**
     * Follows the same flow as refreshToken, but against a fixed token URL, with the kiosk
     * preference keys and the Core client id and secret.
     */
    private fun refreshTokenCore(context: Context): String? {
        val helper = SharedPreferencesHelper(context)
        val clientId = helper.decryptedClientIdCore
        val clientSecret = helper.decryptedClientSecretCore
        val url: String = "https://login.example/AuthPortal/oauth/token"
        val refreshToken: String? = helper.getValueString("KEY_REFRESH_TOKEN_KIOSK")
        val body = refreshToken?.let { getRequestBody(clientId, clientSecret, it) }

        if (body != null) {
            val request = Request.Builder()
                .url(url)
                .method("POST", body)
                .build()
            try {
                val client = OkHttpClient()
                val response = client.newCall(request).execute()
                if(response.isSuccessful) {
                    val string = response.body?.string()
                    string?.let {
                        val jsonObject = JSONObject(it)
                        val authTokenObject = Gson().fromJson(it, AuthToken::class.java)
                        jsonObject.optString("access_token", null)
                        // The saved value already carries the Bearer prefix, while the returned
                        // token is bare because intercept adds the prefix itself.
                        helper.save("KEY_ACCESS_TOKEN_KIOSK", "Bearer ${authTokenObject.accessToken}")
                        authTokenObject.refreshToken?.let { refresh ->
                            helper.save("KEY_REFRESH_TOKEN_KIOSK", refresh)
                        }
                        // Expiry is saved as absolute milliseconds, computed as in refreshToken.
                        authTokenObject.expiresIn?.let {
                            helper.save(
                                "EXPIRED_IN_KIOSK",
                                it.toInt().times(1000L).plus(System.currentTimeMillis()).toLong()
                            )
                        }
                        return authTokenObject.accessToken
                    }
                } else {
                    response.close()
                    EventBus.getDefault().post(MessageEvent(key = "logout"))
                }

            } catch (ex: Exception) {
                Log.w("ApiResponseInterceptor", "Core token refresh failed", ex)
            }
        }
        return null
    }

    /**
     * Builds an OAuth 2 refresh_token grant form. A null clientId or clientSecret throws
     * NullPointerException; callers build the body before their try block, so that exception
     * reaches the caller of intercept.
     */
    private fun getRequestBody(
        clientId: String?, clientSecret: String?, refreshToken: String): FormBody {
        val urlParameters = FormBody.Builder()
        urlParameters.add("client_id", clientId!!)
        urlParameters.add("client_secret", clientSecret!!)
        urlParameters.add("grant_type", "refresh_token")
        urlParameters.add("refresh_token", refreshToken)
        return urlParameters.build()
    }

    /**
     * Builds a client with a custom SSL socket factory, a Connection: close header interceptor,
     * logging, the connectivity check, HTTP/1.1 only and 1800-second timeouts; setup exceptions
     * are rethrown wrapped in RuntimeException.
     */
    private fun getUnsafeOkHttpClient(context: Context): OkHttpClient {
        try {
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                @Throws(CertificateException::class)
                override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>,
                                                authType: String) {
                }

                @SuppressLint("TrustAllX509TrustManager")
                @Throws(CertificateException::class)
                override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>,
                                                authType: String) {
                }

                override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                    return arrayOf()
                }
            })
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, java.security.SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()

            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Chain): Response {
                    val original = chain.request()
                    val request = original.newBuilder()
                        .addHeader("Connection", "close")
                        .method(original.method, original.body)
                        .build()
                    return chain.proceed(request)
                }
            })
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier { s, sslSession -> true }
            builder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
            builder.protocols(listOf(Protocol.HTTP_1_1))
            builder.addInterceptor(httpLoggingInterceptor)
            builder.addInterceptor(NetworkConnectionInterceptor(context))

            builder.connectTimeout(1800, TimeUnit.SECONDS)
            builder.readTimeout(1800, TimeUnit.SECONDS)
            builder.writeTimeout(1800, TimeUnit.SECONDS)

            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
