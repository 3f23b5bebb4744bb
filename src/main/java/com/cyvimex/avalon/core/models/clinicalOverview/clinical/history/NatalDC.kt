/*
 * Holds one natal history record as Gson reads it from JSON or writes it back, with each property
 * tied to its wire key by a field-level SerializedName annotation imported here under an alias.
 * Keys not present in the JSON leave their property null. The flags are typed Boolean? and the
 * unit system String?, while every other property is Any?, so Gson fills them with whatever JSON
 * type arrives, such as Double for numbers or String for text. Callers must check or cast those
 * values before use.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical.history

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The constructor parameters have no defaults, so Kotlin generates no no-argument constructor for
 * this class. Because every parameter is nullable, an object Gson builds while skipping the
 * constructor cannot break a Kotlin non-null guarantee. As a data class, its equals, hashCode and
 * copy cover all 39 properties, so two records are equal only when every decoded value matches.
 */
data class NatalDC(
	@field:JsonKeyAnnotation("APGARscoreat10minId") var aPGARscoreat10minId: Any?,
	@field:JsonKeyAnnotation("APGARscoreat10minName") var aPGARscoreat10minName: Any?,
	@field:JsonKeyAnnotation("APGARscoreat1minId") var aPGARscoreat1minId: Any?,
	@field:JsonKeyAnnotation("APGARscoreat1minName") var aPGARscoreat1minName: Any?,
	@field:JsonKeyAnnotation("BabyBloodSignId") var babyBloodSignId: Any?,
	@field:JsonKeyAnnotation("BabyBloodSignName") var babyBloodSignName: Any?,
	@field:JsonKeyAnnotation("BabyBloodTypeId") var babyBloodTypeId: Any?,
	@field:JsonKeyAnnotation("BirthHistoryComments") var birthHistoryComments: Any?,
	@field:JsonKeyAnnotation("BirthHospital") var birthHospital: Any?,
	@field:JsonKeyAnnotation("BirthInjury") var birthInjury: Boolean?,
	@field:JsonKeyAnnotation("BirthLength") var birthLength: Any?,
	@field:JsonKeyAnnotation("BreathDifficulties") var breathDifficulties: Boolean?,
	@field:JsonKeyAnnotation("CongenitalAnomalies") var congenitalAnomalies: Boolean?,
	@field:JsonKeyAnnotation("CoombsId") var coombsId: Any?,
	@field:JsonKeyAnnotation("DaysPerWeekId") var daysPerWeekId: Any?,
	@field:JsonKeyAnnotation("DischargeWeightSubUnit") var dischargeWeightSubUnit: Any?,
	@field:JsonKeyAnnotation("DischargeWeightUnit") var dischargeWeightUnit: Any?,
	@field:JsonKeyAnnotation("DurationHRS") var durationHRS: Any?,
	@field:JsonKeyAnnotation("DurationMINS") var durationMINS: Any?,
	@field:JsonKeyAnnotation("FeedingDifficulties") var feedingDifficulties: Boolean?,
	@field:JsonKeyAnnotation("GestationalDeliveryAgeWeeksId") var gestationalDeliveryAgeWeeksId: Any?,
	@field:JsonKeyAnnotation("GestationalageId") var gestationalageId: Any?,
	@field:JsonKeyAnnotation("HeadCircumference") var headCircumference: Any?,
	@field:JsonKeyAnnotation("HearingTestId") var hearingTestId: Any?,
	@field:JsonKeyAnnotation("HearingTestName") var hearingTestName: Any?,
	@field:JsonKeyAnnotation("InfectionSings") var infectionSings: Boolean?,
	@field:JsonKeyAnnotation("Jaundice") var jaundice: Boolean?,
	@field:JsonKeyAnnotation("MeasurementUnitSystem") var measurementUnitSystem: String?,
	@field:JsonKeyAnnotation("MotherBloodSignId") var motherBloodSignId: Any?,
	@field:JsonKeyAnnotation("MotherBloodTypeId") var motherBloodTypeId: Any?,
	@field:JsonKeyAnnotation("MultipleBirths") var multipleBirths: Boolean?,
	@field:JsonKeyAnnotation("NICUAdmission") var nICUAdmission: Boolean?,
	@field:JsonKeyAnnotation("NatalThyorid") var natalThyorid: Boolean?,
	@field:JsonKeyAnnotation("NeoNatalScreening") var neoNatalScreening: Any?,
	@field:JsonKeyAnnotation("SoapText") var soapText: Any?,
	@field:JsonKeyAnnotation("TypeId") var typeId: Any?,
	@field:JsonKeyAnnotation("TypeName") var typeName: Any?,
	@field:JsonKeyAnnotation("WeightLbs") var weightLbs: Any?,
	@field:JsonKeyAnnotation("WeightOz") var weightOz: Any?
)
