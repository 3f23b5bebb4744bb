/*
 * Sorts folders by name lowercased in the default locale, A to Z; compareValues ranks null names
 * lowest, so they come first. Other element types fail the cast.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import java.util.Locale

class FolderNameSortComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o1 as GetPatientFilesWithCompleteFolderStructureResult).folderName?.lowercase(Locale.getDefault()), (o2 as GetPatientFilesWithCompleteFolderStructureResult).folderName?.lowercase(Locale.getDefault()))
  }
}
