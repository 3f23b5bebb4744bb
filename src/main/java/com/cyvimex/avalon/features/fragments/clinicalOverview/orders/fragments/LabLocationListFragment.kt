/*
 * Shows a searchable list of lab order locations and returns the one the user picks. newInstance
 * seeds the current choice, the list and a back listener. onViewCreated then sets up the view
 * model and the search listeners and fills the RecyclerView through setLocationAdapter, which
 * marks the row whose id matches the current choice. Typing two or more characters filters the
 * list by text after a delay, and clearing the search restores the full list. Picking a row stores
 * it in OrdersSingleton, posts a "LocationResult" MessageEvent on EventBus and pops this fragment.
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
import com.cyvimex.avalon.core.models.basic.MessageEvent
import com.cyvimex.avalon.core.models.tests.GetLabOrderLocationsResult
import com.cyvimex.avalon.core.models.tests.LabOrderLocationsList
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.OrdersSingleton.INSTANCE as OrdersSingleton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.adapters.LabLocationListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnBackListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnLocationSelectionListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.viewModels.OrderViewModel

import org.greenrobot.eventbus.EventBus

/**
 * A simple [Fragment] subclass.
 * Use the [LabLocationListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LabLocationListFragment : BaseFragment(), OnLocationSelectionListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Holds the location chosen before this screen opened, or the one just picked.
     * setLocationAdapter compares its id to decide which row gets isSelected.
     */
    private var mLabOrderLocationResult: GetLabOrderLocationsResult? = null
    private lateinit var mOrderViewModel: OrderViewModel
    /**
     * Holds the full unfiltered list. Search filtering copies matches out of it, and clearing the
     * search binds it again.
     */
    internal var mLabOrderLocationList: ArrayList<GetLabOrderLocationsResult>? = null
    /**
     * A new instance replaces this adapter each time setLocationAdapter shows a non-empty list.
     * The search filter pushes its results into whichever instance is current.
     */
    internal var mLabLocationListAdapter: LabLocationListAdapter? = null

    private var mView: View? = null
    private var etSearch: EditText? = null

    internal var iBtnCross: ImageButton? = null
    internal var rvListLocations: RecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    internal var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoDataFound: TextView? = null
    private var onBackListener: OnBackListener? = null

    /**
     * These are the argument keys that onCreate reads into param1 and param2.
     */
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"

    /**
     * Gives empty creation extras to view models created against this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun fragment() = this

    override fun layoutId() = R.layout.fragment_lab_location_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated here, and every view field below is looked up from mView.
        mView = inflater.inflate(R.layout.fragment_lab_location_list, container, false)
        appComponent.inject(this)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.title_search);
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvListLocations = mView?.findViewById(R.id.rvListLocation)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView?.findViewById(R.id.tvNoDataFound)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        showTopBar()
        hideBottomNavBar()
        // clinicalOverviewActivity is only touched when the host really is a
        // ClinicalOverviewActivity.
        if (activity is ClinicalOverviewActivity){
            clinicalOverviewActivity.hideHeader()
        }
        // This call only wires the key listeners for back; it does not navigate.
        onBackPressed()
        return mView
    }

    /**
     * Repeats the toolbar and header setup so they are restored when this screen becomes visible
     * again.
     */
    override fun onResume() {
        super.onResume()
        showTopBar()
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity){
            clinicalOverviewActivity.hideHeader()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        setOnEditorActionListener()
        addTextChangedListener()
        // This adapter is created before setLocationAdapter runs. If the list is null or empty,
        // this instance stays in place.
        mLabLocationListAdapter = LabLocationListAdapter(requireContext())
        setLocationAdapter(mLabOrderLocationList)
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) { }

            override fun afterTextChanged(s: Editable) {
                // Empty text hides the clear button and binds the full list again.
                if (s.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    setLocationAdapter(mLabOrderLocationList)
                    mLabLocationListAdapter?.notifyDataSetChanged()
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }
                // Queries of zero or one character do not filter. Longer ones are matched after
                // 300 ms on the main looper. For example, "la" matches a location whose text is
                // "Main Lab", ignoring case.
                if (s.toString().length >= 2) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        val filteredList: ArrayList<GetLabOrderLocationsResult>?
                        filteredList = mLabOrderLocationList?.filterTo(ArrayList()) {
                            it.text?.contains(s.toString(), ignoreCase = true) == true
                        }
                        // A null or empty result hides the list and shows the no-data message
                        // instead.
                        if (!filteredList.isNullOrEmpty()) {
                            rvListLocations?.visibility = View.VISIBLE
                            rlNoDataFoundMessage?.visibility = View.GONE
                            mLabLocationListAdapter?.setResults(filteredList)
                        } else {
                            rvListLocations?.visibility = View.GONE
                            rlNoDataFoundMessage?.visibility = View.VISIBLE
                        }
                    }, 300) // 300ms delay
                }
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) { }
        })

        // Setting empty text also fires afterTextChanged, which runs its empty-text branch.
        iBtnCross?.setOnClickListener {
            etSearch?.setText("")
            etSearch?.clearFocus()
            // Binds the full list again only if it holds entries.
            if(null != mLabOrderLocationList && mLabOrderLocationList!!.isNotEmpty()) {
                setLocationAdapter(mLabOrderLocationList)
                mLabLocationListAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun initViewModels() {
        // Scoping the view model to the activity shares it with the other fragments of that
        // activity.
        activity?.let {
            mOrderViewModel =
                ViewModelProvider(it, viewModelFactory)[OrderViewModel::class.java]
        }
    }

    private fun observeLabOrderLocationList() {
        // Each value the shared view model emits replaces the full list and rebinds it. The values
        // are read through peekContent.
        mOrderViewModel.mLabOrderLocationList.observe(viewLifecycleOwner) {
            it?.let {
                val labOrderLocationsResultList: LabOrderLocationsList? =
                    it.peekContent()
                labOrderLocationsResultList?.let { labOrderLocationsList ->
                    mLabOrderLocationList = labOrderLocationsList.getLabOrderLocationsList
                    setLocationAdapter(mLabOrderLocationList)
                }
            }
        }
    }

    /**
     * The root view is made focusable and given focus so that it receives key events. Pressing
     * back in the search box calls this method again, which moves focus to the root view.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                onBackListener?.onBackClick("LocationResult", null)
                parentFragmentManager.popBackStack();
                return@setOnKeyListener true
            }
            false
        }

        etSearch?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                return@setOnKeyListener true
            }
            false
        }
    }

    internal fun setLocationAdapter(labOrderLocationsResultList: ArrayList<GetLabOrderLocationsResult>?) {
        // A null or empty list shows the no-data message. Otherwise a fresh adapter with a linear
        // layout is attached, this fragment is registered as its selection listener, and the rows
        // are loaded.
        if(null != labOrderLocationsResultList && labOrderLocationsResultList.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvListLocations?.visibility = View.VISIBLE
            mLabLocationListAdapter = LabLocationListAdapter(requireContext())
            rvListLocations?.apply {
                val linearLayoutManager =
                    LinearLayoutManager(this.context)
                this.layoutManager = linearLayoutManager
                adapter = mLabLocationListAdapter
                mLabLocationListAdapter?.onSpecimenSelectListener(this@LabLocationListFragment)
                if (null != mLabOrderLocationResult) {
                    // With a current choice whose id is 7, only rows with id 7 get isSelected true
                    // and all other rows get false. With no current choice, the flags are left as
                    // they are.
                    for (i in labOrderLocationsResultList.indices) {
                        labOrderLocationsResultList[i].isSelected = mLabOrderLocationResult?.id == labOrderLocationsResultList[i].id
                    }
                    mLabLocationListAdapter?.setResults(labOrderLocationsResultList)
                } else {
                    mLabLocationListAdapter?.setResults(labOrderLocationsResultList)
                }
                mLabLocationListAdapter?.notifyDataSetChanged()
            }
        } else {
            rvListLocations?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    private fun setOnEditorActionListener() {
        // The search key hides the keyboard and the no-data message only when two or more
        // characters are typed. The filtering itself comes from the text watcher. The search
        // action is consumed whatever the length.
        etSearch!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if(etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage!!.visibility = View.GONE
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
     * data must be a GetLabOrderLocationsResult; any other type throws ClassCastException here.
     */
    override fun onSelectLocationListener(position: Int, data: Any) {
        mLabOrderLocationResult = data as GetLabOrderLocationsResult
        mLabOrderLocationResult?.isEdited = true
        mLabOrderLocationResult?.let {
            OrdersSingleton.labOrderLocationsResult = it
        }
        // The singleton is set before the event is posted, so receivers can already read the new
        // location from OrdersSingleton.
        EventBus.getDefault().post(MessageEvent(null, "LocationResult", null, null))
        parentFragmentManager.popBackStack();
    }

    private fun showTopBar() {
        // Shows only the title; every toolbar button and side text is hidden.
        showToolBar(R.string.title_select_location)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    companion object {
        /**
         * Sets the fields directly on the new instance instead of passing them as arguments. Only
         * the inner list from the LabOrderLocationsList is kept.
         */
        @JvmStatic
        fun newInstance(
            labOrderLocationsResult: GetLabOrderLocationsResult?, labOrderLocationsResultList: LabOrderLocationsList?, backListener: OnBackListener
        ) =
            LabLocationListFragment().apply {
                onBackListener = backListener
                mLabOrderLocationResult = labOrderLocationsResult
                mLabOrderLocationList = labOrderLocationsResultList?.getLabOrderLocationsList
            }
    }
}
