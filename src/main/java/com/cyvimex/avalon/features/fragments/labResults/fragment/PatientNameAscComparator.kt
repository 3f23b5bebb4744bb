/*
 * Sorts results by patient name ignoring case, lowercasing with the device's default locale;
 * compareValues ranks a null name before any non-null one.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import java.util.Locale

class PatientNameAscComparator : Comparator<GetOrderResultsv1Result> {
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
    return compareValues(lhs.patientName?.lowercase(Locale.getDefault()), rhs.patientName?.lowercase(Locale.getDefault()))
  }
}
