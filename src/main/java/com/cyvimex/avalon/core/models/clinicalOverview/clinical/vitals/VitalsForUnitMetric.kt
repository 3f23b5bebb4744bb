/*
 * Holds one set of vitals in both metric and imperial units; every field starts at 0.0, so an
 * unset value reads as zero.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

data class VitalsForUnitMetric(
        var weightKg: Double = 0.0,
        var weightLbs: Double = 0.0,
        var weightOz: Double = 0.0,
        var heightCm: Double = 0.0,
        var heightFt: Double = 0.0,
        var heightIn: Double = 0.0,
        var tempF: Double = 0.0,
        var tempC: Double = 0.0
)
