/*
 * Puts advisory results first by passing rhs before lhs, since false sorts below true; a null
 * isAdvisory counts as not advisory.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result

class AdvisoryFirstComparator : Comparator<GetOrderResultsv1Result> {
  override fun compare(lhs: GetOrderResultsv1Result, rhs: GetOrderResultsv1Result): Int {
      return compareValues(rhs.isAdvisory == true, lhs.isAdvisory == true)
  }
}
