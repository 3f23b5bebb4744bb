/*
 * Sorts GetOrderResultsv1Result items in descending order of ResultDate, parsing each ResultDate
 * with CalenderUtil.parseFromDotNet and the d/M/yyyy h:mm:ss pattern.
 */
package com.cyvimex.avalon.features.fragments.dashboard.fragments

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import java.util.Comparator

/**
 * Comparator for sorting the list by result date, newest first
 */
class LabResultDateDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {

        // Passing o2 first reverses the ascending order, and both dates are parsed again on every
        // comparison.
        return compareValues(CalenderUtil.parseFromDotNet((o2 as GetOrderResultsv1Result).ResultDate,"d/M/yyyy h:mm:ss"),
            CalenderUtil.parseFromDotNet((o1 as GetOrderResultsv1Result).ResultDate,"d/M/yyyy h:mm:ss"))



    }
}
