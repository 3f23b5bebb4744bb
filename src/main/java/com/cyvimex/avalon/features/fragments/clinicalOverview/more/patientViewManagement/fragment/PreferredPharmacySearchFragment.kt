/*
 * Lets the user search pharmacies and add one to a patient's preferred list. Its inputs come
 * through newInstance and are read back from the arguments in onCreate. onViewCreated first
 * requests pharmacies near the stored zip code. The first non-null response becomes the default
 * list, and later responses are shown only while the search box has text. Typed or submitted names
 * of two or more characters start name searches, and clearing the box brings back the default
 * list. Tapping a row that the patient does not already have sends an add request through the
 * activity-scoped PatientProfileViewModel, then pops this screen once that add's result arrives.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.pharmacy.AddPharmacyRequest
import com.cyvimex.avalon.core.models.pharmacy.PatientPharmacyItem
import com.cyvimex.avalon.core.models.pharmacy.Pharmacy
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListRequest
import com.cyvimex.avalon.core.models.pharmacy.PharmacyListResponse
import com.cyvimex.avalon.core.models.pharmacy.PharmacyX
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.adapter.PharmacyListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

/**
 * Passes itself to PharmacyListAdapter as the click listener, so row taps reach onItemClick here.
 */
class PreferredPharmacySearchFragment : BaseFragment(), OnClickListener {
    var rvSearchPharmacy: RecyclerView? = null
    var iBtnCross: ImageButton? = null
    private var etSearch: EditText? = null
    private var mProgressBar: ProgressBar? = null
    var rlNoDataFoundMessage: RelativeLayout? = null
    var pharmacyListAdapter: PharmacyListAdapter? = null
    private var mView: View? = null
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Used only for the first search, in onViewCreated; it stays empty when none was given.
     */
    private var zipcode = ""
    private var patientId = ""
    /**
     * When true, a completed add also sets a fragment result before the back stack is popped.
     */
    private var isFromPullDown = false
    /**
     * Holds the first non-null search response; the text watcher and the clear button show it
     * again without a new request.
     */
    var pharmacyList = PharmacyListResponse()
    /**
     * Set to false by the first non-null response, so the default list is captured once per
     * fragment instance.
     */
    private var isFirstTime = true

    /**
     * Pharmacies the patient already has, used for the duplicate check in onItemClick; Gson writes
     * a null list as JSON null and reads it back as null, which onItemClick handles like an empty
     * list.
     */
    private var pharmacies : ArrayList<PatientPharmacyItem>? = ArrayList()

    override fun layoutId(): Int {
        return R.layout.fragment_search_pharmacy
    }

    companion object {
        private const val KEY_ZIPCODE = "zipcode"
        private const val KEY_PATIENT_ID = "patientId"
        private const val KEY_PHARMACIES = "pharmacies"
        private const val KEY_FROM_PULL_DOWN = "isFromPullDown"

        /**
         * A null zipcode or patientId keeps the empty-string default rather than overwriting it.
         * The values also go into the arguments (the pharmacies as JSON), read back in onCreate
         * when the system recreates the fragment.
         */
        fun newInstance(
            zipcode: String?,
            patientId: String?,
            pharmacies: ArrayList<PatientPharmacyItem>?,
            isFromPullDown: Boolean
        ): PreferredPharmacySearchFragment {
            val mPreferredPharmaciesListFragment = PreferredPharmacySearchFragment()
            if (zipcode != null)
                mPreferredPharmaciesListFragment.zipcode = zipcode
            if (patientId != null)
                mPreferredPharmaciesListFragment.patientId = patientId
            mPreferredPharmaciesListFragment.pharmacies = pharmacies
            mPreferredPharmaciesListFragment.isFromPullDown = isFromPullDown
            mPreferredPharmaciesListFragment.arguments = bundleOf(KEY_ZIPCODE to zipcode, KEY_PATIENT_ID to patientId,
                KEY_PHARMACIES to Gson().toJson(pharmacies), KEY_FROM_PULL_DOWN to isFromPullDown)
            return mPreferredPharmaciesListFragment
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // The bundled values overwrite the fields that newInstance set; a null zipcode or
        // patientId stored in the bundle reads back as null and falls back to "".
        arguments?.let {
            zipcode = it.getString(KEY_ZIPCODE) ?: ""
            patientId = it.getString(KEY_PATIENT_ID) ?: ""
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // PatientPharmacyItem objects rather than maps.
            pharmacies = Gson().fromJson(it.getString(KEY_PHARMACIES), object : TypeToken<ArrayList<PatientPharmacyItem>>() {}.type)
            isFromPullDown = it.getBoolean(KEY_FROM_PULL_DOWN)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_search_pharmacy, container, false)
        // The order matters: initViewModels must run before onViewCreated calls getPharmacyList,
        // which reads mSharedPreference, and registerViews must find rvSearchPharmacy before
        // setRecyclerview attaches the adapter.
        initViewModels()
        registerViews()
        setRecyclerview()
        return mView!!
    }

    override fun onResume() {
        super.onResume()
        // Makes the root view focusable and focuses it each time the screen resumes.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideBottomNavBar()
        showTopBar()

        // The header is hidden only when the host is ClinicalOverviewActivity; other hosts skip
        // this.
        if (activity is ClinicalOverviewActivity)
            getClinicalOverviewActivity().hideHeader()

        // Get Pharmacy List
        getPharmacyList(zipcode, isFromZipCode = true)

        // Registered after the zip-code request is issued, so the first response can arrive before
        // any text is typed.
        addTextChangedListener() // TextWatcher
        setOnEditorActionListener() // search action listener

        searchObserver() // Search Response Observer
        mPatientProfileViewModel.stateLiveData.observe(viewLifecycleOwner, {
            // The progress bar is visible only in the LOADING state; DONE and ERROR hide it, and
            // any other state leaves it hidden by the line above.
            mProgressBar?.visibility =
                if (it == State.LOADING) View.VISIBLE else View.GONE
            when (it) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> mProgressBar?.visibility = View.GONE
                State.ERROR -> mProgressBar?.visibility = View.GONE
                else -> {
                }
            }
        })
        observeServicesError()
    }

    private fun searchObserver() {
        mPatientProfileViewModel.mPharmacyListResults?.observe(viewLifecycleOwner, {
            // Plain let, not ?.let, so the block also runs with null. Example: the first response,
            // with an empty box, is stored and shown, and the flag turns false. A later response
            // while the box reads "ab" is shown; one that arrives after the box is cleared is
            // ignored. A null response while text is present reaches setPharmacyList and shows the
            // no-data message.
            it?.getContentIfNotHandled().let { scheduleListResponse ->
                // Set Default Pharmacy List for First Time
                if ((isFirstTime) && scheduleListResponse != null) {
                    pharmacyList = scheduleListResponse
                    setPharmacyList(pharmacyList)
                    isFirstTime = false
                }
                if (etSearch?.text.toString().isNotEmpty() && !isFirstTime)
                    setPharmacyList(scheduleListResponse)
            }
        })
    }

    private fun addTextChangedListener() {
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty box restores the default list, or the no-data message if that list is
                // empty, without a network call.
                if (s.toString().isEmpty()) {
                    iBtnCross!!.visibility = View.GONE
                    if (pharmacyList.isEmpty()) {
                        rlNoDataFoundMessage?.visibility = View.VISIBLE
                        rvSearchPharmacy?.visibility = View.GONE
                    } else {
                        rlNoDataFoundMessage?.visibility = View.GONE
                        rvSearchPharmacy?.visibility = View.VISIBLE
                        pharmacyListAdapter?.setDataResults(pharmacyList)
                    }
                } else {
                    iBtnCross!!.visibility = View.VISIBLE
                    // Each change that leaves two or more characters posts its own request 300 ms
                    // later, using the text as it stood at that change; one character only shows
                    // the clear button.
                    if (s.toString().length >= 2) {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            getPharmacyList(s.toString(), isFromZipCode = false)
                        }, 300)
                    }
                }
            }
        })
        // setText("") also runs afterTextChanged's empty branch, and clearFocus then moves focus
        // away from the search box.
        iBtnCross!!.setOnClickListener {
            etSearch!!.setText("")
            etSearch!!.clearFocus()
            if (pharmacyList.isEmpty()) {
                rlNoDataFoundMessage?.visibility = View.VISIBLE
                rvSearchPharmacy?.visibility = View.GONE
            } else {
                rlNoDataFoundMessage?.visibility = View.GONE
                rvSearchPharmacy?.visibility = View.VISIBLE
                pharmacyListAdapter?.setDataResults(pharmacyList)
            }
        }
    }

    /**
     * The public var pharmacyList already produces a JVM setter named setPharmacyList with the
     * same erased parameter type; renaming this function on the JVM avoids the clash.
     */
    @JvmName("showPharmacyList")
    private fun setPharmacyList(scheduleListResponse: PharmacyListResponse?) {
        // A null or empty response shows the no-data message; an empty but non-null response still
        // goes to the adapter, so the previous rows are replaced.
        if (scheduleListResponse.isNullOrEmpty()) {
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            rvSearchPharmacy?.visibility = View.GONE
            if (scheduleListResponse != null) {
                pharmacyListAdapter?.setDataResults(scheduleListResponse)
            }
        } else {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvSearchPharmacy?.visibility = View.VISIBLE
            pharmacyListAdapter?.setDataResults(scheduleListResponse)
        }
    }

    private fun observeServicesError() {
        // This observes with the view's lifecycle. Setting DONE afterwards
        // hides the progress bar after a failure.
        mPatientProfileViewModel.getErrorService().observe(viewLifecycleOwner) {
            // Shows the service's message when it has one and a generic message otherwise; any
            // exception here is only printed.
            try {
                it.toString()
                if (it.message != null && it.message!!.isNotEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mPatientProfileViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showTopBar() {
        showToolBar(R.string.pharmacy)
        // The toolbar keeps only the pharmacy title; the back button, both right buttons and both
        // texts are hidden.
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
    }

    private fun registerViews() {
        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = "Search by Pharmacy name"
        rvSearchPharmacy = mView?.findViewById(R.id.rvSearchPharmacy)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
    }

    private fun setRecyclerview() {
        // If the layout has no rvSearchPharmacy, pharmacyListAdapter stays null and every ?. call
        // on it does nothing.
        if (rvSearchPharmacy != null) {
            rvSearchPharmacy?.layoutManager = LinearLayoutManager(rvSearchPharmacy?.context)
            val context1 = requireContext()
            pharmacyListAdapter = PharmacyListAdapter(context1, this)
            rvSearchPharmacy?.adapter = pharmacyListAdapter
        }
    }

    private fun setOnEditorActionListener() {
        etSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // Fewer than two characters consume the search action without a request,
                    // because true is returned either way.
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage!!.visibility = View.GONE
                        getPharmacyList(etSearch?.text.toString(), isFromZipCode = false)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun onItemClick(item: Any?, position: Int) {
        hideKeyboard()
        // Rows from the adapter are cast to Pharmacy before the duplicate check.
        val pharmacyData: Pharmacy = item as Pharmacy
        if (!pharmacies.isNullOrEmpty()) {
            // Counts the saved items whose nested pharmacy id matches the tapped one; any match
            // shows a message instead of sending the add.
            val addedPharmacies = pharmacies?.filter { it.pharmacy?.id == pharmacyData.id }?.size
            if (addedPharmacies!! > 0)
                notify("This pharmacy already exist!")
            else
                addPharmacy(pharmacyData)
        } else
            addPharmacy(pharmacyData)
    }

    private fun addPharmacy(pharmacyData: Pharmacy) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        // The whole base URL is lowercased and cut before the first "/charge", so a base of the
        // form X/charge/Y becomes the lowercased X.
        val pathUrl = baseUrl?.lowercase(Locale.ROOT)?.split("/charge")?.get(0)
        val tokenKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // The shared view model still holds the result of an earlier add, which LiveData hands to
        // a new observer at once; that one is skipped.
        val earlierResult = mPatientProfileViewModel.mAddPharmacyResults?.value
        mPatientProfileViewModel.addPharmacyService(
            pathUrl.toString(), tokenKey.toString(),
            getAddPharmacyRequest(pharmacyData)
        )
        // The observer reacts to this add's result only and then removes itself, so later results
        // posted to the shared view model do not pop this screen again.
        mPatientProfileViewModel.mAddPharmacyResults?.observe(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(value: Any) {
                // The check uses reference identity, so any new result object passes, even one
                // equal to the earlier result.
                if (value === earlierResult) return
                mPatientProfileViewModel.mAddPharmacyResults?.removeObserver(this)
                // Lets a listener registered on the parent fragment manager under "requestKey"
                // receive "PreferredPharmacies" before this screen is popped.
                if (isFromPullDown) {
                    parentFragmentManager.setFragmentResult(
                        "requestKey",
                        bundleOf("bundleKey" to "PreferredPharmacies")
                    )
                }
                parentFragmentManager.popBackStack()
            }
        })
    }

    private fun getAddPharmacyRequest(pharmacyData: Pharmacy): AddPharmacyRequest {
        val addInsuranceRequest = AddPharmacyRequest()
        // Builds a new entry with id 0 and isDefault 0 for the current patientId. Name, phone and
        // address are copied from the tapped pharmacy, and both id and practiceId take the
        // pharmacy's id.
        addInsuranceRequest.id = 0
        addInsuranceRequest.isDefault = 0
        addInsuranceRequest.patientId = patientId
        val pharmacy = PharmacyX()
        pharmacy.id = pharmacyData.id
        pharmacy.name = pharmacyData.name
        pharmacy.phone = pharmacyData.phone
        pharmacy.practiceId = pharmacyData.id
        pharmacy.address = pharmacyData.address
        addInsuranceRequest.pharmacy = pharmacy
        return addInsuranceRequest
    }


    private fun initViewModels() {
        // Scoped to the activity, so the view model and its LiveData are shared with other
        // fragments and outlive this one; that is why the add observer filters out the earlier
        // result.
        mPatientProfileViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(PatientProfileViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    fun getPharmacyList(searchString: String?, isFromZipCode: Boolean) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        // Builds the same base path and token as addPharmacy; here lowercase() uses the default
        // locale rather than Locale.ROOT.
        val pathUrl = baseUrl?.lowercase()?.split("/charge")?.get(0)
        val tokenKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mPatientProfileViewModel.getPharmacyListService(
            pathUrl.toString(), tokenKey.toString(),
            getSearchRequestBody(searchString, isFromZipCode)
        )
    }

    // Search request by zip code or by pharmacy name
    private fun getSearchRequestBody(searchString: String?, isFromZipCode: Boolean): PharmacyListRequest {
        val pharmacyListRequest = PharmacyListRequest()
        // A zip-code search turns both flags on and fills zipCode; a name search leaves both flags
        // false and fills name. Example: getPharmacyList("ab", false) sends name "ab" with both
        // flags false.
        pharmacyListRequest.practicePreferredSearchEnabled = isFromZipCode
        pharmacyListRequest.searchByLocationZipcodeEnabled = isFromZipCode
        if (isFromZipCode)
            pharmacyListRequest.zipCode = searchString
        else
            pharmacyListRequest.name = searchString
        return pharmacyListRequest
    }


    /**
     * The listener interface requires this one-argument overload; here it does nothing.
     */
    override fun onItemClick(item: Any?) {
    }


}
