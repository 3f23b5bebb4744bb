package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.PatientClinicalVitalListResult
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.VitalsMainAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.models.ChildItemsInfo
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Clinical overview screen with vitals, allergies, history, radiology, diagnoses, lab results,
 * orders, medications and provider note sections. The fragment itself implements the item, order,
 * bottom-sheet and dialog callbacks.
 */
class ClinicalOverviewListFragment : BaseFragment(), ClinicalItemClickListener,
    OnSimpleItemClick, ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener,
    DialogActionListener {
    private var mView: View? = null
    private var rlAddIconDiagnoses: RelativeLayout? = null
    private var rlShowAllViewProviderNotes: RelativeLayout? = null
    private var rlAddIconProviderNote: RelativeLayout? = null
    private var rvClinicalSubCategoriesProviderNote: RecyclerView? = null
    private var rlShowAllViewMedications: RelativeLayout? = null

    private var rlShowAllViewAllergy: RelativeLayout? = null
    private var rlShowAllViewDiagnoses: RelativeLayout? = null
    private var rlShowAllViewRadiology: RelativeLayout? = null
    private var rlShowAllViewLabResults: RelativeLayout? = null

    private var patientDetails: GetPatientDetailsByIdResult? = null

    private var viewSeparatorOrdersRv: View? = null
    private var viewSeparatorMedicationRv: View? = null
    private var rlAddIconAllergy: RelativeLayout? = null
    private var llArrowRight: LinearLayout? = null

    private var rlShowAllViewOrder: RelativeLayout? = null
    private var rvClinicalSubCategoriesOrder: RecyclerView? = null
    private var rlClinicalHeaderOrder: RelativeLayout? = null
    private var rlClinicalHeaderOrderHeader: RelativeLayout? = null
    private var rlClinicalHeaderMedications: RelativeLayout? = null
    private var rlClinicalHeaderMedicationsHeader: RelativeLayout? = null
    private var rlClinicalHeaderProviderNote: RelativeLayout? = null
    private var rlClinicalHeaderProviderNoteHeader: RelativeLayout? = null

    private var headingOrder: TextView? = null
    private var headingSubtitleOrder: TextView? = null
    private var headingProviderNote: TextView? = null
    private var ivItemIconOrder: ImageView? = null
    private var ivAddIconOrder: ImageView? = null

    private var orderUtil: OrderUtil? = null

    private var llVitalHeaders: LinearLayout? = null
    private var llVitalHeadersArrow: LinearLayout? = null
    private var rlShowAllViewVitals: RelativeLayout? = null
    private var llChildTitlesVitals: LinearLayout? = null
    private var rvClinicalSubCategoriesVitals: RecyclerView? = null

    private var rlClinicalHeaderVitals: RelativeLayout? = null
    private var rlClinicalHeaderVitalsHeader: RelativeLayout? = null
    private var rlClinicalHeaderVital: RelativeLayout? = null
    private var llClinicalSubCategoriesVitals: ConstraintLayout? = null
    private var rvClinicalSubCategoriesAllergy: RecyclerView? = null
    private var rvClinicalSubCategoriesHistory: RecyclerView? = null
    private var rvClinicalSubCategoriesRadiology: RecyclerView? = null
    private var rvClinicalSubCategoriesDiagnoses: RecyclerView? = null
    private var rvClinicalSubCategoriesLabResults: RecyclerView? = null

    private var rlClinicalHeaderAllergy: RelativeLayout? = null
    private var rlClinicalHeaderHistory: RelativeLayout? = null
    private var rlClinicalHeaderRadiology: RelativeLayout? = null
    private var rlClinicalHeaderDiagnoses: RelativeLayout? = null
    private var rlClinicalHeaderLabResults: RelativeLayout? = null

    private var rlClinicalHeaderAllergyHeader: RelativeLayout? = null
    private var rlClinicalHeaderHistoryHeader: RelativeLayout? = null
    private var rlClinicalHeaderRadiologyHeader: RelativeLayout? = null
    private var rlClinicalHeaderDiagnosesHeader: RelativeLayout? = null
    private var rlClinicalHeaderLabResultsHeader: RelativeLayout? = null

    private var rvClinicalSubCategoriesMedications: RecyclerView? = null
    /**
     * The vitals list inside this object is also handed to mChildItems and to
     * ClinicaloverviewSingleton. Clearing it empties it for all three.
     */
    private var mPatientClinicalVital = PatientClinicalVitalListResult()
    private lateinit var mVitalsMainAdapter: VitalsMainAdapter

    private var tvBP: TextView? = null
    private var tvDate: TextView? = null
    private var tvPatientName: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvShowAllVitals: TextView? = null

    private var tvAppointmentTitle: TextView? = null
    private var tvAppointmentDetails: TextView? = null

    private var mProgressBar: ProgressBar? = null

    private var verticalViewBP: View? = null

    private var verticalViewBMI: View? = null

    private var verticalViewTemp: View? = null

    private var verticalViewResp: View? = null

    private var verticalViewPulse: View? = null

    private var verticalViewWeight: View? = null

    private var verticalViewHeight: View? = null

    private var shimmerViewPn: ShimmerRecyclerView? = null

    private var shimmerViewMed: ShimmerRecyclerView? = null

    private var shimmerViewLab: ShimmerRecyclerView? = null

    private var shimmerViewHistory: ShimmerRecyclerView? = null

    private var shimmerViewAllergy: ShimmerRecyclerView? = null

    private var shimmerViewDiagnoses: ShimmerRecyclerView? = null

    private var shimmerViewRadiology: ShimmerRecyclerView? = null

    private var shimmerViewOrder: ShimmerRecyclerView? = null

    /**
     * Paging guards for vitals: isLoadingVitals marks a fetch in progress and isLastPageVitals
     * marks that no more pages remain. resetPaginationData clears both.
     */
    private var isLoadingVitals: Boolean = false
    private var isLastPageVitals: Boolean = false
    private var mChildItems = ChildItemsInfo()

    /**
     * Every lookup here goes through mView. If mView is null, every field stays null.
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

        // A new OrderUtil is created on every registration pass, replacing any earlier one.
        orderUtil = OrderUtil()
    }

    /**
     * Binds header, show-all and add-icon containers from the given view.
     * registerInnerRelativeViews below reads from mView instead, so mView must already hold this
     * same view.
     */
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

        // This is the same layout id as rlClinicalHeaderVital, so both fields refer to one view.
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
        // The allergy "show all" row starts hidden whatever the layout declares.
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

    /**
     * Shimmer lists act as loading placeholders, one for each section. The vitals section has none
     * here.
     */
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

    /**
     * The patient name and subtitle fields are bound to the tvUsername and tvAgeAndAccount ids.
     * Headings are bound last through registerHeadings.
     */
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

    /**
     * Sets the vitals list back to its first page (offset 1) and clears both paging flags, so the
     * next scroll can fetch again even after the last page was reached.
     */
    private fun resetPaginationData() {
        setOffsetOfList(1)
        isLoadingVitals = false
        isLastPageVitals = false

        // Nothing else changes when the list is already null or empty. Then the adapter, the
        // scroll position and the singleton keep their current state.
        if (!mPatientClinicalVital.getPatientClinicalVitalListResult.isNullOrEmpty()) {
            // The list is cleared in place rather than replaced, so every holder of this same list
            // instance sees it empty.
            mPatientClinicalVital.getPatientClinicalVitalListResult?.clear()
            mChildItems.mPatientClinicalVital = mPatientClinicalVital

            /* SINGLE TON */
            ClinicaloverviewSingleton.patientVitalList =
                mPatientClinicalVital.getPatientClinicalVitalListResult

            rvClinicalSubCategoriesVitals?.c0(0)
            // mVitalsMainAdapter is lateinit. It must be assigned before any vitals are stored, or
            // this throws UninitializedPropertyAccessException.
            mVitalsMainAdapter.clearData()
        }
    }

    /**
     * Always prints exactly two decimals and rounds toward positive infinity, so 72.341 becomes
     * "72.35", -1.239 becomes "-1.23" and 98.6 becomes "98.60". The optional "#" digits mean 0.5
     * prints as ".50" with no leading zero. The separator follows the default locale.
     */
    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("####.00")
        df.roundingMode = RoundingMode.CEILING

        return df.format(number)
    }

    //Driver method for create provider note button
    private fun runCreateProviderNoteFlow() {
        // The event is logged before the settings check, so it is recorded even when the flow does
        // not start.
        logEvent("CO_ProviderNote_Add_A", "Clinical_Overview_Screen")

        // Creating a provider note needs practice settings. Without them the user only sees a
        // generic message.
        if (DashboardSingleton.practiceSettings != null)
            createProviderNoteFlow()
        else
            notify("Something went wrong!")
    }

    /**
     * Opens GeneralFragmentActivity hosting the fragment named fragName. The activity receives
     * patient details as "data", the medication interaction request as "data1" and the mode flag
     * as "data2". Its result returns under request code 111.
     */
    private fun runGeneralFragmentActivity(fragName: String, mode: Boolean) {
        try {
            var data: MedicationInteractionRequest? = null
            data = MedicationInteractionRequest()
            data.allergiesList = ClinicaloverviewSingleton.allergyListForMedication
            data.diagnosisList = ClinicaloverviewSingleton.dxListForMedication
            // Only the filtered current medications are sent as current drug data.
            data.currentDrugData = mChildItems.mCurrentMedicationFiltered
            data.loggedInUser = this.androidApplication.loggedInUser
            // If patientDetails is null, PatientData is built with a null id.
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

}
