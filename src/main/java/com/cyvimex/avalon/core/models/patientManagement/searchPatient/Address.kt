package com.cyvimex.avalon.core.models.patientManagement.searchPatient

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * A patient's (or insurance payer's) address as the backend sends it under "Address".
 */
@Parcelize
data class Address(
    @SerializedName("Address1") var address1: String? = null,
    @SerializedName("Address2") var address2: String? = null,
    @SerializedName("AddressId") var addressId: String? = null,
    @SerializedName("City") var city: String? = null,
    @SerializedName("IsTenantAddress") var isTenantAddress: Boolean? = null,
    @SerializedName("State") var state: String? = null,
    @SerializedName("StateId") var stateId: Int? = null,
    @SerializedName("ZipCode") var zipCode: String? = null
) : Parcelable
