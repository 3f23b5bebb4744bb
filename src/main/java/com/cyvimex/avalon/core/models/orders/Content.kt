/*
 * Gson maps each JSON key given in SerializedName onto a property here, tying one value to entity
 * names, a database table and column, and lab, plan and practice IDs.
 */
package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves its
 * property null.
 */
data class Content (
    @SerializedName("BasicEntityName") var basicEntityName : String? = null,
    @SerializedName("DBFieldName")    var dBFieldName: String?  = null,
    @SerializedName("DBTableName")    var dBTableName: String?  = null,
    @SerializedName("EntityId")   var entityId: String?     = null,
    @SerializedName("ExtendedEntityName")  var extendedEntityName: String? = null,
    @SerializedName("InsID")  var insID: Int?=null,
    @SerializedName("LabID")  var labID: String? = null,
    @SerializedName("PlanID") var planID: String?  = null,
    @SerializedName("PlanInfo") var planInfo: String?  = null,
    @SerializedName("PracticeID") var practiceID: Int?=null,
    @SerializedName("SerialNo")   var serialNo: Int?=null,
    @SerializedName("Value")  var value: String? = null
)
