/*
 * Shows one patient's appointments in two tabs, Scheduled and Past, and runs the actions offered
 * for a tapped appointment. Each tab is filled page by page from AppointmentViewModel and shown
 * through one shared RecyclerView adapter. A reload resets both page counters and lists and sends
 * two requests; the two response observers store the pages, mark each tab's last page and stop the
 * shimmer once both have answered. Tapping a row stores it in mGetPatientAppointmentList, and the
 * later actions read that field, so a row is tapped before any option runs. Confirm and cancel go
 * through AddAppointmentViewModel, whose change-status observer shows a message and reloads the
 * lists on success.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddCancelApptReason
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllAppointmentsRequest
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.login.authUser.AuthTokenModel
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.HyperLinkClickListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.databinding.FragmentPatientAppointmentBinding
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.adapter.AppointmentsListAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import com.google.android.material.tabs.TabLayout

/**
 * This fragment is passed as the listener to the list adapter, the options sheet, the
 * cancel-reason bottom sheet, the dialogs and the no-appointments message, so all of their
 * callbacks come back here. Several of those interface methods are implemented empty.
 */
class PatientAppointmentFragment : BaseFragment(), OnClickListener, OnItemClickListener,OnAppointmentCancelClick, HyperLinkClickListener, DialogActionListener, BottomSheetClickListener {

    internal lateinit var patientAppointmentBinding: FragmentPatientAppointmentBinding
    internal lateinit var mAppointmentViewModel: AppointmentViewModel
    /**
     * The appointment of the last tapped row. The options sheet actions, the confirm and cancel
     * requests, and the note, superbill and recorder flows all read it instead of taking the
     * appointment as a parameter.
     */
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    /**
     * Also set to the tapped row, and read only by sendLog to decide whether the past or the
     * future analytics event is logged.
     */
    private var mLogList: GetPatientAppointmentList? = null
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private var mAppointmentListAdapter: AppointmentsListAdapter? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mLoggedInUser: LoggedInUser? = null
    /**
     * Rows held per tab. setDefaultData clears them, and a first-page response replaces the
     * reference with the response's own list. Later pages are appended to whatever list the field
     * then holds.
     */
    internal var mScheduledAppointmentResultsList = arrayListOf<GetPatientAppointmentList>()
    internal var mPastAppointmentResultsList = arrayListOf<GetPatientAppointmentList>()
    private var mOptionsDialog: Dialog? = null
    private var patientDetails: SearchPatientResult_? = null
    private lateinit var loginViewModel: LoginViewModel
    private var CANCEL_APPT_SHEET_TAG: String = "CANCEL_APPT_SHEET_TAG"
    /**
     * True while a cancel-reason sheet may be shown. It is set false when a sheet is shown and set
     * back to true by onSkipListener and onSubmitListener, so repeated reason responses open at
     * most one sheet at a time.
     */
    private var mSheetIsOpen: Boolean? = true
    /**
     * Gates observeAddAppointmentCancelReason. It is set true before a new reason is saved and
     * false once the returned id has been used for a cancel, so a later delivery of the same
     * result does not cancel the appointment again.
     */
    private var mAddReason: Boolean? = true
    private var mCancelReason:  GetCancelAppointmentReasonResult? = null
    /**
     * Set by the Yes buttons of the confirm and cancel dialogs, then read and cleared by
     * observerChangeAppointment to pick the success message. Both requests report through the same
     * result LiveData, so only these flags tell the two outcomes apart.
     */
    private var isConfirmed: Boolean = false
    private var isCancelled: Boolean = false
    /**
     * Page size sent with every request, and also the last-page threshold. A response whose
     * listSize is below 25 marks its tab as finished, so no further pages are requested while
     * scrolling.
     */
    internal var perPage = 25
    /**
     * True while a scroll-triggered page request is outstanding. Both list observers clear it, and
     * the scroll listener does nothing while it is set.
     */
    var isLoading = false
    var isLastPageScheduledAppt = false
    var isLastPagePastAppt = false
    /**
     * Page numbers start at 1, and setDefaultData resets them to 1. The scroll listener increments
     * them before each further request. The offsetOfList properties below wrap these fields.
     */
    private var offsetPastAppt = 1
    private var offsetScheduledAppt = 1
    /**
     * Counts list responses since the last reload. When it reaches 2, the shimmer is paused and
     * the count goes back to 0.
     */
    private var apiCount = 0
    private var mView: View? = null
    /**
     * Set by the Create Note option and cleared by handleCreateProviderNoteFlow when it starts
     * navigating, so one tap leads to at most one navigation.
     */
    private var isCreateNote = false

    companion object {
        /**
         * Bundle key under which the tapped appointment is saved and restored.
         */
        private const val KEY_APPOINTMENT = "appointment"

        fun newInstance() =
            PatientAppointmentFragment()

    }

    /**
     * Options-sheet taps arrive here with the option's title. The title alone decides the action.
     */
    override fun onBottomOptionClick(item: Any?, p: Int, title: String) {
        handleOptionClickEvents(title)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that returning from the appointment, note or superbill
        // screens shows fresh data. The observers registered in onViewCreated already exist by the
        // time this runs.
        getAppointmentListApi()
    }

    override fun onItemClick(item: Any?) {
    }

    private fun handleOptionClickEvents(title: Any?) {
        // Options are told apart by comparing the title with localized string resources, so the
        // titles that AppointmentUtil supplies must match these resources exactly. A title that
        // matches none does nothing, and a non-String argument throws at the cast.
        when (title as String) {
            getString(R.string.title_close) -> {
                // Each action first logs an event; sendLog picks the past or the future variant
                // from the tapped appointment's date.
                sendLog("PtAppt_PastAppt_Close_A", "PtAppt_FutureAppt_Close_A")
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_reschedule_appointment) -> {
                sendLog(
                    "PtAppt_PastAppt_RescheduleAppt_A",
                    "PtAppt_FutureAppt_RescheduleAppt_A"
                )
                rescheduleAppointment(getString(R.string.title_reschedule_appointment))
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_edit_appointment) -> {
                sendLog("PtAppt_PastAppt_EditAppt_A", "PtAppt_FutureAppt_EditAppt_A")
                editAppointment(getString(R.string.title_edit_appointment))
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_confirm_appointment) -> {
                sendLog("PtAppt_PastAppt_ConfirmAppt_A", "PtAppt_FutureAppt_ConfirmAppt_A")
                val mAppointmentTime = mGetPatientAppointmentList?.formattedAppointmentDateTime
                // When no patient is loaded, formattedName.toString() yields the text "null", and
                // that text goes into the dialog title.
                confirmAppointmentDialog(patientDetails?.formattedName.toString(), mAppointmentTime)
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_cancel_appointment) -> {
                sendLog("PtAppt_PastAppt_CancelAppt_A", "PtAppt_FutureAppt_CancelAppt_A")
                val mAppointmentTime = mGetPatientAppointmentList?.formattedAppointmentDateTime
                cancelAppointmentDialog(patientDetails?.formattedName.toString(), mAppointmentTime)
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_clinical_overview) -> {
                notify(getString(R.string.title_coming_soon))
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_view_comments) -> {
                // The !! throws if no row has been tapped. The options sheet is opened only from
                // onItemClick, which sets the field before showing the sheet.
                viewAppointmentComments(mGetPatientAppointmentList!!)
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_create_note) -> {
                sendLog("PtAppt_PastAppt_CreateNote_A","PtAppt_FutureAppt_CreateNote_A")
                val patientObject = SearchPatientResult_()
                patientObject.patientId = mGetPatientAppointmentList?.patientId
                patientObject.accountNo = mGetPatientAppointmentList?.accountNo
                patientObject.firstName = patientDetails?.formattedName
                patientObject.formattedName = patientDetails?.formattedName
                // The flag must be true before runCreateProviderNoteFlow runs, because
                // handleCreateProviderNoteFlow navigates only while it is set.
                isCreateNote = true
                runCreateProviderNoteFlow()
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_open_note) -> {
                sendLog("PtAppt_PastAppt_OpenNote_A","PtAppt_FutureAppt_OpenNote_A")
                // Builds a minimal note record from the appointment's provider, case, note and
                // patient ids. If the appointment has no note, noteId.toString() gives "null".
                // Navigation happens only when the host activity has a searchPatient and
                // newInstance returns a fragment.
                val openNote = GetPatientClinicalNotesResult()
                openNote.providerName = mGetPatientAppointmentList?.providerInfoDC?.formattedName
                openNote.caseId = mGetPatientAppointmentList?.caseId
                openNote.noteId = mGetPatientAppointmentList?.noteId.toString()
                openNote.patientId = mGetPatientAppointmentList?.patientId?.toInt()
                getClinicalOverviewActivity().searchPatient?.let {
                    ProviderNoteDetailFragment.newInstance(it, openNote)?.let { fragment ->
                        replaceFragmentUtil(fragment)
                    }
                }
                mOptionsDialog?.dismiss()
            }
            getString(R.string.title_create_superbill) -> {
                sendLog("PtAppt_PastAppt_CreateSuperbill_A","PtAppt_FutureAppt_CreateSuperbill_A")
                // Both superbill options share one flow. runSuperbillFLow decides how the charge
                // screen is opened and dismisses the sheet itself.
                runSuperbillFLow()
            }
            getString(R.string.title_edit_superbill) -> {
                sendLog("PtAppt_PastAppt_EditSuperbill_A","PtAppt_FutureAppt_EditSuperbill_A")
                runSuperbillFLow()
            }
            getString(R.string.title_note_ai_scribe) -> {
                // If the stored token is non-empty, the recorder opens at once. Otherwise a token
                // exchange runs first, and its observer opens the recorder when a token arrives.
                val jwtToken = AndroidApplication.KEY_ACCESS_TOKEN_JWT

                if (!jwtToken.isNullOrEmpty()) {
                    // Use the current token
                    logEvent("Appts_Opt_Create_Note_AI_Scribe", "PatientAppointments_Screen")
                    replaceFragmentUtil(RecorderFragment.newInstance(
                        mGetPatientAppointmentList!!, true
                    ))
                } else {
                    getJWTExchangeTokenObserve()
                    observeServicesError()
                }
            }
        }
    }

    /**
     * Exchanges the stored kiosk access token for a new token and stores it on AndroidApplication
     * with a "Bearer " prefix, so later AI-scribe taps skip this exchange. It then opens
     * RecorderFragment for the tapped appointment. The observer is tied to the fragment's own
     * lifecycle rather than the view's. A response without an access token only hides the progress
     * bar.
     */
    private fun getJWTExchangeTokenObserve() {
        patientAppointmentBinding.progressBar?.visibility = View.VISIBLE
        // Obtain the base URL
        val url = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()?.split("/charge")?.get(0)

        // Fetch the access token from shared preferences
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        // The URL is the stored base URL in lower case, cut before its first "/charge"; for
        // example "x/charge/api" becomes "x". Missing preference values are sent as the text
        // "null" through toString.
        val jwtResponse = loginViewModel.getJWTExchangeToken(url.toString(), accessToken.toString())
        // Observe the JWT exchange token response
        jwtResponse.observe(this) {model: AuthTokenModel ->
            patientAppointmentBinding.progressBar?.visibility = View.GONE

            // Check if the response is successful
            if(model.accessToken != null){
                AndroidApplication.KEY_ACCESS_TOKEN_JWT = "Bearer " + model.accessToken
                logEvent("Appts_Opt_Create_Note_AI_Scribe", "PatientAppointments_Screen")
                replaceFragmentUtil(RecorderFragment.newInstance(
                    mGetPatientAppointmentList!!, true
                ))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so injected members are in place before onCreateView calls
        // initViewModels.
        appComponent.inject(this)
        // The appointment an open sheet (such as the cancel sheet) acts on is kept across recreation.
        mGetPatientAppointmentList = savedInstanceState?.getParcelable(KEY_APPOINTMENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_APPOINTMENT, mGetPatientAppointmentList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        patientAppointmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_patient_appointment, container, false)
        mView = patientAppointmentBinding.root
        // patientDetails is read from the host activity each time the view is created. The list
        // requests, the sheet title and the patient objects built for other screens all depend on
        // it. When it is null, its id reaches the requests as the text "null".
        patientDetails = getClinicalOverviewActivity().searchPatient
        /* Initializing view models */
        initViewModels()
        return mView
    }

    private fun initViewModels() {
        // activity!! throws if the fragment is not attached. Both appointment view models are
        // scoped to the activity, so other fragments in the same activity share their instances
        // and LiveData. The login view model belongs to this fragment alone.
        val activity = activity!!
        mAppointmentViewModel =
            ViewModelProvider(activity, viewModelFactory).get(AppointmentViewModel::class.java)
        mAddAppointmentViewModel =
            ViewModelProvider(activity, viewModelFactory).get(AddAppointmentViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    override fun onHyperLinkClick() {
        // showErrorLayout passes this fragment to makeErrorLayout as the listener for the
        // no-appointments message. A link click starts the same add-appointment flow as the add
        // button.
        runAddAppointmentFlow()
    }

    override fun onItemClick(item: Any?, p: Int) {
        // The cast throws for anything other than GetPatientAppointmentList. The tapped row
        // becomes the current appointment for every option that follows.
        mLogList = item as GetPatientAppointmentList
        mGetPatientAppointmentList = item
        var mAppointment = ""
        // Adding " " to a null formattedName gives "null ", because Kotlin string concatenation
        // prints a null value as "null".
        val mPatientName: String = patientDetails?.formattedName + " "
        var appointmentStatus = mGetPatientAppointmentList?.appointmentStatusInfo?.name.toString()
        val appointmentTime = mGetPatientAppointmentList?.formattedStartTime
        // Waiting-list appointments, matched by either spelling resource, get their priority
        // appended: waitingPriority 1 adds " - H", and any other value, including null, adds " -
        // N". For example, a status "Waiting List" with priority 1 and a start time of 10:00 gives
        // the line "Waiting List - H - 10:00".
        if (appointmentStatus == getString(R.string.title_waiting_list) || appointmentStatus == getString(R.string.title_waitinglist)) {
            appointmentStatus = if (mGetPatientAppointmentList?.waitingPriority == 1) {
                mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - H"
            } else {
                mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - N"
            }
        }
        mAppointment = "$appointmentStatus - $appointmentTime"

        // The sheet opens only when AppointmentUtil returns at least one option for this
        // appointment. Its title is the patient name on the first line and the status and time on
        // the second.
        val mBottomSheetList =
            AppointmentUtil(androidApplication).getAppointmentOptions(requireContext(), mGetPatientAppointmentList, true)
        if (mBottomSheetList.isNotEmpty())
            showOptionsSheet(this, mBottomSheetList, "$mPatientName\n$mAppointment", "")

    }

    override fun onItemClick(position: Int, view: View, any: Any) {
        // Clicks carrying an option title in any go through the same handler as
        // onBottomOptionClick.
        handleOptionClickEvents(any)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. The tabs and the adapter must exist before the observers can push
        // results into them, and the first data request comes later, in onResume. All observers
        // are bound to viewLifecycleOwner, so they are registered again whenever the view is
        // recreated.
        super.onViewCreated(view, savedInstanceState)
        setTopBar()
        setAdapters()
        registerListener()
        setObservers()
        pullToRefreshAppointments()
        setFragmentListener()
    }

    private fun pullToRefreshAppointments() {
        patientAppointmentBinding.patientAppointmentSwipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.colorPrimary)
        )
        // setup refresh listener which triggers new data loading
        patientAppointmentBinding.patientAppointmentSwipeRefresh.setOnRefreshListener {
            // The swipe indicator is cleared at once. Progress is shown instead by the shimmer and
            // the progress bar while the two requests run.
            getAppointmentListApi()
            patientAppointmentBinding.patientAppointmentSwipeRefresh.isRefreshing = false
        }
    }

    private fun registerListener() {
        patientAppointmentBinding.btnAdd.setOnClickListener {
            runAddAppointmentFlow()
        }
    }


    private fun setAdapters() {
        setViewPagerAdapter()
        setResultsAdapter()
        paginateAppointmentsAdapter()
    }

    private fun setFragmentListener() {
        // Results posted under "requestKey" are told apart by their "bundleKey" value. A return
        // from the appointment details screen restores the toolbar and reloads both lists. The
        // pharmacy and lab keys ask the activity to reload that data for the current patient. Any
        // other key is ignored.
        setFragmentResultListener("requestKey") { _, bundle ->
            // Do something with the result depending on the bundle key (e.g., fragment name)
            when (bundle.getString("bundleKey")) {
                "AddAppointmentDetailsFragment" -> {
                    setTopBar()
                    getAppointmentListApi()
                }
                "PreferredPharmacies" -> {
                    getClinicalOverviewActivity().getPharmacy(patientDetails?.patientId.toString())
                }
                "PreferredLabsAndRadiology" -> {
                    getClinicalOverviewActivity().getPreferredLabs(patientDetails?.patientId.toString())
                }
            }
        }
    }

    private fun setObservers() {
        // LiveData delivers its latest value to each new observer. Because the two appointment
        // view models are activity-scoped, a recreated view can receive a result produced earlier.
        observeLoader()
        observeServicesError()
        observePastAppointmentList()
        observeScheduledAppointmentList()
        observerChangeAppointment()
        observeCancelAppointmentReasons()
        observeAddAppointmentCancelReason()
        observeProgressLoader()
    }

    private fun setTopBar() {

        // Also called when the appointment details screen returns a result, so the toolbar and
        // header are put back into this screen's state.
        showToolBar(R.string.title_patient_appointment)
        displayBottomNavBar()
        getToolBar().hideBackButton()
        getToolBar().hideRightButton()
        getToolBar().hideRight1Button()
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
        getClinicalOverviewActivity().showHeader()
        getClinicalOverviewActivity().hideCamera()
    }

    private fun runAddAppointmentFlow() {
        // Passing true nulls the appointment id, status, duration and visit reason, so the add
        // screen starts a new appointment for the same patient. isCreateAppointment marks the
        // object for that purpose.
        val addAppointmentObject = preparePatientResult(true)
        mLoggedInUser = androidApplication.loggedInUser
        addAppointmentObject.isCreateAppointment = true
        runGeneralFragmentActivity(addAppointmentObject, AddAppointmentFragment.javaClass.name)
    }

    /**
     * Copies patient fields from patientDetails and appointment fields from the tapped row into a
     * new SearchPatientResult_ for the appointment screens. Any exception is printed, and the
     * partly filled object is still returned.
     */
    private fun preparePatientResult(isAddAppointment: Boolean): SearchPatientResult_ {
        val patient = SearchPatientResult_()
        try {
            patient.accountNo = patientDetails?.accountNo
            patient.comments = mGetPatientAppointmentList?.comments
            patient.dOB = patientDetails?.dOB
            patient.formattedDOB = patientDetails?.formattedDOB
            // When a last name is present, firstName holds the full name; for example, "Ann" and
            // "Lee" give "Ann Lee". lastName is still copied on its own below.
            if (patientDetails?.lastName != null) {
                patient.firstName = patientDetails?.firstName + " " + patientDetails?.lastName
            } else {
                patient.firstName = patientDetails?.firstName
            }
            patient.lastName = patientDetails?.lastName
            patient.formattedName = patientDetails?.formattedName
            patient.genderDesc = patientDetails?.genderDesc
            patient.genderId = patientDetails?.genderId
            patient.imageData = patientDetails?.imageData
            patient.locationInfo = mGetPatientAppointmentList?.locationInfoDC
            patient.patientAge = mGetPatientAppointmentList?.patientAge
            patient.patientId = patientDetails?.patientId
            // A provider is used when its id is non-null, non-empty and not "0". A resource is
            // used only when no such provider exists, so this method sets at most one of
            // providerInfo and resourceInfo.
            if (mGetPatientAppointmentList?.providerInfoDC != null && mGetPatientAppointmentList?.providerInfoDC?.id != null && mGetPatientAppointmentList?.providerInfoDC?.id?.isNotEmpty() == true && mGetPatientAppointmentList?.providerInfoDC?.id != "0") {
                val mProvider = OtherInfoResponse()
                mProvider.id = mGetPatientAppointmentList?.providerInfoDC?.id
                mProvider.name = mGetPatientAppointmentList?.providerInfoDC?.formattedName
                mProvider.formattedName =
                    mGetPatientAppointmentList?.providerInfoDC?.formattedName
                patient.providerInfo = mProvider

            } else if (mGetPatientAppointmentList?.resourceInfoDC != null && mGetPatientAppointmentList?.resourceInfoDC?.id != null && mGetPatientAppointmentList?.resourceInfoDC?.id?.isNotEmpty() == true && mGetPatientAppointmentList?.resourceInfoDC?.id != "0") {
                val mResource = OtherInfoResponse()
                mResource.id = mGetPatientAppointmentList?.resourceInfoDC?.id
                mResource.name = mGetPatientAppointmentList?.resourceInfoDC?.name
                mResource.formattedName = mGetPatientAppointmentList?.resourceInfoDC?.name
                patient.resourceInfo = mResource
            }

            patient.sexualId = patientDetails?.sexualId
            patient.timeStamp = mGetPatientAppointmentList?.timeStamp
            patient.appointmentDateTime = mGetPatientAppointmentList?.appointmentDateTime
            patient.formattedAppointmentDateTime =
                mGetPatientAppointmentList?.formattedAppointmentDateTime
            patient.formattedStartTime = mGetPatientAppointmentList?.formattedStartTime
            patient.formattedStartDate = mGetPatientAppointmentList?.formattedStartDate
            patient.formattedAppointmentStartDate =
                mGetPatientAppointmentList?.formattedAppointmentStartDate
            patient.formattedAppointmentFromDate =
                mGetPatientAppointmentList?.formattedAppointmentFromDate
            patient.formattedAppointmentToDate =
                mGetPatientAppointmentList?.formattedAppointmentToDate
            // Edit and reschedule keep the existing appointment's id, status, priority, reject
            // reason, visit reason and duration. slotDuration also takes appointmentDuration.
            if (!isAddAppointment) {
                patient.appointmentDuration = mGetPatientAppointmentList?.appointmentDuration
                patient.appointmentId = mGetPatientAppointmentList?.appointmentId
                patient.appointmentStatusInfo = mGetPatientAppointmentList?.appointmentStatusInfo
                patient.waitingPriority = mGetPatientAppointmentList?.waitingPriority
                patient.bookingRejectReason = mGetPatientAppointmentList?.bookingRejectReason
                patient.visitReasonInfo = mGetPatientAppointmentList?.visitReasonInfo
                patient.slotDuration = mGetPatientAppointmentList?.appointmentDuration
            } else {
                // For a new appointment, every appointment-specific field is set to null
                // explicitly, even on a freshly built object.
                patient.appointmentDuration = null
                patient.appointmentId = null
                patient.appointmentStatusInfo = null
                patient.waitingPriority = null
                patient.bookingRejectReason = null
                patient.visitReasonInfo = null
                patient.slotDuration = null
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return patient
    }

    override fun onSkipListener(mCancelReason: Any) {
        // Skipping re-enables the reason sheet. Unless the argument is a String, the appointment
        // is then cancelled with an empty, inactive reason on which no id is set.
        mSheetIsOpen = true
        if (mCancelReason !is String) {
            val cancelApptReasonList = GetCancelAppointmentReasonResult()
            cancelApptReasonList.active = false
            cancelApptReasonList.name = ""
            cancelApptReasonList.newReason = ""
            cancelAppointment(cancelApptReasonList)
        }
    }

    override fun onSubmitListener(mCancelReason: Any) {
        // The cast throws for any other type. A reason typed in by the user (isAdded true) is
        // first saved on the server, and observeAddAppointmentCancelReason cancels once the new id
        // comes back. A chosen existing reason (isAdded false) cancels at once. When isAdded is
        // null, the method only re-enables the sheet.
        this.mCancelReason = mCancelReason as GetCancelAppointmentReasonResult
        if (mCancelReason.isAdded == true) {
           if(this.mCancelReason != null){
               mAddReason = true
               // mAddReason is set before the request so that the observer accepts the returned
               // id. newReason!! throws if the reason was flagged as new without any text.
               addCancelApptReason(this.mCancelReason?.newReason!!)
           }
        } else if (mCancelReason.isAdded == false) {
            if(this.mCancelReason != null){
                this.mCancelReason?.let { cancelAppointment(it) }
            }
        }
        mSheetIsOpen = true

    }


    private fun setViewPagerAdapter() {
        try {
            // Both tabs are added unselected, and tab 0 is selected before the listener is
            // attached, so this initial selection does not reach onTabSelected. The list observers
            // fill tab 0 when their responses arrive. Exceptions are only printed.
            patientAppointmentBinding.tabsLayout.addTab(patientAppointmentBinding.tabsLayout.newTab().setText("Scheduled"),false)
            patientAppointmentBinding.tabsLayout.addTab(patientAppointmentBinding.tabsLayout.newTab().setText("Past"),false)
            wrapTabIndicatorToTitle(patientAppointmentBinding.tabsLayout, 40, 40)
            patientAppointmentBinding.tabsLayout.getTabAt(0)?.select()
            addOnTabSelectedListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setResultsAdapter() {
        with(patientAppointmentBinding.rvPatientAppointments) {
            layoutManager = LinearLayoutManager(context)
            // One adapter serves both tabs. The tab handlers and the list observers swap its rows
            // through setResults.
            mAppointmentListAdapter = AppointmentsListAdapter(requireContext(), this@PatientAppointmentFragment)
            adapter = mAppointmentListAdapter
        }
    }

    private fun paginateAppointmentsAdapter() {
        // This layout manager replaces the one set in setResultsAdapter. The scroll listener reads
        // positions from this manager, which is the one the list then uses.
        val layoutManager =
            LinearLayoutManager(context)
        patientAppointmentBinding.rvPatientAppointments.layoutManager = layoutManager
        // Loads the next page of the selected tab once the list is scrolled to its end
        patientAppointmentBinding.rvPatientAppointments.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // A page is requested only when no request is pending and the last item is in
                    // view. For example, with 25 items, the first visible at 18 and 7 visible, 18
                    // + 7 = 25 is not below 25, so the next page loads. A first position of -1, as
                    // in an empty list, returns early.
                    if (isLoading || firstVisibleItemPosition < 0 || visibleItemCount + firstVisibleItemPosition < totalItemCount) {
                        return
                    }
                    // Tab 0 is Scheduled and requests filter type 1; tab 1 is Past and requests
                    // filter type 0. The offset is increased before the request, so page 2 follows
                    // page 1. Nothing is sent once that tab's last-page flag is set.
                    if (patientAppointmentBinding.tabsLayout.selectedTabPosition == 0) {
                        if (!isLastPageScheduledAppt) {
                            isLoading = true
                            offsetOfListScheduledAppt += 1
                            getAppointmentList(offsetOfListScheduledAppt.toString(), perPage.toString(), 1)
                        }
                    } else if (!isLastPagePastAppt) {
                        isLoading = true
                        offsetOfListPastAppt += 1
                        getAppointmentList(offsetOfListPastAppt.toString(), perPage.toString(), 0)
                    }
                }
            }
        )
    }

    /**
     * Full reload: page counters, last-page flags and both lists are reset, the shimmer is shown,
     * apiCount restarts, and page 1 of each tab is requested. The two answers together bring
     * apiCount to 2, which stops the shimmer.
     */
    private fun getAppointmentListApi() {
        setDefaultData()
        val shimmerFrameLayout =
            patientAppointmentBinding.shimmerViewPatientAppointment
        shimmerFrameLayout.showShimmer()
        apiCount = 0
        getAppointmentList(offsetOfListScheduledAppt.toString(),perPage.toString(), 1) // 1: scheduled
        getAppointmentList(offsetOfListPastAppt.toString(),perPage.toString(), 0) // 0: past
    }


    private fun setDefaultData() {
        // Resetting the offsets to 1 is what makes the first-page responses replace the lists
        // rather than append to them.
        offsetOfListPastAppt = 1
        offsetOfListScheduledAppt = 1
        isLastPagePastAppt = false
        isLastPageScheduledAppt = false
        mPastAppointmentResultsList.clear()
        mScheduledAppointmentResultsList.clear()
    }


    /**
     * Sets LOADING, which shows the progress bar through observeLoader, and sends one page request
     * for the current patient. filterType selects scheduled (1) or past (0). Nothing is returned;
     * results arrive through the view model's LiveData, which observePastAppointmentList and
     * observeScheduledAppointmentList watch.
     */
    internal fun getAppointmentList(pageNumber: String, pageSize: String, filterType: Int) {

        // Updating state in view model
        mAppointmentViewModel.updateState(State.LOADING)
        val pagerData = PagerData()
        pagerData.pageNumber = pageNumber
        pagerData.pageSize = pageSize
        val getAllAppointmentsRequest = AllAppointmentsRequest()
        getAllAppointmentsRequest.loggedInUser = androidApplication.loggedInUser
        getAllAppointmentsRequest.pagerData = pagerData
        getAllAppointmentsRequest.patientId = patientDetails?.patientId.toString()
        getAllAppointmentsRequest.appointmentType = filterType
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getPatientAppointmentService(
            baseUrl.toString(),
            accessToken.toString(),
            getAllAppointmentsRequest
        )

    }

    private fun observeLoader() {
        // Maps the appointment view model's state to the progress bar. Only ERROR also pauses the
        // shimmer, because after a successful load it is the list observers that pause it.
        mAppointmentViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                State.LOADING -> {
                    patientAppointmentBinding.progressBar.visibility = View.VISIBLE
                }
                State.DONE -> {
                    patientAppointmentBinding.progressBar.visibility = View.GONE
                }
                State.ERROR -> {
                    patientAppointmentBinding.progressBar.visibility = View.GONE
                    val shimmerFrameLayout =
                        patientAppointmentBinding.shimmerViewPatientAppointment
                    shimmerFrameLayout.pauseShimmer()
                }
            }
        })
    }

    private fun observeProgressLoader() {
        // The same progress bar also follows the login view model's state, so both view models can
        // show and hide it.
        loginViewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                State.LOADING -> {
                    patientAppointmentBinding.progressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    patientAppointmentBinding.progressBar?.visibility = View.GONE
                }
                State.ERROR -> {
                    patientAppointmentBinding.progressBar?.visibility = View.GONE
                }
            }
        })
    }

    private fun observerChangeAppointment() {
        // This observer is bound to the view lifecycle, so it stops receiving results once this
        // fragment's view is destroyed.
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(viewLifecycleOwner,
            Observer { changeAppointmentStatusResult ->
                if (changeAppointmentStatusResult.changeAppointmentStatusResult?.bookingRejectReason == null) {
                    // A result with no bookingRejectReason counts as success. The flag of
                    // whichever action ran chooses the message and is cleared, then both lists
                    // reload. When a reject reason is present, it is shown as is and nothing
                    // reloads.
                    if (isConfirmed) {
                        isConfirmed = false
                        notify(getString(R.string.message_appointment_confirmed))
                    }
                    if (isCancelled) {
                        isCancelled = false
                        notify(getString(R.string.message_appointment_canceled))
                    }
                    getAppointmentListApi()
                } else {
                    notify(changeAppointmentStatusResult.changeAppointmentStatusResult?.bookingRejectReason.toString())
                }
            })
    }

    /**
     * Cancels and confirmations both end in changeAppointment on AddAppointmentViewModel and
     * report through observerChangeAppointment.
     */
    private fun cancelAppointmentService(appointmentCancelModel: AppointmentCancelModel) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.changeAppointment(
            baseUrl.toString(),
            accessToken.toString(),
            appointmentCancelModel
        )
    }

    private fun cancelAppointment(selectedCancelAppointmentReason: GetCancelAppointmentReasonResult) {
        val cancelAppointmentRequestObject =
            prepareCancelAppointment(selectedCancelAppointmentReason)
        // The request carries the cancel string resource as its status, in the same field that
        // confirmation fills with the confirmed status.
        cancelAppointmentRequestObject.status = getString(R.string.message_cancel)
        cancelAppointmentService(cancelAppointmentRequestObject)
    }

    private fun changeAppointment(mStatus: String) {
        val cancelAppointmentRequestObject = prepareCancelAppointment(mStatus)
        cancelAppointmentRequestObject.status = mStatus
        changeAppointmentService(cancelAppointmentRequestObject)
    }

    private fun changeAppointmentService(appointmentCancelModel: AppointmentCancelModel) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.changeAppointment(
            baseUrl.toString(), accessToken.toString(), appointmentCancelModel
        )
    }

    /**
     * Builds the request from the tapped appointment's id and comments plus the chosen reason's
     * id. A reason from onSkipListener has no id set, so cancelReasonId gets that unset value. The
     * status name is written only when the new Appointment already holds a status object; the
     * caller sets the status that is sent on the model.
     */
    private fun prepareCancelAppointment(selectedCancelAppointmentReason: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = getString(R.string.message_cancel)
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        val appointmentStatus = appointment.appointmentStatusInfo
        appointmentStatus?.name = getString(R.string.message_cancel)
        appointment.cancelReasonId = selectedCancelAppointmentReason.id
        val appointmentCancelModel = AppointmentCancelModel()
        appointmentCancelModel.appointment = appointment
        appointmentCancelModel.loggedInUser = androidApplication.loggedInUser
        return appointmentCancelModel
    }

    /**
     * Builds the same request as the cancel overload but without a reason id. It is used for
     * confirmation, with the confirmed status.
     */
    private fun prepareCancelAppointment(mStatus: String): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = mStatus
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        val appointmentStatus = appointment.appointmentStatusInfo
        appointmentStatus?.name = mStatus
        val appointmentCancelModel = AppointmentCancelModel()
        appointmentCancelModel.appointment = appointment
        appointmentCancelModel.loggedInUser = androidApplication.loggedInUser
        return appointmentCancelModel
    }

    /**
     * Edit opens the details screen directly, with the current slot and the appointment's linked
     * provider. mStatus is the option title and goes into appointmentEditingType for the next
     * screen.
     */
    private fun editAppointment(mStatus: String) {
        val patientObject = preparePatientResult(false)
        patientObject.appointmentEditingType = mStatus
        val mSlot = prepareSlot()
        runGeneralFragmentActivity(
            patientObject,
            mSlot,
            AddAppointmentDetailsFragment.javaClass.name,
            mGetPatientAppointmentList?.linkedProvider
        )
    }

    /**
     * Reschedule opens the add screen with the appointment's id and status kept, so a new slot can
     * be chosen for the same appointment.
     */
    private fun rescheduleAppointment(mStatus: String) {
        val patientObject = preparePatientResult(false)
        patientObject.appointmentEditingType = mStatus
        mLoggedInUser = androidApplication.loggedInUser
        runGeneralFragmentActivity(patientObject, AddAppointmentFragment.javaClass.name)
    }

    /**
     * Rebuilds the current slot from the tapped row for the details screen. appointmentId is
     * converted with toInt, and a null duration becomes the text "null".
     */
    private fun prepareSlot(): SlotList {
        val mSlot = SlotList()
        mSlot.appointmentId = mGetPatientAppointmentList?.appointmentId?.toInt()
        mSlot.formattedStartDateTime = mGetPatientAppointmentList?.formattedAppointmentDateTime
        mSlot.formattedStartTime = mGetPatientAppointmentList?.formattedStartTime
        mSlot.formattedStartDate = mGetPatientAppointmentList?.formattedStartDate
        mSlot.startDate = mGetPatientAppointmentList?.appointmentDateTime
        mSlot.appointmentDateTime = mGetPatientAppointmentList?.appointmentDateTime
        mSlot.appointmentDuration = mGetPatientAppointmentList?.appointmentDuration.toString()
        mSlot.providerInfo = mGetPatientAppointmentList?.providerInfoDC
        mSlot.resourceInfo = mGetPatientAppointmentList?.resourceInfoDC
        mSlot.locationInfo = mGetPatientAppointmentList?.locationInfoDC
        return mSlot
    }

    private fun confirmAppointmentDialog(mPatientObject: String, mTime: String?) {
        // Show confirmation dialog
        val builder = AlertDialog.Builder(context)
        // The title names the patient, and the message is the appointment time. Both buttons are
        // handled by dialogClickListener.
        builder.setTitle(getString(R.string.message_confirm_appointment, mPatientObject))
            .setMessage(mTime)
            .setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener)
            .show()
    }

    private fun cancelAppointmentDialog(mPatientObject: String, mTime: String?) {
        // Show confirmation dialog
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.message_are_you_sure))
            .setMessage(getString(R.string.message_cancel_appointment, mPatientObject, mTime))
            .setPositiveButton(getString(R.string.option_yes), dialogActionCancelClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogActionCancelClickListener)
            .show()
    }

    /**
     * Yes sets isCancelled and fetches the cancel reasons; the cancel itself waits until the
     * reason sheet is answered. No clears the flag.
     */
    private val dialogActionCancelClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    isCancelled = true
                    callCancelAppointmentReasons()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    isCancelled = false
                }
            }
        }

    /**
     * Yes sets isConfirmed and sends the confirmed status at once; the result observer uses the
     * flag to show the confirmation message. No clears the flag.
     */
    private val dialogClickListener = DialogInterface.OnClickListener { _, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> {
                isConfirmed = true
                changeAppointment(getString(R.string.message_confirmed))
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                isConfirmed = false
            }
        }
    }

    private fun addOnTabSelectedListener() {

        patientAppointmentBinding.tabsLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs shows the rows already held for that tab, or the no-appointments
                // message, without sending any request.
                when (patientAppointmentBinding.tabsLayout.selectedTabPosition) {
                    0 -> {
                        onScheduledAppointmentsTabSelect()
                    }
                    1 -> {
                        onPastAppointmentsTabSelect()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }

    private fun onScheduledAppointmentsTabSelect() {
        // An empty list shows the no-appointments message instead of the list.
        if (mScheduledAppointmentResultsList.isNotEmpty()) {
            setAdapterVisibility(View.VISIBLE, View.GONE)
            mAppointmentListAdapter?.setResults(mScheduledAppointmentResultsList)
        } else {
            showErrorLayout()
        }
    }


    private fun onPastAppointmentsTabSelect() {
        if (mPastAppointmentResultsList.isNotEmpty()) {
            setAdapterVisibility(View.VISIBLE, View.GONE)
            mAppointmentListAdapter?.setResults(mPastAppointmentResultsList)
        } else {
            showErrorLayout()
        }
    }

    /**
     * Shows either the list or the no-appointments layout. Callers always pass the two values as
     * opposites.
     */
    private fun setAdapterVisibility(
        adapterVisibility: Int,
        layoutVisibility: Int
    ) {
        patientAppointmentBinding.rvPatientAppointments.visibility = adapterVisibility
        patientAppointmentBinding.rlNoAppointmentsFoundMessage.visibility = layoutVisibility
    }

    private fun observeAddAppointmentCancelReason() {
        with(mAddAppointmentViewModel) {
            mAddAppointmentCancelModel.observe(viewLifecycleOwner, Observer { info ->
                if (info.addAppointmentCancelReasonResult != null && mAddReason == true) {
                    // A result is used only when it carries an id and mAddReason is still true.
                    // The returned id becomes the cancel reason, and the flag is then cleared so
                    // the same result cannot cancel twice.
                    val mSelectedCancelAppointmentReason = GetCancelAppointmentReasonResult()
                    mSelectedCancelAppointmentReason.id = info.addAppointmentCancelReasonResult
                    cancelAppointment(mSelectedCancelAppointmentReason)
                    mAddReason = false
                }
            })
        }
    }

    /**
     * Saves a reason the user typed. The new reason's id comes back through
     * mAddAppointmentCancelModel and is used in observeAddAppointmentCancelReason.
     */
    private fun addCancelApptReason(mCancelReason: String) {
        val addCancelApptReason = AddCancelApptReason()
        addCancelApptReason.loggedInUser = androidApplication.loggedInUser
        addCancelApptReason.reason = mCancelReason
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.addAppointmentCancelReason(
            baseUrl.toString(),
            accessToken.toString(),
            addCancelApptReason
        )
    }

    private fun observeCancelAppointmentReasons() {
        with(mAddAppointmentViewModel) {
            mCancelAppointmentReasonList.observe(
                viewLifecycleOwner, Observer { mCancelAppointmentReasonList ->
                    mCancelAppointmentReasonList.contentIfNotHandled?.let {
                        // A sheet is created for each non-null reason list, but it is shown only
                        // while mSheetIsOpen is true, so at most one is open at a time. It is
                        // hosted by parentFragmentManager under CANCEL_APPT_SHEET_TAG.
                        val cancelBottomSheet = CancelAppointmentBottomSheet(this@PatientAppointmentFragment, it)
                        if (mSheetIsOpen == true) {
                            mSheetIsOpen = false
                            cancelBottomSheet.show(parentFragmentManager, CANCEL_APPT_SHEET_TAG)
                        }
                    }
                })
        }
    }

    /**
     * Requests the list of cancel reasons, sending only the logged-in user. The response opens the
     * sheet in observeCancelAppointmentReasons.
     */
    private fun callCancelAppointmentReasons() {
        val loggedInUserModel = LoggedInUserModel()
        loggedInUserModel.loggedInUser = androidApplication.loggedInUser
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.getCancelAppointmentReason(baseUrl.toString(), accessToken.toString(), loggedInUserModel)
    }

    private fun observeServicesError() {
        // Errors are observed on the view lifecycle. Setting the state to DONE hides the
        // progress bar before the message is shown.
        mAppointmentViewModel.errorService.observe(viewLifecycleOwner, Observer { mError ->
            try {
                mError.toString()
                mAppointmentViewModel.updateState(State.DONE)
                // A non-empty message from the service is shown as is; a null or empty one falls
                // back to the generic message. Any exception here is only printed.
                if (!mError.message.isNullOrEmpty()) {
                    notify(mError.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        })
    }

    private fun observePastAppointmentList() {
        mAppointmentViewModel.mGetPastAppointmentResponse?.observe(viewLifecycleOwner, Observer { response ->
            apiCount = apiCount + 1
            // The flag is recomputed from listSize on every response. For example, 25 of 25 keeps
            // paging on, while 12 of 25 ends it.
            isLastPagePastAppt = response.listSize < getPerPageValue()
            if (response.getPatientAppointmentList != null && response.getPatientAppointmentList?.isNotEmpty() == true) {
                setPastPaginationData(response.getPatientAppointmentList)
                // The adapter is updated only while the Past tab is showing; otherwise the rows
                // wait for onPastAppointmentsTabSelect. An empty response shows the
                // no-appointments message only if this tab is showing.
                if (patientAppointmentBinding.tabsLayout.selectedTabPosition == 1 ) {
                    setAdapterVisibility(View.VISIBLE, View.GONE)
                    mAppointmentListAdapter?.setResults(mPastAppointmentResultsList)
                }
            } else {
                if (patientAppointmentBinding.tabsLayout.selectedTabPosition == 1 ) {
                    showErrorLayout()
                }
            }
            // Here the shimmer pauses at 2 or more responses, and the scheduled observer pauses it
            // at exactly 2. Either one resets the count.
            if (apiCount >= 2) {
                val shimmerFrameLayout =
                    patientAppointmentBinding.shimmerViewPatientAppointment
                shimmerFrameLayout.pauseShimmer()
                apiCount = 0
            }
            // Clearing isLoading lets the scroll listener request the next page.
            isLoading = false
        })
    }

    private fun setScheduledPaginationData(mResultsList: ArrayList<GetPatientAppointmentList>?) {
        // Page 1 takes the response list itself as the tab's list. A later page is appended only
        // if the held list is non-empty and does not already contain every row of the page; for
        // example, a page of rows A and B that are both already held adds nothing.
        if (offsetOfListScheduledAppt == 1) {
            if (mResultsList != null && (mResultsList.size > 0)) {
                mScheduledAppointmentResultsList = mResultsList

            }
        } else {
            if (mScheduledAppointmentResultsList.size > 0 && mResultsList != null) {
                mScheduledAppointmentResultsList.let {
                    if (!mScheduledAppointmentResultsList.containsAll(mResultsList))
                        mScheduledAppointmentResultsList.addAll(mResultsList)
                }
            }
        }
    }

    private fun setPastPaginationData(mResultsList: ArrayList<GetPatientAppointmentList>?) {
        // Same rules as setScheduledPaginationData, applied to the past list and its offset.
        if (offsetOfListPastAppt == 1) {
            if (mResultsList != null && (mResultsList.size > 0)) {
                mPastAppointmentResultsList = mResultsList
            }
        } else {
            if (mPastAppointmentResultsList.size > 0 && mResultsList != null) {
                mPastAppointmentResultsList.let {
                    if (!mPastAppointmentResultsList.containsAll(mResultsList))
                        mPastAppointmentResultsList.addAll(mResultsList)
                }
            }
        }
    }

    private fun observeScheduledAppointmentList() {
        mAppointmentViewModel.mGetScheduledAppointmentResponse?.observe(
            viewLifecycleOwner,
            Observer { response ->
                apiCount = apiCount + 1
                // This observer only ever sets the flag to true. setDefaultData resets it to false
                // on the next reload.
                if (response.listSize < getPerPageValue()) {
                    isLastPageScheduledAppt = true
                }
                if (response.getPatientAppointmentList != null && response.getPatientAppointmentList?.isNotEmpty() == true) {
                    setScheduledPaginationData(response.getPatientAppointmentList)
                    // The adapter is updated only while the Scheduled tab is showing. An empty
                    // response shows the no-appointments message only if this tab is showing.
                    if (patientAppointmentBinding.tabsLayout.selectedTabPosition == 0 ) {
                            setAdapterVisibility(View.VISIBLE, View.GONE)
                            mAppointmentListAdapter?.setResults(mScheduledAppointmentResultsList)
                        }
                } else {
                    if (patientAppointmentBinding.tabsLayout.selectedTabPosition == 0 ) {
                            showErrorLayout()
                        }
                }

                if (apiCount == 2) {
                    val shimmerFrameLayout =
                        patientAppointmentBinding.shimmerViewPatientAppointment
                    shimmerFrameLayout.pauseShimmer()
                    apiCount = 0
                }
                // Clearing isLoading lets the scroll listener request the next page.
                isLoading = false
            })
    }

    private fun showErrorLayout() {
        patientAppointmentBinding.rvPatientAppointments.visibility = View.GONE
        patientAppointmentBinding.rlNoAppointmentsFoundMessage.visibility = View.VISIBLE
        val string = getString(R.string.message_no_appointment_found)
        // The last 24 characters of the message are passed to makeErrorLayout as the range to
        // format, with this fragment as the click listener.
        makeErrorLayout(patientAppointmentBinding.tvNoAppointmentFuture, string, string.length - 24, string.length, this)
    }

    private fun settingMargin(layoutParams: ViewGroup.MarginLayoutParams, start: Int, end: Int) {
        layoutParams.marginStart = start
        layoutParams.marginEnd = end
    }

    /**
     * Takes the tab strip, the TabLayout's first child, and gives each tab view a zero minimum
     * width and new margins. The first tab gets externalMargin at its start, the last tab gets it
     * at its end, and internalMargin goes between tabs. With two tabs and 40, 40 as used here,
     * both tabs get 40 on each side. requestLayout then applies the change.
     */
    private fun wrapTabIndicatorToTitle(tabLayout: TabLayout, externalMargin: Int, internalMargin: Int) {
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabStripChildCount = tabStrip.childCount
            for (i in 0 until tabStripChildCount) {
                val tabView: View = tabStrip.getChildAt(i)

                //set minimum width to 0 for instead for small texts, indicator is not wrapped as expected
                tabView.minimumWidth = 0
                tabView.setPadding(tabView.paddingLeft, tabView.paddingTop, tabView.paddingRight, tabView.paddingBottom)


                if (tabView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                    if (i == 0) {
                        // left
                        settingMargin(layoutParams, externalMargin, internalMargin)
                    } else if (i == tabStripChildCount - 1) {
                        // right
                        settingMargin(layoutParams, internalMargin, externalMargin)
                    } else {
                        // internal
                        settingMargin(layoutParams, internalMargin, internalMargin)
                    }
                }
            }
            tabLayout.requestLayout()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result with request code 111 reloads both lists. resultCode and data are not
        // checked.
        if(requestCode == 111){
            getAppointmentListApi()
        }
    }

    override fun onOkClick(mTitle: String) {}

    override fun onCancel() {}

    override fun onNoClick(mMsg: String) {}

    /**
     * Empty extras are returned, so a view model created through the default factory gets no
     * arguments or saved state from this fragment. The view models here use the injected
     * viewModelFactory instead.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }


    override fun fragment(): BaseFragment {
        return this
    }

    // method returns the layout invoked from base fragment
    override fun layoutId(): Int {
        return R.layout.fragment_patient_appointment
    }

    /**
     * The same value serves as the page size and as the last-page threshold.
     */
    private fun getPerPageValue() = perPage

    /**
     * Internal accessors over the private page counters. The scroll listener, the reload and the
     * pagination helpers read and write the counters through these.
     */
    internal var offsetOfListPastAppt: Int
        get() = offsetPastAppt
        set(value) {
            offsetPastAppt = value
        }

    internal var offsetOfListScheduledAppt: Int
        get() = offsetScheduledAppt
        set(value) {
            offsetScheduledAppt = value
        }

    /**
     * Empty implementations of listener methods this screen does not need.
     */
    override fun onRemove() {}
    override fun onResult(data: Intent) {}

    /**
     * The message is "name - status - time", then a blank line, then the comments. A null comment
     * or status shows as "null".
     */
    private fun viewAppointmentComments(appointmentDetails: GetPatientAppointmentList) {

        val time = appointmentDetails.formattedStartTime
        val status = appointmentDetails.appointmentStatusInfo?.name.toString()
        val patientName = patientDetails?.formattedName
        val comments = appointmentDetails.comments.toString()

        val message = "$patientName - $status - $time \n\n$comments"

        AlertDialog.Builder(context)
            .setTitle("Appointment Comment")
            .setMessage(message)
            .setPositiveButton(R.string.title_close) { _, _ -> }
            .show()

    }

    /**
     * Builds the charge object for an existing appointment. isFromAppt is true, isNew is false,
     * and the status is empty. The provider is null unless the linked-provider branch of
     * runSuperbillFLow supplies one. A null planId becomes "null".
     */
    private fun getSuperbillObject(
        superBillId: String,
        noteId: String,
        providerInfo: ProviderInfo?
    ): SuperbillObject {
        val superBillObject = SuperbillObject()
        superBillObject.appointmentId = mGetPatientAppointmentList?.appointmentId
        superBillObject.chargeId = superBillId
        superBillObject.isFromAppt = true
        superBillObject.isNew = false
        superBillObject.noteId = noteId
        superBillObject.planId = mGetPatientAppointmentList?.planId.toString()
        superBillObject.superbillStatus = ""
        superBillObject.providerInfo = providerInfo
        // Every "Z" is removed, not only a trailing one; for example, "T10:00:00Z" becomes
        // "T10:00:00".
        superBillObject.encounterDateString =
            mGetPatientAppointmentList?.appointmentDateString?.replace("Z", "", false)
        superBillObject.formattedEncounterDate = mGetPatientAppointmentList?.formattedAppointmentDateTime

        return superBillObject
    }

    private fun runSuperbillFLow() {
        val superbillId =
            if (mGetPatientAppointmentList?.superBillId != null) mGetPatientAppointmentList?.superBillId.toString() else "0"
        val noteId =
            if (mGetPatientAppointmentList?.noteId != null) mGetPatientAppointmentList?.noteId.toString() else "0"
        // A missing superbill or note id is sent as "0". The first branch runs when a superbill
        // exists or the provider id is anything other than "0", which includes a null provider.
        // For example, no superbill and provider id "0" falls through to the linked-provider
        // check, which needs a non-zero providerId and titleType 0; otherwise a dialog reports
        // that no provider is linked.
        if (superbillId != "0" || mGetPatientAppointmentList?.providerInfoDC?.id != "0") {
            val superBillObject = getSuperbillObject(superbillId, noteId, null)
            val mProviderFacility = SuperBillListResponse()
            runGeneralFragmentActivityForCharge(
                superBillObject,
                mProviderFacility,
                AppointmentUtil(androidApplication).getPatientObject(mGetPatientAppointmentList)
            )
        } else if (mGetPatientAppointmentList?.linkedProvider?.providerId != null && mGetPatientAppointmentList?.linkedProvider?.providerId != 0 && mGetPatientAppointmentList?.titleType == 0) {
            val superBillObject =
                getSuperbillObject(
                    superbillId, noteId, ProviderInfo(
                        mGetPatientAppointmentList?.linkedProvider?.providerId,
                        true,
                        mGetPatientAppointmentList?.linkedProvider?.formattedName,
                        mGetPatientAppointmentList?.linkedProvider?.formattedName
                    )
                )
            val mProviderFacility = SuperBillListResponse()
            runGeneralFragmentActivityForCharge(
                superBillObject,
                mProviderFacility,
                AppointmentUtil(androidApplication).getPatientObject(mGetPatientAppointmentList)
            )
        } else {
            com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE.showDialog(
                this,
                requireContext(),
                "Provider not found!",
                "No provider is linked with the resource.",
                "OK",
                ""
            )
        }

        // The options sheet is dismissed in every branch, including the dialog branch.
        mOptionsDialog?.dismiss()
    }

    private fun runCreateProviderNoteFlow() {
        handleCreateProviderNoteFlow()
    }

    /**
     * Runs only when practice settings are loaded and isCreateNote is set. It fills the singleton
     * from the appointment and then opens the first step still missing: case selection for a
     * multi-case note, then location, then provider. When the user right is "IsShowVisitReason",
     * value 1 opens the visit reason screen; otherwise the note opens directly if a visit reason
     * is known, or the reasons list opens. Any other right opens the note directly.
     */
    private fun handleCreateProviderNoteFlow() {
        // Set data in singleton
        if (DashboardSingleton.practiceSettings != null && isCreateNote) {
            // The singleton must be filled before the checks below, because each navigation
            // decision reads the values written here.
            setProviderNoteSingletonData()

            isCreateNote = false

            // Navigate to case selection screen if any

            if (ProviderNoteSingleton.isMultiCaseNote()) {

                replaceFragmentUtil(SelectCaseFragment())

            } else {

                // Navigate to location selection screen if any
                if (ProviderNoteSingleton.getLocationInfo() == null) {

                    replaceFragmentUtil(LocationsFragment.newInstance())

                } else {

                    // Navigate to provider selection screen if any
                    if (ProviderNoteSingleton.provider == null) {
                        replaceFragmentUtil(SelectProvidersFragment.newInstance())
                    } else {

                        if (ProviderNoteSingleton.getUserRights()?.rightDesc == "IsShowVisitReason") {
                            if (ProviderNoteSingleton.getUserRights()?.value == 1) {
                                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
                            } else {
                                if (ProviderNoteSingleton.visitreason != null) {
                                    replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
                                } else {
                                    replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
                                }
                            }
                        } else {

                            replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
                        }
                    }
                }
            }
        }
    }


    private fun setProviderNoteSingletonData() {
        ProviderNoteSingleton.isFromDashboard = false
        ProviderNoteSingleton.providerNoteWorkflow = "PatientAppointment"
        
        // The appointment is written into the note only if the singleton already holds a note with
        // a clinical note.
        ProviderNoteSingleton.providerNote?.clinicalNote?.appointment = mGetPatientAppointmentList

        ProviderNoteSingleton.setAppointmentList(mGetPatientAppointmentList)

        //Set provider object
        if (mGetPatientAppointmentList?.providerInfoDC?.id != null && mGetPatientAppointmentList?.providerInfoDC?.id!!.isNotEmpty() && mGetPatientAppointmentList?.providerInfoDC?.id.toString() != "0") {

            // The appointment's provider is used when its id is non-empty and not "0". Otherwise a
            // linked provider with a non-zero id is used. If neither applies, the singleton keeps
            // whatever provider it held before.
            ProviderNoteSingleton.provider = mGetPatientAppointmentList?.providerInfoDC

        } else {

            mGetPatientAppointmentList?.linkedProvider?.let { linkedProvider ->
                if (linkedProvider.providerId != null && linkedProvider.providerId != 0) {
                    ProviderNoteSingleton.provider = AppointmentUtil(androidApplication).getLinkedProviderObject(linkedProvider)
                }
            }
        }


        // Location, visit reason and user rights are copied from the appointment and the
        // dashboard. handleCreateProviderNoteFlow checks location and visit reason to pick the
        // next screen.
        ProviderNoteSingleton.setLocationInfo(mGetPatientAppointmentList?.locationInfoDC)

        //Set visit reason object
        ProviderNoteSingleton.visitreason = mGetPatientAppointmentList?.visitReasonInfo

        // Get User rights related to provider notes
        ProviderNoteSingleton.setUserRights(DashboardSingleton.userRights)
    }

    private fun sendLog(mPastApptLog: String, mAppointmentLog: String) {
        // The appointment time is parsed with CalenderUtil.parseDotNetTime. If it cannot be
        // parsed, nothing is logged. A time later than now logs the future event; any other time
        // logs the past event.
        val appointmentTime = CalenderUtil.parseDotNetTime(mLogList?.appointmentDateTime)?.millis

        if (appointmentTime != null) {
            if (appointmentTime > System.currentTimeMillis()) {
                // Future appointment
                logEvent(mAppointmentLog, "Patient_Appointment_Screen")
            } else {
                // Past appointment
                logEvent(mPastApptLog, "Patient_Appointment_Screen")
            }
        }
    }
}
