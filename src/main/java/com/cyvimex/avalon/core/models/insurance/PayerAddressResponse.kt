/*
 * Gson model for a payer address lookup whose list arrives under "GetPayerAddressesResult".
 */
package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The list defaults to null, so it stays null when the key is absent.
 */
data class PayerAddressResponse(
    @field:JsonKeyAnnotation("GetPayerAddressesResult")
    val getPayerAddressesResult: ArrayList<Address>? = null,
)
