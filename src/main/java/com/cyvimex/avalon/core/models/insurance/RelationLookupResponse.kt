/*
 * Gson model for a relation lookup, whose results are InsuredInfo entries under
 * "GetRelationLookUpResult".
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * A missing key leaves the list null.
 */
data class RelationLookupResponse(
    @field:JsonKeyAnnotation("GetRelationLookUpResult")
    val getRelationLookUpResult: ArrayList<InsuredInfo>? = null
)
