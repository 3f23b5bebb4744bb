/*
 * Holds one row of a prescription list response that Gson fills from JSON, covering prescriber,
 * pharmacy, user, status and paging values. Gson reads the aliased SerializedName annotations to
 * match each JSON key to a property, so the key string, not the Kotlin name, decides what gets
 * filled. A key absent from the JSON leaves its property null, and so does a key whose spelling
 * differs from the annotation, even by letter case (for example "ICASEID" against "iCaseID").
 */
package com.cyvimex.avalon.core.models.medication

import com.google.gson.annotations.SerializedName as JsonKeyAnnotation

data class PrescriptionListResultsItem(

    @field:JsonKeyAnnotation("bHL7_Submission")
    var bHL7Submission: Any? = null,

    @field:JsonKeyAnnotation("DDate")
    var dDate: String? = null,

    @field:JsonKeyAnnotation("dLastSurescriptUpdate")
    var dLastSurescriptUpdate: String? = null,

    @field:JsonKeyAnnotation("dPrescribeDate")
    var dPrescribeDate: String? = null,

    @field:JsonKeyAnnotation("HL7_RefID")
    var hL7RefID: Any? = null,

    @field:JsonKeyAnnotation("ICASEID")
    var iCASEID: Int? = null,

    @field:JsonKeyAnnotation("iComponentID")
    var iComponentID: Any? = null,

    @field:JsonKeyAnnotation("IInsID")
    var iInsID: Any? = null,

    @field:JsonKeyAnnotation("iOrderSetID")
    var iOrderSetID: String? = null,

    @field:JsonKeyAnnotation("IPRSID")
    var iPRSID: Int? = null,

    @field:JsonKeyAnnotation("iPaPrvid")
    var iPaPrvid: Int? = null,

    @field:JsonKeyAnnotation("IPatid")
    var iPatid: Int? = null,

    @field:JsonKeyAnnotation("iPharmID")
    var iPharmID: Int? = null,

    @field:JsonKeyAnnotation("IPhrID")
    var iPhrID: Int? = null,

    @field:JsonKeyAnnotation("IPlanID")
    var iPlanID: Int? = null,

    @field:JsonKeyAnnotation("IPracID")
    var iPracID: Int? = null,

    @field:JsonKeyAnnotation("IPrvID")
    var iPrvID: Int? = null,

    @field:JsonKeyAnnotation("iPrvLocationID")
    var iPrvLocationID: Int? = null,

    @field:JsonKeyAnnotation("iReportID")
    var iReportID: Int? = null,

    @field:JsonKeyAnnotation("iSupPrvID")
    var iSupPrvID: Int? = null,

    @field:JsonKeyAnnotation("iTitleType")
    var iTitleType: Int? = null,

    @field:JsonKeyAnnotation("IUSERID")
    var iUSERID: Int? = null,

    @field:JsonKeyAnnotation("mohsID")
    var mohsID: Any? = null,

    @field:JsonKeyAnnotation("NoOfNotesAttached")
    var noOfNotesAttached: Int? = null,

    @field:JsonKeyAnnotation("PatientPortal_TimeStamp")
    var patientPortalTimeStamp: Any? = null,

    @field:JsonKeyAnnotation("PhrAddress1")
    var phrAddress1: String? = null,

    @field:JsonKeyAnnotation("PhrAddress2")
    var phrAddress2: String? = null,

    @field:JsonKeyAnnotation("PhrCity")
    var phrCity: String? = null,

    @field:JsonKeyAnnotation("PhrFax")
    var phrFax: String? = null,

    @field:JsonKeyAnnotation("PhrName")
    var phrName: String? = null,

    @field:JsonKeyAnnotation("PhrPhone")
    var phrPhone: String? = null,

    @field:JsonKeyAnnotation("PhrState")
    var phrState: String? = null,

    @field:JsonKeyAnnotation("PhrZip")
    var phrZip: String? = null,

    @field:JsonKeyAnnotation("PrvFName")
    var prvFName: Any? = null,

    @field:JsonKeyAnnotation("PrvLName")
    var prvLName: Any? = null,

    @field:JsonKeyAnnotation("PrvName")
    var prvName: String? = null,

    @field:JsonKeyAnnotation("TotalPage")
    var totalPage: Int? = null,

    @field:JsonKeyAnnotation("TotalRec")
    var totalRec: Int? = null,

    @field:JsonKeyAnnotation("UVFNAME")
    var uVFNAME: String? = null,

    @field:JsonKeyAnnotation("UVLNAME")
    var uVLNAME: String? = null,

    @field:JsonKeyAnnotation("VComments")
    var vComments: String? = null,

    @field:JsonKeyAnnotation("VDEA")
    var vDEA: String? = null,

    @field:JsonKeyAnnotation("vInteractionComments")
    var vInteractionComments: Any? = null,

    @field:JsonKeyAnnotation("vPrescribeType")
    var vPrescribeType: String? = null,

    @field:JsonKeyAnnotation("VSTATUS")
    var vSTATUS: String? = null,

    @field:JsonKeyAnnotation("VSoapText")
    var vSoapText: String? = null,

    @field:JsonKeyAnnotation("FormattedPrvName")
    var formattedPrvName: String? = null,

    @field:JsonKeyAnnotation("FormattedUserName")
    var formattedUserName: String? = null,

    @field:JsonKeyAnnotation("FormattedPrescribeDate")
    var formattedPrescribeDate: String? = null,

    )
