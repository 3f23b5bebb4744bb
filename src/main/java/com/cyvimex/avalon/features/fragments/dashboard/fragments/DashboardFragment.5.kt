package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel

/**
 * Dashboard screen that implements the appointment, refill, eRx and bottom sheet callbacks and
 * loads lab results and then radiology results for the saved filter's date range.
 */
class DashboardFragment : BaseFragment(), OnItemClickListener,
    OnClickListener, OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener {

    private lateinit var mDashboardViewModel: DashboardViewModel
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mLabResultsViewModel: LabResultsViewModel
    private lateinit var mRefillViewModel: RefillViewModel
    private lateinit var mERxActivityViewModel: ERxActivityViewModel
    private lateinit var loginViewModel: LoginViewModel

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var isRadiologyDone = false
    private var isLabDone = false
    /**
     * Holds the lab rows first, then the radiology rows appended to them; the lab response
     * replaces it.
     */
    private var mResultList: ArrayList<GetOrderResultsv1Result>? = ArrayList()

    private var CANCEL_APPT_SHEET_TAG: String? = null
    private var mSheetIsOpen: Boolean? = null

    private var progressBar: ProgressBar? = null

    private fun initViewModel() {
        // Every ViewModel is scoped to this fragment, so it outlives configuration changes but is
        // not shared with the host activity.
        mAppointmentViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(AppointmentViewModel::class.java)
        mAddAppointmentViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(AddAppointmentViewModel::class.java)
        mClinicalOverviewViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(ClinicalOverviewViewModel::class.java)
        mLabResultsViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(LabResultsViewModel::class.java)
        mDashboardViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(DashboardViewModel::class.java)
        mRefillViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(RefillViewModel::class.java)
        mERxActivityViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(ERxActivityViewModel::class.java)
        loginViewModel =
            ViewModelProvider(this, getViewModelFactory()).get(LoginViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())

        // default the dashboard filter to today when none was saved yet
        if (mSharedPreference.getValueString("KEY_DB_FILTER_TYPE") == null) {
            mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_TODAY")
        }
    }

    private fun mapCommonLocationToLocationInfo(): ArrayList<LocationInfo> {
        // An empty list is returned when the default calendar, its result or its location is
        // missing; otherwise the list has exactly one element.
        val defaultCalendarResultModel = getAndroidApplication().userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val locationInfo = calendarResult.locationInfo ?: return arrayListOf()
        return arrayListOf(locationInfo)
    }

    private fun mapCommonProviderToProviderInfo(): ArrayList<OtherInfoResponse> {
        val defaultCalendarResultModel = getAndroidApplication().userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val providerInfo = calendarResult.providerInfo ?: return arrayListOf()
        return arrayListOf(providerInfo)
    }

    private fun mapCommonResourceToResourceInfo(): ArrayList<OtherInfoResponse> {
        val defaultCalendarResultModel = getAndroidApplication().userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val resourceInfo = calendarResult.resourceInfo ?: return arrayListOf()
        return arrayListOf(resourceInfo)
    }

    private fun observeCancelAppointmentReasons() {
        mAddAppointmentViewModel.mCancelAppointmentReasonList.observe(viewLifecycleOwner) {
            // Event content is consumed once, so an observer attached again after the view is
            // recreated does not reopen the sheet.
            it.contentIfNotHandled?.let { list ->
                val cancelApptBottomSheet = CancelAppointmentBottomSheet(this, list)
                // The user cannot dismiss the sheet by tapping outside or pressing back, so it
                // closes only through its own actions.
                cancelApptBottomSheet.isCancelable = false
                // The flag is cleared before showing, so one cancel request opens at most one
                // sheet even if the reasons list arrives again.
                if (mSheetIsOpen == true) {
                    mSheetIsOpen = false
                    cancelApptBottomSheet.show(parentFragmentManager, CANCEL_APPT_SHEET_TAG)
                }
            }
        }
    }

    private fun observeERxListResponse() {
        mERxActivityViewModel.mERxActivityResults?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                handleERxListResult(it.getNewRxActivityListv2Result)
            }
        }
    }

    private fun observeLabRadiologyResultsList() {
        // once lab results arrive, request radiology results for the same date range
        mLabResultsViewModel.mLabRadiologyResults?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                isLabDone = true
                mResultList = ArrayList()
                mResultList = it.getOrderResultsv1Result
                // The non-null assertions depend on initViewModel having saved a default filter
                // type before any observer runs.
                getLabResults(
                    getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    getString(R.string.title_radiology)
                )
            }
        }
    }

    private fun observeLoader() {
        loginViewModel.state_2.observe(viewLifecycleOwner) {
            // Both ERROR and DONE hide the loader; only LOADING shows it. Nothing happens while
            // progressBar is null.
            when (it) {
                State.ERROR -> {
                    progressBar?.visibility = View.GONE
                }
                State.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    progressBar?.visibility = View.GONE
                }
            }
        }
    }

    private fun observeProviderNoteAppointmentsResult() {
        // This result is not wrapped in an event, so an observer attached after view recreation
        // receives the latest value again and reruns the provider note flow.
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) {
            ProviderNoteSingleton.setProviderNoteAppointmentsResult(it)
            handleCreateProviderNoteFlow()
        }
    }

    private fun observeRadiologyResultsList() {
        mLabResultsViewModel.mRadiologyResults?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { radiologyObj ->
                isRadiologyDone = true
                // When the lab response carried no list, the radiology list replaces it; otherwise
                // radiology rows are appended after the lab rows.
                if (mResultList == null) {
                    mResultList = ArrayList()
                    mResultList = radiologyObj.getOrderResultsv1Result
                } else {
                    if (radiologyObj.getOrderResultsv1Result != null) {
                        mResultList?.addAll(radiologyObj.getOrderResultsv1Result!!)
                    }
                }
                // Runs once per radiology response, after the lab observer has replaced
                // mResultList with the lab rows for the same date range.
                handleLabRadiologyResult(mResultList)
            }
        }
    }

}
