package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.dashboard.DashboardStatusItem
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.labResults.requestModels.SearchParam
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import java.util.Locale

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener, OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener{

    private var isLabDone = false
    private var isRadiologyDone = false

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private var mAppointmentList: ArrayList<GetPatientAppointmentList>? = arrayListOf()
    private lateinit var mLabResultsViewModel: LabResultsViewModel
    private lateinit var mERxActivityRequest: ERxActivityRequest
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mERxActivityViewModel: ERxActivityViewModel
    private var progressBar: ProgressBar? = null
    private lateinit var loginViewModel: LoginViewModel
    private var shimmerViewLabCard: ShimmerRecyclerView? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var shimmerViewAppointmentsCard: ShimmerRecyclerView? = null

    private lateinit var userSettingsUtils: UserSettingsUtils

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    private fun findFragmentByTag(tag: String): Fragment? {
        return activity?.getSupportFragmentManager()?.findFragmentByTag(tag)
    }

    /**
     * "All" is always first. The other entries follow in a fixed order and appear only when their
     * count is above zero. A null list yields just "All".
     */
    private fun getApptStatus(): ArrayList<DashboardStatusItem> {
        val apptStatusList: ArrayList<DashboardStatusItem> = arrayListOf()
        apptStatusList.add(DashboardStatusItem("All"))

        val scheduledCount = mAppointmentList?.filter {
            // Counts rely on exact matches against localized string resources, so server status
            // names must equal those strings in the current locale.
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_scheduled)
        }?.size

        if (scheduledCount != null && scheduledCount > 0){
                apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_scheduled), scheduledCount, R.color.colorBlue))
        }

        val confirmedCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_confirmed)
        }?.size

        if (confirmedCount != null && confirmedCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_confirmed), confirmedCount, R.color.colorGreen))
        }

        val checkInCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_in)
        }?.size

        // Matches on title_check_in, but the entry added below is labelled title_checked_in; the
        // same pattern applies to check-out.
        if (checkInCount != null && checkInCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_checked_in), checkInCount, R.color.colorPurpleC1))
        }

        val checkOutCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_out)
        }?.size

        if (checkOutCount != null && checkOutCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_checked_out), checkOutCount, R.color.colorRed00))
        }

        return apptStatusList
    }

    private fun getDashboardData(){
        /*
        * if settings are already loaded then load dashboard data else
        * load setting on the basis of user's locale
        * */
        if (DashboardSingleton.localeSettings != null){
            // Appointments are fetched only when a default calendar is set, while lab results
            // below are fetched regardless.
            if (androidApplication.userDefaultCalender != null){
                // call for today's/weekly/monthly appointment api
                getAppointmentService(
                    setPatientAppointmentListServiceBody(
                        getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                        getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!)
                    )
                )
            }
            // call api for lab results
            isRadiologyDone = false
            // Both flags are reset before a new lab request so a previous round's completion state
            // is not reused.
            isLabDone = false
            // Throws if KEY_DB_FILTER_TYPE has never been stored.
            getLabResults(
                getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                getString(R.string.title_lab_results)
            )
            // call api for user's settings
            checkUserSettings()
        }else{
            // Settings must load first; the dashboard data is not requested on this path.
            getLocalSettings()
        }
    }

    private fun getLabResults(fromDate: String, toDate: String, resultType: String) {
        // LOADING is set before the call so observers show the loading state until the response
        // updates it.
        mLabResultsViewModel.updateState(State.LOADING)
        shimmerViewLabCard?.showShimmer()

        val param = SearchParam()
        param.labResultType = getString(R.string.title_received)
        param.orderType = resultType

        val request = LabResultRequest()
        request.loggedInUser = androidApplication.loggedInUser
        // Always requests only the first page of 25 results. The start and end dates are formatted
        // with different flags.
        request.pagerData = userSettingsUtils.getPagerDataWithDate("1","25", setDateValue(fromDate, true), setDateValue(toDate, false))
        request.searchParam = param
        request.localizationSettings = userSettingsUtils.getUserLocaleSettings()

        mLabResultsViewModel.getLabResultService(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            request
        )
    }

    private fun getAppointmentService(result: GetPatientAppointmentListByDateResult) {
        mAppointmentViewModel.updateState(State.LOADING)
        shimmerViewAppointmentsCard?.showShimmer()
        // A missing URL or token preference is sent as the string "null".
        mAppointmentViewModel.getAppointments(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            result
        )
    }

    /**
     * Patient and slot come from mGetPatientAppointmentList, not from the argument. Its visit
     * reason, status and duration are copied onto the argument, and a clone of it is handed on.
     */
    private fun editAppointment(action: String, appointmentList: GetPatientAppointmentList) {
        val patientResult = AppointmentUtil(androidApplication).preparePatientResult(mGetPatientAppointmentList)
        patientResult.appointmentEditingType = action
        val slot = AppointmentUtil(androidApplication).prepareSlot(mGetPatientAppointmentList)

        appointmentList.visitReasonInfo = mGetPatientAppointmentList?.visitReasonInfo
        appointmentList.appointmentStatusInfo = mGetPatientAppointmentList?.appointmentStatusInfo
        appointmentList.appointmentDuration = mGetPatientAppointmentList?.appointmentDuration

        replaceFragmentUtil(
            AddAppointmentDetailsFragment.newInstance(patientResult, slot, this,
                appointmentList.clone(), true
            )
        )
    }

    /**
     * Always requests the first page of up to 100 records, replacing any earlier request object.
     */
    private fun getErxResults(fromDate: String, toDate: String) {
        val pageNumber = "1"
        val pageSize = "100"
        val data = PagerData()
        data.pageNumber = pageNumber
        data.pageSize = pageSize
        data.from = fromDate
        data.to = toDate

        mERxActivityRequest = ERxActivityRequest()
        mERxActivityRequest.loggedInUser = androidApplication.loggedInUser
        mERxActivityRequest.pagerData = data
        mERxActivityRequest.type = 2

        mERxActivityViewModel.getErxActivityService(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mERxActivityRequest
        )
    }

    /**
     * Any value other than the week or month keys, including unknown ones, falls back to today's
     * date.
     */
    private fun getEndDate(type: String): String{
        return if (type == "KEY_DASHBOARD_WEEK") CalenderUtil.getWeekPreviousLastDate() else if (type == "KEY_DASHBOARD_MONTH") CalenderUtil.getMonthPreviousLastDate() else CalenderUtil.getTodaysDate()
    }

    private fun getJWTExchangeTokenObserve() {
        progressBar?.visibility = View.VISIBLE
        // base url without the "/charge" path part
        var baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.ROOT)?.split("/charge")?.get(0)
        loginViewModel.getJWTExchangeToken(baseUrl.toString(),
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString()
            ).observe(this, Observer {
            progressBar?.visibility = View.GONE
            // The spinner is hidden for every emission, but navigation happens only when a token
            // came back.
            if (it.accessToken != null){
                logEvent("Appts_Opt_Create_Note_AI_Scribe", "Dashboard_Screen")
                // Stored with the "Bearer " prefix already applied, so readers use it as the full
                // header value.
                AndroidApplication.KEY_ACCESS_TOKEN_JWT = "Bearer ${it.accessToken}"
                // Throws if no appointment was selected by the time the token arrives.
                replaceFragmentUtil(RecorderFragment.newInstance(mGetPatientAppointmentList!!))
            }
        })
    }
}
