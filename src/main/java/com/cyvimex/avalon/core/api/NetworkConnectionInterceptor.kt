/*
 * Stops a call before it reaches the network by throwing NoConnectivityException when the device
 * reports no connected active network; otherwise the request is passed on unchanged.
 */
package com.cyvimex.avalon.core.api

import android.content.Context
import android.net.ConnectivityManager

import java.io.IOException

import okhttp3.Interceptor.Chain
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
    private var mContext: Context?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        if (!isConnected) {
            throw NoConnectivityException()
        }
        val builder = chain.request().newBuilder()
        return chain.proceed(builder.build())
    }

    // Property to check network connection
    val isConnected: Boolean
        get() {
            // A null mContext makes the cast to ConnectivityManager throw, and a null
            // activeNetworkInfo counts as disconnected.
            val cm = mContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = cm.activeNetworkInfo
            return netInfo != null && netInfo.isConnected
        }

}
