/*
 * Sorts GetOrderResultsv1Result items in descending order of ResultDate, using
 * CalenderUtil.parseFromDotNetToDate with the d/M/yyyy h:mm:ss pattern on each comparison.
 */
package com.cyvimex.avalon.features.fragments.dashboard.fragments

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import java.util.Comparator

/**
 * Comparator for sorting the list by result date, newest first
 */
class LabResultParsedDateDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {

        // With o2 first the order is reversed, so if the parser yields null for o1 only,
        // compareValues(parsed, null) gives 1 and that item sorts last.
        return compareValues(CalenderUtil.parseFromDotNetToDate((o2 as GetOrderResultsv1Result).ResultDate,"d/M/yyyy h:mm:ss"),
            CalenderUtil.parseFromDotNetToDate((o1 as GetOrderResultsv1Result).ResultDate,"d/M/yyyy h:mm:ss"))



    }
}
