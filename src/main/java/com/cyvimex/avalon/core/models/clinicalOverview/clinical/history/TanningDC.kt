/*
 * Holds a tanning history record for Gson: two untyped fields for comments and medication, and a
 * flat set of nullable Boolean flags, each bound to a fixed JSON key.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

public data class TanningDC(
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("IsAirbrushing")
    var isAirbrushing: Boolean?,
    @field:JsonKeyAnnotation("IsBlindness")
    var isBlindness: Boolean?,
    @field:JsonKeyAnnotation("IsBronzer")
    var isBronzer: Boolean?,
    @field:JsonKeyAnnotation("IsBumps")
    var isBumps: Boolean?,
    @field:JsonKeyAnnotation("IsBurns")
    var isBurns: Boolean?,
    @field:JsonKeyAnnotation("IsEyeDamage")
    var isEyeDamage: Boolean?,
    @field:JsonKeyAnnotation("IsHormones")
    var isHormones: Boolean?,
    @field:JsonKeyAnnotation("IsImmuneSystemDamage")
    var isImmuneSystemDamage: Boolean?,
    @field:JsonKeyAnnotation("IsItchingRashes")
    var isItchingRashes: Boolean?,
    @field:JsonKeyAnnotation("IsLossofSkinElasticity")
    var isLossofSkinElasticity: Boolean?,
    @field:JsonKeyAnnotation("IsMysticTan")
    var isMysticTan: Boolean?,
    @field:JsonKeyAnnotation("IsOtherLightTherapy")
    var isOtherLightTherapy: Boolean?,
    @field:JsonKeyAnnotation("IsPUVATheropy")
    var isPUVATheropy: Boolean?,
    @field:JsonKeyAnnotation("IsPrematureAging")
    var isPrematureAging: Boolean?,
    @field:JsonKeyAnnotation("IsSelfTanningAgents")
    var isSelfTanningAgents: Boolean?,
    @field:JsonKeyAnnotation("IsSkinCancer")
    var isSkinCancer: Boolean?,
    @field:JsonKeyAnnotation("IsTanningBeds")
    var isTanningBeds: Boolean?,
    @field:JsonKeyAnnotation("IsUVExposure")
    var isUVExposure: Boolean?,
    @field:JsonKeyAnnotation("IsWrinkles")
    var isWrinkles: Boolean?,
    @field:JsonKeyAnnotation("MedicationUsed")
    var medicationUsed: Any?
)
