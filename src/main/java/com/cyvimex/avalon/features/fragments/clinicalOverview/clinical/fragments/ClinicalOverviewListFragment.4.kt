package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.AppointmentDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.labResults.responseModels.GetOrderResultsResult
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc
import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.CommonClinicalMethods
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import java.util.ArrayList
import java.util.Calendar

@Suppress("SameParameterValue")
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener, DialogActionListener {

    private var mSearchPatientResult: SearchPatientResult_? = null

    private var patientDetails: GetPatientDetailsByIdResult? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper

    private lateinit var mAppointmentViewModel: AppointmentViewModel

    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel

    private lateinit var mRefillViewModel: RefillViewModel

    private var shimmerViewRadiology: ShimmerRecyclerView? = null

    private lateinit var mOrderViewModel: OrderViewModel

    /**
     * Captured once when the fragment is constructed and never moved, so every appointments body
     * built here carries that same instant.
     */
    private val mCalendar: Calendar = Calendar.getInstance()

    private fun getRadiologyList() {
        val loginUserModel = LoggedInUserModel()
        loginUserModel.loggedInUser =
            androidApplication.loggedInUser

        // A missing preference becomes the text "null" through toString, and the request is still
        // sent.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        mOrderViewModel.getOrderRadiologyService(
            baseUrl.toString(),
            token.toString(),
            loginUserModel
        )
    }

    private fun getRadiologyResultDetails() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        // The shimmer and the radiology visibility are switched before the request, so the loading
        // state shows until the response arrives.
        shimmerViewRadiology?.showShimmer()
        setRadiologyVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getRadiologyResultDetailsService(
            baseUrl.toString(),
            token.toString(),
            CommonClinicalMethods.getLabResultDetailBody(
                "Radiology",
                "ProviderNote",
                mSearchPatientResult?.patientId?.toInt() ?: 0, androidApplication.loggedInUser
            )
        )
    }
    private fun getUserRightsRequest() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.getUserRightsRequests(
            baseUrl.toString(),
            token.toString(),
            getUserContract()
        )

        // viewLifecycleOwner throws when the fragment has no view, so this must only run while the
        // view exists. The observer stops with that view's lifecycle.
        mRefillViewModel.mGetUserRightsRequests.observe(viewLifecycleOwner, { result ->
            onUserRightsResult(result)
        })
    }
    /**
     * All four fields come from the logged-in user, so that user must be set before this is
     * called.
     */
    private fun getUserContract(): UserDataContractModel {
        val userData = UserDataContract()
        userData.databaseName = androidApplication.loggedInUser.dbName
        userData.practiceId = androidApplication.loggedInUser.practiceId
        userData.serverName = androidApplication.loggedInUser.serverName
        userData.userId = androidApplication.loggedInUser.userId
        return UserDataContractModel(userData)
    }

    private fun onUserRightsResult(result: GetUserRightsResultModel) {
        val data = result.getUserRightsResult
        // The rights go into a shared singleton, so every screen reading DashboardSingleton sees
        // this result.
        DashboardSingleton.userRights = data
    }

    private fun getProviderResourceLocationService() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getProviderResourceListByLocationId(
            baseUrl.toString(), token.toString(), prepareLoginUserModel()
        )
    }

    private fun getSearchResultsResult(item: Any?): GetOrderResultsResult {
        val resultModel = GetOrderResultsResult()

        resultModel.patientName = patientDetails?.firstName + " " + patientDetails?.lastName
        resultModel.patientBitmap = patientDetails?.patientBitmap
        resultModel.patientDOB = CalculateAge.getAge(patientDetails?.dob)
        resultModel.patientGender = patientDetails?.genderId

        val patientContact = PatientContact()

        patientContact.email = patientDetails?.contact?.email
        patientContact.fax = patientDetails?.contact?.fax
        patientContact.homePhone = patientDetails?.contact?.homePhone
        patientContact.mobilePhone = patientDetails?.contact?.mobilePhone
        patientContact.officePhExt = patientDetails?.contact?.officePhExt
        patientContact.officePhone = patientDetails?.contact?.officePhone

        resultModel.patientContact = patientContact

        resultModel.patientId = patientDetails?.patientId

        // Any other item type leaves the type, laboratory, date and order number unset, keeping
        // only the patient fields.
        when (item) {

            is LabResultsDc -> {
                resultModel.resultsType = getString(R.string.title_lab_results)
                resultModel.laboratoryName = item.laboratoryName
                resultModel.labDate = item.resultDate
                resultModel.orderNo = item.orderNo
            }

            is ResultRadiologyListDC -> {
                resultModel.resultsType = getString(R.string.title_radiology)
                resultModel.laboratoryName = item.laboratoryName
                resultModel.labDate = item.radiologyDate
                resultModel.orderNo = item.orderNo
            }
        }

        return resultModel
    }

    /**
     * Only filters and does not sort: entries whose status equals isActive are kept in their
     * source order. A null list gives an empty list.
     */
    private fun getSortedListForCurrentTab(
        dataList: ArrayList<GetInsurancesDetailedResult>?,
        isActive: Boolean
    ): ArrayList<GetInsurancesDetailedResult> {
        val list = ArrayList<GetInsurancesDetailedResult>()

        dataList?.forEach {
            if (it.status == isActive) {
                list.add(it)
            }
        }
        return list
    }

    private fun getProviderNoteAppointmentsBody(): ProviderNoteAppointmentsBody {
        // The calendar is created once with the fragment, so this is its creation time, not the
        // time of this call. Its epoch milliseconds go to getCureDate as a decimal string, e.g.
        // 1500 ms becomes "1500".
        val time = mCalendar.time.time.toString()
        val loginUserModel = ProviderNoteAppointmentsBody()
        val appointmentDC = AppointmentDC()
        // Kotlin turns a null id into the text "null" here rather than failing.
        appointmentDC.patientId = mSearchPatientResult?.patientId.toString()
        appointmentDC.appointmentDateTime = CalenderUtil.getCureDate(time)
        loginUserModel.loggedInUser = androidApplication.loggedInUser
        loginUserModel.appointmentDC = appointmentDC
        return loginUserModel
    }
    /**
     * Also caches the activity's patient in mSearchPatientResult, which the request bodies read,
     * so this must run before them.
     */
    private fun getSearchPatientProfile(): SearchPatientResult_? {
        mSearchPatientResult = clinicalOverviewActivity.searchPatient
        return mSearchPatientResult
    }

    /**
     * Patient id and picture come from the activity's current patient; the other fields come from
     * the result row.
     */
    private fun getResultBody(resultModel: LabRadiologyCommonModel): GetOrderResultsv1Result {
        val commonModel = GetOrderResultsv1Result()

        commonModel.patientId = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientId

        commonModel.patientBitmap = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientBitmap

        commonModel.resultsType = resultModel.resultType

        commonModel.orderNo = resultModel.orderNo

        commonModel.statusName = resultModel.status

        // The same status value fills both statusName and orderStatus.
        commonModel.orderStatus = resultModel.status

        commonModel.patientName = resultModel.patientName

        commonModel.orderDateString = resultModel.orderedDate

        commonModel.resultDateString = resultModel.resultDate

        // The match is exact and case-sensitive; any other value, null included, clears both
        // flags. The two flags are never both true.
        if (resultModel.criticality == "critical") {
            commonModel.isCritical = true
            commonModel.isAdvisory = false
        } else if (resultModel.criticality == "advisory") {
            commonModel.isCritical = false
            commonModel.isAdvisory = true
        } else {
            commonModel.isCritical = false
            commonModel.isAdvisory = false
        }

        return commonModel
    }

}
