/*
 * Pharmacy details carried in AddPharmacyRequest.pharmacy, nesting an Address; Gson maps each
 * nullable property to its PascalCase key.
 */
package com.cyvimex.avalon.core.models.pharmacy

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PharmacyX(
    @JsonKeyAnnotation("Address")
    var address: Address? = null,
    @JsonKeyAnnotation("Id")
    var id: Int? = null,
    @JsonKeyAnnotation("Name")
    var name: String? = null,
    @JsonKeyAnnotation("Phone")
    var phone: String? = null,
    @JsonKeyAnnotation("PracticeId")
    var practiceId: Int? = null
)
