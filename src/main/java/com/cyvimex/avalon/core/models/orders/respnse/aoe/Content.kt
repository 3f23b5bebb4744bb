/*
 * Holds one Content record from an order response, filled by Gson from JSON whose keys are
 * PascalCase. Every property is a nullable var defaulting to null, so a key missing from the
 * payload leaves its property null. Because every parameter has a default, the class also gets a
 * no-argument constructor that Gson can build through.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class Content(
    @field:JsonKeyAnnotation("AOEQuestions") var aOEQuestions: ArrayList<AOEQuestion>? = null,
    @field:JsonKeyAnnotation("CollectedBy") var collectedBy: Any? = null,
    @field:JsonKeyAnnotation("Diet") var diet: Any? = null,
    @field:JsonKeyAnnotation("FormID") var formID: Int? = null,
    @field:JsonKeyAnnotation("FormIoJson") var formIoJson: String? = null,
    @field:JsonKeyAnnotation("FormIoName") var formIoName: String? = null,
    @field:JsonKeyAnnotation("HasAOEs") var hasAOEs: Boolean? = null,
    @field:JsonKeyAnnotation("HasHIVs") var hasHIVs: Boolean? = null,
    @field:JsonKeyAnnotation("HasMandatoryAOEs") var hasMandatoryAOEs: Boolean? = null,
    @field:JsonKeyAnnotation("IFormIOId") var iFormIOId: Int? = null,
    @field:JsonKeyAnnotation("IType") var iType: Int? = null,
    @field:JsonKeyAnnotation("IsConfidential") var isConfidential: Boolean? = null,
    @field:JsonKeyAnnotation("IsFormIoMandatory") var isFormIoMandatory: Boolean? = null,
    @field:JsonKeyAnnotation("IsFormMandatory") var isFormMandatory: Boolean? = null,
    @field:JsonKeyAnnotation("IsPrePostTestFormMandatory") var isPrePostTestFormMandatory: Boolean? = null,
    @field:JsonKeyAnnotation("OrderSetID") var orderSetID: Int?  = null,
    @field:JsonKeyAnnotation("PatientInstructions") var patientInstructions: String? = null,
    @field:JsonKeyAnnotation("SpecimenType") var specimenType: String? = null,
    @field:JsonKeyAnnotation("TestCode") var testCode: String? = null,
    @field:JsonKeyAnnotation("TestCodeID") var testCodeID: Int? = null,
    @field:JsonKeyAnnotation("TestInstructions") var testInstructions: String? = null,
    @field:JsonKeyAnnotation("TestName") var testName: String? = null,
    @field:JsonKeyAnnotation("Unit") var unit: Any? = null,
    @field:JsonKeyAnnotation("UpdatedHIVJson") var updatedHIVJson: Any? = null,
    @field:JsonKeyAnnotation("Urgency") var urgency: Any? = null,
    @field:JsonKeyAnnotation("Volume") var volume: Double? = null
)
