/*
 * Shows a patient's lab and radiology results in two tabs, each listed through ResultTabAdapter
 * and sortable by result date or by severity from a toolbar popup. Results come first from
 * newInstance, which splits one list by type, and later from the view model's two LiveData
 * streams, whose observers replace the matching list and redraw the selected tab. Every redraw
 * runs handleLabRadiologyResult, setDataWithSettings, onSettingItemClick and then the adapter, so
 * the sort state in sortType, severityType and isAscending is reapplied after each reload.
 * onCreateView must run initViewModels before onViewCreated registers the observers, and onResume,
 * swipe refresh and the return from ResultDetailsFragment trigger the fetches. A back-key press
 * posts a fragment result and pops the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.fragments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.labResults.responseModels.LabRadiologyCommonModel
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.CommonClinicalMethods.INSTANCE as CommonClinicalMethods
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyResults.adapters.ResultTabAdapter
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

/**
 * Receives row clicks from ResultTabAdapter through OnItemClickListener, registered in
 * setResultsAdapter.
 */
class ResultTabFragment : BaseFragment(), OnItemClickListener {
    private var llSearchContainer: LinearLayout? = null
    private var resultTab: TabLayout? = null
    private var appBarLayout: MaterialCardView? = null
    private var rvLabRadiology: RecyclerView? = null
    private var shimmerViewResultTab: ShimmerRecyclerView? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoResultFound: TextView? = null
    private var ivResultsIcon: ImageView? = null
    /**
     * Tab titles; the order they are added in fixes the meaning of positions 0 (lab) and 1
     * (radiology) used throughout the fragment.
     */
    private val PAGE_TITLE_LAB = "Lab"
    private val PAGE_TITLE_RADIOLOGY = "Radiology"
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mLabRadiologyAdapter: ResultTabAdapter? = null
    private var mView: View? = null
    /**
     * Backing value for resultType; starts as "Lab" and is replaced by the localized tab title
     * each time a tab is shown.
     */
    private var mResultType: String = "Lab"
    private var mLabRadiologySwipeRefresh: SwipeRefreshLayout? = null

    private var resultType: String
        get() = mResultType
        set(value) {
            mResultType = value
        }

    private val TAG = "ResultTabFragment"
    /**
     * Per-tab result lists: filled by newInstance, then cleared and refilled by the observers
     * whenever a non-empty response arrives.
     */
    private var labResult = ArrayList<LabRadiologyCommonModel>()
    private var radResult = ArrayList<LabRadiologyCommonModel>()
    /**
     * Becomes the same list object as labResult or radResult once handleLabRadiologyResult assigns
     * it, so sorting reorders that tab's list in place and the order carries over when the tab is
     * shown again.
     */
    private var mSearchResultsResult = ArrayList<LabRadiologyCommonModel>()
    /**
     * Either "KEY_DATE_LAB" or "TYPE_SEVERITY" as set by the popup; any other value reaches
     * onSettingItemClick unchanged and leaves the order as it is.
     */
    private var sortType: String = "KEY_DATE_LAB"
    /**
     * Severity placed first when sorting by severity: "advisory", "critical", or any other value,
     * which counts as normal.
     */
    private var severityType: String = "normal"
    /**
     * False means newest first, the default date order.
     */
    private var isAscending = false
    /**
     * Decides whether a fetch shows the shimmer: onResume clears it so a plain resume reloads
     * quietly, while swipe refresh and the return from the details screen set it again.
     */
    private var isApiCalled: Boolean? = true
    private var userSettingsUtils = UserSettingsUtils()

    /**
     * Requests this patient's lab results with the stored base URL and access token; nothing is
     * returned here, the reply arrives through mLabResultDetailsResult and is handled in
     * observeLabResultDetailsResult. mSharedPreference must already be set by initViewModels.
     */
    private fun getLabResultDetails() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        if (isApiCalled == true) {
            shimmerViewResultTab?.showShimmer()
        }
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // Null when no current patient or details are loaded; the null id is then passed as is
        // into the request body.
        val mPatientId = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientId
        mClinicalOverviewViewModel.getLabResultDetailsService(
                mBaseUrl.toString(),
                mAccessToken.toString(),
                CommonClinicalMethods.getLabResultDetailBody(
                        "Lab",
                        "Ready4Notes",
                        mPatientId,
                        androidApplication.loggedInUser
                )
        )
    }

    /**
     * Same request shape as getLabResultDetails but with the Radiology arguments; the reply goes
     * to mRadiologyDetailsResult and observeRadiologyDetailsResult.
     */
    private fun getRadiologyResultDetails() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        if (isApiCalled == true) {
            shimmerViewResultTab?.showShimmer()
        }
        val mAccessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        val mPatientId = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientId
        mClinicalOverviewViewModel.getRadiologyResultDetailsService(
                mBaseUrl.toString(),
                mAccessToken.toString(),
                CommonClinicalMethods.getLabResultDetailBody(
                        "Radiology",
                        "ProviderNote",
                        mPatientId,
                        androidApplication.loggedInUser
                )
        )
    }

    /**
     * Shows the no-data message for a null or empty list and otherwise stores the list and
     * displays it sorted. On the empty path the adapter is not updated, so its previous rows stay
     * in it, hidden along with the list view.
     */
    private fun handleLabRadiologyResult(mSearchResultsResult: ArrayList<LabRadiologyCommonModel>?) {
        if (mSearchResultsResult.isNullOrEmpty()) {
            rvLabRadiology?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        } else {
            rvLabRadiology?.visibility = View.VISIBLE
            rlNoDataFoundMessage?.visibility = View.GONE
            this.mSearchResultsResult = mSearchResultsResult
            setDataWithSettings()
        }
    }

    /**
     * Builds the object ResultDetailsFragment receives, taking patient id and photo from the
     * activity's current patient and everything else from the clicked row; the row's status fills
     * both StatusName and OrderStatus.
     */
    private fun getResultBody(labRadiologyDetailsResult: LabRadiologyCommonModel): GetOrderResultsv1Result {
        val orderResults = GetOrderResultsv1Result()
        orderResults.PatientId = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientId
        orderResults.PatientBitmap = clinicalOverviewActivity.currentPatient?.getPatientDetailsByIdResult?.patientBitmap
        orderResults.PatientName = labRadiologyDetailsResult.patientName
        orderResults.ResultsType = labRadiologyDetailsResult.resultType
        orderResults.OrderNo = labRadiologyDetailsResult.orderNo
        orderResults.ResultDateString = labRadiologyDetailsResult.resultDate
        orderResults.StatusName = labRadiologyDetailsResult.status
        orderResults.OrderStatus = labRadiologyDetailsResult.status
        orderResults.OrderDateString = labRadiologyDetailsResult.orderedDate
        // Exact, case-sensitive match: "critical" sets only IsCritical, "advisory" sets only
        // IsAdvisory, and any other value, null included, clears both.
        if (labRadiologyDetailsResult.criticality == "critical") {
            orderResults.IsCritical = true
            orderResults.IsAdvisory = false
        } else if (labRadiologyDetailsResult.criticality == "advisory") {
            orderResults.IsAdvisory = true
            orderResults.IsCritical = false
        } else {
            orderResults.IsAdvisory = false
            orderResults.IsCritical = false
        }
        return orderResults
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_lab_results
    }

    /**
     * Inflates the same layout layoutId names and wires the views. The calls at the end keep their
     * order so the tabs exist before onViewCreated adds their listener and the view model exists
     * before the observers use it.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_lab_results, container, false)
        // Injection runs before initViewModels, which needs viewModelFactory.
        appComponent.inject(this)
        llSearchContainer = mView?.findViewById(R.id.llSearchContainer)
        llSearchContainer?.visibility = View.GONE
        resultTab = mView?.findViewById(R.id.tabsLayout)
        resultTab?.visibility = View.VISIBLE
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        appBarLayout?.visibility = View.VISIBLE
        rvLabRadiology = mView?.findViewById(R.id.rvLabRadiology)
        // Hidden at first; setResultsAdapter makes it visible again, and selectedLabResultsTab in
        // onViewCreated settles it through handleLabRadiologyResult.
        rvLabRadiology?.visibility = View.GONE
        shimmerViewResultTab = mView?.findViewById(R.id.shimmer_view_lab)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        rlNoDataFoundMessage?.visibility = View.GONE
        tvNoResultFound = mView?.findViewById(R.id.tvNoResultFound)
        ivResultsIcon = mView?.findViewById(R.id.ivResultsIcon)
        mLabRadiologySwipeRefresh = mView?.findViewById(R.id.labRadiologySwipeRefresh)
        mLabRadiologySwipeRefresh?.visibility = View.VISIBLE
        mLabRadiologySwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        setViewPagerAdapter()
        setResultsAdapter()
        initViewModels()
        onBackPressed()
        return mView
    }

    private fun hideHeader() {
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) clinicalOverviewActivity.hideHeader()
    }

    /**
     * Must run before the fetch methods and the observers, which use both lateinit fields.
     */
    private fun initViewModels(
    ) {
        mClinicalOverviewViewModel = ViewModelProvider(this, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }


    companion object {
        @JvmStatic
        fun newInstance(labResultDetailsResult: ArrayList<LabRadiologyCommonModel>): ResultTabFragment {
            val mResultTabFragment = ResultTabFragment()
            for (model in labResultDetailsResult) {
                if (model.resultType == "Lab") {
                    mResultTabFragment.labResult.add(model)
                } else if (model.resultType == "Radiology") {
                    mResultTabFragment.radResult.add(model)
                }
            }
            return mResultTabFragment
        }
    }

    /**
     * Adds Lab and Radiology only while the layout holds fewer than two tabs. Neither is selected
     * here, so when the layout starts with no tabs selectedTabPosition stays -1 until
     * selectedLabResultsTab picks one. Any exception is printed and leaves the tabs as they are.
     */
    private fun setViewPagerAdapter() {
        try {
            if (resultTab!!.tabCount < 2) {
                resultTab?.addTab(resultTab!!.newTab().setText(PAGE_TITLE_LAB), false)
                resultTab?.addTab(resultTab!!.newTab().setText(PAGE_TITLE_RADIOLOGY), false)
                resultTab?.let { wrapTabIndicatorToTitle(it, 50, 50) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up a vertical list whose adapter reports row clicks back to onItemClick.
     */
    private fun setResultsAdapter() {
        rvLabRadiology?.visibility = View.VISIBLE
        rvLabRadiology?.apply {
            val mLinearLayoutManager = LinearLayoutManager(context)
            layoutManager = mLinearLayoutManager
            isNestedScrollingEnabled = false
            mLabRadiologyAdapter = ResultTabAdapter(requireContext()).apply {
                registerCallback(this@ResultTabFragment)
            }
            adapter = mLabRadiologyAdapter
        }
    }

    /**
     * Opens ResultDetailsFragment for the clicked row; the cast throws ClassCastException if the
     * adapter passes any other item type.
     */
    override fun onItemClick(position: Int, holder: View, item: Any) {
        val res = item as LabRadiologyCommonModel
        addFragmentUtil(ResultDetailsFragment.newInstance(getResultBody(res), false, false))
    }

    /**
     * Reloads only the selected tab, without the shimmer; with no tab selected (position -1)
     * nothing is fetched. The back-key listener is reinstalled so the root view regains focus.
     */
    override fun onResume() {
        super.onResume()
        onBackPressed()
        hideHeader()
        isApiCalled = false
        when (resultTab?.selectedTabPosition) {
            0 -> getLabResultDetails()
            1 -> getRadiologyResultDetails()
        }
    }


    /**
     * selectedLabResultsTab runs after the tab listener is added, so the first selection goes
     * through onTabSelected, logging the lab event, and then shows the labResult rows from
     * newInstance.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        clinicalOverviewActivity.hideHeader()
        setTabSelectedListener()
        selectedLabResultsTab()
        // The observers use viewLifecycleOwner, so they detach with the view and are added again
        // if the view is recreated.
        observeLabResultDetailsResult()
        observeRadiologyDetailsResult()
        labRadiologySwipeRefresh()
        setBackListener()
    }

    /**
     * Only a first selection does anything; reselecting a tab is ignored, which lets
     * setSelectedTab and the select calls below reselect the current tab without re-entering this
     * handler.
     */
    private fun setTabSelectedListener() {
        resultTab?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                when (resultTab?.selectedTabPosition) {
                    0 -> {
                        logEvent("CO_Results_LabTab_A", "Result_Tab_Screen")
                        selectedLabResultsTab()
                    }
                    1 -> {
                        logEvent("CO_Results_RadTab_A", "Result_Tab_Screen")
                        selectedRadiologyTab()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Selects tab 0 if it exists and shows the lab list. When this is reached from onTabSelected,
     * the select call is a reselect and does nothing more.
     */
    private fun selectedLabResultsTab() {
        if (resultTab?.getTabAt(0) != null) {
            resultTab?.visibility = View.VISIBLE
            resultTab?.getTabAt(0)?.select()
        }
        resultType = getString(R.string.title_lab_results)
        handleLabRadiologyResult(labResult)
    }

    private fun selectedRadiologyTab() {
        if (resultTab?.getTabAt(1) != null) {
            resultTab?.visibility = View.VISIBLE
            resultTab?.getTabAt(1)?.select()
        }
        resultType = getString(R.string.title_radiology)
        handleLabRadiologyResult(radResult)
    }

    /**
     * Lets each tab shrink to its title by dropping its minimum width, and sets margins: the first
     * tab gets externalMargin at its start, the last gets it at its end, and every other side gets
     * internalMargin. It acts only when the TabLayout's first child is a ViewGroup, and setPadding
     * writes back each tab's current padding unchanged. With 50 and 50 from setViewPagerAdapter,
     * both tabs get 50 on each side; a lone tab would take the first branch.
     */
    private fun wrapTabIndicatorToTitle(layout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = layout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabViewChild = tabStrip.getChildAt(i)
                tabViewChild.minimumWidth = 0
                tabViewChild.setPadding(tabViewChild.paddingLeft, tabViewChild.paddingTop, tabViewChild.paddingRight, tabViewChild.paddingBottom)
                if (tabViewChild.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabViewChild.layoutParams as ViewGroup.MarginLayoutParams
                    when {
                        i == 0 -> settingMarginToTab(layoutParams, externalMargin, internalMargin)
                        i == tabStripChildCount - 1 -> settingMarginToTab(layoutParams, internalMargin, externalMargin)
                        else -> settingMarginToTab(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
        }
    }

    private fun settingMarginToTab(layoutParams: ViewGroup.MarginLayoutParams, startMargin: Int, endMargin: Int) {
        layoutParams.marginStart = startMargin
        layoutParams.marginEnd = endMargin
    }


    /**
     * Only a non-empty response replaces labResult; an empty one keeps the previous rows. The
     * shimmer stops either way, and setSelectedTab redraws whichever tab is selected, which is the
     * radiology tab if the user switched meanwhile.
     */
    private fun observeLabResultDetailsResult() {
        mClinicalOverviewViewModel.mLabResultDetailsResult?.observe(
                viewLifecycleOwner,
                { response ->
                    if (response.GetPatientLabResultsResult.isNotEmpty()) {
                        labResult.clear()
                        val mList = CommonClinicalMethods.makeLabCommonModel(response)
                        labResult.addAll(mList)
                        setSelectedTab()
                    }
                    shimmerViewResultTab?.pauseShimmer()
                }
        )
    }

    /**
     * Radiology counterpart of the lab observer, with the same rule for empty responses.
     */
    private fun observeRadiologyDetailsResult() {
        mClinicalOverviewViewModel.mRadiologyDetailsResult?.observe(
                viewLifecycleOwner,
                { response ->
                    if (response.GetPatientRadiologyResultsResult.isNotEmpty()) {
                        radResult.clear()
                        val mList = CommonClinicalMethods.makeRadiologyCommonModel(response)
                        radResult.addAll(mList)
                        setSelectedTab()
                    }
                    shimmerViewResultTab?.pauseShimmer()
                }
        )
    }

    /**
     * Redraws the selected tab from its list; select on the current tab is a reselect and fires no
     * handler. With no selection (position -1) the redraw is skipped.
     */
    private fun setSelectedTab() {
        when (resultTab?.selectedTabPosition) {
            0 -> {
                resultTab?.getTabAt(0)?.select()
                resultType = getString(R.string.title_lab_results)
                handleLabRadiologyResult(labResult)
            }
            1 -> {
                resultTab?.getTabAt(1)?.select()
                resultType = getString(R.string.title_radiology)
                handleLabRadiologyResult(radResult)
            }
        }
    }

    /**
     * Fetches both tabs with the shimmer on. The spinner is stopped at once, leaving the shimmer
     * to show progress, and each reply is applied when it arrives.
     */
    private fun labRadiologySwipeRefresh() {
        mLabRadiologySwipeRefresh?.setOnRefreshListener {
            isApiCalled = true
            getLabResultDetails()
            getRadiologyResultDetails()
            mLabRadiologySwipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Applies one sort key to mSearchResultsResult and always pushes the list to the adapter, even
     * for an unknown key. Kotlin's sortBy and sortByDescending are stable, so rows with equal keys
     * keep their previous order.
     */
    private fun onSettingItemClick(type: String) {
        when (type) {
            "KEY_DATE_LABKEY_IS_DESCENDING" -> {
                try {
                    // Fills each row's date from resultDateSort with the pattern d-M-yyyy before
                    // sorting; rows without resultDateSort keep whatever date they already had.
                    for (obj in mSearchResultsResult) {
                        if (obj.resultDateSort != null) {
                            obj.date = CalenderUtil.parseFromDotNet(obj.resultDateSort, "d-M-yyyy")
                        }
                    }
                    if (mSearchResultsResult.size > 1) {
                        mSearchResultsResult.sortByDescending {
                            it.date
                        }
                    }
                } catch (exception: Exception) {
                    exception.toString()
                }
            }
            "KEY_DATE_LABKEY_IS_ASCENDING_LAB" -> {
                try {
                    for (obj in mSearchResultsResult) {
                        obj.date = CalenderUtil.parseFromDotNet(obj.resultDateSort, "d-M-yyyy")
                    }
                    if (mSearchResultsResult.size > 1) {
                        mSearchResultsResult.sortBy {
                            it.date
                        }
                    }
                } catch (exception: Exception) {
                    // A date that cannot be parsed leaves the list in its current order
                }
            }
            "advisory" -> {
                // Sorting descending on the Boolean match puts matching rows first: criticalities
                // normal, critical, advisory, critical under "critical" become critical, critical,
                // normal, advisory.
                if (mSearchResultsResult.size > 1) {
                    mSearchResultsResult.sortByDescending {
                        it.criticality == "advisory"
                    }
                }
            }
            "critical" -> {
                if (mSearchResultsResult.size > 1) {
                    mSearchResultsResult.sortByDescending {
                        it.criticality == "critical"
                    }
                }
            }
            "normal" -> {
                if (mSearchResultsResult.size > 1) {
                    mSearchResultsResult.sortByDescending {
                        it.criticality == "normal"
                    }
                }
            }
            else -> {
            }
        }
        mLabRadiologyAdapter?.setDataResults(mSearchResultsResult)
    }

    /**
     * Replays the saved sort state: date direction from isAscending, or severity from
     * severityType, where anything other than "advisory" or "critical" is normal.
     */
    private fun setDataWithSettings() {
        if (sortType == "KEY_DATE_LAB") {
            if (isAscending) {
                onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
            } else {
                onSettingItemClick("KEY_DATE_LABKEY_IS_DESCENDING")
            }
        } else if (sortType == "TYPE_SEVERITY") {
            if (severityType == "advisory") {
                onSettingItemClick("advisory")
            } else if (severityType == "critical") {
                onSettingItemClick("critical")
            } else {
                onSettingItemClick("normal")
            }
        } else {
            onSettingItemClick(sortType)
        }
    }

    /**
     * Leaves the toolbar with the title and a menu button only; setBackListener calls this again
     * to restore it after the details screen.
     */
    private fun setTopBar() {
        hideBottomNavBar()
        showToolBar(R.string.patient_results)
        toolBar.hideBackButton()
        toolBar.showRightButton()
        toolBar.hideLeftText()
        toolBar.hideRightText()
        toolBar.setRightButton(R.drawable.menu_icon)

        toolBar.setRightButtonClickListener { view1: View ->
            setUpResultsMenuInflater(
                    view1
            )
        }
    }

    /**
     * Builds a fresh popup on each tap, marking the current sort with tick, arrow and colour,
     * where yellow, red and green stand for advisory, critical and normal. The name row is hidden,
     * so only date and severity can be chosen.
     */
    private fun setUpResultsMenuInflater(view1: View) {
        val layoutInflater = (requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.layout_results_menu_list, null)
        val nameRl = customView.findViewById<RelativeLayout>(R.id.name_rl)
        val dateRl = customView.findViewById<RelativeLayout>(R.id.date_rl)
        val severityRl = customView.findViewById<RelativeLayout>(R.id.severity_rl)
        nameRl.visibility = View.GONE
        val nameTick = customView.findViewById<ImageView>(R.id.name_tick)
        val dateTick = customView.findViewById<ImageView>(R.id.date_tick)
        val severityTick = customView.findViewById<ImageView>(R.id.severity_tick)

        val nameArrow = customView.findViewById<ImageView>(R.id.name_arrow)
        val dateArrow = customView.findViewById<ImageView>(R.id.date_arrow)
        val severityIv = customView.findViewById<ImageView>(R.id.severity_iv)

        severityTick.visibility = View.INVISIBLE
        severityIv.visibility = View.GONE

        if (sortType == "TYPE_SEVERITY") {
            severityTick.visibility = View.VISIBLE
            severityIv.visibility = View.VISIBLE
            if (severityType == "advisory") {
                severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorYellow), PorterDuff.Mode.SRC_IN)
            } else if (severityType == "critical") {
                severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorRed), PorterDuff.Mode.SRC_IN)
            } else {
                severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGreen), PorterDuff.Mode.SRC_IN)
            }
        } else if (sortType == "KEY_DATE_LAB") {
            dateTick.visibility = View.VISIBLE
            dateArrow.visibility = View.VISIBLE
            nameTick.visibility = View.INVISIBLE
            nameArrow.visibility = View.INVISIBLE
            if (isAscending) {
                dateArrow.setImageResource(R.drawable.ic_up)
                dateArrow.tag = "up"
            } else {
                dateArrow.setImageResource(R.drawable.ic_down)
                dateArrow.tag = "down"
            }
        }

        // Tapping date while it isn't ticked switches to ascending. While it is ticked, the tap
        // flips direction by the arrow tag, and any tag other than "down", including none, leads
        // to descending.
        dateRl.setOnClickListener {
            sortType = "KEY_DATE_LAB"
            if (dateTick.visibility != View.VISIBLE) {
                dateTick.visibility = View.VISIBLE
                dateArrow.visibility = View.VISIBLE
                severityTick.visibility = View.INVISIBLE
                severityIv.visibility = View.INVISIBLE
                severityIv.tag = "normal"
                isAscending = true
                onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
            } else {
                if (dateArrow.tag == "down") {
                    dateArrow.setImageResource(R.drawable.ic_up)
                    dateArrow.tag = "up"
                    isAscending = true
                    onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
                } else {
                    dateArrow.setImageResource(R.drawable.ic_down)
                    dateArrow.tag = "down"
                    isAscending = false
                    onSettingItemClick("KEY_DATE_LABKEY_IS_DESCENDING")
                }
            }
        }

        // Repeated taps cycle severity through advisory, critical, normal and back to advisory; a
        // first tap while date is ticked starts at advisory.
        severityRl.setOnClickListener {
            sortType = "TYPE_SEVERITY"
            if (severityTick.visibility != View.VISIBLE) {
                severityIv.tag = "advisory"
                severityType = "advisory"
                severityIv.visibility = View.VISIBLE
                severityTick.visibility = View.VISIBLE
                dateTick.visibility = View.INVISIBLE
                dateArrow.visibility = View.INVISIBLE
                onSettingItemClick("advisory")

            } else {
                if (severityType == "advisory") {
                    severityIv.setImageResource(R.drawable.severity)
                    severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorRed), PorterDuff.Mode.SRC_IN)
                    severityIv.tag = "critical"
                    severityType = "critical"
                    onSettingItemClick("critical")
                } else if (severityType == "critical") {
                    severityIv.setImageResource(R.drawable.severity)
                    severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorGreen), PorterDuff.Mode.SRC_IN)
                    severityIv.tag = "normal"
                    severityType = "normal"
                    onSettingItemClick("normal")
                } else {
                    severityIv.setImageResource(R.drawable.severity)
                    severityIv.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorYellow), PorterDuff.Mode.SRC_IN)
                    severityIv.tag = "advisory"
                    severityType = "advisory"
                    onSettingItemClick("advisory")
                }
            }
        }
        // The popup is 600 pixels wide and focusable, and opens under the menu button shifted 153
        // pixels to the left.
        val width = 600
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true
        mypopupWindow = PopupWindow(customView, width, height, focusable)
        mypopupWindow!!.showAsDropDown(view1, -153, 0)
        // Fires only for taps on the popup's own background; the date and severity rows consume
        // their own taps, so choosing a sort leaves the popup open.
        mypopupWindow!!.contentView.setOnClickListener {
            mypopupWindow!!.dismiss()
        }
    }

    /**
     * The root view must be focusable and focused to get key events, so this is called again from
     * onResume and after the details screen. Back on key-down sends "ResultTabFragment" under
     * requestKey and pops the back stack; key-up and other keys are not consumed.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.action == KeyEvent.ACTION_DOWN
            ) {
                setFragmentResult(
                        "requestKey",
                        bundleOf("bundleKey" to "ResultTabFragment")
                )
                parentFragmentManager.popBackStack()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }

    /**
     * Listens for the details screen's result on detailKey. Only the value "ResultDetailsFragment"
     * restores the toolbar and header, reloads the selected tab with the shimmer, and reclaims
     * back-key focus.
     */
    private fun setBackListener() {
        setFragmentResultListener("detailKey") { key, bundle ->
            val result = bundle.getString("backFromResultDetailsFragment")

            if (result == "ResultDetailsFragment") {
                setTopBar()
                hideHeader()
                isApiCalled = true
                when (resultTab?.selectedTabPosition) {
                    0 -> getLabResultDetails()
                    1 -> getRadiologyResultDetails()
                }
                onBackPressed()
            }
        }
    }
}
