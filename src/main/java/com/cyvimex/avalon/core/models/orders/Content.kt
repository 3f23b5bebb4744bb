package com.cyvimex.avalon.core.models.orders

import com.google.gson.annotations.SerializedName as m52

/**
 * Every field defaults to null, so a no-argument instance is valid. The three numeric IDs are Int
 * while the other IDs are strings.
 */
data class Content (
    @m52("BasicEntityName") var basicEntityName : String? = null,
    @m52("DBFieldName")    var dBFieldName: String?  = null,
    @m52("DBTableName")    var dBTableName: String?  = null,
    @m52("EntityId")   var entityId: String?     = null,
    @m52("ExtendedEntityName")  var extendedEntityName: String? = null,
    @m52("InsID")  var insID: Int?=null,
    @m52("LabID")  var labID: String? = null,
    @m52("PlanID") var planID: String?  = null,
    @m52("PlanInfo") var planInfo: String?  = null,
    @m52("PracticeID") var practiceID: Int?=null,
    @m52("SerialNo")   var serialNo: Int?=null,
    @m52("Value")  var value: String? = null
)
