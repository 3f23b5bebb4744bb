package com.cyvimex.avalon.core.models.tests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as m52

/**
 * One specimen of the laboratory's specimen list ("GetSpecimenListResult"); isSelected marks the
 * row picked in SpecimenFragment.
 */
@Parcelize
data class GetSpecimenResult(
    @m52("SpecimenId") var specimenId: String? = null,
    @m52("SpecimenName") var specimenName: String? = null,
    @m52("IsSelected") var isSelected: Boolean? = false
) : Parcelable
