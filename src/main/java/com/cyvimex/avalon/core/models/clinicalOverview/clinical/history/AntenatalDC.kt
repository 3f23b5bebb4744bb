/*
 * Holds one antenatal history record as read from or written to JSON by Gson. Each property maps
 * to the JSON key in its annotation, and the annotation sits on the backing field because Gson
 * reads and writes fields by reflection. Every property is nullable, so a key missing from the
 * payload leaves that property null.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Streptococcus screening and treatment each come as separate Yes and No flags, and nothing here
 * keeps a pair exclusive, so both, one or neither may be true. Properties typed Any? take whatever
 * JSON type arrives; under Gson's default handling, a number becomes a Double.
 */
data class AntenatalDC(
    @field:JsonKeyAnnotation("alcohol")
    var alcohol: Boolean?,
    @field:JsonKeyAnnotation("B_Streptococcus_ScreeningNo")
    var bStreptococcusScreeningNo: Boolean?,
    @field:JsonKeyAnnotation("B_Streptococcus_ScreeningYes")
    var bStreptococcusScreeningYes: Boolean?,
    @field:JsonKeyAnnotation("B_Streptococcus_treatedNo")
    var bStreptococcusTreatedNo: Boolean?,
    @field:JsonKeyAnnotation("B_Streptococcus_treatedYes")
    var bStreptococcusTreatedYes: Boolean?,
    @field:JsonKeyAnnotation("BiophsicalProfileScoreId")
    var biophsicalProfileScoreId: Any?,
    @field:JsonKeyAnnotation("BiophsicalProfileScoreName")
    var biophsicalProfileScoreName: Any?,
    @field:JsonKeyAnnotation("bleeding")
    var bleeding: Boolean?,
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("Crown_rumpId")
    var crownRumpId: Any?,
    @field:JsonKeyAnnotation("Crown_rumpName")
    var crownRumpName: Any?,
    @field:JsonKeyAnnotation("diabetes")
    var diabetes: Boolean?,
    @field:JsonKeyAnnotation("drug_abuse")
    var drugAbuse: Boolean?,
    @field:JsonKeyAnnotation("fevers")
    var fevers: Boolean?,
    @field:JsonKeyAnnotation("HTN")
    var hTN: Boolean?,
    @field:JsonKeyAnnotation("infection")
    var infection: Boolean?,
    @field:JsonKeyAnnotation("thyroid")
    var thyroid: Boolean?,
    @field:JsonKeyAnnotation("tobacco")
    var tobacco: Boolean?,
    @field:JsonKeyAnnotation("trauma")
    var trauma: Boolean?
)
