/*
 * Posts a log entry through ApiInterface.sendLogsData to the URL that DataValues holds. Any
 * exception is caught here, so a logging failure never reaches the caller.
 */
package com.cyvimex.avalon.core.elasticCloud

import com.cyvimex.avalon.core.api.ApiInterface
import com.cyvimex.avalon.core.models.logs.EventLogRequest
import com.cyvimex.avalon.core.utils.DataValues

class ElasticCloudManager(private val elasticCloudApiService: ApiInterface) {
    suspend fun sendDataToElasticCloud(request : EventLogRequest?) {

        try {
            val url = DataValues().elasticCloud
            val response = elasticCloudApiService.sendLogsData(url, request)
            val isSuccessful = response.isSuccessful
        } catch (e: Exception) {
            val errorMsg = e.localizedMessage
        }
    }
}
