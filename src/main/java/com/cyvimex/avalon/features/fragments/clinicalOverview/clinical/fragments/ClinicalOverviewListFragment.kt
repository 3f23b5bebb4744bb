package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetHistoriesCountResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.HistoriesCountResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientVitalRangesModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatus
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.UpdateAllergyStatusResponse
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.ChangePatientDiagnosisStatusResult
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.medication.PrescriptionListResults
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.tests.GetLabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLookupResult
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.models.tests.RadiologyListResult
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.databinding.FragmentClinicalOverviewListBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalOverviewAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.VitalsMainAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel

import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Calendar

/**
 * The fragment is itself the listener for clinical items, simple item clicks, order choices, order
 * clicks, bottom sheet clicks and dialog actions. It can pass this as the callback wherever one of
 * these is needed.
 */
class ClinicalOverviewListFragment :
    BaseFragment(),
    ClinicalItemClickListener,
    OnSimpleItemClick,
    ChooseOrderClickListener,
    OnOrderClickListener,
    BottomSheetClickListener,
    DialogActionListener {
    /**
     * Captured once when the fragment is constructed, in the device's default time zone and
     * locale. It keeps that instant until something sets it; it does not track the current time.
     */
    private val mCalendar: Calendar = Calendar.getInstance()
    /**
     * Starts empty and is never replaced, because it is a val; only its contents can change.
     */
    private val mOrderList = java.util.ArrayList<String>()

    /**
     * These lateinit fields have no value until assigned. Reading any of them earlier throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mClinicalOverviewAdapter: ClinicalOverviewAdapter
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mClinicalSwipeRefresh: SwipeRefreshLayout

    /**
     * Loaded results and optional view models stay null until they are set, so every read needs a
     * null check or a safe call.
     */
    private var mPatientDiagnosesResultFiltered: ArrayList<GetPatientDiagnosesResult>? = null
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    private var mPatientClinicalNotes: PatientClinicalNotesResult? = null
    private var mHistoriesCount: HistoriesCountResult? = null
    private var mCurrentMedication: GetCurrentMedicationResultModel? = null
    private var mCurrentMed: GetCurrentMedicationResult? = null
    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private var mPatientDiagnosisStatus: ChangePatientDiagnosisStatusResult? = null
    private var mRadiologyDetails: GetPatientRadiologyResultResponse? = null
    private var mRadiologyListResult: RadiologyListResult? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mLabResultDetails: GetPatientLabResultsResponse? = null
    private var mOrdersListResponse: OrdersListResponse? = null
    private var mPatientProfileViewModel: PatientProfileViewModel? = null
    private var mOrderViewModel: OrderViewModel? = null
    private var mAppointmentViewModel: AppointmentViewModel? = null
    private var mDiagnosesViewModel: DiagnosesViewModel? = null
    private var mProviderNotesViewModel: ProviderNotesViewModel? = null
    private var mProviderNoteAppointments: ProviderNoteAppointmentsResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mLabOrderLookup: GetLabOrderLookupResult? = null
    private var mLabOrderLookupResult: LabOrderLookupResult? = null
    private var mInsuranceViewModel: InsuranceViewModel? = null
    private var mSearchPatientViewModel: SearchPatientViewModel? = null
    private var mMedicationViewModel: MedicationViewModel? = null
    private var mUpdateAllergyStatusResponse: UpdateAllergyStatusResponse? = null
    private var mCurrentPrescriptionResult: PrescriptionListResults? = null
    private var mLaboratoryList: ArrayList<GetLaboratoryResult>? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    private var mRefillViewModel: RefillViewModel? = null
    private var mView: View? = null

    /**
     * Vitals paging state. offsetVitals starts at 1, not 0, and perPage asks for 10 rows at a
     * time. isLoadingVitals and isLastPageVitals both start false, so the first vitals request is
     * never blocked.
     */
    private var isLastPageVitals: Boolean = false
    private var isLoadingVitals: Boolean = false
    /**
     * perPage is also a var, so the page size can change after construction. Any change affects
     * later vitals requests.
     */
    private var offsetVitals = 1
    private var perPage = 10
    private var dateViewSeparator: View? = null
    private var viewSeparatorMedicationRv: View? = null
    private var viewSeparatorOrdersRv: View? = null
    private var viewSeparatorForVitals: View? = null

    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var orderUtil: OrderUtil? = null
    private var mVitalsMainAdapter: VitalsMainAdapter? = null
    private var tvAppointmentTitle: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvAppointmentDetails: TextView? = null
    /**
     * Starts as an empty result instead of null, so vitals code can read it before any vitals
     * arrive.
     */
    private var mPatientClinicalVital: PatientClinicalVitalListResult = PatientClinicalVitalListResult()

    private var tvDate: TextView? = null
    private var tvBP: TextView? = null
    private var verticalViewDate: View? = null
    private var verticalViewBP: View? = null
    private var verticalViewWeight: View? = null
    private var verticalViewHeight: View? = null
    private var verticalViewBMI: View? = null
    private var verticalViewPulse: View? = null
    private var verticalViewTemp: View? = null
    private var verticalViewResp: View? = null
    private var ivPatientProfile: CircleImageView? = null
    private var tvPatientName: TextView? = null
    private var rlClinicalHeaderHistory: RelativeLayout? = null
    private var rlClinicalHeaderVitals: RelativeLayout? = null
    private var rlClinicalHeaderVital: RelativeLayout? = null
    private var rlClinicalHeaderMedications: RelativeLayout? = null
    private var rlClinicalHeaderProviderNote: RelativeLayout? = null
    private var rlClinicalHeaderVitalsHeader: RelativeLayout? = null
    private var rlClinicalHeaderHistoryHeader: RelativeLayout? = null
    private var rlClinicalHeaderMedicationsHeader: RelativeLayout? = null
    private var rlClinicalHeaderProviderNoteHeader: RelativeLayout? = null
    private var rlClinicalHeaderDiagnosesHeader: RelativeLayout? = null

    private var ivAddIconVitals: ImageView? = null
    private var ivAddIconHistory: ImageView? = null
    private var ivAddIconDiagnoses: ImageView? = null
    private var ivAddIconLabResults: ImageView? = null

    private var headingVitals: TextView? = null
    private var headingSubtitleVitals: TextView? = null
    private var headingHistory: TextView? = null
    private var headingSubtitleHistory: TextView? = null
    private var rlShowAllViewVitals: RelativeLayout? = null

    private var ivItemIconVitals: ImageView? = null
    private var ivItemIconHistory: ImageView? = null
    private var ivAddIconProviderNote: ImageView? = null
    private var rlAddIconProviderNote: RelativeLayout? = null

    private var tvShowAllVitals: TextView? = null
    private var llVitalHeaders: LinearLayout? = null
    private var llChildTitlesVitals: LinearLayout? = null

    private var rlClinicalHeaderAllergy: RelativeLayout? = null
    private var rlClinicalHeaderDiagnoses: RelativeLayout? = null

    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null
    private var viewAllProviderNotesAdapter: ViewAllProviderNotesAdapter? = null

    private var rvClinicalSubCategoriesVitals: RecyclerView? = null
    private var rvClinicalSubCategoriesHistory: RecyclerView? = null
    private var rvClinicalSubCategoriesMedications: RecyclerView? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var rvClinicalSubCategoriesLabResults: RecyclerView? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rvClinicalSubCategoriesOrder: RecyclerView? = null
    private var rvClinicalSubCategoriesRadiology: RecyclerView? = null

    private var llClinicalSubCategoriesVitals: ConstraintLayout? = null
    private var llVitalHeadersArrow: LinearLayout? = null
    private var ivArrowLeft: LinearLayout? = null
    private var ivArrowRight: LinearLayout? = null
    private var llArrowRight: LinearLayout? = null

    private var headingMedications: TextView? = null
    private var ivItemIconMedications: ImageView? = null
    private var headingSubtitleMedications: TextView? = null
    private var rlShowAllViewMedications: RelativeLayout? = null
    private var rlAddIconMed: RelativeLayout? = null
    /**
     * Also starts with a default instance rather than null, for the same reason.
     */
    private var mChildItems = ChildItemsInfo()

    private var headingDiagnoses: TextView? = null
    private var ivItemIconDiagnoses: ImageView? = null
    private var headingSubtitleDiagnoses: TextView? = null
    private var rlAddIconDiagnoses: RelativeLayout? = null
    private var rlShowAllViewDiagnoses: RelativeLayout? = null

    private var headingOrder: TextView? = null
    private var ivItemIconOrder: ImageView? = null
    private var headingSubtitleOrder: TextView? = null
    private var rlClinicalHeaderOrder: RelativeLayout? = null
    private var rlClinicalHeaderOrderHeader: RelativeLayout? = null
    private var ivAddIconOrder: ImageView? = null
    private var rlShowAllViewOrder: RelativeLayout? = null

    private var headingRadiology: TextView? = null
    private var ivItemIconRadiology: ImageView? = null
    private var headingSubtitleRadiology: TextView? = null
    private var rlClinicalHeaderRadiology: RelativeLayout? = null
    private var rlClinicalHeaderRadiologyHeader: RelativeLayout? = null
    private var ivAddIconRadiology: ImageView? = null
    private var rlShowAllViewRadiology: RelativeLayout? = null

    private var headingAllergy: TextView? = null
    private var ivItemIconAllergy: ImageView? = null
    private var headingSubtitleAllergy: TextView? = null
    private var rlClinicalHeaderAllergyHeader: RelativeLayout? = null
    private var rlShowAllViewAllergy: RelativeLayout? = null
    private var rlAddIconAllergy: RelativeLayout? = null

    private var headingLabResults: TextView? = null
    private var ivItemIconLabResults: ImageView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var rlClinicalHeaderLabResults: RelativeLayout? = null
    private var rlClinicalHeaderLabResultsHeader: RelativeLayout? = null
    private var rlShowAllViewLabResults: RelativeLayout? = null
    private var shimmerViewOrder: ShimmerRecyclerView? = null
    private var shimmerViewRadiology: ShimmerRecyclerView? = null
    private var shimmerViewLab: ShimmerRecyclerView? = null
    private var shimmerViewAllergy: ShimmerRecyclerView? = null
    private var shimmerViewMed: ShimmerRecyclerView? = null
    private var shimmerViewPn: ShimmerRecyclerView? = null

    private var rlShowAllViewProviderNotes: RelativeLayout? = null

    /**
     * lateinit like the fields above. It must be assigned before any view lookup goes through it.
     */
    private lateinit var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding
    private var ivItemIconProviderNote: ImageView? = null
    private var headingProviderNote: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var shimmerViewDiagnoses: ShimmerRecyclerView? = null
    private var shimmerViewHistory: ShimmerRecyclerView? = null

    /**
     * Declared var, so these tag strings can be changed at runtime. Both values are distinct,
     * which keeps the allergy and diagnoses sheets apart.
     */
    private var ALLERGY_SHEET_TAG = "ALLERGY_SHEET_TAG"
    private var DIAGNOSES_SHEET_TAG = "DIAGNOSES_SHEET_TAG"
    /**
     * Constant ids for the overview sections. Keep the values distinct. 4 is not assigned among
     * them, so a new section can take it without renumbering the others.
     */
    private val itemViewPatientClinicalNotes: Int = 1
    private val itemViewPatientClinicalVital: Int = 2
    private val itemViewLabResultDetails: Int = 3
    private val itemViewHistoriesCount: Int = 5
    private val itemViewCurrentMedication: Int = 6
    private val itemViewPatientAllergyList: Int = 7
    private val itemViewPatientDiagnosesResult: Int = 8
    private val itemViewOrder: Int = 9
    private var colorOrange: String = ""
    private var colorGreen: String = ""
    private var colorBlack: String = "#000000"
    private var colorRed: String = ""
    private var colorBlue: String = ""

    /**
     * Uses the #RRGGBB hex form. For example, #6B6B6B has red, green and blue each at 0x6B = 107,
     * a mid grey; colorBlack #000000 has all three at 0.
     */
    private var colorGrey6B: String = "#6B6B6B"
    /**
     * Holds LabRadiologyCommonModel rows, so lab and radiology entries share one list type. It
     * starts empty rather than null.
     */
    private var commonArray: ArrayList<LabRadiologyCommonModel> = ArrayList()

    /**
     * Each flag starts false for every new fragment instance. The lab and radiology loads are
     * tracked separately, so one finishing does not mark the other as done.
     */
    private var isLabResultDone = false
    private var isRadiologyResultDone = false
    /**
     * A new UserSettingsUtils is created for each fragment instance rather than shared.
     */
    private var userSettingsUtils = UserSettingsUtils()

    /**
     * Takes no arguments and attaches no arguments bundle, so every instance starts from the field
     * defaults declared above.
     */
    companion object {
        fun newInstance(): ClinicalOverviewListFragment {
            return ClinicalOverviewListFragment()
        }
    }

    /**
     * Only starts the allergy status update through the view model. mSharedPreference and
     * mClinicalOverviewViewModel are lateinit, so calling this before both are assigned throws
     * UninitializedPropertyAccessException.
     */
    private fun callAllergyRejectWithReason(
        updateAllergyModel: UpdateAllergyStatus
    ) {
        // If getValueString can return null, toString() turns it into the text "null", so
        // updateAllergyStatusService always gets non-null strings. The base URL and access token
        // are read fresh on every call rather than cached, so a token saved after this fragment
        // was created is still used.
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mClinicalOverviewViewModel.updateAllergyStatusService(
            mBaseUrl.toString(),
            mAccessToken.toString(),
            updateAllergyModel
        )
    }
}
