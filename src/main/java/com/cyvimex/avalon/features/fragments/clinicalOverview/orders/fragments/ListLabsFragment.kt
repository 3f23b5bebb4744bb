/*
 * Shows a searchable list of laboratories or radiology labs, chosen by orderType, and passes the
 * picked entry with its order locations back to the OnLabSelectionListener before popping itself
 * off the back stack. When the view is created, the list comes from OrdersSingleton if it already
 * holds entries. Otherwise OrderViewModel requests are sent, and their LiveData results are
 * rendered into one RecyclerView that switches between the lab and radiology adapters. Tapping an
 * item starts a location request, whose result is stored in OrdersSingleton and reported to the
 * listener. Typing two or more characters filters the loaded list by name after a short delay, and
 * clearing the field restores the full list.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.orders.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationBody
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.models.tests.RadiologyListResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabsListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.RadiologyListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel

class ListLabsFragment : BaseFragment(), OnItemClickListener,
    com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener {

    /**
     * Id of the entry to show as selected. When it is non-null, each render marks only the items
     * whose id equals it.
     */
    private var labId: Int? = null
    private val ARG_PARAM: String = "ARG_PARAM"
    private var mLaboratoryResult: GetLaboratoryResult? = null
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    private var mView: View? = null
    private var shimmerViewLab: ShimmerRecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    var rvListLabs: RecyclerView? = null
    private var mOnLabSelectionListener: OnLabSelectionListener? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Full list from the last load or from the cache. Search filtering always starts from this
     * list, so filtered results never replace it.
     */
    var mLaboratoryList: ArrayList<GetLaboratoryResult>? = null
    lateinit var mLabsListAdapter: LabsListAdapter
    var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoDataFound: TextView? = null
    private lateinit var mOrderViewModel: OrderViewModel
    private var etSearch: EditText? = null

    lateinit var mRadiologyListAdapter: RadiologyListAdapter
    var mRadiologyList: ArrayList<GetRadiologyLabResult>? = null
    /**
     * Expected to be "Lab" or "Radiology". Any other value makes every when-branch in this class
     * do nothing, so no list loads and no selection is reported.
     */
    var orderType: String = "Lab"
    var iBtnCross: ImageButton? = null

    /**
     * Clearing the text also fires afterTextChanged with an empty query, which runs setInitData.
     * The explicit re-render below then shows the full cached list again.
     */
    private fun clearSearchAndReload(view: View) {
        etSearch?.setText("")
        etSearch?.clearFocus()
        if (orderType == "Lab") {
            if (mLaboratoryList != null && mLaboratoryList?.isNotEmpty() == true) {
                setLaboratoryResult(mLaboratoryList)
                mLabsListAdapter.notifyDataSetChanged()
            }
        } else if (orderType == "Radiology") {
            if (mRadiologyList != null && mRadiologyList?.isNotEmpty() == true) {
                setRadiologyResult(mRadiologyList)
                mRadiologyListAdapter.notifyDataSetChanged()
            }
        }
        // Hidden in every case, even when no list is loaded yet.
        rlNoDataFoundMessage?.visibility = View.GONE
    }

    companion object {
        private const val KEY_ORDER_TYPE = "orderType"
        private const val KEY_LAB_ID = "labId"

        /**
         * The order type and selected id are carried across recreation in the saved state; a
         * listener that is a fragment is kept as the target fragment, so a recreated list reports to it.
         */
        @JvmStatic
        fun newInstance(integer: Int?, onLabSelectionListener: OnLabSelectionListener, orderType: String) =
            ListLabsFragment().apply {
                this.mOnLabSelectionListener = onLabSelectionListener
                (onLabSelectionListener as? Fragment)?.let { setTargetFragment(it, 0) }
                this.orderType = orderType
                labId = integer
            }
    }

    /**
     * Takes focus on the root view so it receives key events. A back press there closes the list
     * with no selection. A back press while the search field has focus is consumed, and focus
     * moves back to the root view.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> onBackKeyDismiss(v, keyCode, event) })
        etSearch?.setOnKeyListener(View.OnKeyListener { v, keyCode, event -> onBackKeyPressed(v, keyCode, event) })
    }

    private fun onBackKeyDismiss(view: View, i: Int, event: KeyEvent): Boolean {
        return if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A null pair tells the listener that the user left without choosing anything.
            mOnLabSelectionListener?.labSelectionListener(null, null)
            parentFragmentManager.popBackStack()
            true
        } else {
            false
        }
    }

    private fun onBackKeyPressed(view: View, i: Int, event: KeyEvent): Boolean {
        return if (i == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Consumes the back key so it does not close the screen from the search field. Focus
            // is handed to the root view, so the next back press dismisses.
            onBackPressed()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the order type and preselected id that onSaveInstanceState wrote. A missing id
        // key comes back as null rather than 0.
        savedInstanceState?.let {
            orderType = it.getString(KEY_ORDER_TYPE, "Lab")
            labId = if (it.containsKey(KEY_LAB_ID)) it.getInt(KEY_LAB_ID) else null
        }
        // After recreation the listener field is empty, so it is rebuilt from the target fragment
        // set in newInstance. A listener that is not a fragment cannot be recovered this way.
        if (mOnLabSelectionListener == null && targetFragment is OnLabSelectionListener)
            mOnLabSelectionListener = targetFragment as OnLabSelectionListener
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ORDER_TYPE, orderType)
        // The key is written only when an id exists, which lets onCreate tell "no id" apart from
        // any stored integer.
        labId?.let { outState.putInt(KEY_LAB_ID, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_list_labs, container, false)
        // Injection runs here, before onViewCreated reads the injected viewModelFactory.
        appComponent.inject(this) //dependency injection initialise
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.title_search)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvListLabs = mView?.findViewById(R.id.rvListLabs)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView?.findViewById(R.id.tvNoDataFound)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        shimmerViewLab = mView?.findViewById(R.id.shimmer_view_labs)
        // Registers the back-key listeners as soon as the views exist.
        onBackPressed()
        return mView
    }

    private fun getLaboratoryListService() {
        shimmerViewLab?.visibility = View.VISIBLE
        val mListLaboratoryRequestModel = LoggedInUserModel()
        mListLaboratoryRequestModel.loggedInUser = androidApplication.loggedInUser
        // The lab list uses KEY_ACCESS_TOKEN, while the radiology and location requests below use
        // KEY_ACCESS_TOKEN_KIOSK.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mOrderViewModel.getLaboratoryListService(baseUrl.toString(), token.toString(), mListLaboratoryRequestModel)
    }

    private fun getRadiologyList() {
        shimmerViewLab?.visibility = View.VISIBLE
        val mRadiologyRequestModel = LoggedInUserModel()
        mRadiologyRequestModel.loggedInUser = androidApplication.loggedInUser
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenKiosk = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.getOrderRadiologyService(baseUrl.toString(), tokenKiosk.toString(), mRadiologyRequestModel)
    }

    private fun laboratoryListObserver() {
        mOrderViewModel.run {
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission hides the shimmer and replaces the cached lab list.
            mLaboratoryListResult.observe(viewLifecycleOwner) {
                shimmerViewLab?.visibility = View.GONE
                mLaboratoryList = it.getLaboratoryListResult
                setLaboratoryResult(mLaboratoryList)
            }
        }
    }


    /**
     * Shared by the first load, the cache path and the clear button. A null or empty list shows
     * the no-data panel instead of the RecyclerView.
     */
    private fun setLaboratoryResult(laboratoryList: ArrayList<GetLaboratoryResult>?) {
        if (laboratoryList != null && laboratoryList.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvListLabs?.visibility = View.VISIBLE
            rvListLabs?.apply {
                // The layout manager and adapter are set again on every call, because the same
                // RecyclerView may have shown the other adapter.
                val mLinearLayoutManager = LinearLayoutManager(context)
                layoutManager = mLinearLayoutManager
                adapter = mLabsListAdapter
                mLabsListAdapter.registerCallback(this@ListLabsFragment)
                if (labId != null) {
                    // Example: with labId 7 and ids [3, 7, 9], only the second item gets
                    // isSelected true, and the other two are reset to false.
                    for (i in laboratoryList.indices) {
                        laboratoryList[i].isSelected = labId == laboratoryList[i].id
                    }
                    mLabsListAdapter.setDataResults(laboratoryList)
                } else {
                    mLabsListAdapter.setDataResults(laboratoryList)
                }
            }
        } else {
            rvListLabs?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    /**
     * The radiology counterpart of setLaboratoryResult. It switches the RecyclerView to the
     * radiology adapter and applies the same preselection by labId.
     */
    private fun setRadiologyResult(mRadiologyList: ArrayList<GetRadiologyLabResult>?) {

        if (mRadiologyList != null && mRadiologyList.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvListLabs?.visibility = View.VISIBLE
            rvListLabs?.apply {
                val mLinearLayoutManager = LinearLayoutManager(context)
                layoutManager = mLinearLayoutManager
                adapter = mRadiologyListAdapter
                mRadiologyListAdapter.registerCallback(this@ListLabsFragment)
                if (labId != null) {
                    for (i in mRadiologyList.indices) {
                        mRadiologyList[i].isSelected = labId == mRadiologyList[i].id
                    }
                    mRadiologyListAdapter.setDataResults(mRadiologyList)
                } else {
                    mRadiologyListAdapter.setDataResults(mRadiologyList)
                }
            }
        } else {
            rvListLabs?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    //OnClickListener When selection of Lab
    override fun onItemClick(id: Int, v: View, item: Any) {
        // The item must be a GetLaboratoryResult, or the cast throws. The chosen lab is kept so
        // onLabOrderLocationsLoaded can report it once the locations arrive.
        mLaboratoryResult = item as GetLaboratoryResult
        getLabOrderLocationList(mLaboratoryResult!!.id)
    }


    /**
     * Starts a request only. The reply comes back through observeLabOrderLocationList.
     */
    private fun getLabOrderLocationList(integer: Int?) {
        val body = getLabOrderLocationBody(integer)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val tokenKiosk = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mOrderViewModel.getLabOrderLocationListService(baseUrl.toString(), tokenKiosk.toString(), body)
    }

    private fun getLabOrderLocationBody(integer: Int?): LabOrderLocationBody {
        val body = LabOrderLocationBody()
        // A null id is sent as the text "null", because Int?.toString() never returns null.
        body.laboratoryId = integer.toString()
        body.loggedInUser = androidApplication.loggedInUser
        return body
    }

    private fun observeLabOrderLocationList() {
        mOrderViewModel.mLabOrderLocationList.observe(viewLifecycleOwner, Observer {
            onLabOrderLocationsLoaded(it)
        })
    }

    /**
     * Acts only when contentIfNotHandled yields a LabOrderLocationsList.
     */
    private fun onLabOrderLocationsLoaded(event: Event<*>?) {
        event?.let {
            (it.contentIfNotHandled as LabOrderLocationsList?)?.let { labOrderLocationsList ->
                OrdersSingleton.labOrderLocationsResult =
                    labOrderLocationsList.getLabOrderLocationsList?.takeIf { it.isNotEmpty() }?.get(0)

                // Reports only the entry that matches the current order type. The list is popped
                // after any delivered location list, even when no matching entry was stored.
                when (orderType) {
                    "Lab" -> {
                        mLaboratoryResult?.let { mLaboratoryResult ->
                            mOnLabSelectionListener?.labSelectionListener(
                                mLaboratoryResult,
                                labOrderLocationsList
                            )
                        }
                    }
                    "Radiology" -> {
                        mRadiologyLabResult?.let { mRadiologyLabResult ->
                            mOnLabSelectionListener?.labSelectionListener(
                                mRadiologyLabResult,
                                labOrderLocationsList
                            )
                        }
                    }
                }
                parentFragmentManager.popBackStack()
            }
        }
    }

    private fun observeLoaderState() {
        mOrderViewModel.stateLiveData.observe(viewLifecycleOwner) {
            onLoaderStateChanged(it)
        }
    }

    /**
     * Drives only the progress bar. LOADING shows it, DONE and ERROR hide it, and any other value,
     * including null, leaves it unchanged.
     */
    private fun onLoaderStateChanged(state: State?) {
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
    }

    private fun observeRadiologyList() {
        mOrderViewModel.mRadiologyListResult.observe(viewLifecycleOwner, Observer {
            onRadiologyListLoaded(it)
        })
    }

    private fun onRadiologyListLoaded(it: Event<*>) {
        // peekContent reads the value without consuming it, so every delivery re-renders the
        // radiology list.
        it.peekContent().let { radiologyListResult ->
            radiologyListResult as RadiologyListResult
            shimmerViewLab?.visibility = View.GONE
            // Replaces the cached radiology list that search filtering reads from.
            mRadiologyList = radiologyListResult.getRadiologyLabListResult
            setRadiologyResult(mRadiologyList)
        }
    }

    /********************************** Method used to display error returned from
     * the API.
     */
    private fun observeServicesError() {
        mOrderViewModel.errorService.observe(viewLifecycleOwner) {
            onServicesErrorReceived(it)
        }
    }

    /**
     * Hides the shimmer and shows the exception message, or a generic string when the message is
     * null or empty. It then sets the state to DONE so the loader observer hides the progress bar.
     */
    private fun onServicesErrorReceived(it: Throwable) {
        try {
            it.toString()
            shimmerViewLab?.visibility = View.GONE
            if (it.message != null && it.message!!.isNotEmpty()) {
                notify(it.message!!)
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
            mOrderViewModel.updateState(State.DONE)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Reads from OrdersSingleton when the cache for the current type is non-empty, and otherwise
     * requests the list and observes it. This runs again whenever the search field becomes empty,
     * so an empty field brings back the unfiltered list.
     */
    fun setInitData() {
        when (orderType) {
            "Lab" -> {
                if (OrdersSingleton.mLabsList != null && OrdersSingleton.mLabsList!!.isNotEmpty()) {
                    mLaboratoryList = OrdersSingleton.mLabsList
                    setLaboratoryResult(mLaboratoryList)
                } else {
                    getLaboratoryListService()
                    laboratoryListObserver()
                }
            }
            "Radiology" -> {
                if (OrdersSingleton.mRadiologyList != null && OrdersSingleton.mRadiologyList!!.isNotEmpty()) {
                    mRadiologyList = OrdersSingleton.mRadiologyList
                    setRadiologyResult(mRadiologyList)
                } else {
                    getRadiologyList()
                    observeRadiologyList()
                }
            }
        }
    }

    private fun setOnEditorActionListener() {
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
    }

    /**
     * The search action is always consumed. With two or more characters it also hides the keyboard
     * and the no-data panel, and any other action returns false so default handling runs.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (etSearch!!.text.length >= 2) {
                    hideKeyboard()
                    rlNoDataFoundMessage!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else false
    }

    private fun addTextChangedListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(query: Editable) {

                // The cross button is visible only while the field has text.
                if (query.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    setInitData()
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }

                // Filter after a short delay once at least two characters are typed
                if (query.toString().length >= 2) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        {
                            filterOnTextChanged(query)
                        }, 300
                    )
                }
            }

            // Matches names case-insensitively as substrings of the cached full list, and skips
            // items with a null name. Example: the query "ab" keeps "Lab One" and drops "Clinic".
            // A cache that is null or has no matches shows the no-data panel.
            private fun filterOnTextChanged(query: Editable) {
                when (orderType) {
                    "Lab" -> {
                        val list = ArrayList<GetLaboratoryResult>()
                        mLaboratoryList?.forEach { item ->
                            if (item.name?.contains(query.toString(), ignoreCase = true) == true) {
                                list.add(item)
                            }
                        }
                        if (list.isNotEmpty()) {
                            rvListLabs?.visibility = View.VISIBLE
                            rlNoDataFoundMessage?.visibility = View.GONE
                            mLabsListAdapter.setDataResults(list)
                        } else {
                            rvListLabs?.visibility = View.GONE
                            rlNoDataFoundMessage?.visibility = View.VISIBLE
                        }
                    }
                    "Radiology" -> {
                        val list = ArrayList<GetRadiologyLabResult>()
                        mRadiologyList?.forEach { item ->
                            if (item.name?.contains(query.toString(), ignoreCase = true) == true) {
                                list.add(item)
                            }
                        }
                        if (list.isNotEmpty()) {
                            rvListLabs?.visibility = View.VISIBLE
                            rlNoDataFoundMessage?.visibility = View.GONE
                            mRadiologyListAdapter.setDataResults(list)
                        } else {
                            rvListLabs?.visibility = View.GONE
                            rlNoDataFoundMessage?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })

        // The cross button clears the search and redraws the full list.
        iBtnCross?.setOnClickListener { view ->
            clearSearchAndReload(view)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on resume, because other screens may have changed the toolbar, the bottom
        // bar or the header since onViewCreated.
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    private fun setTopBar() {
        when (orderType) {
            "Lab" -> {
                showToolBar(R.string.title_select_lab)
            }
            "Radiology" -> {
                showToolBar(R.string.title_select_radiology)
            }
        }
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        // The view model, the preferences helper and both adapters must be assigned before
        // setInitData. The request helpers and the render methods read them, and lateinit fields
        // throw if they are still unset.
        mOrderViewModel = ViewModelProvider(this, viewModelFactory).get(OrderViewModel::class.java)
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mLabsListAdapter = LabsListAdapter(requireContext())
        mRadiologyListAdapter = RadiologyListAdapter(requireContext())
        setInitData()

        // Observers are registered after setInitData. LiveData still delivers its latest value
        // when observation starts, so a result is not lost.
        observeServicesError()
        observeLoaderState()
        setOnEditorActionListener()
        addTextChangedListener()
        observeLabOrderLocationList()
    }

    //OnClickListener When selection of Radiology
    override fun onClickListener(view: View, item: Any) {
        // The item must be a GetRadiologyLabResult, or the cast throws. The location lookup reuses
        // the lab request with the radiology id.
        mRadiologyLabResult = item as GetRadiologyLabResult

        getLabOrderLocationList(mRadiologyLabResult!!.id)
    }

    /**
     * Gives the view model no creation extras, so OrderViewModel is built by the injected factory
     * alone.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun fragment() = this

    override fun layoutId() = R.layout.fragment_list_labs
}
