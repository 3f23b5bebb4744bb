package com.cyvimex.avalon.core.models.superbill

import unnamed.oq0

data class TemplateCommonResponse(
    var cptInfo: CptInfo? = null,
    var icdInfo: IcdInfo ? = null,
    var isDx: Boolean? = null,
    var isSelected: Boolean = false
){
    // Deep copy through a JSON round trip.
    fun clone(): TemplateCommonResponse {
        // The data class copy() would share cptInfo and icdInfo with this object.
        val json = oq0().g(this, TemplateCommonResponse::class.java)
        val newObj = oq0().b<TemplateCommonResponse>(json,TemplateCommonResponse::class.java)
        return newObj
    }
}
