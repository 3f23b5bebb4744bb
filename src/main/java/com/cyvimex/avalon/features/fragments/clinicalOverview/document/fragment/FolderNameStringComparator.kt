/*
 * Sorts folders by name with the given String comparator; a null name becomes the text "null"
 * through toString and is compared like any other name.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult

class FolderNameStringComparator<T>(private val comparator: Comparator<String>) : Comparator<T> {

  override fun compare(o1: T, o2: T): Int {
    return comparator.compare((o1 as GetPatientFilesWithCompleteFolderStructureResult).folderName.toString(), (o2 as GetPatientFilesWithCompleteFolderStructureResult).folderName.toString())
  }
}
