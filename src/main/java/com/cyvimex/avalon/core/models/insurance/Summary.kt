/*
 * Holds an eligibility summary that Gson reads from JSON, with each PascalCase key mapped onto a
 * nullable property through the aliased SerializedName annotation; a key absent from the payload
 * leaves its property null.
 */
package com.cyvimex.avalon.core.models.insurance

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property is typed Any or List<Any>, so Gson fills them with its untyped forms, such as
 * strings, doubles, maps and lists, and callers must cast before use.
 */
data class Summary (
    @field:JsonKeyAnnotation("ActiveCoverage")  var activeCoverage: List<Any>?,
    @field:JsonKeyAnnotation("Copayment")  var copayment: List<Any>?,
    @field:JsonKeyAnnotation("Deductible")  var deductible: List<Any>?,
    @field:JsonKeyAnnotation("EligibilityDate")  var eligibilityDate: Any?,
    @field:JsonKeyAnnotation("ExtensionData")  var extensionData: Any?,
    @field:JsonKeyAnnotation("GroupNo")  var groupNo: Any?,
    @field:JsonKeyAnnotation("InActive")  var inActive: List<Any>?,
    @field:JsonKeyAnnotation("NPI")  var nPI: Any?,
    @field:JsonKeyAnnotation("NonCovered") var nonCovered: List<Any>?,
    @field:JsonKeyAnnotation("PCP")  var pCP: Any?,
    @field:JsonKeyAnnotation("PCPContact")  var pCPContact: Any?,
    @field:JsonKeyAnnotation("PatientDescription") var patientDescription: Any?,
    @field:JsonKeyAnnotation("PatientName") var patientName: Any?,
    @field:JsonKeyAnnotation("PolicyNo") var policyNo: Any?,
    @field:JsonKeyAnnotation("SubscriberPlanName") var subscriberPlanName: Any?
)
