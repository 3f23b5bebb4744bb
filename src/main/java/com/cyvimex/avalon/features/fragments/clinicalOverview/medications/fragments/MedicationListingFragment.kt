/*
 * Shows a patient's medications in three tabs (current, past and prescriptions) and lets the user
 * view drug details, add, prescribe, renew, discontinue or delete the entries they check. Each tab
 * change, resume, swipe or scroll to the list end sends a request through
 * ClinicalOverviewViewModel. Its LiveData observers merge the page into mCurrentMedication or
 * mCurrentPrescriptionResult and push it into the adapter that matches the tab. One offset
 * counter, with isLoading and isLastPage, is shared by both lists and drives paging. Actions on
 * checked rows go through MedicationViewModel or open GeneralFragmentActivity, and their responses
 * reload both lists from page 1.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.medication.DeleteMedicationRequest
import com.cyvimex.avalon.core.models.medication.Discontinueresponse
import com.cyvimex.avalon.core.models.medication.DrugInfoResponse
import com.cyvimex.avalon.core.models.medication.PrescriptionListResults
import com.cyvimex.avalon.core.models.medication.PrescriptionListResultsItem
import com.cyvimex.avalon.core.models.medication.request.DiscontinueMedicationRequest
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.medication.request.PatientData
import com.cyvimex.avalon.core.models.medication.request.SaveMedicationList
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.moduleUtil.MedicationUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.MedicationSingleton.INSTANCE as MedicationSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.PaginationScrollListener
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.CurrentPastAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.PrescriptionAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.google.android.material.tabs.TabLayout

import java.util.Locale

/**
 * The four listener interfaces route row taps, checkbox changes, the discontinue-reason sheet and
 * the demographics dialog back into this fragment.
 */
class MedicationListingFragment : BaseFragment(), OnItemClickListener, OnSelectedItemClickListener,
    BottomSheetClickListener, DialogActionListener {


    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mMedicationViewModel: MedicationViewModel

    private var mView: View? = null

    /**
     * Accumulated pages for the current or past tab. newInstance sets it only in this field, not
     * in the arguments bundle, so it is lost if the system recreates the fragment. Selecting tab 0
     * or 1 also resets it to null.
     */
    var mCurrentMedication: GetCurrentMedicationResultModel? = null
    /**
     * Accumulated prescription pages. It is never reset to null, so a page-1 answer is merged
     * against whatever it already holds (see setPaginationData).
     */
    var mCurrentPrescriptionResult: PrescriptionListResults? = null

    private lateinit var mCurrentAdapter: CurrentPastAdapter
    private lateinit var mPrescriptionAdapter: PrescriptionAdapter

    private lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * These three texts are both the tab labels and the values stored in mResultType.
     */
    private var TITLE_CURRENT = "Current"
    private var TITLE_PAST = "Past"
    private var TITLE_PRESCRIPTION = "Prescriptions"

    private var tvNoResultFound: TextView? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null

    private var llAddMedication: LinearLayout? = null
    private var llPrescribe: LinearLayout? = null
    private var llDiscontinue: LinearLayout? = null
    private var llDelete: LinearLayout? = null

    private var tvPrescribe: TextView? = null
    private var mSwipeRefresh: SwipeRefreshLayout? = null

    private var mProgressBar: ProgressBar? = null
    private var rvMedication: RecyclerView? = null
    /**
     * Set by selectedMedicationTab to the title of the tab last chosen.
     */
    private var mResultType = "Lab"

    var mTabLayout: TabLayout? = null
    /**
     * The rows sent in the last delete request, kept so the delete response can be checked against
     * them.
     */
    private var deletedMeds: ArrayList<GetCurrentMedicationResult> = ArrayList()

    private var patientDetails: GetPatientDetailsByIdResult? = null

    /**
     * Page number of the last request, starting at 1. It is shared by both lists and is read by
     * setPaginationData when a response arrives.
     */
    private var offset: Int = 1
    private var perPage: Int = 25
    /**
     * Read by the scroll listener: no further page is requested while isLoading is true or once
     * isLastPage is true.
     */
    var isLoading = false
    var isLastPage = false

    private val ARG_PARAM_UI_FLOW = "ARG_PARAM_UI_FLOW"
    /**
     * The ViewModels are built by the injected viewModelFactory, and this override hands that
     * factory no default creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        @JvmStatic
        fun newInstance(mCurrentMedication: GetCurrentMedicationResultModel): MedicationListingFragment {
            // Only the medication model is set here; tab selection later clears it.
            val fragment = MedicationListingFragment()
            fragment.mCurrentMedication = mCurrentMedication
            return fragment
        }
    }

    /**
     * Used together with setOffsetOfList and getPerPageValue by onResume and the scroll listener
     * to build page requests.
     */
    fun getOffsetOfList(): Int = offset

    fun setOffsetOfList(offset: Int) {
        this.offset = offset
    }

    fun getPerPageValue(): Int = perPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, because onViewCreated reads viewModelFactory.
        appComponent!!.inject(this)
        mView = inflater.inflate(layoutId(), container, false)
        // Views are looked up before the listeners and toolbar, which use them.
        registerViews()
        registerListeners()
        setTopBar()

        return mView

    }

    private fun setTopBar() {
        showToolBar(R.string.title_medication)
        toolBar!!.hideRightButton()
        toolBar!!.hideRight1Button()
        toolBar!!.hideBackButton()
        toolBar!!.hideBackButton()
        toolBar!!.hideRightText()
        // The left text reads "Cancel" while rows are checked. Re-selecting the current tab
        // through selectedMedicationTab unchecks every row and hides that text again.
        toolBar.setLeftTextClickListener {
            if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 0) {
                selectedMedicationTab(0, TITLE_CURRENT)

            } else if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 1) {
                selectedMedicationTab(1, TITLE_PAST)
            }
        }

    }

    override fun layoutId() = R.layout.fragment_medication_listing


    override fun fragment() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ViewModels are scoped to this fragment, so they last until the fragment itself is
        // destroyed.
        mMedicationViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            MedicationViewModel::class.java
        )
        mClinicalOverviewViewModel = ViewModelProvider(this, viewModelFactory!!).get(
            ClinicalOverviewViewModel::class.java
        )
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // The listener is attached before setViewPagerAdapter so that restoring the saved tab
        // fires onTabSelected and loads that tab's list.
        addOnTabSelectedListener()
        setViewPagerAdapter()
        observeServicesError()
        observeMedicationInfo()
        observeCurrentMedicationResult()
        // Both ViewModels drive the same progress bar, so whichever reports last decides whether
        // it is shown.
        mMedicationViewModel.state.observe(viewLifecycleOwner) {
            mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {
                }
            }
        }

        mClinicalOverviewViewModel.state.observe(viewLifecycleOwner) {
            mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {
                }
            }
        }

        // Used for the demographics check, the patient id in interaction requests and the "data"
        // extra of launched activities.
        patientDetails = clinicalOverviewActivity.getCurrentPatient()?.getPatientDetailsByIdResult
        // registerRecyclerView replaces the adapter made in registerViews with one that has
        // callbacks registered.
        registerRecyclerView()
        handleSwipeRefresh()


    }

    /**
     * Every resume, including a return from GeneralFragmentActivity, restarts paging at page 1 and
     * reloads both the medication and prescription lists. isLoading holds the scroll listener off
     * until the reload answers, so that answer is taken as page 1.
     */
    override fun onResume() {
        super.onResume()
        hideBottomNavBar()
        clinicalOverviewActivity.hideHeader()
        setOffsetOfList(1)
        isLastPage = false
        isLoading = true
        getCurrentMedication(getOffsetOfList().toString(), getPerPageValue().toString())
        getCurrentMedicationPrescription(getOffsetOfList().toString(), getPerPageValue().toString())
    }

    override fun onResult(intent: Intent) {
    }

    private fun addOnTabSelectedListener() {
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index is saved under "tab_order" so setViewPagerAdapter can restore it
                // the next time the view is created.
                mTabLayout?.selectedTabPosition?.let { mSharedPreference.save("tab_order", it) }
                val position: Int? = mTabLayout?.selectedTabPosition
                // Tabs 0 and 1 share CurrentPastAdapter. getCurrentMedication sends type 1 for tab
                // 0 and type 0 for tab 1.
                if (position != null && position == 0) {
                    // Clearing the model makes the next medication response start a fresh list
                    // instead of merging into the other tab's rows.
                    mCurrentMedication = null
                    if (rvMedication != null && mCurrentAdapter != null) {
                        rvMedication?.adapter = mCurrentAdapter
                    }
                    rlNoDataFoundMessage?.visibility = View.GONE
                    // Paging restarts at page 1 whenever the tab changes.
                    offset = 1
                    isLastPage = false
                    getCurrentMedication(offset.toString(), perPage.toString())
                    selectedMedicationTab(0, TITLE_CURRENT)
                } else if (position != null && position == 1) {
                    mCurrentMedication = null
                    if (rvMedication != null && mCurrentAdapter != null) {
                        rvMedication?.adapter = mCurrentAdapter
                    }
                    rlNoDataFoundMessage?.visibility = View.GONE
                    offset = 1
                    isLastPage = false
                    getCurrentMedication(offset.toString(), perPage.toString())
                    selectedMedicationTab(1, TITLE_PAST)
                } else if (position != null && position == 2) {
                    // The prescription tab swaps in its own adapter. mCurrentPrescriptionResult is
                    // kept, and the page-1 merge decides what replaces it.
                    if (rvMedication != null && mPrescriptionAdapter != null) {
                        rvMedication?.adapter = mPrescriptionAdapter
                    }
                    rlNoDataFoundMessage?.visibility = View.GONE
                    offset = 1
                    isLastPage = false
                    getCurrentMedicationPrescription(offset.toString(), perPage.toString())
                    selectedMedicationTab(2, TITLE_PRESCRIPTION)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun observeCurrentMedicationResult() {
        // Each medication response is merged by page, checked for a short page, then shown if tab
        // 0 or 1 is still selected.
        mClinicalOverviewViewModel.mCurrentMedicationResult.observe(viewLifecycleOwner) {
            // A fresh model with an empty list is created when tab selection or first load left
            // none.
            if (mCurrentMedication == null) {
                mCurrentMedication = GetCurrentMedicationResultModel()
                mCurrentMedication?.getCurrentMedicationResult = ArrayList()
            }
            // setPaginationData reads offset, so offset must still hold the page number of the
            // request this response answers.
            mCurrentMedication?.getCurrentMedicationResult =
                setPaginationData(it.getCurrentMedicationResult, mCurrentMedication?.getCurrentMedicationResult)

            // A page shorter than perPage ends paging. For example, with perPage 25, a page of 10
            // sets isLastPage.
            if ((it.getCurrentMedicationResult?.size ?: 0) < perPage) {
                isLastPage = true
            }

            // selectedMedicationTab unchecks rows and resets the bars. select() on a tab that is
            // already selected fires onTabReselected rather than onTabSelected, so no new request
            // is sent. selectTab then fills the adapter.
            if (mTabLayout?.selectedTabPosition == 0) {
                selectedMedicationTab(0, TITLE_CURRENT)
                selectTab(0)
            } else if (mTabLayout?.selectedTabPosition == 1) {
                selectedMedicationTab(1, TITLE_PAST)
                selectTab(1)
            }

            // This re-enables the scroll listener, and it runs even when tab 2 is showing.
            isLoading = false
        }

        mClinicalOverviewViewModel.mPrescriptionResult.observe(viewLifecycleOwner) {
            if (mCurrentPrescriptionResult == null) {
                mCurrentPrescriptionResult = PrescriptionListResults()
            }
            // The new page is passed first and the held list second. With offset 1, a non-empty
            // page replaces the list and an empty page keeps the held list. With a later offset,
            // the page is appended into the held list.
            mCurrentPrescriptionResult = setPaginationData(it, mCurrentPrescriptionResult)

            // Only a short page that arrives while tab 2 is showing ends paging, so the
            // prescription reload in onResume does not stop paging on the medication tabs.
            if (it.size < perPage && mTabLayout?.selectedTabPosition == 2) {
                isLastPage = true
            }

            if (mTabLayout?.selectedTabPosition == 2) {
                selectTab(2)
            }

            isLoading = false
        }
    }

    private fun setViewPagerAdapter() {
        try {
            // The three tabs are added only when fewer than three exist. They are added
            // unselected, so no listener fires until the saved tab is selected below.
            if (mTabLayout?.tabCount!! < 3) {
                mTabLayout?.apply {
                    addTab(newTab().setText(TITLE_CURRENT), false)
                    addTab(newTab().setText(TITLE_PAST), false)
                    addTab(newTab().setText(TITLE_PRESCRIPTION), false)
                }
                // 50 px margins on each side of every tab.
                wrapTabIndicatorToTitle(mTabLayout!!, 50, 50)

                // TabLayout.getTabAt returns null for an index out of range. In that case no tab
                // is selected and no list is loaded here.
                val tabOrder: Int = mSharedPreference.getValueInt("tab_order")
                if (mTabLayout?.getTabAt(tabOrder) != null) {
                    mTabLayout?.visibility = View.VISIBLE
                    mTabLayout?.getTabAt(tabOrder)?.select()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeServicesError() {
        // This is observed with the view lifecycle as owner, so it ends when this fragment's view
        // is destroyed. Reporting DONE afterwards
        // hides the progress bar.
        mMedicationViewModel.errorService.observe(
            viewLifecycleOwner
        ) { error ->
            try {
                error.toString()
                // A non-empty server message is shown as is, and an empty one falls back to the
                // generic string resource.
                if (error.message!!.isNotEmpty()) {
                    notify(error.message!!)
                } else {
                    val message: String = getString(R.string.something_went_wrong_message)
                    notify(message)
                }
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeMedicationInfo() {
        mMedicationViewModel.mDrugInfo?.observe(
            viewLifecycleOwner
        ) { response ->
            val value: DrugInfoResponse? = response.contentIfNotHandled
            if (value != null) {
                // Only the exact text "Success" opens the details screen, and any other message
                // shows the missing-info dialog.
                if (value.message == "Success") {
                    // The drug content opens in MedicationWebviewFragment, titled with
                    // title_drug_details, which replaces this fragment.
                    value.content?.let { me ->
                        MedicationWebviewFragment.newInstance(
                            me,
                            null,
                            R.string.title_drug_details
                        )
                    }?.let {
                        this@MedicationListingFragment.replaceFragmentUtil(
                            it
                        )
                    }
                } else {
                    DialogInterface.showMessage(requireContext(), "Missing Info", "Drug Info not found")
                }
            }
        }
        mMedicationViewModel.mDiscontinue.observe(
            viewLifecycleOwner
        ) { response ->
            val value: Discontinueresponse? = response.contentIfNotHandled
            if (value != null) {


                // After a discontinue response, both lists reload from page 1 so the discontinued
                // rows move between tabs.
                offset = 1
                isLastPage = false
                getCurrentMedication(offset.toString(), perPage.toString())
                getCurrentMedicationPrescription(offset.toString(), perPage.toString())
            }
        }

        mMedicationViewModel.mDeleteMedicationResponse.observe(
            viewLifecycleOwner
        ) { response ->
            val value = response.contentIfNotHandled
            if (value != null) {
                // MedicationUtil compares the response content with deletedMeds and returns
                // whether the delete succeeded along with an error text.
                val (isMedicationDeleted, errMsg) = MedicationUtil().isMedicationDeleted(value.content, deletedMeds)

                if (!isMedicationDeleted) {
                    // On failure, the recorded rows are dropped before the error is shown.
                    deletedMeds = ArrayList()
                    DialogInterface.showMessage(requireContext(), "Error!", errMsg)
                }

                // Both lists reload whether or not the delete succeeded.
                offset = 1
                isLastPage = false
                getCurrentMedication(offset.toString(), perPage.toString())
                getCurrentMedicationPrescription(offset.toString(), perPage.toString())
            }
        }
    }

    private fun handleSwipeRefresh() {
        // Only the visible tab's list reloads. The spinner is stopped at once and the progress bar
        // reports loading instead.
        mSwipeRefresh?.setOnRefreshListener {

            offset = 1
            isLastPage = false
            if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 2) {
                getCurrentMedicationPrescription(offset.toString(), perPage.toString())
            } else {
                getCurrentMedication(offset.toString(), perPage.toString())
            }
            mSwipeRefresh?.isRefreshing = false
        }
        // Pagination is attached after the swipe handler, and it uses its own layout manager.
        paginateMedicationAdapter()

    }

    private fun paginateMedicationAdapter() {
        // This layout manager replaces the one set in registerRecyclerView. The scroll listener
        // measures position with this instance, so it must stay the RecyclerView's manager.
        val layoutManager = LinearLayoutManager(context)
        rvMedication?.layoutManager = layoutManager
        rvMedication?.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // isLoading is set before the request so further scroll events do not fire
                // duplicate requests for the same page.
                isLoading = true
                if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 2) {
                    // A next page is requested only when the shown list has rows. The offset
                    // advances by one, so after page 1 the request is for page 2.
                    if (mCurrentPrescriptionResult != null && mCurrentPrescriptionResult?.size!! > 0) {
                        setOffsetOfList(getOffsetOfList() + 1)
                        getCurrentMedicationPrescription(getOffsetOfList().toString(), getPerPageValue().toString())
                    }
                } else {
                    if (mCurrentMedication != null && mCurrentMedication?.getCurrentMedicationResult != null && mCurrentMedication?.getCurrentMedicationResult!!.size > 0) {
                        setOffsetOfList(getOffsetOfList() + 1)
                        getCurrentMedication(getOffsetOfList().toString(), getPerPageValue().toString())
                    }
                }

            }
        })
    }

    /**
     * Page 1 replaces the list with the new page, even when that page is empty or
     * null. Later pages append into prevArray in place and return it. For example, at offset 2
     * with 25 items held and 10 returned, the list grows to 35.
     */
    private fun setPaginationData(
        currentMedicationArr: ArrayList<GetCurrentMedicationResult>?,
        prevArray: ArrayList<GetCurrentMedicationResult>?
    ): ArrayList<GetCurrentMedicationResult>? {
        var tempArray: ArrayList<GetCurrentMedicationResult>? = null
        if (offset == 1) {
            if (currentMedicationArr != null && currentMedicationArr.size > 0) {
                tempArray = currentMedicationArr
            } else {
                tempArray = currentMedicationArr
            }
        } else {
            appendToList(currentMedicationArr, prevArray)
            tempArray = prevArray
        }
        return tempArray
    }

    /**
     * For prescriptions, prevArray is the new page and newArr is the held list. At offset 1, 25
     * new items replace the list, while 0 new items keep the 25 held. At offset 3, with 50 held
     * and 5 new, the held list grows to 55 in place and is returned.
     */
    private fun setPaginationData(prevArray: PrescriptionListResults?, newArr: PrescriptionListResults?)
            : PrescriptionListResults? {
        var tempArray: PrescriptionListResults? = null
        if (offset == 1) {
            if (prevArray != null && prevArray.size > 0) {
                tempArray = prevArray
            } else {
                tempArray = newArr
            }
        } else {
            appendToList(prevArray, newArr)
            tempArray = newArr
        }
        return tempArray
    }

    private fun appendToList(
        currentMedicationArr: ArrayList<GetCurrentMedicationResult>?,
        prevArray: ArrayList<GetCurrentMedicationResult>?
    ) {
        // Items are appended only when the target already has rows and the new page is not wholly
        // contained in it by equals. An empty page is always contained, so nothing changes. A page
        // that is fully present already is skipped whole, and a partly overlapping page is
        // appended in full.
        if (prevArray != null && prevArray.size > 0) {
            if (currentMedicationArr != null) {
                if (!prevArray.containsAll(currentMedicationArr)) {
                    prevArray.addAll(currentMedicationArr)
                }
            }
        }
    }

    private fun appendToList(
        currentMedicationArr: PrescriptionListResults?,
        prevArray: PrescriptionListResults?
    ) {
        // Same rule as the medication overload, applied to prescription items.
        if (prevArray != null && prevArray.size > 0) {
            if (currentMedicationArr != null) {
                if (!prevArray.containsAll(currentMedicationArr)) {
                    prevArray.addAll(currentMedicationArr)
                }
            }
        }
    }

    private fun registerListeners() {
        llPrescribe?.setOnClickListener {
            MedicationSingleton.medRequest = AddEditMedicationRequest()
            MedicationSingleton.medRequest = AddEditMedicationRequest()
            // A non-empty text lists missing demographics. The Yes/No dialog reports back through
            // onOkClick and onNoClick, and nothing is prescribed.
            val missingInfo = PatientUtil.isDemoGraphicsMissing(patientDetails)
            if (missingInfo != "") {
                DialogInterface.showDialog(
                    this,
                    requireContext(),
                    missingInfo,
                    "Do you want to update patient profile now?",
                    "Yes",
                    "No"
                )
                return@setOnClickListener
            }

            // Either the practice eRx setting or the user's prescribe permission enables
            // prescribing.
            val eRxFlag: Boolean = UserSettingsUtils().iseRXEnable()
            val pFlag: Boolean = UserSettingsUtils().isUserPrescribeEnable()
            if (eRxFlag || pFlag) {
                // With rows checked, the detail screen opens with those rows as the medication
                // body. With none checked, the search screen opens with isFromPres set to true.
                if (mCurrentAdapter!!.selectedList != null && !mCurrentAdapter!!.selectedList.isNullOrEmpty()) {
                    MedicationSingleton.medRequest = AddEditMedicationRequest()
                    runGeneralFragmentActivityFromPres(PrescriptionDetailFragment.Companion::class.java.name)
                } else {
                    runGeneralFragmentActivity(SearchMedicationsFragment.javaClass.name, true)
                }
            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    "Prescription Disabled",
                    "The eRx option seems to be disabled for your practice. Please contact Northwind Clinical Systems for assistance."
                )
            }
        }

        llDiscontinue?.setOnClickListener {
            discontinueMedicationsPopup()
        }

        // Adding starts from an empty request in MedicationSingleton and opens search with
        // isFromPres set to false.
        llAddMedication?.setOnClickListener {
            MedicationSingleton.medRequest = AddEditMedicationRequest()
            runGeneralFragmentActivity(SearchMedicationsFragment.javaClass.name, false)
        }

        llDelete?.setOnClickListener {
            deleteMedication()
        }
    }

    private fun deleteMedication() {
        // The base URL is cut at the first "/charge", so "a/api/charge/x" becomes "a/api", and the
        // kiosk token is used.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.split("/charge")?.get(0)
        val token: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mMedicationViewModel.deleteMedication(
            baseUrl.toString(), token.toString(), getDeleteMedicationBody()
        )
    }

    private fun selectedMedicationTab(tabPosition: Int, title: String) {

        // Unchecks every row in the held model. Callers use this to leave selection mode.
        if (mCurrentMedication != null) {
            mCurrentMedication?.getCurrentMedicationResult?.forEach {
                it.isItemSelected = false
            }
        }

        mResultType = title

        // Selecting an already selected tab fires only onTabReselected, which does nothing here,
        // so this does not trigger a reload.
        if (mTabLayout != null && mTabLayout!!.getTabAt(tabPosition) != null) {
            mTabLayout!!.visibility = View.VISIBLE
            mTabLayout!!.getTabAt(tabPosition)?.select()
        }
        // Hides "Cancel" and restores the bottom bar to its no-selection layout.
        toolBar.hideLeftText()
        updateBottomBar(false)
    }

    private fun registerRecyclerView() {
        // This layout manager is replaced by paginateMedicationAdapter, which handleSwipeRefresh
        // calls next.
        rvMedication?.layoutManager = LinearLayoutManager(context)
        rvMedication?.setHasFixedSize(true)
        mCurrentAdapter = CurrentPastAdapter(requireContext())
        // Without these callbacks, checkbox changes and row taps would not reach onCheckBoxClick
        // and onItemClick.
        mCurrentAdapter.registerCallback(this, this)
        mPrescriptionAdapter = PrescriptionAdapter(requireContext())
        rvMedication?.adapter = mCurrentAdapter
    }

    private fun registerViews() {
        // All lookups go through mView, so they require onCreateView to have inflated it first.
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        rvMedication = mView?.findViewById(R.id.rvMedication)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        tvNoResultFound = mView?.findViewById(R.id.tvNoResultFound)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        llPrescribe = mView?.findViewById(R.id.llPrescribe)
        llDiscontinue = mView?.findViewById(R.id.llDiscontinue)
        llAddMedication = mView?.findViewById(R.id.llAddMedication)
        llDelete = mView?.findViewById(R.id.llDelete)
        tvPrescribe = mView?.findViewById(R.id.tvPrescribe)
        // An early adapter makes the lateinit mCurrentAdapter usable if tab selection in
        // onViewCreated reads it before registerRecyclerView runs.
        mCurrentAdapter = CurrentPastAdapter(requireContext())
        mSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
    }

    /**
     * The interaction request carries allergies, diagnoses and current drugs from
     * ClinicaloverviewSingleton, plus the logged-in user and patient id. It is sent with the
     * patient as extras and request code 111. onResult is empty, so the list is refreshed by
     * onResume on return instead.
     */
    private fun runGeneralFragmentActivity(fragName: String, isFromPres: Boolean) {
        try {
            val inter = MedicationInteractionRequest()
            inter.allergiesList = ClinicaloverviewSingleton.getAllergyListForMedication()
            inter.diagnosisList = ClinicaloverviewSingleton.getDxListForMedication()
            inter.currentDrugData = ClinicaloverviewSingleton.getPatientMedicationList()
            inter.loggedInUser = androidApplication!!.loggedInUser

            inter.patientData = PatientData(patientDetails?.patientId)
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", patientDetails).putExtra("frag_name", fragName)
                .putExtra("data1", inter).putExtra("data2", isFromPres)
            startActivityForResult(
                intent, 111
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This differs from runGeneralFragmentActivity in its extras: "data1" carries the checked
     * medications built by getMedicationBody, "data4" is an empty string, and no "data2" flag is
     * sent.
     */
    private fun runGeneralFragmentActivityFromPres(fragName: String) {
        try {
            val inter = MedicationInteractionRequest()
            inter.allergiesList = ClinicaloverviewSingleton.getAllergyListForMedication()
            inter.diagnosisList = ClinicaloverviewSingleton.getDxListForMedication()
            inter.currentDrugData = ClinicaloverviewSingleton.getPatientMedicationList()
            inter.loggedInUser = androidApplication!!.loggedInUser

            inter.patientData = PatientData(patientDetails?.patientId)
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", patientDetails).putExtra("frag_name", fragName)
                .putExtra("data1", getMedicationBody()).putExtra("data4", "")
            startActivityForResult(
                intent,
                111
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCheckBoxClick() {
        // Any checked row enters selection mode, showing "Cancel" and the action bar. Unchecking
        // the last row leaves it.
        if (mCurrentAdapter!!.selectedList.size > 0) {
            toolBar.showLeftText()
            toolBar.setLeftText("Cancel")
            updateBottomBar(true)

        } else {
            toolBar.hideLeftText()
            updateBottomBar(false)
        }

    }

    private fun updateBottomBar(visible: Boolean) {
        if (visible) {
            // Checked rows on the current tab allow delete, discontinue and prescribe. On the past
            // tab, prescribe is relabelled "Renew" and discontinue is hidden.
            if (mTabLayout?.selectedTabPosition == 0) {
                llDelete?.visibility = View.VISIBLE

                llDiscontinue?.visibility = View.VISIBLE


                llAddMedication?.visibility = View.GONE
                llPrescribe?.visibility = View.VISIBLE
                tvPrescribe?.text = "Prescribe"
            } else {
                llDelete?.visibility = View.VISIBLE
                llDiscontinue?.visibility = View.GONE
                llAddMedication?.visibility = View.GONE
                llPrescribe?.visibility = View.VISIBLE
                tvPrescribe?.text = "Renew"
            }
        } else {
            // With nothing checked, only add and prescribe are offered.
            llDelete?.visibility = View.GONE
            llDiscontinue?.visibility = View.GONE
            llAddMedication?.visibility = View.VISIBLE
            llPrescribe?.visibility = View.VISIBLE
            tvPrescribe?.text = "Prescribe"
        }
    }

    private fun discontinueMedicationsPopup() {
        // The chosen entry's text is sent unchanged as the discontinue reason through
        // onBottomOptionClick.
        val sheetArray = arrayListOf<String>()
        sheetArray.add("Side Effects")
        sheetArray.add("High Cost")
        sheetArray.add("Patient Dislikes")
        sheetArray.add("Not Effective")
        sheetArray.add("Condition Resolved")
        sheetArray.add("Completed")
        sheetArray.add("Other")


        showOptionsSheet(
            this@MedicationListingFragment,
            sheetArray, "Select Reason", ""
        )
    }

    override fun onItemClick(pos: Int, view: View, any: Any) {
        if (any is GetCurrentMedicationResult) {
            // Only callback position 0 on a medication row fetches drug info, and every other
            // position is ignored.
            if (pos == 0) {
                getMedicationInfo(any)
            }
        }
    }

    /**
     * The reason comes from the sheet, the description is empty and the list is the adapter's
     * checked rows.
     */
    private fun getDiscontinueBody(reason: String): DiscontinueMedicationRequest {
        val inter = DiscontinueMedicationRequest()
        inter.loggedInUser = androidApplication!!.loggedInUser
        val save = SaveMedicationList()
        save.reason = reason
        save.description = ""
        save.pNMedicationsList = mCurrentAdapter!!.selectedList
        inter.saveMedicationList = save
        return inter
    }

    private fun getDiscontinueMedications(reason: String) {
        // No request is sent when no base URL is stored. This call uses the full URL and
        // KEY_ACCESS_TOKEN, while drug info, delete and prescriptions use the kiosk token.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        if (baseUrl != null) {
            val token: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            mMedicationViewModel.discontinueMedicationRequest(
                baseUrl, token.toString(), getDiscontinueBody(reason)
            )
        }
    }


    private fun getMedicationInfo(data: GetCurrentMedicationResult) {
        // The URL is lowercased before it is cut at "/charge", unlike in deleteMedication.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        val token: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mMedicationViewModel.getDrugInfo(baseUrl.toString(), token.toString(), data.ddid.toString())
    }

    fun getCurrentMedication(pageNumber: String, pageSize: String) {
        // Tab 0 maps to type 1 and tab 1 to type 0. Type -1, for tab 2 or no tab selected, sends
        // no request at all.
        var type = -1
        if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 0) {
            type = 1
        } else if (mTabLayout != null && mTabLayout!!.selectedTabPosition == 1) {
            type = 0
        }
        if (type != -1) {
            val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
            val token: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            mClinicalOverviewViewModel.getCurrentMedicationService(
                baseUrl.toString(), token.toString(), getCurrentMedicationBody(
                    type,
                    pageNumber,
                    pageSize
                ),
                getPatientDiagnosesBody("2")
            )
        }
    }

    fun getCurrentMedicationPrescription(pageNumber: String, pageSize: String) {
        val mTokenKiosk = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // Prescriptions are requested by the search patient's id as text, with the same page
        // values as the medication list.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.getDefault())?.split("/charge")?.get(0)
        mClinicalOverviewViewModel.getCurrentPrescriptionService(
            baseUrl.toString(),
            mTokenKiosk.toString(),
            clinicalOverviewActivity.getSearchPatient()?.patientId.toString(),
            pageNumber,
            pageSize
        )
    }

    private fun getCurrentMedicationBody(type: Int, pageNumber: String, pageSize: String): CurrentMedicationBody {
        val inter = CurrentMedicationBody()
        inter.loggedInUser = androidApplication?.loggedInUser
        inter.medicationType = type
        val pagerData = PagerData()
        pagerData.pageNumber = pageNumber
        pagerData.pageSize = pageSize
        // Patient id 0 is sent when the search patient or its id is absent.
        inter.patientId =
            if (clinicalOverviewActivity.getSearchPatient()?.patientId != null) clinicalOverviewActivity.getSearchPatient()?.patientId
                ?.toInt()!! else 0
        inter.pagerData = pagerData
        return inter
    }

    private fun getPatientDiagnosesBody(status: String?): PatientDiagnosesBody {
        val inter = PatientDiagnosesBody()
        inter.status = status
        inter.loggedInUser = androidApplication!!.loggedInUser
        inter.patientId =
            if (clinicalOverviewActivity.getSearchPatient()?.patientId != null) clinicalOverviewActivity.getSearchPatient()?.patientId
                ?.toInt()!! else 0
        return inter
    }

    private fun handleCurrentPastResults(results: ArrayList<GetCurrentMedicationResult>?, medType: Int) {
        if (results != null && !results.isNullOrEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvMedication?.visibility = View.VISIBLE
            rvMedication?.layoutManager = LinearLayoutManager(context)
            rvMedication?.setHasFixedSize(true)
            mCurrentAdapter = CurrentPastAdapter(requireContext())
            rvMedication?.adapter = mCurrentAdapter
            mCurrentAdapter.registerCallback(this, this)
        } else {
            mCurrentAdapter = CurrentPastAdapter(requireContext())
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            rvMedication?.visibility = View.GONE
            if (medType == 0) {
                tvNoResultFound?.text = "No current Medications found."
            } else {
                tvNoResultFound?.text = "No past Medications found."
            }

        }
    }

    /**
     * Selects the tab and renders its held data. Tabs 0 and 1 render mCurrentMedication, and tab 2
     * renders mCurrentPrescriptionResult.
     */
    private fun selectTab(tabPosition: Int) {
        if (mTabLayout != null && mTabLayout!!.getTabAt(tabPosition) != null) {
            mTabLayout!!.visibility = View.VISIBLE
            mTabLayout!!.getTabAt(tabPosition)?.select()
            when (tabPosition) {
                0, 1 -> {
                    // The adapter receives the same list object that later pages append into.
                    if (mCurrentMedication?.getCurrentMedicationResult != null && !mCurrentMedication?.getCurrentMedicationResult!!.isNullOrEmpty()) {
                        rlNoDataFoundMessage?.visibility = View.GONE
                        rvMedication?.visibility = View.VISIBLE
                        mCurrentMedication?.getCurrentMedicationResult?.let {
                            mCurrentAdapter!!.setListData(
                                it
                            )
                        }
                    } else {
                        rlNoDataFoundMessage?.visibility = View.VISIBLE
                        rvMedication?.visibility = View.GONE
                        // An empty list clears old rows, and the message names the tab.
                        mCurrentAdapter!!.setListData(ArrayList())
                        if (tabPosition == 0) {
                            tvNoResultFound?.text = "No current Medications found."
                        } else {
                            tvNoResultFound?.text = "No past Medications found."
                        }
                    }
                }

                2 -> handlePrescriptionResults(mCurrentPrescriptionResult)
            }
        }
    }

    private fun handlePrescriptionResults(results: ArrayList<PrescriptionListResultsItem>?) {
        // A non-empty list swaps in the prescription adapter. An empty list shows the message and
        // leaves that adapter's items unchanged.
        if (results != null && !results.isNullOrEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvMedication?.visibility = View.VISIBLE
            rvMedication?.adapter = mPrescriptionAdapter
            mPrescriptionAdapter.setItemsData(results)
        } else {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            rvMedication?.visibility = View.GONE
            tvNoResultFound?.text = "No prescriptions found."
        }
    }

    /**
     * The body is typed "Current", has no interaction data and carries the checked rows with their
     * sig details re-parsed.
     */
    private fun getMedicationBody(): AddEditMedicationRequest {
        val addEditMedicationRequestInput = AddEditMedicationRequest()
        addEditMedicationRequestInput.interaction = null
        addEditMedicationRequestInput.loggedInUser =
            androidApplication!!.loggedInUser
        addEditMedicationRequestInput.patientId = patientDetails?.patientId
        addEditMedicationRequestInput.prescriptionType = "Current"
        addEditMedicationRequestInput.medicationInfo =
            updateMedicationSigObject(mCurrentAdapter!!.selectedList) as ArrayList<GetCurrentMedicationResult?>
        return addEditMedicationRequestInput
    }

    private fun getDeleteMedicationBody(): DeleteMedicationRequest {
        val addEditMedicationRequestInput = DeleteMedicationRequest()
        // Patient id 0 is sent when none is available.
        addEditMedicationRequestInput.patientId = clinicalOverviewActivity.getSearchPatient()?.patientId?.toInt() ?: 0
        addEditMedicationRequestInput.selectedIds = getDeleteMedicationId()
        return addEditMedicationRequestInput
    }

    /**
     * Joins the checked row ids with commas, for example ids 4 and 9 give "4,9". With nothing
     * checked it returns an empty string and leaves deletedMeds as it was.
     */
    private fun getDeleteMedicationId(): String {
        var ids = ""
        mCurrentAdapter.selectedList.let {
            if (!it.isNullOrEmpty()) {
                // deletedMeds now refers to the adapter's own selection list, not a copy.
                deletedMeds = it
                it.forEach { med -> ids += "${med.id}," }
                if (ids.endsWith(","))
                    ids = ids.removeSuffix(",")
            }
        }

        return ids
    }

    /**
     * The checked rows are changed in place. Each row's sigInfo is replaced by MedicationUtil's
     * parse of its sigInfo, days and refill, and the same list is returned.
     */
    private fun updateMedicationSigObject(selectedMeds: ArrayList<GetCurrentMedicationResult>): ArrayList<GetCurrentMedicationResult> {
        val data: ArrayList<GetCurrentMedicationResult> = selectedMeds
        data.forEach { med ->
            val sigObj = MedicationUtil()
                .parseDataToSigDetail(med.sigInfo, med.days, med.refill)
            med.sigInfo = sigObj
        }
        return data
    }

    override fun onBottomOptionClick(obj: Any?, adapterPosition: Int, buttonTitle: String) {
        // Every sheet entry except "Cancel" sends a discontinue request with that text as the
        // reason.
        if (buttonTitle != "Cancel") {
            getDiscontinueMedications(buttonTitle)
        }
    }

    override fun onOkClick(title: String) {
        // Yes on the demographics dialog switches to the nav_more bottom tab so the profile can be
        // updated.
        setClinicalSelectedBottomNavTab(R.id.nav_more)
    }

    override fun onNoClick(msg: String) {

    }

    override fun onCancel() {

    }

    override fun onRemove() {

    }

    /**
     * The TabLayout's first child is the strip holding one view per tab. The first tab gets
     * externalMargin at its start, the last tab gets externalMargin at its end, and all other gaps
     * get internalMargin.
     */
    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val childCount = tabStrip.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)

                // Zero minimum width lets each tab shrink to its title.
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)
                // Tabs whose layout params carry no margins are left as they are.
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        // left
                        settingMarginToTab(layoutParams, externalMargin, internalMargin)
                    } else if (i == childCount - 1) {
                        // right
                        settingMarginToTab(layoutParams, internalMargin, externalMargin)
                    } else {
                        // internal
                        settingMarginToTab(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            // New margins take effect only after a layout pass.
            tabLayout.requestLayout()
        }
    }

    private fun settingMarginToTab(
        layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int
    ) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
    }
}
