/*
 * Parcelable holder of a procedure id, nullable verified flag and CPT info.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyCptModel(var procedureId: String? = null, var isVerified: Boolean? = null, var cptInfo: CptInfo? = null) : Parcelable
