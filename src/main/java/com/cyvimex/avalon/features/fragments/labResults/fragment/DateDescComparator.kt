/*
 * Orders results by date descending by swapping the operands, so a null date, which compareValues
 * ranks lowest, sorts last.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result

class DateDescComparator : Comparator<GetOrderResultsv1Result> {
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
    return compareValues(rhs.date, lhs.date)
  }
}
