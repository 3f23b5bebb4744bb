package com.cyvimex.avalon.core.models.tests

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as m52

/**
 * The list is nullable, so callers must handle it being absent as well as empty.
 */
data class SpecimenListResult(

        @m52("GetSpecimenListResult")
        var getSpecimenListResult: ArrayList<GetSpecimenResult>?
)
