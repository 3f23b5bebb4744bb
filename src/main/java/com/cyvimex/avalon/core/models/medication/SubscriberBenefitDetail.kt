package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as m52

/**
 * Every property is nullable and defaults to null, so an instance can be built with no arguments
 * and any field left unset stays null; callers must null-check each one. Amount and Quantity are
 * Strings, so arithmetic needs parsing first. Fields typed Any? accept any value and need a type
 * check before use. Being a data class, equals and hashCode cover every property, including the
 * mutable lists, so changing a list after using the object as a hash key changes its hash.
 */
data class SubscriberBenefitDetail(

    @field:m52("Amount")
    var amount: String? = null,

    @field:m52("BenefitAdditionalIdentifications")
    var benefitAdditionalIdentifications: ArrayList<BenefitAdditionalListItem>? = null,

    @field:m52("BenefitAdditionalInfo")
    var benefitAdditionalInfo: List<Any?>? = null,

    @field:m52("BenefitDates")
    var benefitDates: ArrayList<BenefitDatesItem>? = null,

    @field:m52("BenefitDescription")
    var benefitDescription: String? = null,

    @field:m52("BenefitDetailId")
    var benefitDetailId: Int? = null,

    @field:m52("BenefitDetailMessages")
    var benefitDetailMessages: ArrayList<BenefitMessages>? = null,

    @field:m52("BenefitId")
    var benefitId: Any? = null,

    @field:m52("BenefitRelatedEntities")
    var benefitRelatedEntities: ArrayList<BenefitRelatedEntity>? = null,

    @field:m52("BenefitSrvcDeliveries")
    var benefitSrvcDeliveries: List<Any?>? = null,

    @field:m52("Benefitcode")
    var benefitcode: Any? = null,

    @field:m52("CoverageDescription")
    var coverageDescription: String? = null,

    @field:m52("CoverageId")
    var coverageId: Any? = null,

    @field:m52("CoverageLevelDescription")
    var coverageLevelDescription: String? = null,

    @field:m52("Coveragecode")
    var coveragecode: Any? = null,

    @field:m52("EntityIdentifiercode")
    var entityIdentifiercode: Any? = null,

    @field:m52("InsuranceTypeCode")
    var insuranceTypeCode: String? = null,

    @field:m52("InsuranceTypeDescription")
    var insuranceTypeDescription: String? = null,

    @field:m52("InsuranceTypeId")
    var insuranceTypeId: String? = null,

    @field:m52("Modifier1")
    var modifier1: Any? = null,

    @field:m52("Modifier2")
    var modifier2: Any? = null,

    @field:m52("Modifier3")
    var modifier3: Any? = null,

    @field:m52("Modifier4")
    var modifier4: Any? = null,

    @field:m52("NetworkIndicator")
    var networkIndicator: Any? = null,

    @field:m52("Percent")
    var percent: Any? = null,

    @field:m52("ProcedureIdentifier")
    var procedureIdentifier: Any? = null,

    @field:m52("QertificationIndicator")
    var qertificationIndicator: Any? = null,

    @field:m52("Quantity")
    var quantity: String? = null,

    @field:m52("QuantityQualifier")
    var quantityQualifier: Any? = null,

    @field:m52("ServiceID")
    var serviceID: Any? = null,

    @field:m52("ServiceIDQualifier")
    var serviceIDQualifier: Any? = null,

    @field:m52("ServiceTypeDescription")
    var serviceTypeDescription: String? = null,

    @field:m52("ServiceTypeId")
    var serviceTypeId: Any? = null,

    @field:m52("Servicetypecode")
    var servicetypecode: Any? = null,

    @field:m52("TimePeriodDescription")
    var timePeriodDescription: Any? = null,

    @field:m52("TimePeriodId")
    var timePeriodId: Any? = null,

    @field:m52("Timeperiodcode")
    var timeperiodcode: Int? = null
)
