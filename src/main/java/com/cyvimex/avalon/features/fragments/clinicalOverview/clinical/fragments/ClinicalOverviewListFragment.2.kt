package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.ProgressBar
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllInsuranceRequest
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.DiagnosisStatusChangeBody
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.medication.DeleteMedicationRequest
import com.cyvimex.avalon.core.models.medication.request.DiscontinueMedicationRequest
import com.cyvimex.avalon.core.models.medication.request.SaveMedicationList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import java.util.Calendar

class ClinicalOverviewListFragment :
    BaseFragment(),
    ClinicalItemClickListener,
    OnSimpleItemClick,
    ChooseOrderClickListener,
    OnOrderClickListener,
    BottomSheetClickListener,
    DialogActionListener {

    private lateinit var mMedicationViewModel: MedicationViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var mSearchPatientResult: SearchPatientResult_? = null
    private var mCurrentMed: GetCurrentMedicationResult? = null
    private var shimmerViewHistory: ShimmerRecyclerView? = null
    private var shimmerViewMed: ShimmerRecyclerView? = null
    private var mProgressBar: ProgressBar? = null

    private fun getDefaultCalender() {
        val loggedInUserModel = LoggedInUserModel().apply {
            loggedInUser = androidApplication.loggedInUser
        }
        // The default calendar is requested for the current date and time on the device.
        val today = Calendar.getInstance()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // A null base URL or token reaches the view model as the text "null" through toString. The
        // same applies to every request built this way in this class.
        mAppointmentViewModel.getDefaultCalendar(baseUrl.toString(), token.toString(), loggedInUserModel, today)
    }

    private fun changePatientDiagnosesStatus(diagnosisStatusChangeBody: DiagnosisStatusChangeBody) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDiagnosesViewModel.changePatientDiagnosisStatusService(
            baseUrl.toString(),
            token.toString(),
            diagnosisStatusChangeBody
        )
    }

    private fun getInsuranceList() {
        // The LOADING state is set before the call so observers show progress first. Only the
        // first page of up to 50 insurances is requested.
        mInsuranceViewModel.updateState(State.LOADING)
        val pagerData = PagerData().apply {
            pageNumber = "1"
            pageSize = "50"
        }
        val loggedInUserModel = AllInsuranceRequest().apply {
            loggedInUser = androidApplication.loggedInUser
            this.pagerData = pagerData
            patientId =
                getClinicalOverviewActivity().getSearchPatient()?.patientId.toString()
            default = false
        }
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mInsuranceViewModel.getAllInsuranceService(
            baseUrl.toString(),
            token.toString(),
            loggedInUserModel
        )
    }

    private fun getHistoriesCount() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewHistory?.showShimmer()
        mClinicalOverviewViewModel.getHistoriesCountService(
            baseUrl.toString(),
            token.toString(),
            getCurrentMedicationBody(2)
        )
    }

    private fun getCurrentMedication() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // The loading placeholders are set up before the request is made, so they are already
        // showing while the medications and the diagnoses body are fetched together.
        shimmerViewMed?.showShimmer()
        setMedicationsVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getCurrentMedicationService(
            baseUrl.toString(),
            token.toString(),
            getCurrentMedicationBody(1),
            getPatientDiagnosesBody("2")
        )
    }

    private fun getLabOrderLookupList() {
        val loggedInUserModel = LoggedInUserModel().apply {
            loggedInUser = androidApplication.loggedInUser
        }
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mOrderViewModel.getLabOrderLookupService(
            baseUrl.toString(),
            token.toString(),
            loggedInUserModel
        )
    }

    private fun getCurrentMedicationBody(medicationType: Int) = CurrentMedicationBody().apply {
        loggedInUser = androidApplication.loggedInUser
        // A missing patient id is sent as 0. The pager is sent as page 0 with size 0. Callers pass
        // 1 for current medications and 2 for the histories count.
        patientId = mSearchPatientResult?.patientId?.toInt() ?: 0
        this.medicationType = medicationType

        pagerData = PagerData().also {
            it.pageNumber = "0"
            it.pageSize = "0"
        }
    }

    private fun getCurrentMedicationPrescription() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()?.split("/charge")?.get(0)
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
    }

    private fun deleteMedication() {
        // the kiosk endpoints live on the base URL without its "/charge" part
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0)
        // Delete uses the kiosk token, not the regular access token that most other requests here
        // use.
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // The progress bar is shown before the request is sent, and this method never hides it
        // again.
        mProgressBar?.visibility = View.VISIBLE

        mMedicationViewModel.deleteMedication(
            baseUrl.toString(),
            token.toString(),
            getDeleteMedicationBody()
        )
    }

    private fun getDeleteMedicationBody(): DeleteMedicationRequest {
        return DeleteMedicationRequest().also {
            it.patientId =
                getClinicalOverviewActivity().getSearchPatient()?.patientId?.toInt() ?: 0
            // Only the current medication's id is sent, converted to a string. A null medication
            // gives the text "null".
            it.selectedIds = mCurrentMed?.id.toString()
        }
    }

    private fun getBillingOptionList(): ArrayList<GetLabOrderLookupResult> {
        // Only lookup rows whose description is exactly "LabOrder-BillType" are kept. Call this
        // after the lab order lookup has loaded, because a null result cannot pass the cast to a
        // non-null ArrayList.
        return mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult?.let { list ->
            ArrayList<GetLabOrderLookupResult>().also {
                for (item in list) {
                    if (item.description == "LabOrder-BillType") {
                        it.add(item)
                    }
                }
            }
        } as ArrayList<GetLabOrderLookupResult>
    }

    private fun discontinueMedicationsPopup() {
        val mDiscontinueOptions = arrayListOf(
            "Side Effects",
            "High Cost",
            "Patient Dislikes",
            "Not Effective",
            "Condition Resolved",
            "Completed",
            "Other"
        )
        showOptionsSheet(this, mDiscontinueOptions, "Select Reason", "")
    }

    private fun createOrderFlow(tabName: String) {
        // The singleton keeps the last order's tests, diagnoses and location. It is reset before
        // the create screen opens so a new order never starts with the previous order's data.
        OrdersSingleton.apply {
            addTestDetailList(null)
            OrderUtil().setUpdatedDx(null)
            labOrderLocationsResult = null
        }
        replaceFragmentUtil(CreateOrderFragment.newInstance(tabName))
    }

    private fun getDiscontinueMedications(s: String?) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        // Unlike the other requests, this one is skipped when no base URL is stored, and the
        // progress bar then stays hidden.
        if (baseUrl != null) {
            val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            mProgressBar?.visibility = View.VISIBLE
            mMedicationViewModel.discontinueMedicationRequest(
                baseUrl,
                token.toString(),
                getDiscontinueBody(s)
            )
        }
    }

    private fun getDiscontinueBody(s: String?): DiscontinueMedicationRequest {
        return DiscontinueMedicationRequest().also {
            // If no current medication is set, the request goes out empty, with no logged-in user
            // and no medication list. A null reason is passed through unchanged.
            mCurrentMed?.let { med ->
                it.loggedInUser = androidApplication.loggedInUser
                it.saveMedicationList = SaveMedicationList().also { med2 ->
                    med2.reason = s
                    med2.description = ""
                    med2.setPNMedicationsList(arrayListOf(med))
                }
            }
        }
    }

    private fun getERXProvidersList() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getERXProviderListService(
            baseUrl.toString(),
            token.toString(),
            getERXProvidersListBody()
        )
    }

    private fun getERXProvidersListBody(): LoggedInUserWithPatientID {
        return LoggedInUserWithPatientID().also {
            it.loggedInUser = androidApplication.loggedInUser
            it.providerListStatusFlag = "1"
        }
    }

    // height in feet and inches is turned into metres, BMI is weight over height squared
    private fun getBMI(feet: String, inch: String, weight: String): String {
        return try {
            val feet = feet.toInt()
            val inches = inch.toDouble()
            // Double division by zero gives Infinity instead of throwing, so a zero height has to
            // be caught here rather than by the catch below.
            if (feet == 0 && inches == 0.0) {
                return "0"
            }
            // Worked numbers: 5 ft 10 in is 5 + 10 / 12 = 5.8333 ft, and dividing by 3.2808 feet
            // per metre gives 1.778 m. Squared, that is 3.161, so a weight of 70 gives a BMI of
            // about 22.1 before rounding.
            var pounds_in_feet = feet + inches / 12.0
            pounds_in_feet /= 3.2808
            val height_in_kilo = pounds_in_feet * pounds_in_feet
            roundOffDecimal(weight.toDouble() / height_in_kilo)
        } catch (e: ArithmeticException) {
            "0"
        }
    }

}
