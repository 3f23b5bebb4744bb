package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalsBody
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.tests.OrdersListRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CommonClinicalMethods
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import unnamed.StringUtils

/**
 * Loads the sections of the clinical overview: labs, orders, allergies, diagnoses, provider notes
 * and vitals. Each loader reads the base URL and token from shared preferences, switches its
 * section to loading, then calls the matching view model.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener, DialogActionListener {

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    /**
     * Page size for the vitals request.
     */
    private var perPage = 15
   private lateinit var mSharedPreference: SharedPreferencesHelper


    private var viewSeparatorOrdersRv: View? = null

    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var mSearchPatientResult: SearchPatientResult_? = null

    private var mCurrentMed: GetCurrentMedicationResult? = null

    // Shimmer Views
    private var shimmerViewAllergy: ShimmerRecyclerView? = null
    private var shimmerViewDiagnoses: ShimmerRecyclerView? = null
    private var shimmerViewOrder: ShimmerRecyclerView? = null
    private var shimmerViewLab: ShimmerRecyclerView? = null
    private var shimmerViewPn: ShimmerRecyclerView? = null

    private fun getLabResultDetails(){
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // Shimmer and the section layout switch before the call, so the section shows loading as
        // soon as the request is issued.
        shimmerViewLab?.let { showShimmer(it) }
        setLabVisibility(View.GONE,View.VISIBLE,View.GONE)
        // The patient id defaults to 0 when no search result is held; the body asks for "Lab"
        // items with status "Ready4Notes".
        mClinicalOverviewViewModel.getLabResultDetailsService(base_url.toString(),access_token.toString(),
            CommonClinicalMethods.getLabResultDetailBody("Lab","Ready4Notes",mSearchPatientResult?.patientId?.toInt() ?: 0,
                androidApplication.loggedInUser))

    }

    private fun getLaboratoryListService() {
        val loginUserModel = LoggedInUserModel()
        loginUserModel.loggedInUser = androidApplication.loggedInUser
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mOrderViewModel.getLaboratoryListService(
            base_url.toString(),
            access_token.toString(),
            loginUserModel
        )
    }

    private fun getLocationService() {
        // The appointment view model is marked loading before the location request starts.
        mAppointmentViewModel.updateState(State.LOADING)
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getLocation(
            base_url.toString(),
            access_token.toString(),
            prepareLoginUserModel()
        )
    }

    /**
     * Builds the request for the current medication held in mCurrentMed, with no interaction data.
     */
    private fun getMedicationBody(): AddEditMedicationRequest {
        val addEditRequest = AddEditMedicationRequest()
        addEditRequest.interaction = null
        addEditRequest.loggedInUser = androidApplication.loggedInUser
        // The patient id comes from patientDetails, not from the search result used by the other
        // bodies, so it stays null until the details have been set.
        addEditRequest.patientId = patientDetails?.patientId
        addEditRequest.prescriptionType = "Current"
        // Medication info is filled only when a current medication is held; otherwise the field is
        // left as the request class sets it.
        mCurrentMed?.let {
            addEditRequest.medicationInfo = updateMedicationSigObject(arrayListOf(it))
        }
        return addEditRequest
    }

    private fun getOrdersList() {
        var base_url:String? = mSharedPreference.getValueString("KEY_BASE_URL")
        // Orders are served under "/chargecapture/restservices" on the stored base URL and
        // authenticate with the kiosk token, unlike the other sections, which use the plain base
        // URL and regular access token.
        base_url = if(base_url!=null) StringUtils.resolvePath(base_url, "/chargecapture/restservices") else null
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // The separator under the orders list is hidden while orders load.
        shimmerViewOrder?.let { showShimmer(it) }
        viewSeparatorOrdersRv?.visibility = View.GONE
        setOrderVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getLabOrderListService(
            base_url.toString(),
            access_token.toString(),
            getOrdersListBody()
        )
    }

    private fun getOrdersListBody() = OrdersListRequest().apply {
        val patientid = clinicalOverviewActivity.searchPatient?.patientId
        // The patient id falls back to 0 when no patient is selected or it has no id, so the
        // request body is still built.
        iPatId = if (clinicalOverviewActivity.searchPatient == null || patientid == null)
            0 else patientid.toInt()
        iPracID = androidApplication.loggedInUser.practiceId?.toInt()
        // Only pending orders are asked for, newest date first.
        vSortBy = "dDate"
        vSortIn = "desc"
        vStatus = "Pending"
        iUserIDLocal = androidApplication.loggedInUser.userId
    }

    private fun getPatientAllergyList() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewAllergy?.let { showShimmer(it) }
        setAllergiesVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getPatientAllergyListService(
            base_url.toString(),
            access_token.toString(),
            getPatientDiagnosesBody()
        )
    }

    private fun getPatientClinicalNote() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewPn?.let { showShimmer(it) }
        setProviderNotesDataVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getPatientClinicalNoteService(base_url.toString(),access_token.toString(),getPatientClinicalNotesBody())
    }

    private fun getPatientClinicalNotesBody() = PatientClinicalNotesBody().apply {
        loggedInUser = androidApplication.loggedInUser
        patientData = PatientData().apply {
            patientId = mSearchPatientResult?.patientId.toString()
            signed = false
        }
        pagerData = PagerData().apply {
            // Notes are requested with both pager values at zero, while vitals page by offset and
            // perPage.
            pageNumber = "0"
            pageSize = "0"
        }
    }

    private fun getPatientClinicalVitalList() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        setShimmerAndProgressBarVitals()
        mClinicalOverviewViewModel.getPatientClinicalVitalListService(base_url.toString(),access_token.toString(),getPatientClinicalVitalsBody())
    }

    /**
     * The vitals body carries the user's locale settings along with the patient and pager data.
     */
    private fun getPatientClinicalVitalsBody() = PatientClinicalVitalsBody().apply {
        loggedInUser = androidApplication.loggedInUser
        patientData = PatientData().apply {
            patientId = mSearchPatientResult?.patientId.toString()
            signed = false
        }
        pagerData = PagerData().apply {
            // The offset comes from the vitals list and the page size is perPage, so one call asks
            // for at most 15 rows.
            pageNumber = getOffsetOfListVitals().toString()
            pageSize = perPage.toString()
        }
        localizationSettings = UserSettingsUtils().userLocaleSettings
    }

    private fun getPatientDiagnoses() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewDiagnoses?.let { showShimmer(it) }
        setDiagnosesVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getPatientDiagnosesService(
            base_url.toString(),
            access_token.toString(),
            getPatientDiagnosesBody()
        )
    }

    private fun getPatientDiagnosesBody(status: String) = PatientDiagnosesBody().apply {
        this.status = status
        loggedInUser = androidApplication.loggedInUser
        val patientId = mSearchPatientResult?.patientId
        // Falls back to 0 when there is no search result or it carries no id.
        this.patientId =
            if (mSearchPatientResult == null || patientId == null) 0 else patientId.toInt()
    }

    private fun getPatientVitalRanges() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getPatientVitalRangesService(
            base_url.toString(),
            access_token.toString(),
            getCurrentMedicationBody(2)
        )
    }

    private fun getProviderByIDBody() = ProviderByUserIDRequest().apply {
        loggedInUser = androidApplication.loggedInUser
        localizationSettings = UserSettingsUtils().userLocaleSettings
    }

    private fun getProviderByUSerID() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getProviderByIDListService(
            base_url.toString(),
            access_token.toString(),
            getProviderByIDBody()
        )
    }

    /**
     * The three requests are fired one after another without waiting for each other.
     */
    private fun getProviderNoteApis() {
        getDefaultCalender()
        getProviderNoteAppointments()
        getPatientClinicalNote()
    }

    private fun getProviderNoteAppointments() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getProviderNoteAppointmentService(
            base_url.toString(),
            access_token.toString(),
            getProviderNoteAppointmentsBody()
        )
    }
}
