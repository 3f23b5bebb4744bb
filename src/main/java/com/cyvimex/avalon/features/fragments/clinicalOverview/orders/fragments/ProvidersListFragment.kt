/*
 * Shows a searchable list of prescribing providers and lets the user pick one. The pick is stored
 * in OrdersSingleton, announced over EventBus, and the screen pops itself. newInstance puts an
 * optional preselected provider into the arguments, and onCreate reads it back. onCreateView binds
 * the views and back-key handling; onViewCreated then gets activity-scoped view models and
 * observes the provider list, service errors and loading state. The loaded response is cached in
 * mERXProviderList, which the search filter and the clear actions read. Two or more typed
 * characters trigger a delayed filter, and empty text restores the full list.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID
import com.cyvimex.avalon.core.models.orders.ProviderByUserIDResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectProviderAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import org.greenrobot.eventbus.EventBus

class ProvidersListFragment : BaseFragment() {

    /*----------------------- UI Variables ------------------------*/
    private var mProgressBar: ProgressBar? = null
    private var rvSelectProvider: RecyclerView? = null
    private var iBtnCross: ImageButton? = null
    private var etSearch: EditText? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var rvListLabs: RecyclerView? = null
    private var tvNoDataFound: TextView? = null
    private var mView: View? = null
    /*----------------------- Data Variables ----------------------*/
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private lateinit var mOrderViewModel: OrderViewModel
    private lateinit var mSelectProviderAdapter: SelectProviderAdapter
    /**
     * Full provider response from the last list result; set only in onProviderListLoaded and read
     * by search and clear, which check isInitialized first because a list may not have arrived
     * yet.
     */
    private lateinit var mERXProviderList: ProviderByUserIDResponse
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Provider chosen earlier, if any; setSelectProvidersAdapter flags list items whose
     * providerIdE equals this one's.
     */
    private var mERXProviderResult: GetERXProviderResult? = null
    /**
     * Held on the instance, not in the arguments; used only by the root back-key handler.
     */
    private var onBackListener: OnBackListener? = null

    /**
     * Bundle key shared by newInstance, when writing, and onCreate, when reading; both sides must
     * use this same value.
     */
    private var ARG_PARAM = "ERXProviderResult"

    companion object {

        @JvmStatic
        fun newInstance(ERXProviderResult: GetERXProviderResult?, onBackListener: OnBackListener): ProvidersListFragment {
            val fragment = ProvidersListFragment()
            fragment.onBackListener = onBackListener
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM, ERXProviderResult)
            fragment.arguments = args
            return fragment
        }

    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }
    /*------------------- Overrided / Override Methods ----------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments mERXProviderResult stays null and the list shows with nothing
        // preselected.
        arguments?.let {
            mERXProviderResult = it.getParcelable(ARG_PARAM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_providers_list, container, false)
        // Injection runs here, ahead of onViewCreated, where initViewModels uses viewModelFactory.
        appComponent.inject(this)

        rvSelectProvider = mView?.findViewById(R.id.rvSelectProviders)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.title_search)

        iBtnCross = mView?.findViewById(R.id.iBtnCross)

        rvListLabs = mView?.findViewById(R.id.rvListLabs)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView?.findViewById(R.id.tvNoDataFound)
        showTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        // Key listeners are attached after mView and etSearch are bound, since both are looked up
        // above.
        onBackPressed()

        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: the observe calls below read the lateinit mProviderNotesViewModel, and
        // reading it before assignment throws UninitializedPropertyAccessException.
        initViewModels()
        observeERXProviderListResult()
        observeServicesError()
        observeLoaderState()
        setOnEditorActionListener()
        addTextChangedListener()
    }

    /**
     * Repeats the toolbar, bottom-bar and header setup from onCreateView so it is applied again
     * each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        showTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    override fun onItemClick(position: Int, view: View, item: Any) {
        // The adapter passes Any, so the item is cast; anything other than a GetERXProviderResult
        // throws ClassCastException here.
        val mERXProviderResult = item as GetERXProviderResult
        mERXProviderResult.fullName = mERXProviderResult.fullName
        // The singleton keeps the choice for whoever reads it after this screen closes; the event
        // carries this class's simple name so subscribers can tell where it came from.
        OrdersSingleton.setProviderByUSerIDResult(mERXProviderResult)
        EventBus.getDefault().post(MessageEvent(null, this::class.java.simpleName, null, null))
        parentFragmentManager.popBackStack()
    }

    /*------------------- Non-overridden Methods ----------------------*/
    private fun initViewModels() {
        // Scoped to the activity, so these view models are shared with other fragments of the same
        // activity; if the fragment has no activity the lateinit fields stay unset.
        activity?.run {
            mProviderNotesViewModel = ViewModelProvider(this, viewModelFactory)[ProviderNotesViewModel::class.java]
            mOrderViewModel = ViewModelProvider(this, viewModelFactory)[OrderViewModel::class.java]
        }
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Reads the base URL and access token from shared preferences and requests the list; the
     * answer arrives through mGetProviderByUSerId, observed in observeERXProviderListResult.
     */
    private fun getERXProvidersList() {
        val baseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getERXProviderListService(baseURL.toString(), token.toString(), getERXProvidersListBody())
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {

                // Clearing the field hides the cross button and puts the full cached list back.
                if (s.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    if (::mERXProviderList.isInitialized) {
                        setSelectProvidersAdapter(mERXProviderList.getProviderByUserIdResult)
                    }
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }

                // Each keystroke at length two or more posts its own delayed filter, and earlier
                // posts are not cancelled. Typing "ab" then "abc" quickly runs the filter twice,
                // but both runs read the same Editable when they fire, so both filter on "abc".
                if (s.toString().length >= 2) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        filterProvidersOnTextChanged(s // this is the Editable yup!
                        )
                    }, 300) // Timer is in ms

                }

            }
        })

        // The cross button clears the text; see clearSearchText.
        iBtnCross?.setOnClickListener {
            clearSearchText(it)
        }
    }

    private fun filterProvidersOnTextChanged(s: Editable) {
        if (!::mERXProviderList.isInitialized) return
        // Matches "firstName lastNameE" case-insensitively as a substring, so "n sm" matches John
        // Smith. The filter result is cast to ArrayList for setDataResults.
        val list: ArrayList<GetERXProviderResult> = mERXProviderList.getProviderByUserIdResult?.filter {
            it.firstName.plus(" ").plus(it.lastNameE).contains(s.toString(), true)
        }
                as ArrayList<GetERXProviderResult>

        // With no matches the list is hidden and the no-data message shown; the adapter keeps its
        // previous items.
        if (list.isNotEmpty()) {
            rvSelectProvider?.visibility = View.VISIBLE
            rlNoDataFoundMessage?.visibility = View.GONE
            // Reuses the adapter built by setSelectProvidersAdapter rather than creating one.
            mSelectProviderAdapter.setDataResults(list)
        } else {
            rvSelectProvider?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    private fun clearSearchText(v: View) {
        // Setting empty text also fires afterTextChanged, which already restores the list; the
        // call below repeats that only when the cached list is non-empty.
        etSearch?.setText("")
        etSearch?.clearFocus()
        if (::mERXProviderList.isInitialized && mERXProviderList.getProviderByUserIdResult != null && mERXProviderList.getProviderByUserIdResult!!.isNotEmpty()) {
            setSelectProvidersAdapter(mERXProviderList.getProviderByUserIdResult)
            mSelectProviderAdapter.notifyDataSetChanged()
        }
    }

    private fun observeERXProviderListResult() {
        mProviderNotesViewModel.mGetProviderByUSerId.observe(viewLifecycleOwner) {
            onProviderListLoaded(it)
        }
    }

    private fun onProviderListLoaded(it: ProviderByUserIDResponse?) {
        // Caches the whole response so search and clear can restore it without another request.
        this.mERXProviderList = it!!
        setSelectProvidersAdapter(mERXProviderList.getProviderByUserIdResult)
    }

    private fun observeLoaderState() {
        mProviderNotesViewModel.getStateAsLiveData().observe(viewLifecycleOwner) {
            onLoaderStateChanged(it)
        }
    }

    private fun onLoaderStateChanged(it: State?) {
        // LOADING shows the bar; DONE and ERROR hide it; any other state keeps the GONE set on
        // this line.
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
            else -> {
            }
        }
    }

    private fun observeServicesError() {
        // Observed with the view lifecycle as owner, so this observer ends with the fragment's view.
        mProviderNotesViewModel.getErrorService().observe(viewLifecycleOwner) {
            onProvidersServiceError(it)
        }
    }

    /**
     * Shows the throwable's message or the generic one, then sets the state to DONE so the
     * progress bar hides; any exception raised while doing this is only printed.
     */
    private fun onProvidersServiceError(it: Throwable?) {
        try {
            it.toString()
            // A null or empty message falls back to the generic message.
            if (!it?.message.isNullOrEmpty()) {
                notify(it!!.message!!)
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
            mProviderNotesViewModel.updateState(State.DONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The root view is made focusable and given focus so its key listener receives the back key;
     * the search field gets its own listener because it takes focus while typing.
     */
    private fun onBackPressed() {

        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener onRootBackKeyPressed(keyCode, event)
        }

        etSearch?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener onBackKeyFromSearchOrList(keyCode, event)
        }

    }

    // Back from the search field hands focus back to the root view
    private fun onBackKeyFromSearchOrList(keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN counts, so one press acts once, not also on ACTION_UP. Back from the
        // search field calls onBackPressed, which moves focus to the root, so the next back press
        // reaches onRootBackKeyPressed and closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                return true
            }
        }
        return false
    }

    /**
     * Tells the listener which screen is closing by class simple name, then pops the back stack;
     * returning true consumes the key.
     */
    private fun onRootBackKeyPressed(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                onBackListener?.onBackClick(this::class.java.simpleName, null)
                parentFragmentManager.popBackStack()
                return true
            }
        }
        return false
    }

    private fun setOnEditorActionListener() {
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener onSearchEditorAction(v, actionId, event)
        }
    }

    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search action only hides the keyboard and the no-data message when two or more
        // characters are present, since filtering itself comes from the text watcher; it returns
        // true for every search action so the IME does nothing more.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            try {
                if (etSearch!!.text.toString().length >= 2) {
                    hideKeyboard()
                    rlNoDataFoundMessage!!.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            true
        } else false
    }

    /**
     * Builds a new adapter on each call, sets a vertical layout manager and registers this
     * fragment as the click callback, so onItemClick fires on selection. A null or empty list
     * shows the no-data message instead.
     */
    fun setSelectProvidersAdapter(mListProviders: ArrayList<GetERXProviderResult>?) {
        if (!mListProviders.isNullOrEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvSelectProvider?.visibility = View.VISIBLE
            mSelectProviderAdapter = SelectProviderAdapter(requireContext(), false, true)
            rvSelectProvider?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mSelectProviderAdapter
                mSelectProviderAdapter.registerCallback(this@ProvidersListFragment)

                if (mERXProviderResult != null) {
                    // Sets isSelected on the list's own objects, which are also the cached ones.
                    // With a preselected providerIdE of 7, only items whose providerIdE is 7 are
                    // flagged and every other item is cleared.
                    for (index in mListProviders.indices) {
                        mListProviders[index].isSelected = (mERXProviderResult?.providerIdE == mListProviders[index].providerIdE)
                    }
                    mSelectProviderAdapter.setDataResults(mListProviders)
                } else {
                    mSelectProviderAdapter.setDataResults(mListProviders)
                }

                mSelectProviderAdapter.notifyDataSetChanged()
            }
        } else {
            rvSelectProvider?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    /**
     * Request body for the provider list: the app's logged-in user plus providerListStatusFlag set
     * to the string "1".
     */
    private fun getERXProvidersListBody(): LoggedInUserWithPatientID {
        val mLoggedInUserWithPatientID = LoggedInUserWithPatientID()
        mLoggedInUserWithPatientID.loggedInUser = androidApplication.loggedInUser
        mLoggedInUserWithPatientID.providerListStatusFlag = "1"
        return mLoggedInUserWithPatientID
    }

    /**
     * Titles the toolbar and hides its back, right and text buttons; back is handled by the key
     * listeners instead.
     */
    private fun showTopBar() {
        showToolBar(R.string.title_select_provider)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Hooks that BaseFragment calls to get this fragment and its layout resource.
     */
    override fun fragment() = this
    override fun layoutId() = R.layout.fragment_providers_list

}
