/*
 * Shows a list of provider locations handed in at creation, lets the user narrow it by address
 * through a search box, and hands the chosen location back to the fragment that opened it.
 * newInstance packs the current selection and the list into arguments, onCreate unpacks them,
 * onCreateView binds the views and installs back-key handling, and onViewCreated wires the search
 * listeners and fills the list. Tapping a row or pressing back both post a fragment result under
 * "requestKey" and pop the back stack. With back, the caller gets whatever selection is current,
 * which may be the one passed in or null.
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

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.medication.GetProviderLocationResult
import com.cyvimex.avalon.core.models.medication.ProviderLocationResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.ProviderLocationListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.orders.callbacks.OnLocationSelectionListener

class LocationListFragment : BaseFragment(), OnLocationSelectionListener {
    override fun layoutId(): Int {
        return R.layout.fragment_lab_location_list
    }


    private var param1: String? = null
    private var param2: String? = null
    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"

    /**
     * The full, unfiltered list from the arguments. Filtering never replaces it, so an empty
     * search box can always rebuild the complete list from it.
     */
    private var mLabOrderLocationList: ArrayList<GetProviderLocationResult>? = null
    /**
     * The selection that is sent back. It starts as the value from the arguments and is replaced
     * when a row is tapped; the back key returns it as it stands.
     */
    private var mLabOrderLocationResult: GetProviderLocationResult? = null
    private var mLabLocationListAdapter: ProviderLocationListAdapter? = null
    private var etSearch: EditText? = null
    private var iBtnCross: ImageButton? = null
    private var rvListLocations: RecyclerView? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoDataFound: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mView: View? = null

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    override fun fragment(): BaseFragment {
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mLabOrderLocationResult: GetProviderLocationResult?,
            mLabOrderLocationList: ProviderLocationResult?,
        ): LocationListFragment {
            // The inputs go into the arguments bundle, read into fields in onCreate, so a
            // fragment the system recreates gets them back.
            val fragment = LocationListFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_LOCATION, mLabOrderLocationResult)
                // Only the inner getProviderLocationResult list of the wrapper is stored. A null
                // wrapper leaves the list null, which later shows the no-data message.
                putParcelableArrayList(ARG_LOCATION_LIST, mLabOrderLocationList?.getProviderLocationResult)
            }
            return fragment
        }

        /**
         * These keys must match between newInstance and onCreate.
         */
        private const val ARG_LOCATION = "location"
        private const val ARG_LOCATION_LIST = "locationList"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            mLabOrderLocationResult = it.getParcelable(ARG_LOCATION)
            mLabOrderLocationList = it.getParcelableArrayList(ARG_LOCATION_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_lab_location_list, container, false)

        getAppComponent().inject(this)
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.setHint(getString(R.string.title_search))
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        rvListLocations = mView?.findViewById(R.id.rvListLocation)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvNoDataFound = mView?.findViewById(R.id.tvNoDataFound)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        showTopBar()
        // Despite its name, this only installs key listeners on the root view and search box; it
        // does not navigate.
        onBackPressed()

        return mView
    }

    private fun showTopBar() {
        showToolBar(R.string.title_select_location)
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the toolbar setup each time the fragment returns to the foreground, not only
        // when the view is first created.
        showTopBar()
    }

    /**
     * Called by the adapter when a row is picked. The cast throws ClassCastException if the
     * adapter passes any other type. The bundle keys and "requestKey" must match what the
     * listening fragment reads.
     */
    override fun onSelectLocationListener(position: Int, obj: Any) {
        mLabOrderLocationResult = obj as GetProviderLocationResult
        val result = Bundle().apply {
            putString("bundleKey", "LocationResult")
            putParcelable("LocationResult", mLabOrderLocationResult)
        }
        setFragmentResult("requestKey", result)
        parentFragmentManager.popBackStack()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnEditorActionListener()
        addTextChangedListener()
        // This adapter is replaced by a new one inside setLocationAdapter whenever the list is
        // non-empty.
        mLabLocationListAdapter = ProviderLocationListAdapter(requireContext())

        setLocationAdapter(mLabOrderLocationList)
    }

    /**
     * Each call builds a fresh adapter and reattaches it, so listener registration and layout
     * manager setup are repeated every time the full list is restored.
     */
    fun setLocationAdapter(resultList: ArrayList<GetProviderLocationResult>?) {
        if (resultList != null && resultList.isNotEmpty()) {
            rlNoDataFoundMessage?.setVisibility(View.GONE)
            rvListLocations?.setVisibility(View.VISIBLE)

            mLabLocationListAdapter = ProviderLocationListAdapter(requireContext())
            rvListLocations?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = mLabLocationListAdapter
                mLabLocationListAdapter?.onSpecimenSelectListener(this@LocationListFragment)

                // Selection is matched by address1 alone, and the isSelected flags are written
                // onto the shared list items. Two locations sharing "12 Main St" are both marked.
                // If the selection's address1 is null, every location with a null address1 is
                // marked, since null == null is true in Kotlin. With no selection, the flags are
                // left as they arrived.
                if (mLabOrderLocationResult != null) {
                    for (i in resultList.indices) {
                        resultList[i].isSelected = (
                            mLabOrderLocationResult?.addressInfo?.address1
                                    == resultList[i].addressInfo?.address1
                        )
                    }
                    mLabLocationListAdapter?.setResults(resultList)
                } else {
                    mLabLocationListAdapter?.setResults(resultList)
                }

                mLabLocationListAdapter?.notifyDataSetChanged()
            }
        } else {
            // A null or empty list shows the no-data message instead of the list.
            rvListLocations?.setVisibility(View.GONE)
            rlNoDataFoundMessage?.setVisibility(View.VISIBLE)
        }
    }

    private fun setOnEditorActionListener() {
        // The search key only hides the keyboard and the message once at least two characters are
        // typed; the filtering itself comes from the text watcher. Returning true consumes the
        // search action.
        etSearch!!.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    val strText = etSearch?.text
                    if (strText!!.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage!!.setVisibility(View.GONE)
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Clearing the text restores the full list with selection marks.
                if (s.toString().isEmpty()) {
                    iBtnCross?.setVisibility(View.GONE)
                    setLocationAdapter(mLabOrderLocationList)
                    mLabLocationListAdapter?.notifyDataSetChanged()
                } else {
                    iBtnCross?.setVisibility(View.VISIBLE)
                }
                // Each edit of two or more characters posts its own delayed filter, and earlier
                // posts are not cancelled. Because s is the live Editable, every pending run reads
                // the text as it is when it fires. A one-character query leaves whatever list was
                // last shown.
                if (s.toString().length >= 2) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        filterLocations(s)
                    }, 300) // 300ms delay
                }
            }
        })

        iBtnCross?.setOnClickListener({ view: View -> onClearButtonClick(view) })
    }

    private fun onClearButtonClick(view: View) {
        // Setting empty text fires afterTextChanged, which also rebuilds the full list before the
        // rebuild below.
        etSearch?.setText("")
        etSearch?.clearFocus()
        val labOrderLocationList: ArrayList<GetProviderLocationResult>? = mLabOrderLocationList
        if (labOrderLocationList != null && labOrderLocationList.isNotEmpty()) {
            setLocationAdapter(mLabOrderLocationList)
            mLabLocationListAdapter?.notifyDataSetChanged()
        }
    }

    private fun filterLocations(s: Editable) {
        // Matching is a case-insensitive substring test on address1. For example, "main" matches
        // "12 Main St", and locations without address1 never match.
        val filteredList = mLabOrderLocationList.orEmpty().filter { result ->
            result.addressInfo?.address1?.contains(
                s.toString(), ignoreCase = true
            ) ?: false
        }
        if (filteredList.isNotEmpty()) {
            rvListLocations?.visibility = View.VISIBLE
            rlNoDataFoundMessage?.visibility = View.GONE
            // A filtered copy is given to the adapter; mLabOrderLocationList itself is left
            // unchanged.
            mLabLocationListAdapter?.setResults(ArrayList(filteredList))
        } else {
            rvListLocations?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
        }
    }

    private fun onBackPressed() {
        // The root view must be focusable and hold focus to receive key events in its
        // OnKeyListener.
        mView?.setFocusableInTouchMode(true)
        mView?.requestFocus()
        mView?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
                // The result is sent on back even if nothing new was picked, so the caller may get
                // the original selection or null.
                val result = Bundle().apply {
                    putString("bundleKey", "LocationResult")
                    putParcelable("LocationResult", mLabOrderLocationResult)
                }
                setFragmentResult("requestKey", result)
                parentFragmentManager.popBackStack()
                return@setOnKeyListener true
            }
            false
        }
        // While the search box holds focus, it gets the back key instead of the root view. Here
        // back only re-runs this setup, moving focus to the root. A later back press then reaches
        // the root listener, which posts the result and pops the back stack.
        etSearch?.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
                onBackPressed()
                return@setOnKeyListener true
            }
            false
        }
    }
}
