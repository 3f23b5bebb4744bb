/*
 * Holds one entry of the new-prescription activity list as a mutable data class that Gson fills
 * from JSON. The annotation is Gson's SerializedName under a local alias, and each one ties a
 * property to its JSON key. Nested entries go into MedicationInfo, PatientInfo, PharmacyInfo,
 * their Received counterparts and OtherInfoResponse, each typed and read the same way. One extra
 * flag, isItemSelected, rides along with the parsed data.
 */
package com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2

import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson uses
 * it. Each instance therefore starts from these defaults, and Gson overwrites only the keys the
 * JSON contains. A missing key keeps its default, while an explicit JSON null sets the property to
 * null, so readers must handle null everywhere. Properties typed Any? take whatever Gson's generic
 * adapter produces, such as a String, a Double for any number, a List or a map. Until overwritten
 * they hold a fresh Any(), which is equal only to itself. Because the generated equals compares
 * those objects, two instances built without JSON are never equal, even with identical other
 * fields. Equality also includes isItemSelected, so changing that flag changes equals and
 * hashCode. isItemSelected has no annotation, so Gson matches it against a JSON key with the same
 * name. It is non-null and defaults to false.
 */
data class GetNewRxActivityListv2Result (

  @JsonKeyAnnotation("ApprovedCount"              ) var approvedCount             : Int?                  = 0,
  @JsonKeyAnnotation("bChangeDAW"                 ) var bChangeDAW                : Any?                  = Any(),
  @JsonKeyAnnotation("ChangeDirections"           ) var changeDirections          : Any?                  = Any(),
  @JsonKeyAnnotation("ChangeNDC"                  ) var changeNDC                 : Any?                  = Any(),
  @JsonKeyAnnotation("ChangeName"                 ) var changeName                : Any?                  = Any(),
  @JsonKeyAnnotation("CommentID"                  ) var commentID                 : Int?                  = 0,
  @JsonKeyAnnotation("Comments"                   ) var comments                  : String?               = "",
  @JsonKeyAnnotation("CommentsText"               ) var commentsText              : Any?                  = Any(),
  @JsonKeyAnnotation("CurrentCount"               ) var currentCount              : Int?                  = 0,
  @JsonKeyAnnotation("dChangeStartDate"           ) var dChangeStartDate          : Any?                  = Any(),
  @JsonKeyAnnotation("DOB"                        ) var dOB                       : String?               = "",
  @JsonKeyAnnotation("DeniedNewRxToFollow"        ) var deniedNewRxToFollow       : Boolean?              = false,
  @JsonKeyAnnotation("EnumRefillRequestType"      ) var enumRefillRequestType     : Int?                  = 0,
  @JsonKeyAnnotation("FormattedDOB"               ) var formattedDOB              : Any?                  = Any(),
  @JsonKeyAnnotation("FormattedRefillRequestDate" ) var formattedRefillRequestDate: String?            = "",
  @JsonKeyAnnotation("iChangeRefill"              ) var iChangeRefill             : Any?                  = Any(),
  @JsonKeyAnnotation("Interactions"               ) var interactions              : Any?                  = Any(),
  @JsonKeyAnnotation("isFilled"                   ) var isFilled                  : Boolean?              = false,
  @JsonKeyAnnotation("MedicationInfo"             ) var medicationInfo            : MedicationInfo?       = MedicationInfo(),
  @JsonKeyAnnotation("MessageID"                  ) var messageID                 : String?               = "",
  @JsonKeyAnnotation("MessageType"                ) var messageType               : Any?                  = Any(),
  @JsonKeyAnnotation("nChangeDispense"            ) var nChangeDispense           : Any?                  = Any(),
  @JsonKeyAnnotation("nChangeDose"                ) var nChangeDose               : Any?                  = Any(),
  @JsonKeyAnnotation("nChangeDuration"            ) var nChangeDuration           : Any?                  = Any(),
  @JsonKeyAnnotation("OriginOfRequest"            ) var originOfRequest           : Any?                  = Any(),
  @JsonKeyAnnotation("OriginalCount"              ) var originalCount             : Int?                  = 0,
  @JsonKeyAnnotation("OutputXMLRefillRequestType" ) var outputXMLRefillRequestType: Any?                  = Any(),
  @JsonKeyAnnotation("OverWriteInteractionComments") var overWriteInteractionComments: Any?               = Any(),
  @JsonKeyAnnotation("PatientID"                  ) var patientID                 : Int?                  = 0,
  @JsonKeyAnnotation("PatientInfo"                ) var patientInfo               : PatientInfo?         = PatientInfo(),
  @JsonKeyAnnotation("PharmacyInfo"               ) var pharmacyInfo              : PharmacyInfo?        = PharmacyInfo(),
  @JsonKeyAnnotation("ProviderContact"            ) var providerContact           : Any?                  = Any(),
  @JsonKeyAnnotation("ProviderInfo"               ) var providerInfo              : OtherInfoResponse?         = OtherInfoResponse(),
  @JsonKeyAnnotation( "ReasonCode"                ) var reasonCode                : Any?                  = Any(),
  @JsonKeyAnnotation("ReceivedMedicationInfo"     ) var receivedMedicationInfo    : ReceivedMedicationInfo?  = ReceivedMedicationInfo(),
  @JsonKeyAnnotation("ReceivedPatientInfo"        ) var receivedPatientInfo       : ReceivedPatientInfo?    = ReceivedPatientInfo(),
  @JsonKeyAnnotation("ReceivedPharmacyInfo"       ) var receivedPharmacyInfo      : ReceivedPharmacyInfo?   = ReceivedPharmacyInfo(),
  @JsonKeyAnnotation("ReceivedProviderInfo"       ) var receivedProviderInfo      : OtherInfoResponse?        = OtherInfoResponse(),
  @JsonKeyAnnotation("RefillId"                   ) var refillId                  : Int?                  = 0,
  @JsonKeyAnnotation("RefillRequestDate"          ) var refillRequestDate         : String?               = "",
  @JsonKeyAnnotation("RequestCount"               ) var requestCount              : Int?                  = 0,
  @JsonKeyAnnotation("RequestVersion"             ) var requestVersion            : Int?                  = 0,
  @JsonKeyAnnotation("SendStatus"                 ) var sendStatus                : String?               = "",
  @JsonKeyAnnotation("Status"                     ) var status                    : Any?                  = Any(),
  @JsonKeyAnnotation("SureScriptMessageID"        ) var sureScriptMessageID       : String?               = "",
  @JsonKeyAnnotation("vChangeDispense"            ) var vChangeDispense           : Any?                  = Any(),
  @JsonKeyAnnotation("vChangeDuration"            ) var vChangeDuration           : Any?                  = Any(),
  @JsonKeyAnnotation("vChangeFrequency"           ) var vChangeFrequency          : Any?                  = Any(),
  @JsonKeyAnnotation("vChangeRoute"               ) var vChangeRoute              : Any?                  = Any(),

  var isItemSelected       : Boolean            = false

  )
