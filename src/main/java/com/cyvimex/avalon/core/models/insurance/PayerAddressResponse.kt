package com.cyvimex.avalon.core.models.insurance

import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address

import java.util.ArrayList

/**
 * The list defaults to null rather than empty, so callers must null-check.
 */
data class PayerAddressResponse(
    val GetPayerAddressesResult: ArrayList<Address>? = null,
)
