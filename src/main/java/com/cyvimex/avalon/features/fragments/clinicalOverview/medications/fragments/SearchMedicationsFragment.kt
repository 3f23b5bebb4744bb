/*
 * Lets the user pick a medication, either from a default list loaded when the screen opens or from
 * a server search driven by the text box; in refill mode it shows a single prescribed-medication
 * card instead of the list. onCreateView binds the views, and onViewCreated gets the
 * activity-scoped MedicationViewModel, builds the adapter, wires the listeners and observers, and
 * starts the first request. Responses arrive as Event-wrapped LiveData, are filtered to entries
 * with a positive dDID, and are pushed into the adapter. The default list is kept in
 * searchPatientResult so it can be restored when the search text is cleared. Typing is debounced
 * through handler and runnable, and tapping a row or the refill card fills the shared medication
 * request and opens MedicationsDetailFragment.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.Pager
import com.cyvimex.avalon.core.models.appointments.requestmodels.SearchPatientBody
import com.cyvimex.avalon.core.models.medication.GetMedicationHotResult
import com.cyvimex.avalon.core.models.medication.MedicationHotListResponse
import com.cyvimex.avalon.core.models.medication.MedicationSearchResponse
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.medication.request.NewDrugData
import com.cyvimex.avalon.core.models.medication.request.PCurrentDDID
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.adapter.MedicationResultAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.viewmodel.MedicationViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Implements OnItemClickListener so that row taps from MedicationResultAdapter reach onItemClick;
 * every view reference is a nullable field filled in onCreateView.
 */
class SearchMedicationsFragment : BaseFragment(), OnItemClickListener {

    private var mView: View? = null
    private var etSearch: EditText? = null
    private var iBtnCross: ImageButton? = null
    private var tvTabletDetails: TextView? = null
    private var tvNoPatient: TextView? = null
    private var tvTabletName: TextView? = null
    private var tvTabletDays: TextView? = null
    private var tvTabletDirections: TextView? = null
    private var tvTabletQty: TextView? = null
    private var tvTabletRefills: TextView? = null
    private var tvTabletQtyTitle: TextView? = null
    private var tvTabletDaysTitle: TextView? = null
    private var tvTabletRefillsTitle: TextView? = null
    private var rvSearchMedication: RecyclerView? = null
    private var mProgressBar: ProgressBar? = null
    private lateinit var mMedicationViewModel: MedicationViewModel
    private var mMedicationAdapter: MedicationResultAdapter? = null
    private var handler: Handler? = null
    private var medication: MedicationInteractionRequest? = null
    /**
     * Debounced search task; it reads the text when it runs rather than when it was posted, so
     * only the latest text is searched. With fewer than 2 characters it does nothing: "a" sends no
     * request, "as" does.
     */
    private var runnable: Runnable = Runnable {
        if (etSearch?.text.toString().length >= 2) {
            getMedicationSearchList(etSearch?.text.toString())
        }
    }
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var mainLayout: LinearLayout? = null
    private var mainLayoutMedicationRows: LinearLayout? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var tvDx: TextView? = null
    private var ivDelete: ImageView? = null
    private var tvDxTitle: TextView? = null
    private var viewSeprator: View? = null
    private var viewSeparator1: View? = null
    private var viewSeparator2: View? = null
    private var tvEffectiveDate: TextView? = null
    private var tvSubstitute: TextView? = null
    private var tvPharmacy: TextView? = null
    private var tvEffectiveDateTitle: TextView? = null
    private var tvPharmTitle: TextView? = null
    /**
     * Copy of the last default (hot) list response; search results never overwrite it, so clearing
     * the search box can restore it without a new request.
     */
    private var searchPatientResult = arrayListOf<GetMedicationHotResult>()
    private var patientDetails: GetPatientDetailsByIdResult? = null
    /**
     * Both flags are only passed through unchanged to MedicationsDetailFragment.
     */
    private var isFromPrescribeFlow = false
    private var isFromPrescriptionPad = false

    /**
     * A non-null value puts the screen in refill mode (card shown, default list not requested); it
     * is also forwarded to the detail screen.
     */
    private var itemData: GetRefillRequestByTypeResult? = null



    /**
     * Values are stored in fields, not in arguments, and carried across recreation in the saved
     * state. A non-null itemData switches the screen to refill mode.
     */
    companion object {
        private const val KEY_MEDICATION = "medication"
        private const val KEY_IS_FROM_PRESCRIBE_FLOW = "isFromPrescribeFlow"
        private const val KEY_IS_FROM_PRESCRIPTION_PAD = "isFromPrescriptionPad"
        private const val KEY_ITEM_DATA = "itemData"

        @JvmStatic
        fun newInstance(item: MedicationInteractionRequest,
                        isFromPrescribeFlow: Boolean, isFromPrescriptionPad: Boolean,
                        itemData: GetRefillRequestByTypeResult?): SearchMedicationsFragment {
            val mSearchMedicationsFragment = SearchMedicationsFragment()

            mSearchMedicationsFragment.medication = item
            mSearchMedicationsFragment.isFromPrescribeFlow = isFromPrescribeFlow
            mSearchMedicationsFragment.isFromPrescriptionPad = isFromPrescriptionPad
            mSearchMedicationsFragment.itemData = itemData

            return mSearchMedicationsFragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_medication
    }

    override fun fragment(): SearchMedicationsFragment {
        return this
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on recreation; on first creation the bundle is null and the values set by
        // newInstance stand.
        savedInstanceState?.let {
            medication = it.getParcelable(KEY_MEDICATION)
            isFromPrescribeFlow = it.getBoolean(KEY_IS_FROM_PRESCRIBE_FLOW)
            isFromPrescriptionPad = it.getBoolean(KEY_IS_FROM_PRESCRIPTION_PAD)
            itemData = it.getParcelable(KEY_ITEM_DATA)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_MEDICATION, medication)
        outState.putBoolean(KEY_IS_FROM_PRESCRIBE_FLOW, isFromPrescribeFlow)
        outState.putBoolean(KEY_IS_FROM_PRESCRIPTION_PAD, isFromPrescriptionPad)
        outState.putParcelable(KEY_ITEM_DATA, itemData)
    }

    override fun onDestroy() {
        if(handler !=null) {
            // Drops any queued search so the runnable cannot read etSearch or start a request once
            // the fragment is gone.
            handler!!.removeCallbacks(
                runnable
            )
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        if(handler !=null) {
            // Same removal at view teardown, because the runnable works with views that belong to
            // this view instance.
            handler!!.removeCallbacks(
                runnable
            )
        }
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run before onViewCreated, which uses viewModelFactory and
        // androidApplication.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_search_medication, container, false)

        etSearch = mView?.findViewById(R.id.etSearch)
        etSearch?.hint = getString(R.string.select_medication_search)
        iBtnCross = mView?.findViewById(R.id.iBtnCross)

        tvNoPatient = mView?.findViewById(R.id.tvNoPatient)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        rvSearchMedication = mView?.findViewById(R.id.rvSearchMedication)

        mainLayoutMedicationRows = mView?.findViewById(R.id.mainLayoutMedicationRows)


        // Binds the refill card views and hides the rows this screen does not use, then sets the
        // toolbar title.
        setExplicitLayoutData()
        setTopBar()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the same ViewModel instance and its LiveData are shared with
        // other fragments of that activity.
        mMedicationViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MedicationViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // Read before setMedicationAdapter, which needs the patient id, gender id and date of
        // birth from it.
        patientDetails = this.generalFragmentActivity.currentPatient?.getPatientDetailsByIdResult
        // Created before the text watcher is attached, because the watcher posts the debounced
        // runnable through it.
        handler = Handler()
        setMedicationAdapter()
        setOnEditorActionListener()
        addTextChangedListener()
        observeServicesError()

        // In refill mode no default list is requested; the observers are still attached, so a
        // search typed there still fills the list.
        if (itemData == null)
            getMedicationList()
        patientMedicationList()
        setProgressBar()
        setFragmentListener()

        // Runs last so its visibility choice for the card and the list wins over earlier setup.
        checkRefillLayout()
    }

    private fun checkRefillLayout() {
        if (itemData != null) {
            mainLayout?.visibility = View.VISIBLE
            rvSearchMedication?.visibility = View.GONE
            setRefillLayout()
        } else {
            mainLayout?.visibility = View.GONE
            rvSearchMedication?.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the refill card from receivedMedicationInfo, hiding each row whose value is missing.
     */
    private fun setRefillLayout() {
        val prescribedMed = itemData?.receivedMedicationInfo
        tvTabletName?.text = prescribedMed?.name
        if (prescribedMed?.sigInfo?.sigText.isNullOrEmpty()){
            tvTabletDirections?.visibility = View.GONE
        }else{
            tvTabletDirections?.text = prescribedMed?.sigInfo?.sigText
        }

        // A null days value gives a null string and hides the row; any number, including 0, is
        // shown, e.g. days 30 shows "30".
        if (!prescribedMed?.days?.toString().isNullOrEmpty()) {
            tvTabletDays?.text = prescribedMed?.days.toString()
        } else {
            tvTabletDays?.visibility = View.GONE
        }
        // Quantity is nDispense followed by vDispense, e.g. 30 and a unit text give "30 <unit>";
        // without a unit only the number is shown, and a null nDispense hides the row.
        if (!prescribedMed?.sigInfo?.nDispense?.toString().isNullOrEmpty()) {
            if (!prescribedMed?.sigInfo?.vDispense?.toString().isNullOrEmpty()) {
                tvTabletQty?.text = "${prescribedMed?.sigInfo?.nDispense} ${prescribedMed?.sigInfo?.vDispense}"
            } else {
                tvTabletQty?.text = prescribedMed?.sigInfo?.nDispense.toString()
            }
        } else {
            tvTabletQty?.visibility = View.GONE
        }
        tvTabletRefills?.text = itemData?.approvedCount.toString()

        // Only an explicit false gives "Substitutions Allowed"; true, or a null flag or
        // medication, gives "Not Allowed".
        if (prescribedMed?.isDAW == false) {
            tvSubstitute?.text = "Substitutions Allowed"
        } else {
            tvSubstitute?.text = "Substitutions Not Allowed"
        }

        // toString of null yields "null", so that comparison catches a null value; null or empty
        // instructions hide both the value and its title.
        if (prescribedMed?.pharmacyInstructions.toString().isNotEmpty() && prescribedMed?.pharmacyInstructions.toString() != "null") {
            tvPharmacy?.text = prescribedMed?.pharmacyInstructions.toString()
        } else {
            tvPharmacy?.visibility = View.GONE
            tvPharmTitle?.visibility = View.GONE
        }

        // The start date is formatted as "d MMM, yyyy" and parsed back, which drops the time of
        // day. A start date of today therefore becomes midnight, is not after now, and hides the
        // row; only dates from tomorrow onwards are shown.
        if (prescribedMed?.startDate != null) {
            val dateOnly = CalenderUtil.parseFromDotNetToDate(prescribedMed?.startDate, "d MMM, yyyy")
            val prescribedDate = SimpleDateFormat("d MMM, yyyy").parse(dateOnly)
            if (prescribedDate.after(Date())) {
                tvEffectiveDateTitle?.visibility = View.VISIBLE
                tvEffectiveDate?.visibility = View.VISIBLE
                tvEffectiveDate?.text = CalenderUtil.parseFromDotNetToDate(itemData?.receivedMedicationInfo?.startDate, "d MMM, yyyy")
            } else {
                tvEffectiveDateTitle?.visibility = View.GONE
                tvEffectiveDate?.visibility = View.GONE
            }
        } else {
            tvEffectiveDateTitle?.visibility = View.GONE
            tvEffectiveDate?.visibility = View.GONE
        }

        // Tapping the card fills the shared request with the refill drug's ddid and opens the
        // detail screen in refill mode with the refill request attached.
        mainLayout?.setOnClickListener {
            medication?.newDrugData = (getNewDrugData(itemData?.receivedMedicationInfo?.ddid))
            medication?.pCurrentDDID = (PCurrentDDID(itemData?.receivedMedicationInfo?.ddid))
            addFragmentUtil(MedicationsDetailFragment.newInstance(medication, isFromPrescribeFlow, itemData?.receivedMedicationInfo, isFromPrescriptionPad, false, true, itemData))
        }
    }

    /**
     * Builds a one-element list holding only the given ddid; a null ddid still yields one entry
     * with a null dDID.
     */
    private fun getNewDrugData(ddid: Int?): ArrayList<NewDrugData> {
        val newDrug = ArrayList<NewDrugData>()
        val mNewDrugData = NewDrugData()
        mNewDrugData.dDID = ddid

        newDrug.add(mNewDrugData)
        return newDrug
    }

    private fun setFragmentListener() {
        // Only a result whose "bundleKey" equals "MedicationsDetailFragment" is acted on, by
        // restoring this screen's toolbar; any other value is ignored.
        setFragmentResultListener("key") { _, bundle ->
            val result = bundle.getString("bundleKey")
            when (result) {
                "MedicationsDetailFragment" -> {
                    setTopBar()
                }
            }
        }
    }

    private fun setExplicitLayoutData() {
        tvDx = mView?.findViewById(R.id.tvDx)
        ivDelete = mView?.findViewById(R.id.ivDelete)
        tvDxTitle = mView?.findViewById(R.id.tvDxTitle)
        tvPharmacy = mView?.findViewById(R.id.tvPharmacy)
        tvEffectiveDateTitle = mView?.findViewById(R.id.tvEffectiveDateTitle)
        tvEffectiveDate = mView?.findViewById(R.id.tvEffectiveDate)
        tvTabletQty = mView?.findViewById(R.id.tvTabletQty)
        mainLayout = mView?.findViewById(R.id.llMainLayout)
        tvTabletName = mView?.findViewById(R.id.tvTabletName)
        viewSeprator = mView?.findViewById(R.id.viewSeprator)
        tvTabletDays = mView?.findViewById(R.id.tvTabletDays)
        tvSubstitute = mView?.findViewById(R.id.tvSubstitute)
        tvPharmTitle = mView?.findViewById(R.id.tvPharmTitle)
        viewSeparator1 = mView?.findViewById(R.id.viewSeparator1)
        viewSeparator2 = mView?.findViewById(R.id.viewSeparator2)

        tvTabletDetails = mView?.findViewById(R.id.tvTabletDetails)
        tvTabletRefills = mView?.findViewById(R.id.tvTabletRefills)
        tvTabletQtyTitle = mView?.findViewById(R.id.tvTabletQtyTitle)
        tvTabletDaysTitle = mView?.findViewById(R.id.tvTabletDaysTitle)
        tvTabletDirections = mView?.findViewById(R.id.tvTabletDirections)
        tvTabletRefillsTitle = mView?.findViewById(R.id.tvTabletRefillsTitle)
        setVisibility()
    }

    /**
     * Hides the diagnosis row, its separator and the details text, which the refill card here does
     * not use.
     */
    private fun setVisibility() {
        tvDx?.visibility = View.GONE
        ivDelete?.visibility = View.GONE
        tvDxTitle?.visibility = View.GONE
        viewSeprator?.visibility = View.GONE

        tvTabletDetails?.visibility = View.GONE
    }

    private fun setMedicationAdapter() {
        val activity = requireActivity()
        val patientId = patientDetails?.patientId
        val loggedInUser = androidApplication.loggedInUser
        rvSearchMedication?.layoutManager = LinearLayoutManager(requireContext())
        rvSearchMedication?.setHasFixedSize(true)
        // Maps genderId 1, 2 and 3 to "M", "F" and "O"; any other id, or null, falls back to "M".
        val gender = when (patientDetails?.genderId) {
            1 -> {
                "M"
            }
            2 -> {
                "F"
            }
            3 -> {
                "O"
            }
            else -> {
                "M"
            }
        }
        // Without a patient id no adapter is created
        mMedicationAdapter = patientId?.let {
            // The patient id is passed as an Int, and the date of birth is converted to "M/d/yyyy
            // h:mm a" text before it reaches the adapter.
            MedicationResultAdapter(activity, this, mSharedPreference, mMedicationViewModel,
                loggedInUser, it.toInt(), requireActivity(),
                CalenderUtil.parseFromDotNetToDate(patientDetails?.dob, "M/d/yyyy h:mm a"),
                gender
            )
        }
        rvSearchMedication?.adapter = mMedicationAdapter
    }

    //region ---------------------- LiveData Methods ----------------------

    private fun getMedicationList() {
        // Default list request: no search text and null page number and page size.
        val searchPatientBody = prepareSearchPatientBody(null, null, null)
        mMedicationViewModel.getMedicationList(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            searchPatientBody
        )
    }

    private fun getMedicationSearchList(medicationSearchText: String?) {
        // Search request: the first page with 50 results, both passed as strings.
        val searchPatientBody = prepareSearchPatientBody(medicationSearchText, "1", "50")
        mMedicationViewModel.getMedicationSearchList(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            searchPatientBody
        )
    }

    //endregion

    override fun onItemClick(position: Int, view: View, any: Any) {
        val data = any as GetCurrentMedicationResult

        // The shared request object is changed in place, and the same instance is handed to the
        // detail screen.
        medication?.newDrugData = (getNewDrugData(data.ddid))
        medication?.pCurrentDDID = (PCurrentDDID(data.ddid))


        // The refill flag is itemData != null, so a search result picked in refill mode still
        // carries the refill request along.
        addFragmentUtil(MedicationsDetailFragment.newInstance(medication, isFromPrescribeFlow, data, isFromPrescriptionPad,false, itemData != null, itemData))
    }

    private fun patientMedicationList() {
        mMedicationViewModel.mMedicationList?.observe(viewLifecycleOwner) { event ->
            run {
                // Only a non-null value from contentIfNotHandled is applied, so an Event that has
                // already handed out its content is not applied again.
                val contentIfNotHandled = event.contentIfNotHandled
                val response = contentIfNotHandled
                if (response != null) {
                    // The copy is saved before display because this is what the clear button and
                    // empty text restore later.
                    searchPatientResult = ArrayList(response.getMedicationHotListResult)
                    setMedicationResultsAdapter(response.getMedicationHotListResult)
                }
            }
        }
        mMedicationViewModel.mMedicationSearchList?.observe(viewLifecycleOwner) { event: Event<MedicationSearchResponse> ->
            run {
                val contentIfNotHandled = event.contentIfNotHandled
                val response = contentIfNotHandled
                if (response != null) {
                    // Search results are shown but not stored, so clearing the box goes back to
                    // the default list.
                    setMedicationResultsAdapter(response.getMedicationMasterListResult)
                }
            }
        }
    }

    private fun setMedicationResultsAdapter(medicationResult: ArrayList<GetMedicationHotResult>?) {
        // Keeps only entries with a positive dDID, e.g. dDIDs [0, null, 1234] leave only 1234. A
        // null or fully filtered list shows the no-data message.
        val filteredResult = medicationResult?.filterTo(arrayListOf()) {
            val ddid = it.dDID
            ddid != null && ddid > 0
        }
        if (filteredResult != null && filteredResult.isNotEmpty()) {
            rlNoDataFoundMessage?.visibility = View.GONE
            rvSearchMedication?.visibility = View.VISIBLE
            mMedicationAdapter?.setData(filteredResult)
        } else {
            rvSearchMedication?.visibility = View.GONE
            rlNoDataFoundMessage?.visibility = View.VISIBLE
            tvNoPatient?.text = "No Medications Found"
        }
        // Any result, even an empty one, hides the refill card so the list or message takes its
        // place.
        mainLayout?.visibility = View.GONE
    }

    //region ---------------------- Event Trigger ----------------------

    private fun setOnEditorActionListener() {
        etSearch?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    if (etSearch!!.text.length >= 2) {
                        hideKeyboard()
                        rlNoDataFoundMessage?.visibility = View.GONE
                        getMedicationSearchList(etSearch?.text.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@OnEditorActionListener true
            }
            false
        })
    }

    private fun addTextChangedListener() {
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Empty text hides the clear button and restores the default list, or the card in
            // refill mode. From 2 characters on, each change resets a 500 ms timer, so quick
            // typing of "asp" sends one request 500 ms after the last key.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isEmpty()) {
                    iBtnCross?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.GONE
                    if (itemData == null)
                         setMedicationResultsAdapter(ArrayList(searchPatientResult))
                    else {
                        rlNoDataFoundMessage?.visibility = View.GONE
                        rvSearchMedication?.visibility = View.GONE
                        mainLayout?.visibility = View.VISIBLE
                    }
                } else {
                    iBtnCross?.visibility = View.VISIBLE
                }
                if (editable.toString().length >= 2) {
                    if (editable.toString().length >= 2) {
                        handler?.removeCallbacks(runnable)
                        handler?.postDelayed(runnable, 500)
                    }
                }
            }
        })

        // setText("") also fires afterTextChanged with empty text; the pending search is cancelled
        // before the list or card is restored.
        iBtnCross?.setOnClickListener { _: View? ->
            etSearch?.setText("")
            etSearch?.clearFocus()
            rlNoDataFoundMessage?.visibility = View.GONE
            handler?.removeCallbacks(runnable)
            if (itemData == null)
                setMedicationResultsAdapter(ArrayList(searchPatientResult))
            else {
                rvSearchMedication?.visibility = View.GONE
                mainLayout?.visibility = View.VISIBLE
            }
        }
    }

    //endregion

    //region ---------------------- Others ----------------------

    private fun setTopBar() {
        // Also called again when the detail fragment reports back, so the title and hidden buttons
        // come back.
        showToolBar(R.string.title_select_medication)
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideBackButton()
        toolBar.hideBackButton()
        toolBar.hideRightText()
    }

    private fun setProgressBar() {
        // The progress bar follows the shared ViewModel state: visible only while LOADING, hidden
        // on DONE or ERROR.
        mMedicationViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }
            }
        }
    }

    private fun observeServicesError() {
        // Shows the error message, or a generic text when it is null or empty, then sets the state
        // to DONE so the progress bar hides.
        mMedicationViewModel.errorService.observe(viewLifecycleOwner) { throwable ->
            try {
                throwable.toString()
                if (!throwable.message.isNullOrEmpty()) {
                    notify(throwable.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                mMedicationViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the request body for both list calls; a null search text or null paging values leave
     * those fields unset.
     */
    private fun prepareSearchPatientBody(searchText: String?, pageNumber: String?, pageSize: String?): SearchPatientBody {
        val searchPatientBody = SearchPatientBody()
        val pagerData = Pager()
        pagerData.pageNumber = pageNumber
        pagerData.pageSize = pageSize
        searchPatientBody.loggedInUser = androidApplication.loggedInUser
        searchPatientBody.pagerData = pagerData
        searchPatientBody.searchString = searchText
        return searchPatientBody
    }

    //endregion

}
