/*
 * Holds one set of vital signs for a patient, as read from or written to JSON by Gson through the
 * aliased SerializedName keys. Height, weight, BMI and BSA are kept as strings. Respiration,
 * temperature, blood pressure and pulse are lists of readings, while oxygenation is a single
 * object.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.vitals

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. Keys missing from the JSON then keep their defaults, which is null except for vsDate and
 * vsTime, which are empty strings.
 */
data class VitalComponent
    (
    @JsonKeyAnnotation("CompRecId")  var compRecId:Int?=null,
    @JsonKeyAnnotation("Weight")  var weight:String?=null,
    @JsonKeyAnnotation("PatientId")  var patientId:Int?=null,
    @JsonKeyAnnotation("Height_inch")  var heightInch:String?=null,
    @JsonKeyAnnotation("BMI")  var bmi:String?=null,
    @JsonKeyAnnotation("Height_ft")   var heightFt:String?=null,
    @JsonKeyAnnotation("RespirationDC")  var respirationDC:ArrayList<RespirationDC>?=null,
    @JsonKeyAnnotation("VsTime1")   var vsTime1:String?=null,
    @JsonKeyAnnotation("TemperatureDC")   var temperatureDC:ArrayList<TemperatureDC>?=null,
    @JsonKeyAnnotation("BloodPressureDC")   var bloodPressureDC:ArrayList<BloodPressureDC>?=null,
    @JsonKeyAnnotation("BSA")  var bsa:String?=null,
    @JsonKeyAnnotation("Height_cm")   var heightCm:String?=null,
    @JsonKeyAnnotation("Weight_lbs")   var weightLbs:String?=null,
    @JsonKeyAnnotation("Weight_oz")   var weightOz:String?=null,
    @JsonKeyAnnotation("VsDate")   var vsDate:String?="",
    @JsonKeyAnnotation("VsTime")   var vsTime:String?="",
    @JsonKeyAnnotation("PulseDC")   var pulseDC:ArrayList<PulseDC>?=null,
    @JsonKeyAnnotation("UnitId")    var unitId:Int?=null,
    @JsonKeyAnnotation("OxygenationDC")    var oxygenationDC:OxygenationDC?=null,
    @JsonKeyAnnotation("VsDate1")    var vsDate1:String?=null
    )
