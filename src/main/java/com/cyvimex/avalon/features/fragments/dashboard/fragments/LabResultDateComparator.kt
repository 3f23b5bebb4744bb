/*
 * Sorts GetOrderResultsv1Result items in ascending order of their Date field; both arguments are
 * cast, so other element types throw ClassCastException.
 */
package com.cyvimex.avalon.features.fragments.dashboard.fragments

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import java.util.Comparator

/**
 * Comparator for sorting the list by Date
 */
 class LabResultDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {

        // compareValues places a null Date before any non-null one.
        return compareValues((o1 as GetOrderResultsv1Result).Date,
            (o2 as GetOrderResultsv1Result).Date)
    }
}
