/*
 * Holds one record of sexual-history answers that Gson reads from or writes to JSON, each property
 * bound to a PascalCase key through the aliased SerializedName annotation. Most answers come as an
 * ID and Name pair, while three yes/no flags are Boolean?.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * All 23 properties are nullable with no defaults, so Kotlin callers must pass every argument.
 * Gson, finding no no-arg constructor, may build instances without running this one, leaving
 * absent keys null. Any? accepts any JSON kind: by default numbers become Double and objects
 * become maps, so check the runtime type before use.
 */
data class SexualDC(
    @field:JsonKeyAnnotation("AbuseSexuallyID")
    var abuseSexuallyID: Any?,
    @field:JsonKeyAnnotation("AbuseSexuallyName")
    var abuseSexuallyName: Any?,
    @field:JsonKeyAnnotation("BirthControlMethodID")
    var birthControlMethodID: Any?,
    @field:JsonKeyAnnotation("BirthControlMethodName")
    var birthControlMethodName: Any?,
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("ExperiencePainIntercourseID")
    var experiencePainIntercourseID: Any?,
    @field:JsonKeyAnnotation("ExperiencePainIntercourseName")
    var experiencePainIntercourseName: Any?,
    @field:JsonKeyAnnotation("IsAbuseSexually")
    var isAbuseSexually: Boolean?,
    @field:JsonKeyAnnotation("IsExperiencePainIntercourse")
    var isExperiencePainIntercourse: Boolean?,
    @field:JsonKeyAnnotation("IsSexualPartner")
    var isSexualPartner: Boolean?,
    @field:JsonKeyAnnotation("PracticesID")
    var practicesID: Any?,
    @field:JsonKeyAnnotation("PracticesName")
    var practicesName: Any?,
    @field:JsonKeyAnnotation("PreferenceID")
    var preferenceID: Any?,
    @field:JsonKeyAnnotation("PreferenceName")
    var preferenceName: Any?,
    @field:JsonKeyAnnotation("STDRiskFactorsID")
    var sTDRiskFactorsID: Any?,
    @field:JsonKeyAnnotation("STDRiskFactorsName")
    var sTDRiskFactorsName: Any?,
    @field:JsonKeyAnnotation("SexualPartnerName")
    var sexualPartnerName: Any?,
    @field:JsonKeyAnnotation("SexuallyActiveID")
    var sexuallyActiveID: Any?,
    @field:JsonKeyAnnotation("SexuallyActiveName")
    var sexuallyActiveName: Any?,
    @field:JsonKeyAnnotation("UsingProtectionID")
    var usingProtectionID: Any?,
    @field:JsonKeyAnnotation("UsingProtectionMethodID")
    var usingProtectionMethodID: Any?,
    @field:JsonKeyAnnotation("UsingProtectionMethodName")
    var usingProtectionMethodName: Any?,
    @field:JsonKeyAnnotation("UsingProtectionName")
    var usingProtectionName: Any?
)
