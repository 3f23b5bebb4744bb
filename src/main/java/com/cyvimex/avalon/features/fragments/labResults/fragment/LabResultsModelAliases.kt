/*
 * Setters on the list row write straight through to the model's capitalised property, so a value
 * set under the camel-case name, such as patientBitmap or date, is read back unchanged under the
 * server name. The detail and radiology models get read-only accessors, apart from the request
 * parameters' orderId and patientId, which can also be set. The flag accessors derive booleans
 * from the nullable critical and advisory fields, and two plain functions carry distinct JVM names
 * so that they do not clash with the property accessors.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import android.graphics.Bitmap
import com.cyvimex.avalon.core.models.labResults.requestModels.RadiologyResultParamDc
import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.GetLabResultDetailbyIDv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabDetailsByIdV1
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.LabResultsDc
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.ResultDc
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.ResultObservationDc
import com.cyvimex.avalon.core.models.labResults.responseModels.labDetailsResponseV1.Review
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.LabRadiologyResultsResponseV1
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.GetResultRadiologyDetailsByIdv1Result
import com.cyvimex.avalon.core.models.labResults.responseModels.radiologyDetailsResponseV1.RadiologyDC
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.PatientLabResultsRequest
import com.cyvimex.avalon.core.utils.CommonClinicalMethods
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import java.util.Date

/*
 * The lab and radiology result models keep the server's capitalised JSON names (PatientId,
 * ResultsType ...). The result screens read them under camel-case names; these properties and
 * functions give those names to the same fields, reading and writing the model's own property.
 */

// GetOrderResultsv1Result: one row of the lab / radiology result lists.
var GetOrderResultsv1Result.patientId: Int? get() = PatientId; set(value) { PatientId = value }
var GetOrderResultsv1Result.patientName: String? get() = PatientName; set(value) { PatientName = value }
var GetOrderResultsv1Result.patientDOB: String? get() = PatientDOB; set(value) { PatientDOB = value }
var GetOrderResultsv1Result.patientAccountNo: String? get() = PatientAccountNo; set(value) { PatientAccountNo = value }
var GetOrderResultsv1Result.patientGender: Int? get() = PatientGender; set(value) { PatientGender = value }
var GetOrderResultsv1Result.patientContact: PatientContact? get() = PatientContact; set(value) { PatientContact = value }
/**
 * The row holds a decoded Bitmap beside its text fields, so it can be drawn directly.
 */
var GetOrderResultsv1Result.patientBitmap: Bitmap? get() = PatientBitmap; set(value) { PatientBitmap = value }
var GetOrderResultsv1Result.resultsType: String? get() = ResultsType; set(value) { ResultsType = value }
var GetOrderResultsv1Result.reviewCount: Int? get() = ReviewCount; set(value) { ReviewCount = value }
var GetOrderResultsv1Result.testNameList: String? get() = TestNameList; set(value) { TestNameList = value }
var GetOrderResultsv1Result.orderNo: String? get() = OrderNo; set(value) { OrderNo = value }
var GetOrderResultsv1Result.orderStatus: String? get() = OrderStatus; set(value) { OrderStatus = value }
var GetOrderResultsv1Result.statusName: String? get() = StatusName; set(value) { StatusName = value }
var GetOrderResultsv1Result.orderingProviderName: String? get() = OrderingProviderName; set(value) { OrderingProviderName = value }
var GetOrderResultsv1Result.laboratoryName: String? get() = LaboratoryName; set(value) { LaboratoryName = value }
/**
 * resultDate, resultDateString and orderDateString are separate model fields, so setting one
 * leaves the others as they were.
 */
var GetOrderResultsv1Result.resultDate: String? get() = ResultDate; set(value) { ResultDate = value }
var GetOrderResultsv1Result.resultDateString: String? get() = ResultDateString; set(value) { ResultDateString = value }
var GetOrderResultsv1Result.orderDateString: String? get() = OrderDateString; set(value) { OrderDateString = value }
/**
 * The row's Date property is a java.util.Date, kept apart from the string date fields. setDate
 * below writes this same property.
 */
var GetOrderResultsv1Result.date: Date? get() = Date; set(value) { Date = value }
/**
 * The flag stays nullable here. The critical, advisory and normal values below turn null into a
 * plain boolean.
 */
var GetOrderResultsv1Result.isCritical: Boolean? get() = IsCritical; set(value) { IsCritical = value }
var GetOrderResultsv1Result.isAdvisory: Boolean? get() = IsAdvisory; set(value) { IsAdvisory = value }

/** Sort keys of the settings menu: true sorts first when sorted descending; null counts as false. */
val GetOrderResultsv1Result.critical: Boolean get() = IsCritical == true
/**
 * Example: with IsCritical null and IsAdvisory true, critical is false, advisory is true and
 * normal is false. With both flags null, normal is true.
 */
val GetOrderResultsv1Result.advisory: Boolean get() = IsAdvisory == true
/** A normal result is flagged neither critical nor advisory. */
val GetOrderResultsv1Result.normal: Boolean get() = IsCritical != true && IsAdvisory != true

/**
 * The setter of the date property already compiles to setDate(row, Date), so this function needs
 * another JVM name to avoid a signature clash. Kotlin callers still write setDate.
 */
@JvmName("assignDate")
fun GetOrderResultsv1Result.setDate(date: Date?) { Date = date }
/**
 * This avoids a clash with the resultDateString getter, whose JVM name is also
 * getResultDateString(row).
 */
@JvmName("readResultDateString")
fun GetOrderResultsv1Result.getResultDateString(): String? = ResultDateString

/**
 * The list is nullable, so a response without rows must be checked before it is iterated.
 */
val LabRadiologyResultsResponseV1.getOrderResultsv1Result: ArrayList<GetOrderResultsv1Result>? get() = GetOrderResultsv1Result

// Lab result details.
val LabDetailsByIdV1.getLabResultDetailbyIDv1Result: GetLabResultDetailbyIDv1Result? get() = GetLabResultDetailbyIDv1Result
/**
 * This list is declared non-null, unlike resultObservationDcList on each ResultDc, which callers
 * must null-check.
 */
val LabResultsDc.resultDcList: ArrayList<ResultDc> get() = ResultDcList
val LabResultsDc.assignedToUsers: List<OtherInfoResponse> get() = AssignedToUsers
/**
 * No type is declared here; it is inferred from the model's AttachedDocs property, as is the
 * RadiologyDC accessor of the same name.
 */
val LabResultsDc.attachedDocs get() = AttachedDocs
val LabResultsDc.reviews: List<Review> get() = Reviews
val LabResultsDc.orderingProviderName: String? get() = OrderingProviderName
val LabResultsDc.laboratoryName: String? get() = LaboratoryName
val ResultDc.resultObservationDcList: ArrayList<ResultObservationDc>? get() = ResultObservationDcList
val ResultObservationDc.orderDetailId: Int? get() = OrderDetailId
val Review.action: String? get() = Action

// Radiology result details.
val GetResultRadiologyDetailsByIdv1Result.orderingProviderName: String? get() = OrderingProviderName
val GetResultRadiologyDetailsByIdv1Result.laboratoryName: String? get() = LaboratoryName
val GetResultRadiologyDetailsByIdv1Result.radiologyDCList: List<RadiologyDC> get() = RadiologyDCList
/**
 * The order id is an Int here and on RadiologyDC, but RadiologyResultParamDc stores orderId as a
 * String, so it has to be converted when it is copied into a request.
 */
val GetResultRadiologyDetailsByIdv1Result.orderId: Int? get() = OrderId
val RadiologyDC.attachedDocs get() = AttachedDocs
val RadiologyDC.assignedUsersList: List<OtherInfoResponse> get() = AssignedUsersList
val RadiologyDC.reviews: List<Review> get() = Reviews
val RadiologyDC.patientId: Int? get() = PatientId
/**
 * The identifiers on each RadiologyDC may be null, so callers must check them before sending them
 * in a request.
 */
val RadiologyDC.orderDetailId: Int? get() = OrderDetailId
val RadiologyDC.orderId: Int? get() = OrderId
val RadiologyDC.postedReview: String? get() = PostedReview
/**
 * The setter writes the parameter object's own OrderId, so the request body sends whatever text is
 * put here.
 */
var RadiologyResultParamDc.orderId: String? get() = OrderId; set(value) { OrderId = value }
var RadiologyResultParamDc.patientId: Int? get() = PatientId; set(value) { PatientId = value }

/** The result screens name the arguments of the listing request body. */
fun CommonClinicalMethods.getLabResultDetailBody(
    currentTabParam: String,
    resultTypeParam: String,
    patientId: Int,
    loggedInUser: LoggedInUser?
): PatientLabResultsRequest = getLabResultDetailBody(currentTabParam, resultTypeParam, patientId, loggedInUser)
