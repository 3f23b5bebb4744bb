package com.cyvimex.avalon.core.models.clinicalOverview.clinical.providerNote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * One component (section) of a provider note's SOAP text ("ProviderNoteComponentSoapList").
 */
@Parcelize
data class ProviderNoteComponentSoap(
    @field:JsonKeyAnnotation("ComponentId")
    var componentId: Int? = null,
    @field:JsonKeyAnnotation("ComponentName")
    var componentName: String? = null,
    @field:JsonKeyAnnotation("SoapText")
    var soapText: String? = null
) : Parcelable
