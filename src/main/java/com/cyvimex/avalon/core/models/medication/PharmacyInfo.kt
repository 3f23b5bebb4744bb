package com.cyvimex.avalon.core.models.medication

import android.os.Parcelable
import com.cyvimex.avalon.core.models.medication.pharmacy.ContactInfo
import com.cyvimex.avalon.core.models.medication.pharmacy.PharmacyAddressInfo
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

// Address and contact types come from the pharmacy package, not this one.
@Parcelize
data class PharmacyInfo(
    @JsonKeyAnnotation("PharmacyId")
    var pharmacyId: Int? = null,
    @JsonKeyAnnotation("PharmacyAddressInfo")
    var pharmacyAddressInfo: PharmacyAddressInfo? = PharmacyAddressInfo(),
    @JsonKeyAnnotation("PharmacyName")
    var pharmacyName: String? = "",
    @JsonKeyAnnotation("ContactInfo")
    var contactInfo: ContactInfo? = ContactInfo()
) : Parcelable
