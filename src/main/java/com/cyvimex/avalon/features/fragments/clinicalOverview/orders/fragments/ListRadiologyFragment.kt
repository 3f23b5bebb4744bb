/*
 * Shows a searchable list of radiology items loaded by OrderViewModel, marks the item passed in as
 * the current selection, and on a tap hands the chosen item back and closes itself. onCreate reads
 * the preselected item from the arguments, and onCreateView inflates the layout, finds the views
 * and installs the back-key handler. onViewCreated must get the activity-scoped view model and
 * build the adapter before it starts the observers, because the list observer feeds both into
 * setRadiologyResult. Search text is filtered in memory against the last loaded list, with a 300
 * ms delay on the main-thread handler.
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

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.tests.GetRadiologyLabResult
import com.cyvimex.avalon.core.models.tests.RadiologyListResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnLabSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.RadiologyListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel

class ListRadiologyFragment : BaseFragment(), OnItemClickListener {

    private var mView: View? = null
    private lateinit var mOrderViewModel: OrderViewModel
    /**
     * An instance value rather than a constant, so newInstance reads it through the new fragment
     * object.
     */
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private var param1: String? = null
    private var param2: String? = null
    private var etSearch: EditText? = null
    private var mProgressBar: ProgressBar? = null
    private var tvNoDataFound: TextView? = null
    var iBtnCross: ImageButton? = null
    var rvListLabs: RecyclerView? = null
    /**
     * The full list from the last view-model update; the search filter and the short-text reset
     * both read it.
     */
    var mRadiologyList: ArrayList<GetRadiologyLabResult>? = null
    lateinit var mRadiologyListAdapter: RadiologyListAdapter
    private var mSharedPreference: SharedPreferencesHelper? = null
    var rlNoDataFoundMessage: RelativeLayout? = null
    private var mOnLabSelectionListener: OnLabSelectionListener? = null
    private var mRadiologyListResult: RadiologyListResult? = null
    /**
     * The current selection: it starts from the arguments and is replaced on each item tap.
     */
    private var mRadiologyLabResult: GetRadiologyLabResult? = null
    /**
     * Bound to the main looper, so delayed filter runs touch the views on the UI thread.
     */
    private val mSearchHandler = Handler(Looper.getMainLooper())


    companion object {
        @JvmStatic
        fun newInstance(
            param1: GetRadiologyLabResult?,
            param2: OnLabSelectionListener
        ): ListRadiologyFragment {
            val fragment = ListRadiologyFragment()
            // The listener is kept only in this field, not in the arguments bundle; the
            // one-argument overload leaves it null, so a tap then only updates OrdersSingleton.
            fragment.mOnLabSelectionListener = param2
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(
            param1: GetRadiologyLabResult?
        ): ListRadiologyFragment {
            val fragment = ListRadiologyFragment()
            val args = Bundle()
            args.putParcelable(fragment.ARG_PARAM1, param1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_list_radiology


    override fun fragment(): BaseFragment = this
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the caller passed null, this stays null and no row is marked as selected.
            mRadiologyLabResult = it.getParcelable(ARG_PARAM1) as GetRadiologyLabResult?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_list_radiology, container, false)
        // Injection runs here, before onViewCreated reads viewModelFactory.
        appComponent.inject(this)
        etSearch = mView!!.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.title_search)
        iBtnCross = mView!!.findViewById(R.id.iBtnCross)
        rvListLabs = mView!!.findViewById(R.id.rvListLabs)
        rlNoDataFoundMessage = mView!!.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView!!.findViewById(R.id.tvNoDataFound)
        mProgressBar = mView!!.findViewById(R.id.progressBar)
        onBackPressed()
        return mView
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, so the toolbar and hidden header are restored when another
        // screen changed them.
        setTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBar()
        activity?.let {
            // Scoped to the activity, so the same OrderViewModel instance and its loaded list are
            // shared with other fragments of that activity.
            mOrderViewModel =
                ViewModelProvider(
                    it,
                    viewModelFactory
                ).get(OrderViewModel::class.java)
        }
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mRadiologyListAdapter = RadiologyListAdapter(requireContext())

        observeServicesError()
        observeLoaderState()

        setOnEditorActionListener()
        addTextChangedListener()

        observeRadiologyList()
    }

    private fun observeRadiologyList() {
        // Also called for the value the view model already holds when observation starts, so a
        // list loaded earlier shows at once.
        mOrderViewModel.mRadiologyListResult.observe(viewLifecycleOwner) { event ->
            mRadiologyListResult = event.peekContent()
            mRadiologyList = mRadiologyListResult?.getRadiologyLabListResult
            setRadiologyResult(mRadiologyList)
        }
    }

    private fun setRadiologyResult(mLabList: ArrayList<GetRadiologyLabResult>?) {
        // A null or empty list shows the no-data message instead of the list.
        if (mLabList!=null && !mLabList.isEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvListLabs?.visibility = View.VISIBLE
            rvListLabs?.let { rvListLabs ->
                rvListLabs.layoutManager = LinearLayoutManager(rvListLabs.context)
                rvListLabs.adapter = mRadiologyListAdapter
                // Registered on every call so row taps reach onClickListener.
                mRadiologyListAdapter.registerCallback(this)
                if (mRadiologyLabResult!=null) {
                    // Mark the item matching the current selection
                    for (i in mLabList.indices) {
                        // The flags are written into the list objects themselves, so
                        // mRadiologyList keeps them; e.g. selected id 7 with ids 3, 7, 9 gives
                        // false, true, false.
                        mLabList[i].isSelected = mRadiologyLabResult?.id == mLabList[i].id
                    }
                    mRadiologyListAdapter.setDataResults(mLabList)
                }else{
                    mRadiologyListAdapter.setDataResults(mLabList)
                }
            }
        } else {
            rvListLabs?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    /**
     * Called by the adapter through registerCallback; it records the item, tells the caller, then
     * leaves the screen.
     */
    override fun onClickListener(view: View, any: Any) {
        // Throws if the clicked object is not a GetRadiologyLabResult.
        mRadiologyLabResult = any as GetRadiologyLabResult?
        OrdersSingleton.setRadiologyItem(any)
        // The second argument is always null from this screen.
        mOnLabSelectionListener?.labSelectionListener(any, null)
        parentFragmentManager.popBackStack()
    }

    private fun observeServicesError() {
        // This observer is tied to the view, so it is removed when the view is destroyed.
        mOrderViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Moving the state to DONE makes the loader observer hide the progress bar after
                // an error.
                mOrderViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun observeLoaderState() {
        // Only LOADING shows the progress bar; every other state hides it.
        mOrderViewModel.state.observe(viewLifecycleOwner, { state ->
            if (state == State.LOADING) {
                mProgressBar?.visibility = View.VISIBLE
            } else {
                mProgressBar?.visibility = View.GONE
            }
            when (state) {
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }

                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }

                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }

                else -> {}
            }
        })
    }

    private fun addTextChangedListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    // The clear button appears only while the field holds text.
                    iBtnCross!!.visibility = View.GONE
                } else {
                    iBtnCross!!.visibility = View.VISIBLE
                }
                // Every change of two or more characters posts its own delayed filter. Earlier
                // posts are cancelled, so only the latest change decides what is shown.
                mSearchHandler.removeCallbacksAndMessages(null)
                if (s.toString().isNotEmpty() && s.toString().length >= 2) {
                    // Filter shortly after typing, on the main thread
                    mSearchHandler.postDelayed(
                        {
                            // The captured Editable is read when the post runs, so the filter uses
                            // the text as it is then.
                            filterRadiologyList(s)
                        },
                        300
                    )
                } else {
                    // With fewer than two characters the full list comes back at once, with the
                    // selection marked again; e.g. deleting "ch" down to "c" restores every item.
                    setRadiologyResult(mRadiologyList)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        iBtnCross!!.setOnClickListener {
            // Setting empty text runs afterTextChanged, which hides this button and restores the
            // full list.
            etSearch!!.setText("")
            etSearch!!.clearFocus()
            rlNoDataFoundMessage!!.visibility = View.GONE
        }
    }

    private fun filterRadiologyList(s: Editable) {
        val filteredList: ArrayList<GetRadiologyLabResult> =
            ArrayList()
        // Nothing is filtered until the loaded list has arrived from the observer.
        for (item in mRadiologyList ?: return) {
            // Items with a null name never match a search.
            if (item.name != null) {
                // The match is a case-insensitive substring test; e.g. "ch" matches "Chest" but
                // not "Spine".
                if (item.name!!.contains(s.toString(), true)) {
                    filteredList.add(item)
                }
            }
        }

        if (filteredList.isNotEmpty()) {
            rvListLabs?.visibility = View.VISIBLE
            rlNoDataFoundMessage?.visibility = View.GONE
            // The filtered list shares its item objects with the full list, so the selection flags
            // stay the same.
            mRadiologyListAdapter.setDataResults(filteredList)
        } else {
            rvListLabs?.visibility = View.GONE
            // With no match, the list is hidden and the no-data message shown, while the adapter
            // keeps its previous rows.
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    private fun setOnEditorActionListener() {
        // The search key does no filtering itself; the text watcher has already done it.
        etSearch!!.setOnEditorActionListener { TextView, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // With fewer than two characters the action is still consumed, but the
                    // keyboard stays open.
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage!!.visibility = View.GONE
                    }
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                }
                // Returning true consumes the search action, so the keyboard does not run its own
                // default handling.
                true
            } else false
        }
    }

    private fun setTopBar() {
        showToolBar(R.string.title_select_radiology)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * View models made by this fragment's default factory get no extras, such as the arguments
     * bundle; the OrderViewModel here comes from the activity-scoped provider instead.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    private fun onBackPressed() {

        // The root view must be focusable and focused to get key events through setOnKeyListener.
        mView?.isFocusableInTouchMode = true

        mView?.requestFocus()

        // On the back key, report this screen to the caller and leave it
        mView?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The key press is consumed without action, so only the release publishes the
                // result and pops once per back press.
                if (event.action != KeyEvent.ACTION_UP) return@OnKeyListener true
                val bundle = Bundle()
                bundle.putString("bundleKey", "ListRadiologyFragment")
                // A listener registered on the parent fragment manager for "requestKey" gets
                // "bundleKey" with this fragment's name and no selected item.
                setFragmentResult("requestKey", bundle)
                parentFragmentManager.popBackStack()
                return@OnKeyListener true
            }
            false
        })
    }
}
