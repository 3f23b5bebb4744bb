package com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.fragments

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResponse
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.OrdersSingleton
import com.cyvimex.avalon.core.utils.CommonClinicalMethods
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.allergies.callbacks.OnSimpleItemClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.adapters.ClinicalSubCategoriesAdapter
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
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import unnamed.ERXProviderListObserver
import unnamed.ProviderByUserIdObserver

/**
 * Clinical overview screen. It loads vitals, allergies, diagnoses, medications, lab and radiology
 * results, orders and provider notes, and lists them by section.
 */
class ClinicalOverviewListFragment() : BaseFragment(), ClinicalItemClickListener, OnSimpleItemClick,
    ChooseOrderClickListener, OnOrderClickListener, BottomSheetClickListener,
    DialogActionListener {
    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private var clinicalSubCategoriesAdapter: ClinicalSubCategoriesAdapter? = null

    private var mRefillViewModel: RefillViewModel? = null
    private var mSearchPatientViewModel: SearchPatientViewModel? = null

    private var mPatientProfileViewModel: PatientProfileViewModel? = null
    private var mAppointmentViewModel: AppointmentViewModel? = null
    private var mLaboratoryList: ArrayList<GetLaboratoryResult>? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null

    private var mCurrentMedication: GetCurrentMedicationResultModel? = null


    private var mDiagnosesViewModel: DiagnosesViewModel? = null
    private lateinit var mOrderViewModel: OrderViewModel
    private var mMedicationViewModel: MedicationViewModel? = null
    private var mInsuranceViewModel: InsuranceViewModel? = null
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private var mChildItems = ChildItemsInfo()
    private var mSharedPreference: SharedPreferencesHelper? = null

    private var mLabResultDetails: GetPatientLabResultsResponse? = null
    private var mRadiologyDetails: GetPatientRadiologyResultResponse? = null
    private lateinit var commonArray: ArrayList<LabRadiologyCommonModel>

    private var mClinicalSwipeRefresh: SwipeRefreshLayout? = null
    /**
     * Hides every list and "show all" row while keeping the section subtitles visible.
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

    //UI Views
    private var rvClinicalSubCategoriesVitals: androidx.recyclerview.widget.RecyclerView? = null
    private var dateViewSeparator: View? = null
    private var llClinicalSubCategoriesVitals: androidx.constraintlayout.widget.ConstraintLayout? = null
    private var headingSubtitleVitals: TextView? = null
    private var headingSubtitleAllergy: TextView? = null
    private var headingSubtitleDiagnoses: TextView? = null
    private var headingSubtitleHistory: TextView? = null
    private var headingSubtitleLabResults: TextView? = null
    private var headingSubtitleOrder: TextView? = null
    private var headingSubtitleProviderNote: TextView? = null
    private var shimmerViewMed: com.cooltechworks.views.shimmer.ShimmerRecyclerView? = null

    private var rlClinicalHeaderMedications: RelativeLayout? = null

    private var rlShowAllViewVitals: RelativeLayout? = null
    private var rlShowAllViewAllergy: RelativeLayout? = null
    private var rlShowAllViewDiagnoses: RelativeLayout? = null
    private var rlShowAllViewRadiology: RelativeLayout? = null
    private var rlShowAllViewLabResults: RelativeLayout? = null
    private var rlShowAllViewMedications: RelativeLayout? = null
    private var rlShowAllViewProviderNotes: RelativeLayout? = null
    private var rlShowAllViewOrder: RelativeLayout? = null

    //region Helper Methods
    private fun initClinicalViews(view: View?) {
        // Views are looked up before setColors, which relies on the fields they fill.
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
        // Pagination is reset before any request, so list requests start again from the beginning.
        // The observers are registered after the requests. LiveData hands its latest value to a
        // newly active observer, so a result set before registration is still delivered.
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
    }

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
        // This view model is scoped to the fragment, unlike the others, which are shared with
        // other fragments of the same activity. It is therefore cleared along with this fragment.
        mMedicationViewModel = ViewModelProvider(this, viewModelFactory).get(MedicationViewModel::class.java)
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun laboratoryListResultObserver() {
        // The first entry becomes the selected laboratory only when the list has items. On an
        // empty list, mLaboratoryResult keeps whatever an earlier emission set, and that older
        // value is pushed to OrdersSingleton again. The list itself, even when null or empty,
        // always replaces the singleton's copy.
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

    /**
     * The list is rebuilt from scratch on each call, so repeated calls do not duplicate entries.
     * Lab entries come first, then radiology, and a source is skipped when its result field is
     * null.
     */
    private fun makeCommonModelForLabRadResults() {
        commonArray = arrayListOf()
        if (mLabResultDetails?.getPatientLabResultsResult != null) {
            var mLabResArray = CommonClinicalMethods.makeLabCommonModel(mLabResultDetails)
            commonArray.addAll(mLabResArray)
        }
        if (mRadiologyDetails?.getPatientRadiologyResultsResult != null) {
            val mRadResultArray = CommonClinicalMethods.makeRadiologyCommonModel(mRadiologyDetails)
            commonArray.addAll(mRadResultArray)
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
        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible. The
        // check > 0 excludes that case and the first item. For example, if item 3 is the first
        // fully visible one, the target is 2.
        val itemPos: Int = mLinearLayoutManager.findFirstCompletelyVisibleItemPosition()
        if (itemPos > 0) {
            rvClinicalSubCategoriesVitals?.c0(itemPos - 1)
        }
    }

    /**
     * Navigating scroll to right
     */
    private fun navigateAdapterToRight() {
        // If the last fully visible item is 4 of 6, the target is 5. At 5 nothing happens. When no
        // item is fully visible the position is -1, so the target becomes 0.
        val itemPos: Int = mLinearLayoutManager.findLastCompletelyVisibleItemPosition()
        val mItemCount: Int = mLinearLayoutManager.getItemCount()
        if (itemPos + 1 < mItemCount) {
            rvClinicalSubCategoriesVitals?.c0(itemPos + 1)
        }
    }
    //endregion

    //region Observers
    private fun observeCurrentMedicationResult() {
        // The medication header is shown on every emission, even an empty one. The filtered list
        // and the singleton change only for a non-empty result, so an empty result leaves their
        // earlier values in place. setClinicalMedications still receives the empty or null list.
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
            ERXProviderListObserver(this, 1)
        )
        mProviderNotesViewModel.mGetProviderByUSerId.observe(
            viewLifecycleOwner,
            ProviderByUserIdObserver(8)
        )
    }
    //endregion
}
