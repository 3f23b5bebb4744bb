/*
 * Assembles the HTTP client configuration for a REST client with a fixed base URL.
 * getUnsafeOkHttpClient returns an unbuilt client builder with a custom X509 trust manager, the
 * platform hostname verifier, HTTP/1.1 only, three interceptors and 1800-second timeouts. That
 * trust manager hands server checks to platformTrustManager, which is looked up anew on every
 * check. getElasticCloudClient builds that client and wraps it with a Gson-backed JSON converter
 * and two call adapter factories.
 */
package com.cyvimex.avalon.core.api

import android.annotation.SuppressLint
import android.content.Context

import java.security.cert.CertificateException
import java.util.Collections
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import unnamed.CallAdapterFactory
import unnamed.Gson
import unnamed.HttpLoggingInterceptor
import unnamed.Interceptor
import unnamed.Chain
import unnamed.JsonConverterFactory
import unnamed.OkHttpClientBuilder
import unnamed.Protocol
import unnamed.RealChain
import unnamed.Response
import unnamed.RestClient
import unnamed.RestClientBuilder
import unnamed.ResponseConverterFactory

/**
 * Returns the builder rather than a client, so callers can change settings before build(). Any
 * exception during setup, such as an unavailable SSL algorithm, is rethrown wrapped in
 * RuntimeException.
 */
internal fun getUnsafeOkHttpClient(context: Context): OkHttpClientBuilder {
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
                // Server chains are validated by the platform's default manager, which throws
                // CertificateException for a chain it rejects and so aborts the handshake.
                platformTrustManager().checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                return arrayOf()
            }
        })
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, java.security.SecureRandom())
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
        val builder = OkHttpClientBuilder()

        builder.interceptors.add(object : Interceptor {
            override fun intercept(chain: Chain): Response {
                // The cast to RealChain throws ClassCastException if the chain is of any other
                // type; the added Connection: close header asks for the connection to be closed
                // after each exchange.
                val original = (chain as RealChain).request
                val request = original.newBuilder()
                    .addHeader("Connection", "close")
                    .method(original.method, original.body)
                    .build()
                return chain.proceed(request)
            }
        })
        builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)


        // Host names are checked by the platform's default HttpsURLConnection verifier.
        builder.hostnameVerifier { s, sslSession -> HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession) }
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
        builder.protocols(listOf(Protocol.HTTP_1_1))
        // Interceptors run in the order added: the connection header first, then logging, then the
        // connectivity check, which throws before any network call when the device is offline.
        builder.interceptors.add(httpLoggingInterceptor)
        builder.interceptors.add(NetworkConnectionInterceptor(context))
        // 1800 seconds is 30 minutes for each of connect, read and write.
        builder.connectTimeout(1800, TimeUnit.SECONDS)
        builder.readTimeout(1800, TimeUnit.SECONDS)
        builder.writeTimeout(1800, TimeUnit.SECONDS)
        return builder
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}


/**
 * A null KeyStore selects the system default certificate store; first throws
 * NoSuchElementException if no X509TrustManager is returned.
 */
private fun platformTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    factory.init(null as java.security.KeyStore?)
    return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
}

/**
 * Builds a new client from getUnsafeOkHttpClient on each call; the call adapter factories are
 * registered in the order shown.
 */
private fun getElasticCloudClient(context: Context): RestClient {
    val builder = RestClientBuilder()
        .baseUrl("https://logs.example/")
        .client(getUnsafeOkHttpClient(context).build())
        .addConverterFactory(JsonConverterFactory(Gson()))
        .addCallAdapterFactory(ResponseConverterFactory())
        .addCallAdapterFactory(CallAdapterFactory<Any>())
    return builder.build()
}
