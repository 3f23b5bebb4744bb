/*
 * Holds one tobacco-use history record that Gson fills from, or writes to, JSON, with each
 * property tied to an exact JSON key. Most properties are typed Any?, so Gson accepts whatever
 * JSON value arrives, and callers must check the runtime type.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class TobaccoDC(
    @field:JsonKeyAnnotation("CessationCounselingID") var cessationCounselingID: Any?,
    @field:JsonKeyAnnotation("CessationCounselingName") var cessationCounselingName: Any?,
    @field:JsonKeyAnnotation("Comments") var comments: Any?,
    @field:JsonKeyAnnotation("FrequancyID") var frequancyID: Any?,
    @field:JsonKeyAnnotation("FrequancyName") var frequancyName: Any?,
    @field:JsonKeyAnnotation("IsRecentlyQuit") var isRecentlyQuit: Boolean?,
    @field:JsonKeyAnnotation("IsWouldQuit") var isWouldQuit: Boolean?,
    @field:JsonKeyAnnotation("LengthofCessation") var lengthofCessation: Any?,
    @field:JsonKeyAnnotation("LengthofCessationID") var lengthofCessationID: Any?,
    @field:JsonKeyAnnotation("LengthofCessationName") var lengthofCessationName: Any?,
    @field:JsonKeyAnnotation("LengthofUsageID") var lengthofUsageID: Any?,
    @field:JsonKeyAnnotation("LengthofUsageName") var lengthofUsageName: Any?,
    @field:JsonKeyAnnotation("StatusID") var statusID: Any?,
    @field:JsonKeyAnnotation("StatusName") var statusName: Any?,
    @field:JsonKeyAnnotation("TypeID") var typeID: Any?,
    @field:JsonKeyAnnotation("TypeName") var typeName: Any?,
)
