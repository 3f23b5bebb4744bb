/*
 * Pages the appointment fragment's two lists as the user scrolls, reading and writing state kept
 * on the fragment. Tab position 0 selects the scheduled list and any other position selects the
 * past list. Each list has its own last-page flag and offset, while the loading flag and page size
 * are shared.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.utils.PaginationScrollListener

class PatientAppointmentPaginationScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: PatientAppointmentFragment
) : PaginationScrollListener(layoutManager) {
    /**
     * Uses the selected tab's own flag, so reaching the end of one list does not stop paging the
     * other.
     */
    override fun isLastPage(): Boolean =
        if (fragment.patientAppointmentBinding.tabsLayout.selectedTabPosition == 0) {
            fragment.isLastPageScheduledAppt
        } else {
            fragment.isLastPagePastAppt
        }
    override fun isLoading(): Boolean = fragment.isLoading

    override fun loadMoreItems() {
        fragment.isLoading = true
        if (fragment.patientAppointmentBinding.tabsLayout.selectedTabPosition == 0) {
            // A page is requested only once the list already holds items. The offset is raised
            // first, so offset 1 leads to a request for offset 2.
            if (fragment.mScheduledAppointmentResultsList != null && fragment.mScheduledAppointmentResultsList!!.isNotEmpty()) {
                fragment.offsetOfListScheduledAppt++
                fragment.mAppointmentViewModel.updateState(State.LOADING)
                fragment.getAppointmentList(
                    fragment.offsetOfListScheduledAppt.toString(),
                    fragment.perPage
                        .toString(),
                    1
                )
            }
        } else {
            if (fragment.mPastAppointmentResultsList != null && fragment.mPastAppointmentResultsList!!.isNotEmpty()) {
                fragment.offsetOfListPastAppt++
                fragment.mAppointmentViewModel.updateState(State.LOADING)
                fragment.getAppointmentList(
                    fragment.offsetOfListPastAppt.toString(),
                    fragment.perPage
                        .toString(),
                    0
                )
            }
        }
    }
}
