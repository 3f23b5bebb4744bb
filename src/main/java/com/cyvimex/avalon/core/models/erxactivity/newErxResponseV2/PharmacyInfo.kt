/*
 * Holds one pharmacy record that Gson fills from JSON, using the keys in the SerializedName
 * annotations (imported as JsonKeyAnnotation), and carries it between Android components as a
 * Parcelable. writeToParcel writes the 33 properties in declaration order, and the Parcel
 * constructor reads them back in that same order, so the two lists must stay aligned field by
 * field. Nullable Booleans and Ints go through writeValue and readValue so that null survives the
 * round trip. Nested Contact and Address objects are written as Parcelables. CREATOR is the hook
 * Android uses to rebuild single instances and arrays.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import android.os.Parcel
import android.os.Parcelable
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every primary-constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor; Gson can use it, and any key missing from the JSON leaves its property null. As a
 * data class with var properties, its equals and hashCode use all 33 properties, so an instance
 * must not be changed while it is a key in a hash-based collection.
 */
data class PharmacyInfo(

	@field:JsonKeyAnnotation("ActiveEndTime")
	var activeEndTime: String? = null,

	@field:JsonKeyAnnotation("ContactInfo")
	var contactInfo: Contact? = null,

	@field:JsonKeyAnnotation("CrossStreet")
	var crossStreet: String? = null,

	@field:JsonKeyAnnotation("DEA")
	var dEA: String? = null,

	@field:JsonKeyAnnotation("Is24HoursPharmacy")
	var is24HoursPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsCancel")
	var isCancel: Boolean? = null,

	@field:JsonKeyAnnotation("IsChange")
	var isChange: Boolean? = null,

	@field:JsonKeyAnnotation("IsControlledSubstance")
	var isControlledSubstance: Boolean? = null,

	@field:JsonKeyAnnotation("IsDefault")
	var isDefault: Boolean? = null,

	@field:JsonKeyAnnotation("IsEligible")
	var isEligible: Boolean? = null,

	@field:JsonKeyAnnotation("IsFaxPharmacy")
	var isFaxPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsFill")
	var isFill: Boolean? = null,

	@field:JsonKeyAnnotation("IsLongtermCarePharmacy")
	var isLongtermCarePharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsMailOrderPharmacy")
	var isMailOrderPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsNewRx")
	var isNewRx: Boolean? = null,

	@field:JsonKeyAnnotation("IsPatientPreferredPharmacy")
	var isPatientPreferredPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsPracticePreferredPharmacy")
	var isPracticePreferredPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsPreffered")
	var isPreffered: Boolean? = null,

	@field:JsonKeyAnnotation("IsPrescriptionMedicationReconsiliationPharmacy")
	var isPrescriptionMedicationReconsiliationPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsRefill")
	var isRefill: Boolean? = null,

	@field:JsonKeyAnnotation("IsRetailPharmacy")
	var isRetailPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("IsRxHistory")
	var isRxHistory: Boolean? = null,

	@field:JsonKeyAnnotation("IsSpecialityPharmacy")
	var isSpecialityPharmacy: Boolean? = null,

	@field:JsonKeyAnnotation("NCPDPID")
	var nCPDPID: String? = null,

	@field:JsonKeyAnnotation("NPI")
	var nPI: String? = null,

	@field:JsonKeyAnnotation("PharmacyAddressInfo")
	var pharmacyAddressInfo: Address? = null,

	@field:JsonKeyAnnotation("PharmacyId")
	var pharmacyId: Int? = null,

	@field:JsonKeyAnnotation("PharmacyName")
	var pharmacyName: String? = null,

	@field:JsonKeyAnnotation("PharmacyType")
	var pharmacyType: Int? = null,

	@field:JsonKeyAnnotation("SSN")
	var sSN: String? = null,

	@field:JsonKeyAnnotation("StoreNumber")
	var storeNumber: String? = null,

	@field:JsonKeyAnnotation("vServiceLevel")
	var vServiceLevel: String? = null,

	@field:JsonKeyAnnotation("vVersion")
	var vVersion: String? = null
) : Parcelable {
	// Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
	// a property on one side only shifts every later read onto the wrong value. The `as?` casts
	// turn a null read into a null property instead of throwing.
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readParcelable(Contact::class.java.classLoader),
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
		parcel.readString(),
		parcel.readString(),
		parcel.readParcelable(Address::class.java.classLoader),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(activeEndTime)
		// writeParcelable also writes a null contactInfo, which readParcelable with Contact's
		// class loader turns back into null.
		parcel.writeParcelable(contactInfo, flags)
		parcel.writeString(crossStreet)
		parcel.writeString(dEA)
		// writeValue records a type tag before the value, so null, true and false stay distinct.
		// For example, is24HoursPharmacy = null is read back as null rather than false.
		parcel.writeValue(is24HoursPharmacy)
		parcel.writeValue(isCancel)
		parcel.writeValue(isChange)
		parcel.writeValue(isControlledSubstance)
		parcel.writeValue(isDefault)
		parcel.writeValue(isEligible)
		parcel.writeValue(isFaxPharmacy)
		parcel.writeValue(isFill)
		parcel.writeValue(isLongtermCarePharmacy)
		parcel.writeValue(isMailOrderPharmacy)
		parcel.writeValue(isNewRx)
		parcel.writeValue(isPatientPreferredPharmacy)
		parcel.writeValue(isPracticePreferredPharmacy)
		parcel.writeValue(isPreffered)
		parcel.writeValue(isPrescriptionMedicationReconsiliationPharmacy)
		parcel.writeValue(isRefill)
		parcel.writeValue(isRetailPharmacy)
		parcel.writeValue(isRxHistory)
		parcel.writeValue(isSpecialityPharmacy)
		// Plain strings use writeString, which also carries null. Its position must match the
		// matching readString call in the Parcel constructor.
		parcel.writeString(nCPDPID)
		parcel.writeString(nPI)
		parcel.writeParcelable(pharmacyAddressInfo, flags)
		// pharmacyId and pharmacyType are Int?, so they use writeValue, not writeInt, which could
		// not represent null. They are read back with readValue(...) as? Int.
		parcel.writeValue(pharmacyId)
		parcel.writeString(pharmacyName)
		parcel.writeValue(pharmacyType)
		parcel.writeString(sSN)
		parcel.writeString(storeNumber)
		parcel.writeString(vServiceLevel)
		parcel.writeString(vVersion)
	}

	// Returns 0 because no property holds a file descriptor needing special marshalling.
	override fun describeContents(): Int {
		return 0
	}

	// Naming the companion object CREATOR gives PharmacyInfo a static CREATOR field, which is the
	// field the Parcelable framework looks up.
	companion object CREATOR : Parcelable.Creator<PharmacyInfo> {
		/**
		 * Delegates to the Parcel constructor, which reads the fields in write order.
		 */
		override fun createFromParcel(parcel: Parcel): PharmacyInfo {
			return PharmacyInfo(parcel)
		}

		/**
		 * Returns an array of `size` null slots for the framework to fill; newArray(3) yields
		 * three nulls.
		 */
		override fun newArray(size: Int): Array<PharmacyInfo?> {
			return arrayOfNulls(size)
		}
	}
}
