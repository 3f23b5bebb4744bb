/*
 * Holds one question record as read from JSON by Gson, whose SerializedName annotation is imported
 * here under an alias and gives the exact key for each field. Every field is a nullable var
 * defaulting to null, so a key missing from the JSON leaves its field null. Several keys differ
 * only in letter case, such as isMandatory and IsMandatory or OrderDetailId and OrderDetailID, and
 * each is bound to its own field because Gson matches key names exactly.
 */
package com.cyvimex.avalon.core.models.orders.respnse.aoe

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for Gson to use. For example, {"IsMandatory": true} sets IsMandatory to true and
 * leaves isMandatory null. The Any? fields take whatever JSON arrives: a string, a Double, a map
 * or a list.
 */
data class AOEQuestion(
    @JsonKeyAnnotation("action") var action: String? = null,
    @JsonKeyAnnotation("content") var content: Any? = null,
    @JsonKeyAnnotation("custom") var custom: Any? = null,
    @JsonKeyAnnotation("customClass") var customClass: Any? = null,
    @JsonKeyAnnotation("data") var data: Data? = null,
    @JsonKeyAnnotation("DataLength") var dataLength: Int? = null,
    @JsonKeyAnnotation("enableTime") var enableTime: Boolean? = null,
    @JsonKeyAnnotation("errorLabel") var errorLabel: String? = null,
    @JsonKeyAnnotation("HL7Field") var hL7Field: String? = null,
    @JsonKeyAnnotation("iType") var iType: Int? = null,
    @JsonKeyAnnotation("input") var input: Boolean? = null,
    @JsonKeyAnnotation("isActive") var isActive: Boolean? = null,
    @JsonKeyAnnotation("isMandatory") var isMandatory: Boolean? = null,
    @JsonKeyAnnotation("IsMandatory") var IsMandatory: Boolean? = null,
    @JsonKeyAnnotation("key") var key: String? = null,
    @JsonKeyAnnotation("label") var label: String? = null,
    @JsonKeyAnnotation("labelPosition") var labelPosition: String? = null,
    @JsonKeyAnnotation("Question") var question: String? = null,
    @JsonKeyAnnotation("QuestionCode") var questionCode: String? = null,
    @JsonKeyAnnotation("QuestionId") var questionId: Int? = null,
    @JsonKeyAnnotation("QuestionType") var questionType: String? = null,
    @JsonKeyAnnotation("refreshOnChange") var refreshOnChange: Boolean? = null,
    @JsonKeyAnnotation("showValidations") var showValidations: Boolean? = null,
    @JsonKeyAnnotation("tableView") var tableView: Boolean? = null,
    @JsonKeyAnnotation("type") var type: String? = null,
    @JsonKeyAnnotation("Type") var Types: String? = null,
    @JsonKeyAnnotation("validate") var validate: Validate? = null,
    @JsonKeyAnnotation("widget") var widget: Widget? = null,
    @JsonKeyAnnotation("OrderDetailId") var orderDetailId: String? = null,
    @JsonKeyAnnotation("Answer") var answer: String? = null,
    @JsonKeyAnnotation("AnswerCode") var answerCode: String? = null,
    @JsonKeyAnnotation("CodeID") var codeID: String? = null,
    @JsonKeyAnnotation("OrderDetailID") var orderDetailID: String? = null,
    @JsonKeyAnnotation("OrderID") var orderID: String? = null,
    @JsonKeyAnnotation("ProcedureID") var procedureID: String? = null,
    @JsonKeyAnnotation("AskOnEntryId") var askOnEntryId: String? = null,
    @JsonKeyAnnotation("AskOnEntryID") var askOnEntryID:  String? = null
)
