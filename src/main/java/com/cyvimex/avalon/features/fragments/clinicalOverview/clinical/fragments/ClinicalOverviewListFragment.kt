/*
 * A patient's clinical overview screen, drawn as a stack of collapsible cards: vitals, allergies,
 * diagnoses, medications, lab and radiology results, history, orders and provider notes.
 * onViewCreated sets up the view models and adapters, then initRequiredApiCalls sends every
 * request. Observer callbacks store each reply in a field, copy shared data into OrdersSingleton,
 * ClinicaloverviewSingleton, ProviderNoteSingleton and DashboardSingleton, and rebuild each card's
 * subtitle and click listeners. Tapping a header expands a list built from mChildItems; taps on
 * its items come back through onItemClick and open detail screens or bottom sheets. Choices made
 * in those sheets return through onBottomOptionClick or onItemClick(v, model) and send status
 * changes, whose replies reload the matching card. Vitals page horizontally by page number, the
 * undetected diagnoses by row offset with a loader row, and top-level extensions at the end map
 * the names the screen uses onto the models' own properties.
 */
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
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.CreateOrderFragment
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalNotesBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalsBody
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDRequest
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.tests.OrdersListRequest
import com.cyvimex.avalon.core.utils.CommonClinicalMethods.INSTANCE as CommonClinicalMethods
import unnamed.toServiceUrl
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.AppointmentDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.labResults.responseModels.GetOrderResultsResult
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc
import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetUserRightsResultModel
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientAllergyListResult
import java.util.stream.Collectors
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.utils.DialogInterface as AppDialogInterface
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.bottomsheets.OrdersBottomSheet
import android.content.Intent
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import com.cyvimex.avalon.core.models.medication.request.PatientData as MedicationPatientData
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesTabFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.ShowAllDiagnosesFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.fragments.ResultTabFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationListingFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments.OrdersTabFragment
import android.annotation.SuppressLint
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalVitalListResult
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.VitalsModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ShowAllProviderNotesFragment
import java.util.LinkedHashMap
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.OxygenationInfo
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.OrdersAdapter
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import java.util.Locale
import com.cyvimex.avalon.core.extension.dpToPx
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.allergies.AllergyStatus
import com.cyvimex.avalon.core.models.medication.DeleteMedicationResponse
import com.cyvimex.avalon.core.models.medication.Discontinueresponse
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil
import com.cyvimex.avalon.core.singleton.MedicationSingleton.INSTANCE as MedicationSingleton
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.fragments.AllergiesBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.fragments.DiagnosesBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.history.fragments.ClinicalHistoryDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.RootCauseEligibility
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.UndetectedAllergyAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.UndetectedDiagnosisAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.LabOrderBody
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel as OrdersViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.ViewAllProviderNotesAdapter as ProviderNotesAdapter

/**
 * The fragment is its own listener for several callbacks. Sub-list adapters report item taps
 * (ClinicalItemClickListener), allergy and diagnosis sheets report the chosen status
 * (OnSimpleItemClick), the orders sheet and orders adapter report order picks, option sheets
 * report the tapped title (BottomSheetClickListener), and the demographics dialog reports its
 * buttons (DialogActionListener).
 */
class ClinicalOverviewListFragment :
    BaseFragment(),
    ClinicalItemClickListener,
    OnSimpleItemClick,
    ChooseOrderClickListener,
    OnOrderClickListener,
    BottomSheetClickListener,
    DialogActionListener {
    private val mCalendar: Calendar = Calendar.getInstance()
    /**
     * Holds the vitals column labels in display order. setClinicalAdapterListingOrder fills it
     * from onCreateView, adding eight labels each time it runs.
     */
    private val mOrderList = java.util.ArrayList<String>()

    /**
     * Activity-scoped, so its LiveData outlives this fragment's view and is shared with other
     * fragments in the same activity. It is lateinit and assigned in initViewModels, so any
     * request sent before onViewCreated would throw.
     */
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel


    /**
     * Every request reads its base URL and access token from here. It is created at the end of
     * initViewModels, so nothing can send a request before that runs.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Shown while a delete or discontinue request or an undetected-diagnoses page is loading. The
     * matching observers and the medication error observer hide it again.
     */
    private var mProgressBar: ProgressBar? = null
    private var mClinicalOverviewAdapter: ClinicalOverviewAdapter? = null
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var mClinicalSwipeRefresh: SwipeRefreshLayout? = null

    /**
     * Only the diagnoses whose status reads "active". The whole list goes to
     * ClinicaloverviewSingleton.patientDxList instead.
     */
    private var mPatientDiagnosesResultFiltered: ArrayList<GetPatientDiagnosesResult>? = null
    /**
     * Normal ranges for the vitals. They are copied into mChildItems and into every adapter built
     * after they arrive, so an adapter built before the reply has no ranges until it is rebuilt.
     */
    private var mPatientVitalRanges: PatientVitalRangesModel? = null
    /**
     * The last provider-notes reply. Expanding the provider notes card filters its unsigned notes
     * from this field, not from the list the header listener captured.
     */
    private var mPatientClinicalNotes: PatientClinicalNotesResult? = null
    private var mHistoriesCount: HistoriesCountResult? = null
    /**
     * The full current-medication reply. It is handed to MedicationListingFragment, which gets an
     * empty model while this is still null (see the companion newInstance extension at the end).
     */
    private var mCurrentMedication: GetCurrentMedicationResultModel? = null
    /**
     * The medication picked in the sub-list. The delete, discontinue and prescribe bodies read it.
     * It starts as an empty model, and tapping the medications add icon sets it to null, which
     * sends "Prescribe" in onBottomOptionClick to the search screen instead of the prescription
     * detail.
     */
    private var mCurrentMed: GetCurrentMedicationResult? = GetCurrentMedicationResult()
    /**
     * The last allergy reply. Its nkdaStatus decides whether the allergy card may expand and which
     * empty text its subtitle shows.
     */
    private var mPatientAllergyList: GetPatientAllergyListv1Result? = null
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private var mPatientDiagnosisStatus: ChangePatientDiagnosisStatusResult? = null
    private var mRadiologyDetails: GetPatientRadiologyResultResponse? = null
    private var mRadiologyListResult: RadiologyListResult? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mLabResultDetails: GetPatientLabResultsResponse? = null
    /**
     * The last orders reply, kept by handleOrdersListEvent.
     */
    private var mOrdersListResponse: OrdersListResponse? = null
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private var mProviderNoteAppointments: ProviderNoteAppointmentsResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    private var mBillingOptionList: ArrayList<GetLabOrderLookupResult>? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mLabOrderLookup: GetLabOrderLookupResult? = null
    private var mLabOrderLookupResult: LabOrderLookupResult? = null
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private var mSearchPatientViewModel: SearchPatientViewModel? = null


    private lateinit var mMedicationViewModel: MedicationViewModel
    private var mUpdateAllergyStatusResponse: UpdateAllergyStatusResponse? = null
    private var mCurrentPrescriptionResult: PrescriptionListResults? = null
    private var mLaboratoryList: ArrayList<GetLaboratoryResult>? = null
    private var mSearchPatientResult: SearchPatientResult_? = null
    private lateinit var mRefillViewModel: RefillViewModel

    /**
     * Root of the data-binding layout inflated in onCreateView. registerInnerRelativeViews looks
     * its views up here rather than in the view it is passed.
     */
    private var mView: View? = null

    /**
     * Set when a vitals page comes back shorter than perPage. The scroll listener then stops
     * asking for more pages until resetPaginationData clears it.
     */
    private var isLastPageVitals: Boolean = false
    /**
     * True from the moment the scroll listener asks for the next vitals page until the vitals
     * observer gets the reply, so a second request is not sent while one is pending.
     */
    private var isLoadingVitals: Boolean = false
    /**
     * One-based vitals page number, sent as pageNumber. Page 1 replaces the accumulated list;
     * higher pages are appended to it.
     */
    private var offsetVitals = 1
    /**
     * Rows per vitals page. A reply with fewer rows than this marks the last page.
     */
    private var perPage = 15
    private var dateViewSeparator: View? = null
    private var viewSeparatorMedicationRv: View? = null
    private var viewSeparatorOrdersRv: View? = null
    private var viewSeparatorForVitals: View? = null

    /**
     * The patient profile, set by the profile observer. Lab result headers, medication intents,
     * the demographics check before prescribing and the preferred-labs and pharmacies requests all
     * read it.
     */
    private var patientDetails: GetPatientDetailsByIdResult? = null
    private var orderUtil: OrderUtil? = null
    /**
     * The horizontal vitals adapter, created in setVitalsMainAdapter. resetPaginationData calls
     * clearData on it, so onViewCreated builds it before initRequiredApiCalls runs.
     */
    private lateinit var mVitalsMainAdapter: VitalsMainAdapter

    private var tvAppointmentTitle: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvAppointmentDetails: TextView? = null
    /**
     * Vitals gathered across pages. The list object inside is the same one given to mChildItems
     * and ClinicaloverviewSingleton.patientVitalList, so clearing or padding it changes what they
     * see too.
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


    /*************************************************************LAYOUT PROPERTIES DECLARATION*******************************************************/
  private var ivAddIconVitals: ImageView? = null
    private var ivAddIconHistory: ImageView? = null
    private var ivAddIconDiagnoses: ImageView? = null
    private var ivAddIconLabResults: ImageView? = null

    // Headings.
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

    //UI Views
    private var rvClinicalSubCategoriesVitals: androidx.recyclerview.widget.RecyclerView? = null
    private var rvClinicalSubCategoriesHistory: RecyclerView? = null
    private var rvClinicalSubCategoriesMedications: RecyclerView? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var rvClinicalSubCategoriesLabResults: RecyclerView? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rvClinicalSubCategoriesOrder: RecyclerView? = null
    private var rvClinicalSubCategoriesRadiology: RecyclerView? = null

    private var llClinicalSubCategoriesVitals: androidx.constraintlayout.widget.ConstraintLayout? = null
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
     * The data every ClinicalSubCategoriesAdapter receives through setChildrenData. Observers
     * update its fields in place, so a card expanded later gets the newest data.
     */
    private var mChildItems: ChildItemsInfo = ChildItemsInfo()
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

    // Tab name heading
    private var headingLabResults: TextView? = null
    // Tab name icon
    private var ivItemIconLabResults: ImageView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var rlClinicalHeaderLabResults: RelativeLayout? = null
    private var rlClinicalHeaderLabResultsHeader: RelativeLayout? = null
    private var rlShowAllViewLabResults: RelativeLayout? = null
    private var shimmerViewOrder: ShimmerRecyclerView? = null
    // Loading view.
    private var shimmerViewRadiology: ShimmerRecyclerView? = null

    private var shimmerViewLab: ShimmerRecyclerView? = null
    // Shimmer Views
    private var shimmerViewAllergy: ShimmerRecyclerView? = null
    private var shimmerViewMed: com.cooltechworks.views.shimmer.ShimmerRecyclerView? = null

    private var shimmerViewPn: ShimmerRecyclerView? = null

    private var rlShowAllViewProviderNotes: RelativeLayout? = null

    private lateinit var clinicalOverviewListBinding: FragmentClinicalOverviewListBinding
    private var ivItemIconProviderNote: ImageView? = null
    private var headingProviderNote: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var shimmerViewDiagnoses: ShimmerRecyclerView? = null
    private var shimmerViewHistory: ShimmerRecyclerView? = null

    /**
     * Fragment-manager tags for the allergy and diagnosis bottom sheets shown from onItemClick.
     */
    private var ALLERGY_SHEET_TAG = "ALLERGY_SHEET_TAG"
    private var DIAGNOSES_SHEET_TAG: String = "DIAGNOSES_SHEET_TAG"

    /**
     * Item-type codes passed by the sub-list adapters to onItemClick, which switches on them. Code
     * 9 comes from the orders adapter into onOrderClickListener instead.
     */
    private val itemViewPatientClinicalNotes: Int = 1
    private val itemViewPatientClinicalVital: Int = 2
    /**
     * The codes ClinicalSubCategoriesAdapter uses for lab results (3), histories (5) and medications (6).
     */
    private val itemViewLabResultDetails: Int = 3

    private val itemViewHistoriesCount = 5
    private val itemViewCurrentMedication: Int = 6

    private val itemViewPatientAllergyList: Int = 7
    private val itemViewPatientDiagnosesResult: Int = 8
    private val itemViewOrder: Int = 9
    /**
     * Hex colour strings filled by setColors once the context is available; they stay empty until
     * then.
     */
    private var colorOrange: String = ""
    private var colorGreen: String = ""
    private var colorBlack: String = "#000000"
    private var colorRed: String = ""
    private var colorBlue: String = ""

    /**
     * Grey used for every segment of the vitals subtitle.
     */
    private var colorGrey6B: String = "#6B6B6B"
    /**
     * Lab and radiology results merged into one list by makeCommonModelForLabRadResults.
     * setSubCategoriesAdapter reads it again when any card is expanded.
     */
    private var commonArray: ArrayList<LabRadiologyCommonModel> = ArrayList()

    /**
     * Each results observer sets its own flag and merges only when the other's flag is also set,
     * so the first merge waits for both replies. Neither flag is ever cleared, so after both have
     * arrived once, each later reply merges with the other's last stored value.
     */
    private var isLabResultDone: Boolean = false
    private var isRadiologyResultDone: Boolean = false

    /**
     * Its addLabOrders setting decides whether the add-order icon opens the orders sheet or a
     * permission message.
     */
    private var userSettingsUtils = UserSettingsUtils()

    /**
     * Helpers that take the fragment as an argument so they can reach its private fields from the
     * companion.
     */
    companion object {
        fun newInstance(): ClinicalOverviewListFragment {
            return ClinicalOverviewListFragment()
        }
    

        private fun handleOrdersListEvent(
            fragment: ClinicalOverviewListFragment,
            event: Event<OrdersListResponse>
        ) {
            // contentIfNotHandled hands the reply over only once. When it yields null, the card is
            // still made visible but the stored list and subtitle stay as they were.
            val result = event.contentIfNotHandled
            fragment.rlClinicalHeaderOrder?.visibility = View.VISIBLE
            result?.let { ordersListResponse ->
                fragment.mOrdersListResponse = ordersListResponse
                fragment.setClinicalOrders(ordersListResponse)
                fragment.shimmerViewOrder?.pauseShimmer()
            }
        }
    

        // Opens the results tabs only once the lab reply has a list. A radiology-only reply is not
        // enough here, although commonArray may already hold its rows.
        private fun onLabResultsShowAllClick(
            fragment: ClinicalOverviewListFragment,
            commonArray: ArrayList<LabRadiologyCommonModel>,
            view: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.logEvent("CO_Results_ShowAll_A", "Clinical_Overview_Screen")
            if (fragment.mLabResultDetails?.getPatientLabResultsResult != null)
                fragment.addFragmentUtil(ResultTabFragment.newInstance(commonArray))
        }

        // Results header tap. A collapsed card with unacknowledged results (noItems > 0) expands;
        // any other tap collapses it. After that, if both replies are missing, or both are present
        // and empty, nothing more happens; otherwise, with noItems at 0, the results tabs open.
        // For example, three results that are all acknowledged collapse the card and open
        // ResultTabFragment.
        private fun onLabResultsClick(
            fragment: ClinicalOverviewListFragment,
            noItems: Int,
            commonArray: ArrayList<LabRadiologyCommonModel>,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.logEvent("CO_Results_A", "Clinical_Overview_Screen")
            if (fragment.rvClinicalSubCategoriesLabResults?.getVisibility() == View.GONE &&  noItems > 0) {
                fragment.setLabVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
                fragment.setSubCategoriesAdapter(
                    fragment.rvClinicalSubCategoriesLabResults!!,
                    fragment.itemViewLabResultDetails
                )
            } else {
                fragment.setLabVisibility(View.GONE, View.VISIBLE, View.GONE)
            }
            // This return needs both lists to be missing. If only one is missing and noItems is 0,
            // the tabs still open.
            if (fragment.mLabResultDetails?.getPatientLabResultsResult == null && fragment.mRadiologyDetails?.getPatientRadiologyResultsResult == null) {
                return
            } else if (fragment.mLabResultDetails != null && fragment.mLabResultDetails?.getPatientLabResultsResult?.size == 0 && fragment.mRadiologyDetails != null && fragment.mRadiologyDetails?.getPatientRadiologyResultsResult?.size == 0)
                return
            else if (noItems == 0) {
                fragment.logEvent("CO_Results_Open_A", "Clinical_Overview_Screen")
                fragment.addFragmentUtil(ResultTabFragment.newInstance(commonArray))
            }
        }

        // Clears the selected medication so that "Prescribe" in the sheet opens medication search
        // rather than the prescription detail of an earlier pick.
        private fun onMedicationsAddClick(
            fragment: ClinicalOverviewListFragment,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.mCurrentMed = null
            fragment.showOptionsSheet(
                fragment,
                listOf(
                    "Add",
                    "Prescribe"
                ),
                "", ""
            )
        }

        private fun onMedicationsListClick(
            fragment: ClinicalOverviewListFragment,
            it: View?
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            // Saves 0 under "tab_order" before opening the listing, as both orders paths also do
            // before opening their tabs.
            fragment.mSharedPreference.save("tab_order", 0)
            fragment.replaceFragmentUtil(
                MedicationListingFragment.newInstance(
                    fragment.mCurrentMedication
                )
            )
        }

        // items holds the active medications built by setClinicalMedications. A collapsed card
        // expands when there are any; with none, the full listing opens instead. An expanded card
        // collapses.
        private fun onMedicationsSubClick(
            fragment: ClinicalOverviewListFragment,
            items: ArrayList<GetCurrentMedicationResult>,
            it: View?
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            if (fragment.rvClinicalSubCategoriesMedications?.getVisibility() == View.GONE) {
                if (!items.isNullOrEmpty()) {
                    fragment.setMedicationsVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
                    fragment.setSubCategoriesAdapter(
                        fragment.rvClinicalSubCategoriesMedications!!,
                        fragment.itemViewCurrentMedication
                    )
                } else {
                    fragment.mSharedPreference.save("tab_order", 0)
                    fragment.replaceFragmentUtil(
                        MedicationListingFragment.newInstance(
                            fragment.mCurrentMedication
                        )
                    )
                }
            } else {
                fragment.setMedicationsVisibility(View.GONE, View.VISIBLE, View.GONE)
            }
        }

        // Orders "show all" link, seen only while the orders card is expanded.
        private fun onOrdersShowAllClick(
            fragment: ClinicalOverviewListFragment,
            it: View
        ) {
            fragment.clinicalOverviewActivity.setPullDownInActive()
            fragment.mSharedPreference.save("tab_order", 0)
            fragment.addFragmentUtil(
                OrdersTabFragment.newInstance(
                    "", ""
                )
            )
        }
    
}

    /**
     * Sends an allergy status change. observeUpdateAllergyStatus reloads the allergy list when the
     * reply arrives. A missing preference is sent as the text "null", because toString on a null
     * String? gives "null".
     */
    private fun callAllergyRejectWithReason(
        updateAllergyModel: UpdateAllergyStatus
    ) {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mClinicalOverviewViewModel.updateAllergyStatusService(
            mBaseUrl.toString(),
            mAccessToken.toString(),
            updateAllergyModel
        )
    }

    /**
     * Asks for today's default calendar for the logged-in user. This fragment does not observe the
     * reply.
     */
    private fun getDefaultCalender() {
        val loggedInUserModel = LoggedInUserModel().apply {
            loggedInUser = androidApplication.loggedInUser
        }
        val today = Calendar.getInstance()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getDefaultCalendar(baseUrl.toString(), token.toString(), loggedInUserModel, today)
    }

    /**
     * observePatientDiagnosesStatus reloads the diagnoses once the reply to this request arrives.
     */
    private fun changePatientDiagnosesStatus(diagnosisStatusChangeBody: DiagnosisStatusChangeBody) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mDiagnosesViewModel.changePatientDiagnosisStatusService(
            baseUrl.toString(),
            token.toString(),
            diagnosisStatusChangeBody
        )
    }

    /**
     * Asks for the patient's first 50 insurances. Its reply drives the bill-to choice in
     * observeInsuranceList. A missing patient is sent as the id "null".
     */
    private fun getInsuranceList() {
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

    /**
     * Uses the current-medication body with type 2, which carries the patient, the user and an
     * empty 0/0 pager.
     */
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

    /**
     * Collapses the medications card and shows its shimmer; observeCurrentMedicationResult undoes
     * both. The request carries medication type 1 and a diagnoses body with status "2".
     */
    private fun getCurrentMedication() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewMed?.showShimmer()
        setMedicationsVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getCurrentMedicationService(
            baseUrl.toString(),
            token.toString(),
            getCurrentMedicationBody(1),
            getPatientDiagnosesBody("2")
        )
    }

    /**
     * Its reply reaches observeLabOrderLookup, which then asks for the insurance list. So the
     * bill-to choice waits until the lookup has loaded.
     */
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

    /**
     * Patient id is 0 when no patient is selected. toInt throws if the id text is not a number.
     * Page "0" with size "0" is sent as the pager.
     */
    private fun getCurrentMedicationBody(medicationType: Int) = CurrentMedicationBody().apply {
        loggedInUser = androidApplication.loggedInUser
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
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mProgressBar?.visibility = View.VISIBLE

        mMedicationViewModel.deleteMedication(
            baseUrl.toString(),
            token.toString(),
            getDeleteMedicationBody()
        )
    }

    /**
     * selectedIds is the picked medication's id as text, or "null" when nothing is picked.
     */
    private fun getDeleteMedicationBody(): DeleteMedicationRequest {
        return DeleteMedicationRequest().also {
            it.patientId =
                getClinicalOverviewActivity().getSearchPatient()?.patientId?.toInt() ?: 0
            it.selectedIds = mCurrentMed?.id.toString()
        }
    }

    private fun getBillingOptionList(): ArrayList<GetLabOrderLookupResult> {
        // Only lookup rows whose description is exactly "LabOrder-BillType" are kept. Empty until
        // the lab order lookup has loaded: the chart's own insurance answer can come first, and the
        // lookup's arrival asks for the insurance list again.
        return mOrderViewModel.mLabOrderLookupResult.value?.getLabOrderLookupResult?.let { list ->
            ArrayList<GetLabOrderLookupResult>().also {
                for (item in list) {
                    if (item.description == "LabOrder-BillType") {
                        it.add(item)
                    }
                }
            }
        } ?: ArrayList()
    }

    /**
     * The chosen reason returns to onBottomOptionClick. Only these seven titles reach the
     * discontinue request there, so any new reason must also be added to that branch.
     */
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
        // the create screen opens so a new order never starts with the previous order's data, nor
        // with the radiology list's fixed "Radiology" entry (not a centre) as its radiology.
        OrdersSingleton.apply {
            addTestDetailList(null)
            OrderUtil().setUpdatedDx(null)
            labOrderLocationsResult = null
            radiologyItem = null
        }
        // The tab name comes from the orders sheet, through onLabOrderClickListener or
        // onRadiologyOrderClickListener.
        replaceFragmentUtil(CreateOrderFragment.newInstance(tabName))
    }

    /**
     * Sends nothing when there is no stored base URL. The progress bar shown here is hidden by the
     * discontinue observer or by the medication error observer.
     */
    private fun getDiscontinueMedications(s: String?) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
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

    /**
     * When no medication is picked, the body stays empty, with no user and no list. The reason is
     * the sheet title and the description is blank.
     */
    private fun getDiscontinueBody(s: String?): DiscontinueMedicationRequest {
        return DiscontinueMedicationRequest().also {
            mCurrentMed?.let { med ->
                it.loggedInUser = androidApplication.loggedInUser
                it.saveMedicationList = SaveMedicationList().also { medicationList ->
                    medicationList.reason = s
                    medicationList.description = ""
                    medicationList.setPNMedicationsList(arrayListOf(med))
                }
            }
        }
    }

    /**
     * Only the first provider of the reply is kept, in OrdersSingleton (see
     * handleERXProviderListResult).
     */
    private fun getERXProvidersList() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getERXProviderListService(
            baseUrl.toString(),
            token.toString(),
            getERXProvidersListBody()
        )
    }

    /**
     * The request is sent with provider list flag "1".
     */
    private fun getERXProvidersListBody(): LoggedInUserWithPatientID {
        return LoggedInUserWithPatientID().also {
            it.loggedInUser = androidApplication.loggedInUser
            it.providerListStatusFlag = "1"
        }
    }

    // height in feet and inches is turned into metres, BMI is weight over height squared
    private fun getBMI(feet: String, inch: String, weight: String): String {
        // Worked example: feet "5", inch "10", weight "70". 5 + 10/12 = 5.8333 ft, divided by
        // 3.2808 gives 1.778 m, and squared 3.1614. 70 / 3.1614 = 22.142, which roundOffDecimal
        // rounds up to "22.15". A zero height returns "0" before any division. Only
        // ArithmeticException is caught, so a non-numeric argument's NumberFormatException leaves
        // the method.
        return try {
            val feet = feet.toInt()
            val inches = inch.toDouble()
            if (feet == 0 && inches == 0.0) {
                return "0"
            }
            var pounds_in_feet = feet + inches / 12.0
            pounds_in_feet /= 3.2808
            val height_in_kilo = pounds_in_feet * pounds_in_feet
            roundOffDecimal(weight.toDouble() / height_in_kilo)
        } catch (e: ArithmeticException) {
            "0"
        }
    }

    /**
     * The body asks for "Lab" results of type "Ready4Notes". Patient id 0 is sent when none is
     * selected. The card stays collapsed under its shimmer until observeLabResultDetailsResult
     * hides it.
     */
    private fun getLabResultDetails(){
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        shimmerViewLab?.let { showShimmer(it) }
        setLabVisibility(View.GONE,View.VISIBLE,View.GONE)
        mClinicalOverviewViewModel.getLabResultDetailsService(base_url.toString(),access_token.toString(),
            CommonClinicalMethods.getLabResultDetailBody("Lab","Ready4Notes",mSearchPatientResult?.patientId?.toInt() ?: 0,
                androidApplication.loggedInUser))

    }

    /**
     * laboratoryListResultObserver takes the reply and fills the orders singleton with it.
     */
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

    /**
     * Asks for the user's locations. This fragment does not observe the reply.
     */
    private fun getLocationService() {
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
     * Request for the prescription detail screen: the picked medication as a "Current"
     * prescription, its sig rebuilt by updateMedicationSigObject. With no pick, medicationInfo
     * stays unset.
     */
    private fun getMedicationBody(): AddEditMedicationRequest {
        val addEditRequest = AddEditMedicationRequest()
        addEditRequest.interaction = null
        addEditRequest.loggedInUser = androidApplication.loggedInUser
        addEditRequest.patientId = patientDetails?.patientId
        addEditRequest.prescriptionType = "Current"
        mCurrentMed?.let {
            addEditRequest.medicationInfo = updateMedicationSigObject(arrayListOf(it)) as ArrayList<GetCurrentMedicationResult?>
        }
        return addEditRequest
    }

    /**
     * Orders come from the charge-capture service: the base URL is passed through toServiceUrl
     * with "/chargecapture/restservices" and the kiosk token is used. A missing URL is sent as
     * "null". The reply reaches handleOrdersListEvent, and the orders scroll listener calls this
     * again for the next page.
     */
    private fun getOrdersList() {
        var base_url:String? = mSharedPreference.getValueString("KEY_BASE_URL")
        base_url = if(base_url!=null) base_url.toServiceUrl("/chargecapture/restservices") else null
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        shimmerViewOrder?.let { showShimmer(it) }
        viewSeparatorOrdersRv?.visibility = View.GONE
        setOrderVisibility(View.GONE, View.VISIBLE, View.GONE)
        mClinicalOverviewViewModel.getLabOrderListService(
            base_url.toString(),
            access_token.toString(),
            getOrdersListBody()
        )
    }

    /**
     * Pending orders of the practice and user, newest first by "dDate". iPatId is 0 when the
     * activity has no selected patient.
     */
    private fun getOrdersListBody() = OrdersListRequest().apply {
        val patientid = clinicalOverviewActivity.searchPatient?.patientId
        iPatId = if (clinicalOverviewActivity.searchPatient == null || patientid == null)
            0 else patientid.toInt()
        iPracID = androidApplication.loggedInUser.practiceId?.toInt()
        vSortBy = "dDate"
        vSortIn = "desc"
        vStatus = "Pending"
        iUserIDLocal = androidApplication.loggedInUser.userId
    }

    /**
     * Uses the no-argument getPatientDiagnosesBody, so the allergy request carries status "2"
     * along with the patient and user.
     */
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

    /**
     * Unsigned notes only (signed = false). The 0/0 pager is sent as in the other list bodies. A
     * missing patient id is sent as "null".
     */
    private fun getPatientClinicalNotesBody() = PatientClinicalNotesBody().apply {
        loggedInUser = androidApplication.loggedInUser
        patientData = PatientData().apply {
            patientId = mSearchPatientResult?.patientId.toString()
            signed = false
        }
        pagerData = PagerData().apply {
            pageNumber = "0"
            pageSize = "0"
        }
    }

    /**
     * Shows the shimmer for page 1, or the small progress bar for later pages, before asking for
     * the page held in offsetVitals.
     */
    private fun getPatientClinicalVitalList() {
        val base_url = mSharedPreference.getValueString("KEY_BASE_URL")
        val access_token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        setShimmerAndProgressBarVitals()
        mClinicalOverviewViewModel.getPatientClinicalVitalListService(base_url.toString(),access_token.toString(),getPatientClinicalVitalsBody())
    }

    /**
     * Page number is offsetVitals and size perPage, so the second page is sent as "2" with size
     * "15". The user's locale settings go along for formatting.
     */
    private fun getPatientClinicalVitalsBody() = PatientClinicalVitalsBody().apply {
        loggedInUser = androidApplication.loggedInUser
        patientData = PatientData().apply {
            patientId = mSearchPatientResult?.patientId.toString()
            signed = false
        }
        pagerData = PagerData().apply {
            pageNumber = getOffsetOfListVitals().toString()
            pageSize = perPage.toString()
        }
        localizationSettings = UserSettingsUtils().userLocaleSettings
    }

    /**
     * The card stays collapsed under its shimmer until observePatientDiagnosesResultModel shows
     * it. The body carries status "2".
     */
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

    /**
     * The status is set by the caller. getCurrentMedication passes "2". Patient id is 0 when there
     * is no selected patient or it has no id.
     */
    private fun getPatientDiagnosesBody(status: String) = PatientDiagnosesBody().apply {
        this.status = status
        loggedInUser = androidApplication.loggedInUser
        val patientId = mSearchPatientResult?.patientId
        this.patientId =
            if (mSearchPatientResult == null || patientId == null) 0 else patientId.toInt()
    }

    /**
     * Uses the same type-2 body as the history count request.
     */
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
     * The three provider-note requests are sent together. They are sent again when
     * ProviderNoteDetailFragment reports back through the fragment result or the event bus.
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

    /**
     * Uses the kiosk token. observeRadiologyList takes the reply.
     */
    private fun getRadiologyList() {
        val loginUserModel = LoggedInUserModel()
        loginUserModel.loggedInUser =
            androidApplication.loggedInUser

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")

        mOrderViewModel.getOrderRadiologyService(
            baseUrl.toString(),
            token.toString(),
            loginUserModel
        )
    }

    /**
     * Asks for "Radiology" results of type "ProviderNote". observeRadiologyDetailsResult merges
     * them with the lab results.
     */
    private fun getRadiologyResultDetails() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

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

    /**
     * A new observer is added on every call, so each refresh adds one more; each writes the same
     * rights into DashboardSingleton.
     */
    private fun getUserRightsRequest() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.getUserRightsRequests(
            baseUrl.toString(),
            token.toString(),
            getUserContract()
        )

        mRefillViewModel.mGetUserRightsRequests.observe(viewLifecycleOwner, { result ->
            onUserRightsResult(result)
        })
    }

    private fun getUserContract(): UserDataContractModel {
        val userData = UserDataContract()
        userData.databaseName = androidApplication.loggedInUser.dbName
        userData.practiceId = androidApplication.loggedInUser.practiceId
        userData.serverName = androidApplication.loggedInUser.serverName
        userData.userId = androidApplication.loggedInUser.userId
        return UserDataContractModel(userData)
    }

    /**
     * Keeps the user's rights in DashboardSingleton. runCreateProviderNoteFlow copies them into
     * ProviderNoteSingleton later.
     */
    private fun onUserRightsResult(result: GetUserRightsResultModel) {
        val data = result.getUserRightsResult
        DashboardSingleton.userRights = data
    }

    private fun getProviderResourceLocationService() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getProviderResourceListByLocationId(
            baseUrl.toString(), token.toString(), prepareLoginUserModel()
        )
    }

    /**
     * Header of a result detail built from the loaded profile. Before the profile arrives, the
     * name reads "null null", because Kotlin writes null as "null" in string concatenation. Types
     * other than the two listed leave the type, laboratory, date and order fields unset.
     */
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
     * Keeps the insurances whose status equals isActive; a null list gives an empty result. The
     * caller only checks whether any active insurance exists.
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
        // This is the time of this call. Its epoch milliseconds go to getCureDate as a decimal
        // string, e.g. 1500 ms becomes "1500".
        val time = Calendar.getInstance().time.time.toString()
        val loginUserModel = ProviderNoteAppointmentsBody()
        val appointmentDC = AppointmentDC()
        // "null" is sent when no patient is selected.
        appointmentDC.patientId = mSearchPatientResult?.patientId.toString()
        appointmentDC.appointmentDateTime = CalenderUtil.getCureDate(time)
        loginUserModel.loggedInUser = androidApplication.loggedInUser
        loginUserModel.appointmentDC = appointmentDC
        return loginUserModel
    }

    /**
     * Reads the selected patient from the activity again on every call and caches it in
     * mSearchPatientResult, which the request bodies read.
     */
    private fun getSearchPatientProfile(): SearchPatientResult_? {
        mSearchPatientResult = clinicalOverviewActivity.searchPatient
        return mSearchPatientResult
    }

    /**
     * Request for ResultDetailsFragment, mixing the activity's current patient with the tapped
     * result's own fields. The criticality strings are compared exactly, so "Critical" with a
     * capital letter sets neither flag.
     */
    private fun getResultBody(resultModel: LabRadiologyCommonModel): GetOrderResultsv1Result {
        val commonModel = GetOrderResultsv1Result()

        commonModel.patientId = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientId

        commonModel.patientBitmap = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientBitmap

        commonModel.resultsType = resultModel.resultType

        commonModel.orderNo = resultModel.orderNo

        commonModel.statusName = resultModel.status

        commonModel.orderStatus = resultModel.status

        commonModel.patientName = resultModel.patientName

        commonModel.orderDateString = resultModel.orderedDate

        commonModel.resultDateString = resultModel.resultDate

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

    /**
     * Collapses every card and shows every subtitle, so a refresh starts from the collapsed
     * layout.
     */
    private fun hideLayouts() {
        setMainRecyclerViewsVisibility(View.GONE)
        llClinicalSubCategoriesVitals?.visibility = View.GONE
        rlShowAllViewVitals?.visibility = View.GONE
        rlShowAllViewAllergy?.visibility = View.GONE
        rlShowAllViewDiagnoses?.visibility = View.GONE
        rlShowAllViewRadiology?.visibility = View.GONE
        rlShowAllViewLabResults?.visibility = View.GONE
        rlShowAllViewMedications?.visibility = View.GONE
        rlShowAllViewProviderNotes?.visibility = View.GONE
        rlShowAllViewOrder?.visibility = View.GONE
        headingSubtitleVitals?.visibility = View.VISIBLE
        headingSubtitleAllergy?.visibility = View.VISIBLE
        headingSubtitleHistory?.visibility = View.VISIBLE
        headingSubtitleDiagnoses?.visibility = View.VISIBLE
        headingSubtitleLabResults?.visibility = View.VISIBLE
        headingSubtitleOrder?.visibility = View.VISIBLE
        headingSubtitleProviderNote?.visibility = View.VISIBLE
    }

    //region Helper Methods
    private fun initClinicalViews(view: View?) {
        // Order matters: registerLayouts ends in registerInnerRelativeViews, which reads from
        // mView, so onCreateView sets mView before calling this. setColors needs an attached
        // context.
        registerTextViews(view)
        registerImageViews(view)
        registerRecyclerViews(view)
        registerLayouts(view)
        registerLayouts(view)
        registerVerticalViews(view)
        this.registerShimmerViews(view)
        mClinicalSwipeRefresh = view?.findViewById(R.id.clinicalSwipeRefresh)
        mClinicalSwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        dateViewSeparator = view?.findViewById<View>(R.id.dateViewSeparator)
        setColors()
    }

    /**
     * Initializing Api calls
     */
    private fun initRequiredApiCalls() {
        // resetPaginationData comes first so the vitals request asks for page 1. All cards are
        // hidden until each observer shows its own. observeLabOrderLookup removes earlier
        // observers before adding its own, but the other observe calls here add a new observer
        // every time this runs, as on each pull-to-refresh.
        resetPaginationData()
        setRelativeViewsVisibility(View.GONE)
        getProviderNoteApis()
        getPatientVitalRanges()
        getPatientClinicalVitalList()
        getPatientAllergyList()
        getPatientDiagnoses()
        getCurrentMedication()
        getCurrentMedicationPrescription()
        getLabResultDetails()
        getRadiologyResultDetails()
        getHistoriesCount()
        getUserRightsRequest()
        getLocationService()
        getProviderResourceLocationService()
        getLabOrderLookupList()
        getLaboratoryListService()
        getERXProvidersList()
        getProviderByUSerID()
        getOrdersList()
        getRadiologyList()
        observeERXProviderListResult()
        laboratoryListResultObserver()
        observeLabOrderLookup()
        observeInsuranceList()
        observeRadiologyList()
        // Orders observer: stores the reply and rebuilds the orders card through
        // handleOrdersListEvent.
        mClinicalOverviewViewModel.getMGetLabOrderList().observe(viewLifecycleOwner) { handleOrdersListEvent(this, it) }
    }

    /**
     * All view models except the medication one are scoped to the activity, so their data is
     * shared with sibling fragments. The medication view model is scoped to this fragment.
     */
    private fun initViewModels(activity: FragmentActivity) {
        mClinicalOverviewViewModel =
            ViewModelProvider(activity, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mPatientProfileViewModel =
            ViewModelProvider(activity, viewModelFactory).get(PatientProfileViewModel::class.java)

        mSearchPatientViewModel =
            ViewModelProvider(activity, viewModelFactory).get(SearchPatientViewModel::class.java)

        mRefillViewModel =
            ViewModelProvider(activity, viewModelFactory).get(RefillViewModel::class.java)

        mDiagnosesViewModel =
            ViewModelProvider(activity, viewModelFactory).get(DiagnosesViewModel::class.java)
        mAppointmentViewModel =
            ViewModelProvider(activity, viewModelFactory).get(AppointmentViewModel::class.java)
        mProviderNotesViewModel =
            ViewModelProvider(activity, viewModelFactory).get(ProviderNotesViewModel::class.java)
        mInsuranceViewModel =
            ViewModelProvider(activity, viewModelFactory).get(InsuranceViewModel::class.java)
        mOrderViewModel =
            ViewModelProvider(activity, viewModelFactory).get(OrderViewModel::class.java)
        mMedicationViewModel = ViewModelProvider(this, viewModelFactory).get(MedicationViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun laboratoryListResultObserver() {
        // The first laboratory becomes the default in OrdersSingleton. An empty or null list keeps
        // the earlier default but still replaces the singleton's list.
        mOrderViewModel.mLaboratoryListResult.observe(viewLifecycleOwner, Observer(function = { mResult ->
            mLaboratoryList = mResult.getLaboratoryListResult

            if (mLaboratoryList?.isNotEmpty() == true)
                mLaboratoryResult = mLaboratoryList?.get(0)
            mLaboratoryResult?.let {
                OrdersSingleton.setLaboratoryResult(it)
            }
            OrdersSingleton.setMLabsList(mLaboratoryList)
        }))
    }

    private fun makeCommonModelForLabRadResults() {
        // Rebuilds the merged list from scratch, lab rows first and then radiology rows. The
        // subtitle counts every row. The sub-list only gets rows whose acknowledged flag is
        // exactly false, so a null flag counts as pending in the subtitle but is left out here.
        commonArray = arrayListOf()
        if (mLabResultDetails?.getPatientLabResultsResult != null) {
            commonArray.addAll(CommonClinicalMethods.makeLabCommonModel(mLabResultDetails))
        }
        if (mRadiologyDetails?.getPatientRadiologyResultsResult != null) {
            commonArray.addAll(CommonClinicalMethods.makeRadiologyCommonModel(mRadiologyDetails))
        }
        setClinicalLabResults(commonArray);
        //For Clinical Labs Result Sub Header

        var unAcknowlegedResults: ArrayList<LabRadiologyCommonModel> = arrayListOf()
        for (results in commonArray) {
            if (results.isResultAcknowledged == false) {
                unAcknowlegedResults.add(results);
            }
        }
        clinicalSubCategoriesAdapter?.setPatientLabResults(unAcknowlegedResults);

    }

    /**
     * Navigating scroll to left
     */
    private fun navigateAdapterToLeft() {
        // Example: if item 3 is the first one fully visible, the list scrolls to item 2. At
        // position 0, or -1 when no item is fully visible, it does not move.
        val itemPos: Int = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (itemPos > 0) {
            rvClinicalSubCategoriesVitals?.smoothScrollToPosition(itemPos - 1)
        }
    }

    /**
     * Navigating scroll to right
     */
    private fun navigateAdapterToRight() {
        // Example: with 8 items and item 5 the last one fully visible, the list scrolls to item 6.
        // At the last item it does not move.
        val itemPos: Int = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
        if (itemPos + 1 < mLinearLayoutManager.getItemCount()) {
            rvClinicalSubCategoriesVitals?.smoothScrollToPosition(itemPos + 1)
        }
    }

    //endregion

    //region Observers
    private fun observeCurrentMedicationResult() {
        // An empty reply still replaces mCurrentMedication and rebuilds the card, but leaves the
        // earlier filtered list in mChildItems and in the singleton as they were.
        mClinicalOverviewViewModel.mCurrentMedicationResult.observe(
            viewLifecycleOwner,
            Observer(function = { mCurrentMedications ->
                rlClinicalHeaderMedications?.visibility = View.VISIBLE
                this.mCurrentMedication = mCurrentMedications
                if (!mCurrentMedications?.getCurrentMedicationResult.isNullOrEmpty()) {
                    mChildItems.setMCurrentMedicationFiltered(mCurrentMedications?.getCurrentMedicationResult)
                    ClinicaloverviewSingleton.setPatientMedicationList(mCurrentMedications?.getCurrentMedicationResult!!)
                }
                setClinicalMedications(mCurrentMedication?.getCurrentMedicationResult)
                shimmerViewMed?.let { pauseShimmer(it) }
            })
        )
    }

    private fun observeERXProviderListResult() {
        mProviderNotesViewModel.mGetERXProviderListResult.observe(
            viewLifecycleOwner,
            Observer { handleERXProviderListResult(it) }
        )
        mProviderNotesViewModel.mGetProviderByUSerId.observe(
            viewLifecycleOwner,
            Observer { handleProviderByUserIdResult(it) }
        )
    }

    //endregion

    fun handleERXProviderListResult(result: GetERXProviderListResult) {
        // Only the first provider is kept, both here and in OrdersSingleton. An empty reply keeps
        // the earlier one.
        if (!result.getERXProviderListResult.isNullOrEmpty()) {
            val provider = result.getERXProviderListResult?.get(0)
            mERXProviderResult = provider
            if (provider != null) {
                OrdersSingleton.setERXProviderResult(provider)
            }
        }
    }

    private fun handleProviderByUserIdResult(response: ProviderByUserIDResponse) {
        // The first provider of the user becomes the orders singleton's provider. An empty reply
        // changes nothing.
        if (!response.getProviderByUserIdResult.isNullOrEmpty()) {
            val provider = response.getProviderByUserIdResult?.get(0)
            if (provider != null) {
                OrdersSingleton.setProviderByUSerIDResult(provider)
            }
        }
    }

    private fun observeGetPatientAllergyListResult() {
        // The cast requires the reply's list to be an ArrayList. The shared sub-list adapter gets
        // the new allergies even when it belongs to another card, since setSubCategoriesAdapter
        // keeps only the latest adapter.
        mClinicalOverviewViewModel.mGetPatientAllergyListResult.observe(viewLifecycleOwner) {
            if (shimmerViewAllergy != null) pauseShimmer(shimmerViewAllergy!!)
            if (rlClinicalHeaderAllergy != null) rlClinicalHeaderAllergy!!.visibility = View.VISIBLE
            mPatientAllergyList = it
            ClinicaloverviewSingleton.setPatientAllergyList(it.allergyList)
            val finalList = it.allergyList as ArrayList<GetPatientAllergyListResult>
            setClinicalAllergies(finalList)
            if (clinicalSubCategoriesAdapter != null) {
                clinicalSubCategoriesAdapter!!.setPatientAllergies(finalList)
            }
            if (clinicalSubCategoriesAdapter != null) {
                clinicalSubCategoriesAdapter!!.notifyDataSetChanged()
            }
            updateAllergiesSubtitleView(finalList)
        }
    }

    private fun observeHistoriesCountResult() {
        // A reply without counts leaves the history card as it was, but still stops its shimmer
        // and shows it.
        mClinicalOverviewViewModel.mHistoriesCountResult?.observe(viewLifecycleOwner) {
            mHistoriesCount = it
            if (mHistoriesCount?.getHistoriesCountResult != null) {
                setClinicalHistory(mHistoriesCount!!.getHistoriesCountResult!!)
                mChildItems.mHistoriesCount = mHistoriesCount
            }
            if (shimmerViewHistory != null) pauseShimmer(shimmerViewHistory!!)
            if (rlClinicalHeaderHistory != null) rlClinicalHeaderHistory!!.visibility = View.VISIBLE

        }
    }


    private fun observeInsuranceList() {
        // Decides who an order is billed to. Example: with lookup codes [SelfPay, Insurance,
        // Client] and an active insurance, setBilling gives [Insurance, SelfPay, Client], so the
        // bill-to is "Insurance". With no active insurance it gives [SelfPay, Client], so
        // "SelfPay". For "Insurance", the insurances are then split into primary, secondary and
        // tertiary by priority name, ignoring case.
        mInsuranceViewModel.mGetAllInsuranceResponseList?.observe(viewLifecycleOwner) {
            ClinicaloverviewSingleton.setPatientInsuranceList(it.getInsurancesDetailedListResult)
            mBillingOptionList = getBillingOptionList()

            // With no option yet (the lookup not loaded) nothing is billed to. The flag tells
            // setBilling whether the current tab has any sorted insurances.
            mLabOrderLookup = setBilling(
                mBillingOptionList ?: ArrayList(),
                getSortedListForCurrentTab(it.getInsurancesDetailedListResult, true).isNotEmpty()).firstOrNull()
            if (mLabOrderLookup != null && mLabOrderLookup!!.code != null) {
                OrdersSingleton.setBillTo(mLabOrderLookup!!.code!!)
                val getInsurancesInfo = it.getInsurancesDetailedListResult
                if (mLabOrderLookup!!.code!! == "Insurance" && getInsurancesInfo != null && getInsurancesInfo.size > 0) {
                    val mPriList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("primary") }
                        .collect(Collectors.toList())
                    val mSecList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("secondary") }
                        .collect(Collectors.toList())
                    val mTerList = getInsurancesInfo.stream()
                        .filter { it.priorityInfo?.name?.lowercase().equals("tertiary") }
                        .collect(Collectors.toList())
                    val mPriListActive = getInsurancesInfo.stream()
                        .filter {
                            it.priorityInfo?.name?.lowercase()
                                .equals("primary") && it.status == true
                        }
                        .collect(Collectors.toList())
                    // The first entry of each tier, and the whole tier, go to OrdersSingleton.
                    // ClinicaloverviewSingleton gets the first primary entry, whatever its own
                    // status, provided at least one primary is active.
                    if (mPriList != null && mPriList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesPrimaryResult(mPriList[0])
                        OrdersSingleton.setInsurancesPrimaryListResult(mPriList)
                        if (mPriListActive != null && mPriListActive.isNotEmpty()) {
                            ClinicaloverviewSingleton.setPrimaryInsurance(mPriList[0])
                        }
                    }

                    if (mSecList != null && mSecList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesSecondaryResult(mSecList[0])
                        OrdersSingleton.setInsurancesSecListResult(mSecList)
                    }

                    if (mTerList != null && mTerList.isNotEmpty()) {
                        OrdersSingleton.setInsurancesTertiaryResult(mTerList[0])
                        OrdersSingleton.setInsurancesTerListResult(mTerList)
                    }
                }
            }
            // The activity gets the full insurance reply whatever the bill-to choice was.
            clinicalOverviewActivity.setInsuranceData(it)

        }
    }

    private fun observeLabOrderLookup() {
        // This observer is tied to the view's lifecycle. Each call replaces the earlier observer.
        mOrderViewModel.mLabOrderLookupResult.removeObservers(viewLifecycleOwner)
        mOrderViewModel.mLabOrderLookupResult.observe(viewLifecycleOwner) {
            mLabOrderLookupResult = it
            getInsuranceList()
        }
    }

    private fun observeLabResultDetailsResult() {
        // Stores the lab reply. The merge waits until the radiology reply has also arrived at
        // least once (see isLabResultDone).
        mClinicalOverviewViewModel.mLabResultDetailsResult?.observe(viewLifecycleOwner) {
            mLabResultDetails = it
            isLabResultDone = true
            if (isRadiologyResultDone) {
                makeCommonModelForLabRadResults()
            }
            if (shimmerViewLab != null) pauseShimmer(shimmerViewLab!!)
            if (rlClinicalHeaderLabResults != null)
                rlClinicalHeaderLabResults!!.visibility = View.VISIBLE

        }
    }

    /**
     * Order Recycler View Listing
     * * GET Order APIs response
     */
    private fun observeOrdersList() {
        // Runs only once the binding exists. It is observed with the activity as owner, so it
        // stays registered after this view is gone. A page with a blank itemId replaces the model.
        // With status 200, itemId "0" starts over with the new rows and any other itemId appends
        // them. Any other status only updates the pager options.
        dataBindingUtil()?.run {
            getOrdersListAdapter().observe(requireActivity(), {
                it.data.let { result ->
                    resetPaginationData()
                    hideProgress()
                    if (it.itemId.isNullOrBlank()) {
                        orderModel = it
                    } else if (it.statusCode == 200) {
                        if (it.itemId == "0") {
                            orderModel =
                                OrderModel(
                                    true, orderModel!!?.viewPagerOptions, result
                                )
                        } else {
                            // The next page's rows are appended to the rows already held, then
                            // wrapped in a fresh model marked loaded.
                            result.forEach { model -> orderModel?.data?.add(model) }
                            orderModel = OrderModel(true, orderModel?.viewPagerOptions, orderModel!!.data)
                        }
                    } else {
                        orderModel?.viewPagerOptions = it.viewPagerOptions
                    }
                    if (!orderModel?.data.isNullOrEmpty()) {
                        tvClinicalOrderNoOrders?.visibility = View.GONE
                    } else {
                        tvClinicalOrderNoOrders?.visibility = View.VISIBLE
                    }
                    // A new adapter is built for every page over all rows so far.
                    val mOrderAdapter = orderModel?.data?.let {
                        OrdersAdapter(
                            requireContext(), this@ClinicalOverviewListFragment,
                            orderModel, nestedScrollOrders, it
                        )
                    }
                    mOrderAdapter?.run {
                        // Each page adds another scroll listener to the same list.
                        rvClinicalOrderListing.addOnScrollListener(
                            recyclerViewScrollListener(
                                OrdersAdapter.mFetchingStatusFlag, this
                            )
                        )
                        if (recyclerViewType != null) {
                            if (recyclerViewType == "Lab") {
                                logEvent("CO_LabOrders_lst", "Clinical_Overview_Screen")
                            } else {
                                logEvent("CO_RadOrders_lst", "Clinical_Overview_Screen")
                            }
                        }
                    }
                    rvClinicalOrderListing.adapter = mOrderAdapter
                }
            })
        }
    }

    private fun observePatientClinicalNotesResult() {
        // The reply is taken once per event. mChildItems gets clones for its plain and filtered
        // copies, so later filtering there does not change mPatientClinicalNotes.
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
                rlClinicalHeaderProviderNote?.visibility = View.VISIBLE
            }
        }
    }

    private fun observePatientClinicalVitalList() {
        // Elvis binds tighter than "<", so this reads (size ?: 0) < perPage. With 15 rows the page
        // is not the last, with 7 it is, and a missing list counts as 0, so also the last.
        mClinicalOverviewViewModel.mPatientClinicalVitalList?.observe(viewLifecycleOwner) { result ->
            isLastPageVitals = result.getPatientClinicalVitalListResult?.size ?: 0 < perPage
            setPaginationDataForVitals(result.getPatientClinicalVitalListResult)
            mChildItems.mPatientClinicalVital = mPatientClinicalVital
            ClinicaloverviewSingleton.patientVitalList =
                mPatientClinicalVital.getPatientClinicalVitalListResult
            setClinicalVitals(mPatientClinicalVital.getPatientClinicalVitalListResult)
            clinicalOverviewListBinding.shimmerViewVitals.pauseShimmer()
            clinicalOverviewListBinding.mProgressBarVitals.visibility = View.GONE

            rlClinicalHeaderVital?.visibility = View.VISIBLE
            isLoadingVitals = false
        }
    }

    private fun observePatientVitalRangesModel() {
        // The !! throws if the reply has no ranges.
        mClinicalOverviewViewModel.mPatientVitalRangesModel?.observe(viewLifecycleOwner) { result ->
            mPatientVitalRanges = result
            mChildItems.mPatientVitalRanges = mPatientVitalRanges
            mClinicalOverviewAdapter?.setVitalRanges(result.getPatientVitalRangesResult!!)
        }
    }

    private fun observeProviderNoteAppointmentsResult() {
        // Kept in ProviderNoteSingleton for the note screens as well.
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) { result ->
            mProviderNoteAppointments = result
            ProviderNoteSingleton.providerNoteAppointmentsResult = result
        }
    }

    private fun observePatientDiagnosesResultModel() {
        // ClinicaloverviewSingleton.patientDxList gets the full list; only active diagnoses go to
        // the card. The "as" cast relies on filter returning an ArrayList, which the standard
        // library's implementation does.
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel.observe(viewLifecycleOwner) { result ->
            mPatientDiagnosesResult = result
            result.getPatientDiagnosesResult?.let { ClinicaloverviewSingleton.patientDxList = it }
            // Only diagnoses whose status is "active" are shown
            val res = result.getPatientDiagnosesResult?.filter {
                it.statusString?.lowercase().equals("active")
            } as ArrayList<GetPatientDiagnosesResult>? ?: ArrayList()
            setClinicalDiagnoses(res)
            clinicalSubCategoriesAdapter?.setPatientDiagnoses(res)
            clinicalSubCategoriesAdapter?.notifyDataSetChanged()
            updateDiagnosesSubtitleView(res)
            mPatientDiagnosesResultFiltered = res

            shimmerViewDiagnoses?.pauseShimmer()
            rlClinicalHeaderDiagnoses?.visibility = View.VISIBLE
        }
    }

    private fun observePatientDiagnosesStatus() {
        // Any non-null reply reloads the diagnoses, so the changed status shows on the card.
        mDiagnosesViewModel.mChangePatientDiagnosisStatus?.observe(viewLifecycleOwner) { result ->
            mPatientDiagnosisStatus = result
            result?.let { getPatientDiagnoses() }
        }
    }

    private fun observePatientProfile() {
        // Fills the patient fields here and then asks the activity to refresh its own header.
        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { result ->
            setPatientData(result)
            clinicalOverviewActivity.setPatientData()
        }
    }

    private fun observeRadiologyDetailsResult() {
        // Stores the radiology reply. The merge waits until the lab reply has also arrived at
        // least once.
        mClinicalOverviewViewModel.mRadiologyDetailsResult?.observe(viewLifecycleOwner) {
            mRadiologyDetails = it
            isRadiologyResultDone = true
            when {
                isLabResultDone -> makeCommonModelForLabRadResults()
            }
            shimmerViewRadiology?.pauseShimmer()
        }
    }

    private fun observeRadiologyList() {
        // peekContent reads the event without marking it handled. The first radiology lab becomes
        // the singleton's default; a null or empty list keeps the earlier one.
        mOrderViewModel.mRadiologyListResult.observe(viewLifecycleOwner, Observer {
            val mRadiologyListResult = it.peekContent()
            this.mRadiologyListResult = mRadiologyListResult
            mRadiologyLabResult = mRadiologyListResult.getRadiologyLabListResult?.getOrNull(0)
            mRadiologyLabResult?.let { result ->
                OrdersSingleton.setRadiologyItem(result)
            }
            OrdersSingleton.setMRadiologyList(this.mRadiologyListResult?.getRadiologyLabListResult)
        })
    }


    private fun observeServicesError() {
        // These observers are bound to the view's lifecycle, so they stop receiving errors once
        // this fragment's view is gone.
        (mPatientProfileViewModel.errorService as LiveData<Throwable>).observe(viewLifecycleOwner, Observer {
            try {
                it.toString()
                // An empty or null message falls back to the generic text.
                notify(
                    if (!it.message.isNullOrEmpty())
                        it.message!!
                    else
                        getString(R.string.something_went_wrong_message)
                )
                mPatientProfileViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // A null message makes the !! throw. The catch absorbs it, so no notice is shown and the
        // state is not reset to DONE.
        mMedicationViewModel.errorService.observe(viewLifecycleOwner, Observer {
            try {
                mProgressBar?.visibility = View.GONE
                it.toString()
                notify(
                    if (it.message!!.isNotEmpty())
                        it.message!!
                    else
                        getString(R.string.something_went_wrong_message)
                )
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun observeUpdateAllergyStatus() {
        // A non-null reply reloads the allergy list, which rebuilds the subtitle and the sub-list.
        mClinicalOverviewViewModel.mUpdateAllergyStatus.observe(viewLifecycleOwner, Observer {
            mUpdateAllergyStatusResponse = it
            if (mUpdateAllergyStatusResponse != null) getPatientAllergyList()
        })
    }

    /**
     * Collapses everything, sends every request again and stops the refresh spinner at once,
     * without waiting for any reply.
     */
    private fun onPullDownRefresh() {
        clinicalOverviewActivity.setPullDownInActive()
        hideLayouts()
        initRequiredApiCalls()
        mClinicalSwipeRefresh?.isRefreshing = false
    }

    private fun onArrowLeftClick() {
        clinicalOverviewActivity.setPullDownInActive()
        navigateAdapterToLeft()
    }

    private fun onArrowRightClick() {
        clinicalOverviewActivity.setPullDownInActive()
        navigateAdapterToRight()
    }



    /**
     * Without the addLabOrders setting, a message appears instead of the orders sheet.
     */
    private fun onAddOrderClick() {
        clinicalOverviewActivity.setPullDownInActive()
        if(userSettingsUtils.addLabOrders){
            OrdersBottomSheet(this).show(parentFragmentManager, "OrdersBottomSheet")
        }
        else {
            AppDialogInterface.INSTANCE.showMessage(
                requireContext(), "Permission Not Granted",
                "You do not have the permissions to place an order. Please contact your practice administrator."
            )
        }
    }

    /**
     * The chosen sheet title picks the status number sent for the allergy. "Other" first asks for
     * a comment in a dialog, which then sends status 3.
     */
    private fun patientAllergyResult(title: String, result: GetPatientAllergyListResult) {
        // result.id as text, so a missing id is sent as "null".
        val mAllergyId = result.id.toString()
        when (title) {
            getString(R.string.title_resolved) -> {
                logEvent("CO_Allergies_Resolved_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(4, mAllergyId))
            }
            getString(R.string.title_inactive) -> {
                logEvent("CO_Allergies_Inactive_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(1, mAllergyId))
            }
            getString(R.string.title_erroneous) -> {
                logEvent("CO_Allergies_Erroneous_A", "Clinical_Overview_Screen")
                callAllergyRejectWithReason(updateAllergyStatusBody(2, mAllergyId))
            }
            getString(R.string.title_others) -> {
                logEvent("CO_Allergies_Other_A", "Clinical_Overview_Screen")
                setOthersForAllergyStatusDialog(updateAllergyStatusBody(3, mAllergyId))
            }
        }
    }

    /**
     * The title itself is sent as the reason. For "Other", a dialog asks for a reason first.
     */
    private fun patientDiagnosesResult(title: String, result: GetPatientDiagnosesResult) {
        val mDiagnosesId =
            result.patientDiagnosesId
        when (title) {
            getString(R.string.title_resolved) -> {
                logEvent("CO_Diagnosis_Resolved_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.ruled_out) -> {
                logEvent("CO_Diagnosis_RuledOut_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_inactive) -> {
                logEvent("CO_Diagnosis_Inactive_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_erroneous) -> {
                logEvent("CO_Diagnosis_Erroneous_A", "Clinical_Overview_Screen")
                changePatientDiagnosesStatus(
                    updateDiagnosesStatusBody(
                        title,
                        mDiagnosesId.toString()
                    )
                )
            }
            getString(R.string.title_others) -> {
                logEvent("CO_Diagnosis_Other_A", "Clinical_Overview_Screen")
                setOthersStatusDialog(mDiagnosesId.toString())
            }
        }
    }

    private fun prepareLoginUser(): LoggedInUser {
        return androidApplication.loggedInUser
    }

    /**
     * Wraps the logged-in user for the location and provider-resource requests.
     */
    private fun prepareLoginUserModel(): LoggedInUserModel {
        val model = LoggedInUserModel()
        model.loggedInUser = prepareLoginUser()
        return model
    }

    private fun registerHeadings(view: View?) {
        headingVitals = view?.findViewById(R.id.headingVitals)
        headingAllergy = view?.findViewById(R.id.headingAllergy)
        headingHistory = view?.findViewById(R.id.headingHistory)
        headingDiagnoses = view?.findViewById(R.id.headingDiagnoses)
        headingRadiology = view?.findViewById(R.id.headingRadiology)
        headingLabResults = view?.findViewById(R.id.headingLabResults)
        headingMedications = view?.findViewById(R.id.headingMedications)

        headingSubtitleVitals = view?.findViewById(R.id.headingSubtitleVitals)
        headingSubtitleAllergy = view?.findViewById(R.id.headingSubtitleAllergy)
        headingSubtitleHistory = view?.findViewById(R.id.headingSubtitleHistory)
        headingSubtitleDiagnoses = view?.findViewById(R.id.headingSubtitleDiagnoses)
        headingSubtitleRadiology = view?.findViewById(R.id.headingSubtitleRadiology)
        headingSubtitleLabResults = view?.findViewById(R.id.headingSubtitleLabResults)
        headingSubtitleMedications = view?.findViewById(R.id.headingSubtitleMedications)
        headingSubtitleProviderNote = view?.findViewById(R.id.headingSubtitleProviderNote)
    }

    private fun registerImageViews(view: View?) {
        // The arrows are LinearLayouts despite their iv names; their click listeners are set in
        // onViewCreated.
        ivArrowLeft = view?.findViewById(R.id.llArrowLeft)
        ivArrowRight = view?.findViewById(R.id.llIvArrowRight)
        ivPatientProfile = view?.findViewById(R.id.ivUserImage)
        ivAddIconVitals = view?.findViewById(R.id.ivAddIconVitals)
        ivItemIconVitals = view?.findViewById(R.id.ivItemIconVitals)
        ivAddIconHistory = view?.findViewById(R.id.ivAddIconHistory)
        ivItemIconAllergy = view?.findViewById(R.id.ivItemIconAllergy)
        ivItemIconHistory = view?.findViewById(R.id.ivItemIconHistory)
        ivAddIconRadiology = view?.findViewById(R.id.ivAddIconRadiology)
        ivAddIconDiagnoses = view?.findViewById(R.id.ivAddIconDiagnoses)
        ivItemIconDiagnoses = view?.findViewById(R.id.ivItemIconDiagnoses)
        ivAddIconLabResults = view?.findViewById(R.id.ivAddIconLabResults)
        ivItemIconRadiology = view?.findViewById(R.id.ivItemIconRadiology)
        rlAddIconMed = view?.findViewById(R.id.rlAddIconMed)
        ivItemIconLabResults = view?.findViewById(R.id.ivItemIconLabResults)
        ivAddIconProviderNote = view?.findViewById(R.id.ivAddIconProviderNote)
        ivItemIconMedications = view?.findViewById(R.id.ivItemIconMedications)
        ivItemIconProviderNote = view?.findViewById(R.id.ivItemIconProviderNote)
    }

    /**
     * Looks views up in mView, not in the view passed to registerLayouts, so mView must be set by
     * then. rlClinicalHeaderVital and rlClinicalHeaderVitals are looked up by the same id, so both
     * refer to one view.
     */
    private fun registerInnerRelativeViews() {

        rlClinicalHeaderVital = mView?.findViewById(R.id.rlClinicalHeaderVitals)
        rlClinicalHeaderAllergy = mView?.findViewById(R.id.rlClinicalHeaderAllergy)
        rlClinicalHeaderHistory = mView?.findViewById(R.id.rlClinicalHeaderHistory)
        rlClinicalHeaderRadiology = mView?.findViewById(R.id.rlClinicalHeaderRadiology)
        rlClinicalHeaderDiagnoses = mView?.findViewById(R.id.rlClinicalHeaderDiagnoses)
        rlClinicalHeaderLabResults = mView?.findViewById(R.id.rlClinicalHeaderLabResults)
        rlClinicalHeaderOrder = mView?.findViewById(R.id.rlClinicalHeaderOrder)
        rlClinicalHeaderMedications = mView?.findViewById(R.id.rlClinicalHeaderMedications)
        rlClinicalHeaderProviderNote = mView?.findViewById(R.id.rlClinicalHeaderProviderNote)

        // Order Heading Element and Actions (H)
        headingOrder = mView?.findViewById(R.id.headingOrder)
        headingSubtitleOrder = mView?.findViewById(R.id.headingSubtitleOrder)
        ivItemIconOrder = mView?.findViewById(R.id.ivItemIconOrder)
        ivAddIconOrder = mView?.findViewById(R.id.ivAddIconOrder)
        rvClinicalSubCategoriesOrder =
            mView?.findViewById(R.id.rvClinicalSubCategoriesOrder)
        rlClinicalHeaderOrderHeader = mView?.findViewById(R.id.rlClinicalHeaderOrderHeader)
        rlShowAllViewOrder = mView?.findViewById(R.id.rlShowAllViewOrder)
        viewSeparatorOrdersRv = mView?.findViewById(R.id.viewSeparatorOrdersRv)
        viewSeparatorMedicationRv = mView?.findViewById(R.id.viewSeparatorMedicationRv)

        // A new OrderUtil each time the views are registered.
        orderUtil = OrderUtil()
    }

    private fun registerLayouts(view: View?) {
        llArrowRight = view?.findViewById(R.id.llArrowRight)
        llVitalHeaders = view?.findViewById(R.id.llVitalHeaders)
        rlAddIconAllergy = view?.findViewById(R.id.rlAddIconAllergy)
        rlAddIconDiagnoses = view?.findViewById(R.id.rlAddIconDiagnoses)
        llVitalHeadersArrow = view?.findViewById(R.id.llVitalHeadersArrow)
        rlShowAllViewVitals = view?.findViewById(R.id.rlShowAllViewVitals)
        llChildTitlesVitals = view?.findViewById(R.id.llChildTitlesVitals)
        rlShowAllViewAllergy = view?.findViewById(R.id.rlShowAllViewAllergy)
        rlAddIconProviderNote = view?.findViewById(R.id.rlAddIconProviderNote)

        rlClinicalHeaderVitals = view?.findViewById(R.id.rlClinicalHeaderVitals)
        rlShowAllViewDiagnoses = view?.findViewById(R.id.rlShowAllViewDiagnoses)
        rlShowAllViewRadiology = view?.findViewById(R.id.rlShowAllViewRadiology)
        rlShowAllViewLabResults = view?.findViewById(R.id.rlShowAllViewLabResults)
        rlShowAllViewMedications = view?.findViewById(R.id.rlShowAllViewMedications)
        rlShowAllViewProviderNotes = view?.findViewById(R.id.rlShowAllViewProviderNotes)

        rlClinicalHeaderVitalsHeader = view?.findViewById(R.id.rlClinicalHeaderVitalsHeader)
        llClinicalSubCategoriesVitals =
            view?.findViewById(R.id.llClinicalSubCategoriesVitals)

        rlClinicalHeaderAllergyHeader = view?.findViewById(R.id.rlClinicalHeaderAllergyHeader)
        rlClinicalHeaderHistoryHeader = view?.findViewById(R.id.rlClinicalHeaderHistoryHeader)
        rlClinicalHeaderDiagnosesHeader =
            view?.findViewById(R.id.rlClinicalHeaderDiagnosesHeader)
        rlClinicalHeaderRadiologyHeader =
            view?.findViewById(R.id.rlClinicalHeaderRadiologyHeader)
        rlClinicalHeaderLabResultsHeader =
            view?.findViewById(R.id.rlClinicalHeaderLabResultsHeader)
        rlClinicalHeaderMedicationsHeader =
            view?.findViewById(R.id.rlClinicalHeaderMedicationsHeader)
        rlClinicalHeaderProviderNoteHeader =
            view?.findViewById(R.id.rlClinicalHeaderProviderNoteHeader)
        // "Show all" for allergies starts hidden; it is not made visible anywhere in this
        // fragment.
        rlShowAllViewAllergy?.visibility = View.GONE

        registerInnerRelativeViews()
    }

    private fun registerRecyclerViews(view: View?) {
        rvClinicalSubCategoriesVitals = view?.findViewById(R.id.rvClinicalSubCategoriesVitals)
        rvClinicalSubCategoriesAllergy = view?.findViewById(R.id.rvClinicalSubCategoriesAllergy)
        this.rvClinicalSubCategoriesHistory =
            view?.findViewById(R.id.rvClinicalSubCategoriesHistory)
        rvClinicalSubCategoriesRadiology =
            view?.findViewById(R.id.rvClinicalSubCategoriesRadiology)
        this.rvClinicalSubCategoriesDiagnoses =
            view?.findViewById(R.id.rvClinicalSubCategoriesDiagnoses)
        rvClinicalSubCategoriesLabResults =
            view?.findViewById(R.id.rvClinicalSubCategoriesLabResults)
        this.rvClinicalSubCategoriesMedications =
            view?.findViewById(R.id.rvClinicalSubCategoriesMedications)
        this.rvClinicalSubCategoriesProviderNote =
            view?.findViewById(R.id.rvClinicalSubCategoriesProviderNote)
    }

    private fun registerShimmerViews(view: View?) {
        this.shimmerViewPn = view?.findViewById(R.id.shimmer_view_pn)
        this.shimmerViewMed = view?.findViewById(R.id.shimmer_view_med)
        this.shimmerViewLab = view?.findViewById(R.id.shimmer_view_labs)
        this.shimmerViewHistory = view?.findViewById(R.id.shimmer_view_history)
        this.shimmerViewAllergy = view?.findViewById(R.id.shimmer_view_allergies)
        this.shimmerViewDiagnoses = view?.findViewById(R.id.shimmer_view_diagnoses)
        this.shimmerViewRadiology = view?.findViewById(R.id.shimmer_view_radiology)
        this.shimmerViewOrder = view?.findViewById(R.id.shimmer_view_orders)
    }

    private fun registerTextViews(view: View?) {
        tvBP = view?.findViewById(R.id.tvBP)
        tvDate = view?.findViewById(R.id.tvDate)
        tvPatientName = view?.findViewById(R.id.tvUsername)
        tvSubtitle = view?.findViewById(R.id.tvAgeAndAccount)
        tvShowAllVitals = view?.findViewById(R.id.tvShowAllVitals)
        tvAppointmentTitle = view?.findViewById(R.id.tvAppointmentTitle)
        tvAppointmentDetails = view?.findViewById(R.id.tvAppointmentDetails)
        this.headingProviderNote = view?.findViewById(R.id.headingProviderNote)
        mProgressBar = view?.findViewById(R.id.progressBar)

        registerHeadings(view)
    }

    private fun registerVerticalViews(view: View?) {
        this.verticalViewBP = view?.findViewById(R.id.verticalViewBP)
        this.verticalViewBMI = view?.findViewById(R.id.verticalViewBMI)
        this.verticalViewTemp = view?.findViewById(R.id.verticalViewTemp)
        this.verticalViewResp = view?.findViewById(R.id.verticalViewResp)
        this.verticalViewPulse = view?.findViewById(R.id.verticalViewPulse)
        this.verticalViewWeight = view?.findViewById(R.id.verticalViewWeight)
        this.verticalViewHeight = view?.findViewById(R.id.verticalViewHeight)
    }

    private fun resetPaginationData() {
        // Back to page 1 with both flags cleared. The vitals list is cleared in place, so
        // mChildItems and the singleton, which hold the same list object, are emptied too. The
        // adapter is cleared as well. When the list is already empty, only the page and flags
        // change.
        setOffsetOfList(1)
        isLoadingVitals = false
        isLastPageVitals = false

        if (!mPatientClinicalVital.getPatientClinicalVitalListResult.isNullOrEmpty()) {
            mPatientClinicalVital.getPatientClinicalVitalListResult?.clear()
            mChildItems.mPatientClinicalVital = mPatientClinicalVital

            /* SINGLE TON */
            ClinicaloverviewSingleton.patientVitalList =
                mPatientClinicalVital.getPatientClinicalVitalListResult

            rvClinicalSubCategoriesVitals?.smoothScrollToPosition(0)
            mVitalsMainAdapter.clearData()
        }
    }

    private fun roundOffDecimal(number: Double): String {
        // CEILING rounds up to two places, and the pattern has no leading zero. So 22.142 becomes
        // "22.15", 0.5 becomes ".50" and 0.0 becomes ".00", which is one of the values
        // setHeadingForBMI treats as no BMI. The separator follows the default locale.
        val df = DecimalFormat("####.00")
        df.roundingMode = RoundingMode.CEILING

        return df.format(number)
    }

    //Driver method for create provider note button
    private fun runCreateProviderNoteFlow() {
        // Logs the add tap before checking the practice settings.
        logEvent("CO_ProviderNote_Add_A", "Clinical_Overview_Screen")

        // Creating a provider note needs practice settings. Without them the user only sees a
        // generic message.
        // The flow's visit-reason step reads the user's rights from ProviderNoteSingleton, which
        // the appointment entries fill the same way.
        ProviderNoteSingleton.setUserRights(DashboardSingleton.userRights)
        if (DashboardSingleton.practiceSettings != null)
            createProviderNoteFlow()
        else
            notify("Something went wrong!")
    }

    private fun runGeneralFragmentActivity(fragName: String, mode: Boolean) {
        // Opens a screen inside GeneralFragmentActivity with request code 111. data1 carries the
        // allergies, diagnoses and current medications that the screen checks against; data2 is
        // the mode flag ("Add" passes false, "Prescribe" passes true). A failure is only printed.
        try {
            var data: MedicationInteractionRequest? = null
            data = MedicationInteractionRequest()
            data.allergiesList = ClinicaloverviewSingleton.allergyListForMedication
            data.diagnosisList = ClinicaloverviewSingleton.dxListForMedication
            data.currentDrugData = mChildItems.mCurrentMedicationFiltered
            data.loggedInUser = this.androidApplication.loggedInUser
            data.patientData = com.cyvimex.avalon.core.models.medication.request.PatientData(patientDetails?.patientId)

            val i = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", this.patientDetails)
                .putExtra("frag_name", fragName)
                .putExtra("data1", data)
                .putExtra("data2", mode)

            startActivityForResult(i, 111)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAllergiesVisibility(
        showAllViewVisibility: Int,
        subTextVisibility: Int,
        recyclerViewVisibility: Int
    ) {
        // Argument order: show-all link, subtitle, list.
        rlShowAllViewAllergy?.visibility = showAllViewVisibility
        headingSubtitleAllergy?.visibility = subTextVisibility
        rvClinicalSubCategoriesAllergy?.visibility = recyclerViewVisibility
    }

    private fun runGeneralFragmentActivityFromPres(name: String) {
        // The intent sends the picked medication's request from getMedicationBody as data1, plus
        // an empty data4. Request code 111, as in runGeneralFragmentActivity.
        try {
            val mMedicationBody = MedicationInteractionRequest()
            mMedicationBody.allergiesList =
                ClinicaloverviewSingleton.allergyListForMedication
            mMedicationBody.diagnosisList = ClinicaloverviewSingleton.dxListForMedication
            mMedicationBody.currentDrugData =
                ClinicaloverviewSingleton.patientMedicationList
            mMedicationBody.loggedInUser = androidApplication.loggedInUser
            mMedicationBody.patientData = MedicationPatientData(patientDetails?.patientId)
            startActivityForResult(
                Intent(requireActivity(), GeneralFragmentActivity::class.java)
                    .putExtra("data", patientDetails)
                    .putExtra("frag_name", name)
                    .putExtra("data1", getMedicationBody())
                    .putExtra("data4", ""), 111
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setBilling(
        dataList: ArrayList<GetLabOrderLookupResult>,
        from: Boolean
    ): ArrayList<GetLabOrderLookupResult> {
        // Example: [SelfPay, Insurance, Client, Insurance] with from true gives [Insurance,
        // SelfPay, Client]. Only the first Insurance entry returns, at the top. With from false,
        // every Insurance entry is dropped.
        val updatedList = ArrayList<GetLabOrderLookupResult>()
        for (item in dataList) {
            if (item.code != "Insurance") {
                updatedList.add(item)
            }
        }
        // Puts the first Insurance entry at the top of the list
        if (from) {
            val insuranceList = ArrayList<GetLabOrderLookupResult>()
            for (item in dataList) {
                if (item.code == "Insurance") {
                    insuranceList.add(item)
                }
            }

            if (!insuranceList.isNullOrEmpty())
                updatedList.add(0, insuranceList[0])
        }

        return updatedList
    }

    private fun setClinicalAdapterListingOrder() {
        // Column labels in display order.
        mOrderList.add(0, "Date");
        mOrderList.add(1, "BP");
        mOrderList.add(2, "Temp");
        mOrderList.add(3, "Pulse");
        mOrderList.add(4, "Resp");
        mOrderList.add(5, "Weight");
        mOrderList.add(6, "BMI");
        mOrderList.add(7, "Height");
    }

    private fun setClinicalAllergies(patientAllergyList: ArrayList<GetPatientAllergyListResult>) {
        // All three listeners are set again on every reply. The header listener captures this
        // list, so it expands with the data of the last call.
        headingAllergy?.text = "Allergies"
        ivItemIconAllergy?.setImageResource(R.drawable.allergies)
        rlAddIconAllergy?.setOnClickListener { onAllergiesAddClick() }
        rlShowAllViewAllergy?.setOnClickListener {
            onAllergiesShowAllClick()
        }
        rlClinicalHeaderAllergyHeader?.visibility = View.VISIBLE
        rlClinicalHeaderAllergyHeader?.setOnClickListener {
            onAllergiesHeaderClick(patientAllergyList)
        }
        updateAllergiesSubtitleView(patientAllergyList)
    }

    private fun onAllergiesHeaderClick(patientClinicalVitalListResult: ArrayList<GetPatientAllergyListResult>) {
        clinicalOverviewActivity.setPullDownInActive()
        // Expands only when the card is collapsed, there are allergies and NKDA is exactly false.
        // A null NKDA status, for example before the reply, keeps it collapsed.
        if (rvClinicalSubCategoriesAllergy?.visibility == View.GONE && patientClinicalVitalListResult.size > 0 && mPatientAllergyList?.nkdaStatus == false) {
            logEvent("CO_Allergies_Expand_A", "Clinical_Overview_Screen")
            setAllergiesVisibility(View.GONE, View.GONE, View.VISIBLE)
            setSubCategoriesAdapter(rvClinicalSubCategoriesAllergy!!, itemViewPatientAllergyList)
        } else {
            setAllergiesVisibility(View.GONE, View.VISIBLE, View.GONE)
        }
    }

    private fun onAllergiesAddClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Allergies_Add_A", "Clinical_Overview_Screen")
        // The !! throws if the add icon is tapped before the allergy reply arrives.
        replaceFragmentUtil(AllergiesTabFragment.newInstance(mPatientAllergyList!!))
    }

    private fun onAllergiesShowAllClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Allergies_Show_ALl", "Clinical_Overview_Screen")
        replaceFragmentUtil(AllergiesTabFragment.newInstance())
    }

    private fun setClinicalDiagnoses(patientDiagnosesListResult: ArrayList<GetPatientDiagnosesResult>?) {
        headingDiagnoses?.text = "Diagnoses"
        ivItemIconDiagnoses?.setImageResource(R.drawable.diagnoses)
        rlAddIconDiagnoses?.setOnClickListener { onDiagnosesAddClick() }
        rlShowAllViewDiagnoses?.setOnClickListener {
            onDiagnosesShowAllClick()
        }
        updateDiagnosesSubtitleView(patientDiagnosesListResult)
        rlClinicalHeaderDiagnosesHeader?.visibility = View.VISIBLE
        // The header listener captures this list, which is the active diagnoses.
        rlClinicalHeaderDiagnosesHeader?.setOnClickListener {
            onDiagnosesHeaderClick(patientDiagnosesListResult)
        }
    }


    private fun setClinicalHistory(historyCountResult: GetHistoriesCountResult?) {
        // The header listener captures these counts. The add icon only clears the pull-down state.
        headingHistory?.text = "History"
        ivItemIconHistory?.setImageResource(R.drawable.history)
        ivAddIconHistory?.setOnClickListener {
            onHistoryAddIconClick()
        }
        rlClinicalHeaderHistoryHeader?.visibility = View.VISIBLE
        rlClinicalHeaderHistoryHeader?.setOnClickListener {
            onHistoryViewClick(historyCountResult, it)
        }
        rvClinicalSubCategoriesHistory?.visibility = View.GONE

        // Builds the subtitle from the history categories that have entries
        historyCountResult?.let {
            var titles = ""
            // Every count uses !!, so a null count in the reply throws. For example, birth 2 and
            // social 1 build "Birth, Social, ", which PatientUtil.removeLastCharacter trims before
            // display.
            if (it.birth!! > 0) titles += "Birth, "
            if (it.family!! > 0) titles += "Family, "
            if (it.medical!! > 0) titles += "Medical, "
            if (it.obgyn!! > 0) titles += "OB/Gyn, "
            if (it.precaution!! > 0) titles += "Precaution, "
            if (it.social!! > 0) titles += "Social, "
            if (it.surgery!! > 0) titles += "Surgical, "

            titles = PatientUtil.removeLastCharacter(titles)
            if (titles.isNotEmpty()) {
                headingSubtitleHistory?.visibility = View.VISIBLE
                headingSubtitleHistory?.text = titles
                ivAddIconHistory?.visibility = View.VISIBLE
                // With history present, the add icon becomes a tinted grey arrow. Without it, the
                // icon is hidden and the empty text shown.
                ivAddIconHistory?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.arrow_right_grey
                    )
                )
                ivAddIconHistory?.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.tabIndicatorColor
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                ivAddIconHistory?.visibility = View.GONE
                headingSubtitleHistory?.visibility = View.VISIBLE
                headingSubtitleHistory?.text = context?.getString(R.string.no_history_exist)
            }
        }
    }


    private fun onDiagnosesAddClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Diagnosis_Add_A", "Clinical_Overview_Screen")
        // "NON_TAB_VIEW" from the add icon, "TAB_VIEW" from show-all and from the header when
        // empty.
        addFragmentUtil(ShowAllDiagnosesFragment.newInstance("NON_TAB_VIEW"))
    }


    private fun onDiagnosesShowAllClick() {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_Diagnosis_ShowAll_A", "Clinical_Overview_Screen")
        addFragmentUtil(ShowAllDiagnosesFragment.newInstance("TAB_VIEW"))
    }

    private fun onHistoryViewClick(historyCountResult: GetHistoriesCountResult?, view: View) {
        clinicalOverviewActivity.setPullDownInActive()
        logEvent("CO_History_View_A", "Clinical_Overview_Screen")
        // Opens the history detail (item type 5) only when some count is positive. The !! throws
        // if the counts are missing.
        historyCountResult!!.let { counts ->
            if (counts.birth!! > 0 || counts.family!! > 0 || counts.medical!! > 0 || counts.obgyn!! > 0 || counts.precaution!! > 0 || counts.social!! > 0 || counts.surgery!! > 0)
                onItemClick(-1, view, counts, itemViewHistoriesCount)
        }
    }

    private fun onHistoryAddIconClick() {
        clinicalOverviewActivity.setPullDownInActive()
    }

    private fun onDiagnosesHeaderClick(patientDiagnosesListResult: ArrayList<GetPatientDiagnosesResult>?) {
        clinicalOverviewActivity.setPullDownInActive()
        // Expands a collapsed card with active diagnoses. A tap on an expanded card collapses it,
        // and a tap with an empty list opens the full diagnoses view.
        if (rvClinicalSubCategoriesDiagnoses?.visibility == View.GONE && patientDiagnosesListResult?.isNotEmpty() == true) {
            logEvent("CO_Diagnosis_Expand_A", "Clinical_Overview_Screen")
            setDiagnosesVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
            setSubCategoriesAdapter(rvClinicalSubCategoriesDiagnoses!!, itemViewPatientDiagnosesResult)
        } else {
            setDiagnosesVisibility(View.GONE, View.VISIBLE, View.GONE)

            if (patientDiagnosesListResult?.isEmpty() == true) {
                addFragmentUtil(ShowAllDiagnosesFragment.newInstance("TAB_VIEW"))
            }
        }
    }

    private fun setClinicalLabResults(list: ArrayList<LabRadiologyCommonModel>) {


        headingLabResults?.text = "Results"
        ivItemIconLabResults?.setImageResource(R.drawable.lab_result)
        rlShowAllViewLabResults?.setOnClickListener { onLabResultsShowAllClick(this, list, it) }
        var noOFReviews = ""
        var noItems = 0
        var criticalNotiONcount = 0
        val totalReviews: Int
        if (list.size > 0) {
            for (item in list) {
                // Counts every result whose flag is not true, whatever criticality it has.
                if (item.isResultAcknowledged != true)
                    noItems++
                if (item.criticality == "critical")
                    criticalNotiONcount++
            }
            totalReviews = noItems
            if (totalReviews > 0) {
                if (rvClinicalSubCategoriesLabResults?.visibility == View.GONE) {
                    headingSubtitleLabResults?.visibility = View.VISIBLE
                    rlShowAllViewLabResults?.visibility = View.GONE
                }
                noOFReviews = if (totalReviews == 1) {
                    "$totalReviews Pending Review"
                } else {
                    "$totalReviews Pending Reviews"
                }
            } else {
                noOFReviews = context?.getString(R.string.no_pending_exist).toString()
                headingSubtitleLabResults?.visibility = View.VISIBLE
                rlShowAllViewLabResults?.visibility = View.GONE
            }
            if (criticalNotiONcount >= 1)
                noOFReviews = "$noOFReviews ,$criticalNotiONcount Critical"
            headingSubtitleLabResults?.text = noOFReviews
        } else {
            setLabVisibility(View.GONE, View.VISIBLE, View.GONE)
            headingSubtitleLabResults?.text = context?.getString(R.string.no_lab_result_exist)
        }

        rlClinicalHeaderLabResultsHeader?.setOnClickListener { onLabResultsClick(this, noItems, list, it) }
    }

    private fun setClinicalMedications(list: ArrayList<GetCurrentMedicationResult>?) {
        // items is only the active medications, whose names, comma-joined, make the subtitle. The
        // header listener captures this list, so onMedicationsSubClick can expand only when some
        // medication is active.
        var items = ArrayList<GetCurrentMedicationResult>()
        headingMedications?.text = "Medications"
        ivItemIconMedications?.setImageResource(R.drawable.medications)
        rlAddIconMed?.setOnClickListener { onMedicationsAddClick(this, it) }
        rlShowAllViewMedications?.setOnClickListener { onMedicationsListClick(this, it) }
        // isNullOrEmpty on mCurrentPrescriptionResult treats the prescription model as a
        // collection. Both must be empty for the "no active medication" text to show without
        // filtering.
        if ((list.isNullOrEmpty()) && (mCurrentPrescriptionResult.isNullOrEmpty())) {
            items = ArrayList()
            rlShowAllViewMedications?.visibility = View.GONE
            rvClinicalSubCategoriesMedications?.visibility = View.GONE
            headingSubtitleMedications?.visibility = View.VISIBLE
            headingSubtitleMedications?.text = context?.getString(R.string.no_active_medication_exist)
        } else {

            if (!list.isNullOrEmpty()) {
                items =
                    list.filter { filter -> filter.status == "Active" } as ArrayList<GetCurrentMedicationResult>
            }
            var activeFirstMed = ""
            for (item in items) {
                if (!item.name.isNullOrEmpty()) {
                    activeFirstMed =
                        activeFirstMed + item.name + ", "
                }
            }
            if (items.size > 0) {
                activeFirstMed = PatientUtil.removeLastCharacter(activeFirstMed.toString())
                headingSubtitleMedications?.visibility = View.VISIBLE
                headingSubtitleMedications?.text = activeFirstMed
                rlShowAllViewMedications?.visibility = View.GONE
            } else {

                rlShowAllViewMedications?.visibility = View.GONE
                headingSubtitleMedications?.visibility = View.VISIBLE
                headingSubtitleMedications?.text =
                    context?.getString(R.string.no_active_medication_exist)
            }
        }
        rlClinicalHeaderMedicationsHeader?.setOnClickListener { onMedicationsSubClick(this, items, it) }
    }

    private fun setClinicalOrders(response: OrdersListResponse?) {
        // The orders card uses the radiology icon.
        headingOrder?.text = "Orders"
        ivItemIconOrder?.setImageResource(R.drawable.radiology)
        headingSubtitleOrder?.visibility = View.VISIBLE
        rlShowAllViewOrder?.setOnClickListener { onOrdersShowAllClick(this, it) }
        var noItems = 0
        var noOFReviews = ""
        // Only orders with vStatus "Draft" are counted. Example: 3 orders with 1 draft show "1
        // Draft Order"; 3 orders with none show the no-pending text and hide show-all.
        if (response != null && response.size > 0) {
            for (item in response) {
                if (item.vStatus == "Draft")
                    noItems++
            }
            if (noItems > 0) {
                if (noItems == 1) {
                    noOFReviews = "$noItems Draft Order"
                    headingSubtitleOrder?.text = noOFReviews
                } else {
                    noOFReviews = "$noItems Draft Orders"
                    headingSubtitleOrder?.text = noOFReviews
                }
            } else if (response.size > 0) {
                headingSubtitleOrder?.text = getString(R.string.no_pending_order_exist)
                rlShowAllViewOrder?.visibility = View.GONE
            } else {
                headingSubtitleOrder?.text = getString(R.string.message_no_orders_recorded_yet)
                rlShowAllViewOrder?.visibility = View.GONE
            }
        } else {
            setOrderVisibility(View.GONE, View.VISIBLE, View.GONE)
            headingSubtitleOrder?.text =
                getString(R.string.message_no_orders_recorded_yet)
        }
        // The listener captures this reply and its draft count.
        rlClinicalHeaderOrderHeader?.setOnClickListener { onOrdersHeaderClick(this, response, noItems, it) }
    }

    /**
     * Click on the orders header: expands the orders list when there are drafts,
     * otherwise collapses it; with orders but no drafts it opens the orders tab.
     */
    private fun clinicalOrdersClick(orderData: OrdersListResponse?, draftCount: Int) {
        getClinicalOverviewActivity().setPullDownInActive()

        if (rvClinicalSubCategoriesOrder?.visibility == View.GONE &&
            !orderData.isNullOrEmpty() && draftCount > 0
        ) {
            viewSeparatorOrdersRv?.visibility = View.VISIBLE
            rvClinicalSubCategoriesOrder?.visibility =
                View.VISIBLE
            headingSubtitleOrder?.visibility = View.GONE
            rlShowAllViewOrder?.visibility = View.VISIBLE
            setOrdersAdapter(orderData)
        } else {
            viewSeparatorOrdersRv?.visibility = View.GONE
            rvClinicalSubCategoriesOrder?.visibility =
                View.GONE
            rlShowAllViewOrder?.visibility = View.GONE
            headingSubtitleOrder?.visibility = View.VISIBLE
        }
        // The !! throws when orderData is null. With orders but no drafts, the orders tabs open
        // after the collapse.
        if (orderData?.size!! > 0 && draftCount == 0) {
            mSharedPreference.save("tab_order", 0)
            addFragmentUtil(
                OrdersTabFragment.newInstance(
                    "",
                    "",
                )
            )
        }
    }

    /**
     * Provider notes card. The subtitle lists the date of every note in the reply, whose request
     * asked for unsigned notes only, as "Draft - d1, d2".
     */
    @SuppressLint("SetTextI18n")
    private fun setClinicalProviderViewsData(notesResult: ArrayList<GetPatientClinicalNotesResult>?) {
        headingProviderNote?.text = "Provider Notes"
        ivItemIconProviderNote?.setImageResource(R.drawable.provider_notes)

        rlAddIconProviderNote?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            runCreateProviderNoteFlow()
        }

        rlShowAllViewProviderNotes?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            // The !! throws if the activity has no selected patient.
            addFragmentToChildManager(
                ShowAllProviderNotesFragment.newInstance(getSearchPatientProfile()!!)
            )
            logEvent("CO_ProviderNotes_ShowAll_A", "Clinical_Overview_Screen")
        }

        rlClinicalHeaderProviderNoteHeader?.visibility = View.VISIBLE

        rlClinicalHeaderProviderNoteHeader?.setOnClickListener {
            clinicalProviderNoteClick(notesResult)
        }

        if (notesResult.isNullOrEmpty()) {
            setProviderNotesDataVisibility(
                View.GONE,
                View.VISIBLE,
                View.GONE
            )

            headingSubtitleProviderNote?.text = context?.getString(R.string.no_draft_note_exist)
        } else {
            if (notesResult.size > 0) {
                viewAllProviderNotesAdapter?.setDataResults(notesResult)
                var draftDates = ""

                // Each note's formatted date is appended with ", ", and the trailing part is
                // trimmed by PatientUtil.removeLastCharacter.
                notesResult.forEach { notesResultRawData ->
                    draftDates =
                        "$draftDates${notesResultRawData.getFormattedDate()}". plus(", ")
                }
                draftDates = PatientUtil.removeLastCharacter(draftDates)

                // The date list is only written while the card is collapsed, so an expanded card
                // keeps its list showing.
                if (draftDates.isNotEmpty() && rvClinicalSubCategoriesProviderNote?.visibility == View.GONE) {
                    setProviderNotesDataVisibility(
                        View.GONE,
                        View.VISIBLE,
                        View.GONE
                    )
                    headingSubtitleProviderNote?.text =
                        "Draft - $draftDates"
                } else if(draftDates.isEmpty()) {
                    headingSubtitleProviderNote?.text = context?.getString(R.string.no_draft_note_exist)
                }

            } else {
                rlShowAllViewProviderNotes?.visibility = View.GONE
            }
        }
    }

    /**
     * Click on the provider notes header: expands the unsigned notes, opens all notes
     * when there are none, or collapses the list when it is shown.
     */
    private fun clinicalProviderNoteClick(noteDetail: ArrayList<GetPatientClinicalNotesResult>?) {

        // Expanding shows only the unsigned notes of mPatientClinicalNotes, not the list given
        // here.
        getClinicalOverviewActivity().setPullDownInActive()
        if (rvClinicalSubCategoriesProviderNote?.visibility == View.GONE) {
            if (!noteDetail.isNullOrEmpty()) {

                rvClinicalSubCategoriesProviderNote?.visibility =
                    View.VISIBLE

                rlShowAllViewProviderNotes?.visibility = View.VISIBLE

                viewAllProviderNotesAdapter?.setDataResults(
                    mPatientClinicalNotes?.getPatientClinicalNotesResult
                        ?.filter { it.isSigned != true } as ArrayList<GetPatientClinicalNotesResult>?)

                headingSubtitleProviderNote?.visibility = View.GONE

                logEvent(
                    "CO_ProviderNote_Expand_A",
                    "Clinical_Overview_Screen"
                )
            } else {
                rlShowAllViewProviderNotes?.visibility = View.GONE
                val patientResult = getSearchPatientProfile()
                addFragmentToChildManager(
                    ShowAllProviderNotesFragment.newInstance(patientResult!!)
                )
            }
        } else {
            // collapse the provider notes list
            setProviderNotesDataVisibility(
                View.GONE,
                View.VISIBLE,
                View.GONE
            )
        }
    }

    private fun setClinicalVitals(vitalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // Fills the vitals card and builds a map of per-column models for mChildItems.
        headingVitals?.text = "Vitals"
        ivItemIconVitals?.setImageResource(R.drawable.vitals)

        rlClinicalHeaderVitalsHeader?.visibility = View.VISIBLE

        // setVitalsListView pads the list in place, so by the forEach below, a one-row list
        // already has four rows, three of them empty. Each column then gets four models and
        // mDate.size > 1 holds. The list is usually mPatientClinicalVital's own list, so the
        // padding stays in it.
        vitalList?.let {
                listData -> setVitalsListView(listData)
        }

        if (vitalList.isNullOrEmpty()) {
            setNoVitalsFoundText()
        } else {
            val mDate = ArrayList<VitalsModel>()
            val mBP = ArrayList<VitalsModel>()
            val mTemp = ArrayList<VitalsModel>()
            val mPulse = ArrayList<VitalsModel>()
            val mResp = ArrayList<VitalsModel>()
            val mBMI = ArrayList<VitalsModel>()
            val mWeight = ArrayList<VitalsModel>()
            val mHeight = ArrayList<VitalsModel>()

            val mPatientClinicalVitalMap: LinkedHashMap<String, ArrayList<VitalsModel>> =
                linkedMapOf()

            vitalList.forEach { vitalRawData ->

                mDate.add(setVitalDate(vitalRawData))
                mBP.add(setVitalsBP(vitalRawData))
                mTemp.add(setVitalsTemp(vitalRawData))
                mPulse.add(setVitalsPulse(vitalRawData))
                mResp.add(setVitalsRespList(vitalRawData))
                mBMI.add(setVitalsBMIList(vitalRawData))
                mWeight.add(setVitalsWeightList(vitalRawData))
                mHeight.add(setVitalsHeightList(vitalRawData))
            }

            if (mDate.isNotEmpty() && mDate.size > 1) {
                mPatientClinicalVitalMap["Date"] = mDate

                tvShowAllVitals?.visibility = View.GONE
                llChildTitlesVitals?.visibility = View.GONE
            } else {
                tvShowAllVitals?.visibility = View.VISIBLE
                llChildTitlesVitals?.visibility = View.VISIBLE
            }

            // The map keeps insertion order: Date (only when there are several rows), BP, Temp,
            // Pulse, Resp, Weight, BMI, Height.
            if (mBP.isNotEmpty()) {
                mPatientClinicalVitalMap["BP"] =
                    mBP
            }

            if (mTemp.isNotEmpty()) {
                mPatientClinicalVitalMap["Temp"] = mTemp
            }

            if (mPulse.isNotEmpty()) {
                mPatientClinicalVitalMap["Pulse"] = mPulse
            }

            if (mResp.isNotEmpty()) {
                mPatientClinicalVitalMap["Resp"] = mResp
            }
            if (mBMI.isNotEmpty()) {
                // The "Weight" entry holds the models from setVitalsBMIList, whose key is
                // "Weight". The "BMI" entry below holds those from setVitalsWeightList, keyed
                // "BMI".
                mPatientClinicalVitalMap["Weight"] = mBMI
            }
            if (mWeight.isNotEmpty()) {
                mPatientClinicalVitalMap["BMI"] = mWeight
            }
            if (mHeight.isNotEmpty()) {
                mPatientClinicalVitalMap["Height"] = mHeight
            }
            mChildItems.mPatientClinicalVitalMap = mPatientClinicalVitalMap
            setVitalsHeading(vitalList)
        }
    }


    /**
     * Appends the temperature to the vitals subtitle if it is not shown yet.
     * @param tempVal
     */
    private fun setHeadForTemperature(tempVal: String?) {
        tempVal?.toDouble()?.let { data ->
            if (data > 0) {
                if (headingSubtitleVitals?.text?.contains("Temp") == false) {

                    if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                        setAttributedTextView(
                            " - Temp: ",
                            colorGrey6B,
                            headingSubtitleVitals!!
                        )
                        setAttributedTextView("${data}°", colorGrey6B, headingSubtitleVitals!!)
                    } else {
                        setAttributedTextView("Temp: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView("${data}°", colorGrey6B, headingSubtitleVitals!!)
                    }
                }
            }
        }
    }

    private fun setDiagnosesVisibility(
        mRelativeLayoutVisibility: Int,
        tvHeadingSubtitleVisibility: Int,
        rvClinicalSubCategoriesVisibility: Int
    ) {
        // Argument order: show-all link, subtitle, list.
        rlShowAllViewDiagnoses?.visibility = mRelativeLayoutVisibility
        headingSubtitleDiagnoses?.visibility = tvHeadingSubtitleVisibility
        rvClinicalSubCategoriesDiagnoses?.visibility = rvClinicalSubCategoriesVisibility
    }

    /**
     * Resolves the colour resources to "#rrggbb" strings.
     */
    private fun setColors() {
        // Masking with 0x00ffffff drops the alpha byte before toHexString. For example, 0xFFFF8000
        // becomes "ff8000", stored as "#ff8000".
        colorOrange =
            "#${Integer.toHexString(
                ContextCompat.getColor(requireContext(), R.color.colorOrange25) and 0x00ffffff
            )}"
        colorGreen =
            "#${Integer.toHexString(
                ContextCompat.getColor(requireContext(), R.color.colorGreen4D) and 0x00ffffff
            )}"
        colorBlack = "#000000"
        colorRed =
            "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.colorRed26) and 0x00ffffff)}"
        colorBlue =
            "#${Integer.toHexString(ContextCompat.getColor(requireContext(), R.color.colorBlue50) and 0x00ffffff)}"
    }

    // region _________________________ lOGIC ____________________________

    private fun setNoVitalsFoundText() {
        // Hides the vitals list and header row and shows the no-vitals text.
        llClinicalSubCategoriesVitals?.visibility = View.GONE
        rvClinicalSubCategoriesVitals?.visibility = View.GONE

        headingSubtitleVitals?.visibility = View.VISIBLE
        headingSubtitleVitals?.text = context?.getString(R.string.no_vitals_exist)
    }

    private fun setHeadingForPulseRate(pulseRate: String?) {
        // "72.0" becomes 72. Zero, a parse failure (which throws) or a subtitle already holding
        // "Pulse" add nothing.
        val pulse = pulseRate?.toDouble()?.toInt()
        if (pulse != null && pulse > 0 && headingSubtitleVitals?.text?.contains("Pulse") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                setAttributedTextView(
                    attStr = " - Pulse: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = pulse.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                setAttributedTextView(
                    attStr = "Pulse: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = pulse.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    private fun setHeadingForRespRate(respRate: String?) {
        // Same rule as pulse, with the label "Resp".
        val resp = respRate?.toDouble()?.toInt()
        if (resp != null && resp > 0 && headingSubtitleVitals?.text?.contains("Resp") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                setAttributedTextView(
                    attStr = " - Resp: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = resp.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                setAttributedTextView(
                    attStr = "Resp: ",
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
                setAttributedTextView(
                    attStr = resp.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    private fun setHeadingForSaturation(saturationInfo: OxygenationInfo?) {
        val spo2 = saturationInfo?.saturation?.toDouble()?.toInt()
        if (spo2 != null && spo2 > 0 && headingSubtitleVitals?.text?.contains("Saturation") == false) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                // sOA2Unit "1" labels the value SpO2; any other unit labels it SaO2.
                if (saturationInfo?.sOA2Unit == "1") {
                    setAttributedTextView(
                        attStr = " - SpO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setAttributedTextView(
                        attStr = " - SaO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                }
                setAttributedTextView(
                    attStr = spo2.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            } else {
                if (saturationInfo?.sOA2Unit == "1") {
                    setAttributedTextView(
                        attStr = "SpO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setAttributedTextView(
                        attStr = "SaO2: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                }
                setAttributedTextView(
                    attStr = spo2.toString(),
                    hexCodeStr = colorGrey6B,
                    tv = headingSubtitleVitals!!
                )
            }
        }
    }

    private fun setHeadingForBMI(vitalInfo: GetPatientClinicalVitalListResult) {
        // A BMI of "-NaN", "0" or ".00" counts as missing (".00" is what roundOffDecimal gives for
        // 0), and weight and height are shown instead. So are they when the BMI is empty or "BMI"
        // is already in the subtitle.
        val bmi = vitalInfo.bmiInfo?.value
        val feetedHeight = vitalInfo.heightInFeetInfo?.value
        val inchedHeight = vitalInfo.heightInInchesInfo?.value
        // Weight in pounds as a whole number, e.g. "165.4" becomes 165.
        val weight = vitalInfo.weightInLBSInfo?.value?.toDouble()?.toInt()

        if (!bmi.isNullOrEmpty() &&
            headingSubtitleVitals?.text?.contains("BMI") == false
        ) {
            if (headingSubtitleVitals?.text?.isNotEmpty() == true) {
                if (bmi != "-NaN" && bmi != "0" && bmi != ".00") {
                    setAttributedTextView(
                        attStr = " - BMI: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                    setAttributedTextView(
                        attStr = bmi,
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setWeightHeightSubText(weight, feetedHeight, inchedHeight)
                }
            } else {
                if (bmi != "-NaN" && bmi != "0" && bmi != ".00") {
                    setAttributedTextView(
                        attStr = "BMI: ",
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                    setAttributedTextView(
                        attStr = bmi,
                        hexCodeStr = colorGrey6B,
                        tv = headingSubtitleVitals!!
                    )
                } else {
                    setWeightHeightSubText(weight, feetedHeight, inchedHeight)
                }
            }
        } else {
            setWeightHeightSubText(
                weight,
                feetedHeight,
                inchedHeight
            )
        }
    }

    private fun setHeadingForBp(sbp: String?, dbp: String?) {
        // Example: "120.0" and "80.0" give "BP: 120/80". With only the diastolic value, "BP: 80".
        // When both are 0 or missing, nothing is added. Non-numeric text throws.
        val systolicBp = sbp?.toDouble()?.toInt()
        val diastolicBp = dbp?.toDouble()?.toInt()

        var subHeading = ""
        if (systolicBp != null && systolicBp != 0) {
            subHeading = systolicBp.toString()
        }
        if (diastolicBp != null && diastolicBp != 0) {
            subHeading += if (subHeading.isNotEmpty()) {
                "/$diastolicBp"
            } else {
                diastolicBp.toString()
            }
        }

        if (subHeading.isNotEmpty() && headingSubtitleVitals?.text?.contains("BP ") == false) {
            setAttributedTextView(
                attStr = "BP: ",
                hexCodeStr = colorGrey6B,
                tv = headingSubtitleVitals!!
            )
            setAttributedTextView(
                attStr = subHeading,
                hexCodeStr = colorGrey6B,
                tv = headingSubtitleVitals!!
            )
        }
    }

    private fun setOrdersAdapter(list: OrdersListResponse) {
        // A new adapter each time, holding only the draft orders. It reports taps to
        // onOrderClickListener.
        val ordersListAdapter = OrdersAdapter(
            requireContext(),
            true
        )
        rvClinicalSubCategoriesOrder?.apply {
            if (list.isNotEmpty()) {
                visibility = View.VISIBLE
                apply {
                    layoutManager = LinearLayoutManager(context)
                    isNestedScrollingEnabled = false
                    adapter = ordersListAdapter
                }
                val orderList: ArrayList<OrdersListResponseItem> = java.util.ArrayList()
                list.forEach {
                    if (it.vStatus == "Draft") {
                        orderList.add(it)
                    }
                }
                ordersListAdapter.setDataResults(orderList)
                ordersListAdapter.registerCallback(this@ClinicalOverviewListFragment)
            }
        }
    }

    private fun setLabVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        // Argument order for these three helpers: show-all link, subtitle, list.
        rlShowAllViewLabResults?.visibility = showAll
        headingSubtitleLabResults?.visibility = subHeading
        rvClinicalSubCategoriesLabResults?.visibility = recyclerView
    }

    private fun setMedicationsVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        rlShowAllViewMedications?.visibility = showAll
        headingSubtitleMedications?.visibility = subHeading
        rvClinicalSubCategoriesMedications?.visibility = recyclerView
    }

    private fun setOrderVisibility(showAll: Int, subHeading: Int, recyclerView: Int) {
        rlShowAllViewOrder?.visibility = showAll
        headingSubtitleOrder?.visibility = subHeading
        rvClinicalSubCategoriesOrder?.visibility = recyclerView
    }

    private fun setMainRecyclerViewsVisibility(state: Int) {
        // Sets all sub-lists except vitals, which setVitalsVisibility handles.
        rvClinicalSubCategoriesAllergy?.visibility = state
        rvClinicalSubCategoriesHistory?.visibility = state
        rvClinicalSubCategoriesDiagnoses?.visibility = state
        rvClinicalSubCategoriesRadiology?.visibility = state
        rvClinicalSubCategoriesLabResults?.visibility = state
        rvClinicalSubCategoriesMedications?.visibility = state
        rvClinicalSubCategoriesProviderNote?.visibility = state
        rvClinicalSubCategoriesOrder?.visibility = state
    }

    // endregion --------------------------------------- >>>> Logic

    private fun setOthersForAllergyStatusDialog(updateAllergyStatus: UpdateAllergyStatus) {
        // Both buttons send the change with status 3. Submit sends the typed comment and Skip
        // sends "Other". Closing the dialog any other way sends nothing.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.title_add_reason_to_reject_allergy))
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_status_change_reason, view as ViewGroup?, false)
        val input = viewInflated.findViewById<View>(R.id.input) as EditText
        builder.setView(viewInflated)
        builder.setPositiveButton(getString(R.string.title_submit)) { dialog: DialogInterface?, which: Int ->
            updateAllergyStatus.allergyStatus?.otherComments = input.text.toString()
            callAllergyRejectWithReason(updateAllergyStatus)
        }

        builder.setNegativeButton(getString(R.string.title_skip)) { dialog: DialogInterface?, which: Int ->
            updateAllergyStatus.allergyStatus?.otherComments = "Other"
            callAllergyRejectWithReason(updateAllergyStatus)
        }

        builder.show()
    }

    private fun setOthersStatusDialog(patientDiagnosisId: String) {
        // Submit sends the typed text as the reason and Skip sends "Other". The id is parsed in
        // updateDiagnosesStatusBody, so "null" would throw there.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.title_give_reason))
        val viewInflated: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_status_change_reason, view as ViewGroup?, false)
        val input = viewInflated.findViewById<View>(R.id.input) as EditText
        // Set up the input
        builder.setView(viewInflated)

        // Set up the buttons
        builder.setPositiveButton(getString(R.string.title_submit)) { dialog: DialogInterface?, which: Int ->
            changePatientDiagnosesStatus(
                updateDiagnosesStatusBody(
                    input.text.toString(), patientDiagnosisId
                )
            )

        }
        builder.setNegativeButton(getString(R.string.title_skip)) { dialog: DialogInterface, which: Int ->
            changePatientDiagnosesStatus(
                updateDiagnosesStatusBody(
                    "Other", patientDiagnosisId
                )
            )
            dialog.cancel()
        }

        builder.show()
    }

    private fun setPaginationDataForVitals(patientClinicalVitalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // On page 1, a non-empty page replaces the accumulated list with a new holder. An empty
        // page 1 keeps the old one, which resetPaginationData may already have cleared. A later
        // page is appended only when rows are already held and they do not yet contain every new
        // row, so a repeated page is skipped. The listeners are then rebound to the resulting
        // list.
        if (getOffsetOfListVitals() == 1) {
            if (patientClinicalVitalList != null && patientClinicalVitalList.size > 0) {
                mPatientClinicalVital = PatientClinicalVitalListResult()
                mPatientClinicalVital.getPatientClinicalVitalListResult = patientClinicalVitalList
            }
        } else {
            if (patientClinicalVitalList != null && (mPatientClinicalVital.getPatientClinicalVitalListResult?.size ?: 0) > 0 && mPatientClinicalVital.getPatientClinicalVitalListResult?.containsAll(
                    patientClinicalVitalList
                ) == false
            ) {
                mPatientClinicalVital.getPatientClinicalVitalListResult?.addAll(patientClinicalVitalList)
            }
        }
        setVitalsClickListeners(mPatientClinicalVital.getPatientClinicalVitalListResult)
    }

    private fun setPatientData(patientDetailsById: PatientProfile) {
        // The !! throws if the profile has no detail result. The activity's current patient is set
        // before that.
        getClinicalOverviewActivity().currentPatient = patientDetailsById
        val patientDetailsByIdResult = patientDetailsById.getPatientDetailsByIdResult!!
        patientDetails = patientDetailsByIdResult
        mClinicalOverviewAdapter?.setPatientData(patientDetailsByIdResult)
        if (patientDetails?.patientBitmap != null) {
            ivPatientProfile?.setImageBitmap(patientDetails?.patientBitmap)
        }
    }

    private fun setProviderNotesDataVisibility(int: Int, int1: Int, int2: Int) {
        // Argument order: show-all link, subtitle, list.
        rlShowAllViewProviderNotes?.visibility = int
        headingSubtitleProviderNote?.visibility = int1
        rvClinicalSubCategoriesProviderNote?.visibility = int2

    }

    private fun setRadiologyVisibility(int: Int, int1: Int, int2: Int) {
        rlShowAllViewRadiology?.visibility = int
        headingSubtitleRadiology?.visibility = int1
        rvClinicalSubCategoriesRadiology?.visibility = int2

    }

    private fun setRelativeViewsVisibility(int: Int) {
        // Outer containers of every card; each observer makes its own visible again.
        rlClinicalHeaderVital?.visibility = int
        rlClinicalHeaderAllergy?.visibility = int
        rlClinicalHeaderHistory?.visibility = int
        rlClinicalHeaderRadiology?.visibility = int
        rlClinicalHeaderDiagnoses?.visibility = int
        rlClinicalHeaderLabResults?.visibility = int
        rlClinicalHeaderOrder?.visibility = int
        rlClinicalHeaderMedications?.visibility = int
        rlClinicalHeaderProviderNote?.visibility = int
    }

    private fun setShimmerAndProgressBarVitals() {
        // Page 1 collapses the card under the shimmer. Later pages keep it expanded and show the
        // small progress bar.
        if (getOffsetOfListVitals() == 1) {
            clinicalOverviewListBinding.shimmerViewVitals.showShimmer()
            setVitalsVisibility(View.GONE, View.VISIBLE)

        } else {
            clinicalOverviewListBinding.mProgressBarVitals.visibility = View.VISIBLE
            setVitalsVisibility(View.VISIBLE, View.GONE)

        }


    }

    private fun setSubCategoriesAdapter(rvPatientDiagnosis: RecyclerView, categoryType: Int) {
        // Every expand builds a new adapter and keeps it in the shared field, so later replies are
        // pushed into the adapter of whichever card was expanded last. The width comes from the
        // vitals header and is 0 before layout. All data sets are loaded, whatever the category
        // type.
        val mScreenWidth: Int? = rlClinicalHeaderVitalsHeader?.width
        rvPatientDiagnosis.layoutManager = LinearLayoutManager(rvPatientDiagnosis.context)
        clinicalSubCategoriesAdapter =
            ClinicalSubCategoriesAdapter(rvPatientDiagnosis.context, categoryType)
        rvPatientDiagnosis.adapter = clinicalSubCategoriesAdapter
        mChildItems?.let { clinicalSubCategoriesAdapter?.setChildrenData(it) }

        if (mPatientVitalRanges != null && mPatientVitalRanges?.getPatientVitalRangesResult != null) {
            clinicalSubCategoriesAdapter?.setVitalRanges(mPatientVitalRanges?.getPatientVitalRangesResult)
        }
        if (mPatientAllergyList != null) {
            // The cast requires the reply's list to be an ArrayList.
            val patientAllergyList = mPatientAllergyList?.allergyList as ArrayList<GetPatientAllergyListResult>
            setClinicalAllergies(patientAllergyList)
            clinicalSubCategoriesAdapter?.setPatientAllergies(patientAllergyList)
            updateAllergiesSubtitleView(patientAllergyList)

        }
        val patientDiagnosesResult = mPatientDiagnosesResult?.getPatientDiagnosesResult
        if (mPatientDiagnosesResult != null && patientDiagnosesResult != null) {
            // The same active-only filter as the diagnoses observer, here lower-cased with
            // Locale.ROOT.
            val activePatientDiagnosis = ArrayList(
                patientDiagnosesResult.filter {
                    it.statusString?.lowercase(
                        Locale.ROOT
                    ).equals("active", false)
                }
            )
            clinicalSubCategoriesAdapter?.setPatientDiagnoses(activePatientDiagnosis)
            clinicalSubCategoriesAdapter?.notifyDataSetChanged()
            updateDiagnosesSubtitleView(activePatientDiagnosis)

        }

        patientDetails?.let { clinicalSubCategoriesAdapter?.setPatientData(it) }
        if (commonArray.isNotEmpty()) {
            // Rows whose flag is not true are pending, so a null flag counts here, unlike in
            // makeCommonModelForLabRadResults.
            val filteredList = ArrayList(commonArray.filter { it.isResultAcknowledged != true })
            clinicalSubCategoriesAdapter?.setPatientLabResults(filteredList)
        }

        clinicalSubCategoriesAdapter?.setScreenDimensions(mScreenWidth)
        clinicalSubCategoriesAdapter?.registerCallback(this)
        clinicalSubCategoriesAdapter?.notifyDataSetChanged()
        rvPatientDiagnosis.scheduleLayoutAnimation()


    }

    /*********************************************************TO SET GET VITALS DATE*****************************************************************/
    /*Consists method to create model that bind vital date in itemViews of RecyclerView*/
    private fun setVitalDate(result: GetPatientClinicalVitalListResult): VitalsModel {
        // Date column model: key and title "Date", with the formatted date.
        val vitalModel = VitalsModel()
        vitalModel.key = "Date"
        vitalModel.title = "Date"
        vitalModel.vitalDate  = result.formattedVitalDate
        return vitalModel
    }


    /*********************************************************TO SET CLICK LISTENERS*****************************************************************/
    /* Consists method to set click listeners on different View Elements*/
    private fun setVitalsClickListeners(finalList :ArrayList<GetPatientClinicalVitalListResult>?) {

        // The add icon opens the vitals detail with an empty selected vital, so the detail starts
        // a new entry.
        ivAddIconVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            getClinicalOverviewActivity().setSelectedVitals(GetPatientClinicalVitalListResult())
            addFragmentUtil(VitalsDetailFragment.newInstance(mPatientClinicalVital,mPatientVitalRanges,mSearchPatientResult))
        }


        // The header listener captures the list passed in, normally mPatientClinicalVital's list.
        // A collapsed card with rows expands; any other tap collapses.
        rlClinicalHeaderVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
            if (rvClinicalSubCategoriesVitals?.visibility == View.GONE) {
                if (finalList != null) {
                    if (finalList.isNotEmpty()){
                        logEvent("CO_Vitals_Expand_A", "Clinical_Overview_Screen")
                        setVitalsVisibility(View.VISIBLE, View.GONE)
                        setVitalsListView(finalList)
                    }else{
                        setVitalsVisibility(View.GONE, View.VISIBLE)
                    }
                } else {
                    setVitalsVisibility(View.GONE, View.VISIBLE)
                }
            } else {
                setVitalsVisibility(View.GONE, View.VISIBLE)
            }
        }
        rlShowAllViewVitals?.setOnClickListener {
            getClinicalOverviewActivity().setPullDownInActive()
             logEvent("CO_Vitals_View_A", "Clinical_Overview_Screen")
        }

    }

    /************************************************************TO SET VITALS BP************************************************************************/
    /*Consists method to create model that bind vital BP in itemViews of RecyclerView*/
    private fun setVitalsBP(result: GetPatientClinicalVitalListResult) : VitalsModel {
        // Title is "sys/dia" as whole numbers, e.g. "120/80". A missing side prints "null", as in
        // "null/80". The upper and lower ranges of each side are copied only when present.
        val vitalModel = VitalsModel()
        val sysBloodPressure = result.systolicBloodPressureInfo?.value
        val diastolicBloodPressure = result.diastolicBloodPressureInfo?.value
        vitalModel.title = "${sysBloodPressure?.toDouble()?.toInt()}/${diastolicBloodPressure?.toDouble()?.toInt()}"
        vitalModel.patientClinicalVital = result
        vitalModel.key = "BP"
        vitalModel.vitalDate = result.formattedVitalDate
        vitalModel.sysBloodPressure = sysBloodPressure?.toDouble()?.toInt()
        vitalModel.diastolicBloodPressure = diastolicBloodPressure?.toDouble()?.toInt()
        if(result.systolicBloodPressureInfo != null){
            if(result.systolicBloodPressureInfo?.vitalUpperRange != null){
                vitalModel.sysBloodPressureUpperRange = result.systolicBloodPressureInfo?.vitalUpperRange?.toDouble()
            }
        }
        if(result.systolicBloodPressureInfo != null){
            if(result.systolicBloodPressureInfo?.vitalLowerRange != null){
                vitalModel.sysBloodPressureLowerRange = result.systolicBloodPressureInfo?.vitalLowerRange?.toDouble()
            }
        }
        if(result.diastolicBloodPressureInfo != null){
            if(result.diastolicBloodPressureInfo?.vitalUpperRange != null){
                vitalModel.diastolicBloodPressureUpperRange = result.diastolicBloodPressureInfo?.vitalUpperRange?.toDouble()
            }
        }
        if(result.diastolicBloodPressureInfo != null){
            if(result.diastolicBloodPressureInfo?.vitalLowerRange != null){
                vitalModel.diastolicBloodPressureLowerRange = result.diastolicBloodPressureInfo?.vitalLowerRange?.toDouble()
            }
        }
        return vitalModel

    }

    /*************************************************************TO SET VITALS WEIGHT***************************************************************/
    /*Consists method to create model that bind vital weight in itemViews of RecyclerView*/
    private fun setVitalsBMIList(result: GetPatientClinicalVitalListResult) : VitalsModel {
        // Builds the weight model (pounds), keyed "Weight", with the weight ranges when present.
        val vitalModel = VitalsModel()
        vitalModel.title = result.weightInLBSInfo?.value
        vitalModel.vitalDate = result.formattedVitalDate

        if(result.weightInLBSInfo != null){
            if(result.weightInLBSInfo?.vitalUpperRange != null){
                vitalModel.upperRange= result.weightInLBSInfo?.vitalUpperRange
            }
        }
        if(result.weightInLBSInfo != null){
            if(result.weightInLBSInfo?.vitalLowerRange != null){
                vitalModel.lowerRange= result.weightInLBSInfo?.vitalLowerRange
            }
        }

        vitalModel.key = "Weight"
        vitalModel.patientClinicalVital = result
        return vitalModel
    }

    /**********************************************************TO SET VITALS LIST VIEW**********************************************************************/
    /*Consists method to add vitals data into itemViews of RecyclerView*/
    private fun setVitalsListView(finalList :ArrayList<GetPatientClinicalVitalListResult>?) {
        // Pads the list in place with one shared empty row until it has four: one row gets three
        // pads, two rows get two, three rows get one. The grid therefore always shows four
        // columns, and the arrows are clickable only beyond four rows.
        if (finalList != null) {
            if (finalList.size == 1) {
                val emptyModel = GetPatientClinicalVitalListResult()
                finalList.add(emptyModel)
                finalList.add(emptyModel)
                finalList.add(emptyModel)
            }
            else if (finalList.size == 2) {
                val emptyModel = GetPatientClinicalVitalListResult()
                finalList.add(emptyModel)
                finalList.add(emptyModel)
            } else if (finalList.size == 3) {
                finalList.add(GetPatientClinicalVitalListResult())
            }
        }

        setVitalsDataToAdapter(finalList)

        if (finalList != null) {
            if (finalList.size>4) {
                setVitalsArrowsProperties(true)
            } else {
                setVitalsArrowsProperties(false)
            }
            if (finalList.size>1) {
                setVitalsDataVisibility(View.VISIBLE, View.GONE)
            } else {
                setVitalsDataVisibility(View.GONE, View.VISIBLE)
            }
        } else {
            setVitalsArrowsProperties(false)
            setVitalsDataVisibility(View.GONE, View.VISIBLE)
        }
    }

    /**********************************************************TO SET VITALS HEIGHT**********************************************************************/
    /*Consists method to create model that bind vital Height in itemViews of RecyclerView*/
    private fun setVitalsHeightList(result: GetPatientClinicalVitalListResult) : VitalsModel {
        // Example: feet "5" and inches "10.0" give 5'10". Missing values print "null". Only the
        // feet ranges are copied.
        val heightModel = VitalsModel()
        val feetValue = result.heightInFeetInfo?.value
        val inchesValue = result.heightInInchesInfo?.value
        heightModel.title = "$feetValue'${inchesValue?.toDouble()?.toInt()}\""
        heightModel.vitalDate = result.formattedVitalDate

        if(result.heightInFeetInfo != null){
            if(result.heightInFeetInfo?.vitalUpperRange != null){
                heightModel.upperRange= result.heightInFeetInfo?.vitalUpperRange
            }
        }
        if(result.heightInFeetInfo != null){
            if(result.heightInFeetInfo?.vitalLowerRange != null){
                heightModel.lowerRange= result.heightInFeetInfo?.vitalLowerRange
            }
        }
        heightModel.key = "Height"
        heightModel.patientClinicalVital = result
        return heightModel
    }

    /**********************************************************TO SET VITALS DATA INTO ADAPTER**********************************************************************/
    /*Consists method to set vital data into adapter of RecyclerView*/
    private fun setVitalsDataToAdapter(finalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // Ranges are set only when they have arrived. setVitalsMainAdapter's posted block redraws
        // with them later.
        mVitalsMainAdapter.setVitalClinicalVitalListResult(finalList)
        if(mPatientVitalRanges != null){
            mVitalsMainAdapter.setVitalRanges(mPatientVitalRanges?.getPatientVitalRangesResult)
        }
    }

    /************************************************************TO SET VITALS ARROWS***************************************************************/
    /*Consists method to show the arrows and set whether they are clickable*/
    private fun setVitalsArrowsProperties(visible: Boolean) {
        // The arrows are always shown; only their clickability follows the row count.
        ivArrowLeft?.visibility = View.VISIBLE
        ivArrowLeft?.isClickable = visible
        ivArrowRight?.visibility = View.VISIBLE
        ivArrowRight?.isClickable = visible
        llVitalHeadersArrow?.visibility = View.VISIBLE
        llArrowRight?.visibility = View.VISIBLE
    }


    /*************************************************************TO SET VITALS DATA VISIBILITY***************************************************************/
    /*Consists method to show or hide vital data*/
    private fun setVitalsDataVisibility(visibiltyValue: Int, visibilityElseValue: Int) {
        // Column dividers, and the show-all row with the opposite visibility.
        verticalViewDate?.visibility = visibiltyValue
        verticalViewBP?.visibility = visibiltyValue
        verticalViewTemp?.visibility = visibiltyValue
        verticalViewPulse?.visibility = visibiltyValue
        verticalViewResp?.visibility = visibiltyValue
        verticalViewWeight?.visibility = visibiltyValue
        verticalViewBMI?.visibility = visibiltyValue
        verticalViewHeight?.visibility = visibiltyValue
        rlShowAllViewVitals?.visibility = visibilityElseValue
    }

    /*Consists method to set vitals OverAll Heading*/
    private fun setVitalsHeading(finalList: ArrayList<GetPatientClinicalVitalListResult>?) {
        // Builds the subtitle from the first row in this order: BP, temperature, pulse,
        // respiration, BMI (or weight and height), saturation. Each helper puts " - " before its
        // part when the text is not empty, e.g. "BP: 120/80 - Temp: 98.6° - Pulse: 72".
        if (finalList != null) {
            if (finalList.size > 0) {
                val result : GetPatientClinicalVitalListResult = finalList[0]
                headingSubtitleVitals?.text = ""
                if (result.vitalDate != null) {
                    tvShowAllVitals?.text = result.vitalDate
                }else{
                    tvShowAllVitals?.text = "-/-"
                }
                setHeadingForBp(result.systolicBloodPressureInfo?.value,result.diastolicBloodPressureInfo?.value)
                setHeadForTemperature(result.temperatureInfo?.value)
                setHeadingForPulseRate(result.pulseRateInfo?.value)
                setHeadingForRespRate(result.respirationInfo?.value)
                setHeadingForBMI(result)
                setHeadingForSaturation(result.oxygenationInfo)
            }else{
                setNoVitalsFoundText()
            }
        }else{
            setNoVitalsFoundText()
        }
    }

    private fun setVitalsMainAdapter() {
        // The scroll listener is added to the binding's list before its adapter is set below.
        setVitalsPagination()

        // Width passed to the adapter is the header width minus 70dp, e.g. 1080px - 210px (70dp at
        // density 3) = 870px. Both !! throw if the header view or context is null. The width is
        // read once the header has been laid out.
        rlClinicalHeaderVitalsHeader?.post {
            val displayWidth =
                rlClinicalHeaderVitalsHeader?.width!! - context?.dpToPx(70)?.toInt()!!
            mVitalsMainAdapter.setScreenDimensions(displayWidth)
            mVitalsMainAdapter.notifyDataSetChanged()
        }

        mLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        clinicalOverviewListBinding.rvClinicalSubCategoriesVitals.apply {
            layoutManager = mLinearLayoutManager
            isNestedScrollingEnabled = false
            // The posted width block above runs only after this assignment, so the lateinit
            // adapter is ready when it runs.
            mVitalsMainAdapter = VitalsMainAdapter(context)
            adapter = mVitalsMainAdapter
            mVitalsMainAdapter.registerCallback(this@ClinicalOverviewListFragment)
        }
    }

    private fun setVitalsPagination() {
        // Horizontal paging: only rightward scrolls (dx > 0) count. Example: with 15 items loaded
        // and item 14 the last visible, 15 <= 14 + 1, so page 2 is requested. The page number goes
        // up before the request so that the body reads it, and isLoadingVitals blocks repeats
        // until the reply.
        clinicalOverviewListBinding.rvClinicalSubCategoriesVitals.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition()

                if (dx > 0) {
                    if (!isLastPageVitals && !isLoadingVitals) {
                        if (mPatientClinicalVital.getPatientClinicalVitalListResult != null
                            && mPatientClinicalVital.getPatientClinicalVitalListResult!!.size > 0 && totalItemCount <= firstVisibleItemPosition + 1
                        ) {
                            setOffsetOfList(getOffsetOfListVitals() + 1)
                            getPatientClinicalVitalList()
                            isLoadingVitals = true
                        }
                    }
                }
            }
        })
    }

    private fun setVitalsPulse(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        // Pulse model keyed "Pulse", with its ranges when present.
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.pulseRateInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.pulseRateInfo != null) {
            if (patientClinicalVital.pulseRateInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.pulseRateInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.pulseRateInfo != null) {
            if (patientClinicalVital.pulseRateInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.pulseRateInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Pulse"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsWeightList(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        // Builds the BMI model, keyed "BMI", from bMIInfo with its ranges.
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.bMIInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.bMIInfo != null) {
            if (patientClinicalVital.bMIInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.bMIInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.bMIInfo != null) {
            if (patientClinicalVital.bMIInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.bMIInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "BMI"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsRespList(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        // Respiration model keyed "Resp", with its ranges when present.
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.respirationInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.respirationInfo != null) {
            if (patientClinicalVital.respirationInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.respirationInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.respirationInfo != null) {
            if (patientClinicalVital.respirationInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.respirationInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Resp"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsTemp(patientClinicalVital: GetPatientClinicalVitalListResult): VitalsModel {
        // Temperature model keyed "Temp", with its ranges when present.
        val vitalsList = VitalsModel()
        vitalsList.title = patientClinicalVital.temperatureInfo?.value
        vitalsList.vitalDate = patientClinicalVital.formattedVitalDate
        if (patientClinicalVital.temperatureInfo != null) {
            if (patientClinicalVital.temperatureInfo?.vitalUpperRange != null) {
                vitalsList.upperRange = patientClinicalVital.temperatureInfo?.vitalUpperRange
            }
        }
        if (patientClinicalVital.temperatureInfo != null) {
            if (patientClinicalVital.temperatureInfo?.vitalLowerRange != null) {
                vitalsList.lowerRange = patientClinicalVital.temperatureInfo?.vitalLowerRange
            }
        }
        vitalsList.key = "Temp"
        vitalsList.patientClinicalVital = patientClinicalVital
        return vitalsList
    }

    private fun setVitalsVisibility(visible: Int, visibleParent: Int) {
        // visible applies to the list, header row, arrows and show-all; visibleParent applies to
        // the subtitle, normally the opposite.
        llClinicalSubCategoriesVitals?.visibility = visible
        rvClinicalSubCategoriesVitals?.visibility = visible
        viewSeparatorForVitals?.visibility = visible
        llVitalHeaders?.visibility = visible
        llVitalHeadersArrow?.visibility = visible
        llArrowRight?.visibility = visible
        ivArrowLeft?.visibility = visible
        ivArrowRight?.visibility = visible
        rlShowAllViewVitals?.visibility = visible
        headingSubtitleVitals?.visibility = visibleParent
    }

    private fun setWeightHeightSubText(weightInLbs: Int?, heightInFeet: String?, heightInInches: String?) {
        // Weight is added once and only when positive. Height needs feet that parse as zero or
        // more. Inches are added only when positive: "5" with "10.5" gives 5'10", "5" with "0"
        // gives 5'. "0'" is left out, so "0" feet with "0" inches adds nothing.
        if (weightInLbs != null && weightInLbs > 0) {
            if (headingSubtitleVitals?.text != null
                && !headingSubtitleVitals?.text.toString().contains("Weight")
            ) {
                if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                    setAttributedTextView(" - Weight: ", colorGrey6B, headingSubtitleVitals!!)
                    setAttributedTextView(weightInLbs.toString(), colorGrey6B, headingSubtitleVitals!!)
                } else {
                    setAttributedTextView("Weight: ", colorGrey6B, headingSubtitleVitals!!)
                    setAttributedTextView(weightInLbs.toString(), colorGrey6B, headingSubtitleVitals!!)
                }
            }
        }

        if (heightInFeet != null) {

            if (headingSubtitleVitals?.text != null
                && !headingSubtitleVitals?.text.toString().contains("Height")
            ) {
                val heightInches =
                    if ((heightInFeet.toDoubleOrNull() ?: -1.0) >= 0.0) {
                        if ((heightInInches?.toDoubleOrNull() ?: -1.0) > 0.0) {
                            heightInFeet + "'" + heightInInches?.toDouble()?.toInt() + '\"'
                        } else {
                            "$heightInFeet'"
                        }
                    } else null
                if (heightInches != null && heightInches != "0'") {
                    if (headingSubtitleVitals?.text?.isNotEmpty()!!) {
                        setAttributedTextView(" - Height: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView(heightInches, colorGrey6B, headingSubtitleVitals!!)
                    } else {
                        setAttributedTextView("Height: ", colorGrey6B, headingSubtitleVitals!!)
                        setAttributedTextView(heightInches, colorGrey6B, headingSubtitleVitals!!)
                    }
                }
            }
        }
    }

    private fun showAllProviderNotesAdapter() {
        // Lists unsigned notes only, from whatever notes are loaded when this runs; the notes
        // observer adds data later. Taps arrive at onItemClick(position, v, data).
        viewAllProviderNotesAdapter = ViewAllProviderNotesAdapter(requireContext(), false)
        rvClinicalSubCategoriesProviderNote?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = viewAllProviderNotesAdapter
            // Only unsigned provider notes are listed
            viewAllProviderNotesAdapter?.setDataResults(mPatientClinicalNotes?.getPatientClinicalNotesResult?.filterTo(ArrayList()) { it.isSigned != true })
            viewAllProviderNotesAdapter?.registerCallback(this@ClinicalOverviewListFragment)
        }
    }

    private fun showTopBar() {
        // The clinical title with every toolbar button and text hidden. The fragment-result paths
        // call it again on return from other screens.
        showToolBar(R.string.clinical_nav_title_clinical)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    private fun updateAllergiesSubtitleView(list: ArrayList<GetPatientAllergyListResult>) {
        // The first loop builds the comma-separated names and writes intermediate coloured text,
        // which the setText after the second loop replaces. Names with a severity but no text are
        // skipped; others without a known severity are still listed. Example: Penicillin (Severe)
        // and Latex (Mild) become "Penicillin, Latex", red over 0..10 and grey over 12..17. minOf
        // keeps a span inside the trimmed text.
        if (list.isNotEmpty() && mPatientAllergyList?.nkdaStatus == false) {
            var allergyList = ""
            var finalList: SpannableString? = null
            for (allergyInfo in list) {
               when(allergyInfo?.severity?.name) {
                   "Severe" -> {
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.RED),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.append(finalList)
                   }
                   "Moderate" -> {
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.BLUE),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.setText(finalList)
                   }
                   "Mild" -> {
                       if(allergyInfo?.allergyInfo?.name.isNullOrEmpty()) {
                           finalList = null
                       }
                       else {
                           allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                           finalList = SpannableString(allergyList)
                       }
                       finalList?.setSpan(
                           ForegroundColorSpan(Color.GRAY),
                           0,
                           finalList.length,
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                       )
                       headingSubtitleAllergy?.setText(finalList)

                   }
                   else->{
                       allergyList = "$allergyList${allergyInfo?.allergyInfo?.name}, "
                   }

               }
            }
            allergyList = PatientUtil.removeLastCharacter(allergyList)
            // Each named allergy is coloured by its own severity, as in the loop above.
            val allergySubtitle = SpannableString(allergyList)
            var start = 0
            for (allergyInfo in list) {
                val name = allergyInfo?.allergyInfo?.name
                val colour = when (allergyInfo?.severity?.name) {
                    "Severe" -> Color.RED
                    "Moderate" -> Color.BLUE
                    "Mild" -> Color.GRAY
                    else -> null
                }
                if (colour != null && name.isNullOrEmpty()) continue
                colour?.let { allergySubtitle.setSpan(ForegroundColorSpan(it), start, minOf(start + "$name".length, allergyList.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
                start += "$name, ".length
            }
            headingSubtitleAllergy?.setText(allergySubtitle)
            // The subtitle is shown only while the allergy list is collapsed.
            if(rvClinicalSubCategoriesAllergy?.isVisible()?.not()==true){
                headingSubtitleAllergy?.visibility = View.VISIBLE
            }
        }
        else {
            rvClinicalSubCategoriesAllergy?.visibility = View.GONE
            headingSubtitleAllergy?.visibility = View.VISIBLE
            if (mPatientAllergyList?.nkdaStatus== true) {
                headingSubtitleAllergy?.text = "No Known Drug Allergy"
            }
            else{
                headingSubtitleAllergy?.text = this.context?.getString(R.string.no_allergy_exist)
            }
        }
    }

    private fun updateAllergyStatusBody(status: Int?, allergyId: String): UpdateAllergyStatus {
        // Ids are comma-terminated, e.g. "42,". The date comes from getCureDate of the current
        // epoch milliseconds. Patient id is 0 when none is selected.
        val mAllergyStatus = AllergyStatus()
        mAllergyStatus.allergyIds = "$allergyId,"
        mAllergyStatus.allergyStatus = status
        mAllergyStatus.date = CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString())
        mAllergyStatus.otherComments = ""
        mAllergyStatus.patientId = mSearchPatientResult?.patientId?.toInt() ?: 0
        val allergyObject = UpdateAllergyStatus()
        allergyObject.allergyStatus = mAllergyStatus
        allergyObject.loggedInUser = this.androidApplication.loggedInUser
        return allergyObject
    }

    private fun updateDiagnosesStatusBody(reason: String, diagnosesId: String): DiagnosisStatusChangeBody {
        // status is always false and comments is empty. toInt throws if the id is not numeric.
        val diagnosisStatusChangeBody = DiagnosisStatusChangeBody()
        diagnosisStatusChangeBody.loggedInUser = this.androidApplication.loggedInUser
        diagnosisStatusChangeBody.comments = ""
        diagnosisStatusChangeBody.patientDiagnosisId = diagnosesId.toInt()
        diagnosisStatusChangeBody.reason = reason
        diagnosisStatusChangeBody.status  = false
        return diagnosisStatusChangeBody
    }

    private fun updateDiagnosesSubtitleView(list: ArrayList<GetPatientDiagnosesResult>?){
        // Only active entries with an ICD description are listed. If none qualify, the empty text
        // shows.
        if(list.isNullOrEmpty()){
            setDiagnosesVisibility(View.GONE,View.VISIBLE,View.GONE)
            headingSubtitleDiagnoses?.text = this.context?.getString(R.string.no_diagnoses_exist)
            return
        }
        var finalList = ""
        for (i in list.indices){
            if(!list[i].ICDdesc.isNullOrEmpty() && list[i].statusString?.lowercase() == "active")
             finalList = "$finalList${list[i].ICDdesc}, "
        }

        finalList = PatientUtil.removeLastCharacter(finalList)
        if(finalList.isNotEmpty())
        headingSubtitleDiagnoses?.text = finalList
        else {
            headingSubtitleDiagnoses?.text = this.context?.getString(R.string.no_diagnoses_exist)
        }
    }

    private fun updateMedicationListingObserver() {
        // A discontinue or delete reply reloads the medications. Replies are taken once per event.
        mMedicationViewModel.mDiscontinue.observe(viewLifecycleOwner) { event ->
            val discontinueresponse = event.contentIfNotHandled
            mProgressBar?.visibility = View.GONE
            discontinueresponse?.let {
                getCurrentMedication()
                getCurrentMedicationPrescription()
            }
        }
        mMedicationViewModel.mDeleteMedicationResponse.observe(viewLifecycleOwner) { event ->
            val response  = event.contentIfNotHandled
            mProgressBar?.visibility = View.GONE
            response?.let {
                // The !! throws if mCurrentMed was cleared before the reply. A reply the helper
                // does not count as deleted shows its error text.
                val (status, error) = MedicationUtil().isMedicationDeleted(
                    response.content,
                    arrayListOf(mCurrentMed!!)
                )
                if (status == true) {
                    getCurrentMedication()
                    getCurrentMedicationPrescription()
                } else {
                    AppDialogInterface.INSTANCE.showMessage(requireContext(),
                        "Error!",
                        error
                    )
                }
            }

        }

    }


    private fun updateMedicationSigObject(medications: ArrayList<GetCurrentMedicationResult>): ArrayList<GetCurrentMedicationResult> {
        // Rewrites each sig in place from its sig, days and refill, and returns the same list.
        for (i in medications.indices) {
            medications[i].sigInfo = MedicationUtil().parseDataToSigDetail(
                medications[i].sigInfo,
                medications[i].days,
                medications[i].refill
            )
        }
        return medications
    }

    override fun onBottomOptionClick(item: Any?, position: Int, buttonTitle: String) {
        // Routes sheet titles. "Add" opens medication search in mode false. "Prescribe" checks
        // demographics first: a non-empty text from PatientUtil opens a dialog whose "Yes" lands
        // in onOkClick. With neither eRx nor prescribing enabled, a message shows. Otherwise the
        // picked medication opens its prescription detail, or search opens in mode true. The seven
        // reason titles send a discontinue request.
        when (buttonTitle) {
            "Add"-> {
                val mMedicationSheetData = mChildItems.mCurrentMedicationFiltered
                MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                runGeneralFragmentActivity(
                    SearchMedicationsFragment.javaClass.name,
                    false)
            }
            "Prescribe"-> {
                MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                val isGeneralPatientInfoIncomplete = PatientUtil
                    .isDemoGraphicsMissing(patientDetails)
                if (isGeneralPatientInfoIncomplete != "") {
                    AppDialogInterface.INSTANCE.showDialog(
                        this,
                        requireContext(),
                        isGeneralPatientInfoIncomplete,
                        "Do you want to update patient profile now?",
                        "Yes",
                        "No"
                    )
                } else {
                    if(!UserSettingsUtils().iseRXEnable() && !UserSettingsUtils().isUserPrescribeEnable()){
                        AppDialogInterface.INSTANCE.showMessage(
                            requireContext(),
                            "Prescription Disabled",
                            "The eRx option seems to be disabled for your practice. Please contact Acme Health for assistance.")
                    }
                    else{
                        MedicationSingleton.setMedRequest(AddEditMedicationRequest())
                        if (mCurrentMed != null) {
                            runGeneralFragmentActivityFromPres(PrescriptionDetailFragment::class.java.name)
                        } else {
                            runGeneralFragmentActivity(
                                SearchMedicationsFragment.javaClass.name,
                                true
                            )
                        }
                    }
                }
            }
            "Other","Patient Dislikes","Not Effective","Completed","High Cost","Condition Resolved","Side Effects" -> {
                getDiscontinueMedications(buttonTitle)
            }
            "Discontinue" -> {
                discontinueMedicationsPopup()
            }
            "Delete" -> {
                deleteMedication()
            }

        }
    }

    /**
     * Injection runs before the views are set up, and mView is set before initClinicalViews, which
     * needs it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        clinicalOverviewListBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_clinical_overview_list, container, false
        )

        mView = clinicalOverviewListBinding?.root
        appComponent.inject(this)

        setClinicalSelectedBottomNavTab(R.id.nav_clinical)
        showTopBar()
        displayBottomNavBar()

        initClinicalViews(mView!!)
        setMainRecyclerViewsVisibility(View.GONE)
        setClinicalAdapterListingOrder()
        // A placeholder adapter of type 0, replaced by the first setSubCategoriesAdapter call.
        clinicalSubCategoriesAdapter = ClinicalSubCategoriesAdapter(requireContext(), 0)

        // Child screens report back under "requestKey" with their name in "bundleKey". Every
        // result restores the bars and header, and some names also reload data: vitals from page
        // 1, provider notes, or lab and radiology results.
        setFragmentResultListener("requestKey") { key, bundle ->
            displayBottomNavBar()
            showTopBar()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            bundle.getString("bundleKey")?.let {
                when (it) {
                    "PreferredLabsAndRadiology" -> {
                        clinicalOverviewActivity.getPreferredLabs(
                            patientDetails?.patientId.toString()
                        )
                    }
                    "PreferredPharmacies" -> {
                        clinicalOverviewActivity.getPharmacy(
                            patientDetails?.patientId.toString()
                        )
                    }
                    "LabRadiologyOrdersFragment" -> {
                        showTopBar()
                    }
                    "AllergiesTabFragment" -> {
                        showTopBar()
                    }
                    "VitalsDetailFragment" -> {
                        resetPaginationData()
                        getPatientClinicalVitalList()
                    }
                    "ShowAllDiagnosesFragment" -> {
                        showTopBar()
                    }
                    "ShowAllProviderNotesFragment" -> {
                        showTopBar()
                    }
                    "ProviderNoteDetailFragment" -> {
                        getProviderNoteApis()
                    }
                    "ClinicalHistoryDetailFragment" -> {
                        showTopBar()
                    }
                    "ResultTabFragment" -> {
                        getLabResultDetails()
                        getRadiologyResultDetails()
                    }
                    "ResultDetailsFragment" -> {
                        getLabResultDetails()
                        getRadiologyResultDetails()
                    }
                    "SelectCaseFragment" -> {
                        showTopBar()
                    }
                }
            }
        }
        return mView
    }

    /**
     * Events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        // The note detail screen also reports through the event bus. Events arrive only between
        // onStart and onStop, while the fragment is registered.
        if (event?.key == "ProviderNoteDetailFragment") {
            displayBottomNavBar()
            showTopBar()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            getProviderNoteApis()
        }
    }

    /**
     * Resume
     */
    override fun onResume() {
        // Medications reload on every resume, so changes made in GeneralFragmentActivity show once
        // the user is back.
        super.onResume()
        displayBottomNavBar()
        getCurrentMedication()
        getCurrentMedicationPrescription()
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so onMessageEvent only runs while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: view models first. The vitals adapter is built before
        // initRequiredApiCalls because resetPaginationData clears it. The selected patient is read
        // before any body reads mSearchPatientResult. Observers registered after the requests
        // still get replies that arrived earlier, since LiveData gives an observer the current
        // value when it becomes active.
        activity?.run {
            //Initializing ViewModels and Api Calls
            initViewModels(this)
            showAllProviderNotesAdapter()
            setVitalsMainAdapter()
            getSearchPatientProfile()
            clinicalOverviewActivity.showHeader()
            clinicalOverviewActivity.hideCamera()
            initRequiredApiCalls()
            //Observations
            observeServicesError()
            observePatientProfile()
            observeProviderNoteAppointmentsResult()
            observePatientClinicalNotesResult()
            observePatientClinicalVitalList()
            observePatientVitalRangesModel()
            observeGetPatientAllergyListResult()
            observePatientDiagnosesResultModel()
            observeCurrentMedicationResult()
            observeLabResultDetailsResult()
            observeRadiologyDetailsResult()
            observeHistoriesCountResult()
            observePatientDiagnosesStatus()
            observeUpdateAllergyStatus()
            updateMedicationListingObserver()
            //Click Listeners
            mClinicalSwipeRefresh?.setOnRefreshListener {
                resetPaginationData()
                initRequiredApiCalls()
                mClinicalSwipeRefresh?.isRefreshing = false
            }
            ivArrowLeft?.setOnClickListener {
                // Each arrow tap moves the vitals list by one item.
                onArrowLeftClick()
            }
            ivArrowRight?.setOnClickListener {
                onArrowRightClick()
            }
            ivAddIconOrder?.setOnClickListener {
                onAddOrderClick()
            }
        }
        // Runs even when the activity is null, since it only needs the binding.
        observeOrdersList()
    }

    /**
     * Recycler View Click Listeners
     */
    override fun onItemClick(position: Int, view: View, any: Any, itemType: Int) {
        // itemType tells how to cast "any".
        when (itemType) {
            itemViewPatientClinicalNotes -> {
                (any as GetPatientClinicalNotesResult).run {
                    // A patient without DOB or first name is completed from the loaded profile
                    // before the note opens. The final !! throws if no patient is selected at all.
                    if (mSearchPatientResult?.dob == null && mSearchPatientResult?.firstName == null) {
                        // Fill the patient header from the loaded profile before opening the note
                        val result = mPatientProfileViewModel.mPatientProfileResults?.value?.getPatientDetailsByIdResult
                        OtherInfoResponse().apply {
                            name = result?.providerInfo?.name
                            id = result?.providerInfo?.id.toString()
                            isActive = result?.providerInfo?.isActive
                            formattedName = result?.providerInfo?.formattedName
                            mSearchPatientResult?.providerInfo = this
                        }
                        mSearchPatientResult?.firstName = result?.firstName
                        mSearchPatientResult?.lastName = result?.lastName
                        mSearchPatientResult?.middleName = result?.middleName
                        mSearchPatientResult?.dob = result?.dob
                        mSearchPatientResult?.accountNo = result?.accountNo
                        mSearchPatientResult?.genderDesc = result?.genderDesc
                        mSearchPatientResult?.patientBitmap = result?.patientBitmap
                        addFragmentUtil(
                            ProviderNoteDetailFragment.newInstance(
                                mSearchPatientResult!!, this
                            )
                        )
                    } else {
                        addFragmentUtil(ProviderNoteDetailFragment.newInstance(mSearchPatientResult!!, this))
                    }
                }
            }
            itemViewPatientClinicalVital -> {
                (any as GetPatientClinicalVitalListResult).run {
                    clinicalOverviewActivity.setSelectedVitals(this)
                    // Both !! throw if the ranges or the selected patient are missing.
                    addFragmentUtil(
                        VitalsDetailFragment.newInstance(
                            mPatientClinicalVital, mPatientVitalRanges!!, mSearchPatientResult!!
                        )
                    )
                }
            }
            itemViewLabResultDetails -> {
                (any as LabRadiologyCommonModel).run {
                    addFragmentUtil(ResultDetailsFragment.newInstance(getResultBody(this), true, false))
                }
            }
            itemViewHistoriesCount -> {
                addFragmentToChildManager(ClinicalHistoryDetailFragment.newInstance())
            }
            itemViewCurrentMedication -> {
                // Remembers the tapped medication; the option chosen in the sheet returns to
                // onBottomOptionClick, which acts on it.
                mCurrentMed = any as GetCurrentMedicationResult
                showOptionsSheet(this, listOf("Prescribe", "Discontinue", "Delete"), "", "")
            }
            itemViewPatientAllergyList -> {
                val sheet = AllergiesBottomSheet(
                    this@ClinicalOverviewListFragment, any as GetPatientAllergyListResult
                )
                sheet.show(parentFragmentManager, ALLERGY_SHEET_TAG)
            }
            itemViewPatientDiagnosesResult -> {
                logEvent("CO_Diagnosis_Select_A", "Clinical_Overview_Screen")
                DiagnosesBottomSheet(
                    this@ClinicalOverviewListFragment, any as GetPatientDiagnosesResult, "Current"
                ).show(parentFragmentManager, DIAGNOSES_SHEET_TAG)
            }
            else -> {
                notify("Show all")
            }
        }
    }

    /**
     * Order Click Listeners
     */
    override fun onLabOrderClickListener(view: View, any: Any) {
        // "any" is the order type string chosen in the orders sheet.
        createOrderFlow(any as String)
    }

    override fun onRadiologyOrderClickListener(view: View, any: Any) {
        createOrderFlow(any as String)
    }

    /**
     * Order Click Listener
     */
    override fun onOrderClickListener(index: Int, any: Any) {
        // Only item type 9 is handled. The order is mapped with the loaded insurances, marked as
        // an edit and opened in CreateOrderFragment. An order without vOrderType opens nothing.
        when (index) {
            itemViewOrder -> {
                (any as OrdersListResponseItem).run {
                    OrderUtil().mapOrderData(this, mInsuranceViewModel.mGetAllInsuranceResponseList?.value?.getInsurancesDetailedListResult)
                    val item = this
                    vOrderType?.run {
                        if (this == "Lab") {
                            logEvent("CO_LabOrders_Dt_A", "Clinical_Overview_Screen")
                        } else {
                            logEvent("CO_RadOrders_Dt_A", "Clinical_Overview_Screen")
                        }
                        item.isEdit = true
                        replaceFragmentUtil(CreateOrderFragment.newInstance(this, item))
                    }
                }
            }
        }
    }

    override fun onOkClick(title: String) {
        // "Yes" in the demographics dialog switches the bottom navigation to the More tab.
        setClinicalSelectedBottomNavTab(R.id.nav_more)
    }

    private lateinit var mAppointmentAdapter: ProviderNotesAdapter

    private lateinit var mOrdersViewModel: OrdersViewModel

    private var undetectedAllergyOffset: Int = 0

    /**
     * Row offset of the next undetected-diagnoses page; 0 means there is no further page.
     */
    private var undetectedDiagnosisOffset: Int = 0

    private var labOrderBody: LabOrderBody? = null

    // PATIENT DIAGNOSES
    private fun setUndetectedDiagnosesObserver(patientDiagnosesBody: PatientDiagnosesBody) {
        // Each call makes a new LiveData and observer. Loading shows the loader only when no rows
        // are held. On success, rows go to the adapter, the next offset is computed, the trailing
        // loader row is removed, and one is added again when a next page is due. totalCount is the
        // reply's row count, so 25 rows from offset 0 give a next offset of 10, while 10 rows give
        // 0.
        mPatientProfileViewModel.getPatientDiagnoses(patientDiagnosesBody).safeObserve(this) { diagnosesResult ->
            when (diagnosesResult) {
                is Result.Loading -> {
                    with(diagnosesResult.data) {
                        if (this?.listTypeResultDiagnosis?.size ?: 0 == 0) showLoaderCardStack()
                    }
                }
                is Result.Success -> {
                    if (undetectedDiagnosisOffset == 0) removeLastLine?.hideLoader()
                    hideLoaderCardStack()
                    with(diagnosesResult.data) {
                        if (listTypeResultDiagnosis.isNotEmpty()) {
                            undetectedDiagnosisLinearLayout.visibility = View.VISIBLE
                            hasGetPatientDiagnosesOrders = hasOrderedPatientDiagnoses()

                            undetectedDiagnosisAdapter.onScrollResult(
                                listTypeResultsDiagnosis = listTypeResultDiagnosis,
                                offset = undetectedDiagnosisOffset,
                                rootCauseEligibilities = eligibilities,
                                orderByDefaultValue = eligibilities?.firstOrNull { it.DisplayName == getStringResource(R.string.msg_default) }
                            )

                            setOffsetOfUndetectedDiagnoses(
                                getPatientDiagnosisOffset(
                                    responseOffset = totalCount,
                                    connectionOffset = undetectedDiagnosisOffset
                                )
                            )

                            // REMOVE LOADER
                            if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.lastOrNull()?.id == Constants.LOADING_LIST_ITEM_ID) {
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.removeLast()
                            }

                            // ADD LOADER
                            if (getOffsetOfUndetectedDiagnoses() > 0)
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.add(
                                    GetPatientDiagnosesResult(
                                        id = Constants.LOADING_LIST_ITEM_ID
                                    )
                                )

                            undetectedDiagnosisAdapter.notifyDataSetChanged()
                        } else {
                            undetectedDiagnosisLinearLayout.visibility = View.GONE
                        }
                    }
                }
                is Result.Error -> {
                    undetectedDiagnosisLinearLayout.visibility = View.GONE

                    hideLoaderCardStack()
                    // handleError calls customMsg first, then handleAfterResult. So the retry view
                    // shows the unable-to-load text, then the diagnoses label with the error
                    // message, and finally the exception message from the line below.
                    handleError(diagnosesResult.exception,
                        customMsg = { _, msg -> undetectedDiagnosisViewStub.displaySingleButtonRetryView(getString(R.string.label_unable_to_load_diagnoses_please_check_your_internet_or_contact_administration_if_error_still_persists)).setOnClickListener {
                            getUndetectedDiagnoses()
                        } },
                        handleAfterResult = { undetectedDiagnosisViewStub.displaySingleButtonRetryView(getString(R.string.label_diagnoses)).tvMessage.text = msg
                        }
                    )

                    // Set after handleError returns, so the exception text replaces any message
                    // written during that call.
                    undetectedDiagnosisViewStub.tvMessage.text = diagnosesResult.exception.message
                }
                is Result.Empty -> undetectedDiagnosisLinearLayout.visibility = View.GONE
            }

        }
    }

    /**
     * Loads the first page with the status "2" body.
     */
    private fun getUndetectedDiagnoses() =
        setUndetectedDiagnosesObserver(getPatientDiagnosesBody())

    private fun lastUndetectedDiagnosisListener(offset: Int) {
        // More than three undetected allergies hand paging to nsvListener. Otherwise the margin is
        // set and the page at offset is requested, unless offset is 0.
        if (undetectedAllergyAdapter.itemCount > 3) {
            nsvListener()
        } else {
            if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.isNotEmpty()) {
                setupUi(endMargin = resources.getDimension(R.dimen.dimen_58))
            }
            if (offset != 0) {
                val patientDiagnosesBody = getPatientDiagnosesBody()
                patientDiagnosesBody.setSort("desc")
                patientDiagnosesBody.setOffset(offset)
                getUndetectedDiagnosesLast(patientDiagnosesBody)
            }
        }
    }

    private fun getUndetectedDiagnosesLast(patientDiagnosesBody: PatientDiagnosesBody) {
        // Loads a further page sorted "desc". The loader row is removed, the rows are merged in,
        // and then either the closing line shows or the next loader row is added. Example: 13 rows
        // leaves a remainder of 3 against the page size of 10, so the list is finished and the
        // closing line shows. Exactly 10 rows sets the 58 margin and asks for the next offset.
        mPatientProfileViewModel.getPatientDiagnoses(patientDiagnosesBody).safeObserve(this) { diagnosesResult ->
            when (diagnosesResult) {
                is Result.Loading -> {}
                is Result.Success -> {
                    hideLoaderCardStack()
                    // REMOVE LOADER
                    if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.lastOrNull()?.id == Constants.LOADING_LIST_ITEM_ID) {
                        undetectedDiagnosisAdapter.listTypeResultDiagnosis.removeLast()
                    }
                    diagnosesResult.data.listTypeResultDiagnosis.let {
                        hasGetPatientDiagnosesOrders =
                            diagnosesResult.data.hasOrderedPatientDiagnoses()
                        undetectedDiagnosisAdapter.fluctuateClinicalData(it.toMutableList())

                        if (undetectedDiagnosisAdapter.listTypeResultDiagnosis.size > 3) removeLastLine?.hideLoader()
                    }
                    when {
                        // condition to handle lastline
                        undetectedDiagnosisAdapter.listTypeResultDiagnosis.size % NO_OF_ITEM_ADDING != 0 || diagnosesResult.data.totalCount == 0 -> {
                            removeLastLine?.showLastLine()
                            removeLastLine?.resetVariable()
                        }
                        else -> {

                            val extraPadding = when {
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.size % NO_OF_ITEM_ADDING != 0 || diagnosesResult.data.totalCount == 0 -> resources.getDimension(
                                    R.dimen.dimen_42
                                )
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.size == NO_OF_ITEM_ADDING -> resources.getDimension(
                                    R.dimen.dimen_58
                                )
                                else -> 0f
                            }

                            setupUi(endMargin = extraPadding)
                            setOffsetOfUndetectedDiagnoses(
                                getPatientDiagnosisOffset(
                                    responseOffset = diagnosesResult.data.totalCount,
                                    connectionOffset = undetectedDiagnosisOffset
                                )
                            )
                            // ADD LOADER
                            if (getOffsetOfUndetectedDiagnoses() > 0)
                                undetectedDiagnosisAdapter.listTypeResultDiagnosis.add(
                                    GetPatientDiagnosesResult(
                                        id = Constants.LOADING_LIST_ITEM_ID
                                    )
                                )
                        }
                    }

                    undetectedDiagnosisAdapter.notifyDataSetChanged()

                }
                is Result.Error -> {
                    plainHandleApiFailError(diagnosesResult.exception.cause)
                }
                is Result.Empty -> {}
            }
        }
    }

    private fun getPatientDiagnosesBody(): PatientDiagnosesBody {
        // Status "2"; patient id 0 when none is selected or it has no id.
        return PatientDiagnosesBody().apply {
            setLoggedInUser(androidApplication.getLoggedInUser())
            setPatientId(mSearchPatientResult?.getPatientId()?.toInt() ?: 0)
            setStatus("2")
        }
    }

    override fun onItemClick(v: Any?, model: Any) {
        // The bottom sheets pass the chosen title as v and the allergy or diagnosis as model.
        when (model) {
            is GetPatientAllergyListResult -> patientAllergyResult(
                v as String,
                model
            )
            is GetPatientDiagnosesResult -> patientDiagnosesResult(
                v as String,
                model
            )
        }

    }

    override fun onItemClick(position: Int, v: View, data: Any) {
        (data as GetPatientClinicalNotesResult).run {
            // Opens the note at once when DOB or first name is known. Otherwise the patient is
            // first completed from the loaded profile. The !! throws if no patient is selected.
            if (mSearchPatientResult?.getDOB() != null || mSearchPatientResult?.getFirstName() != null) {
                addFragmentUtil(
                    ProviderNoteDetailFragment.newInstance(mSearchPatientResult!!, this)
                )
                logEvent(
                    "CO_ProviderNote_Open_A",
                    "Clinical_Overview_Screen"
                )
            } else {
                // Fill the patient from the loaded profile before opening the note
                val x = mPatientProfileViewModel.getMPatientProfileResults()?.value?.getGetPatientDetailsByIdResult()
                mSearchPatientResult?.providerInfo = OtherInfoResponse().apply {
                    name = x?.providerInfo?.name
                    id = x?.providerInfo?.id?.toString()
                    active = x?.providerInfo?.isActive
                }
                mSearchPatientResult?.firstName = x?.firstName
                mSearchPatientResult?.lastName = x?.lastName
                mSearchPatientResult?.middleName = x?.middleName
                mSearchPatientResult?.DOB = x?.dob
                mSearchPatientResult?.accountNo = x?.accountNo
                mSearchPatientResult?.genderDesc = x?.genderDesc
                mSearchPatientResult?.patientBitmap = x?.patientBitmap
                addFragmentUtil(
                    ProviderNoteDetailFragment.newInstance(
                        mSearchPatientResult!!,
                        this
                    )
                )
                logEvent(
                    "CO_ProviderNote_Open_A",
                    "Clinical_Overview_Screen"
                )
            }

        }

    }

    private fun getQRIOrderFormBody(): LabOrderBody {
        // Fills labOrderBody, which must already be set; the final !! throws when it is null.
        // Gender comes from the first entry of Pref.genderTypeAll, so that list must not be empty.
        labOrderBody?.clinicalInfo = ""
        labOrderBody?.providerId = mSearchPatientResult?.providerInfo?.id
        labOrderBody?.ordererName = mSearchPatientResult?.providerInfo?.name.toString()
        labOrderBody?.loggedInUser = androidApplication.getLoggedInUser()
        labOrderBody?.offset = undetectedDiagnosisOffset
        labOrderBody?.patientId = mSearchPatientResult?.getPatientId()?.toInt() ?: 0
        labOrderBody?.accountNumber = mSearchPatientResult?.accountNo.toString()
        labOrderBody?.patientName = mSearchPatientResult?.getPatientName().toString()
        labOrderBody?.dob = mSearchPatientResult?.DOB.toString()
        labOrderBody?.gender = Pref.genderTypeAll[0].GenderName
        labOrderBody?.genderTypeId = Pref.genderTypeAll[0].id
        labOrderBody?.city = ""
        labOrderBody?.address = ""
        labOrderBody?.patientTypeId = "0"
        labOrderBody?.patientLocationId = mSearchPatientResult?.patientLocationId.toString()
        labOrderBody?.allergies = undetectedAllergyAdapter.getAllergiesIds()?: ""
        labOrderBody?.diagnoses = undetectedDiagnosisAdapter.getICDCodes()
        return labOrderBody!!
    }



    // ==============================> ADMIN APPEARANCE <============================================
    private fun setAdminAppearance() {
        if (adminAppearance.getModuleStatusOrders() || adminAppearance.getModuleStatusLabRadiologyDirectOrder() ||
            adminAppearance.getModuleStatusPharmacyDirectOrder() || adminAppearance.getModuleStatusPrescriptionDirectOrder()
        ) {
        } else {
        }

        // The three add buttons are hidden first, then each is shown again when its module is
        // switched on in adminAppearance.
        btnAddNotes.gone()
        tvPlusAllergies.gone()
        tvPlusDiagnosesCommands.gone()

        if (adminAppearance.getModuleStatusClinicalNotes())
            btnAddNotes.visible()
        else
            btnAddNotes.gone()

        if (adminAppearance.getAllergies())
            tvPlusAllergies.visible()
        else
            tvPlusAllergies.gone()

        if (adminAppearance.getDiagnoses())
            tvPlusDiagnosesCommands.visible()
        else
            tvPlusDiagnosesCommands.gone()
    }

    /**
     * Same layout as the one inflated in onCreateView.
     */
    override fun layoutId() = R.layout.fragment_clinical_overview_list

    /**
     * Vitals page accessors used by the body, the shimmer choice and the scroll listener.
     */
    private fun getOffsetOfListVitals(): Int = offsetVitals

    private fun setOffsetOfList(offset: Int) {
        offsetVitals = offset
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCancel() {
    }

    override fun onNoClick(msg: String) {
    }

    override fun onRemove() {
    }

    override fun onResult(result: Intent) {

    }

    // ==============================> UNDETECTED DIAGNOSES SUPPORT <=================================

    /** Outcome of a request as the undetected diagnoses list sees it. */
    private sealed class Result<out T> {
        class Loading<T>(val data: T? = null) : Result<T>()
        class Success<T>(val data: T) : Result<T>()
        /**
         * Carries the failure that handleError and the retry view read.
         */
        class Error(val exception: AvalonException) : Result<Nothing>()
        object Empty : Result<Nothing>()
    }

    /** A failed request: code and msg as reported, cause the underlying error. */
    private class AvalonException(val code: Int, val msg: String?, cause: Throwable?) : Exception(msg, cause)

    /**
     * The loader row is recognised by this id when a page's reply removes it.
     */
    private object Constants {
        /** Id of the placeholder row shown at the end of a list while its next page loads. */
        const val LOADING_LIST_ITEM_ID = -1
    }

    /** Rows asked for per page of undetected diagnoses. */
    private val NO_OF_ITEM_ADDING = 10

    /**
     * End-of-list helper of a paged list: hides the loading row's spinner, shows the closing line
     * once the last page is in, and clears the paging flag.
     */
    private class LastLineLoader(private val loader: View?, private val lastLine: View?) {
        /**
         * Cleared by resetVariable once the last page is in.
         */
        var isLoading = false
        fun hideLoader() {
            loader?.visibility = View.GONE
        }
        fun showLastLine() {
            lastLine?.visibility = View.VISIBLE
        }
        fun resetVariable() {
            isLoading = false
        }
    }

    /**
     * Null unless assigned, so its calls above do nothing until then.
     */
    private var removeLastLine: LastLineLoader? = null

    /** Message and retry button shown in place of the undetected diagnoses when they fail. */
    private class RetryView(val root: LinearLayout, val tvMessage: TextView, private val btnRetry: TextView) {
        /**
         * Shows the text and the view and returns itself, so the caller can set the retry action
         * in the same expression.
         */
        fun displaySingleButtonRetryView(message: String): RetryView {
            tvMessage.text = message
            root.visibility = View.VISIBLE
            return this
        }
        fun setOnClickListener(listener: (View) -> Unit) {
            btnRetry.setOnClickListener { listener(it) }
        }
    }

    /**
     * Built on first use; requireContext throws if the fragment is not attached by then.
     */
    private val undetectedDiagnosisViewStub: RetryView by lazy {
        val context = requireContext()
        val message = TextView(context)
        val retry = TextView(context).apply { text = "Retry" }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(message)
            addView(retry)
        }
        RetryView(root, message, retry)
    }

    /**
     * Created with the fragment and kept across views. Paging adds and removes its rows in place.
     */
    private val undetectedDiagnosisAdapter = UndetectedDiagnosisAdapter()
    private val undetectedAllergyAdapter = UndetectedAllergyAdapter()

    /** The undetected diagnoses section: its list and, below it, the retry view. */
    private val undetectedDiagnosisLinearLayout: LinearLayout by lazy {
        // Built on first use and starts hidden; a non-empty first page shows it.
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = undetectedDiagnosisAdapter
            })
            addView(undetectedDiagnosisViewStub.root)
        }
    }

    /**
     * Set when a page's reply has any rows.
     */
    private var hasGetPatientDiagnosesOrders: Boolean = false

    /**
     * The undetected diagnoses share the screen's main progress bar.
     */
    private fun showLoaderCardStack() {
        mProgressBar?.visibility = View.VISIBLE
    }

    private fun hideLoaderCardStack() {
        mProgressBar?.visibility = View.GONE
    }

    private fun getStringResource(resId: Int): String = getString(resId)

    private fun setOffsetOfUndetectedDiagnoses(offset: Int) {
        undetectedDiagnosisOffset = offset
    }

    private fun getOffsetOfUndetectedDiagnoses(): Int = undetectedDiagnosisOffset

    /**
     * Offset of the next page: one page past connectionOffset while that is still below the
     * server's total (responseOffset), otherwise 0 (no further page).
     */
    private fun getPatientDiagnosisOffset(responseOffset: Int, connectionOffset: Int): Int {
        // Example with a page size of 10: offset 10 and total 35 give 20; offset 30 and total 35
        // give 0, because 40 is not below 35.
        val next = connectionOffset + NO_OF_ITEM_ADDING
        return if (next < responseOffset) next else 0
    }

    /** Leaves endMargin pixels below the undetected diagnoses list. */
    private fun setupUi(endMargin: Float) {
        // Only the bottom padding changes. The Float is truncated, so 58.7 px becomes 58.
        undetectedDiagnosisLinearLayout.setPadding(
            undetectedDiagnosisLinearLayout.paddingLeft,
            undetectedDiagnosisLinearLayout.paddingTop,
            undetectedDiagnosisLinearLayout.paddingRight,
            endMargin.toInt()
        )
    }

    /** Scroll paging: asks for the next page of undetected diagnoses while one is due. */
    private fun nsvListener() {
        // Requests nothing while the offset is 0.
        if (undetectedDiagnosisOffset > 0) {
            val patientDiagnosesBody = getPatientDiagnosesBody()
            patientDiagnosesBody.setSort("desc")
            patientDiagnosesBody.setOffset(undetectedDiagnosisOffset)
            getUndetectedDiagnosesLast(patientDiagnosesBody)
        }
    }

    /** Calls customMsg with the error's code and message, then handleAfterResult on the error. */
    private fun handleError(
        exception: AvalonException,
        customMsg: (Int, String?) -> Unit,
        handleAfterResult: AvalonException.() -> Unit
    ) {
        // customMsg always runs before handleAfterResult.
        customMsg(exception.code, exception.msg)
        exception.handleAfterResult()
    }

    /**
     * An empty or missing message falls back to the generic text.
     */
    private fun plainHandleApiFailError(throwable: Throwable?) {
        val message = throwable?.message
        if (message.isNullOrEmpty()) notify(R.string.something_went_wrong_message) else notify(message)
    }

    /**
     * A missing list reads as empty.
     */
    private val PatientDiagnosesResultModel.listTypeResultDiagnosis: List<GetPatientDiagnosesResult>
        get() = getPatientDiagnosesResult ?: ArrayList()

    /** The diagnoses reply carries no root-cause eligibilities. */
    private val PatientDiagnosesResultModel.eligibilities: List<RootCauseEligibility>?
        get() = null

    /**
     * The row count of the reply itself, which getPatientDiagnosisOffset compares against.
     */
    private val PatientDiagnosesResultModel.totalCount: Int
        get() = listTypeResultDiagnosis.size

    /**
     * True whenever the reply has any rows.
     */
    private fun PatientDiagnosesResultModel.hasOrderedPatientDiagnoses(): Boolean =
        listTypeResultDiagnosis.isNotEmpty()

    /**
     * Setter wrappers for the request body, used by the no-argument body builder and by the paging
     * requests.
     */
    private fun PatientDiagnosesBody.setLoggedInUser(user: LoggedInUser?) {
        loggedInUser = user
    }

    private fun PatientDiagnosesBody.setPatientId(id: Int) {
        patientId = id
    }

    private fun PatientDiagnosesBody.setStatus(value: String) {
        status = value
    }

    private fun PatientDiagnosesBody.setSort(value: String) {
        sort = value
    }

    private fun PatientDiagnosesBody.setOffset(value: Int) {
        offset = value
    }

    /**
     * One page of the patient's diagnoses for the undetected diagnoses list, as Loading, then
     * Success (Empty when the reply has no list) or Error.
     */
    private fun PatientProfileViewModel.getPatientDiagnoses(body: PatientDiagnosesBody): LiveData<Result<PatientDiagnosesResultModel>> {
        // Starts as Loading with no data. A reply without a list becomes Empty. Errors carry code
        // 0. The callbacks assign value, which LiveData only allows on the main thread.
        val result = MutableLiveData<Result<PatientDiagnosesResultModel>>(Result.Loading())
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getPatientDiagnosesPage(baseUrl.toString(), token.toString(), body,
            { response ->
                result.value = if (response.getPatientDiagnosesResult == null) Result.Empty else Result.Success(response)
            },
            { error ->
                result.value = Result.Error(AvalonException(0, error.message, error))
            })
        return result
    }

    /** Observes with owner, passing on only non-null values. */
    private fun <T> LiveData<T>.safeObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
        // Null values are not passed to the observer.
        observe(owner, Observer { value -> if (value != null) observer(value) })
    }

    /** Module switches of the practice's admin appearance; every module is on unless switched off. */
    private class AdminAppearance {
        /**
         * Every switch defaults to on and nothing here switches one off.
         */
        var orders = true
        var labRadiologyDirectOrder = true
        var pharmacyDirectOrder = true
        var prescriptionDirectOrder = true
        var clinicalNotes = true
        var allergiesModule = true
        var diagnosesModule = true
        fun getModuleStatusOrders() = orders
        fun getModuleStatusLabRadiologyDirectOrder() = labRadiologyDirectOrder
        fun getModuleStatusPharmacyDirectOrder() = pharmacyDirectOrder
        fun getModuleStatusPrescriptionDirectOrder() = prescriptionDirectOrder
        fun getModuleStatusClinicalNotes() = clinicalNotes
        fun getAllergies() = allergiesModule
        fun getDiagnoses() = diagnosesModule
    }

    /**
     * A fresh set of defaults per fragment.
     */
    private val adminAppearance = AdminAppearance()

    // The add buttons of the provider note, allergy and diagnosis cards.
    private val btnAddNotes: View? get() = rlAddIconProviderNote
    private val tvPlusAllergies: View? get() = rlAddIconAllergy
    private val tvPlusDiagnosesCommands: View? get() = rlAddIconDiagnoses

    /** A gender choice of the practice's gender list. */
    private class GenderType(var id: Int? = null, var GenderName: String? = null)

    /** Practice lookups used when building order forms; the gender list is filled by its loader. */
    private object Pref {
        /**
         * Filled by its loader elsewhere; getQRIOrderFormBody reads entry 0.
         */
        val genderTypeAll: ArrayList<GenderType> = ArrayList()
    }

    // ==============================> ORDERS LIST (paged) <=========================================

    /**
     * State of the paged orders list: loaded flag, pager options, the rows so far, the page marker
     * of the last page (itemId "0" = first page, blank = not a page) and its HTTP status.
     */
    class OrderModel(
        var isLoaded: Boolean = false,
        var viewPagerOptions: Any? = null,
        var data: ArrayList<OrdersListResponseItem> = ArrayList(),
        var itemId: String? = null,
        var statusCode: Int? = null
    )

    /**
     * The orders list state as of the last page; observeOrdersList replaces it on each page.
     */
    private var orderModel: OrderModel? = null
    /**
     * Source of the pages observed in observeOrdersList.
     */
    private val ordersListAdapterData = MutableLiveData<OrderModel>()
    private var tvClinicalOrderNoOrders: TextView? = null

    /** Type of the orders shown in the paged list ("Lab" or "Radiology"); null until known. */
    private var recyclerViewType: String? = null

    /** Pages of the orders list, each as an OrderModel. */
    private fun getOrdersListAdapter(): LiveData<OrderModel> = ordersListAdapterData

    /**
     * Null until onCreateView has inflated the binding.
     */
    private fun dataBindingUtil(): FragmentClinicalOverviewListBinding? =
        if (::clinicalOverviewListBinding.isInitialized) clinicalOverviewListBinding else null

    private fun hideProgress() {
        mProgressBar?.visibility = View.GONE
    }

    /** At the end of the list, and unless a page is already being fetched, asks for the next one. */
    private fun recyclerViewScrollListener(fetching: Boolean, adapter: OrdersAdapter): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // fetching is fixed when the listener is created. The static flag is set before the
            // request so other listeners skip. A request goes out only at the bottom, when the
            // adapter has rows.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!fetching && !OrdersAdapter.mFetchingStatusFlag && adapter.itemCount > 0 &&
                    !recyclerView.canScrollVertically(1)
                ) {
                    OrdersAdapter.mFetchingStatusFlag = true
                    getOrdersList()
                }
            }
        }

    /**
     * Orders card header: expands the draft orders when collapsed and there are drafts; otherwise
     * collapses, and with orders but no drafts opens the orders tabs.
     */
    private fun onOrdersHeaderClick(
        fragment: ClinicalOverviewListFragment,
        response: OrdersListResponse?,
        noItems: Int,
        it: View
    ) {
        // Example: five orders with two drafts, card collapsed, expand to show the two drafts. A
        // second tap collapses. Five orders with no drafts collapse and open the orders tabs.
        fragment.clinicalOverviewActivity.setPullDownInActive()
        if (fragment.rvClinicalSubCategoriesOrder?.getVisibility() == View.GONE && noItems > 0 && response != null) {
            fragment.setOrderVisibility(View.VISIBLE, View.GONE, View.VISIBLE)
            fragment.setOrdersAdapter(response)
        } else {
            fragment.setOrderVisibility(View.GONE, View.VISIBLE, View.GONE)
            if (noItems == 0 && response != null && response.size > 0) {
                fragment.mSharedPreference.save("tab_order", 0)
                fragment.addFragmentUtil(OrdersTabFragment.newInstance("", ""))
            }
        }
    }

    /** Reports a raw user-rights reply, which is a GetUserRightsResultModel. */
    private fun onUserRightsResult(result: Any?) = onUserRightsResult(result as GetUserRightsResultModel)
}

// ==============================> NAMES THIS SCREEN READS <=========================================
// Properties the screen reads under the Java-style or differently-cased names of their models.

/** Same as setAttributedTextView(text, color, textView), under the heading code's argument names. */
private fun BaseFragment.setAttributedTextView(attStr: String, hexCodeStr: String, tv: TextView): TextView =
    setAttributedTextView(text = attStr, color = hexCodeStr, textView = tv)

/**
 * Converts the list so the base sheet receives an ArrayList.
 */
private fun BaseFragment.showOptionsSheet(
    onClickListener: BottomSheetClickListener,
    options: List<String>,
    title: String,
    dropdownType: String
) = showOptionsSheet(onClickListener, ArrayList(options), title, dropdownType)

/** A clinical-overview orders adapter over the given rows, reporting order clicks to the fragment. */
private fun OrdersAdapter(
    context: android.content.Context,
    listener: OnOrderClickListener,
    orderModel: ClinicalOverviewListFragment.OrderModel?,
    nestedScrollView: androidx.core.widget.NestedScrollView?,
    list: ArrayList<OrdersListResponseItem>
): OrdersAdapter = OrdersAdapter(context, true).apply {
    // Rows are set and the fragment registered for clicks before the adapter is returned.
    // orderModel and the scroll view are not used.
    setDataResults(list)
    registerCallback(listener)
}

// The orders list recycler and the screen's scroll view.
private val FragmentClinicalOverviewListBinding.rvClinicalOrderListing: RecyclerView
    get() = rvClinicalSubCategoriesOrder
/**
 * The orders scroll view is the screen's main scroll view.
 */
private val FragmentClinicalOverviewListBinding.nestedScrollOrders: androidx.core.widget.NestedScrollView
    get() = scrollview

/**
 * Null-safe, so a missing view is ignored.
 */
private fun View?.gone() {
    this?.visibility = View.GONE
}

private fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * Read-only names for the results lists, used in the null and size checks.
 */
private val GetPatientLabResultsResponse.getPatientLabResultsResult
    get() = GetPatientLabResultsResult

private val GetPatientRadiologyResultResponse.getPatientRadiologyResultsResult
    get() = GetPatientRadiologyResultsResult

private fun ChildItemsInfo.setMCurrentMedicationFiltered(list: ArrayList<GetCurrentMedicationResult>?) {
    mCurrentMedicationFiltered = list
}

private fun SaveMedicationList.setPNMedicationsList(list: ArrayList<GetCurrentMedicationResult>?) {
    pNMedicationsList = list
}

/**
 * Property-style name over the model's isSigned.
 */
private var PatientData.signed: Boolean?
    get() = isSigned
    set(value) {
        isSigned = value
    }

private var AllInsuranceRequest.default: Boolean?
    get() = isDefault
    set(value) {
        isDefault = value
    }

private val GetPatientDiagnosesResult.ICDdesc: String?
    get() = iCDdesc

private val GetPatientClinicalVitalListResult.bmiInfo
    get() = bMIInfo

private fun GetPatientClinicalNotesResult.getFormattedDate(): String? = formattedDate

private fun PatientProfile.getGetPatientDetailsByIdResult(): GetPatientDetailsByIdResult? = getPatientDetailsByIdResult

private var OtherInfoResponse.active: Boolean?
    get() = isActive
    set(value) {
        isActive = value
    }

/**
 * dob and DOB both read and write the same dOB. DOB's accessors take other JVM names because the
 * getDOB() extension below would otherwise clash with its getter.
 */
private var SearchPatientResult_.dob: String?
    get() = dOB
    set(value) {
        dOB = value
    }

private var SearchPatientResult_.DOB: String?
    @JvmName("getDOBValue") get() = dOB
    @JvmName("setDOBValue") set(value) {
        dOB = value
    }

private fun SearchPatientResult_.getDOB(): String? = dOB

private fun SearchPatientResult_.getFirstName(): String? = firstName

private fun SearchPatientResult_.getPatientId(): String? = patientId

/** First and last name, space separated. */
private fun SearchPatientResult_.getPatientName(): String =
    listOfNotNull(firstName, lastName).joinToString(" ")

private val SearchPatientResult_.patientLocationId: Int?
    get() = locationInfo?.id

/**
 * These lower-case names map onto the model's capitalised properties for getResultBody.
 */
private var GetOrderResultsv1Result.patientId: Int?
    get() = PatientId
    set(value) {
        PatientId = value
    }

private var GetOrderResultsv1Result.patientBitmap: android.graphics.Bitmap?
    get() = PatientBitmap
    set(value) {
        PatientBitmap = value
    }

private var GetOrderResultsv1Result.resultsType: String?
    get() = ResultsType
    set(value) {
        ResultsType = value
    }

private var GetOrderResultsv1Result.orderNo: String?
    get() = OrderNo
    set(value) {
        OrderNo = value
    }

private var GetOrderResultsv1Result.statusName: String?
    get() = StatusName
    set(value) {
        StatusName = value
    }

private var GetOrderResultsv1Result.orderStatus: String?
    get() = OrderStatus
    set(value) {
        OrderStatus = value
    }

private var GetOrderResultsv1Result.patientName: String?
    get() = PatientName
    set(value) {
        PatientName = value
    }

private var GetOrderResultsv1Result.orderDateString: String?
    get() = OrderDateString
    set(value) {
        OrderDateString = value
    }

private var GetOrderResultsv1Result.resultDateString: String?
    get() = ResultDateString
    set(value) {
        ResultDateString = value
    }

private var GetOrderResultsv1Result.isCritical: Boolean?
    get() = IsCritical
    set(value) {
        IsCritical = value
    }

private var GetOrderResultsv1Result.isAdvisory: Boolean?
    get() = IsAdvisory
    set(value) {
        IsAdvisory = value
    }

/** The medications listing for a not-yet-loaded list opens on an empty one. */
private fun MedicationListingFragment.Companion.newInstance(mCurrentMedication: GetCurrentMedicationResultModel?): MedicationListingFragment =
    newInstance(mCurrentMedication ?: GetCurrentMedicationResultModel())

// The insurance tiers are collected as Lists; the orders singleton keeps them as ArrayLists.
private fun com.cyvimex.avalon.core.singleton.OrdersSingleton.setInsurancesPrimaryListResult(list: List<GetInsurancesDetailedResult>) =
    setInsurancesPrimaryListResult(ArrayList(list))

/**
 * Each tier list is copied into a new ArrayList before it reaches the singleton.
 */
private fun com.cyvimex.avalon.core.singleton.OrdersSingleton.setInsurancesSecListResult(list: List<GetInsurancesDetailedResult>) =
    setInsurancesSecListResult(ArrayList(list))

private fun com.cyvimex.avalon.core.singleton.OrdersSingleton.setInsurancesTerListResult(list: List<GetInsurancesDetailedResult>) =
    setInsurancesTerListResult(ArrayList(list))
