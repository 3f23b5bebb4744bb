/*
 * Holds a person's name, postal address and identifying codes as nullable strings that Gson fills
 * from the JSON key on each field.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class BenefitRelatedEntity (
    @field:JsonKeyAnnotation("Address1")
    var address1: String? = null,

    @field:JsonKeyAnnotation("Address2")
    var address2: String? = null,

    @field:JsonKeyAnnotation("Zip")
    var zip: String? = null,

    @field:JsonKeyAnnotation("City")
    var city: String? = null,

    @field:JsonKeyAnnotation("State")
    var state: String? = null,

    @field:JsonKeyAnnotation("FirstName")
    var firstName: String? = null,
    @field:JsonKeyAnnotation("LastName")
    var lastName: String? = null,

    @field:JsonKeyAnnotation("IdentifierCode")
    var identifierCode: String? = null,

    @field:JsonKeyAnnotation("IdentificationCode")
    var identificationCode: String? = null,

    @field:JsonKeyAnnotation("CodeQualifier")
    var codeQualifier: String? = null

)
