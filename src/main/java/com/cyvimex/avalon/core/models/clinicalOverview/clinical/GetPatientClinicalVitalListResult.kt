/*
 * Holds one patient vital-sign record whose properties Gson fills from the JSON keys named in the
 * annotations. Each measurement is a nested reading object, and dates and metric values are kept
 * as strings. The record implements Parcelable so that it can be flattened into an Android Parcel
 * and rebuilt from one. writeToParcel writes the values in a fixed order. CREATOR.createFromParcel
 * hands the parcel to the secondary constructor, which reads them back in that same order. All
 * properties are mutable vars with defaults, so an instance can also be built empty and filled
 * later.
 */
package com.cyvimex.avalon.core.models.clinicalOverview.clinical

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The generated equals and hashCode include oxygenationInfo. OxygenationInfo is not Parcelable, so
 * it goes into the parcel as JSON (Gson) and a restored copy carries the same readings.
 */
data class GetPatientClinicalVitalListResult(

        @JsonKeyAnnotation("BMIInfo")
        var bMIInfo: BMIInfo? = null,
        @JsonKeyAnnotation("BSAInfo")
        var bSAInfo: BSAInfo? = null,
        @JsonKeyAnnotation("DiastolicBloodPressureInfo")
        var diastolicBloodPressureInfo: DiastolicBloodPressureInfo? = null,
        @JsonKeyAnnotation("FromDate")
        var fromDate: String? = null,
        @JsonKeyAnnotation("HeightInFeetInfo")
        var heightInFeetInfo: HeightInFeetInfo? = null,
        @JsonKeyAnnotation("HeightInInchesInfo")
        var heightInInchesInfo: HeightInInchesInfo? = null,
        @JsonKeyAnnotation("PatientId")
        var patientId: Int? = null,
        @JsonKeyAnnotation("Unit")
        var unit: Int? = 0,
        @JsonKeyAnnotation("PatientVitalId")
        var patientVitalId: String? = null,
        @JsonKeyAnnotation("PulseRateInfo")
        var pulseRateInfo: PulseRateInfo? = null,
        @JsonKeyAnnotation("RespirationInfo")
        var respirationInfo: RespirationInfo? = null,
        @JsonKeyAnnotation("SystolicBloodPressureInfo")
        var systolicBloodPressureInfo: SystolicBloodPressureInfo? = null,
        @JsonKeyAnnotation("TemperatureInfo")
        var temperatureInfo: TemperatureInfo? = null,
        @JsonKeyAnnotation("ToDate")
        var toDate: String? = null,
        @JsonKeyAnnotation("UpdateDate")
        var updateDate: String? = null,
        @JsonKeyAnnotation("VitalDate")
        var vitalDate: String? = null,
        @JsonKeyAnnotation("WeightInLBSInfo")
        var weightInLBSInfo: WeightInLBSInfo? = null,
        @JsonKeyAnnotation("WeightInOZInfo")
        var weightInOZInfo: WeightInOZInfo? = null,

        @JsonKeyAnnotation("Temp_C")
        var tempC: String? = null,
        @JsonKeyAnnotation("Weight_KG")
        var weight_Kg: String? = null,
        @JsonKeyAnnotation("Height_CM")
        var height_Cm: String? = null,
        @JsonKeyAnnotation("FormattedUpdateDate")
        var formattedUpdateDate: String? = null,
        @JsonKeyAnnotation("FormattedVitalDate")
        var formattedVitalDate: String? = null,
        @JsonKeyAnnotation("FormattedVitalTime")
        var formattedVitalTime: String? = null,
        @JsonKeyAnnotation("OxygenationInfo")
        var oxygenationInfo: OxygenationInfo? = OxygenationInfo()

) : Parcelable {
    // oxygenationInfo is read back from the JSON written last in writeToParcel
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(BMIInfo::class.java.classLoader),
            parcel.readParcelable(BSAInfo::class.java.classLoader),
            parcel.readParcelable(DiastolicBloodPressureInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(HeightInFeetInfo::class.java.classLoader),
            parcel.readParcelable(HeightInInchesInfo::class.java.classLoader),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readParcelable(PulseRateInfo::class.java.classLoader),
            parcel.readParcelable(RespirationInfo::class.java.classLoader),
            parcel.readParcelable(SystolicBloodPressureInfo::class.java.classLoader),
            parcel.readParcelable(TemperatureInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(WeightInLBSInfo::class.java.classLoader),
            parcel.readParcelable(WeightInOZInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            Gson().fromJson(parcel.readString(), OxygenationInfo::class.java)) {
    }

    // Reports that the flattened form holds no special objects such as file descriptors, whichever
    // nested readings are set.
    override fun describeContents(): Int {
        return 0
    }

    // Each write pairs by position with an argument of the Parcel constructor, and both sides list
    // the same 25 values with matching read and write kinds. Adding, removing or reordering a
    // field needs the same change on both sides, or every later value is read as the wrong type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null nested reading is written as a null marker, so readParcelable returns null and a
        // missing measurement stays missing after restore.
        parcel.writeParcelable(bMIInfo, flags)
        parcel.writeParcelable(bSAInfo, flags)
        parcel.writeParcelable(diastolicBloodPressureInfo, flags)
        parcel.writeString(fromDate)
        parcel.writeParcelable(heightInFeetInfo, flags)
        parcel.writeParcelable(heightInInchesInfo, flags)
        // writeValue tags the value with its type, so a null patientId or unit comes back as null
        // rather than 0. The default of 0 for unit applies only when the record is constructed
        // without that argument, not on restore.
        parcel.writeValue(patientId)
        parcel.writeValue(unit)
        parcel.writeString(patientVitalId)
        parcel.writeParcelable(pulseRateInfo, flags)
        parcel.writeParcelable(respirationInfo, flags)
        parcel.writeParcelable(systolicBloodPressureInfo, flags)
        parcel.writeParcelable(temperatureInfo, flags)
        parcel.writeString(toDate)
        parcel.writeString(updateDate)
        parcel.writeString(vitalDate)
        parcel.writeParcelable(weightInLBSInfo, flags)
        parcel.writeParcelable(weightInOZInfo, flags)
        parcel.writeString(tempC)
        parcel.writeString(weight_Kg)
        parcel.writeString(height_Cm)
        parcel.writeString(formattedUpdateDate)
        parcel.writeString(formattedVitalDate)
        parcel.writeString(formattedVitalTime)
        // Gson writes a null oxygenationInfo as the JSON text null, which reads back as null, so a
        // restored copy does not pick up the OxygenationInfo() default.
        parcel.writeString(Gson().toJson(oxygenationInfo))
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that the Android
    // Parcelable machinery looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<GetPatientClinicalVitalListResult> {
        override fun createFromParcel(parcel: Parcel): GetPatientClinicalVitalListResult {
            // The secondary constructor reads from the parcel's current position, so the parcel
            // must sit at the first value writeToParcel wrote for this record.
            return GetPatientClinicalVitalListResult(parcel)
        }

        override fun newArray(size: Int): Array<GetPatientClinicalVitalListResult?> {
            // Returns an array of the requested size holding only nulls; the caller fills the
            // slots.
            return arrayOfNulls(size)
        }
    }
}
