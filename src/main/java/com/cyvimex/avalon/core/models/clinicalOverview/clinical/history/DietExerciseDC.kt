/*
 * Holds a diet and exercise history record that Gson reads from JSON, keyed by the capitalized
 * names on each field. Every property is Any?, so a numeric ExerciseID of 4 arrives as the Double
 * 4.0.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class DietExerciseDC(
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("ComplianceID")
    var complianceID: Any?,
    @field:JsonKeyAnnotation("ComplianceName")
    var complianceName: Any?,
    @field:JsonKeyAnnotation("ExerciseID")
    var exerciseID: Any?,
    @field:JsonKeyAnnotation("ExerciseName")
    var exerciseName: Any?,
    @field:JsonKeyAnnotation("RegularDiet")
    var regularDiet: Any?,
    @field:JsonKeyAnnotation("SpecialDietID")
    var specialDietID: Any?,
    @field:JsonKeyAnnotation("SpecialDietName")
    var specialDietName: Any?
)
