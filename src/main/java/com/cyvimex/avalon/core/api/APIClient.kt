package com.cyvimex.avalon.core.api

import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import unnamed.Chain
import unnamed.HttpLoggingInterceptor
import unnamed.Interceptor
import unnamed.JsonConverterFactory
import unnamed.CallAdapterFactory
import unnamed.Gson
import unnamed.OkHttpClient
import unnamed.OkHttpClientBuilder
import unnamed.RealChain
import unnamed.Response
import unnamed.RestClient
import unnamed.RestClientBuilder

class APIClient(private val baseUrl: String) {
    private lateinit var retrofit: RestClient

    val client: RestClient
        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        get() {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC

            // Builder for the new client.
            val newClientBuilder = OkHttpClientBuilder()

            val sslSocketFactory: SSLSocketFactory
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>?,
                                                authType: String?) {
                }

                override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>?,
                                                authType: String?) {
                }

                override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                    return arrayOf()
                }
            })

            val sslContext: SSLContext
            sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, SecureRandom())
            sslSocketFactory = sslContext.socketFactory
            newClientBuilder.sslSocketFactory(
                sslSocketFactory as SSLSocketFactory, trustAllCerts[0]
                    as X509TrustManager)
            newClientBuilder.hostnameVerifier { s, sslSession -> true }
            newClientBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)

            newClientBuilder.interceptors.add((object : Interceptor {
                override fun intercept(chain: Chain): Response {
                    val original = (chain as RealChain).request
                    val request = original.newBuilder()
                        .method(original.method, original.body)
                        .build()
                    return chain.proceed(request)
                }

            }))

            //Adding HTTP Logger Interceptor
            newClientBuilder.interceptors.add(httpLoggingInterceptor)

            //Timeouts
            newClientBuilder.connectTimeout(1200, TimeUnit.SECONDS)
            newClientBuilder.readTimeout(1200, TimeUnit.SECONDS)
            newClientBuilder.writeTimeout(1200, TimeUnit.SECONDS)

            val client = OkHttpClient(newClientBuilder)
            val builder = RestClientBuilder()
            builder.baseUrl(baseUrl)
            val gson = Gson()
            builder.addConverterFactory(JsonConverterFactory(gson))
            builder.client = client
            val factory: CallAdapterFactory<*>  = CallAdapterFactory<Any>()
            builder.adapterFactories.add(factory)
            retrofit = builder.build()
            return retrofit
        }
}
