/*
 * One ethnicity entry parsed by Gson; because id is Int?, a JSON Id of 7 stays 7, not 7.0.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class EthnicityInfo(
    @field:JsonKeyAnnotation("Id")
    var id: Int?,
    @field:JsonKeyAnnotation("IsActive")
    var isActive: Boolean?,
    @field:JsonKeyAnnotation("Name")
    var name: Any?
)
