/*
 * Holds one program's code, id and name, mapped from PascalCase JSON keys and passable between
 * Android components as a Parcelable.
 */
package com.cyvimex.avalon.core.models.superbill

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * isSelected has no key annotation, so Gson uses its field name.
 */
@Parcelize
data class Program(
    @JsonKeyAnnotation("ProgramCode")
    var programCode: String? = null,
    @JsonKeyAnnotation("ProgramId")
    var programId: Int? = 0,
    @JsonKeyAnnotation("ProgramName")
    var programName: String? = null,
    var isSelected: Boolean? = false
) : Parcelable
