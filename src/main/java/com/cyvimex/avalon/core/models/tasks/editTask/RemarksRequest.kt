/*
 * Wraps the text of a single remark, which Gson writes under the "Remarks" key.
 */
package com.cyvimex.avalon.core.models.tasks.editTask

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class RemarksRequest(
    @field:JsonKeyAnnotation("Remarks")
    var remarks: String? = null
)
