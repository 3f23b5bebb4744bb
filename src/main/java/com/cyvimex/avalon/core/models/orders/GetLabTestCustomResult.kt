/*
 * Gson fills a custom list name and its LabTestDc entries from the keys CustomListName and
 * LabtestDc.
 */
package com.cyvimex.avalon.core.models.orders

import java.util.ArrayList

import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.google.gson.annotations.SerializedName

/**
 * Either field stays null when its key is absent.
 */
data class GetLabTestCustomResult(
    @SerializedName("CustomListName")            var customListName      : String? = null,
    @SerializedName("LabtestDc")            var labTestDc      : ArrayList<LabTestDc>? = null
)
