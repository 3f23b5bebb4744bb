/*
 * Lets the user pick lab or radiology tests for an order, either from a hot-list tab, a
 * favourite-list tab or a free-text search of the master list, and opens TestDetailsFragment for
 * the chosen test. onViewCreated creates the view models, builds the two tabs and registers
 * LiveData observers. Each tab selection or search edit builds a request body, reads the base URL
 * and token from shared preferences and calls OrderViewModel; the observers then fill a fresh
 * adapter. Radiology responses are mapped into the lab result types, so one set of adapters serves
 * both. OrdersSingleton supplies the selected lab, radiology item, provider, diagnoses and the
 * tests already in the order.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.orders.CustomTestBody
import com.cyvimex.avalon.core.models.orders.GetLabTestCustomResult
import com.cyvimex.avalon.core.models.orders.GetLabTestHotResult
import com.cyvimex.avalon.core.models.orders.GetLabTestMasterResult
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.orders.HotTestBody
import com.cyvimex.avalon.core.models.orders.OrderResultParamDc
import com.cyvimex.avalon.core.models.orders.RadCustomListBody
import com.cyvimex.avalon.core.models.orders.RadHotListBody
import com.cyvimex.avalon.core.models.orders.UserEntity
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabTestDc
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.CustomTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SearchTestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.TestAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import unnamed.observeKeyboardVisibility

/**
 * Serves as the item-click callback for all three adapters, as the back listener handed to
 * TestDetailsFragment and as the listener for the dialogs it shows.
 */
class ListTestTabFragment : BaseFragment(), OnItemClickListener, OnBackListener, DialogActionListener {
    private val KEY_SELECT_LAB = "KEY_SELECT_LAB"
    private val KEY_SELECT_PROVIDER = "KEY_SELECT_PROVIDER"
    /**
     * Bundle key shared by newInstance and onCreate. It is an instance property, so newInstance
     * reads it from the fragment it has just built.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    /**
     * Tab titles. Tab index 0 is the hot list and index 1 the favourite list; the tab listener and
     * the search reset rely on that order.
     */
    private val PAGE_TITLE_HOT_LIST = "Hot List"
    private val PAGE_TITLE_FAV_LIST = "Favourite List"

    /**
     * Only compared with "Lab". Any other value, null included, takes the radiology branch in the
     * service methods. openDetailFragment and the hot-item path in onItemClick do nothing while it
     * is null.
     */
    private var mOrderType: String? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mTestAdapter: TestAdapter
    private lateinit var mSearchTestAdapter: SearchTestAdapter
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mCustomTestAdapter: CustomTestAdapter
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    /**
     * These three singleton values are captured once in onCreate and are not re-read later, so
     * changes made to the singleton afterwards are not seen here.
     */
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mERXProviderResult: GetERXProviderResult? = null
    /**
     * Last search response. It is kept for reference after the adapter has been filled.
     */
    private var mTestMasterList: ArrayList<GetLabTestMasterResult>? = null
    /**
     * Last hot-list response. The hot tab always refetches, so this cache is never used to skip a
     * request.
     */
    private var mTestHotList: ArrayList<GetLabTestHotResult>? = null
    /**
     * Last favourite-list response. When it is non-null, favouriteTestTab reuses it instead of
     * calling the service again.
     */
    private var mTestCustomList: ArrayList<GetLabTestCustomResult>? = null
    private var mView: View? = null
    private var rvTests: RecyclerView? = null
    private var tvNoTestFound: TextView? = null
    private var etSearch: EditText? = null
    var iBtnCross: ImageButton? = null
    private var rvCustomTests: RecyclerView? = null
    var rlNoDataFoundMessage: RelativeLayout? = null
    private var rvSearchTest: RecyclerView? = null
    var rlHotList: RelativeLayout? = null
    var rlCustomList: RelativeLayout? = null
    private var mTabLayout: TabLayout? = null
    /**
     * Set only by newInstance. It is called with a safe call, so a null listener is simply skipped
     * when the back key pops this fragment.
     */
    private var onBackListener: OnBackListener? = null
    private var shimmerTest: ShimmerRecyclerView? = null
    private var cvNoDataFound: ConstraintLayout? = null
    private var llSearchResult: LinearLayout? = null
    var viewSeparator: View? = null
    private var mProgressBar: ProgressBar? = null
    var appBarLayout: MaterialCardView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key leaves mOrderType null, which sends every service call down the
        // radiology branch.
        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
        }
        mLaboratoryResult = OrdersSingleton.getLaboratoryResult()
        mRadiologyLabResult = OrdersSingleton.getRadiologyItem()
        mERXProviderResult = OrdersSingleton.getProviderByUSerIDResult()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen before onViewCreated, because initViewModels uses the injected
        // viewModelFactory.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_list_tests, container, false)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.title_search)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        rvTests = mView?.findViewById(R.id.rvTests)
        rvSearchTest = mView?.findViewById(R.id.rvSearchTest)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        shimmerTest = mView?.findViewById(R.id.shimmer_view_test)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoTestFound = mView?.findViewById(R.id.tvNoTestFound)
        rvCustomTests = mView?.findViewById(R.id.rvCustomTests)
        rlHotList = mView?.findViewById(R.id.rlHotList)
        rlCustomList = mView?.findViewById(R.id.rlCustomList)
        cvNoDataFound = mView?.findViewById(R.id.cvNoDataFound)
        llSearchResult = mView?.findViewById(R.id.llSearchResult)
        viewSeparator = mView?.findViewById(R.id.viewSeparator)
        // Both list containers start hidden. setFilteredTests or setCustomTests shows one of them
        // only once a non-empty response arrives.
        rlHotList?.visibility = View.GONE
        rlCustomList?.visibility = View.GONE
        // Runs after the views are bound, because it installs key listeners on mView and etSearch.
        onBackPressed()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View models must exist before the two observer setups below, because they use the
        // lateinit mOrderViewModel.
        activity.let {
            if (it != null)
                initViewModels(it)
        }
        observeLoaderState()
        observeServicesError()

        // Placeholder adapters. Each set...Adapter method replaces them with a new instance
        // whenever a list is shown.
        mTestAdapter = TestAdapter(requireContext())
        mCustomTestAdapter = CustomTestAdapter(requireContext())
        mSearchTestAdapter = SearchTestAdapter(requireContext())

        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        // The listener is attached before the tabs are created, so that selecting tab 0 in
        // showTabViews already fires onTabSelected.
        addOnTabSelectedListener()
        setViewPagerAdapter()
        showTabViews()
        // These observers are registered after showTabViews has issued the first hot-list request.
        // A LiveData hands a newly registered observer its latest value, so a value already set in
        // between still arrives.
        hotTestListObserver()
        customTestListObserver()
        hotMasterListObserver()
        setOnEditorActionListener()
        onWeightKgEditListener()
        ibCrossButtonClickListener()

        // Restore the toolbar when a child fragment reports back
        setFragmentResultListener("requestKey") { _, bundle ->
            val requestKey = bundle.getString("bundleKey")
            // Only the "TestDetailsFragment" key is handled. It restores this screen's toolbar,
            // hides the bottom bar and hides the activity header after the details screen reports
            // back.
            when (requestKey) {
                "TestDetailsFragment" -> {
                    setTopBar()
                    hideBottomNavBar()
                    if (activity is ClinicalOverviewActivity) {
                        getClinicalOverviewActivity().hideHeader()
                    }
                }
            }
        }
    }

    /**
     * Shows the test-selection title and hides every other toolbar control. It is re-run whenever
     * control returns from TestDetailsFragment, because that screen sets up the toolbar for
     * itself.
     */
    private fun setTopBar() {
        // Title
        showToolBar(R.string.title_select_test)

        getToolBar().hideBackButton()

        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()

        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    /**
     * Dispatches on the selected index rather than on the tab object. Reselecting the active tab
     * does nothing, so tapping it again does not refresh its list.
     */
    private fun addOnTabSelectedListener() {
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (mTabLayout?.selectedTabPosition) {
                    0 -> {
                        hotTestTab()
                    }

                    1 -> {
                        favouriteTestTab()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Hides the favourites container and always refetches. The hot container becomes visible only
     * when setFilteredTests receives a non-empty list.
     */
    private fun hotTestTab() {
        rlCustomList?.visibility = View.GONE
        getHotListService()
    }

    /**
     * A cached empty list is still non-null, so it shows the empty message again without a new
     * request.
     */
    private fun favouriteTestTab() {
        rlHotList?.visibility = View.GONE
        if (mTestCustomList != null) {
            setCustomTests(mTestCustomList, "No Favourite List Available")
        } else {
            getCustomListService()
        }
    }

    /**
     * Tabs are added unselected; showTabViews selects the first one later. A failure here,
     * including a null from newTab hitting the !! operator, is only printed, and the screen
     * continues without tabs.
     */
    private fun setViewPagerAdapter() {
        try {
            mTabLayout?.addTab(
                mTabLayout?.newTab()
                    ?.setText(PAGE_TITLE_HOT_LIST)!!, false
            )
            mTabLayout?.addTab(mTabLayout?.newTab()?.setText(PAGE_TITLE_FAV_LIST)!!, false)
            mTabLayout?.let { wrapTabIndicatorToTitle(it, 50, 50) }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }

    }

    /**
     * Treats the TabLayout's first child as the strip that holds one view per tab. The first tab
     * gets the external margin on its start side, the last tab on its end side, and every other
     * gap gets the internal margin. For example, with (50, 50) and two tabs, both tabs get start
     * 50 and end 50. The margins are raw pixels.
     */
    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount: Int = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView: View = tabStrip.getChildAt(i)
                // Dropping the minimum width lets each tab shrink to the width of its title.
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)
                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    when (i) {
                        0 -> {
                            // left
                            settingMargin(layoutParams, externalMargin, internalMargin)
                        }

                        // The when branches are tried in order. With a single tab, index 0 matches
                        // the first branch and gets the external start and internal end margins.
                        tabStripChildCount - 1 -> {
                            // right
                            settingMargin(layoutParams, internalMargin, externalMargin)
                        }

                        else -> {
                            // internal
                            settingMargin(layoutParams, internalMargin, internalMargin)
                        }
                    }
                }
            }
            // The margin objects were changed in place, so a new layout pass is needed for them to
            // take effect.
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
    }

    private fun whenKeyBoardHide() {
        // Get the activity
        val activity = requireActivity()

        // Listen for keyboard visibility changes
        activity.observeKeyboardVisibility(viewLifecycleOwner) { isKeyboardVisible ->
            if (!isKeyboardVisible) {
                try {
                    etSearch?.setText("")
                    etSearch?.clearFocus()
                    hideKeyboard()
                    appBarLayout?.visibility = View.VISIBLE
                    mTabLayout?.visibility = View.VISIBLE

                    cvNoDataFound?.visibility = View.GONE
                    when (mTabLayout?.selectedTabPosition) {
                        0 -> {
                            hotTestTab()
                        }

                        1 -> {
                            favouriteTestTab()
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }

        // Register the keyboard listener
    }

    /**
     * While the search field has focus, the app bar, separator and both list containers are hidden
     * to make room for search results. The text watcher is attached only while the field is
     * focused.
     */
    private fun onWeightKgEditListener() {
        etSearch?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    appBarLayout?.visibility = View.GONE
                    viewSeparator?.visibility = View.GONE
                    rlHotList?.visibility = View.GONE
                    rlCustomList?.visibility = View.GONE
                    // Paired with the removal on focus loss, so the watcher is attached at most
                    // once. Text set while the field is unfocused does not reach it.
                    etSearch?.addTextChangedListener(etSearchTextWatcher)
                } else {
                    etSearch?.removeTextChangedListener(etSearchTextWatcher)
                }
            }
        }
    }

    /**
     * Every edit that leaves text in the field sends a master-list request, with no minimum
     * length. For example, typing "ab" sends one request for "a" and another for "ab". Clearing
     * the field restores the tab view instead.
     */
    private val etSearchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s.isNullOrEmpty()) {
                whenSearchBarEmpty()
            } else {
                getMasterListService(s.toString())
            }
        }
    }

    /**
     * The clinical overview view model is scoped to the activity, so it is shared with the
     * activity's other screens. The order view model is scoped to this fragment, so its LiveData
     * lives and dies with it.
     */
    private fun initViewModels(activity: FragmentActivity) {
        mClinicalOverviewViewModel = ViewModelProvider(activity, viewModelFactory)[ClinicalOverviewViewModel::class.java]
        mOrderViewModel = ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]

        // The service methods read the base URL and token from this helper, so none of them may
        // run before this line.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Observed with the view lifecycle as owner. A null or empty message falls back to the generic
     * text.
     */
    private fun observeServicesError() {
        // An error with a message shows that message; otherwise the generic text is shown.
        mOrderViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                if (!it.message.isNullOrEmpty()) {
                    val errMessage = it.message
                    notify(errMessage!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Setting the state to DONE lets observeLoaderState hide the shimmer and the
                // search progress bar after a failed call.
                mOrderViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * LOADING shows the shimmer and hides the no-data message. DONE and ERROR hide both the
     * shimmer and the progress bar, which only getMasterListService shows. Other states leave the
     * views unchanged.
     */
    private fun observeLoaderState() {
        mOrderViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    shimmerTest?.visibility = View.VISIBLE
                    rlNoDataFoundMessage?.visibility = View.GONE
                }

                State.DONE, State.ERROR -> {
                    shimmerTest?.visibility = View.GONE
                    mProgressBar?.visibility = View.GONE
                }

                else -> {
                }
            }
        }
    }

    private fun hotTestListObserver() {
        // A null lab response list shows the empty message. The radiology response is first mapped into
        // the same hot-result type so both share one adapter.
        mOrderViewModel.mLabTestHotListResult.observe(viewLifecycleOwner) {
            mTestHotList = it.getLabTestHotListResult
            setFilteredTests(it.getLabTestHotListResult, "No Hot List Available")
        }

        mOrderViewModel.mRadTestHotListResult.observe(viewLifecycleOwner) {
            mTestHotList = OrderUtil().mapHotListToRequiredObject(it.getLabTestHotListResult)
            setFilteredTests(mTestHotList, "No Hot List Available")
        }
    }

    /**
     * Lab and radiology responses both write to mTestCustomList, the cache that favouriteTestTab
     * reuses.
     */
    private fun customTestListObserver() {
        mOrderViewModel.mLabTestCustomListResult.observe(viewLifecycleOwner) {
            mTestCustomList = it.getLabTestCustomListResult
            setCustomTests(mTestCustomList, "No Favourite List Available")
        }

        mOrderViewModel.mRadTestCustomListResult.observe(viewLifecycleOwner) {
            mTestCustomList = OrderUtil().mapCustomListToRequiredObject(it.getLabTestCustomListResult)
            setCustomTests(mTestCustomList, "No Favourite List Available")
        }
    }

    /**
     * If the search field has been cleared by the time a response arrives, the late result is
     * dropped and the tab view is restored instead of showing stale matches.
     */
    private fun hotMasterListObserver() {
        mOrderViewModel.mLabTestMasterListResult.observe(viewLifecycleOwner) {
            if ("${etSearch?.text}".isEmpty()) {
                whenSearchBarEmpty()
            } else {
                mTestMasterList = it.getLabTestMasterListResult
                setMasterTestAdapter(mTestMasterList)
            }
        }

        mOrderViewModel.mRadTestMasterListResult.observe(viewLifecycleOwner) {
            if ("${etSearch?.text}".isEmpty()) {
                whenSearchBarEmpty()
            } else {
                mTestMasterList = OrderUtil().mapCustomListToMasterObject(it.getRadiologyMasterListResult)
                setMasterTestAdapter(mTestMasterList)
            }
        }
    }

    /**
     * A null or empty list shows the given message and hides the hot RecyclerView. A non-empty
     * list shows the hot container, hides the favourites container and hands the list to
     * setHotTestAdapter.
     */
    private fun setFilteredTests(list: ArrayList<GetLabTestHotResult>?, emptyListMessage: String) {
        if (list == null || list.isEmpty()) {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoTestFound?.visibility = View.VISIBLE
            tvNoTestFound?.text = emptyListMessage
            rvTests?.visibility = View.GONE
        } else {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoTestFound?.visibility = View.GONE
            rvTests?.visibility = View.VISIBLE
            rlHotList?.visibility = View.VISIBLE
            rlCustomList?.visibility = View.GONE
            setHotTestAdapter(list)
        }
    }

    /**
     * Builds a fresh adapter on each call, so the RecyclerView never shows rows from an earlier
     * response. The data and callback are set after attaching, and the callback sends taps to
     * onItemClick with GetLabTestHotResult items.
     */
    private fun setHotTestAdapter(list: ArrayList<GetLabTestHotResult>) {
        mTestAdapter = TestAdapter(requireContext())
        if (list.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoTestFound?.visibility = View.GONE
            rvTests?.visibility = View.VISIBLE
            rvTests?.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = mTestAdapter
                mTestAdapter.setDataResults(list)
                mTestAdapter.registerCallback(this@ListTestTabFragment)
            }
        } else {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoTestFound?.visibility = View.VISIBLE
            rvTests?.visibility = View.GONE
        }
    }



    /**
     * The favourite-list counterpart of setFilteredTests: the empty case shows the message, and
     * the non-empty case swaps the hot container for the favourites container.
     */
    private fun setCustomTests(list: ArrayList<GetLabTestCustomResult>?, emptyListMessage: String) {
        if (list == null || list.isEmpty()) {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoTestFound?.visibility = View.VISIBLE
            tvNoTestFound?.text = emptyListMessage
            rvCustomTests?.visibility = View.GONE
        } else {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoTestFound?.visibility = View.GONE
            rvCustomTests?.visibility = View.VISIBLE
            rlHotList?.visibility = View.GONE
            rlCustomList?.visibility = View.VISIBLE
            setCustomTestAdapter(list)
        }
    }

    /**
     * Same fresh-adapter pattern as setHotTestAdapter, with taps from this adapter arriving at
     * onItemClick.
     */
    private fun setCustomTestAdapter(list: ArrayList<GetLabTestCustomResult>?) {
        mCustomTestAdapter = CustomTestAdapter(requireContext())
        if (list == null || list.isEmpty()) {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoTestFound?.visibility = View.VISIBLE
            rvCustomTests?.visibility = View.GONE
        } else {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoTestFound?.visibility = View.GONE
            rvCustomTests?.visibility = View.VISIBLE
            rvCustomTests?.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = mCustomTestAdapter
                mCustomTestAdapter.setDataResults(list)
                mCustomTestAdapter.registerCallback(this@ListTestTabFragment)
            }
        }
    }

    /**
     * An empty result shows the no-match card only while the field still holds text. If the field
     * was cleared meanwhile, the views are left alone.
     */
    private fun setMasterTestAdapter(list: ArrayList<GetLabTestMasterResult>?) {
        mSearchTestAdapter = SearchTestAdapter(requireContext())
        if (list == null || list.isEmpty()) {
            if ("${etSearch?.text}".isNotEmpty()) {
                llSearchResult?.visibility = View.GONE
                rvSearchTest?.visibility = View.GONE
                cvNoDataFound?.visibility = View.VISIBLE
            }
        } else {
            cvNoDataFound?.visibility = View.GONE
            llSearchResult?.visibility = View.VISIBLE
            rvSearchTest?.visibility = View.VISIBLE
            rvSearchTest?.apply {
                layoutManager = LinearLayoutManager(context)
                isNestedScrollingEnabled = false
                adapter = mSearchTestAdapter
                mSearchTestAdapter.setDataResults(list)
                mSearchTestAdapter.registerCallback(this@ListTestTabFragment)
            }
        }
    }

    /**
     * setText("") runs while the field still has focus, so the watcher fires and calls
     * whenSearchBarEmpty. clearFocus then detaches the watcher. After selecting tab 0 the position
     * is 0, so hotTestTab refetches the hot list even if tab 0 was already selected and its
     * listener did not fire.
     */
    private fun ibCrossButtonClickListener() {
        iBtnCross?.setOnClickListener {
            etSearch?.setText("")
            etSearch!!.clearFocus()
            mTabLayout?.getTabAt(0)?.select()
            hideKeyboard()
            whenSearchBarEmpty()
            shimmerTest?.visibility = View.GONE
            when (mTabLayout?.selectedTabPosition) {
                0 -> {
                    hotTestTab()
                }
            }
        }
    }

    /**
     * The root view is made focusable and given focus so that it receives key events. A back
     * key-down notifies the listener with this fragment's name and pops the back stack; other keys
     * are passed on.
     */
    private fun onBackPressed() {
        mView?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    onBackListener?.onBackClick("ListTestTabFragment", null)
                    parentFragmentManager.popBackStack()
                    true
                } else {
                    false
                }
            }
        }
        // A back key that reaches the search field re-runs this setup instead of popping. That
        // moves focus to the root view and reinstalls both listeners, so a later back press pops
        // the fragment.
        etSearch?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                true
            } else {
                false
            }
        }
    }

    /**
     * A search action requires at least 2 characters before a request is sent. The action is
     * consumed either way, so shorter text does nothing.
     */
    private fun setOnEditorActionListener() {
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (etSearch!!.text.length >= 2) {
                        rlNoDataFoundMessage?.visibility = View.GONE
                        getMasterListService("${etSearch?.text}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                true // Return true to indicate that the event was consumed
            } else {
                false // Return false to propagate the event further
            }
        }
    }

    /**
     * "Lab" takes the id of the selected laboratory; any other order type takes the radiology
     * item's id. The base URL and token are put into string templates, so a missing preference
     * value is sent as the text "null".
     */
    private fun getCustomListService() {
        val mLabPosition = if (mOrderType == "Lab")
            mLaboratoryResult?.id
        else
            mRadiologyLabResult?.id

        // Retrieve Token Values
        val base = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        if (mOrderType == "Lab") {
            val body = getCustomListBody(mLabPosition)
            mOrderViewModel.getCustomTestListService("$base", "$token", body)
        } else {
            val body = getCustomListBodyRad(mLabPosition)
            mOrderViewModel.getCustomTestListServiceRad("$base", "$token", body)
        }
    }

    /**
     * The radiology favourites body carries the lab id and the whole logged-in user object.
     */
    private fun getCustomListBodyRad(laboratoryId: Int?): RadCustomListBody {
        return RadCustomListBody().also {
            it.laboratoryId = laboratoryId
            it.loggedInUser = androidApplication.loggedInUser
        }
    }

    /**
     * The lab favourites body sends an empty test name and a user entity built field by field.
     * practiceId and userId are converted with toInt, and a null stays null.
     */
    private fun getCustomListBody(labId: Int?): CustomTestBody {
        return CustomTestBody().also {
            it.laboratoryId = labId
            it.testName = ""
            it.userEntity = UserEntity().also { user ->
                user.dbName = androidApplication.loggedInUser.dbName
                user.practiceId = androidApplication.loggedInUser.practiceId?.toInt()
                user.serverName = androidApplication.loggedInUser.serverName
                user.userId = androidApplication.loggedInUser.userId?.toInt()
            }
        }
    }

    /**
     * Same id, URL and token lookup as getCustomListService. The radiology branch reuses the
     * search body with empty search text.
     */
    private fun getHotListService() {
        val mLabPosition = if (mOrderType == "Lab")
            mLaboratoryResult?.id
        else
            mRadiologyLabResult?.id

        // Retrieve Token Values
        val base = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        if (mOrderType == "Lab") {
            val body = getHotListBody(mLabPosition)
            mOrderViewModel.getHotTestListService("$base", "$token", body)
        } else {
            val body = getRadHotListBody(mLabPosition, "")
            mOrderViewModel.getHotTestListServiceRad("$base", "$token", body)
        }
    }

    private fun getHotListBody(labId: Int?): HotTestBody {
        return HotTestBody().also {
            it.laboratoryId = labId
            it.testName = ""
            it.loggedInUser = androidApplication.loggedInUser!!
        }
    }

    /**
     * Shared by the radiology hot-list request (empty search text) and the radiology master search
     * (the typed text).
     */
    private fun getRadHotListBody(laboratoryId: Int?, searchText: String): RadHotListBody {
        return RadHotListBody().also {
            it.orderResultParamDc = OrderResultParamDc(laboratoryId, searchText)
            it.loggedInUser = androidApplication.loggedInUser!!
        }
    }

    /**
     * Sends a request only when both the argument and the current field text are non-empty, so a
     * call for text already cleared from the field is ignored. The progress bar it shows is hidden
     * by observeLoaderState on DONE or ERROR.
     */
    fun getMasterListService(searchText: String) {
        val mLabPosition = if (mOrderType == "Lab")
            mLaboratoryResult?.id
        else
            mRadiologyLabResult?.id

        // Retrieve Token Values
        val base = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        if (searchText.isNotEmpty()) {
            if ("${etSearch?.text}".isNotEmpty()) {
                mProgressBar?.visibility = View.VISIBLE
                if (mOrderType == "Lab") {
                    val body = getMasterListBody(mLabPosition, searchText)
                    mOrderViewModel.getMasterTestListService("$base", "$token", body)
                } else {
                    val body = getRadHotListBody(mLabPosition, searchText)
                    mOrderViewModel.getMasterTestListServiceRad("$base", "$token", body)
                }
            }
        }
    }

    /**
     * Same body type as the hot list, but with the typed text as testName, so the lab master
     * search goes through HotTestBody.
     */
    private fun getMasterListBody(labId: Int?, searchText: String): HotTestBody {
        return HotTestBody().also {
            it.laboratoryId = labId
            it.testName = searchText
            it.loggedInUser = androidApplication.loggedInUser!!
        }
    }

    /**
     * A null detail list counts as 0 tests. For example, with 30 tests already in the order, the
     * result is true and the next selection is refused.
     */
    private fun isTestLimitReached() = (OrdersSingleton.getTestDetailList()?.size ?: 0) >= 30

    /**
     * Every item type is checked in the same order: the 30-test limit, then a duplicate testId in
     * the order, then the category and procedure rules in checkIsTestValid. LabTestDc and master
     * items are first copied into a GetLabTestHotResult so that the details screen always receives
     * one type.
     */
    override fun onItemClick(position: Int, view: View, v: Any) {
        if (v is GetLabTestHotResult) {
            if (isTestLimitReached()) {
                showMaxReachedOrExistDialog(true, "")
                return
            }
            val mMasterExistingName = OrdersSingleton.getTestDetailList()?.find {
                it.testId == v.testId
            }
            if (mMasterExistingName != null) {
                v.testName?.let { showMaxReachedOrExistDialog(false, it) }
                return
            }

            if (mOrderType != null) {
                // Attaches the IDs of the diagnoses selected for the order. If no diagnoses are
                // selected, the field is set to null.
                v.patientDiagnosisIDs =
                    OrdersSingleton.getSelectedLocalDiagnoses()?.let { OrderUtil().getPatientDiagnosisIds(it) }
                checkIsTestValid(v)
            }
        } else if (v is LabTestDc) {
            if (isTestLimitReached()) {
                showMaxReachedOrExistDialog(true, "")
                return
            }
            val mMasterExistingName = OrdersSingleton.getTestDetailList()?.find {
                it.testId == v.testId
            }
            if (mMasterExistingName != null) {
                v.testName?.let { showMaxReachedOrExistDialog(false, it) }
                return
            }
            mapLabTestDc(v)
        } else if (v is GetLabTestMasterResult) {
            // A tapped search result resets the search UI back to the hot tab before any checks,
            // so the reset happens even when the test is then refused.
            etSearch?.setText("")
            etSearch?.clearFocus()
            mTabLayout?.getTabAt(0)?.select()
            hideKeyboard()
            whenSearchBarEmpty()
            if (isTestLimitReached()) {
                showMaxReachedOrExistDialog(true, "")
                return
            }
            val mMasterExistingName = OrdersSingleton.getTestDetailList()?.find {
                it.testId == v.testId
            }
            if (mMasterExistingName != null) {
                v.testName?.let { showMaxReachedOrExistDialog(false, it) }
                return
            }
            mapMasterList(v)
        }
    }

    /**
     * Copies a LabTestDc field by field into a new hot-result object, then runs the same validity
     * checks.
     */
    private fun mapLabTestDc(v: LabTestDc) {
        val mLabTestHotResult = GetLabTestHotResult()
        mLabTestHotResult.bAOERequired = v.bAOERequired
        mLabTestHotResult.category = v.category
        mLabTestHotResult.collectedBy = v.collectedBy
        mLabTestHotResult.collectionDate = v.collectionDate
        mLabTestHotResult.collectionUnit = v.collectionUnit
        mLabTestHotResult.collectionVolume = v.collectionVolume
        mLabTestHotResult.isDeleted = v.isDeleted
        mLabTestHotResult.orderDetailID = v.orderDetailID
        mLabTestHotResult.patientDiagnosisIDs =
            OrdersSingleton.getSelectedLocalDiagnoses()?.let { OrderUtil().getPatientDiagnosisIds(it) }
        mLabTestHotResult.patientInstructions = v.patientInstructions
        mLabTestHotResult.procedureClass = v.procedureClass

        // specimenId is text on LabTestDc but an Int on the hot result. A null or empty value
        // becomes 0.
        if (v.specimenId != null && v.specimenId!!.isNotEmpty()) {
            mLabTestHotResult.specimenId = "${v.specimenId}".toInt()
        } else {
            mLabTestHotResult.specimenId = 0
        }

        mLabTestHotResult.specimenName = v.specimenName
        mLabTestHotResult.testCode = v.testCode
        mLabTestHotResult.testId = v.testId
        mLabTestHotResult.testName = v.testName

        // Empty diet and urgency values are stored as null, so downstream code sees null rather
        // than "".
        if (v.diet != null && v.diet!!.isNotEmpty()) {
            mLabTestHotResult.diet = v.diet
        } else {
            mLabTestHotResult.diet = null
        }

        if (v.urgency != null && v.urgency!!.isNotEmpty()) {
            mLabTestHotResult.urgency = v.urgency
        } else {
            mLabTestHotResult.urgency = null
        }

        // isEdit false marks the object as a new addition rather than an edit of a test already in
        // the order.
        mLabTestHotResult.isEdit = false

        checkIsTestValid(mLabTestHotResult)
    }

    /**
     * Same copy as mapLabTestDc, except that specimenId is copied directly because both types
     * already use the same form.
     */
    private fun mapMasterList(v: GetLabTestMasterResult) {
        val mLabTestHotResult = GetLabTestHotResult()
        mLabTestHotResult.bAOERequired = v.bAOERequired
        mLabTestHotResult.category = v.category
        mLabTestHotResult.collectedBy = v.collectedBy
        mLabTestHotResult.collectionDate = v.collectionDate
        mLabTestHotResult.collectionUnit = v.collectionUnit
        mLabTestHotResult.collectionVolume = v.collectionVolume
        mLabTestHotResult.isDeleted = v.isDeleted
        mLabTestHotResult.orderDetailID = v.orderDetailID
        mLabTestHotResult.patientDiagnosisIDs =
            OrdersSingleton.getSelectedLocalDiagnoses()?.let { OrderUtil().getPatientDiagnosisIds(it) }
        mLabTestHotResult.patientInstructions = v.patientInstructions
        mLabTestHotResult.specimenId = v.specimenId
        mLabTestHotResult.specimenName = v.specimenName
        mLabTestHotResult.testCode = v.testCode
        mLabTestHotResult.testId = v.testId
        mLabTestHotResult.testName = v.testName
        mLabTestHotResult.procedureClass = v.procedureClass

        if (v.diet != null && v.diet!!.isNotEmpty()) {
            mLabTestHotResult.diet = v.diet
        } else {
            mLabTestHotResult.diet = null
        }

        if (v.urgency != null && v.urgency!!.isNotEmpty()) {
            mLabTestHotResult.urgency = v.urgency
        } else {
            mLabTestHotResult.urgency = null
        }

        mLabTestHotResult.isEdit = false

        checkIsTestValid(mLabTestHotResult)
    }

    /**
     * Returns (true, "") when the order type is not "Lab" or the order has no tests yet. Otherwise
     * it returns false with the first test's category, and any category other than "Standard" or
     * "Chemistry" is reported as "--Select--". For example, a first test in "Hematology" gives
     * (false, "--Select--").
     */
    private fun checkTestCategory(): Pair<Boolean, String> {
        if (mOrderType == "Lab") {
            // If the order already has tests, take the category of the first one
            val mList = OrdersSingleton.getTestDetailList()
            if (mList != null && mList.isNotEmpty()) {
                return if (mList[0]?.category.equals("Standard")) {
                    Pair(false, "Standard")
                } else {
                    if (mList[0]?.category.equals("Chemistry")) {
                        Pair(false, "Chemistry")
                    } else {
                        Pair(false, "--Select--")
                    }
                }
            }
        }
        return Pair(true, "")
    }

    /**
     * Kotlin's nullable String equals treats two nulls as equal, so a first test and a new test
     * that both lack a procedure class pass. Non-Lab orders and empty orders always pass.
     */
    private fun checkProcedureClass(v: GetLabTestHotResult): Boolean {
        if (mOrderType == "Lab") {
            // If the order already has tests, compare with the procedure class of the first one
            val mList = OrdersSingleton.getTestDetailList()
            if (mList != null && mList.isNotEmpty()) {
                return mList[0]?.procedureClass.equals(v.procedureClass)
            }
        }
        return true
    }

    /**
     * For an empty or non-Lab order, only the procedure class is checked. Otherwise the procedure
     * class must match first, and then: an existing "Standard" test blocks any addition, while
     * "Chemistry" or "--Select--" accept only a new test of exactly that category. For example, an
     * order holding a Chemistry test accepts another Chemistry test with the same procedure class,
     * but refuses a "Standard" one with the categories message.
     */
    private fun checkIsTestValid(mLabTestHotResult: GetLabTestHotResult) {
        val pair = checkTestCategory()
        if (pair.first) {
            if (checkProcedureClass(mLabTestHotResult)) {
                openDetailFragment(mLabTestHotResult)
            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    "",
                    "Tests from different Procedures cannot be added in the same order",
                )
            }
        } else {
            if (checkProcedureClass(mLabTestHotResult)) {
                if (pair.second == "Standard") {
                    DialogInterface.showMessage(
                        requireContext(),
                        "",
                        "Additional tests cannot be added to an order containing a Standard category test",
                    )
                }

                if (pair.second == "Chemistry") {
                    if (mLabTestHotResult.category == "Chemistry") {
                        openDetailFragment(mLabTestHotResult)
                    } else {
                        DialogInterface.showMessage(
                            requireContext(),
                            "",
                            "Tests from different categories cannot be added in the same order",
                        )
                    }
                }

                if (pair.second == "--Select--") {
                    if (mLabTestHotResult.category == "--Select--") {
                        openDetailFragment(mLabTestHotResult)
                    } else {
                        DialogInterface.showMessage(
                            requireContext(),
                            "",
                            "Tests from different categories cannot be added in the same order",
                        )
                    }
                }
            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    "",
                    "Tests from different Procedures cannot be added in the same order",
                )
            }
        }
    }

    /**
     * Passes this fragment as the back listener, so onBackClick restores the toolbar when the
     * details screen closes. Nothing opens while mOrderType is null.
     */
    private fun openDetailFragment(result: GetLabTestHotResult) {
        mOrderType?.let {
            val mFragment =
                TestDetailsFragment.newInstance(it, mLaboratoryResult, mERXProviderResult, result, this, null, false)
            addFragmentUtil(mFragment)
        }
    }

    /**
     * Besides restoring the toolbar, it gives focus back to the root view, which must hold focus
     * for its back-key listener to receive events.
     */
    override fun onBackClick(model: Any, action: Any?) {
        if (model as String == "TestDetailsFragment") {
            setTopBar()
            hideBottomNavBar()
            if (activity is ClinicalOverviewActivity) {
                getClinicalOverviewActivity().hideHeader()
            }
            mView?.requestFocus()
        }
    }

    /**
     * Selecting tab 0 triggers a hot-list request only if tab 0 was not already selected, because
     * reselection is ignored. The method also hides every search view and restores the app bar,
     * separator and hot container.
     */
    fun whenSearchBarEmpty() {
        mTabLayout?.getTabAt(0)?.select()
        rlNoDataFoundMessage?.visibility = View.GONE
        cvNoDataFound?.visibility = View.GONE
        rvSearchTest?.visibility = View.GONE
        llSearchResult?.visibility = View.GONE
        appBarLayout?.visibility = View.VISIBLE
        viewSeparator?.visibility = View.VISIBLE
        rlHotList?.visibility = View.VISIBLE
    }

    /**
     * Selecting tab 0 fires onTabSelected, and hotTestTab is also called directly, so the hot list
     * is requested even when tab 0 was already selected and the listener does not fire.
     */
    private fun showTabViews() {
        rvTests?.visibility = View.VISIBLE
        appBarLayout?.visibility = View.VISIBLE
        if (mTabLayout != null && mTabLayout?.getTabAt(0) != null) {
            mTabLayout?.visibility = View.VISIBLE
            mTabLayout?.getTabAt(0)?.select()
        }
        rlNoDataFoundMessage?.visibility = View.GONE
        tvNoTestFound?.visibility = View.GONE
        hotTestTab()
    }

    /**
     * Passes this fragment as the dialog listener. Its OK and other callbacks are empty, so
     * closing the dialog only dismisses it.
     */
    private fun showMaxReachedOrExistDialog(isMaxReached: Boolean, testName: String) {
        val message = if (isMaxReached)
            "You can select Maximum 30 Tests"
        else
            "Test $testName already exist."
        DialogInterface.showDialog(this, requireContext(), "", message, "OK", "")
    }

    /**
     * The view model factory gets no default creation extras, such as the fragment's arguments,
     * when the view models are built.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * The order type goes into the arguments bundle, where onCreate reads it. The back listener is
     * stored only in a field.
     */
    companion object {
        @JvmStatic
        fun newInstance(orderType: String, onBack: OnBackListener): ListTestTabFragment {
            val mFragment = ListTestTabFragment()
            mFragment.onBackListener = onBack
            val bundle = Bundle()
            bundle.putString(mFragment.ORDER_TYPE, orderType)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    override fun onResult(data: Intent) {

    }

    override fun onNoClick(msg: String) {

    }

    override fun onOkClick(msg: String) {

    }

    override fun onCancel() {

    }

    override fun onRemove() {

    }

    override fun fragment() = this
    override fun layoutId() = R.layout.fragment_list_tests
}
