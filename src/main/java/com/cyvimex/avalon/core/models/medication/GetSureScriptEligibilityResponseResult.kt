/*
 * Holds one result of a script eligibility response, deserialized with Gson, which matches JSON
 * keys through the SerializedName annotation imported under the alias JsonKeyAnnotation. The class
 * has no logic: callers read the patient's name and demographics, plan and policy identifiers,
 * rejection data and benefit details straight from its mutable properties. Any key absent from the
 * JSON leaves its property null, so every read must handle null.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin emits a no-argument JVM constructor that Gson can call.
 * The annotation strings must match the JSON keys exactly, including casing such as "Responsetype"
 * and "SubScriberUniqueBenefitGroups". Properties typed Any or List<Any> get Gson's generic
 * values, so callers must cast them.
 */
data class GetSureScriptEligibilityResponseResult(
        @JsonKeyAnnotation("Address")
        var address: String? = null,
        @JsonKeyAnnotation("Age")
        var age: String? = null,
        @JsonKeyAnnotation("DOB")
        var dOB: String? = null,
        @JsonKeyAnnotation("DemographicsChanges")
        var demographicsChanges: Any? = null,
        @JsonKeyAnnotation("DependantBenefitDetails")
        var dependantBenefitDetails: List<Any>? = null,
        @JsonKeyAnnotation("DependantDemographicsChanges")
        var dependantDemographicsChanges: Any? = null,
        @JsonKeyAnnotation("DependantUniqueBenefitGroups")
        var dependantUniqueBenefitGroups: List<Any>? = null,
        @JsonKeyAnnotation("FirstName")
        var firstName: String? = null,
        @JsonKeyAnnotation("Gender")
        var gender: Any? = null,
        @JsonKeyAnnotation("GroupNo")
        var groupNo: String? = null,
        @JsonKeyAnnotation("InsuredRelationShip")
        var insuredRelationShip: Any? = null,
        @JsonKeyAnnotation("LastName")
        var lastName: String? = null,
        @JsonKeyAnnotation("MiddleName")
        var middleName: String? = null,
        @JsonKeyAnnotation("PatientDescription")
        var patientDescription: String? = null,
        @JsonKeyAnnotation("PlanName")
        var planName: String? = null,
        @JsonKeyAnnotation("PolicyNumber")
        var policyNumber: String? = null,
        @JsonKeyAnnotation("RejectionDisplayMessage")
        var rejectionDisplayMessage: Any? = null,
        @JsonKeyAnnotation("RejectionReasons")
        var rejectionReasons: List<ServicePlaces>? = null,
        @JsonKeyAnnotation("RequestFileName")
        var requestFileName: Any? = null,
        @JsonKeyAnnotation("RequestId")
        var requestId: Int? = null,
        @JsonKeyAnnotation("ResponseDate")
        var responseDate: String? = null,
        @JsonKeyAnnotation("Responsetype")
        var responsetype: Any? = null,
        @JsonKeyAnnotation("SubScriberUniqueBenefitGroups")
        var subScriberUniqueBenefitGroups: List<String>? = null,
        @JsonKeyAnnotation("SubscriberBenefitDetails")
        var subscriberBenefitDetails: ArrayList<SubscriberBenefitDetail>? = null,
        @JsonKeyAnnotation("Suffix")
        var suffix: String? = null

)
