package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.utils.PaginationScrollListener

/**
 * Pages the refill request list: when its end scrolls into view, asks RefillFragment for the next
 * page (page numbers are one-based). isLoading is raised here and cleared by the fragment when the
 * page arrives; an empty page sets isLastPage and stops further requests.
 */
class RefillFragmentPaginateScrollListener(
    layoutManager: LinearLayoutManager,
    private val refillFragment: RefillFragment
) : PaginationScrollListener(layoutManager) {

    override fun loadMoreItems() {
        refillFragment.isLoading = true
        refillFragment.offsetOfList += 1
        refillFragment.getRefillRequestByType(
            refillFragment.offsetOfList.toString(),
            refillFragment.perPageValue.toString()
        )
    }

    override fun isLastPage(): Boolean = refillFragment.isLastPage

    override fun isLoading(): Boolean = refillFragment.isLoading
}
