/*
 * Requests further pages of lab results as the list scrolls, reading and writing state owned by
 * the fragment. A new page is requested only when results already exist and the search box is
 * empty, and the fragment is marked loading before the request starts, so isLoading reports true
 * from then on.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.utils.PaginationScrollListener

class LabRadiologyTabPaginationListener(layoutManager: LinearLayoutManager, private val labFragment: LabRadiologyTabFragment):PaginationScrollListener(layoutManager) {

    override fun loadMoreItems() {
        if (labFragment.mSearchResultsResult != null && labFragment.mSearchResultsResult!!.size > 0) {
            // If etSearch is null the length is null, not 0, so no page is requested.
            if (labFragment.etSearch?.text?.length == 0) {
                labFragment.mLabResultsViewModel.updateState(State.LOADING)
                labFragment.isLoading = true
                // offsetList counts pages: from 1 it becomes 2, and "2" is sent along with
                // perPageValue and resultType.
                labFragment.offsetList += 1
                labFragment.getLabResults(
                    labFragment.offsetList.toString(),
                    labFragment.perPageValue.toString(),
                    labFragment.resultType
                )
            }
        }
    }
    override fun isLastPage(): Boolean {
        return labFragment.isLastPageVisible
    }




    override fun isLoading(): Boolean {
        return labFragment.isLoading
    }
}
