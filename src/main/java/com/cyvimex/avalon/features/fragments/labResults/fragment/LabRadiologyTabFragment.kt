/*
 * Shows a results inbox split into a Lab tab and a Radiology tab, each with its own paged list
 * requested through LabResultsViewModel and kept in mLabResult or mRadiologyResult. A request
 * needs locale settings from DashboardSingleton; when they are absent, the order type is queued
 * and sent again once DashboardViewModel returns them. Rows from a reply are merged by
 * setPaginationData. When the reply belongs to the shown tab, handleLabRadiologyResult points
 * mSearchResultsResult at that tab's list, sorts it by the mode saved in preferences and hands it
 * to the adapter. Search, the top-bar sort popup and tab switches all act on mSearchResultsResult,
 * which holds the same list object as its tab. The offset, page size and loading flags are shared
 * with LabRadiologyTabPaginationListener for scroll loads.
 */
package com.cyvimex.avalon.features.fragments.labResults.fragment

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest
import com.cyvimex.avalon.core.models.labResults.requestModels.SearchParam
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Implements OnItemClickListener so that LabRadiologyAdapter, which receives this fragment through
 * registerCallback, can report a tapped row to onItemClick.
 */
class LabRadiologyTabFragment : BaseFragment(), OnItemClickListener {

    /**
     * Used here only to fetch locale settings when DashboardSingleton has none.
     */
    private lateinit var mDashboardViewModel: DashboardViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    lateinit var mLabResultsViewModel: LabResultsViewModel
    private var scrollView: ScrollView? = null
    private var appBarLayout: MaterialCardView? = null
    private var mView: View? = null
    private var isAlreadyCallHit: Boolean = false
    /**
     * Set by setPaginationValue when the merged list holds fewer than perPage rows, and cleared on
     * each tab switch.
     */
    internal var isLastPageVisible: Boolean = false
    /**
     * Only setLoading writes it here, and the reply observers only ever pass false.
     */
    internal var isLoading: Boolean = false
    private var llSearchContainer: LinearLayout? = null
    var etSearch: EditText? = null
    private var iBtnCross: ImageButton? = null
    private var mTabLayout: TabLayout? = null
    private var rvLabRadiology: RecyclerView? = null
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    /**
     * The list that the adapter, search and sorts act on. It is assigned the lab or radiology list
     * object itself, so an in-place sort here also reorders that tab's stored list.
     */
    var mSearchResultsResult: ArrayList<GetOrderResultsv1Result>? = null
    /**
     * Rows of the lab tab accumulated across pages. It stays null until a first reply with rows
     * arrives, because setPaginationData keeps the old list when a first page is empty.
     */
    private var mLabResult: ArrayList<GetOrderResultsv1Result>? = null
    /**
     * Same role as mLabResult for the radiology tab, filled only from mRadiologyResults.
     */
    private var mRadiologyResult: ArrayList<GetOrderResultsv1Result>? = null
    /**
     * The result type of each tab, which the details screens read. The radiology title is also
     * sent as the order type on scroll loads; the lab list's order type is "Lab Results".
     */
    private val PAGE_TITLE_LAB = "Lab"
    private val PAGE_TITLE_RADIOLOGY = "Radiology"
    private var ivResultsIcon: ImageView? = null
    /**
     * Copied into each tapped row's resultsType before the details screen opens; tab switches set
     * it to "Lab" or to the radiology title string.
     */
    private var mResultType: String = PAGE_TITLE_LAB
    private var mProgressBar: ProgressBar? = null
    /**
     * Rebuilt on each request, so only the last one built stays here.
     */
    private var mLabResultRequest: LabResultRequest? = null
    /**
     * Sent as the offset of each request. At 1, a reply replaces the stored list instead of being
     * appended to it.
     */
    private var offset: Int = 1
    /**
     * Page size sent with requests, and also the threshold for the last page: a merged list
     * shorter than this marks the end.
     */
    private var perPage: Int = 25
    private var userSettingsUtils: UserSettingsUtils = UserSettingsUtils()
    private var mLabRadiologySwipeRefresh: SwipeRefreshLayout? = null
    private var shimmerRecyclerView: ShimmerRecyclerView? = null
    /**
     * Kept so each listener can be removed before a new one is added. mView is reused across view
     * recreations, so without this the same views would collect duplicate listeners.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var mSearchWatcher: TextWatcher? = null
    private var mPaginationListener: RecyclerView.OnScrollListener? = null
    /**
     * Order types waiting for locale settings; the set drops a type that is already queued and
     * keeps them in the order they were queued.
     */
    private val mPendingOrderTypes = LinkedHashSet<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and returned again when the view is recreated, so the tabs and
        // listeners already on it survive, and the setup below must tolerate running a second
        // time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_lab_results, container, false)
        }
        appComponent.inject(this)

        llSearchContainer = mView?.findViewById(R.id.llSearchContainer)
        // The search bar, tabs, card, scroll view and swipe layout are made visible on every
        // creation, whatever their defaults in the layout.
        llSearchContainer?.visibility = View.VISIBLE
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.message_search_results_hint)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        mTabLayout?.visibility = View.VISIBLE
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        appBarLayout?.visibility = View.VISIBLE
        rvLabRadiology = mView?.findViewById(R.id.rvLabRadiology)
        scrollView = mView?.findViewById(R.id.scrollView)
        scrollView?.visibility = View.VISIBLE
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        ivResultsIcon = mView?.findViewById(R.id.ivResultsIcon)
        mLabRadiologySwipeRefresh = mView?.findViewById(R.id.labRadiologySwipeRefresh)
        shimmerRecyclerView = mView?.findViewById(R.id.shimmer_view_lab)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        mLabRadiologySwipeRefresh?.visibility = View.VISIBLE
        mLabRadiologySwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Adds the two tabs only when they are not already there, and selects tab 0 before any tab
        // listener exists.
        setViewPagerAdapter()

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBar()

        // The listener is added after tab 0 was already selected in onCreateView, so that first
        // selection runs no tab logic; the first list appears through the reply observers instead.
        addOnTabSelectedListener()

        initViewModels()

        observeLabRadiologyResultsList()

        observeRadiologyResultsList()

        observeServicesError()

        observeServicesLoader()

        // Runs after initViewModels, which sets the lateinit view model and preferences that the
        // requests read, and after the observers are attached, so replies reach a live observer.
        callApis()

        labRadiologySwipeRefresh()

        addTextChangedListener()

        setFragmentResultListeners()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_lab_results
    }

    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * Hands the view model factory no creation extras, so view models made here receive nothing
     * from the fragment's arguments through CreationExtras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    private fun addOnTabSelectedListener() {
        mTabSelectedListener?.let { mTabLayout?.removeOnTabSelectedListener(it) }
        mTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (mTabLayout?.selectedTabPosition) {
                    0 -> {
                        logEvent("Inbox_Results_LabTab_A", "Lab_Rad_Tab_Screen")
                        // A tab switch drops any search text and the last-page mark, so the new
                        // tab starts unfiltered and can page again. The cleared text also fires
                        // the search watcher, which re-sorts the old tab's list before the switch.
                        clearSearch()
                        setLastPageVisible(false)
                        selectedLabResultsTab(0, PAGE_TITLE_LAB)
                    }
                    1 -> {
                        logEvent("Inbox_Results_RadiologyTab_A", "Lab_Rad_Tab_Screen")
                        clearSearch()
                        setLastPageVisible(false)
                        // The radiology tab stores the string resource as its result type, not
                        // PAGE_TITLE_RADIOLOGY.
                        selectedLabResultsTab(1, getString(R.string.title_radiology))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }
        mTabLayout?.addOnTabSelectedListener(mTabSelectedListener!!)
    }

    private fun addTextChangedListener() {
        mSearchWatcher?.let { etSearch?.removeTextChangedListener(it) }
        mSearchWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty box hides the clear button; the full list itself is restored in
                // afterTextChanged, which runs after this.
                if (s.isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    setDataFoundView()
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                val txt: String = s.toString()
                // Fewer than two characters restore the whole tab list, re-sorted by the saved
                // mode; from two characters on, the loaded rows are filtered. Typing "a" shows
                // every row, while "an" shows only the matches.
                if (s.toString().length >= 2) {
                    val result = setSearchedArrays(txt)
                    if (result.isNotEmpty()) {
                        // Matches go straight to the adapter, so mSearchResultsResult still holds
                        // the full list, and later sorts or a cleared box act on all rows.
                        mLabRadiologyAdapter?.setDataResults(result)
                        setDataFoundView()
                    } else {
                        noDataFoundViews()
                    }
                } else {
                    setDataFoundView()
                    setDataWithSettings()
                }
            }
        }
        etSearch?.addTextChangedListener(mSearchWatcher!!)

        iBtnCross!!.setOnClickListener {
            onSearchCrossClicked(it)
        }
    }

    private fun onSearchCrossClicked(view: View) {
        // setText("") fires the watcher, which already restores and re-sorts the full list; the
        // adapter is then given that list once more.
        etSearch!!.setText("")
        etSearch!!.clearFocus()
        setDataFoundView()
        mLabRadiologyAdapter?.setDataResults(mSearchResultsResult)
    }

    private fun appendToList(
        `in`: ArrayList<GetOrderResultsv1Result>?,
        out: ArrayList<GetOrderResultsv1Result>?
    ) {
        // Rows are added only to a list that already holds some, and only when containsAll finds
        // that not every incoming row is present; in that case the whole incoming list is
        // appended. With out at 25 rows and 10 new rows in, out grows to 35 in place. A null or
        // empty out stays unchanged.
        if (out != null && out.size > 0) {
            if (`in` != null && !out.containsAll(`in`)) {
                out.addAll(`in`)
            }
        }
    }

    private fun callApis() {
        // The shimmer shown here is paused only by a radiology reply that has content.
        shimmerRecyclerView?.showShimmer()
        // Both lists restart at the first page, so their replies replace the stored lists rather
        // than extend them.
        setOffsetList(1)
        setPerPageValue(perPage)
        // Lab is requested with the title_lab_results string and radiology with title_radiology;
        // the observers read lab rows from mLabRadiologyResults and radiology rows from
        // mRadiologyResults.
        getLabResults(getOffsetList().toString(), getPerPageValue().toString(), getString(R.string.title_lab_results))
        getLabResults(getOffsetList().toString(), getPerPageValue().toString(), getString(R.string.title_radiology))
    }

    private fun clearSearch() {
        etSearch?.setText("")
        etSearch?.clearFocus()
    }

    internal fun getLabResults(
        mOffset: String,
        mPerPage: String,
        orderType: String
    ) {
        val searchParam = SearchParam()
        // The request needs locale settings. When they are missing they are fetched first, and the
        // observer below retries each pending order type with the current offset and page size.
        if (DashboardSingleton.getLocaleSettings() != null) {
            // Every request asks for received results of the given order type, with pager data
            // built from the offset and size as strings, for example "1" and "25" on a first load.
            searchParam.labResultType = getString(R.string.title_received)
            searchParam.orderType = orderType
            mLabResultRequest = LabResultRequest()
            mLabResultRequest?.loggedInUser = androidApplication.getLoggedInUser()
            mLabResultRequest?.pagerData = userSettingsUtils.getPagerData(mOffset, mPerPage)
            mLabResultRequest?.searchParam = searchParam
            mLabResultRequest?.localizationSettings = userSettingsUtils.userLocaleSettings
            mLabResultsViewModel.getLabResultService(
                mSharedPreference.getValueString("KEY_BASE_URL").toString(),
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
                mLabResultRequest!!
            )
        } else {
            // callApis can queue both types, and each queued type starts its own settings fetch.
            mPendingOrderTypes.add(orderType)
            getLocalSettings()
        }
    }

    private fun getLocalSettings() {
        // The base URL is lowercased and cut at its first "/charge", keeping only the part before
        // it, so "Base/Charge/Api" becomes "base". The kiosk token is used here, not the normal
        // access token.
        mDashboardViewModel.getLocaleSettingService(
            mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()?.split("/charge")?.get(0)
                .toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString()
        )
        // Removing earlier observers first stops a second fetch from leaving two observers, each
        // of which would retry the pending types.
        mDashboardViewModel.localeSettingResponse?.removeObservers(viewLifecycleOwner)
        mDashboardViewModel.localeSettingResponse?.observe(viewLifecycleOwner) {
            val ls = replaceMonthFromResponse(it)
            // The pending requests are retried only when the reply yields settings.
            if (ls != null) {
                DashboardSingleton.setLocaleSettings(
                    ls
                )
                // The set is copied and cleared before the loop, so the loop never walks the set
                // that getLabResults adds to, and a later reply finds nothing left to retry.
                // Retries use the current offset and page size.
                val pending = ArrayList(mPendingOrderTypes)
                mPendingOrderTypes.clear()
                for (type in pending) {
                    getLabResults(getOffsetList().toString(), getPerPageValue().toString(), type)
                }
            }
        }
    }

    private fun handleLabRadiologyResult(results: ArrayList<GetOrderResultsv1Result>?) {
        // A non-null list first goes through setPaginationValue, which on a first page rebuilds
        // the adapter and points mSearchResultsResult at the shown tab's list. An empty list then
        // shows the no-data view only on the first page, and leaves the screen as it is on later
        // pages. A null list shows the no-data view only if the adapter has nothing to show.
        if (results != null) {
            setPaginationValue(results)
            if (mSearchResultsResult.isNullOrEmpty()) {
                if (getOffsetList() == 1) {
                    rvLabRadiology?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                }
            } else {
                // setDataWithSettings sorts mSearchResultsResult in place and pushes it to the
                // adapter, so the list is re-sorted by the saved mode on each reply handled here.
                setDataWithSettings()
                rvLabRadiology?.visibility = View.VISIBLE
                rlNoDataFoundMessage?.visibility = View.GONE
            }
        } else if (mLabRadiologyAdapter?.list.isNullOrEmpty()) {
            rvLabRadiology?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    private fun initViewModels() {
        mLabResultsViewModel =
            ViewModelProvider(this, viewModelFactory)[LabResultsViewModel::class.java]
        mDashboardViewModel =
            ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        // mSharedPreference is created here, so any call that reads it must come after
        // initViewModels.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun labRadiologySwipeRefresh() {
        mLabRadiologySwipeRefresh?.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    private fun onSwipeRefresh() {
        // A pull reloads both tabs from the first page only while the search box is empty; with
        // text in the box, the pull only stops the spinner.
        if (etSearch?.text?.toString()?.isEmpty() == true) {
            callApis()
        }
        mLabRadiologySwipeRefresh?.isRefreshing = false
    }

    private fun noDataFoundViews() {
        rvLabRadiology?.visibility = View.GONE
        rlNoDataFoundMessage?.visibility = View.VISIBLE
        // Unlike the no-data path in handleLabRadiologyResult, this also shows the results icon,
        // which setDataFoundView hides again.
        ivResultsIcon?.visibility = View.VISIBLE
    }

    private fun observeLabRadiologyResultsList() {
        mLabResultsViewModel.mLabRadiologyResults?.observe(viewLifecycleOwner) { list ->
            list.getContentIfNotHandled()?.let {
                // The merge runs whichever tab is shown, so the hidden tab's list stays current;
                // only the shown tab's list is put on screen.
                mLabResult = setPaginationData(it.getOrderResultsv1Result, mLabResult)
                if (mTabLayout?.selectedTabPosition == 0) {
                    handleLabRadiologyResult(mLabResult)
                }
            }
            // The flags are cleared on every emission, including one for which
            // getContentIfNotHandled yields null, so a scroll load can start again.
            isAlreadyCallHit = false
            setLoading(false)
        }
    }

    private fun observeRadiologyResultsList() {
        mLabResultsViewModel.mRadiologyResults?.observe(viewLifecycleOwner) { list ->
            list.getContentIfNotHandled()?.let {
                mRadiologyResult = setPaginationData(it.getOrderResultsv1Result, mRadiologyResult)
                if (mTabLayout?.selectedTabPosition == 1) {
                    handleLabRadiologyResult(mRadiologyResult)
                }
                // The shimmer started by callApis is paused here only, on a radiology reply with
                // content.
                shimmerRecyclerView?.pauseShimmer()
            }
            isAlreadyCallHit = false
            setLoading(false)
        }
    }

    private fun observeServicesError() {
        // Bound to the view's lifecycle.
        mLabResultsViewModel.errorService.observe(viewLifecycleOwner) { t ->
            try {
                t.toString()
                // DONE hides the progress bar through the state observer set up in
                // observeServicesLoader.
                mLabResultsViewModel.updateState(State.DONE)
                // A null or empty message shows the generic notice.
                if (!t.message.isNullOrEmpty()) notify(t.message!!)
                else notify(getString(R.string.something_went_wrong_message))


            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun observeServicesLoader() {
        // LOADING is set before observing, so the progress bar is visible from the first delivery
        // until an ERROR or DONE state arrives.
        mLabResultsViewModel.updateState(State.LOADING)
        mLabResultsViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.ERROR, State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {}
            }
        }


    }

    override fun onItemClick(position: Int, view: View, item: Any) {
        clearSearch()
        // The row's resultsType is overwritten with the tab's type before the details screen
        // opens. The last argument is true when reviewCount is above zero; a null reviewCount
        // throws at the !! check.
        val mLabResult = item as GetOrderResultsv1Result
        mLabResult.resultsType = getResultType()

        addFragmentToChildManager(
                ResultDetailsFragment.newInstance(mLabResult, true, mLabResult.reviewCount!! > 0),
                R.id.fragmentContainer
        )
    }

    private fun onSettingItemClick(moveType: String) {
        when (moveType) {
            "critical" -> {
                // Sorts are skipped for a null list or a list of one row; otherwise the list is
                // reordered in place.
                if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1) {
                    mSearchResultsResult!!.sortByDescending { it.critical }
                }
            }
            "advisory" -> {
                if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                    mSearchResultsResult!!.sortByDescending { it.advisory }
            }
            "normal" -> {
                if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                    mSearchResultsResult!!.sortByDescending { it.normal }
            }
            "KEY_DATE_LABKEY_IS_ASCENDING_LAB" -> {
                // Each row's resultDate is turned into a "d-M-yyyy" string by CalenderUtil and
                // parsed back with an English SimpleDateFormat into the row's date, which the sort
                // compares. Rows whose getResultDateString() is null get no date here. An
                // exception ends this case silently, leaving later rows unparsed and the list
                // unsorted, but the adapter is still given the list below.
                try {
                    if (mSearchResultsResult != null) {
                        for (s in mSearchResultsResult!!) {
                            if (s.getResultDateString() == null) continue
                            val dateString = CalenderUtil.parseFromDotNetToDate(
                                s.resultDate,
                                "d-M-yyyy"
                            )
                            s.setDate(SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).parse(dateString))
                        }
                    }
                    if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                        mSearchResultsResult!!.sortBy { it.date }
                } catch (e: Exception) {
                }

            }
            "KEY_DATE_LABKEY_IS_DESCENDING" -> {
                // Same parsing as the ascending case, with the sort order reversed.
                try {
                    if (mSearchResultsResult != null) {
                        for (s in mSearchResultsResult!!) {
                            if (s.getResultDateString() != null) {
                                val dateString = CalenderUtil.parseFromDotNetToDate(
                                    s.resultDate,
                                    "d-M-yyyy"
                                )
                                s.setDate(SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).parse(dateString))
                            }
                        }
                    }
                    if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                        mSearchResultsResult!!.sortByDescending { it.date }
                } catch (e: Exception) {
                }

            }
            "KEY_NAME_LABKEY_IS_ASCENDING_LAB" -> {
                if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                    mSearchResultsResult!!.sortBy { it.patientName }
            }
            "KEY_NAME_LABKEY_IS_DESCENDING" -> {
                if (mSearchResultsResult != null && mSearchResultsResult!!.size > 1)
                    mSearchResultsResult!!.sortByDescending { it.patientName }
            }
            "ADD" -> {
                // ADD and SHARE sort nothing but still fall through to the adapter refresh below.
                notify(getString(R.string.title_coming_soon))
            }
            "SHARE" -> {
                shareTextUrl()
            }
        }
        // Every case, and also an unknown key, ends by handing the full working list to the
        // adapter, so a menu action during a search shows all rows again.
        mLabRadiologyAdapter?.setDataResults(mSearchResultsResult)
    }

    private fun selectTab(position: Int) {
        // select() on the tab that is already selected counts as a reselection, which the listener
        // ignores, so calling this from onTabSelected does not loop.
        if (mTabLayout != null && mTabLayout?.getTabAt(position) != null) {
            mTabLayout?.visibility = View.VISIBLE
            val tab = mTabLayout?.getTabAt(position)
            tab?.select()
            when (position) {
                0 -> {
                    // The chosen tab's stored list becomes the working list and is shown and
                    // checked for emptiness with the offset still at its old value;
                    // selectedLabResultsTab resets the offset only afterwards.
                    mSearchResultsResult = mLabResult
                    handleLabRadiologyResult(mSearchResultsResult)
                }
                1 -> {
                    mSearchResultsResult = mRadiologyResult
                    handleLabRadiologyResult(mSearchResultsResult)
                }
            }
        }
    }

    private fun selectedLabResultsTab(position: Int, activityResult: String) {
        setResultType(activityResult)
        selectTab(position)
        // Paging restarts at offset 1 for the new tab, and perPage is written back unchanged.
        setOffsetList(1)
        setPerPageValue(perPage)
    }

    private fun setDataFoundView() {
        rlNoDataFoundMessage?.visibility = View.GONE
        ivResultsIcon?.visibility = View.GONE
        rvLabRadiology?.visibility = View.VISIBLE
    }

    private fun setDataWithSettings() {
        // The saved mode picks the sort. Date falls back to descending when no direction is
        // stored, and name falls back to ascending. Severity treats anything other than "advisory"
        // or "critical" as "normal". With no saved mode, the list is sorted by date, descending.
        when (mSharedPreference.getValueString("KEY_RESULTS_TYPE")) {
            "KEY_DATE_LAB" -> {
                if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING_LAB", false) == true) {
                    onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
                } else {
                    onSettingItemClick("KEY_DATE_LABKEY_IS_DESCENDING")
                }
            }
            "KEY_NAME_LAB" -> {
                if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING_LAB", true) == true) {
                    onSettingItemClick("KEY_NAME_LABKEY_IS_ASCENDING_LAB")
                } else {
                    onSettingItemClick("KEY_NAME_LABKEY_IS_DESCENDING")
                }
            }
            "TYPE_SEVERITY" -> {
                if (mSharedPreference.getValueString("KEY_SEVERITY_NAME") == "advisory") {
                    onSettingItemClick("advisory")
                } else if (mSharedPreference.getValueString("KEY_SEVERITY_NAME") == "critical") {
                    onSettingItemClick("critical")
                } else {
                    onSettingItemClick("normal")
                }
            }
            else -> {
                onSettingItemClick("KEY_DATE_LABKEY_IS_DESCENDING")
            }
        }
    }

    private fun setFragmentResultListeners() {
        // Only a bundle whose "backFromResultDetailsFragment" value is "ResultDetailsFragment"
        // triggers the reload.
        setFragmentResultListener("requestKey") { key, bundle ->
            when (bundle.getString("backFromResultDetailsFragment")) {
                "ResultDetailsFragment" -> {
                    setTopBar()
                    // Both lists are requested again from the first page, and the current tab is
                    // re-entered at once, so its stored list shows until the replies arrive.
                    callApis()
                    when (mTabLayout?.selectedTabPosition) {
                        0 -> {
                            selectedLabResultsTab(0, PAGE_TITLE_LAB)
                        }
                        1 -> {
                            selectedLabResultsTab(1, getString(R.string.title_radiology))
                        }
                    }
                }
            }
        }
    }

    private fun setPaginationData(
        `in`: ArrayList<GetOrderResultsv1Result>?,
        out: ArrayList<GetOrderResultsv1Result>?
    ): ArrayList<GetOrderResultsv1Result>? {
        var finalResult = out
        // On the first page, a reply with rows replaces the stored list, while an empty or null
        // reply keeps the old one. Later pages are appended in place, so 25 rows at offset 1
        // become the list and 10 more at offset 2 make it 35 rows. The result is the same object
        // as out unless it was replaced.
        if (getOffsetList() == 1) {
            if (`in` != null && `in`.size > 0) {
                finalResult = `in`
            }
        } else {
            appendToList(`in`, finalResult)
        }
        return finalResult
    }

    /**
     * OnScroll listener to get the next pages data
     */
    private fun setPaginationForLabResultsAdapter() {
        // A fresh layout manager replaces the one setResultsAdapter set, because the listener
        // reads positions from the manager it is given, and that manager must be the one attached.
        val linearLayoutManager = LinearLayoutManager(context)
        rvLabRadiology?.layoutManager = linearLayoutManager
        mPaginationListener?.let { rvLabRadiology?.removeOnScrollListener(it) }
        mPaginationListener = LabRadiologyTabPaginationListener(linearLayoutManager, this)
        rvLabRadiology?.addOnScrollListener(mPaginationListener!!)
    }

    private fun setPaginationValue(items: ArrayList<GetOrderResultsv1Result>) {
        // items is the merged list, not just the last page. With perPage 25, a first page of 10
        // rows sets the flag, while a second page of 10 after 25 makes 35 and does not.
        if (items.size < perPage) isLastPageVisible = true

        // At offset 1 the working list is reset and the adapter rebuilt, replacing the old adapter
        // and its scroll listener.
        if (getOffsetList() == 1) {
            mSearchResultsResult = ArrayList()
            setResultsAdapter()
        }
        // The working list is then pointed at the shown tab's list, and that tab is selected
        // again.
        setTabData()
    }

    /**
     * Initializing Adapter with data
     */
    private fun setResultsAdapter() {
        rvLabRadiology?.visibility = View.VISIBLE
        // A new adapter is made each time this runs and is registered with this fragment for row
        // clicks. It gets no rows here; they arrive through setDataResults, called from
        // setDataWithSettings.
        rvLabRadiology?.apply {
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
            mLabRadiologyAdapter = LabRadiologyAdapter(requireContext(), false)
            mLabRadiologyAdapter?.registerCallback(this@LabRadiologyTabFragment)
            // Tab 0 takes the lab list; any other state, including a missing TabLayout, takes the
            // radiology list.
            mSearchResultsResult = if (mTabLayout != null && mTabLayout?.selectedTabPosition == 0) {
                mLabResult
            } else {
                mRadiologyResult
            }

            adapter = mLabRadiologyAdapter
        }

        // The layout animation plays on the next layout pass, and pagination is then attached to a
        // new layout manager.
        rvLabRadiology?.scheduleLayoutAnimation()
        setPaginationForLabResultsAdapter()
    }

    /**
     * Searches only the rows already loaded for the current tab; the server is not queried.
     * Matches are collected by name, then DOB, then account number, then tests. A row matching two
     * fields appears once.
     */
    private fun setSearchedArrays(filterString: String): ArrayList<GetOrderResultsv1Result> {
        // Each field is turned into text with toString, so a null field is matched as the text
        // "null", and testNameList is searched in its toString form.
        val nameFilter = mSearchResultsResult?.filter {
            it.patientName.toString().contains(filterString, ignoreCase = true)
        }
        val dobFilter = mSearchResultsResult?.filter {
            it.patientDOB.toString().contains(filterString, ignoreCase = true)
        }
        val accountNumberFilter = mSearchResultsResult?.filter {
            it.patientAccountNo.toString().contains(filterString, ignoreCase = true)
        }
        val testFilter = mSearchResultsResult?.filter {
            it.testNameList.toString().contains(filterString, ignoreCase = true)
        }

        val filterArray = ArrayList<GetOrderResultsv1Result>()
        if (nameFilter != null && nameFilter.isNotEmpty()) {
            filterArray.addAll(nameFilter)
        }
        if (dobFilter != null && dobFilter.isNotEmpty()) {
            filterArray.addAll(dobFilter)
        }
        if (accountNumberFilter != null && accountNumberFilter.isNotEmpty()) {
            filterArray.addAll(accountNumberFilter)
        }
        if (testFilter != null && testFilter.isNotEmpty()) {
            filterArray.addAll(testFilter)
        }
        val uniqueArray = ArrayList<GetOrderResultsv1Result>()
        // Duplicates are found by identity (===), not equals, and each row keeps its first
        // position. If row A matches by name and by test and row B matches by DOB, the result is
        // A, B.
        filterArray.forEach { r -> if (uniqueArray.none { it === r }) uniqueArray.add(r) }
        return uniqueArray
    }

    private fun setTabData() {
        // Tab 0 takes the lab list; every other position, including no selection, takes the
        // radiology list and selects tab 1. Selecting the tab already shown is a reselection and
        // runs no tab logic.
        if (mTabLayout != null && mTabLayout?.selectedTabPosition == 0) {
            mSearchResultsResult = mLabResult
            val tab = mTabLayout?.getTabAt(0)
            tab?.select()
        } else {
            mSearchResultsResult = mRadiologyResult
            val tab = mTabLayout?.getTabAt(1)
            tab?.select()
        }
    }

    private fun setTopBar() {
        // Clearing the search fires the watcher, which re-sorts the working list and shows it.
        clearSearch()
        hideBottomNavBar()
        showToolBar(R.string.bottom_nav_title_lab_results)
        getToolBar().apply {
            hideBackButton()
            showRightButton()
            hideLeftText()
            hideRightText()
            setRightButton(R.drawable.menu_icon)
            setRightButtonClickListener {
                onTopBarMenuClicked(it)
            }
        }
    }

    private fun onTopBarMenuClicked(view: View) {
        setUpResultsMenuInflater(view, false)
    }

    private fun setUpResultsMenuInflater(view: View, disable: Boolean?) {
        // The popup is inflated anew on each tap, so its ticks and arrows are set from preferences
        // every time it opens.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_results_menu_list, null)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        val addRl = popupView.findViewById<RelativeLayout>(R.id.add_rl)
        val shareRl = popupView.findViewById<RelativeLayout>(R.id.share_rl)
        val nameRl = popupView.findViewById<RelativeLayout>(R.id.name_rl)
        val dateRl = popupView.findViewById<RelativeLayout>(R.id.date_rl)
        val severityRl = popupView.findViewById<RelativeLayout>(R.id.severity_rl)
        val nameMultiSelect = popupView.findViewById<ImageView>(R.id.name_tick)
        val dateMultiSelect = popupView.findViewById<ImageView>(R.id.date_tick)
        val severityMultiSelect = popupView.findViewById<ImageView>(R.id.severity_tick)
        val nameSelect = popupView.findViewById<ImageView>(R.id.name_arrow)
        val dateSelect = popupView.findViewById<ImageView>(R.id.date_arrow)
        val severitySelect = popupView.findViewById<ImageView>(R.id.severity_iv)
        // disable only dims Add and Share to half opacity; their click handlers are attached
        // either way.
        if (disable == true) {
            addRl.alpha = 0.5f
            shareRl.alpha = 0.5f
        } else {
            addRl.alpha = 1f
            shareRl.alpha = 1f
        }
        // The saved mode decides which tick and arrow show. Name reads the direction with a
        // default of true and date with a default of false, and the value read is saved back so
        // later reads agree whatever the default.
        if (mSharedPreference.getValueString("KEY_RESULTS_TYPE") == "KEY_NAME_LAB") {
            dateMultiSelect.visibility = View.INVISIBLE
            dateSelect.visibility = View.INVISIBLE
            severityMultiSelect.visibility = View.INVISIBLE
            severitySelect.visibility = View.INVISIBLE
            nameMultiSelect.visibility = View.VISIBLE
            nameSelect.visibility = View.VISIBLE
            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING_LAB", true) == true) {
                nameSelect.setImageResource(R.drawable.ic_up)
                nameSelect.tag = "up"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
            } else {
                nameSelect.setImageResource(R.drawable.ic_down)
                nameSelect.tag = "down"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", false)
            }
        } else if (mSharedPreference.getValueString("KEY_RESULTS_TYPE") == "TYPE_SEVERITY") {
            // Severity shows a coloured icon instead of an arrow: yellow for advisory, red for
            // critical, green otherwise.
            dateMultiSelect.visibility = View.INVISIBLE
            dateSelect.visibility = View.INVISIBLE
            nameMultiSelect.visibility = View.INVISIBLE
            nameSelect.visibility = View.INVISIBLE
            severityMultiSelect.visibility = View.VISIBLE
            severitySelect.visibility = View.VISIBLE
            if (mSharedPreference.getValueString("KEY_SEVERITY_NAME") == "advisory") {
                severitySelect.setColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.colorYellow
                        ), PorterDuff.Mode.SRC_IN
                )
            } else if (mSharedPreference.getValueString("KEY_SEVERITY_NAME") == "critical") {
                severitySelect.setColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.colorRed
                        ), PorterDuff.Mode.SRC_IN
                )
            } else {
                severitySelect.setColorFilter(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.colorGreen
                        ), PorterDuff.Mode.SRC_IN
                )
            }
        } else {
            dateMultiSelect.visibility = View.VISIBLE
            dateSelect.visibility = View.VISIBLE
            nameMultiSelect.visibility = View.INVISIBLE
            nameSelect.visibility = View.INVISIBLE
            severityMultiSelect.visibility = View.INVISIBLE
            severitySelect.visibility = View.INVISIBLE
            if (mSharedPreference.getValueBoolien("KEY_IS_ASCENDING_LAB", false) == true) {
                dateSelect.setImageResource(R.drawable.ic_up)
                dateSelect.tag = "up"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
            } else {
                dateSelect.setImageResource(R.drawable.ic_down)
                dateSelect.tag = "down"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", false)
            }
        }
        addRl.setOnClickListener {
            onAddClicked(it)
        }
        shareRl.setOnClickListener {
            onShareClicked(it)
        }
        nameRl.setOnClickListener {
            onNameSortClicked(
                nameMultiSelect,
                nameSelect,
                dateMultiSelect,
                dateSelect,
                severityMultiSelect,
                severitySelect,
                it
            )
        }
        dateRl.setOnClickListener {
            onDateSortClicked(
                dateMultiSelect,
                dateSelect,
                nameMultiSelect,
                nameSelect,
                severityMultiSelect,
                severitySelect,
                it
            )
        }
        severityRl.setOnClickListener {
            onSeverityClicked(
                severityMultiSelect,
                severitySelect,
                dateMultiSelect,
                dateSelect,
                nameMultiSelect,
                nameSelect,
                it
            )
        }
        // Create the PopupWindow
        val width = 600
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        val focusable = true // lets taps outside the popup also dismiss it
        // The width is a fixed 600 pixels.
        mypopupWindow = PopupWindow(popupView, width, height, focusable)
        // The popup opens below the tapped menu button, shifted 153 pixels to the left.
        mypopupWindow!!.showAsDropDown(view, -153, 0)
        // A tap on the popup's own background closes it; the rows consume their own taps, so
        // choosing a sort leaves the popup open.
        mypopupWindow!!.contentView.setOnClickListener {
            dismissMenuPopup(it)
        }
    }

    private fun onAddClicked(view: View) {
        onSettingItemClick("ADD")
    }

    private fun onShareClicked(view: View) {
        onSettingItemClick("SHARE")
    }

    private fun onNameSortClicked(
        nameChecked: ImageView,
        nameUpDown: ImageView,
        dateChecked: ImageView,
        dateUpDown: ImageView,
        severityChecked: ImageView,
        severityType: ImageView,
        view1: View
    ) {
        // A first tap on Name switches to name sorting, ascending. Each later tap while name is
        // active flips the direction read from the arrow's tag. The tag and the saved preference
        // are kept equal, since the popup sets the tag from the preference when it opens.
        mSharedPreference.save("KEY_RESULTS_TYPE", "KEY_NAME_LAB")
        if (nameChecked.visibility == View.VISIBLE) {
            if (nameUpDown.tag == "down") {
                nameUpDown.setImageResource(R.drawable.ic_up)
                nameUpDown.tag = "up"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
                onSettingItemClick("KEY_NAME_LABKEY_IS_ASCENDING_LAB")
            } else {
                nameUpDown.setImageResource(R.drawable.ic_down)
                nameUpDown.tag = "down"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", false)
                onSettingItemClick("KEY_NAME_LABKEY_IS_DESCENDING")
            }
        } else {
            nameChecked.visibility = View.VISIBLE
            nameUpDown.visibility = View.VISIBLE
            dateChecked.visibility = View.INVISIBLE
            dateUpDown.visibility = View.INVISIBLE
            severityChecked.visibility = View.INVISIBLE
            severityType.visibility = View.INVISIBLE
            nameUpDown.setImageResource(R.drawable.ic_up)
            nameUpDown.tag = "up"
            mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
            onSettingItemClick("KEY_NAME_LABKEY_IS_ASCENDING_LAB")
        }
    }

    private fun onDateSortClicked(
        dateChecked: ImageView,
        dateUpDown: ImageView,
        nameChecked: ImageView,
        nameUpDown: ImageView,
        severityChecked: ImageView,
        severityType: ImageView,
        view1: View
    ) {
        // Same pattern as onNameSortClicked for dates: the first tap selects ascending, and later
        // taps flip the arrow's tag and the saved direction.
        mSharedPreference.save("KEY_RESULTS_TYPE", "KEY_DATE_LAB")
        if (dateChecked.visibility == View.VISIBLE) {
            if (dateUpDown.tag == "down") {
                dateUpDown.setImageResource(R.drawable.ic_up)
                dateUpDown.tag = "up"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
                onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
            } else {
                dateUpDown.setImageResource(R.drawable.ic_down)
                dateUpDown.tag = "down"
                mSharedPreference.save("KEY_IS_ASCENDING_LAB", false)
                onSettingItemClick("KEY_DATE_LABKEY_IS_DESCENDING")
            }
        } else {
            dateChecked.visibility = View.VISIBLE
            dateUpDown.visibility = View.VISIBLE
            nameChecked.visibility = View.INVISIBLE
            nameUpDown.visibility = View.INVISIBLE
            severityChecked.visibility = View.INVISIBLE
            severityType.visibility = View.INVISIBLE
            dateUpDown.setImageResource(R.drawable.ic_up)
            dateUpDown.tag = "up"
            mSharedPreference.save("KEY_IS_ASCENDING_LAB", true)
            onSettingItemClick("KEY_DATE_LABKEY_IS_ASCENDING_LAB")
        }
    }

    private fun onSeverityClicked(
        severityChecked: ImageView,
        severityType: ImageView,
        dateChecked: ImageView,
        dateUpDown: ImageView,
        nameChecked: ImageView,
        nameUpDown: ImageView,
        view1: View
    ) {
        // While severity is active, each tap cycles advisory, critical, normal and back to
        // advisory, saving the name and sorting by it. Any other saved name, including none, moves
        // to advisory. A first tap from another mode starts at advisory.
        mSharedPreference.save("KEY_RESULTS_TYPE", "TYPE_SEVERITY")
        if (severityChecked.visibility == View.VISIBLE) {
            when (mSharedPreference.getValueString("KEY_SEVERITY_NAME")) {
                "advisory" -> {
                    severityType.setImageResource(R.drawable.severity)
                    severityType.setColorFilter(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorRed
                            ), PorterDuff.Mode.SRC_IN
                    )
                    severityType.tag = "critical"
                    mSharedPreference.save("KEY_SEVERITY_NAME", "critical")
                    onSettingItemClick("critical")
                }
                "critical" -> {
                    severityType.setImageResource(R.drawable.severity)
                    severityType.setColorFilter(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorGreen
                            ), PorterDuff.Mode.SRC_IN
                    )
                    severityType.tag = "normal"
                    mSharedPreference.save("KEY_SEVERITY_NAME", "normal")
                    onSettingItemClick("normal")
                }
                else -> {
                    severityType.setImageResource(R.drawable.severity)
                    severityType.setColorFilter(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorYellow
                            ), PorterDuff.Mode.SRC_IN
                    )
                    severityType.tag = "advisory"
                    mSharedPreference.save("KEY_SEVERITY_NAME", "advisory")
                    onSettingItemClick("advisory")
                }
            }
        } else {
            severityType.tag = "advisory"
            severityType.setImageResource(R.drawable.severity)
            severityType.setColorFilter(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.colorYellow
                    ), PorterDuff.Mode.SRC_IN
            )
            mSharedPreference.save("KEY_SEVERITY_NAME", "advisory")
            severityChecked.visibility = View.VISIBLE
            severityType.visibility = View.VISIBLE
            dateChecked.visibility = View.INVISIBLE
            dateUpDown.visibility = View.INVISIBLE
            nameChecked.visibility = View.INVISIBLE
            nameUpDown.visibility = View.INVISIBLE
            onSettingItemClick("advisory")
        }
    }

    private fun dismissMenuPopup(view: View) {
        // mypopupWindow is set by setUpResultsMenuInflater before this listener is attached.
        mypopupWindow!!.dismiss()
    }

    private fun setViewPagerAdapter() {

        try {
            // The check keeps a reused view from getting a second pair of tabs. Tabs are added
            // unselected and tab 0 is selected afterwards; a failure here, such as a missing
            // TabLayout, is caught and printed.
            if (mTabLayout!!.tabCount < 2) {
                mTabLayout?.let {
                    val tab = it.newTab()
                    tab.text = PAGE_TITLE_LAB
                    mTabLayout?.addTab(tab, false)
                }
                mTabLayout?.let {
                    val tab = it.newTab()
                    tab.text = PAGE_TITLE_RADIOLOGY
                    mTabLayout?.addTab(tab, false)
                }
                mTabLayout?.let { wrapTabIndicatorToTitle(it, 50, 50) }
                mTabLayout?.getTabAt(0)?.select()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Start and end margins follow the layout direction and are in pixels.
     */
    private fun settingMarginToTab(p: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        p.setMarginStart(start)
        p.setMarginEnd(end)
    }

    private fun shareTextUrl() {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the opened activity appear as its own entry in recents.
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

        // Add data to the intent, the receiving app will decide what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.bottom_nav_title_lab_results))
        // Only the app name and the screen title are shared, not any result rows.
        startActivity(Intent.createChooser(share, "Share Avalon!"))
    }

    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        // Relies on the TabLayout's first child being the view group that holds the tab views; if
        // it is not a ViewGroup, nothing changes.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripCount = tabStrip.childCount
            for (i in 0 until tabStripCount) {
                val tabView = tabStrip.getChildAt(i)
                // A minimum width of 0 lets each tab shrink to its title.
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    // The first tab gets the outer margin at its start, the last tab at its end,
                    // and middle tabs get the inner margin on both sides. With three tabs and
                    // margins 50 and 10, they get 50/10, 10/10 and 10/50; the call here passes 50
                    // for both, so every side gets 50.
                    if (i == 0) {
                        // first
                        settingMarginToTab(layoutParams, externalMargin, internalMargin)
                    } else if (i == tabStripCount - 1) {
                        // last
                        settingMarginToTab(layoutParams, internalMargin, externalMargin)
                    } else {
                        // middle
                        settingMarginToTab(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            // A new layout pass applies the changed margins.
            tabLayout.requestLayout()
        }
    }

    /**
     * These accessors and offsetList all read and write the same offset field, so a change made by
     * the listener shows up as the offset of the next request or retry.
     */
    private fun getOffsetList() = offset

    /** Paging values read and moved by LabRadiologyTabPaginationListener. */
    internal var offsetList: Int
        get() = offset
        set(value) { offset = value }

    internal val perPageValue: Int get() = perPage

    /** The order type of the shown tab's pages: the lab list's is "Lab Results". */
    internal val resultType: String
        get() = if (mTabLayout?.selectedTabPosition == 0) getString(R.string.title_lab_results) else PAGE_TITLE_RADIOLOGY

    private fun getPerPageValue() = perPage

    private fun getResultType() = mResultType

    private fun setOffsetList(offset: Int) {
        this.offset = offset
    }

    private fun setPerPageValue(perPage: Int) {
        this.perPage = perPage
    }

    private fun setResultType(resultType: String) {
        mResultType = resultType
    }

    fun isLastPageVisible(): Boolean {
        return isLastPageVisible
    }

    /**
     * Called with false on each tab switch so the new tab can page again.
     */
    fun setLastPageVisible(lastPageVisible: Boolean) {
        isLastPageVisible = lastPageVisible
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }
}
