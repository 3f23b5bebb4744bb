/*
 * Holds one provider-notes entry as Gson reads it, with each property bound to the JSON key named
 * in its annotation and left null when that key is missing.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.providerNotes

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class GetAllDeliverStatementResultX(
    @JsonKeyAnnotation("ipfid")
    var ipfid: Int?,
    @JsonKeyAnnotation("MemberID")
    var memberID: Int?,
    @JsonKeyAnnotation("Name")
    var name: String?,
    @JsonKeyAnnotation("Registered")
    var registered: Boolean?,
    @JsonKeyAnnotation("SelectedText")
    var selectedText: String?,
    @JsonKeyAnnotation("value")
    var value: String?,
    @JsonKeyAnnotation("VstTo")
    var vstTo: String?
)
