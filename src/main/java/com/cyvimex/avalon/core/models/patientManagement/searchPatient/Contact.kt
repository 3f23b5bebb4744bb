package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Phone numbers and e-mail of a patient, pharmacy or laboratory ("Contact"/"ContactInfo").
 */
@Parcelize
data class Contact(
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Fax") var fax: String? = null,
    @SerializedName("HomePhone") var homePhone: String? = null,
    @SerializedName("MobilePhone") var mobilePhone: String? = null,
    @SerializedName("OfficePhExt") var officePhExt: String? = null,
    @SerializedName("OfficePhone") var officePhone: String? = null
) : Parcelable
