package com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The severity of an allergy (mild, moderate or severe), as sent under "Severity" and as picked in
 * SeverityBottomSheet.
 */
@Parcelize
data class Severity(
    @field:JsonKeyAnnotation("Id")
    var id: Int? = null,
    @field:JsonKeyAnnotation("Name")
    var name: String? = null,
    @field:JsonKeyAnnotation("IsSelected")
    var isSelected: Boolean? = null
) : Parcelable
