/*
 * Sorts results by patient name in reverse, lowercased with the default locale so case is ignored;
 * the swapped operands put null names last.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import java.util.Locale

class PatientNameDescComparator : Comparator<GetOrderResultsv1Result> {
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
    return compareValues(rhs.patientName?.lowercase(Locale.getDefault()), lhs.patientName?.lowercase(Locale.getDefault()))
  }
}
