/*
 * Holds one benefit detail record read from JSON by Gson, with nested lists of dates, messages,
 * related entities and extra identifications typed as their own item classes. It has no logic of
 * its own: callers read its properties after Gson fills them in, and any property whose key is
 * absent or null in the JSON stays null.
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName

data class SubscriberBenefitDetail(

    @field:SerializedName("Amount")
    var amount: String? = null,

    @field:SerializedName("BenefitAdditionalIdentifications")
    var benefitAdditionalIdentifications: ArrayList<BenefitAdditionalListItem>? = null,

    @field:SerializedName("BenefitAdditionalInfo")
    var benefitAdditionalInfo: List<Any?>? = null,

    @field:SerializedName("BenefitDates")
    var benefitDates: ArrayList<BenefitDatesItem>? = null,

    @field:SerializedName("BenefitDescription")
    var benefitDescription: String? = null,

    @field:SerializedName("BenefitDetailId")
    var benefitDetailId: Int? = null,

    @field:SerializedName("BenefitDetailMessages")
    var benefitDetailMessages: ArrayList<BenefitMessages>? = null,

    @field:SerializedName("BenefitId")
    var benefitId: Any? = null,

    @field:SerializedName("BenefitRelatedEntities")
    var benefitRelatedEntities: ArrayList<BenefitRelatedEntity>? = null,

    @field:SerializedName("BenefitSrvcDeliveries")
    var benefitSrvcDeliveries: List<Any?>? = null,

    @field:SerializedName("Benefitcode")
    var benefitcode: Any? = null,

    @field:SerializedName("CoverageDescription")
    var coverageDescription: String? = null,

    @field:SerializedName("CoverageId")
    var coverageId: Any? = null,

    @field:SerializedName("CoverageLevelDescription")
    var coverageLevelDescription: String? = null,

    @field:SerializedName("Coveragecode")
    var coveragecode: Any? = null,

    @field:SerializedName("EntityIdentifiercode")
    var entityIdentifiercode: Any? = null,

    @field:SerializedName("InsuranceTypeCode")
    var insuranceTypeCode: String? = null,

    @field:SerializedName("InsuranceTypeDescription")
    var insuranceTypeDescription: String? = null,

    @field:SerializedName("InsuranceTypeId")
    var insuranceTypeId: String? = null,

    @field:SerializedName("Modifier1")
    var modifier1: Any? = null,

    @field:SerializedName("Modifier2")
    var modifier2: Any? = null,

    @field:SerializedName("Modifier3")
    var modifier3: Any? = null,

    @field:SerializedName("Modifier4")
    var modifier4: Any? = null,

    @field:SerializedName("NetworkIndicator")
    var networkIndicator: Any? = null,

    @field:SerializedName("Percent")
    var percent: Any? = null,

    @field:SerializedName("ProcedureIdentifier")
    var procedureIdentifier: Any? = null,

    @field:SerializedName("QertificationIndicator")
    var qertificationIndicator: Any? = null,

    @field:SerializedName("Quantity")
    var quantity: String? = null,

    @field:SerializedName("QuantityQualifier")
    var quantityQualifier: Any? = null,

    @field:SerializedName("ServiceID")
    var serviceID: Any? = null,

    @field:SerializedName("ServiceIDQualifier")
    var serviceIDQualifier: Any? = null,

    @field:SerializedName("ServiceTypeDescription")
    var serviceTypeDescription: String? = null,

    @field:SerializedName("ServiceTypeId")
    var serviceTypeId: Any? = null,

    @field:SerializedName("Servicetypecode")
    var servicetypecode: Any? = null,

    @field:SerializedName("TimePeriodDescription")
    var timePeriodDescription: Any? = null,

    @field:SerializedName("TimePeriodId")
    var timePeriodId: Any? = null,

    @field:SerializedName("Timeperiodcode")
    var timeperiodcode: Int? = null
)
