/*
 * Models one question and answer tied to an order, order detail and procedure, read and written by
 * Gson under capitalized JSON keys.
 */
package com.cyvimex.avalon.core.models.orders.request

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every property defaults to null, so a missing key stays null rather than false or zero, and
 * isMandatory and type need null checks before use.
 */
data class AOE (

    @JsonKeyAnnotation("Answer")
    var answer:String? = null,

    @JsonKeyAnnotation("AnswerCode")
    var answerCode:String? = null,

    @JsonKeyAnnotation("CodeID")
    var codeID:String? = null,

    @JsonKeyAnnotation("IsMandatory")
    var isMandatory:Boolean? = null,

    @JsonKeyAnnotation("OrderDetailID")
    var orderDetailID:String? = null,

    @JsonKeyAnnotation("OrderID")
    var orderID:String? = null,

    @JsonKeyAnnotation("ProcedureID")
    var procedureID:String? = null,

    @JsonKeyAnnotation("Question")
    var question:String? = null,

    @JsonKeyAnnotation("QuestionCode")
    var questionCode:String? = null,

    @JsonKeyAnnotation("QuestionType")
    var questionType:String? = null,

    @JsonKeyAnnotation("Type")
    var type:Int? = null

)
