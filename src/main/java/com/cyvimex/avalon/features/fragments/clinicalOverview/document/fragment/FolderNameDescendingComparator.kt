/*
 * Sorts folders by name lowercased in the default locale, Z to A; compareValues ranks null names
 * lowest, so they come last. Other element types fail the cast.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import java.util.Locale

class FolderNameDescendingComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o2 as GetPatientFilesWithCompleteFolderStructureResult).folderName?.lowercase(Locale.getDefault()), (o1 as GetPatientFilesWithCompleteFolderStructureResult).folderName?.lowercase(Locale.getDefault()))
  }
}
