/*
 * Shows a patient's pending orders in two tabs, Lab and Radiology, and opens CreateOrderFragment
 * to add a new order or edit an existing one. onCreateView binds the views and installs a back-key
 * handler. onViewCreated gets the activity-scoped view models, registers LiveData observers,
 * builds the two tabs and reselects the tab position saved in shared preferences. A swipe refresh
 * builds an OrdersListRequest and asks ClinicalOverviewViewModel for the list. The result comes
 * back through the mGetLabOrderList observer, which splits it by order type and fills the selected
 * tab's list and both tab counts.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetPatientDiagnosesResult
import com.cyvimex.avalon.core.models.tests.OrdersListRequest
import com.cyvimex.avalon.core.models.tests.OrdersListResponse
import com.cyvimex.avalon.core.models.tests.OrdersListResponseItem
import com.cyvimex.avalon.core.moduleUtil.OrderUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.diagnoses.viewModels.DiagnosesViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.viewmodel.InsuranceViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.OrdersAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.ChooseOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnOrderClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

/**
 * Acts as ChooseOrderClickListener (lab and radiology choices, both routed to createOrderFlow) and
 * as OnOrderClickListener, which setOrdersAdapter registers with each new OrdersAdapter so a row
 * tap reaches onOrderClickListener.
 */
class OrdersTabFragment : BaseFragment(), ChooseOrderClickListener, OnOrderClickListener {

    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private var param1: String? = null
    private var param2: String? = null
    private val userSettingsUtils = UserSettingsUtils()
    /**
     * Both lists stay null until the first orders result arrives, so selectedLabTab and
     * selectedRadiologyTab do nothing before then.
     */
    private var mLabOrdersList: ArrayList<OrdersListResponseItem>? = null
    private var mRadiologyOrdersList: ArrayList<OrdersListResponseItem>? = null
    private var mOrdersAdapter: OrdersAdapter? = null
    private var mView: View? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mInsuranceViewModel: InsuranceViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel

    /**
     * TabLayout
     * */
    private var mTabLayout: TabLayout? = null
    /**
     * Holds PAGE_TITLE_LAB or PAGE_TITLE_RADIOLOGY; while it is null the Add Order button does
     * nothing even when permission is granted.
     */
    private var mSelectedTabTitle: String? = null
    /**
     * These titles are also the prefix of the counted tab labels, for example "Lab - 3".
     */
    private val PAGE_TITLE_LAB = "Lab"
    private val PAGE_TITLE_RADIOLOGY = "Radiology"
    private var mOrderSwipeRefresh: SwipeRefreshLayout? = null

    private var scrollView: ScrollView? = null
    private var btnAddOrder: AvalonPrimaryButton? = null
    private var appBarLayout: MaterialCardView? = null
    private var rvOrders: RecyclerView? = null
    private var mPatientDiagnosesResultFiltered: ArrayList<GetPatientDiagnosesResult>? = null

    /**
     * Order ViewModel
     * */
    private lateinit var mOrderViewModel: OrderViewModel
    private var orderUtil: OrderUtil? = null


    private lateinit var mDiagnosesViewModel: DiagnosesViewModel
    private var mProgressBar: ProgressBar? = null

    private var mOrdersListResponse: OrdersListResponse? = null

    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoOrderFound: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrdersTabFragment().apply {
                // Inside apply the receiver is the new fragment, so ARG_PARAM1 and ARG_PARAM2
                // resolve to its instance properties; onCreate reads the same keys back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }


    /**
     * Names the same layout that onCreateView inflates directly.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_orders_tab
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_orders_tab, container, false)
        // Runs before onViewCreated, so anything it injects is ready when initViewModels builds
        // the view models.
        appComponent.inject(this@OrdersTabFragment)
        mTabLayout = mView?.findViewById(R.id.tabsLayout)
        // The tabs, app bar and list start hidden; showTabViews makes them visible at the end of
        // onViewCreated.
        mTabLayout?.visibility = View.GONE
        appBarLayout = mView?.findViewById(R.id.appBarLayout)
        appBarLayout?.visibility = View.GONE
        rvOrders = mView?.findViewById(R.id.rvOrders)
        rvOrders?.visibility = View.GONE
        scrollView = mView?.findViewById(R.id.scrollView)
        scrollView?.visibility = View.VISIBLE
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        btnAddOrder = mView?.findViewById(R.id.btnAddOrder)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoOrderFound = mView?.findViewById(R.id.tvNoOrderFound)
        mOrderSwipeRefresh = mView?.findViewById(R.id.orderSwipeRefresh)
        mOrderSwipeRefresh?.visibility = View.VISIBLE
        mOrderSwipeRefresh?.setColorSchemeColors(this.resources.getColor(R.color.colorPrimary))
        orderUtil = OrderUtil()
        // Must follow the assignment of mView, because the key listener and focus request are
        // applied to that view.
        onBackPressed()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, and a
        // value already held by the activity-scoped view model is delivered to them straight away.
        activity?.let {
            initViewModels(it)
            observeLoaderState()
            observeServicesError()
            observeOrdersList()
            observePatientDiagnosesResultModel()
        }
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        // The tab listener is added before setViewPagerAdapter creates tabs without selecting
        // them, so the select() in showTabViews is what first fires onTabSelected.
        btnAddOrder()
        addOnTabSelectedListener()
        setViewPagerAdapter()
        mOrderSwipeRefresh?.setOnRefreshListener {
            // The refresh circle is dismissed at once; loading is shown by mProgressBar through
            // the stateLiveData observer instead.
            mOrderSwipeRefresh?.isRefreshing = false // Disable SwipeRefreshLayout loading circle
            getOrdersList()

        }
        showTabViews()

    }

    /**
     * Hardware back key: reports this fragment to the parent and pops the back stack
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Key events reach this listener only while mView holds focus, which is why it is made
        // focusable and requests focus first.
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                // Sends the fragment's name under "bundleKey" to any listener registered for
                // "requestKey" before the back stack is popped; returning true consumes the key
                // press.
                setFragmentResult("requestKey", bundleOf("bundleKey" to "OrdersTabFragment"))
                parentFragmentManager.popBackStack()
                true
            } else {
                false
            }
        }
    }

    /**
     * button: Add Order
     */

    private fun btnAddOrder() {
        btnAddOrder?.showButton()
        btnAddOrder?.title = resources.getString(R.string.title_add_order)
        btnAddOrder?.setOnButtonClickListener {
            // Comparing with true makes a null setting count as denied; the same check applies
            // whichever tab is selected, Radiology included.
            if (userSettingsUtils.addLabOrders == true) {
                mSelectedTabTitle?.let { it1 -> createOrderFlow(it1) }
            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    "Permission Not Granted",
                    "You do not have the permissions to place an order. Please contact your practice administrator."
                )
            }
        }
    }

    private fun createOrderFlow(tabTitle: String) {
        // Both calls pass null before CreateOrderFragment is created, so they run ahead of the new
        // screen.
        OrdersSingleton.addTestDetailList(null)
        OrderUtil().setUpdatedDx(null)
        tabTitle.let { replaceFragmentUtil(CreateOrderFragment.newInstance(it)) }
    }

    /**
     * Set Top Bar
     * */

    private fun setTopBar() {
        showToolBar(R.string.title_order)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }


    override fun onLabOrderClickListener(view: View, any: Any) {
        // The cast throws ClassCastException if a caller passes anything other than a String tab
        // title.
        createOrderFlow(any as String)
    }

    override fun onRadiologyOrderClickListener(view: View, any: Any) {
        createOrderFlow(any as String)
    }


    /**
     * The toolbar, bottom bar and header belong to the activity, so they are set again on each
     * resume, for example when the back stack returns here from CreateOrderFragment.
     */
    override fun onResume() {
        super.onResume()
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }


    // ViewModels Start ================================================================================
    private fun initViewModels(it: FragmentActivity) {
        // Every view model is fetched with the activity as owner, so these instances are shared
        // with the activity's other fragments that ask for the same classes.
        mClinicalOverviewViewModel =
            ViewModelProvider(it, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mDiagnosesViewModel =
            ViewModelProvider(it, viewModelFactory).get(DiagnosesViewModel::class.java)
        mOrderViewModel =
            ViewModelProvider(it, viewModelFactory).get(OrderViewModel::class.java)
        mInsuranceViewModel =
            ViewModelProvider(it, viewModelFactory).get(InsuranceViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Affects only view models created with this fragment as owner; those in initViewModels use
     * the activity as owner.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }



// ViewModels End  ================================================================================

    /**
     *  Observers Start  ================================================================================
     * */

    private fun observeLoaderState() {
        mClinicalOverviewViewModel.getStateLiveData().observe(viewLifecycleOwner) {
            // Any state other than LOADING leaves the progress bar GONE after this line.
            mProgressBar?.visibility = if (it == State.LOADING) View.VISIBLE else View.GONE

            when (it) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }
                State.DONE, State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    private fun observeOrdersList() {
        mClinicalOverviewViewModel.mGetLabOrderList.observe(viewLifecycleOwner) {
            // The event value is cast to OrdersListResponse and then filtered as a collection of
            // OrdersListResponseItem.
            val orderList = it.peekContent() as OrdersListResponse
            mOrdersListResponse = orderList
            // Matching is exact and case-sensitive, so an item whose type is neither "Lab" nor
            // "Radiology" goes into neither list. Example: 5 items of which 3 are Lab, 1 Radiology
            // and 1 other give the labels "Lab - 3" and "Radiology - 1".
            mLabOrdersList = orderList.filter {
                it.vOrderType == "Lab"
            } as ArrayList<OrdersListResponseItem>
            mRadiologyOrdersList = orderList.filter {
                it.vOrderType == "Radiology"
            } as ArrayList<OrdersListResponseItem>
            // TabLayout reports -1 when no tab is selected, so a result that arrives before any
            // selection takes the Radiology branch.
            if (mTabLayout?.selectedTabPosition == 0) {
                mSelectedTabTitle = PAGE_TITLE_LAB
                selectedLabTab()
                mTabLayout?.getTabAt(1)?.text =
                    "${PAGE_TITLE_RADIOLOGY} - ${mRadiologyOrdersList?.size.toString()}"
            } else {
                mSelectedTabTitle = PAGE_TITLE_RADIOLOGY
                selectedRadiologyTab()
                mTabLayout?.getTabAt(0)?.text =
                    "${PAGE_TITLE_LAB} - ${mLabOrdersList?.size.toString()}"
            }

        }
    }

    private fun observePatientDiagnosesResultModel() {
        // Keeps only diagnoses whose status lowercases to "active", so "Active" and "ACTIVE"
        // match; a null status gives null, which never equals "active".
        mClinicalOverviewViewModel.mPatientDiagnosesResultModel.observe(viewLifecycleOwner) { result ->
            result?.getPatientDiagnosesResult?.filterTo(ArrayList<GetPatientDiagnosesResult>()) { diagnosis ->
                diagnosis.statusString?.lowercase().equals("active", ignoreCase = false)
            }?.let { patientDiagnosesResultFiltered ->
                mPatientDiagnosesResultFiltered = patientDiagnosesResultFiltered
            }
        }

    }

    private fun observeServicesError() {
        mClinicalOverviewViewModel.getErrorService()
            .observe(viewLifecycleOwner) { error ->
                try {
                    error.toString()
                    val errorMsg: String? = error.message
                    // Falls back to the generic message when the error has no text. Setting DONE
                    // afterwards makes the loader observer hide the progress bar, and any
                    // exception thrown here is printed, not rethrown.
                    if (!errorMsg.isNullOrEmpty()) {
                        notify(errorMsg)
                    } else {
                        notify(getString(R.string.something_went_wrong_message))
                    }
                    mClinicalOverviewViewModel.updateState(State.DONE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }


    /**
     *  Observers End  ================================================================================
     * */


    private fun getOrdersList() {
        // removeSuffix leaves the value unchanged when it does not end with that path, and a null
        // preference stays null.
        val baseURLKiosk: String? = mSharedPreference.getValueString("KEY_BASE_URL")
            ?.removeSuffix("chargecapture/restservices")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        val body: OrdersListRequest = getOrdersListBody()
        mClinicalOverviewViewModel.getLabOrderListService(
            baseURLKiosk.toString(),
            accessToken.toString(),
            body
        )
    }

    private fun getOrdersListBody(): OrdersListRequest {
        val mOrdersListRequest = OrdersListRequest()
        // Uses 0 as the patient id when the activity has no searched patient or the patient has no
        // id.
        mOrdersListRequest.iPatId = clinicalOverviewActivity.getSearchPatient()?.patientId?.toInt()
            ?: 0
        mOrdersListRequest.iPracID =
            androidApplication.loggedInUser.practiceId?.toInt()
        // Requests only Pending orders, sorted by dDate newest first.
        mOrdersListRequest.vSortBy = "dDate"
        mOrdersListRequest.vSortIn = "desc"
        mOrdersListRequest.vStatus = "Pending"
        mOrdersListRequest.iUserIDLocal = androidApplication.loggedInUser.userId
        return mOrdersListRequest
    }


    private fun setViewPagerAdapter() {
        // Tabs are added without selecting them. Lab is index 0 and Radiology index 1, the
        // positions that the tab listener and the orders observer test for. An exception while
        // building them is printed and the tabs built so far remain.
        try {
            mTabLayout?.apply {
                newTab().let {
                    it.text = PAGE_TITLE_LAB
                    addTab(it, false)
                }
            }
            mTabLayout?.apply {
                newTab().let {
                    it.text = PAGE_TITLE_RADIOLOGY
                    addTab(it, false)
                }
            }
            mTabLayout?.let {
                wrapTabIndicatorToTitle(it, 50, 50)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectedLabTab() {
        // Updates the Lab label with the current count, for example "Lab - 4", only once a list
        // exists.
        mLabOrdersList?.let {
            setFilteredOrders(it, "No Lab Orders Found")
            mTabLayout?.getTabAt(0)?.text =
                "${PAGE_TITLE_LAB} - ${mLabOrdersList?.size.toString()}"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectedRadiologyTab() {
        mRadiologyOrdersList?.let {
            setFilteredOrders(it, "No Radiology Orders Found")
            mTabLayout?.getTabAt(1)?.text =
                "${PAGE_TITLE_RADIOLOGY} - ${mRadiologyOrdersList?.size.toString()}"
        }
    }


    /**
     * The adapter is rebuilt only for a non-empty list; an empty list hides the RecyclerView and
     * shows the tab-specific message instead.
     */
    private fun setFilteredOrders(list: ArrayList<OrdersListResponseItem>, message: String) {
        if (list.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoOrderFound?.visibility = View.GONE
            rvOrders?.visibility = View.VISIBLE
            setOrdersAdapter(list)
        } else {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoOrderFound?.visibility = View.VISIBLE
            tvNoOrderFound?.text = message
            rvOrders?.visibility = View.GONE
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun setOrdersAdapter(list: ArrayList<OrdersListResponseItem>) {
        // A new adapter is built on every tab switch or refresh. It gets a fresh
        // LinearLayoutManager, the list and this fragment as its click callback.
        mOrdersAdapter = OrdersAdapter(requireContext(), false)
        if (list.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            tvNoOrderFound?.visibility = View.GONE
            rvOrders?.visibility = View.VISIBLE
            rvOrders?.let {
                val recyclerViewLayoutManager = LinearLayoutManager(it.context)
                it.layoutManager = recyclerViewLayoutManager
                it.isNestedScrollingEnabled = false
                it.adapter = mOrdersAdapter
                mOrdersAdapter?.setDataResults(list)
                mOrdersAdapter?.registerCallback(this)
            }
        } else {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoOrderFound?.visibility = View.VISIBLE
            rvOrders?.visibility = View.GONE
        }

    }

    private fun addOnTabSelectedListener() {
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mTabLayout?.let {
                    val lastSelectedTab: Int = it.selectedTabPosition
                    // The position is saved under "tab_order" before the list is shown, so
                    // showTabViews can restore it the next time the view is created.
                    mSharedPreference.save("tab_order", lastSelectedTab)
                }
                mTabLayout?.let {
                    val onPosition: Int? = it.selectedTabPosition
                    when (onPosition) {
                        0 -> {
                            mSelectedTabTitle = PAGE_TITLE_LAB
                            selectedLabTab()

                        }
                        1 -> {
                            mSelectedTabTitle = PAGE_TITLE_RADIOLOGY
                            selectedRadiologyTab()
                        }
                        else -> {}
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        // Treats the TabLayout's first child as the strip holding the tab views; if it is not a
        // ViewGroup, nothing is changed.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView = tabStrip.getChildAt(i)

                // Clearing the minimum width lets each tab shrink to the width of its title.
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)
                val layoutParams = tabView.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // The first tab gets the outer margin at its start, the last tab at its end,
                    // and inner edges get internalMargin. With the two tabs and 50/50 every side
                    // gets 50; with a single tab, index 0 matches first, so it gets externalMargin
                    // at its start and internalMargin at its end.
                    when (i) {
                        0 -> {
                            // first
                            settingMargin(layoutParams, externalMargin, internalMargin)
                        }
                        tabStripChildCount - 1 -> {
                            // last
                            settingMargin(layoutParams, internalMargin, externalMargin)
                        }
                        else -> {
                            // middle
                            settingMargin(layoutParams, internalMargin, internalMargin)
                        }
                    }
                }
            }
            // Applies the changed margins, which the tab views do not pick up on their own.
            tabLayout.requestLayout()
        }
    }

    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        // Start and end margins follow layout direction, so outer and inner sides swap in
        // right-to-left layouts.
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
    }

    private fun showTabViews() {
        rvOrders?.visibility = View.VISIBLE
        appBarLayout?.visibility = View.VISIBLE
        btnAddOrder?.visibility = View.VISIBLE
        // When the saved position has no tab, the TabLayout stays GONE and no tab is selected. A
        // saved 1 selects Radiology, which fires onTabSelected and shows that tab's list if one
        // has arrived.
        val tabPosition = mSharedPreference.getValueInt("tab_order")
        if (mTabLayout?.getTabAt(tabPosition) != null) {
            mTabLayout?.visibility = View.VISIBLE
            mTabLayout?.getTabAt(tabPosition)?.select()
        }
        // The no-data message stays hidden until a list arrives and setFilteredOrders decides what
        // to show.
        rlNoDataFoundMessage?.visibility = View.GONE
        tvNoOrderFound?.visibility = View.GONE
    }

    override fun onOrderClickListener(position: Int, any: Any) {
        // The diagnoses view model's test, test-detail and diagnosis lists are set to null before
        // the tapped order is mapped and opened.
        mDiagnosesViewModel.addTestList(null)
        mDiagnosesViewModel.addTestDetailList(null)
        mDiagnosesViewModel.updateDiagnoseList(null)
        val order: OrdersListResponseItem = any as OrdersListResponseItem
        val mOrdersUtil = OrderUtil()
        val mInsurancesDetailedResultList: ArrayList<GetInsurancesDetailedResult>? =
            mInsuranceViewModel.mGetAllInsuranceResponseList?.value?.getInsurancesDetailedListResult
        mOrdersUtil.mapOrderData(order, mInsurancesDetailedResultList)
        // When the order has no type, the order is still mapped but nothing is logged and no
        // screen opens. Any type other than "Lab" logs the radiology event, and the order is
        // marked isEdit before CreateOrderFragment opens with it.
        order.vOrderType?.let { orderType ->
            if (orderType == "Lab") {
                logEvent("CO_LabOrders_Dt_A", "Orders_Tab_Screen")
            } else {
                logEvent("CO_RadOrders_Dt_A", "Orders_Tab_Screen")
            }
            order.isEdit = true
            replaceFragmentUtil(
                CreateOrderFragment.newInstance(
                    orderType,
                    order
                )
            )
        }
    }


}
