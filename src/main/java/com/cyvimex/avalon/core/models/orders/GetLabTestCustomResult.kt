package com.cyvimex.avalon.core.models.orders

import java.util.ArrayList

import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.google.gson.annotations.SerializedName as m52

/**
 * labTestDc can be null as well as empty, so callers must handle both.
 */
data class GetLabTestCustomResult(
    @m52("CustomListName")            var customListName      : String? = null,
    @m52("LabtestDc")            var labTestDc      : ArrayList<LabTestDc>? = null
)
