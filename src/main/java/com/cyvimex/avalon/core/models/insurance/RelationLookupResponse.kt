package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.insurance.detail.InsuredInfo

import java.util.ArrayList

/**
 * The list defaults to null, so callers must handle it missing.
 */
data class RelationLookupResponse(
    val GetRelationLookUpResult: ArrayList<InsuredInfo>? = null
)
