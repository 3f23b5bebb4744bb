/*
 * Logs each OkHttp request without holding it up. It launches the work of building and sending the
 * entry on the given coroutine scope, then passes the request down the chain at once.
 */
package com.cyvimex.avalon.core.elasticCloud

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class ElasticCloudInterceptor(
    private val elasticCloudManager: ElasticCloudManager,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestData = request.toString()
        coroutineScope.launch {
            val data = ActivityLogSingleton.getElasticCloudSingleton(request, context)
            val module = data?.module
            //* avoide these Modules*//
            val canSendData =
                if (module != null) {
                    // Entries for these token and authentication URLs are never sent. When there
                    // is no entry, the null module lets the call still go ahead with null.
                    !(module.endsWith("/AvalonCloud/token.aspx") || module.endsWith("/AuthPortal/oauth/token")
                            || module.endsWith("/api/Account/Authenticate") || module.endsWith("/AvalonCloud/AvalonCloudManagement.svc/AuthenticateUser"))
                } else {
                    true
                }

            if (canSendData) {
                elasticCloudManager.sendDataToElasticCloud(data)
            }

        }

        return chain.proceed(request)
    }
}
