package com.cyvimex.avalon.core.models.superbill

import com.google.gson.Gson

data class TemplateCommonResponse(
    var cptInfo: CptInfo? = null,
    var icdInfo: IcdInfo ? = null,
    var isDx: Boolean? = null,
    var isSelected: Boolean = false,
    // Marks a row for a diagnosis the patient already has.
    var isGrayOutCheckbox: Boolean = false
){
    /** The four-argument form the Java callers use; isGrayOutCheckbox stays false. */
    constructor(cptInfo: CptInfo?, icdInfo: IcdInfo?, isDx: Boolean?, isSelected: Boolean) :
        this(cptInfo, icdInfo, isDx, isSelected, false)

    // Deep copy through a JSON round trip.
    fun clone(): TemplateCommonResponse {
        // The data class copy() would share cptInfo and icdInfo with this object.
        val json = Gson().toJson(this, TemplateCommonResponse::class.java)
        val newObj = Gson().fromJson<TemplateCommonResponse>(json,TemplateCommonResponse::class.java)
        return newObj
    }
}
