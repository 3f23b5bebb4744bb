/*
 * Shows the patient-preferred and practice-preferred pharmacies taken from the clinical overview
 * singleton, runs a paged pharmacy search, and hands the chosen pharmacy back to the parent
 * fragment as a fragment result. onCreateView inflates and binds the views, then onViewCreated
 * builds the two preferred lists, shows them and wires the view model observers. A search starts
 * when the bottom sheet calls onSubmitListener. Each page goes through the view model to the
 * searchPharmacyResponse observer, which merges it into pharmacyList and shows the pharmacy-type
 * subset in the patient recycler. The scroll listener, offsetOfList, isLoading, isLastPage and
 * searchItem together decide when the next page is requested.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.medication.pharmacy.GetPreferredPharmacyResult
import com.cyvimex.avalon.core.models.medication.pharmacy.SearchPharmacyRequest
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.PharmacyListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.bottomsheet.PharmacySearchBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel

/**
 * Serves as the click callback for both list adapters and as the submit callback for the search
 * bottom sheet.
 */
class PharmacyListingFragment :
    BaseFragment(), OnAppointmentCancelClick {

    override fun layoutId(): Int {
        return R.layout.frgmnt_search_pharmacy
    }

    override fun fragment(): BaseFragment {
        return this@PharmacyListingFragment
    }

    /**
     * Set in onViewCreated; being lateinit, any use before that throws.
     */
    private lateinit var mMedicationViewModel: MedicationViewModel
    private var mPatientPharmacyAdapter: PharmacyListAdapter? = null
    private var mPracticePharmacyAdapter: PharmacyListAdapter? = null
    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * Starts empty and is replaced only by setPharmacyList when its type filter keeps at least one
     * entry.
     */
    private var patientList: ArrayList<GetPreferredPharmacyResult>? = ArrayList()
    private var practiceList: ArrayList<GetPreferredPharmacyResult>? = ArrayList()
    /**
     * One-based page number sent as the pager offset; setPaginationData treats 1 as a fresh result
     * set that replaces rather than appends.
     */
    private var offsetOfList = 1
    /**
     * Page size; a response shorter than this marks the last page, e.g. 25 rows means more may
     * follow, 12 rows ends paging.
     */
    private val perPageValue = 25
    /**
     * Current search criteria; the Reset action sets it to null, which stops scroll paging because
     * the scroll listener requires it non-null.
     */
    var searchItem: SearchPharmacyRequest? = SearchPharmacyRequest()
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var tvPractice: TextView? = null
    private var tvPatient: TextView? = null
    private var rvPractice: RecyclerView? = null
    private var rvPatient: RecyclerView? = null
    private var nestedScroll: NestedScrollView? = null
    /**
     * isLoading is set when a scroll-triggered page is requested and cleared when a response is
     * processed, so scrolling cannot queue a second request meanwhile.
     */
    var isLastPage = false
    var isLoading = false
    private var mView: View? = null
    private var mProgressBar: ProgressBar? = null
    private var btnSave: AvalonPrimaryButton? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    /**
     * pharmacyList accumulates raw search rows across pages; updatedList holds the pharmacy-type
     * subset that is actually displayed.
     */
    var pharmacyList: ArrayList<GetPreferredPharmacyResult>? = null
    var updatedList: ArrayList<GetPreferredPharmacyResult>? = null

    private val ARG_PARAM_UI_FLOW = "ARG_PARAM_UI_FLOW"

    companion object {
        @JvmStatic
        fun newInstance() =
            PharmacyListingFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must run first because viewModelFactory is used in onViewCreated.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.frgmnt_search_pharmacy, container, false)
        registerViews()
        setTopBar()
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model outlives this view; every observer is tied to
        // viewLifecycleOwner to avoid updating a destroyed view.
        mMedicationViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MedicationViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        patientDetails = generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult
        // Order matters: the lists must be filled before they are displayed, and the adapters must
        // exist before setPharmacyData calls setData on them.
        setPharmacyList()
        setResultsAdapter()
        setPharmacyData()
        observeServicesError()
        observeMedicationInteraction()
        btnAddOrder()
        onBackPressed()
        mMedicationViewModel.stateLiveData.observe(viewLifecycleOwner) {
            mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The root view has to be focusable and focused to receive the back key; leaving sends a
     * result whose SELECTED_PHARMACY is null, so the parent can tell no pharmacy was picked.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true;
        mView?.requestFocus();
        mView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                val bundle = bundleOf(
                    "bundleKey" to "PharmacyListingFragment",
                    "SELECTED_PHARMACY" to null
                )
                parentFragmentManager.setFragmentResult("requestKey", bundle)
                parentFragmentManager.popBackStack()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * The button toggles by its title: after a search response it reads Reset and a click restores
     * the preferred lists; otherwise a click opens the search bottom sheet.
     */
    private fun btnAddOrder() {
        btnSave?.title = requireContext().getString(R.string.title_select_another_pharm)
        btnSave?.setOnButtonClickListener {
            if (btnSave?.title == requireContext().getString(R.string.title_reset)) {
                isLastPage = false
                // Clearing the criteria halts scroll paging; setPharmacyData then rebuilds the
                // adapters with the original preferred lists.
                searchItem = null
                setPharmacyData()
                btnSave?.title = requireContext().getString(R.string.title_select_another_pharm)
            } else {
                PharmacySearchBottomSheet(this@PharmacyListingFragment)
                    .show(parentFragmentManager, "AdvanceSearch")
            }
        }
    }

    /**
     * The cast throws if an adapter passes anything other than a GetPreferredPharmacyResult; the
     * result goes out under "requestKey", tagged by bundleKey, before this fragment is popped.
     */
    override fun onItemClick(position: Int, view: View, pharmacySelected: Any) {
        pharmacySelected as GetPreferredPharmacyResult
        val bundle = bundleOf(
            "bundleKey" to "PharmacyListingFragment",
            "SELECTED_PHARMACY" to pharmacySelected
        )
        parentFragmentManager.setFragmentResult("requestKey", bundle)
        parentFragmentManager.popBackStack()
    }

    override fun onSkipListener(nextStep: Any) {
    }

    /**
     * Each submission starts a new result set: accumulated rows are cleared, paging restarts at
     * page 1, and the scroll listener is installed again, replacing any earlier one.
     */
    override fun onSubmitListener(result: Any) {
        searchItem = result as SearchPharmacyRequest
        pharmacyList?.clear()
        updatedList?.clear()
        offsetOfList = 1
        isLastPage = false
        paginatePharmacyAdapter()
        makeSearchPharmacyRequest(offsetOfList.toString(), perPageValue.toString())
    }

    private fun paginatePharmacyAdapter() {
        // The bottom is reached when scrollY is at least the last child's height minus the scroll
        // view's height, e.g. content 3000 and view 1200 triggers at 1800, and only while
        // scrolling down.
        nestedScroll?.setOnScrollChangeListener { v: NestedScrollView?, _, scrollY: Int, _, oldScrollY ->
            if (v?.getChildAt(v.childCount - 1) != null) {
                if (scrollY >= v?.getChildAt(v.childCount - 1)!!.measuredHeight - v.measuredHeight &&
                    scrollY > oldScrollY
                ) {
                    if (!isLoading && !isLastPage) {
                        if (searchItem != null) {
                            isLoading = true
                            // The next page is requested only once an earlier page has returned
                            // rows.
                            if (pharmacyList != null && pharmacyList!!.size > 0) {
                                offsetOfList += 1
                                makeSearchPharmacyRequest(
                                    offsetOfList.toString(),
                                    perPageValue.toString()
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Only the title is shown; leaving the screen is handled by the back key listener instead of a
     * toolbar button.
     */
    private fun setTopBar() {
        showToolBar(
            R.string.title_select_pharm
        )
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideBackButton()
        toolBar.hideBackButton()
        toolBar.hideRightText()
        toolBar.hideLeftText()
    }

    /**
     * Nothing is sent when no base URL is stored; otherwise the pager data and logged-in user are
     * written into searchItem itself, so every page reuses the same criteria object.
     */
    private fun makeSearchPharmacyRequest(offSet: String, rowLimit: String) {
        mSharedPreference.getValueString("KEY_BASE_URL")?.let {
            val authToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            searchItem?.loggedInUser = androidApplication.loggedInUser
            val pagerData = PagerData(
                offSet,
                rowLimit,
            )
            searchItem?.pagerData = pagerData
            mMedicationViewModel.searchPharmacyList(
                it,
                authToken.toString(),
                searchItem
            )
        }
    }

    /**
     * Creates fresh adapters on every call, each using this fragment as its click callback; inside
     * context.apply, layoutManager and adapter still resolve to the RecyclerView.
     */
    private fun setResultsAdapter() {
        rvPatient?.apply {
            context.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                mPatientPharmacyAdapter =
                    PharmacyListAdapter(requireContext(), this@PharmacyListingFragment)
                adapter = mPatientPharmacyAdapter

            }
        }

        rvPractice?.apply {
            context.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                mPracticePharmacyAdapter =
                    PharmacyListAdapter(requireContext(), this@PharmacyListingFragment)
                adapter = mPracticePharmacyAdapter
            }
        }
    }

    private fun registerViews() {
        tvPractice = mView?.findViewById(R.id.tvPractice)
        tvPatient = mView?.findViewById(R.id.tvPatient)
        rvPractice = mView?.findViewById(R.id.rvPractice)
        rvPatient = mView?.findViewById(R.id.rvPatient)
        nestedScroll = mView?.findViewById(R.id.nestedScroll)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        btnSave = mView?.findViewById(R.id.btnSave)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
    }

    /**
     * Shows each preferred section only when its list has entries and shows the no-data message
     * when both are empty; it also restores the patient header text that a search response
     * overwrites.
     */
    private fun setPharmacyData() {
        if (patientList.isNullOrEmpty() && practiceList.isNullOrEmpty()) {
            showNoDataCase()
        } else {
            setResultsAdapter()
            rlNoDataFoundMessage?.visibility = View.GONE

            if (!patientList.isNullOrEmpty()) {
                tvPatient?.text = "Patient Preferred"
                tvPatient?.visibility = View.VISIBLE
                rvPatient?.visibility = View.VISIBLE
                mPatientPharmacyAdapter?.setData(patientList)
            } else {
                tvPatient?.visibility = View.GONE
                rvPatient?.visibility = View.GONE
            }

            if (!practiceList.isNullOrEmpty()) {
                tvPractice?.visibility = View.VISIBLE
                rvPractice?.visibility = View.VISIBLE
                mPracticePharmacyAdapter?.setData(practiceList)
            } else {
                tvPractice?.visibility = View.GONE
                rvPractice?.visibility = View.GONE
            }
        }
    }

    /**
     * Splits the singleton's preferred pharmacies by the patient and practice flags, then keeps
     * only mail order, retail, specialty or long-term care entries.
     */
    private fun setPharmacyList() {
        val patientPharmacyList =
            ClinicaloverviewSingleton.preferredPharmacy?.getPreferredPharmacyListResult?.filter {
                it?.isPatientPreferredPharmacy == true
            }

        if (!patientPharmacyList.isNullOrEmpty()) {
            val filteredList = patientPharmacyList.filter {
                it?.isMailOrderPharmacy == true || it?.isRetailPharmacy == true ||
                        it?.isSpecialityPharmacy == true || it?.isLongtermCarePharmacy == true
            }
            if (filteredList.isNotEmpty()) {
                // The cast relies on the standard library's filter returning an ArrayList; an
                // empty filter result leaves the previous list in place.
                patientList = filteredList as ArrayList<GetPreferredPharmacyResult>
            }
        }

        val practicePharmacyList =
            ClinicaloverviewSingleton.preferredPharmacy?.getPreferredPharmacyListResult?.filter {
                it?.isPracticePreferredPharmacy == true
            }

        if (!practicePharmacyList.isNullOrEmpty()) {
            val filteredList = practicePharmacyList.filter {
                it?.isMailOrderPharmacy == true || it?.isRetailPharmacy == true ||
                        it?.isSpecialityPharmacy == true || it?.isLongtermCarePharmacy == true
            }

            if (filteredList.isNotEmpty()) {
                practiceList = filteredList as ArrayList<GetPreferredPharmacyResult>
            }
        }
    }


    /**
     * Merges each new page into pharmacyList, decides whether paging is finished, and shows the
     * type-filtered rows in the patient recycler under a Filtered Pharmacies header.
     */
    private fun observeMedicationInteraction() {
        mMedicationViewModel.searchPharmacyResponse?.observe(
            viewLifecycleOwner
        ) { event ->
            event.contentIfNotHandled?.let { pharmacyResponse ->
                pharmacyList = setPaginationData(
                    pharmacyResponse.getPreferredPharmacyListResult,
                    pharmacyList
                )
                val list = pharmacyResponse.getPreferredPharmacyListResult
                // A null list counts as 0 rows, e.g. 7 rows with page size 25 marks the last page.
                if ((list?.size ?: 0) < perPageValue) {
                    isLastPage = true
                }
                if (pharmacyList != null && pharmacyList!!.isNotEmpty()) {
                    rlNoDataFoundMessage?.visibility = View.GONE

                    tvPatient?.visibility = View.VISIBLE
                    rvPatient?.visibility = View.VISIBLE
                    tvPractice?.visibility = View.GONE
                    rvPractice?.visibility = View.GONE
                    tvPatient?.text = "Filtered Pharmacies"
                    val list = pharmacyList?.filter {
                        it.isMailOrderPharmacy == true || it.isRetailPharmacy == true ||
                            it.isSpecialityPharmacy == true || it.isLongtermCarePharmacy == true
                    }
                    // An empty filter result keeps updatedList from earlier pages instead of
                    // clearing it.
                    if (!list.isNullOrEmpty()) {
                        updatedList = list as ArrayList<GetPreferredPharmacyResult>
                    }
                    if (!updatedList.isNullOrEmpty()) {
                        mPatientPharmacyAdapter?.setData(updatedList)
                    } else {
                        // When a page has no displayable pharmacy types, the next page is fetched
                        // automatically until rows appear or the last page is reached.
                        if (!isLastPage) {
                            offsetOfList += 1
                            makeSearchPharmacyRequest(
                                offsetOfList.toString(),
                                perPageValue.toString()
                            )
                        } else {
                            showNoDataCase()
                        }
                    }
                } else {
                    showNoDataCase()
                }
                // Runs after every processed response, so paging can resume and the button
                // switches to its Reset mode.
                isLoading = false
                mProgressBar?.visibility = View.GONE
                btnSave?.title = requireContext().getString(R.string.title_reset)
            }
        }
    }

    /**
     * Shows the error message, or a generic one when it is null or empty.
     */
    private fun observeServicesError() {
        mMedicationViewModel.errorService.observe(
            viewLifecycleOwner
        ) { throwable ->
            try {
                throwable.toString()
                mProgressBar?.visibility = View.INVISIBLE
                if (throwable.message != null && throwable.message!!.isNotEmpty()) {
                    notify(throwable.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Resetting the state to DONE hides the progress bar driven by stateLiveData.
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Hides both sections and shows the empty-state layout.
     */
    private fun showNoDataCase() {
        tvPatient?.visibility = View.GONE
        rvPatient?.visibility = View.GONE
        tvPractice?.visibility = View.GONE
        rvPractice?.visibility = View.GONE
        rlNoDataFoundMessage?.visibility = View.VISIBLE
    }

    /**
     * On page 1 returns the response when it has rows; on later pages appends to the accumulated
     * list. Whenever this gives null, the previous list is returned, e.g. an empty first page
     * leaves the list cleared by onSubmitListener.
     */
    private fun setPaginationData(
        result: ArrayList<GetPreferredPharmacyResult>?,
        previousResult: ArrayList<GetPreferredPharmacyResult>?
    ): ArrayList<GetPreferredPharmacyResult>? {
        var temp: ArrayList<GetPreferredPharmacyResult>? = null
        if (offsetOfList == 1) {
            if (!result.isNullOrEmpty() && result.size > 0) {
                temp = result
            }
        } else {
            temp = appendToList(result, previousResult)
        }
        return if (temp != null) {
            temp
        } else {
            previousResult
        }
    }

    /**
     * Appends in place to previousResult, so the returned list is the same object. A null or empty
     * previous list is returned unchanged and the page is dropped. A page already fully contained
     * in it is skipped. Example: 25 held plus 25 new gives 50.
     */
    private fun appendToList(result: ArrayList<GetPreferredPharmacyResult>?, previousResult: ArrayList<GetPreferredPharmacyResult>?): ArrayList<GetPreferredPharmacyResult>? {
        val temp: ArrayList<GetPreferredPharmacyResult>? = previousResult
        if (result != null) {
            if (temp != null) {
                if (temp.size > 0) {
                    if (!temp.containsAll(result)) {
                        temp.addAll(result)
                    }
                }
            }
        }
        return temp
    }

}
