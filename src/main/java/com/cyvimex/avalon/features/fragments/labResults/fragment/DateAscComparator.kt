/*
 * Orders results by date ascending in the natural order of its type; compareValues ranks a null
 * date before any non-null one.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result

class DateAscComparator : Comparator<GetOrderResultsv1Result> {
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
    return compareValues(lhs.date, rhs.date)
  }
}
