/*
 * Shows a searchable list of specimens for an order and hands the tapped one back to the parent
 * fragment manager as a fragment result, then pops itself. The list comes from a cache on
 * ClinicalOverviewActivity. If that cache is empty, OrderViewModel fetches the list, and
 * handleSpecimenListEvent stores the answer back in the cache. Search, clearing and selection
 * marking all read that cached list and pass it through setSpecimenAdapter(list). That method
 * marks the entry whose specimenId matches the specimen passed in the arguments. onViewCreated
 * fixes the call order: view model first, then adapter, then loading and observers.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.orders.GetLaboratoryResult
import com.cyvimex.avalon.core.models.tests.GetSpecimenResult
import com.cyvimex.avalon.core.models.tests.SpecimenListResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.SpecimenAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnSpecimenSelectListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import unnamed.onBackPress

class SpecimenFragment : BaseFragment(), OnSpecimenSelectListener {

    /**
     * Specimen chosen earlier, read from the arguments in onCreate. Only its specimenId is used,
     * to mark the matching row as selected.
     */
    private var mSpecimenResult: GetSpecimenResult? = null
    /**
     * Argument key for the order type. It is an instance field, so newInstance reads it from the
     * fragment it has just created.
     */
    private val ORDER_TYPE = "ORDER_TYPE"
    private var mProgressBar: ProgressBar? = null
    private lateinit var mOrderViewModel: OrderViewModel
    var iBtnCross: ImageButton? = null
    var rlNoDataFoundMessage: RelativeLayout? = null
    private var llSearchSpecimen: LinearLayout? = null
    var rvSpecimen: RecyclerView? = null
    private var tvNoDiagnosesFound: TextView? = null
    private var etSearch: EditText? = null
    private val KEY_SELECT_LAB = "KEY_SELECT_LAB"

    /**
     * Set only by newInstance and not kept in the arguments. If the system recreates the fragment,
     * this is null and the back key only pops the back stack.
     */
    private var onBackListener: OnBackListener? = null
    private var mLaboratoryResult: GetLaboratoryResult? = null
    var mSpecimenAdapter: SpecimenAdapter? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mOrderType: String? = null
    private var mView: View? = null

    /**
     * Supplies empty creation extras; the view model itself is built through viewModelFactory in
     * initViewModels.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: String,
            result: GetSpecimenResult?,
            onBackListener: OnBackListener
        ): SpecimenFragment {
            val specimenFragment = SpecimenFragment()
            specimenFragment.onBackListener = onBackListener
            val bundle = Bundle()
            bundle.putString(specimenFragment.ORDER_TYPE, type)
            // The key "SpecimenResult" must match the one onCreate reads. A null result means no
            // row starts out selected.
            bundle.putParcelable("SpecimenResult", result)
            specimenFragment.arguments = bundle
            return specimenFragment
        }
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId() = R.layout.fragment_specimen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mOrderType = it.getString(ORDER_TYPE)
            mSpecimenResult = it.getParcelable("SpecimenResult")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept in mView so onBackPressed can make it focusable and attach the
        // key listener.
        mView = inflater.inflate(R.layout.fragment_specimen, container, false)
        // Injection runs here, so it happens before initViewModels in onViewCreated.
        appComponent.inject(this)

        llSearchSpecimen = mView?.findViewById(R.id.llSearchContainer)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = "Search by name"
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvSpecimen = mView?.findViewById(R.id.rvSpecimen)
        // The list stays hidden until setSpecimenAdapter(list) or handleSpecimenListEvent has data
        // to show.
        rvSpecimen?.visibility = View.GONE

        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDiagnosesFound = mView?.findViewById(R.id.tvNoDiagnosesFound)

        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
        // Gives the root view focus and a key listener so the hardware back key reaches onBackKey.
        onBackPressed()

        // Re-register the back key handler whenever the callback reports false
        requireActivity().onBackPress(viewLifecycleOwner) {
            if (!it) {
                onBackPressed()
            }
        }

        return mView
    }

    override fun onResume() {
        super.onResume()
        // Repeats the toolbar, bottom bar and header setup from onCreateView each time the
        // fragment resumes.
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            getClinicalOverviewActivity().hideHeader()
        }
    }

    override fun onSpecimenSelection(position: Int, specimenResult: Any) {
        val mResult = specimenResult as GetSpecimenResult
        val result = Bundle()
        // The parent listens on "requestKey" and tells senders apart by the "bundleKey" value
        // "SpecimenFragment".
        result.putString("bundleKey", "SpecimenFragment")
        result.putParcelable("SpecimenResult", mResult)
        parentFragmentManager.setFragmentResult("requestKey", result)
        // Popping right after setting the result delivers it once the parent is back in front.
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before getSpecimenList and the observers. The adapter must be
        // created before getSpecimenList, because the cached path calls setSpecimenAdapter(list),
        // which fills mSpecimenAdapter.
        initViewModels()
        setSpecimenAdapter()
        getSpecimenList()
        observeSpecimenList()
        observeServicesError()
        observeLoaderState()
        addTextChangedListener()
        setOnEditorActionListener()
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // An empty field restores the full cached list and hides the clear button.
                if (s.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    setSpecimenAdapter(getClinicalOverviewActivity().getSpecimenResult()?.getSpecimenListResult)
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }
                // Each edit of two or more characters posts its own filter 300 ms later, and none
                // are cancelled. Because s is the field's own Editable, each run filters by the
                // text present when it runs; typing "ur" shows entries whose names contain "ur" in
                // any case, such as "Urine".
                if (s.toString().length >= 2) {
                    Handler(Looper.getMainLooper()).postDelayed(Runnable {
                        filterSpecimens(s)
                    }, 300)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        iBtnCross?.setOnClickListener {
            clearSearch(it)
        }
    }

    private fun clearSearch(view: View?) {
        etSearch?.setText("")
        etSearch?.clearFocus()
        // The let has no safe call, so a missing cache passes null and the no-data message is
        // shown.
        getClinicalOverviewActivity().getSpecimenResult()?.getSpecimenListResult.let {
            setSpecimenAdapter(it)
        }
    }

    private fun getSpecimenList() {
        val result = getClinicalOverviewActivity().getSpecimenResult()
        // A null cache means the list has not been fetched yet for this activity, so a request is
        // made with the logged-in user, base URL and access token.
        if (result == null) {
            val loginDetails = LoggedInUserModel()
            val loggedInUserResult = androidApplication.getLoggedInUser()
            loginDetails.loggedInUser = loggedInUserResult

            val BASE_URL = mSharedPreference.getValueString("KEY_BASE_URL")
            val ACCESS_TOKEN = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
            mOrderViewModel.getSpecimenListService(
                BASE_URL.toString(),
                ACCESS_TOKEN.toString(),
                loginDetails
            )
        } else {
            // The cached path skips the network and shows the list at once.
            setSpecimenAdapter(getClinicalOverviewActivity().getSpecimenResult()?.getSpecimenListResult)
        }
    }

    private fun initViewModels() {
        mOrderViewModel = ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun observeLoaderState() {
        mOrderViewModel.state.observe(viewLifecycleOwner) {
            updateLoaderState(it)
        }
    }

    private fun updateLoaderState(state: State?) {
        mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE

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

    private fun observeServicesError() {
        mOrderViewModel.errorService.observe(viewLifecycleOwner) { error ->
            try {
                error.toString()
                if (error.message?.isNotEmpty() == true) {
                    notify(error.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // After showing the message, the state is set to DONE, which hides the progress
                // bar through observeLoaderState.
                mOrderViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeSpecimenList() {
        mOrderViewModel.mSpecimenListResult.observe(viewLifecycleOwner) {
            handleSpecimenListEvent(it)
        }
    }

    private fun handleSpecimenListEvent(event: Event<SpecimenListResult>) {
        // getContentIfNotHandled yields content only once, so a redelivered event after the view
        // is recreated gives null and changes nothing.
        val specimenListResult: SpecimenListResult? = event.getContentIfNotHandled()
        specimenListResult?.let {
            // The list is cached on the activity, so search, clearing and later visits use it
            // without fetching again.
            getClinicalOverviewActivity().setSpecimenList(it)
            val specimenResults = it.getSpecimenListResult
            specimenResults?.let {
                rvSpecimen?.visibility = View.VISIBLE
                // setSpecimenAdapter then sets the results again after marking the selection.
                mSpecimenAdapter?.setResults(it)
                setSpecimenAdapter(it)
            }
        }
    }

    private fun onBackPressed() {
        // The view must be focusable and focused before its key listener receives the back key.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { v, keyCode, event -> onBackKey(v, keyCode, event) }
    }

    private fun onBackKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled. The matching ACTION_UP returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            try {
                // Tells the listener that back was pressed with no specimen, then leaves this
                // screen.
                onBackListener?.onBackClick("SpecimenFragment", null)
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.toString()
            }
            return true
        }
        return false
    }

    private fun setOnEditorActionListener() {
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            onSearchAction(
                v,
                actionId,
                event
            )
        }
    }

    private fun onSearchAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {

                // The search key only hides the keyboard and the message, and only for two or more
                // characters; the text watcher does the filtering. The action is consumed for any
                // length.
                if (etSearch!!.text.length >= 2) {
                    hideKeyboard()
                    rlNoDataFoundMessage!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
        return false
    }

    private fun setSpecimenAdapter() {
        // A new adapter is created on each call, with this fragment as its selection listener.
        mSpecimenAdapter = SpecimenAdapter(requireContext())
        rvSpecimen?.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = mSpecimenAdapter
        }
        mSpecimenAdapter?.onSpecimenSelectListener(this@SpecimenFragment)
    }

    private fun setTopBar() {
        showToolBar(R.string.title_select_specimen)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    private fun filterSpecimens(s: Editable) {
        val query = s.toString()
        val specimenResults =
            getClinicalOverviewActivity().getSpecimenResult()?.getSpecimenListResult
        val filteredResults =
            specimenResults?.filter { it?.specimenName?.contains(query, ignoreCase = true) == true }
        if (!filteredResults.isNullOrEmpty()) {
            rvSpecimen?.visibility = View.VISIBLE
            rlNoDataFoundMessage?.visibility = View.GONE
            mSpecimenAdapter?.setResults(filteredResults as ArrayList<GetSpecimenResult>)
        } else {
            rvSpecimen?.visibility = View.GONE
            // When nothing matches, the adapter keeps its old rows, but they are hidden behind the
            // no-data message.
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    fun setSpecimenAdapter(mList: ArrayList<GetSpecimenResult>?) {
        if (mList == null || mList.isEmpty()) {
            rvSpecimen?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        } else {
            // Every flag is cleared first because the list is the activity's cached object, so
            // flags from an earlier visit would otherwise remain.
            for (i in 0 until mList.size) {
                mList[i]?.isSelected = false
            }
            rlNoDataFoundMessage?.visibility = View.GONE
            rvSpecimen?.visibility = View.VISIBLE

            if (mSpecimenResult != null) {
                for (i in 0 until mList.size) {
                    // If the preselected specimenId is 7, only entries with specimenId 7 end up
                    // selected and all others are false.
                    mList[i]?.isSelected = mList[i]?.specimenId == mSpecimenResult?.specimenId
                }
                // Both branches pass the same list to the adapter; they differ only in whether a
                // selection was marked first.
                mSpecimenAdapter?.setResults(mList)
            } else {
                mSpecimenAdapter?.setResults(mList)
            }
        }
    }
}
