/*
 * Lets the user search diagnosis (ICD) or procedure (CPT) codes and pick them for the superbill
 * being edited; isDx picks the mode. In diagnosis mode it first lists the patient's existing
 * diagnoses, then shows paged search results. A scroll listener and a text watcher read and set
 * this fragment's shared paging and search fields: offset, isLoading, isLastPage and
 * isSearchEmpty. SuperbillViewModel.setSelectedItems marks each list against chargeDetail, and
 * Save pushes chargeDetail's icdInfo back to that view model. In procedure mode, tapping a result
 * verifies its code, and only a verified code opens ProcedureDetailFragment. The view models must
 * be set up in onCreateView before onViewCreated registers its observers.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.image.UserData
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchDiagnoses
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchIcdResultModel
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.diagnoses.SearchProcedureRequest
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.Icd10DataContract
import com.cyvimex.avalon.core.models.superbill.IcdInfo
import com.cyvimex.avalon.core.models.superbill.Procedure
import com.cyvimex.avalon.core.models.superbill.TemplateCommonResponse
import com.cyvimex.avalon.core.models.superbill.request.verifyCPTRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.SearchItemAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesPaginationListener as PaginateDiagnoseAdapterListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SearchDiagnosesTextWatcher as SearchTextWatcher

/**
 * Item taps from SearchItemAdapter arrive through OnItemClickListener. The dialog callbacks from
 * DialogActionListener are all left empty here.
 */
class SearchDiagnosesFragment : BaseFragment(), OnItemClickListener, OnClickListener, DialogActionListener {
    companion object {
        @JvmStatic
        fun newInstance(isIcd: Boolean, planId: String?): SearchDiagnosesFragment {
            val fragment = SearchDiagnosesFragment()
            fragment.isDx = isIcd
            fragment.planId = planId
            if (fragment.planId == "") {
                fragment.planId = "0"
            }
            return fragment
        }
    }

    /**
     * Only newInstance sets this. True means diagnosis mode and false means procedure mode, and
     * most methods below branch on it.
     */
    internal var isDx = true
    /**
     * Holds the list most recently returned by setSelectedItems. In diagnosis mode, Save and the
     * select-all toggle act on it through the adapter.
     */
    var diagnoseList = ArrayList<TemplateCommonResponse>()
    /**
     * The patient's existing diagnoses as first mapped. They are shown again when the search is
     * cleared or the adapter reports action 2.
     */
    var allDataList = ArrayList<TemplateCommonResponse>()
    private var procedureList = ArrayList<TemplateCommonResponse>()
    /**
     * Search observers show results only while this is false. The cross button sets it back to
     * true.
     */
    var isSearchEmpty = true
    /**
     * Cleared after every diagnosis search response, so the pagination listener can ask for the
     * next page.
     */
    var isLoading = false
    /**
     * Set once a page comes back with fewer than perPage results.
     */
    var isLastPage = false
    private var planId: String? = ""

    private var mView: View? = null
    var rvDiagnoses: RecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    var etSearch: EditText? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var btnAddDiagnose: AvalonPrimaryButton? = null
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    lateinit var mSuperbillViewModel: SuperbillViewModel
    var iBtnCross: ImageButton? = null
    private var llBtn: LinearLayout? = null
    var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoDiagnosesFound: TextView? = null
    var mDiagnosisAdapter: SearchItemAdapter? = null

    var llDiagnosis: LinearLayout? = null
    private var dSelectAll: ImageView? = null
    private var llSearchContainer: LinearLayout? = null
    private var shimmerViewSearchDiagnoses: ShimmerRecyclerView? = null
    var mSearchIcdResultModel: SearchIcdResultModel? = null
    var chargeDetail: GetPatientChargeByIdResult? = null
    private var selectedCpt: CptInfo? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null

    /**
     * The paging offset starts at 1. The value 1 means the first page, which both the loader and
     * setPaginationData treat specially.
     */
    private var offset = 1
    private var perPage = 25
    /**
     * Exposes offset so the pagination listener can move it between requests.
     */
    var offsetOfList: Int
        get() = offset
        set(value) {
            offset = value
        }

    val perPageValue: Int
        get() = perPage

    /**
     * Returns empty extras, so the view models are built only through viewModelFactory in
     * initViewModels.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }
    override fun fragment() = this

    override fun layoutId() = R.layout.fragment_search_diagnosis

    override fun onCancel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(layoutId(), container, false)
        // Injection must run before initViewModels, which needs viewModelFactory.
        appComponent.inject(this)
        llSearchContainer = mView?.findViewById(R.id.llSearchContainer)
        llBtn = mView?.findViewById(R.id.llBtn)

        llSearchContainer?.visibility = View.VISIBLE
        etSearch = mView?.findViewById(R.id.etSearch)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        llDiagnosis = mView?.findViewById(R.id.ll_diagnosis)
        dSelectAll = mView?.findViewById(R.id.iv_dx_all)
        rvDiagnoses = mView?.findViewById(R.id.rvDiagnoses)
        // The list starts hidden, but setSearchDiagnosesAdapter shows it again in onViewCreated.
        rvDiagnoses?.visibility = View.GONE
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        shimmerViewSearchDiagnoses = mView?.findViewById(R.id.shimmer_view_search_diagnoses)
        btnAddDiagnose = mView?.findViewById(R.id.btnAdd)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDiagnosesFound = mView?.findViewById(R.id.tvNoDiagnosesFound)
        // The patient is read from whichever host activity type is attached. Its patientId is
        // later sent with procedure searches.
        patientDetails = if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult
        } else {
            generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult
        }
        initViewModels()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoaderState()
        observeServicesError()
        // The adapter is attached first. In diagnosis mode, paginateDiagnoseAdapter then swaps in
        // its own LinearLayoutManager, so the scroll listener measures the manager that is
        // actually attached.
        setSearchDiagnosesAdapter()
        if (isDx) {
            paginateDiagnoseAdapter()
            // The request is sent after the loader and error observers exist, so its loading state
            // reaches the shimmer.
            getPatientDiagnoses()
            observePatientDiagnosesResultModel()
            observeSearchDiagnosesResult()
        }else{
            // Procedure mode starts with an empty list until a search is run.
            mDiagnosisAdapter?.setResults(diagnoseList)
            observeSearchProcedureResult()
        }
        setTopBar()
        btnAddDiagnoses()
        setOnEditorActionListener()
        setTextChangedListener()
    }

    private fun observeSearchProcedureResult() {
        // Procedure results are not paged: each response replaces the whole list. A response
        // arriving while isSearchEmpty is true is ignored.
        mDiagnosesViewModel.mSearchPatientProcedure?.observe(viewLifecycleOwner, { response ->
            if (!isSearchEmpty) {
                // A null searchCptResult list is treated as an empty one.
                if (!response.searchCptResult.isNullOrEmpty()) {
                    rlNoDataFoundMessage?.visibility = View.GONE
                    tvNoDiagnosesFound?.visibility = View.GONE
                    rvDiagnoses!!.visibility = View.VISIBLE
                    val procedures = ArrayList<TemplateCommonResponse>()
                    // Each CPT result is copied field by field into a Procedure inside a CptInfo.
                    // It is then wrapped with a null ICD slot and the current isDx flag.
                    response.searchCptResult?.forEach { cpt ->
                        procedures.add(
                            TemplateCommonResponse(
                                CptInfo(
                                    procedure = Procedure(
                                        active = cpt.active,
                                        baseUnit = cpt.baseUnit,
                                        effectiveFrom = cpt.effectiveFrom,
                                        effectiveFromString = cpt.effectiveFromString,
                                        effectiveTo = cpt.effectiveTo,
                                        effectiveToString = cpt.effectiveToString,
                                        fee = cpt.fee,
                                        modifiers = cpt.modifiers,
                                        nDC = cpt.nDC,
                                        procedureCode = cpt.procedureCode,
                                        procedureDescription = cpt.procedureDescription,
                                        procedureId = cpt.procedureId,
                                        procedureShortName = cpt.procedureShortName,
                                        formattedEffectiveFromString = cpt.formattedEffectiveFromString,
                                        formattedEffectiveToString = cpt.formattedEffectiveToString
                                    ),
                                    cPTUnits = cpt.cPTUnits
                                ), null, isDx
                            )
                        )
                    }
                    // Search paths pass true to setSelectedItems, and the existing-diagnoses paths
                    // pass false.
                    diagnoseList = mSuperbillViewModel.setSelectedItems(procedures, true, chargeDetail)
                    mDiagnosisAdapter?.setResults(procedures)
                } else {
                    rvDiagnoses!!.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    tvNoDiagnosesFound?.visibility = View.VISIBLE
                    tvNoDiagnosesFound?.text =
                        getString(R.string.message_no_procedure_found)
                }
            }
        })

        // Only a value returned by getContentIfNotHandled is acted on. A non-empty
        // verifyCPTCodeResult opens the detail screen for selectedCpt, which onItemClick stored
        // before the request was sent; any other result shows the invalid-code dialog.
        mSuperbillViewModel.mVerifyCptResponse?.observe(viewLifecycleOwner, { response ->
            response.getContentIfNotHandled()?.let { response ->
                if (!response.verifyCPTCodeResult.isNullOrEmpty()) {
                    val fragment = ProcedureDetailFragment.newInstance(selectedCpt, planId, true, false)
                    replaceFragmentUtil(fragment)
                } else {
                    DialogInterface.showDialog(
                        this,
                        requireContext(),
                        "Invalid CPT Code!",
                        "Please try with valid CPT code.",
                        "OK",
                        ""
                    )
                }
            }
        })
    }

    private fun observeSearchDiagnosesResult() {
        // Every response is merged into mSearchIcdResultModel, even while isSearchEmpty is true,
        // so paging state keeps up with the search. The list is drawn only when a search is
        // active.
        mDiagnosesViewModel.mSearchPatientDiagnosis?.observe(viewLifecycleOwner, { response ->
            if (mSearchIcdResultModel == null) {
                // Created on the first response, with an empty list ready for appends.
                mSearchIcdResultModel = SearchIcdResultModel(
                    searchIcdResult = arrayListOf()
                )
            }
            // setPaginationData decides the merge. On page 1 the response replaces the stored
            // list; on later pages it is appended to it.
            mSearchIcdResultModel?.searchIcdResult =
                setPaginationData(response.searchIcdResult, mSearchIcdResultModel?.searchIcdResult)

            // A missing list counts as 0. With perPage 25, a page of 25 leaves paging open, while
            // a page of 12 or a null list ends it.
            if ((response.searchIcdResult?.size ?: 0) < perPage) isLastPage = true

            if (!isSearchEmpty) {
                if (!mSearchIcdResultModel?.searchIcdResult.isNullOrEmpty()) {
                    rlNoDataFoundMessage?.visibility = View.GONE
                    tvNoDiagnosesFound?.visibility = View.GONE
                    rvDiagnoses?.visibility = View.VISIBLE
                    if (isDx) {
                        val diagnoses = ArrayList<TemplateCommonResponse>()
                        // Each accumulated IcdInfo, from all pages so far, is wrapped with a null
                        // CPT slot. The whole list is then handed to the adapter again.
                        mSearchIcdResultModel?.searchIcdResult?.forEach { icd ->
                            diagnoses.add(TemplateCommonResponse(null, icd, isDx))
                        }
                        diagnoseList =
                            mSuperbillViewModel.setSelectedItems(diagnoses, true, chargeDetail)
                        mDiagnosisAdapter?.setResults(diagnoses)
                    }
                } else {
                    rvDiagnoses?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    tvNoDiagnosesFound?.visibility = View.VISIBLE
                    tvNoDiagnosesFound?.text = getString(R.string.message_no_diagnosis_found)
                }
            }
            // Reset on every response, whatever was shown, so paging can go on.
            isLoading = false
        })
    }

    override fun onOkClick(title: String) {

    }

    override fun onNoClick(msg: String) {

    }

    override fun onRemove() {
    }

    override fun onResult(intent: Intent) {
    }

    private fun paginateDiagnoseAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        rvDiagnoses?.layoutManager = linearLayoutManager
        // The listener gets this fragment so it can read the paging fields and request later
        // pages.
        rvDiagnoses?.addOnScrollListener(
            PaginateDiagnoseAdapterListener(linearLayoutManager, this)
        )
    }

    /**
     * Loads the patient's existing diagnoses with status "1". On the first page it shows the
     * shimmer; otherwise it shows the progress bar.
     */
    private fun getPatientDiagnoses() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        if (offsetOfList == 1) {
            shimmerViewSearchDiagnoses?.showShimmer()
        } else {
            mProgressBar?.visibility = View.VISIBLE
        }
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mClinicalOverviewViewModel.getPatientDiagnosesService(
            baseUrl,
            accessToken,
            getPatientDiagnosesBody()
        )
    }

    //CHECKSTYLE:OFF
    private fun getCommonModelForDx(list: ArrayList<GetPatientDiagnosesResult>?): ArrayList<TemplateCommonResponse> {
        // A null input gives an empty list. Each patient diagnosis becomes an IcdInfo, with a
        // nested Icd10DataContract filled from the fields suffixed 10. Both descriptions come from
        // iCDdesc.
        val commonModel = ArrayList<TemplateCommonResponse>()
        list?.forEach { patientDxList ->
            commonModel.add(
                TemplateCommonResponse(
                    icdInfo = IcdInfo(
                        description = patientDxList.iCDdesc,
                        discriptionId = patientDxList.descriptionID,
                        diagnosisId = patientDxList.diagnosesID,
                        icd10DataContract = Icd10DataContract(
                            description = patientDxList.iCDdesc,
                            descriptionId = patientDxList.descriptionID10,
                            diagnosisId = patientDxList.diagnosesID10,
                            icdCode = patientDxList.iCDCode10,
                            patientDiagnosisId = patientDxList.patientDiagnosesId?.toInt()
                        ),
                        icdCode = patientDxList.iCDCode
                    ),
                    isGrayOutCheckbox = true
                )
            )
        }
        return commonModel
    }

    /**
     * On the first page, a non-empty response replaces the accumulated list, and an empty or null
     * response clears it. On later pages the response is merged into
     * listModelDiagnoses in place, and that same list is returned.
     */
    private fun setPaginationData(
        dbDiagnoses: java.util.ArrayList<IcdInfo>?,
        listModelDiagnoses: java.util.ArrayList<IcdInfo>?
    ): java.util.ArrayList<IcdInfo>? {
        return if (offsetOfList == 1) {
            if (dbDiagnoses != null && dbDiagnoses.size > 0) {
                dbDiagnoses
            } else java.util.ArrayList()
        } else {
            // For example, with offset 2, 25 stored items and 25 new ones, the stored list grows
            // to 50 and that same list is returned.
            appendToList(dbDiagnoses, listModelDiagnoses)
            listModelDiagnoses
        }
    }

    private fun appendToList(
        appendableList: java.util.ArrayList<IcdInfo>?,
        mainList: java.util.ArrayList<IcdInfo>?
    ) {
        // Nothing is added when the stored list is null or empty, or when the new page is null. A
        // page whose items are all already present, compared with equals, is not added again.
        if (mainList != null && mainList.size > 0 && appendableList != null) {
            if (!mainList.containsAll(appendableList)) {
                mainList.addAll(appendableList)
            }
        }
    }

    private fun getPatientDiagnosesBody(): PatientDiagnosesBody {
        // patientId is null when no patient is loaded on the host activity.
        return PatientDiagnosesBody(
            loggedInUser = androidApplication.loggedInUser,
            patientId = getSearchPatientProfile()?.patientId,
            status = "1"
        )
    }

    private fun getSearchPatientProfile(): GetPatientDetailsByIdResult? {
         // Looks up the current patient at call time, rather than reusing the patientDetails value
         // captured in onCreateView.
         return if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult
        } else {
            generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult
        }
    }

    private fun setTextChangedListener() {
        // The watcher gets this fragment and can use its internal search methods and shared
        // fields.
        etSearch?.addTextChangedListener(SearchTextWatcher(this))
        handleCrossButton()
    }

    private fun handleCrossButton() {
        // Clearing the search restores the default view. Diagnosis mode re-marks allDataList
        // against chargeDetail and shows the select-all row; procedure mode empties the list.
        iBtnCross?.setOnClickListener {
            etSearch?.setText("")
            etSearch?.clearFocus()
            mView?.requestFocus()
            rlNoDataFoundMessage?.visibility = View.GONE
            rvDiagnoses?.visibility = View.VISIBLE
            isSearchEmpty = true
            if (isDx) {
                diagnoseList = mSuperbillViewModel.setSelectedItems(
                    allDataList,
                    false,chargeDetail)
                llDiagnosis?.visibility = View.VISIBLE
            }else {
                diagnoseList = ArrayList()
                llDiagnosis?.visibility = View.GONE
            }
            mDiagnosisAdapter?.setResults(diagnoseList)
        }
    }

    private fun observeServicesError() {
        // A null or empty message falls back to the generic text. updateState(DONE) then clears that view
        // model's loader.
        mSuperbillViewModel.errorService.observe(viewLifecycleOwner, { result ->
            try {
                result.toString()
                // notify user
                if (!result.message.isNullOrEmpty())
                    this.notify(result.message!!)
                else
                    this.notify(getString(R.string.something_went_wrong_message))
                mSuperbillViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        mClinicalOverviewViewModel.errorService.observe(viewLifecycleOwner, { result ->
            try {
                result.toString()
                // notify user
                if (!result.message.isNullOrEmpty())
                    this.notify(result.message!!)
                else
                    this.notify(getString(R.string.something_went_wrong_message))
                mClinicalOverviewViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        mDiagnosesViewModel.errorService.observe(viewLifecycleOwner, { result ->
            try {
                result.toString()
                // notify user
                if (!result.message.isNullOrEmpty())
                    this.notify(result.message!!)
                else
                    this.notify(getString(R.string.something_went_wrong_message))
                mDiagnosesViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * All three view models drive the one mProgressBar, so whichever state arrives last decides
     * whether it is visible.
     */
    private fun observeLoaderState() {
        mSuperbillViewModel.state.observe(viewLifecycleOwner, { state ->
            mProgressBar?.visibility = if (state === State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {}
            }
        })
        mClinicalOverviewViewModel.state.observe(viewLifecycleOwner, { state ->
            mProgressBar?.visibility = if (state === State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {}
            }
        })
        // Only the diagnoses view model drives the shimmer. LOADING on page 1 shows the shimmer,
        // and on later pages it shows the progress bar; DONE and ERROR hide both.
        mDiagnosesViewModel.state.observe(viewLifecycleOwner, { state ->
            mProgressBar?.visibility = if (state === State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> {
                    if(offsetOfList == 1) {
                        shimmerViewSearchDiagnoses?.showShimmer()
                    }else{
                        mProgressBar?.visibility = View.VISIBLE
                    }
                }
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                    shimmerViewSearchDiagnoses?.pauseShimmer()
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                    shimmerViewSearchDiagnoses?.pauseShimmer()
                }
                else -> {}
            }
        })
    }

    private fun observePatientDiagnosesResultModel() {
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel.observe(viewLifecycleOwner) {
            onPatientDiagnosesLoaded(it)
        }
    }

    /**
     * A null model or a null result list leaves the screen as it is. The loaders are still hidden
     * at the end, so the shimmer never keeps running.
     */
    private fun onPatientDiagnosesLoaded(patientDiagnosesResultModel: PatientDiagnosesResultModel?) {
        patientDiagnosesResultModel?.getPatientDiagnosesResult?.let { patientDiagnoses ->
            ClinicaloverviewSingleton.setPatientDxList(patientDiagnoses)
            // getCommonModelForDx never returns null, so this block always runs once a result list
            // exists.
            getCommonModelForDx(patientDiagnoses)?.let {
                diagnoseList = it
                // allDataList keeps the list as first mapped. diagnoseList is then replaced by the
                // marked list that setSelectedItems returns.
                allDataList = diagnoseList
                diagnoseList =
                    mSuperbillViewModel.setSelectedItems(diagnoseList, false, chargeDetail)
                mDiagnosisAdapter?.setResults(diagnoseList)
                // An empty list hides the select-all row and shows the no-data message.
                if (diagnoseList.isNotEmpty()) {
                    llDiagnosis?.visibility = View.VISIBLE
                    rlNoDataFoundMessage?.visibility = View.GONE
                } else {
                    llDiagnosis?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                }
            }
        }
        mProgressBar?.visibility = View.GONE
        shimmerViewSearchDiagnoses?.pauseShimmer()
    }

    private fun initViewModels() {
        // Each view model is scoped to the activity, so its LiveData and state are shared with
        // other fragments in the same activity.
        mClinicalOverviewViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ClinicalOverviewViewModel::class.java]
        mDiagnosesViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[DiagnosesViewModel::class.java]
        mSuperbillViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SuperbillViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // chargeDetail is read once, here, from clone() of the superbill value. Everything below
        // reads and edits selections through this field.
        chargeDetail = mSuperbillViewModel.mSuperbillSingleton?.value?.clone()
        // The adapter is built here so that setSearchDiagnosesAdapter can attach it in
        // onViewCreated.
        mDiagnosisAdapter = SearchItemAdapter(requireContext(), this)
    }

    //CHECKSTYLE:ON

    private fun setSearchDiagnosesAdapter() {
        rvDiagnoses?.visibility = View.VISIBLE
        // Also hands chargeDetail to the adapter, which shares it with this fragment's select and
        // save logic.
        rvDiagnoses?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDiagnosisAdapter
            scheduleLayoutAnimation()
            mDiagnosisAdapter?.setSingletonValue(chargeDetail)
        }
    }

    private fun setTopBar() {
        // Procedure mode hides the select-all row and the Save row, and each mode gets its own
        // title and search hint.
        if (isDx) {
            showToolBar(R.string.title_add_diagnoses)
        }else {
            showToolBar(R.string.title_add_procedure)
            llDiagnosis?.visibility = View.GONE
        }

        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()

        if (isDx) {
            llBtn?.visibility = View.VISIBLE
            etSearch?.hint = getString(R.string.message_diagnoses)
        } else {
            llBtn?.visibility = View.GONE
            etSearch?.hint = getString(R.string.message_procedures)
        }
    }

    private fun btnAddDiagnoses() {
        // Save starts disabled. Item taps and the select-all toggle enable it once
        // chargeDetail.icdInfo is non-empty.
        btnAddDiagnose?.disableClick()
        btnAddDiagnose?.showAsDisableButton()
        btnAddDiagnose?.showButton()
        btnAddDiagnose?.setTitle(resources.getString(R.string.save))
        // Save first checks the ICD limit. If the check passes, it pushes chargeDetail.icdInfo to
        // the view model and leaves the screen.
        btnAddDiagnose?.setOnButtonClickListener {
            if (isDiagnoseListValid()) {
                mSuperbillViewModel.updateDiagnoseList(chargeDetail?.icdInfo)
                parentFragmentManager.popBackStack()
            } else {
                showMaxReachedDialog(true)
            }
        }
        llDiagnosis?.setOnClickListener {
            // The row's tag string records whether select-all is on. Selecting all is refused with
            // the limit dialog when isDiagnoseListValid fails, but unselecting is always allowed.
            if (llDiagnosis?.tag == getString(R.string.unchecked)) {
                if (isDiagnoseListValid()) {
                    mDiagnosisAdapter?.selectAll()
                    llDiagnosis?.tag = getString(R.string.checked)
                    dSelectAll?.setImageResource(R.drawable.checkbox_selected)
                } else {
                    showMaxReachedDialog(true)
                }
            } else {
                mDiagnosisAdapter?.unselectall()
                llDiagnosis?.tag = getString(R.string.unchecked)
                dSelectAll?.setImageResource(R.drawable.checkbox)
            }
            // The Save state is read from chargeDetail.icdInfo after the toggle, not from the
            // adapter's list.
            if (chargeDetail?.icdInfo.isNullOrEmpty() == true) {
                btnAddDiagnose?.disableClick()
                btnAddDiagnose?.showAsDisableButton()
            } else {
                btnAddDiagnose?.enableClick()
                btnAddDiagnose?.showAsEnableButton()
            }
        }
    }

    private fun showMaxReachedDialog(isDiagnoses: Boolean) {
        // Only called with true here, so the message always names the ICD limit.
        val text = if (isDiagnoses) "12 ICDs" else "99 CPTs"
        DialogInterface.showDialog(
            this,
            requireContext(),
            "",
            "You can select Maximum $text",
            "OK",
            ""
        )
    }

    /**
     * True when chargeDetail has no icdInfo list, or when the adapter's selection has at most 12
     * items. For example, 12 selected passes and 13 shows the limit dialog.
     */
    fun isDiagnoseListValid(): Boolean =
        chargeDetail?.icdInfo == null || mDiagnosisAdapter?.selectedList?.size!! <= 12

    override fun onItemClick(position: Int, view: View, any: Any) {
    }

    /**
     * Used for procedure picks. The tapped item's CptInfo is kept in selectedCpt so the verify
     * observer can open it.
     */
    override fun onItemClick(`object`: Any?) {
        logEvent("Superbills_CPT_Select_A", "Search_Diagnoses_Screen")
        val model = `object` as TemplateCommonResponse
        selectedCpt = model.cptInfo
        verifyCptCode(`object`.cptInfo?.procedure?.procedureCode)
    }

    private fun verifyCptCode(procedureCode: String?) {
        val bodyRequest = verifyCPTRequest()
        bodyRequest.loggedInUser = androidApplication.loggedInUser
        bodyRequest.cptCode = procedureCode
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mSuperbillViewModel.verifyCptRequestService(baseUrl, accessToken, bodyRequest)
    }

    /**
     * Here position is an action code from the adapter, not a row index. 1 ticks select-all, 2
     * reloads the full patient list when no search is active, and any other value unticks
     * select-all. Procedure mode ignores this call.
     */
    override fun onItemClick(`object`: Any?, position: Int) {
        if (isDx) {
            when (position) {
                1 -> updateDxAllCheckbox(true)
                2 -> if (isSearchEmpty) {
                    diagnoseList =
                        mSuperbillViewModel.setSelectedItems(allDataList, false, chargeDetail)
                    mDiagnosisAdapter?.setResults(diagnoseList)
                }
                else -> updateDxAllCheckbox(false)
            }
            // The Save button follows whether chargeDetail.icdInfo has any entries.
            if (chargeDetail?.icdInfo.isNullOrEmpty()) {
                btnAddDiagnose?.disableClick()
                btnAddDiagnose?.showAsDisableButton()
            } else {
                btnAddDiagnose?.enableClick()
                btnAddDiagnose?.showAsEnableButton()
            }

        }
    }

    /**
     * Only updates the select-all tag and icon, plus an analytics event when ticking. It does not
     * change the adapter's selection.
     */
    private fun updateDxAllCheckbox(isSelectAll: Boolean) {
        if (isSelectAll) {
            llDiagnosis?.tag = getString(R.string.checked)
            dSelectAll?.setImageResource(R.drawable.checkbox_selected)
            logEvent(
                "Superbills_ICD_SelectFromCurrent_A",
                "Search_Diagnoses_Screen"
            )
        } else {
            llDiagnosis?.tag = getString(R.string.unchecked)
            dSelectAll?.setImageResource(R.drawable.checkbox)
        }
    }

    private fun setOnEditorActionListener() {
        etSearch?.setOnEditorActionListener { _, actionId, _ ->
            onSearchEditorAction(actionId)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun onSearchEditorAction(actionId: Int): Boolean {
        // Only the IME search action is handled, and it is consumed even when no request is sent.
        // A query needs at least 2 characters: "a" is ignored and "ab" searches.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (etSearch!!.text.length >= 2) {
                    hideKeyboard()
                    if (isDx) {
                        // Diagnosis searches send the current offset and perPage. Procedure
                        // searches send only the text.
                        getSearchDiagnosesService(
                            etSearch?.text.toString(),
                            offsetOfList.toString(),
                            perPageValue.toString()
                        )
                    } else {
                        getSearchProcedureService(
                            etSearch?.text.toString()
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return true
        }
        return false
    }

    /**
     * Internal so that the pagination listener and text watcher can request pages directly.
     */
    internal fun getSearchDiagnosesService(searchString: String, offset: String, limit: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mDiagnosesViewModel.searchPatientDiagnosisService(
            baseUrl,
            accessToken,
            searchDiagnosesBody(searchString, offset, limit)
        )
    }

    internal fun getSearchProcedureService(searchString: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mDiagnosesViewModel.searchPatientProcedureService(
            baseUrl,
            accessToken,
            searchProcedureBody(searchString)
        )
    }

    //CHECKSTYLE:OFF
    private fun searchDiagnosesBody(
        searchString: String,
        pageOffset: String,
        pageSize: String
    ): SearchDiagnoses {
        return SearchDiagnoses(
            userData = UserData(
                dbName = androidApplication.userProfileModel?.selectedPracticeDataBaseName,
                practiceId = androidApplication.userProfileModel?.practiceId.toString(),
                serverName = androidApplication.userProfileModel?.selectedPracticeDbServerName,
                userId = androidApplication.userProfileModel?.userId.toString(),
            ),
            searchString = searchString,
            pager = Pager(
                pageOffset,
                pageSize
            ),
            effectiveDate = mSuperbillViewModel.mSuperbillSingleton?.value?.encounterDateString?.split(
                "Z"
            )?.get(0)
        )
    }

    private fun searchProcedureBody(searchString: String): SearchProcedureRequest {
        return SearchProcedureRequest(
            userData = UserData(
                dbName = androidApplication.userProfileModel?.selectedPracticeDataBaseName,
                practiceId = androidApplication.userProfileModel?.practiceId.toString(),
                serverName = androidApplication.userProfileModel?.selectedPracticeDbServerName,
                userId = androidApplication.userProfileModel?.userId.toString(),
            ),
            searchString = searchString,
            locationId = mSuperbillViewModel.mSuperbillSingleton?.value?.locationInfo?.id.toString(),
            providerId = mSuperbillViewModel.mSuperbillSingleton?.value?.providerInfo?.id.toString(),
            patientId = patientDetails?.patientId.toString()
        )
    }

    //CHECKSTYLE:ON
}
