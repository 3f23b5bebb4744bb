package com.cyvimex.avalon.core.models.refillRequests.response

import android.os.Parcelable
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * The pharmacy named by the incoming refill request ("ReceivedPharmacyInfo").
 */
@Parcelize
data class ReceivedPharmacyInfo(
    @JsonKeyAnnotation("ContactInfo") var contactInfo: Contact? = null,
    @JsonKeyAnnotation("CrossStreet") var crossStreet: String? = null,
    @JsonKeyAnnotation("NCPDPID") var nCPDPID: String? = null,
    @JsonKeyAnnotation("NPI") var nPI: String? = null,
    @JsonKeyAnnotation("PharmacyAddressInfo") var pharmacyAddressInfo: Address? = null,
    @JsonKeyAnnotation("PharmacyId") var pharmacyId: Int? = null,
    @JsonKeyAnnotation("PharmacyName") var pharmacyName: String? = null,
    @JsonKeyAnnotation("PharmacyType") var pharmacyType: Int? = null,
    @JsonKeyAnnotation("StoreNumber") var storeNumber: String? = null
) : Parcelable
