/*
 * Sorts folders in ascending order of folderUpdatedDate as parsed by CalenderUtil.parseFromDotNet
 * with the pattern d/M/yyyy h:mm:ss; if a parse gives null, compareValues ranks it lowest, so it
 * comes first.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment

import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil

class FolderUpdatedDateComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues(
      CalenderUtil.parseFromDotNet((o1 as GetPatientFilesWithCompleteFolderStructureResult).folderUpdatedDate, "d/M/yyyy h:mm:ss"),
      CalenderUtil.parseFromDotNet((o2 as GetPatientFilesWithCompleteFolderStructureResult).folderUpdatedDate, "d/M/yyyy h:mm:ss")
    )
  }
}
