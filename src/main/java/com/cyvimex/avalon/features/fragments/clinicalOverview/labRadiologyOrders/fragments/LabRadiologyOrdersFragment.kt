/*
 * Shows either lab results or radiology results for the current patient in one list, with the mode
 * picked by the view name read from the fragment arguments in onCreate. onCreateView inflates the
 * layout, injects dependencies and finds the RecyclerView. onViewCreated then gets activity-scoped
 * view models, reads the searched patient from clinicalOverviewActivity, requests that patient's
 * profile, builds the adapter, fills it for the chosen mode and installs a back-key handler. The
 * profile arrives later through a LiveData observer and is stored so that a row click can build an
 * order-result summary. The adapter calls back into this fragment as its item-click listener.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetLabResultDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetResultRadiologyDetailsResult
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ResultRadiologyListDC
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientLabResultsResult
import com.cyvimex.avalon.core.models.clinicalOverview.patientLabResults.GetPatientRadiologyResultResponse
import com.cyvimex.avalon.core.models.labResults.responseModels.GetOrderResultsResult
import com.cyvimex.avalon.core.models.labResults.responseModels.LabResultsDc
import com.cyvimex.avalon.core.models.labResults.responseModels.PatientContact
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientProfileRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.SearchPatientViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.labRadiologyOrders.adapters.ViewLabRadiologyResultsAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel

class LabRadiologyOrdersFragment : BaseFragment(), OnItemClickListener {

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mClinicalOverviewViewModel: ClinicalOverviewViewModel? = null
    private var mView: View? = null
    /**
     * Only "Results" and "Radiology" select a mode in setViewFlow; null or any other text leaves
     * the list with no data.
     */
    private var mViewName: String? = null
    /**
     * Read as a Parcelable from the arguments; only used when the view name is "Results".
     */
    private var mLabResultDetailsResult: GetLabResultDetailsResult? = null
    private var mRadiologyDetailsResult: GetResultRadiologyDetailsResult? = null
    private var mLabRadiologyResultsAdapter: ViewLabRadiologyResultsAdapter? = null
    private var rvLabRadiologyResults: RecyclerView? = null

    private var mSearchPatientViewModel: SearchPatientViewModel? = null
    /**
     * Stays null until the profile observer fires; getSearchResultsResult reads it through safe
     * calls, so before that the patient name becomes the text "null null".
     */
    private var mPatientDetail: GetPatientDetailsByIdResult? = null
    private var mSearchPatientResult: SearchPatientResult_? = null

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private var mPatientProfileRequest: PatientProfileRequest? = null

    /**
     * The argument keys must match the keys used by whoever builds this fragment's arguments
     * Bundle.
     */
    private val VIEW_NAME = "VIEW_NAME"
    private val LAB_RESULT_DETAILS = "LabResultDetailsResult"
    private val RADIOLOGY_RESULT_DETAILS = "RadiologyDetailsResult"
    private val TAG_RESULT_DETAIL_FRAGMENT = "ResultDetailsFragment"
    /**
     * View-type codes handed to the adapter: 1 for lab rows, 2 for radiology rows.
     */
    private var itemViewLabResults = 1
    private var itemViewRadiologyResults = 2

    companion object {
        @JvmStatic
        fun newInstance(
            viewName: String,
            labResultDetailsResult: GetPatientLabResultsResult
        ) {
        }

        @JvmStatic
        fun newInstance(
            viewName: String,
            resultRadiologyDetailsResult: GetPatientRadiologyResultResponse
        ) {
        }

    }

    /**
     * Sets the view model to LOADING and then starts the profile request; the response comes back
     * through mPatientProfileResults, so observePatientProfile must already be registered.
     */
    private fun getPatientProfile(integer: Int?) {
        mPatientProfileViewModel.updateState(State.LOADING)
        mPatientProfileRequest = PatientProfileRequest().also {
            it.loggedInUser = androidApplication.loggedInUser
        }
        // The caller falls back to 0, so a missing patient id is sent as the text "0".
        mPatientProfileRequest?.patientId = integer.toString()
        // Needs mSharedPreference, which initViewModels creates, so this method must run after it.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mPatientProfileViewModel.getPatientProfileService(
            baseUrl.toString(),
            accessToken.toString(),
            mPatientProfileRequest!!
        )
    }

    /**
     * onViewCreated ignores the return value and relies on this call setting mSearchPatientResult
     * before getPatientProfile reads it.
     */
    private fun getSearchPatientProfile(): SearchPatientResult_? {
        mSearchPatientResult = clinicalOverviewActivity.searchPatient
        return mSearchPatientResult
    }

    /**
     * The view models are scoped to the activity, so other fragments of the same activity share
     * their state. The lateinit fields are only set inside this block, so it must run while the
     * fragment is attached.
     */
    private fun initViewModels() {
        activity?.let { activity: FragmentActivity ->
            mClinicalOverviewViewModel =
                ViewModelProvider(activity, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
            mPatientProfileViewModel =
                ViewModelProvider(activity, viewModelFactory).get(PatientProfileViewModel::class.java)
            mSearchPatientViewModel =
                ViewModelProvider(activity, viewModelFactory).get(SearchPatientViewModel::class.java)
            mSharedPreference = SharedPreferencesHelper(requireContext())
            observePatientProfile()
        }
    }

    private fun observePatientProfile() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Because the view model is activity-scoped, a profile loaded earlier is delivered as soon
        // as the observer becomes active.
        mPatientProfileViewModel.mPatientProfileResults?.observe(viewLifecycleOwner) { patientProfile ->
            setPatientData(patientProfile)
        }
    }

    /**
     * The root view must be focusable in touch mode and focused, or it never receives key events.
     */
    private fun onBackPressed() {
        if (mView != null) {
            mView!!.isFocusableInTouchMode = true
            mView!!.requestFocus()
            // Hardware back: publish a fragment result and pop this fragment
            mView!!.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    // The bundle value names this fragment, so the parent's listener for
                    // "requestKey" can tell which screen closed.
                    setFragmentResult("requestKey", bundleOf("bundleKey" to "LabRadiologyOrdersFragment"))
                    parentFragmentManager.popBackStack()
                    true
                } else false
            }
        }
    }

    /**
     * Sets the title and attaches the adapter even when the lab details or their list are null; in
     * that case the list stays empty.
     */
    private fun runLabResultsBL() {
        showTopBar(R.string.title_lab_results_name)
        rvLabRadiologyResults?.adapter = mLabRadiologyResultsAdapter
        mLabResultDetailsResult?.labResultsDc?.let {
            mLabRadiologyResultsAdapter?.setLabDataResults(
                it,
                itemViewLabResults
            )
        }
    }

    /**
     * Mirrors the lab path, but passes the radiology list with view type 2.
     */
    private fun runRadiologyBL() {
        showTopBar(R.string.title_radiology_name)
        rvLabRadiologyResults?.adapter = mLabRadiologyResultsAdapter
        mRadiologyDetailsResult?.resultRadiologyListDC?.let {
            mLabRadiologyResultsAdapter?.setRadiologyDataResults(
                it,
                itemViewRadiologyResults
            )
        }
    }

    /**
     * Must run before setViewFlow, because both run methods attach and fill
     * mLabRadiologyResultsAdapter.
     */
    private fun setLabRadiologyResultsAdapter() {
        mLabRadiologyResultsAdapter = ViewLabRadiologyResultsAdapter(requireContext())
        rvLabRadiologyResults?.visibility = View.VISIBLE
        rvLabRadiologyResults?.apply {
            layoutManager = LinearLayoutManager(context)
            // Turns off nested scrolling, so the list does not take part in nested scrolling with
            // an enclosing scroll container.
            isNestedScrollingEnabled = false
            // Registers this fragment as the adapter's click callback, so row taps reach
            // onItemClick.
            mLabRadiologyResultsAdapter?.registerCallback(this@LabRadiologyOrdersFragment)
        }
    }

    private fun setPatientData(patientProfile: PatientProfile) {
        // The profile must carry getPatientDetailsByIdResult; a null value throws a
        // NullPointerException inside the observer.
        mPatientDetail = patientProfile.getPatientDetailsByIdResult!!
    }

    /**
     * Builds the common patient fields from mPatientDetail first and then adds fields for the row
     * type. Any other type of argument returns only the patient fields.
     */
    private fun getSearchResultsResult(any: Any?): GetOrderResultsResult {
        val mGetOrderResultsResult = GetOrderResultsResult().apply {
            patientName = "${mPatientDetail?.firstName} ${mPatientDetail?.lastName}"
            patientBitmap = mPatientDetail?.patientBitmap
            // patientDOB holds the age worked out by CalculateAge.getAge, turned into text, not
            // the birth date itself.
            patientDOB = CalculateAge.getAge(mPatientDetail?.dob).toString()
            patientGender = mPatientDetail?.genderId
            patientContact = PatientContact().apply {
                email = mPatientDetail?.contact?.email
                fax = mPatientDetail?.contact?.fax
                homePhone = mPatientDetail?.contact?.homePhone
                mobilePhone = mPatientDetail?.contact?.mobilePhone
                officePhExt = mPatientDetail?.contact?.officePhExt
                officePhone = mPatientDetail?.contact?.officePhone
            }
            patientId = mPatientDetail?.patientId
        }
        // Lab rows supply resultDate and the acknowledged, critical and advisory flags, together
        // with statusName.
        if (any is LabResultsDc) {
            mGetOrderResultsResult.apply {
                this.resultsType = getString(R.string.title_lab_results)
                this.laboratoryName = any.laboratoryName
                this.labDate = any.resultDate
                this.orderNo = any.orderNo
                this.isAcknowledged = any.isAcknowledged
                this.isCritical = any.isCritical
                this.statusName = any.statusName
                this.isAdvisory = any.isAdvisory
            }
        } else if (any is ResultRadiologyListDC) {
            mGetOrderResultsResult.apply {
                this.resultsType = getString(R.string.title_radiology)
                this.laboratoryName = any.laboratoryName
                this.labDate = any.radiologyDate
                this.orderNo = any.orderNo
                this.orderStatus = any.status
            }
        }
        return mGetOrderResultsResult
    }

    private fun setViewFlow() {
        // The match is exact and case-sensitive, so "results" selects nothing.
        when (mViewName) {
            "Results" -> runLabResultsBL()
            "Radiology" -> runRadiologyBL()
        }
    }

    /**
     * Hides every toolbar button and text, including the back button, so leaving the screen
     * depends on the hardware back-key handler.
     */
    private fun showTopBar(string: Int) {
        showToolBar(string)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    override fun fragment(): BaseFragment = this

    override fun layoutId() = R.layout.fragment_lab_radiology_orders

    /**
     * The order matters: view models and preferences first, then the searched patient, then the
     * profile request, then the adapter before it is filled, and the key handler last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        getSearchPatientProfile()
        clinicalOverviewActivity.showHeader()
        clinicalOverviewActivity.hideCamera()
        // A null searched patient or patient id falls back to 0.
        getPatientProfile(mSearchPatientResult?.patientId?.toInt() ?: 0)
        setLabRadiologyResultsAdapter()
        setViewFlow()
        onBackPressed()
    }

    /**
     * Inflates the layout here and keeps it in mView for the back-key handler. Injection happens
     * here, so viewModelFactory is ready before onViewCreated uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_lab_radiology_orders, container, false)
        appComponent.inject(this)
        rvLabRadiologyResults = mView?.findViewById(R.id.rvLabRadiologyResults)
        return mView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view name and both detail fields stay null, and the list shows
        // nothing.
        arguments?.let { it ->
            mViewName = it.getString(VIEW_NAME)
            mLabResultDetailsResult = it.getParcelable(LAB_RESULT_DETAILS)
            mRadiologyDetailsResult = it.getParcelable(RADIOLOGY_RESULT_DETAILS)
        }
    }

    /**
     * Dispatches on the row's data type; clicks carrying any other type are ignored.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        when (any) {
            is LabResultsDc -> {
                getSearchResultsResult(any)
            }

            is ResultRadiologyListDC -> {
                getSearchResultsResult(any)
            }
        }
    }
}
