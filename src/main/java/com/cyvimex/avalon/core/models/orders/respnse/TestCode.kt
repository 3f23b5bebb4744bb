/*
 * Holds one test code entry from an order response, filled in by Gson, which maps each capitalised
 * JSON key to its property through the aliased SerializedName annotation. Every property is a
 * nullable var that defaults to null, so any key missing from the JSON stays null. Fields typed
 * Any? take whatever Gson builds for that value, such as a String, Double or map. The AOEs and
 * diagnosis-code arrays are parsed into their own model types.
 */
package com.cyvimex.avalon.core.models.orders.respnse

import com.cyvimex.avalon.core.models.orders.respnse.aoe.AOEQuestion
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * As a data class, its equals and hashCode cover every property, so changing a field after storing
 * an instance in a hash-based set or map makes it hard to find again.
 */
data class TestCode(
  @JsonKeyAnnotation("AOEs")
  var aOEs: ArrayList<AOEQuestion>? = null,
  @JsonKeyAnnotation("CodingSystem")
  var codingSystem: Int? = null,
  @JsonKeyAnnotation("ComponentId")
  var componentId: Int? = null,
  @JsonKeyAnnotation("Diet")
  var diet: String? = null,
  @JsonKeyAnnotation("LabCodeID")
  var labCodeID: Int? = null,
  @JsonKeyAnnotation("Method")
  var method: Any? = null,
  @JsonKeyAnnotation("OrderCode")
  var orderCode: Any? = null,
  @JsonKeyAnnotation("OrderCodeId")
  var orderCodeId: Int? = null,
  @JsonKeyAnnotation("OrderCodeName")
  var orderCodeName: Any? = null,
  @JsonKeyAnnotation("OrderId")
  var orderId: Int? = null,
  @JsonKeyAnnotation("OrderInstructions")
  var orderInstructions: String? = null,
  @JsonKeyAnnotation("OrderResultDetailId")
  var orderResultDetailId: Int? = null,
  @JsonKeyAnnotation("OrderResultTestCodeDx")
  var orderResultTestCodeDx: List<OrderResultTestCodeDx>? = null,
  @JsonKeyAnnotation("PatientId")
  var patientId: Int? = null,
  @JsonKeyAnnotation("SOAPText")
  var sOAPText: Any? = null,
  @JsonKeyAnnotation("STAT")
  var sTAT: Boolean? = null,
  @JsonKeyAnnotation("SelectedDiagnosisCodes")
  var selectedDiagnosisCodes: Any? = null,
  @JsonKeyAnnotation("Status")
  var status: Int? = null,
  @JsonKeyAnnotation("TestId")
  var testId: Int? = null,
  @JsonKeyAnnotation("TestInstructions")
  var testInstructions: String? = null,
  @JsonKeyAnnotation("Urgency")
  var urgency: String? = null,
  @JsonKeyAnnotation("UserId")
  var userId: Int? = null
)
