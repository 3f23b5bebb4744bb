package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.ChangePatientDiagnosisStatusResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalOverviewAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import java.util.ArrayList

/**
 * Clinical overview list. It shows provider notes, vitals, orders and diagnoses, each behind a
 * shimmer placeholder until its data arrives.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener,
    BottomSheetClickListener, DialogActionListener {

    private lateinit var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    private var mPatientClinicalNotes: PatientClinicalNotesResult? = null
    private var mProviderNoteAppointments: ProviderNoteAppointmentsResult? = null
    private var mPatientClinicalVital = PatientClinicalVitalListResult()
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private var mOrdersListResponse: OrdersListResponse? = null
    private var mPatientDiagnosesResultFiltered: ArrayList<GetPatientDiagnosesResult>? = null

    private var mClinicalOverviewAdapter: ClinicalOverviewAdapter? = null
    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null
    private var mPatientDiagnosisStatus: ChangePatientDiagnosisStatusResult? = null

    /**
     * isLoadingVitals and isLastPageVitals gate vitals pagination. perPage is the expected page
     * size used to detect the last page.
     */
    private var isLoadingVitals: Boolean = false
    private var isLastPageVitals = false
    private var perPage: Int = 0

    /**
     * Shared holder that is filled as each result arrives.
     */
    private var mChildItems = ChildItemsInfo()
    private var shimmerViewPn: ShimmerRecyclerView? = null
    private var shimmerViewOrder: ShimmerRecyclerView? = null
    private var shimmerViewDiagnoses: ShimmerRecyclerView? = null

    private var rlClinicalHeaderProviderNote: RelativeLayout? = null
    private var rlClinicalHeaderVital: RelativeLayout? = null
    private var rlClinicalHeaderOrder: RelativeLayout? = null
    private var rlClinicalHeaderDiagnoses: RelativeLayout? = null

    private var headingProviderNote: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var ivItemIconProviderNote: ImageView? = null


    private fun observePatientClinicalNotesResult() {
        mClinicalOverviewViewModel.mPatientClinicalNotesResult?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { result ->
                mPatientClinicalNotes = result
                headingProviderNote?.text = "Provider Notes"
                ivItemIconProviderNote?.setImageResource(R.drawable.provider_notes)
                headingSubtitleProviderNote?.visibility = View.GONE
                mChildItems.mPatientClinicalNotes = result.clone()
                mChildItems.mPatientClinicalNotesFiltered = result.clone()
                setClinicalProviderViewsData(result.getPatientClinicalNotesResult)
                shimmerViewPn?.pauseShimmer()
                // The header is shown only after the list is filled and the shimmer paused.
                rlClinicalHeaderProviderNote?.visibility = View.VISIBLE
            }
        }
    }

    private fun observePatientClinicalVitalList() {
        mClinicalOverviewViewModel.mPatientClinicalVitalList?.observe(viewLifecycleOwner) { result ->
            isLastPageVitals = result.getPatientClinicalVitalListResult?.size ?: 0 < perPage
            setPaginationDataForVitals(result.getPatientClinicalVitalListResult)
            // Holds the accumulated vitals list, not just the latest page.
            mChildItems.mPatientClinicalVital = mPatientClinicalVital
            ClinicaloverviewSingleton.patientVitalList =
                mPatientClinicalVital.getPatientClinicalVitalListResult
            setClinicalVitals(mPatientClinicalVital.getPatientClinicalVitalListResult)
            clinicalOverviewListBinding.shimmerViewVitals.pauseShimmer()
            clinicalOverviewListBinding.mProgressBarVitals.visibility = View.GONE

            rlClinicalHeaderVital?.visibility = View.VISIBLE
            // Cleared only after the page is merged and drawn, so another vitals page cannot be
            // requested while this one is still being applied.
            isLoadingVitals = false
        }
    }

    private fun observePatientVitalRangesModel() {
        mClinicalOverviewViewModel.mPatientVitalRangesModel?.observe(viewLifecycleOwner) { result ->
            mPatientVitalRanges = result
            mChildItems.mPatientVitalRanges = mPatientVitalRanges
            mClinicalOverviewAdapter?.setVitalRanges(result.getPatientVitalRangesResult!!)
        }
    }

    private fun observeProviderNoteAppointmentsResult() {
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) { result ->
            mProviderNoteAppointments = result
            ProviderNoteSingleton.providerNoteAppointmentsResult = result
        }
    }

    private fun observePatientDiagnosesResultModel() {
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel.observe(viewLifecycleOwner) { result ->
            mPatientDiagnosesResult = result
            // The singleton keeps the full, unfiltered list. A null list leaves the previous value
            // unchanged.
            result.getPatientDiagnosesResult?.let { ClinicaloverviewSingleton.patientDxList = it }
            // Only diagnoses whose status is "active" are shown
            val res = result.getPatientDiagnosesResult?.filter {
                // Lowercasing makes the match case-insensitive. A null status never equals
                // "active", so it is filtered out.
                it.statusString?.lowercase().equals("active")
            } as ArrayList<GetPatientDiagnosesResult>
            setClinicalDiagnoses(res)
            clinicalSubCategoriesAdapter?.setPatientDiagnoses(res)
            clinicalSubCategoriesAdapter?.notifyDataSetChanged()
            updateDiagnosesSubtitleView(res)
            // Kept in sync with the adapter so later work uses the same active-only list.
            mPatientDiagnosesResultFiltered = res

            shimmerViewDiagnoses?.pauseShimmer()
            rlClinicalHeaderDiagnoses?.visibility = View.VISIBLE
        }
    }

    private fun observePatientDiagnosesStatus() {
        mDiagnosesViewModel.mChangePatientDiagnosisStatus?.observe(viewLifecycleOwner) { result ->
            mPatientDiagnosisStatus = result
            // After a status change the diagnoses are fetched again, so the active filter is
            // reapplied. A null result triggers no refetch.
            result?.let { getPatientDiagnoses() }
        }
    }

    private fun observePatientProfile() {
        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { result ->
            setPatientData(result)
            // The fragment stores the profile first, then the activity updates.
            clinicalOverviewActivity.setPatientData()
        }
    }

    /**
     * Lives in the companion, so the target fragment is passed in rather than taken from an
     * instance.
     */
    companion object {
        private fun handleOrdersListEvent(
            fragment: ClinicalOverviewListFragment,
            event: Event<OrdersListResponse>
        ) {
            // A handled event gives null here, but the header below is still shown.
            val result = event.contentIfNotHandled
            // Shown before the null check, so the orders header appears even when the event was
            // already handled.
            fragment.rlClinicalHeaderOrder?.visibility = View.VISIBLE
            result?.let { ordersListResponse ->
                fragment.mOrdersListResponse = ordersListResponse
                fragment.setClinicalOrders(ordersListResponse)
                fragment.shimmerViewOrder?.pauseShimmer()
            }
        }
    }
}
