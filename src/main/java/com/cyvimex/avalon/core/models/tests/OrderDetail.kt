package com.cyvimex.avalon.core.models.tests

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * One test of a saved order ("orderDetails" of an order header), read back into LabTestDc when the
 * order is opened again (OrderUtil.prepareTestDetails).
 */
data class OrderDetail(
    @JsonKeyAnnotation("Category") var category: String? = null,
    @JsonKeyAnnotation("CollectionVolume") var collectionVolume: Double? = null,
    @JsonKeyAnnotation("FormattedCollectionDateTime") var formattedCollectionDateTime: String? = null,
    @JsonKeyAnnotation("iCodeID") var iCodeID: Int? = null,
    @JsonKeyAnnotation("iOrderDetailId") var iOrderDetailId: Int? = null,
    @JsonKeyAnnotation("iPrcID") var iPrcID: Int? = null,
    @JsonKeyAnnotation("ProcedureClass") var procedureClass: String? = null,
    @JsonKeyAnnotation("TestDiagnoses") var testDiagnoses: ArrayList<TestDiagnose>? = null,
    @JsonKeyAnnotation("TestName") var testName: String? = null,
    @JsonKeyAnnotation("vCode") var vCode: String? = null,
    @JsonKeyAnnotation("vCollectedBy") var vCollectedBy: String? = null,
    @JsonKeyAnnotation("vCollectionUnit") var vCollectionUnit: String? = null,
    @JsonKeyAnnotation("vComments") var vComments: String? = null,
    @JsonKeyAnnotation("vDiet") var vDiet: String? = null,
    @JsonKeyAnnotation("vPatientInstructions") var vPatientInstructions: String? = null,
    @JsonKeyAnnotation("vSpecimen") var vSpecimen: String? = null,
    @JsonKeyAnnotation("vUrgency") var vUrgency: String? = null
)
