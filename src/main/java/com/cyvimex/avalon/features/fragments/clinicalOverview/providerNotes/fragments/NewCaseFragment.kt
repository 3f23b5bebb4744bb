/*
 * Builds the form for opening a new patient case (name, open date, provider, case type and
 * delivery statement), sends it to the server, and then routes to the next step of the provider
 * note flow. In onViewCreated it fires three requests through ProviderNotesViewModel (provider
 * list, deliver statements, existing cases) and subscribes to their LiveData. Each result fills a
 * dropdown or spinner and stops its shimmer. The save button runs addPatientCase, whose result
 * stores the new case in ProviderNoteSingleton. The first still-missing piece of that singleton
 * decides which fragment replaces this one. Base URL and access token are read from shared
 * preferences before each request, so initViewModels must run before any request.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.CaseEntity
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.CaseEntityX
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetAllDeliverStatementResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetAllDeliverStatementResultX
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderListResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetERXProviderResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResult
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.GetProviderCasesResultX
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.LoggedInUserWithPatientID
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NotesInputParam
import com.cyvimex.avalon.core.models.clinicalOverview.providerNotes.NotesInputParamX
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.viewModels.ProviderNotesViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class NewCaseFragment : BaseFragment() {
    override fun fragment(): BaseFragment = this
    override fun layoutId(): Int {
        return R.layout.fragment_new_case
    }

    // TODO: Rename and change types of parameters

    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Set only by newInstance, not restored from arguments, so a fragment recreated by the system
     * has it null.
     */
    private var mProviderNoteAppointmentsResult: ProviderNoteAppointmentsResult? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mERXProviderList: GetERXProviderListResult
    private lateinit var mDeliverStatement: GetAllDeliverStatementResult
    private lateinit var mProviderCasesResult: GetProviderCasesResult
    private lateinit var mNewCaseViewModel: ProviderNotesViewModel

    private var clRootLayout: ConstraintLayout? = null
    private var tvCaseNameTitle: TextView? = null
    private var etCaseName: EditText? = null
    private var tvOpenDateLabel: TextView? = null
    private var tvOpenDate: TextView? = null
    private var tvProviderTitle: TextView? = null
    private var etProviderName: AutoCompleteTextView? = null
    private var clSaveAllergy: ConstraintLayout? = null
    private var btnSaveNewCase: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    private var shimmerViewCaseType: ShimmerRecyclerView? = null
    private var shimmerViewDeliverStatement: ShimmerRecyclerView? = null
    private lateinit var mView: View
    /**
     * Formatted name picked from the provider dropdown; typing alone never sets it. The save
     * button does nothing useful until it is non-null.
     */
    private var mSelectedProvider: String? = null
    /**
     * Epoch milliseconds of the picked open date as a string, or null when the date was never
     * changed; getCaseEntity then uses the current time instead.
     */
    private var mSelectedTime: String? = null
    private var spType: Spinner? = null
    /**
     * Written by getCaseType as a side effect; mCaseType keeps the last mapped server code between
     * calls.
     */
    private var mCaseName: String? = null
    private var mCaseType: String? = null
    private var spStatement: Spinner? = null
    /**
     * Deliver statements backing the statement spinner, with the "Patient" entry at index 0, so
     * getMemberId can map the selected label back to a member id.
     */
    private var mFilterDeliverList: ArrayList<GetAllDeliverStatementResultX> = arrayListOf()

    companion object {
        @JvmStatic
        fun newInstance(
            providerAppointmentsResult: ProviderNoteAppointmentsResult?,
            param2: String
        ) =
            NewCaseFragment().apply {
                mProviderNoteAppointmentsResult = providerAppointmentsResult
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Bottom bar is hidden on every host, but the header only when hosted by
     * ClinicalOverviewActivity.
     */
    private fun hideHeader() {
        hideBottomNavBar()
        if (activity is ClinicalOverviewActivity) {
            clinicalOverviewActivity.hideHeader()
        }
    }

    private fun showTopBar() {
        showToolBar(R.string.title_new_case)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Must run before any get...Service call, since those read mSharedPreference and
     * mNewCaseViewModel, both lateinit.
     */
    private fun initViewModels() {
        mNewCaseViewModel =
            ViewModelProvider(this, viewModelFactory)[ProviderNotesViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection has to come first because initViewModels later uses the injected
        // viewModelFactory.
        appComponent.inject(this)
        mView = inflater.inflate(R.layout.fragment_new_case, container, false)
        registerViews()
        showTopBar()
        onBackPressed()
        return mView
    }

    /**
     * Rechecks the button on return because text may have been restored while the fragment was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        hideHeader()
        enableDisableButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests are sent before the observers are attached; LiveData hands an already-set value
        // to a new active observer, so a fast response is still delivered.
        setCaseButtonText()
        initViewModels()
        getERXProviderLists()
        getAllDeliverStatement()
        getProviderCases()
        observeERXProviderLis()
        observeProviderCasesResult()
        observeAddPatientCaseResult()
        observeServicesError()
        observeLoaderState()

        tvOpenDate?.setOnClickListener {
            showDatePicker()
        }
        // Opening the dropdown on focus and on click lets the user see providers without typing
        // the one character the threshold needs.
        etProviderName?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, b: Boolean ->
                if (b) {
                    etProviderName?.showDropDown()
                }
            }
        etProviderName?.setOnClickListener {
            etProviderName?.showDropDown()
        }

        etProviderName?.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
                mSelectedProvider = adapterView?.getItemAtPosition(i).toString()
                etProviderName?.error = null
            }
        // The watcher lives only while the field is focused, so text set programmatically while
        // unfocused does not re-evaluate the button.
        etCaseName?.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    etCaseName?.addTextChangedListener(etCaseNameTextWatcher)
                } else {
                    etCaseName?.removeTextChangedListener(etCaseNameTextWatcher)
                }
            }
        enableDisableButton()
    }

    private fun getAllDeliverStatement() {

        // Missing preferences turn into the text "null" through toString rather than failing here.
        val mBaseUrls: String = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        shimmerViewDeliverStatement?.showShimmer()
        val mToken: String = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        val body = LoggedInUserWithPatientID()
        body.loggedInUser = androidApplication.loggedInUser

        // Patient id comes from whichever activity hosts the fragment; with no selected patient
        // the nullable id becomes the string "null".
        if (activity is ClinicalOverviewActivity) {
            body.patientId = clinicalOverviewActivity.searchPatient?.patientId.toString()
        } else {
            body.patientId = mainActivity.searchPatientResult?.patientId.toString()
        }
        mNewCaseViewModel.getAllDeliverStatementService(
            mBaseUrls, mToken, body
        )

    }

    private fun getERXProviderLists() {
        val mBaseUrls: String = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mToken: String = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mNewCaseViewModel.getERXProviderListService(
            mBaseUrls,
            mToken,
            getERXProviderListBody()
        )
    }

    /**
     * Provider list request carries only the logged-in user and the status flag, with no patient
     * id.
     */
    private fun getERXProviderListBody(): LoggedInUserWithPatientID {
        val body = LoggedInUserWithPatientID()
        body.loggedInUser = androidApplication.loggedInUser
        body.providerListStatusFlag = "1"
        return body
    }


    /**
     * Reads the list straight from the ViewModel's LiveData value; a null result yields an empty
     * adapter rather than an error.
     */
    private fun setProviderNameCompletion() {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.template_row,
            R.id.autoCompleteItem,
            getProvidersNameList(mNewCaseViewModel.mGetERXProviderListResult.value?.getERXProviderListResult)
        )
        etProviderName?.apply {
            setDropDownBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.border_solid_white)
            )
            // A threshold of 1 starts filtering suggestions after one typed character.
            threshold = 1
            setAdapter(adapter)
        }
    }

    /**
     * Providers with a null formattedName are skipped, so adapter positions do not line up with
     * the source list.
     */
    private fun getProvidersNameList(providerList: ArrayList<GetERXProviderResult>?): ArrayList<String> {
        val providerName = arrayListOf<String>()
        providerList?.forEach {
            it.formattedName?.let { it1 -> providerName.add(it1) }
        }
        return providerName
    }

    private fun observeERXProviderLis() {

        // Both observers are registered here, though the deliver statement one has no relation to
        // the provider list.
        mNewCaseViewModel.mGetERXProviderListResult.observe(viewLifecycleOwner,
            {
                mERXProviderList = it

                setProviderNameCompletion()
            })
        mNewCaseViewModel.mGetAllDeliverStatementResult.observe(viewLifecycleOwner,
            {
                mDeliverStatement = it

                registerDeliverStatementSpinner()
                shimmerViewDeliverStatement?.pauseShimmer()
            })

    }

    private fun getProviderCases() {
        val mBaseUrls: String = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        shimmerViewCaseType?.showShimmer()
        val mToken: String = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mNewCaseViewModel.getProviderCasesService(
            mBaseUrls,
            mToken,
            getProviderCasesBody()
        )
    }

    /**
     * Wraps the patient id in NotesInputParamX, then nests it with the logged-in user in
     * NotesInputParam, the shape the cases service takes.
     */
    private fun getProviderCasesBody(): NotesInputParam {
        val body = NotesInputParamX()
        if (activity is ClinicalOverviewActivity) {
            body.patientId = clinicalOverviewActivity.searchPatient?.patientId.toString()
        } else {
            body.patientId = mainActivity.searchPatientResult?.patientId.toString()
        }
        val inputParam = NotesInputParam()
        inputParam.loggedInUser = androidApplication.loggedInUser
        inputParam.notesInputParam = body
        return inputParam
    }

    /**
     * Each new case list rebuilds the case type spinner from scratch.
     */
    private fun observeProviderCasesResult() {
        mNewCaseViewModel.mGetProviderCasesResult.observe(viewLifecycleOwner,
            {
                mProviderCasesResult = it
                registerCaseSpinner()
                shimmerViewCaseType?.pauseShimmer()
            })

    }

    /**
     * Builds the case type labels: Inpatient and Pregnancy are offered only when the patient has
     * no case of that type yet, and Pregnancy also needs gender "Female" or "F". Example: a female
     * patient with an existing obstetric case and no inpatient case gets Normal, Inpatient,
     * Oncology, Worker's Compensation, Accident.
     */
    private fun registerCaseSpinner() {
        val list = arrayListOf<String>()
        list.add("Normal")
        val hasInpatient =
            mProviderCasesResult.getProviderCasesResult?.filter { it.caseType == "inpatient" }?.size
        val hasPregnancy =
            mProviderCasesResult.getProviderCasesResult?.filter { it.caseType == "obstetric" }?.size

        // A null case list counts as no existing case of that type.
        val isInpatientExist = hasInpatient?.let { it > 0 } ?: false
        val isPregnancyExist = hasPregnancy?.let { it > 0 } ?: false

        var patientGender: String? = null
        if (activity is ClinicalOverviewActivity) {
            patientGender = clinicalOverviewActivity.searchPatient?.genderDesc
        } else {
            patientGender = mainActivity.searchPatientResult?.genderDesc
        }
        if (patientGender == "Female" || patientGender == "F") {
            if (!isPregnancyExist) {
                list.add("Pregnancy")
            }

        }
        if (!isInpatientExist) {
            list.add("Inpatient")
        }
        list.add("Oncology")
        list.add("Worker's Compensation")
        list.add("Accident")

        // spType is non-null only after registerViews, which onCreateView runs before any observer
        // can fire.
        setSpinnerItem(spType!!, list)

    }

    /**
     * Keeps only statements whose ipfid is 0 and puts a synthetic "Patient" entry first, so the
     * spinner defaults to the patient.
     */
    private fun registerDeliverStatementSpinner() {

        val list = arrayListOf<String>()
        val showMeList = mDeliverStatement.getAllDeliverStatementResult
            ?.filter { it.ipfid == 0 } as? ArrayList<GetAllDeliverStatementResultX> ?: arrayListOf()
        showMeList.add(
            0,
            GetAllDeliverStatementResultX(0, 0, "Patient", false, "", "", "")
        )
        // Entries with a null name are left out of the labels but stay in mFilterDeliverList.
        showMeList.forEach {
            it.name?.let { it1 -> list.add(it1) }
        }

        mFilterDeliverList = showMeList
        setSpinnerItem(spStatement!!, list)

    }

    /**
     * On a successful add, the new case id and typed name become ProviderNoteSingleton.case. The
     * chain then opens the screen for the first missing flow item, in order: appointments,
     * location, provider, visit reason. When all are set, the flow goes to AddVisitReasonFragment
     * if the right IsShowVisitReason has value 1, otherwise to CreateProviderNoteFragment.
     */
    private fun observeAddPatientCaseResult() {
        mNewCaseViewModel.mAddPatientCaseResult.observe(viewLifecycleOwner,
            {
                val data = it.getContentIfNotHandled()
                // A null content or a null case id leaves the user on this screen with no
                // navigation.
                if (data?.addPatientCaseResult != null) {
                    val caseResult = GetProviderCasesResultX()
                    caseResult.caseID = data.addPatientCaseResult
                    // Case name is read from the field at response time, not from what was sent.
                    caseResult.caseName = etCaseName?.text.toString()
                    ProviderNoteSingleton.case = caseResult
                    if (ProviderNoteSingleton.appointmentList == null) {
                        moveToLinkApptScreen()
                    } else if (ProviderNoteSingleton.locationInfo == null) {
                        replaceFragmentUtil(
                            LocationsFragment.newInstance()
                        )
                    } else if (ProviderNoteSingleton.provider == null) {
                        replaceFragmentUtil(SelectProvidersFragment.newInstance())

                    } else if (ProviderNoteSingleton.visitreason == null) {
                        setReasonBasedFlow()
                    } else if ((ProviderNoteSingleton.userRights?.rightDesc == "IsShowVisitReason") && ProviderNoteSingleton.userRights?.value == 1) {
                        replaceFragmentUtil(
                            AddVisitReasonFragment.newInstance()
                        )
                    } else {
                        replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
                    }
                }
            })

    }

    /**
     * Chooses between free visit reason entry and the reasons list only by userRights.value being
     * 1, whatever its rightDesc.
     */
    private fun setReasonBasedFlow() {
        if (ProviderNoteSingleton.userRights?.value == 1) {
            replaceFragmentUtil(
                AddVisitReasonFragment.newInstance()
            )
        } else {
            replaceFragmentUtil(
                ProviderNotesReasonsFragment.newInstance()
            )
        }
    }

    private fun observeServicesError() {
        mNewCaseViewModel.getErrorService().observe(viewLifecycleOwner, {
            try {
                it.toString()
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Setting the state to DONE hides the progress bar through observeLoaderState. A
                // null or empty message shows the generic notice.
                mNewCaseViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })

    }

    /**
     * Every state leaves the progress bar hidden except LOADING.
     */
    private fun observeLoaderState() {
        mNewCaseViewModel.state.observe(viewLifecycleOwner, {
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
            }
        })
    }

    /**
     * Also resets the form: the save button starts disabled and the open date shows today in the
     * user's date format. With no format stored the date text is set to null.
     */
    private fun registerViews() {
        clRootLayout = mView.findViewById(R.id.clRootLayout)
        tvCaseNameTitle = mView.findViewById(R.id.tvCaseNameTitle)
        etCaseName = mView.findViewById(R.id.etCaseName)
        tvOpenDateLabel = mView.findViewById(R.id.tvOpenDateLabel)
        tvOpenDate = mView.findViewById(R.id.tvOpenDate)
        tvProviderTitle = mView.findViewById(R.id.tvProviderTitle)
        etProviderName = mView.findViewById(R.id.etProviderName)
        spType = mView.findViewById(R.id.spType)
        spStatement = mView.findViewById(R.id.spStatement)
        clSaveAllergy = mView.findViewById(R.id.clSaveAllergy)
        btnSaveNewCase = mView.findViewById(R.id.btnSaveNewCase)
        mProgressBar = mView.findViewById(R.id.mProgressBar)
        shimmerViewCaseType = mView.findViewById(R.id.shimmer_view_case_type)
        shimmerViewDeliverStatement = mView.findViewById(R.id.shimmer_view_deliver_statement)
        btnSaveNewCase?.disableClick()
        btnSaveNewCase?.showAsDisableButton()
        tvOpenDate?.text =
            UserSettingsUtils().localizedDateFormat?.let { CalenderUtil.getCurrentDate(it) }


    }


    /**
     * Clicking saves only when a provider was chosen from the dropdown. Without one, an empty case
     * name only gets the "Require" error, and a filled name does nothing.
     */
    private fun setCaseButtonText() {
        clSaveAllergy?.visibility = View.VISIBLE

        btnSaveNewCase?.setTitle(getString(R.string.title_save_continue))
        btnSaveNewCase?.setOnButtonClickListener(View.OnClickListener {
            if (mSelectedProvider != null) {
                addPatientCase()
            } else if (etCaseName?.text?.length == 0) {
                etCaseName?.error = "Require"
            }
        })
    }

    private fun addPatientCase() {
        val mBaseUrls: String = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mToken: String = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mNewCaseViewModel.addPatientCaseService(
            mBaseUrls, mToken,
            getCaseEntity()
        )
    }

    /**
     * Assembles the request from the form. The provider id comes from the first provider whose
     * formattedName equals mSelectedProvider, and the case type comes from the spinner label
     * through getCaseType. The open date is shifted by the user's zone offset.
     */
    private fun getCaseEntity(): CaseEntity {

        // Depends on mERXProviderList already being set by the provider list observer, which holds
        // whenever a dropdown item could be picked.
        val providerId =
            mERXProviderList.getERXProviderListResult?.filter { mSelectedProvider == it.formattedName }
        val caseEntity = CaseEntityX()
        caseEntity.caseName = etCaseName?.text.toString()
        caseEntity.caseType = getCaseType(spType?.selectedItem.toString())
        caseEntity.memberID =  getMemberId()
        if (activity is ClinicalOverviewActivity) {
            caseEntity.patientID = clinicalOverviewActivity.searchPatient?.patientId.toString()
        } else {
            caseEntity.patientID = mainActivity.searchPatientResult?.patientId.toString()
        }
        caseEntity.providerID = providerId?.get(0)?.providerIdE.toString()
        val userLocaleSettings = UserSettingsUtils().getUserLocaleSettings()
        // The zone id comes from user locale settings; for an unknown or null id
        // TimeZone.getTimeZone yields GMT, so the offset is 0.
        val timeZone: TimeZone = TimeZone.getTimeZone(userLocaleSettings?.iANATimeZone)
        // The offset is the zone's raw offset plus its DST savings when now falls in DST. For
        // example, UTC-5 with DST active gives -18,000,000 + 3,600,000 = -14,400,000 ms, so the
        // start time is four hours before the picked open date's epoch millis (now if none was picked).
        var offset = timeZone.rawOffset
        val mCalendar: Calendar = Calendar.getInstance()
        offset += if (timeZone.inDaylightTime(Date())) timeZone.dstSavings else 0
        val calculateUtc: Long = ((mSelectedTime?.toLong() ?: mCalendar.timeInMillis) + offset).toLong()
        caseEntity.startDate = CalenderUtil.getCureDate(calculateUtc.toString())
        val caseEntityy = CaseEntity()
        caseEntityy.caseEntity = caseEntity
        caseEntityy.loggedInUser = androidApplication.loggedInUser
        return caseEntityy

    }

/**
 * Returns the memberID of the first statement whose name equals the selected spinner label, or "0"
 * when nothing matches or no spinner exists.
 */
private fun getMemberId():String{

    mFilterDeliverList.forEach {
        if (it.name  ==  spStatement?.selectedItem.toString()){
            return it.memberID.toString()
        }
    }

    return "0"

}
    /**
     * Maps a spinner label to the server case type, e.g. "Worker's Compensation" gives "workersc"
     * and "Pregnancy" gives "obstetric". An unknown label changes nothing and returns the previous
     * mCaseType, which is null on first use.
     */
    private fun getCaseType(mCaseName: String): String? {
        when (mCaseName) {
            "Normal" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "outpatient"
            }
            "Worker's Compensation" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "workersc"
            }
            "Accident" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "accident"
            }
            "Oncology" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "oncology"
            }
            "Inpatient" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "inpatient"
            }
            "Pregnancy" -> {
                this.mCaseName = mCaseName
                this.mCaseType = "obstetric"
            }
        }
        return mCaseType
    }


    /**
     * Handles back through a key listener on the root view, which must be focusable and focused to
     * receive the key.
     */
    private fun onBackPressed() {
        mView.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    // The parent learns this screen closed, and the pending case is cleared before
                    // popping so later screens do not reuse it.
                    setFragmentResult("requestKey", bundleOf("bundleKey" to "NewCaseFragment"))
                    ProviderNoteSingleton.case = null
                    parentFragmentManager.popBackStack()
                    // Consuming the event stops the activity's default back handling from also
                    // running.
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * The dialog opens on today and allows dates from the minimum up to now, so a future open date
     * cannot be picked.
     */
    private fun showDatePicker() {
        val c = Calendar.getInstance()
        val dialog: DatePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, monthOfYear, dayOfMonth ->
                // No stored format: the pattern UserSettingsUtils gives without settings.
                val yyyyMMddFormat = SimpleDateFormat(UserSettingsUtils().localizedDateFormat ?: "d MMM, yyyy")
                val calendar: Calendar = Calendar.getInstance()
                // Only the date fields change, so the stored millis keep the current time of day.
                calendar.set(year, monthOfYear, dayOfMonth)
                tvOpenDate?.text = yyyyMMddFormat.format(calendar.time)
                // The date is stored as raw epoch millis; the displayed text is only formatted.
                mSelectedTime = calendar.time.time.toString()
                enableDisableButton()
            },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
        // Max is the moment the dialog opens, so today remains selectable.
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        val minCalender = Calendar.getInstance()
        // Calendar months are zero-based, so this minimum is 1 February 1900.
        minCalender.set(1900, 1, 1)
        dialog.datePicker.minDate = minCalender.timeInMillis
        dialog.show()
    }

    private val etCaseNameTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            enableDisableButton()
        }
    }

    /**
     * Save is enabled only when both the open date text and the case name are non-empty; the
     * provider choice is not checked here.
     */
    private fun enableDisableButton() {
        if (tvOpenDate?.text?.length != null && tvOpenDate?.text?.length!! > 0) {
            if (etCaseName?.text?.length != null && etCaseName?.text?.length!! > 0) {
                btnSaveNewCase?.enableClick()
                btnSaveNewCase?.showAsEnableButton()
            } else {
                btnSaveNewCase?.disableClick()
                btnSaveNewCase?.showAsDisableButton()
            }
        } else {
            btnSaveNewCase?.disableClick()
            btnSaveNewCase?.showAsDisableButton()
        }
    }
}
