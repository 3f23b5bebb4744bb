/*
 * Holds a sleep history record that Gson maps to and from JSON.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is nullable, so any key missing from the JSON is left null.
 */
public data class SleepDC(
    @field:JsonKeyAnnotation("Comments")
    var comments: Any?,
    @field:JsonKeyAnnotation("IsSleepingHabitProblem")
    var isSleepingHabitProblem: Boolean?,
    @field:JsonKeyAnnotation("SleepAvg")
    var sleepAvg: Any?,
    @field:JsonKeyAnnotation("SleepingHabit")
    var sleepingHabit: Int?
)
