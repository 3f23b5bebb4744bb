package com.cyvimex.avalon.features.fragments.dashboard.fragments

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.AppointmentDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody
import com.cyvimex.avalon.core.models.dashboard.DashboardStatusItem
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.GetRefillRequestByType
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import java.util.Calendar

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener,
    OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener,
    OnRefillDetailsClickListener, OnSelectedItemClickListener {

    private var isCreateNote = false
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mDashboardViewModel: DashboardViewModel
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private lateinit var mRefillViewModel: RefillViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mResultList: ArrayList<GetOrderResultsv1Result>? = arrayListOf()
    private var userSettingsUtils = UserSettingsUtils()

    /**
     * Builds the status chips for lab results. "All" always comes first and carries no count. A
     * category whose count is zero or null is left out, so a null result list yields only "All".
     */
    private fun getLabStatus(): ArrayList<DashboardStatusItem> {
        val statusList: ArrayList<DashboardStatusItem> = arrayListOf()
        statusList.add(
            DashboardStatusItem(
                "All",
            )
        )
        // Critical takes precedence. A result counts here whenever isCritical is true, whatever
        // isAdvisory holds.
        val countCritical: Int? = mResultList?.filter { it.isCritical == true }?.size
        if (countCritical != null && countCritical > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_critical)
                    , countCritical, R.color.colorRed30
                )
            )
        }
        // Advisory excludes critical results. It needs isCritical to be explicitly false, so a
        // result with a null critical flag is not counted here.
        val countAdvisory = mResultList?.filter {
            it.isAdvisory == true && it.isCritical == false
        }?.size
        if (countAdvisory != null && countAdvisory > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_advisory)
                    , countAdvisory, R.color.colorOrange25
                )
            )
        }
        // Normal needs both flags explicitly false. A result with either flag null falls into no
        // category and is counted only under "All".
        val countNormal =
            mResultList?.filter { it.isAdvisory == false && it.isCritical == false }?.size
        if (countNormal != null && countNormal > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_normal)
                    , countNormal, R.color.colorGreen
                )
            )
        }
        return statusList
    }

    private fun getLocalSettings() {
        // Locale settings are requested from the base URL with its "/charge" path cut off
        val mBaseUrl: String? =
            mSharedPreference.getValueString("KEY_BASE_URL")?.toLowerCase()?.split("/charge")?.get(0)
        // This request uses the kiosk token, not the KEY_ACCESS_TOKEN used by the other calls.
        val mAccessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mDashboardViewModel.getLocaleSettingService(mBaseUrl.toString(), mAccessToken.toString())
        // On every emission the dashboard data is reloaded. If the processed settings come back
        // null, the previous DashboardSingleton.localeSettings stays in place.
        mDashboardViewModel.localeSettingResponse?.observe(viewLifecycleOwner) {
            val mLocaleSetting: LocaleSettingsResponse? = replaceMonthFromResponse(it)
            if (mLocaleSetting != null) {
                DashboardSingleton.localeSettings = mLocaleSetting
            }
            getDashboardData()
        }

    }

    private fun getProviderNoteAppointments(result: SearchPatientResult_?) {
        val mBaseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getProviderNoteAppointmentService(
            mBaseUrl.toString(), mAccessToken.toString(), getProviderNoteAppointmentsBody(result)
        )
    }

    private fun getProviderNoteAppointmentsBody(result: SearchPatientResult_?): ProviderNoteAppointmentsBody {
        // The current time as epoch milliseconds in string form, which getCureDate converts.
        val dateTime = Calendar.getInstance().time.time.toString()
        val appointmentDC = AppointmentDC().apply {
            // A null result or patientId becomes the literal string "null".
            patientId = (result?.patientId).toString()
            appointmentDateTime = CalenderUtil.getCureDate(dateTime)
        }
        val providerNoteAppointmentsBody = ProviderNoteAppointmentsBody().apply {
            loggedInUser = androidApplication.loggedInUser
            this.appointmentDC = appointmentDC
        }
        return providerNoteAppointmentsBody
    }

    private fun getRefillRequestByTypeBody(from: String?, to: String?): GetRefillRequestByType {
        val getRefillRequestByType = GetRefillRequestByType().apply {
            loggedInUser = androidApplication.loggedInUser
            pagerData = PagerData().apply {
                // Only the first page of up to 100 refill requests is requested.
                pageNumber = "1"
                pageSize = "100"
                this.from = from
                this.to = to
            }
        }
        return getRefillRequestByType
    }

    private fun getRefillRequests(from: String?, to: String?) {
        val mBaseUrl: String? =
            mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken: String? =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.getRefillRequest(
            mBaseUrl.toString(), mAccessToken.toString(), getRefillRequestByTypeBody(from, to)
        )
    }

    private fun getSearchPatientObject(): SearchPatientResult_ {
        val address = Address().apply {
            address1 = mGetPatientAppointmentList?.address
            city = mGetPatientAppointmentList?.city
            state = mGetPatientAppointmentList?.state
        }

        val result = SearchPatientResult_()
        result.patientId = mGetPatientAppointmentList?.patientId
        // Both firstName and formattedName receive the formatted patient name.
        result.firstName = mGetPatientAppointmentList?.formattedPatientName
        result.formattedName = mGetPatientAppointmentList?.formattedPatientName
        result.DOB = mGetPatientAppointmentList?.dob
        result.formattedDOB = mGetPatientAppointmentList?.formattedDob
        result.genderDesc = mGetPatientAppointmentList?.genderInfo?.name
        result.address = address
        result.patientId = mGetPatientAppointmentList?.patientId
        result.accountNo = mGetPatientAppointmentList?.accountNo
        return result
    }

    /**
     * An unrecognised key yields an empty string instead of a date.
     */
    private fun getStartDate(key: String): String {
        return when (key) {
            "KEY_DASHBOARD_TODAY" -> {
                CalenderUtil.getTodaysDate()
            }
            "KEY_DASHBOARD_7DAYS" -> {
                CalenderUtil.get1WeekPreviousDate()
            }
            "KEY_DASHBOARD_WEEK" -> {
                CalenderUtil.getWeekPreviousDate()
            }
            "KEY_DASHBOARD_MONTH" -> {
                CalenderUtil.getMonthPreviousDate()
            }
            "KEY_DASHBOARD_30DAYS" -> {
                CalenderUtil.get30DaysPreviousDate()
            }
            else -> {
                ""
            }
        }
    }

    private fun getSuperbillObject(chargeId: String?, noteId: String?, info: ProviderInfo?): SuperbillObject {
        val superbillObject = SuperbillObject()
        superbillObject.appointmentId = mGetPatientAppointmentList?.appointmentId
        superbillObject.chargeId = chargeId
        superbillObject.fromAppt = true
        superbillObject.isNew = false
        superbillObject.noteId = noteId
        // A null planId becomes the string "null".
        superbillObject.planId = mGetPatientAppointmentList?.planId.toString()
        superbillObject.superbillStatus = ""
        superbillObject.providerInfo = info
        superbillObject.encounterDateString =
            mGetPatientAppointmentList?.appointmentDateString?.replace("Z", "")
        superbillObject.formattedEncounterDate =
            mGetPatientAppointmentList?.formattedAppointmentDateTime
        return superbillObject
    }

    private fun getUserRightsRequest() {
        val mBaseUrl: String =
            mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken: String =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.getUserRightsRequests(
            mBaseUrl, mAccessToken, userSettingsUtils.getUserContract(androidApplication)
        )
        // checkUserAllowed runs again on each emission, after the rights in DashboardSingleton are
        // replaced.
        mRefillViewModel.mGetUserRightsRequests.observe(viewLifecycleOwner) {
            DashboardSingleton.userRights = it.getUserRightsResult
            checkUserAllowed()
        }
    }

    /**
     * Navigates only when practice settings are loaded and a note creation is pending.
     */
    private fun handleCreateProviderNoteFlow() {
        if (DashboardSingleton.practiceSettings != null && isCreateNote) {
            setProviderNoteSingletonData()
            // Cleared before navigating, so a later call does not open the flow a second time.
            isCreateNote = false
            val providerNoteSingleton = ProviderNoteSingleton
            // Checks run in a fixed order: case, location, provider, then visit reason. The first
            // missing piece decides the screen.
            if (providerNoteSingleton.isMultiCaseNote) {
                replaceFragmentUtil(SelectCaseFragment())
            } else if (providerNoteSingleton.locationInfo == null) {
                replaceFragmentUtil(LocationsFragment.newInstance())
            } else if (providerNoteSingleton.provider == null) {
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason"
                && (providerNoteSingleton.userRights?.value != null && providerNoteSingleton.userRights?.value == 1)
            ) {
                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason"
                && providerNoteSingleton.visitreason != null
            ) {
                replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason") {
                replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
            } else {
                replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
            }
        }
    }
}
