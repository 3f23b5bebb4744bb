/*
 * Shows a searchable list of providers taken from ClinicaloverviewSingleton and returns the one
 * the user picks to the parent fragment manager. The list is either the supervising providers or
 * only the active eRX providers, chosen by isSupProvider. newInstance puts the preselected
 * provider and the flags into arguments, and onCreate restores them before onCreateView binds the
 * views. onViewCreated then gets the view models, fills the list and wires up search. A row tap or
 * the back key writes a "requestKey" fragment result with the provider and the "flow" flag, then
 * pops the back stack.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ClinicaloverviewSingleton.INSTANCE as ClinicaloverviewSingleton
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.adapters.SelectProviderAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class ProvidersPrescriptionListFragment : BaseFragment() {

    /**
     * Full, unfiltered list that search filters over. It stays null until
     * observeERXProviderListResult finds a list in the singleton.
     */
    var mERXProviderList: ArrayList<GetERXProviderResult>? = null
    /**
     * Rebuilt as a new instance on every setSelectProvidersAdapter call with a non-empty list.
     * Search results are pushed into whichever instance is current.
     */
    lateinit var mSelectProviderAdapter: SelectProviderAdapter
    var rlNoDataFoundMessage: RelativeLayout? = null
    var iBtnCross: ImageButton? = null
    private var mView: View? = null
    private var mProgressBar: ProgressBar? = null
    private var tvNoDataFound: TextView? = null
    /**
     * Provider preselected by the caller. Its providerIdE ticks the matching row, and it is
     * returned as is when back is pressed.
     */
    private var mERXProviderResult: GetERXProviderResult? = null
    /**
     * Bundle key shared by newInstance and onCreate for the preselected provider.
     */
    private var ARG_PARAM: String = "ERXProviderResult"
    private lateinit var mProviderNotesViewModel: ProviderNotesViewModel
    private var mOrderViewModel: OrderViewModel? = null
    private var etSearch: EditText? = null
    private var rvListLabs: RecyclerView? = null
    var rvSelectProvider: RecyclerView? = null
    /**
     * Passed through to the SelectProviderAdapter constructor.
     */
    private var isFromMedication = false
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Chooses between the supervising and eRX lists, and is sent back as "flow" in every result
     * bundle.
     */
    private var isSupProvider = false
    /**
     * Set only on the instance built by newInstance and never put into arguments. A fragment
     * recreated from saved state has it null, so the ?. call on back does nothing.
     */
    private var onBackListener: OnBackListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_providers_list, container, false)
        // Injection runs here, before onViewCreated uses viewModelFactory in initViewModels.
        appComponent.inject(this)

        rvSelectProvider = mView?.findViewById(R.id.rvSelectProviders)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)

        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.select_provider_search)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvListLabs = mView?.findViewById(R.id.rvListLabs)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView?.findViewById(R.id.tvNoDataFound)
        mProgressBar = mView?.findViewById(R.id.progressBar)

        showTopBar()

        // Only installs key listeners on the root view and the search field, so mView and etSearch
        // must already be bound.
        onBackPressed()

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View models must exist before the observers below, and the list is filled before the
        // search listeners are attached.
        initViewModels()
        observeERXProviderListResult()
        observeServicesError()
        observeLoaderState()

        setOnEditorActionListener()
        addTextChangedListener()
    }

    private fun addTextChangedListener() {

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the text rebuilds the adapter from the full list, which drops any filtered
            // view.
            override fun afterTextChanged(editable: Editable) {

                if (editable.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    setSelectProvidersAdapter(mERXProviderList)
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }

                // Filter the list after a short delay
                if (editable.toString().length >= 2) {
                    // Every qualifying keystroke posts its own runnable and none is cancelled.
                    // Because editable is the live text, each runnable filters on whatever the
                    // field holds when it runs, 300 ms later.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        Runnable {
                            // The cast holds because Kotlin's filter builds an ArrayList. A null
                            // mERXProviderList yields null and falls to the no-data branch.
                            val filteredList = mERXProviderList?.filter {
                                ("${it.firstName} ${it.lastNameE}").contains(editable.toString(), ignoreCase = true)
                            } as ArrayList<GetERXProviderResult>?

                            if (!filteredList.isNullOrEmpty()) {
                                rvSelectProvider?.visibility = (View.VISIBLE)
                                rlNoDataFoundMessage?.visibility = (View.GONE)
                                // Reuses the current adapter rather than rebuilding it, so the
                                // isSelected flags set earlier stay on the rows.
                                mSelectProviderAdapter.setDataResults(filteredList)
                            } else {
                                rvSelectProvider?.visibility = (View.GONE)
                                rlNoDataFoundMessage?.visibility = (View.VISIBLE)
                            }
                        }, 300
                    )
                }
            }
        })

        // Setting empty text already fires afterTextChanged, which restores the full list. The
        // block below then rebuilds the adapter again.
        iBtnCross?.setOnClickListener {
            etSearch?.setText("")
            etSearch?.clearFocus()
            if (!mERXProviderList.isNullOrEmpty()) {
                setSelectProvidersAdapter(mERXProviderList)
                mSelectProviderAdapter.notifyDataSetChanged()
            }
        }

    }

    private fun initViewModels() {
        activity?.let {
            // Scoped to the activity, so these view model instances are shared with other
            // fragments of the same activity.
            mProviderNotesViewModel = ViewModelProvider(it, viewModelFactory).get(
                ProviderNotesViewModel::class.java
            )
            mOrderViewModel = ViewModelProvider(it, viewModelFactory).get(
                OrderViewModel::class.java
            )
        }

        mSharedPreference = SharedPreferencesHelper(requireContext())

    }

    /**
     * Reads the singleton directly instead of observing LiveData. The singleton's rows are shared
     * objects, so stale isSelected flags from a previous visit are cleared on both lists first.
     */
    private fun observeERXProviderListResult() {

        // clear previous selection
        ClinicaloverviewSingleton.supProvider?.getSupervisingProvidersResult?.let {
            for (getERXProvider in it) {
                getERXProvider.isSelected = false
            }
        }

        // clear previous selection
        ClinicaloverviewSingleton.erxProvider?.getERXProviderListResult?.let {
            for (getERXProvider in it) {
                getERXProvider.isSelected = false
            }
        }

        // The supervising list is used as is. If the singleton has none, mERXProviderList keeps
        // its old value, which is null on first creation, and the no-data message shows.
        if (isSupProvider) {
            val setList =
                (ClinicaloverviewSingleton.supProvider?.getSupervisingProvidersResult)
            if (setList != null) {
                mERXProviderList = setList
            }
            setSelectProvidersAdapter(mERXProviderList)
        } else {
            // Only rows whose isActive is exactly true are kept, so null and false are both
            // dropped. The filter makes a new list that still holds the singleton's row objects.
            val setList = (
                    (ClinicaloverviewSingleton.erxProvider?.getERXProviderListResult)?.filter {
                        (it.isActive == true)
                    })
            if (setList != null) {
                mERXProviderList = setList as ArrayList<GetERXProviderResult>?
            }
            setSelectProvidersAdapter(mERXProviderList)
        }

    }

    private fun observeLoaderState() {
        mProviderNotesViewModel.state.observe(viewLifecycleOwner, { loaderState: State? ->
            mProgressBar?.visibility = if (loaderState === State.LOADING) View.VISIBLE else View.GONE
            when (loaderState) {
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
        })
    }

    private fun observeServicesError() {
        // Shows the throwable's message, or the generic notice, then sets the state to DONE so
        // observeLoaderState hides the progress bar.
        mProviderNotesViewModel.errorService.observe(viewLifecycleOwner, { throwable: Throwable ->
            try {
                throwable.toString()
                val msg = throwable.message
                // A null or empty message falls back to the generic notice.
                if (!msg.isNullOrEmpty()) {
                    notify(msg)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mProviderNotesViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Called by SelectProviderAdapter through registerCallback(this). The chosen row is given a
     * fullName of "firstName lastNameE" and stored in OrdersSingleton. It is then sent as a
     * "requestKey" result, announced on EventBus and the fragment is popped. The parent must
     * listen on parentFragmentManager under "requestKey".
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        val providerResult = any as GetERXProviderResult
        providerResult.fullName = (providerResult.firstName + " " + providerResult.lastNameE)
        OrdersSingleton.setERXProviderResult(providerResult)
        val result = Bundle()
        result.putString("bundleKey", "ProvidersListFragment")
        result.putParcelable("ERXProviderResult", providerResult)
        result.putBoolean("flow", isSupProvider)
        parentFragmentManager.setFragmentResult("requestKey", result)
        EventBus.getDefault().post(MessageEvent(key = "ProvidersListFragment"))
        parentFragmentManager.popBackStack()

    }

    private fun getERXProvidersList() {
        val BASE_URL = mSharedPreference.getValueString("KEY_BASE_URL")
        val ACCESS_TOKEN = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mProviderNotesViewModel.getERXProviderListService(
            BASE_URL.toString(),
            ACCESS_TOKEN.toString(),
            eRXProvidersListBody
        )
    }

    private val eRXProvidersListBody: LoggedInUserWithPatientID
        get() = LoggedInUserWithPatientID().apply {
            loggedInUser = androidApplication.loggedInUser
            providerListStatusFlag = "1"
        }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_providers_list
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mERXProviderResult: GetERXProviderResult?,
            isFromMedication: Boolean,
            isSupProvider: Boolean,
            onBackListener: OnBackListener
        ): ProvidersPrescriptionListFragment {
            // The preselected provider and both flags go through arguments and are restored in
            // onCreate. The listener is set directly on this instance.
            val fragment = ProvidersPrescriptionListFragment()
            fragment.onBackListener = onBackListener
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM, mERXProviderResult)
            args.putBoolean("isFromMedication", isFromMedication)
            args.putBoolean("isSupProvider", isSupProvider)
            fragment.arguments = args
            // The fields are set directly as well as through arguments, so they hold even before
            // onCreate runs.
            fragment.isFromMedication = isFromMedication
            fragment.isSupProvider = isSupProvider
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mERXProviderResult = it.getParcelable(ARG_PARAM)
            // The current field values serve as defaults, so a missing key keeps what newInstance
            // set.
            isFromMedication = it.getBoolean("isFromMedication", isFromMedication)
            isSupProvider = it.getBoolean("isSupProvider", isSupProvider)
        }
    }

    /**
     * Builds a new adapter on each call and registers this fragment as its click callback. With a
     * preselected provider, each row's isSelected becomes whether its providerIdE matches. For
     * example, a preselection with id 7 ticks only the row with id 7. An empty or null list shows
     * the no-data message instead.
     */
    fun setSelectProvidersAdapter(mERXProviderList: ArrayList<GetERXProviderResult>?) {

        if (!mERXProviderList.isNullOrEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvSelectProvider?.visibility = View.VISIBLE
            mSelectProviderAdapter = SelectProviderAdapter(requireContext(), isFromMedication, false)
            // If the RecyclerView is not bound, the new adapter is created but never attached or
            // filled.
            if (rvSelectProvider != null) {
                val linearLayoutManager =
                    LinearLayoutManager(rvSelectProvider!!.context, RecyclerView.VERTICAL, false)
                rvSelectProvider!!.layoutManager = linearLayoutManager
                rvSelectProvider!!.adapter = mSelectProviderAdapter
                mSelectProviderAdapter.registerCallback(this)

                if (mERXProviderResult != null) {
                    for (row in mERXProviderList) {
                        row.isSelected =
                            mERXProviderResult?.providerIdE == row.providerIdE
                    }
                    mSelectProviderAdapter.setDataResults(mERXProviderList)
                } else {
                    mSelectProviderAdapter.setDataResults(mERXProviderList)
                }
                mSelectProviderAdapter.notifyDataSetChanged()
            }
        } else {
            rvSelectProvider?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        showTopBar()
    }

    private fun onBackPressed() {
        // The root view must be focusable in touch mode and hold focus to receive the back key.
        mView?.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // Sends the preselection unchanged, not a new pick, under the same keys as
                    // onItemClick. When mERXProviderResult is null, the ?. assignment is skipped
                    // and a null parcelable is sent.
                    mERXProviderResult?.fullName =
                        mERXProviderResult?.firstName + " " + mERXProviderResult?.lastNameE
                    val bundle = Bundle()
                    bundle.putString("bundleKey", "ProvidersListFragment")
                    bundle.putParcelable("ERXProviderResult", mERXProviderResult)
                    bundle.putBoolean("flow", isSupProvider)
                    parentFragmentManager.setFragmentResult("requestKey", bundle)
                    // Runs after the result is set but before the pop.
                    onBackListener?.onBackClick("ProvidersListFragment", null)
                    parentFragmentManager.popBackStack()
                    true
                } else {
                    false
                }
            }
        }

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
     * Hide KeyBoard on Search Click
     */
    private fun setOnEditorActionListener() {
        // Returning true for the search action consumes it, so the IME does no default handling.
        // Every other action returns false.
        etSearch!!.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // With fewer than two characters the keyboard stays open, matching the
                    // filter's two-character minimum.
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        if (rvSelectProvider?.visibility == View.VISIBLE) {
                            rlNoDataFoundMessage!!.visibility = (View.GONE)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * Called from both onCreateView and onResume, so the title and hidden buttons are reapplied
     * when the user returns from another fragment.
     */
    private fun showTopBar() {
        showToolBar(R.string.title_select_provider)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }
}
