/*
 * Builds a Retrofit instance for baseUrl on every read of client. An OkHttpClient is assembled
 * with the platform's default trust managers, a request-rebuilding interceptor, a BASIC logging
 * interceptor and 1200-second timeouts, then wrapped with a Gson converter and an RxJava 2 call
 * adapter. Each read replaces the stored retrofit field with a fresh instance, so callers should
 * keep the returned object rather than read the property again.
 */
package com.cyvimex.avalon.core.api

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor.Chain
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class APIClient(private val baseUrl: String) {
    /**
     * Assigned only inside the client getter, so it always holds the instance from the latest read
     * of client.
     */
    private lateinit var retrofit: Retrofit

    val client: Retrofit
        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        get() {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Builder for the new client.
            val newClientBuilder = OkHttpClient.Builder()

            val sslSocketFactory: SSLSocketFactory
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Initialising with a null KeyStore makes the factory use the system's default
            // certificate store.
            trustManagerFactory.init(null as KeyStore?)
            val trustAllCerts: Array<TrustManager> = trustManagerFactory.trustManagers

            val sslContext: SSLContext
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            sslSocketFactory = sslContext.socketFactory
            // The first trust manager from the default factory is cast to X509TrustManager; if the
            // platform listed another type first, the cast throws ClassCastException.
            newClientBuilder.sslSocketFactory(
                sslSocketFactory, trustAllCerts[0]
                    as X509TrustManager)
            newClientBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            newClientBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)

            // Rebuilds each request with its own method and body and passes it on; as it is added
            // before the logging interceptor, it runs first.
            newClientBuilder.addInterceptor((object : Interceptor {
                override fun intercept(chain: Chain): Response {
                    val original = chain.request()
                    val request = original.newBuilder()
                        .method(original.method, original.body)
                        .build()
                    return chain.proceed(request)
                }

            }))

            //Adding HTTP Logger Interceptor
            newClientBuilder.addInterceptor(httpLoggingInterceptor)

            //Timeouts
            newClientBuilder.connectTimeout(1200, TimeUnit.SECONDS)
            // Together with the connect timeout above, each of connect, read and write may take up
            // to 1200 seconds, which is 20 minutes.
            newClientBuilder.readTimeout(1200, TimeUnit.SECONDS)
            newClientBuilder.writeTimeout(1200, TimeUnit.SECONDS)

            val client = newClientBuilder.build()
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            val gson = Gson()
            builder.addConverterFactory(GsonConverterFactory.create(gson))
            builder.client(client)
            // The RxJava 2 adapter lets service interfaces declare RxJava 2 return types such as
            // Single or Observable.
            val factory: RxJava2CallAdapterFactory  = RxJava2CallAdapterFactory.create()
            builder.addCallAdapterFactory(factory)
            retrofit = builder.build()
            return retrofit
        }
}
