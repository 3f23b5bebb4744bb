package com.cyvimex.avalon.core.models.appointments.responsemodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Address of a provider, location, laboratory or radiology centre ("AddressInfo"/"Address").
 */
@Parcelize
data class AddressInfo(
    @JsonKeyAnnotation("Address1") var address1: String? = null,
    @JsonKeyAnnotation("Address2") var address2: String? = null,
    @JsonKeyAnnotation("AddressId") var addressId: Int? = null,
    @JsonKeyAnnotation("City") var city: String? = null,
    @JsonKeyAnnotation("IsTenantAddress") var isTenantAddress: Boolean? = null,
    @JsonKeyAnnotation("State") var state: String? = null,
    @JsonKeyAnnotation("StateId") var stateId: Int? = null,
    @JsonKeyAnnotation("ZipCode") var zipCode: String? = null
) : Parcelable
