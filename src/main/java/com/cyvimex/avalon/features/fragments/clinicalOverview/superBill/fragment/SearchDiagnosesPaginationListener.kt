/*
 * Connects a paging scroll listener over a LinearLayoutManager to SearchDiagnosesFragment. The
 * last-page and loading flags are read straight from the fragment, and loading more marks the
 * fragment as loading, then requests the next chunk of the current search text.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.utils.PaginationScrollListener

class SearchDiagnosesPaginationListener(manager: LinearLayoutManager,private val fragment:SearchDiagnosesFragment) :
    PaginationScrollListener(manager) {

    override fun isLastPage(): Boolean {
        return fragment.isLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.isLoading
    }

    override fun loadMoreItems() {
        fragment.isLoading = true
        // increment offset value by 1 and get data service old+new items
        if (fragment.mSearchIcdResultModel != null && fragment.mSearchIcdResultModel!!.searchIcdResult!!.size > 0) {
            // The offset grows by one per load, not by perPageValue, so an offset of 2 becomes 3
            // while the page size stays the same.
            fragment.offsetOfList = fragment.offsetOfList + 1
            val searchString = fragment.etSearch?.text.toString()
            fragment.getSearchDiagnosesService(searchString, fragment.offsetOfList.toString(), fragment.perPageValue.toString())
        }
    }
}
