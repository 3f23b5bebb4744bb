/*
 * Groups results by whether both flags are explicitly false; those sort last because true sorts
 * above false. A result with either flag null stays in the first group.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result

class CriticalAndAdvisoryFirstComparator : Comparator<GetOrderResultsv1Result> {
  // Results that are critical or advisory sort first.
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
      return compareValues(lhs.isCritical == false && lhs.isAdvisory == false, rhs.isCritical == false && rhs.isAdvisory == false)
  }
}
