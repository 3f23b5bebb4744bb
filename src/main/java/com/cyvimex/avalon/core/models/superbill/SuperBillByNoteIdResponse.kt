package com.cyvimex.avalon.core.models.superbill

import unnamed.JsonKeyAnnotation

/**
 * Reuses GetPatientChargeByIdResult, but is read from the note-ID detail key.
 */
data class SuperBillByNoteIdResponse(

        @JsonKeyAnnotation("GetESuperBillDetailByNoteIDResult")
        var getPatientChargeByIdResult: GetPatientChargeByIdResult? = null

)
