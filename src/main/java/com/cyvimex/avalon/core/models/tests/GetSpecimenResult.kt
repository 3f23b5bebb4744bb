package com.cyvimex.avalon.core.models.tests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * One specimen of the laboratory's specimen list ("GetSpecimenListResult"); isSelected marks the
 * row picked in SpecimenFragment.
 */
@Parcelize
data class GetSpecimenResult(
    @SerializedName("SpecimenId") var specimenId: String? = null,
    @SerializedName("SpecimenName") var specimenName: String? = null,
    @SerializedName("IsSelected") var isSelected: Boolean? = false
) : Parcelable
