/*
 * Shows one patient's appointments for a single tab, upcoming or previous as chosen by tabName, in
 * a paged RecyclerView, and lets the user act on a tapped appointment. onViewCreated sets up the
 * view models, the observers and the scroll listener, then requests page 1. Each response arrives
 * through AppointmentViewModel LiveData, is filtered by start time against the current clock and
 * is added to mSearchResultsResult, which feeds the adapter. A tapped row gets an options dialog
 * built from its status name. Edit and reschedule open another screen. Confirm and cancel go
 * through AddAppointmentViewModel, whose result observer reloads from page 1. The offset,
 * isLoading and isLastPageVisible fields are shared by the scroll listener, both observers and
 * every reload path.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult_
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.addAppointment.ChangeAppointmentStatusResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.AllAppointmentsRequest
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetAllAppointmentResponseList
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.PaginationScrollListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentOptionsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.adapter.AppointmentsListAdapter

/**
 * tabName is compared with the R.string.upcoming and R.string.previous texts. Any other value
 * keeps no rows after filtering and leaves the empty message text unchanged. The implemented
 * listener interfaces let both adapters deliver clicks straight back to this fragment.
 */
class AppointmentListFragment(private val tabName: String) : BaseFragment(), OnClickListener, OnItemClickListener, OnAppointmentDetails {

    private var mAppointmentListAdapter: AppointmentsListAdapter? = null
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private var mProgressBar: ProgressBar? = null
    private var mView: View? = null
    /**
     * Holds every page loaded so far, in arrival order. It is cleared only when a response arrives
     * while the offset is 1. Cancel removes a row from it by cancelPosition, so its indexes must
     * match the adapter rows.
     */
    private var mSearchResultsResult: ArrayList<GetPatientAppointmentList>? = ArrayList()
    private var rvAppointmentResults: RecyclerView? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Rebuilt from scratch for every request, so nothing from an earlier page leaks into the next
     * call.
     */
    private var mAllAppointmentsRequestModel: AllAppointmentsRequest? = null
    private var mLabSwipeRefresh: SwipeRefreshLayout? = null
    private var mAddEditAppointmentResult_:AddEditAppointmentResult_? = null

    /**
     * The appointment from the last row tapped. Every option handler and body builder reads it, so
     * a chosen option always acts on this row until another row is tapped.
     */
    private var mPatientAppointmentList: GetPatientAppointmentList? = null
    private var mApptStatusOptionsDialog: Dialog? = null

    private  var patientDetails: SearchPatientResult_? = null

    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoAppointmentFuture: TextView?=null
    private var noAppointment: TextView? = null

    /**
     * Set true by loadMoreItems and cleared by the response and error observers. The scroll
     * listener reads it through isLoading(), so this flag decides whether another page may be
     * requested.
     */
    var isLoading: Boolean = false
    /**
     * True from the moment a request is sent until its response is observed.
     */
    private var isAlreadyCallHit = false
    /**
     * Set true once a response reports fewer than 25 items. Every reload from page 1 resets it to
     * false so paging can resume.
     */
    var isLastPageVisible: Boolean = false
    /**
     * One-based page number, sent to the service as a string. loadMoreItems raises it, the error
     * observer lowers it after a failed load-more, and every reload sets it back to 1.
     */
    private var offset = 1
    private var perPage = 25
    /**
     * All paging code reads and writes the page number through this property, which maps straight
     * onto offset.
     */
    private var offsetList: Int
        get() = offset
        set(value) {
            offset = value
        }
    private val perPageValue: Int
        get() = perPage

    /**
     * Records which dialog started the status change, so the shared result observer knows whether
     * a row must be removed. Yes on the cancel dialog sets it true; confirming or answering No
     * sets it false.
     */
    private var isCancelled = false
    /**
     * True from onCreateView until the first onPause. It lets the first onResume skip a reload,
     * because onViewCreated has already requested page 1.
     */
    private var mOnFragmentCreate : Boolean = false

    /**
     * Adapter index of the tapped row when its options include cancel. The value -1 means there is
     * no row to remove.
     */
    private var cancelPosition = -1

    override fun fragment(): BaseFragment {
        return this@AppointmentListFragment
    }

    override fun layoutId(): Int {
        return R.layout.fragment_appointment_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Set before the view exists, so the onResume that follows creation does not send a second
        // page-1 request.
        mOnFragmentCreate = true
        mView = inflater.inflate(R.layout.fragment_appointment_list, container, false)
        appComponent.inject(this)
        rvAppointmentResults = mView?.findViewById(R.id.rvAppointmentResults)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        mLabSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
        // The !! makes inflation fail with an exception if the layout lacks these views, rather
        // than leaving null fields.
        rlNoDataFoundMessage = mView!!.findViewById(R.id.rlNoDataFoundMessage)
        noAppointment = mView!!.findViewById(R.id.tv_no_appointment)

        mLabSwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))

        // Read once per view creation. Its patientId goes into every request, and a null patient
        // becomes the text "null" through toString.
        patientDetails = clinicalOverviewActivity.searchPatient

        return mView
    }


    override fun onAppointmentSave(title: String, data: Any?) {

    }

    override fun onItemClick(data: Any?) {

    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that every later resume, such as a return from the edit screen, reloads
        // the list.
        mOnFragmentCreate = false
    }

    override fun onResume() {
        super.onResume()

        // Only the tab the user can see reloads. setUserVisibleHint also calls onResume when a tab
        // becomes visible while it is already resumed.
        if (userVisibleHint) {
            if (!mOnFragmentCreate) {
                isLastPageVisible = false
                offsetList = 1
                // Paging restarts from page 1, so the response observer replaces the list instead
                // of appending to it.
                getPatientAppointmentList(offsetList.toString(), perPageValue.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: every later step reads the lateinit view models or shared preferences,
        // and reading them before they are set throws.
        initViewModels()
           // The observer is attached before the first request is sent, so that request's response
           // has a handler waiting.
           observeAppointmentList()
        offsetList = 1

        setResultsAdapter()
        isLastPageVisible = false
        getPatientAppointmentList(offsetList.toString(), perPageValue.toString())
        // Runs after setResultsAdapter and installs its own LinearLayoutManager in place of the
        // one set there, so the scroll listener tracks the manager that is actually attached.
        setPaginationForLabResultsAdapter()
        changePatientAppointmentObserver()
        observeAPIServiceError()
        observeLoaderState()
        swipeToRefresh()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reuses onResume so that a tab switch follows the same reload rules as a normal resume,
        // including the mOnFragmentCreate check.
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    /* Initialize all view models */
    private fun initViewModels() {
        // Both providers are scoped to this fragment, so the two view models, and the LiveData
        // they hold, last as long as this fragment instance.
        mAppointmentViewModel = ViewModelProvider(this, viewModelFactory).get(AppointmentViewModel::class.java)
        mAddAppointmentViewModel = ViewModelProvider(this, viewModelFactory).get(AddAppointmentViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    private fun getPatientAppointmentList(pageNumber: String , pageSize: String) {
        // LOADING makes observeLoaderState show the progress bar. A later DONE or ERROR hides it
        // again.
        mAppointmentViewModel.updateState(State.LOADING)

        val pagerData = PagerData()
        pagerData.pageNumber = pageNumber
        pagerData.pageSize = pageSize

        mAllAppointmentsRequestModel = AllAppointmentsRequest()
        mAllAppointmentsRequestModel?.loggedInUser = androidApplication.loggedInUser
        mAllAppointmentsRequestModel?.pagerData = pagerData
        // toString on a null patient or id gives "null", which is then sent as the patient id.
        mAllAppointmentsRequestModel?.patientId = patientDetails?.patientId.toString()

        // The base URL and token are read fresh on every call. The string templates turn a missing
        // value into "null".
        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        isAlreadyCallHit = true
        // The request goes out only after every field is set. Its answer comes back through the
        // observers, not as a return value.
        mAppointmentViewModel.getAllAppointmentService("$mBaseURL", "$accessToken", mAllAppointmentsRequestModel!!)
    }

    /* Observe the Appointment List */
    private fun observeAppointmentList() {
        mAppointmentViewModel.mGetAllAppointmentResponseList?.observe(viewLifecycleOwner, Observer<GetAllAppointmentResponseList> {
            if (it.getPatientAppointmentList != null) {
                // Filtering happens on the client after paging. A full page of 25 can therefore
                // show fewer rows, or none, on this tab.
                val sortedList = getSortedListForCurrentTab(it.getPatientAppointmentList)

                // Compares the size the server reports with the literal 25, which matches perPage.
                // For example, listSize 25 keeps paging on, while listSize 10 marks the last page.
                if (it.listSize < 25) {
                    isLastPageVisible = true
                }
                // Offset 1 means a fresh load, so old rows are dropped and the layout animation
                // replays once.
                if (offsetList == 1) {
                    mSearchResultsResult?.clear()
                    rvAppointmentResults?.scheduleLayoutAnimation()
                }
                mSearchResultsResult?.addAll(sortedList)

                if (mSearchResultsResult!=null && !mSearchResultsResult!!.isEmpty()) {
                    mAppointmentListAdapter?.setResults(mSearchResultsResult!!)
                    rvAppointmentResults?.visibility = View.VISIBLE
                    rlNoDataFoundMessage?.visibility = View.GONE
                } else if (offsetList == 1){
                    rvAppointmentResults?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    if (tabName == getString(R.string.upcoming)) {
                        noAppointment!!.text = getString(R.string.no_upcoming)
                    } else if (tabName == getString(R.string.previous)) {
                        noAppointment!!.text = getString(R.string.no_previous)
                    }
                }
            } else {
                // A response with a null list shows the empty message only when the adapter holds
                // nothing, so a failed later page keeps the current rows.
                if (mAppointmentListAdapter?.getList().isNullOrEmpty()) {
                    rvAppointmentResults?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    if (tabName == getString(R.string.upcoming)) {
                        noAppointment!!.text = getString(R.string.no_upcoming)
                    } else if (tabName == getString(R.string.previous)) {
                        noAppointment!!.text = getString(R.string.no_previous)
                    }
                }
            }
            // Both flags clear on every response, including empty and null ones, so scrolling can
            // ask for the next page again.
            isAlreadyCallHit = false
            isLoading = false
        })
    }

    /**
     * Filters without sorting: items keep the server's order. Upcoming keeps start times after
     * now, and previous keeps those at or before now. For example, a start exactly equal to now
     * goes to previous. A start date that parseDotNetTime turns into null makes the !! throw. A
     * null list, or an unknown tabName, returns an empty list.
     */
    private fun getSortedListForCurrentTab(list: ArrayList<GetPatientAppointmentList>?): ArrayList<GetPatientAppointmentList> {
        val resultList = ArrayList<GetPatientAppointmentList>()
        val today = System.currentTimeMillis()
        if (list != null) {
            list.size.toString()
            if (tabName == getString(R.string.upcoming)) {
                list.forEach {
                    if (CalenderUtil.parseDotNetTime(it.appointmentStartDate)!!.millis > today) {
                        resultList.add(it)
                    }
                }
            } else if (tabName == getString(R.string.previous)) {
                list.forEach {
                    if (CalenderUtil.parseDotNetTime(it.appointmentStartDate)!!.millis <= today) {
                        resultList.add(it)
                    }
                }
            }
        }
        return resultList
    }

    /* Observe Loading State */
    private fun observeLoaderState() {
        // The progress bar is visible only while the state is LOADING, and DONE or ERROR hides it.
        mAppointmentViewModel.state.observe(viewLifecycleOwner, Observer<State> { it ->
            mProgressBar?.setVisibility(if (it == State.LOADING) View.VISIBLE else View.GONE)

            when (it) {
                State.LOADING -> mProgressBar?.setVisibility(View.VISIBLE)
                State.DONE, State.ERROR -> mProgressBar?.setVisibility(View.GONE)
                else -> {}
            }
        })
    }

    /* Observe API Service Error */
    private fun observeAPIServiceError() {
        // The owner is the view lifecycle. The state is set to DONE first so the progress
        // bar hides even when reading the message throws. A null or empty message shows the
        // generic text.
        mAppointmentViewModel.errorService.observe(viewLifecycleOwner, Observer<Throwable> { it ->
            if (isLoading && offsetList > 1) {
                // Steps back after a failed load-more so the next scroll asks for the same page
                // again. For example, offset 3 fails, becomes 2, and the next scroll requests 3
                // again.
                offsetList -= 1
            }
            isLoading = false
            try {
                it.toString()
                mAppointmentViewModel.updateState(State.DONE)
                if (!it.message.isNullOrEmpty()) {
                    notify(it.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Builds the option labels from the appointment's status name. The comparisons pass ignoreCase
     * false, so they are case-sensitive. A null status name matches no group and leaves only
     * Close. Close is always appended last, and the same label strings must match the handler in
     * onItemClick(position, view, any).
     */
    override fun onItemClick(data: Any?, position: Int) {
        // The cast throws if the adapter passes anything other than a GetPatientAppointmentList.
        mPatientAppointmentList = data as GetPatientAppointmentList
        var mPatientFormattedName = mPatientAppointmentList?.formattedPatientName
        var mPatientAppointmentStatusName = mPatientAppointmentList?.appointmentStatusInfo?.name
        var opts = ArrayList<String>()

        if (mPatientAppointmentStatusName.equals(getString(R.string.title_reschedule), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_confirmed), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_scheduled), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_forced_scheduled), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_no_show), false)) {
            opts.add(getString(R.string.title_edit_appointment))
            opts.add(getString(R.string.title_reschedule_appointment))
            opts.add(getString(R.string.title_cancel_appointment))
            // Recorded only for the groups that offer cancel, so the result observer removes a row
            // only for those.
            cancelPosition = position

        } else if (mPatientAppointmentStatusName.equals(getString(R.string.title_check_in), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_claim_filed), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_claim_unfiled), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_check_out), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_charged), false)) {

            // A noteId above 0 offers Open Note. Otherwise Create Note is offered only for the
            // check-in status. For example, noteId 0 with check-out status gives no note option.
            if (mPatientAppointmentList?.noteId != null) {
                if (mPatientAppointmentList?.noteId!! > 0) {
                    opts.add(getString(R.string.title_open_note))
                } else {
                    if (mPatientAppointmentStatusName.equals(getString(R.string.title_check_in), false)) {
                        opts.add(getString(R.string.title_create_note))
                    }
                }
            } else {
                if (mPatientAppointmentStatusName.equals(getString(R.string.title_check_in), false)) {
                    opts.add(getString(R.string.title_create_note))
                }
            }

            // Superbill options follow the same rule as notes: edit when superBillId is above 0,
            // create only when checked in.
            if (mPatientAppointmentList?.superBillId != null) {
                if (mPatientAppointmentList?.superBillId!! > 0) {
                    opts.add(getString(R.string.title_edit_superbill))
                } else {
                    if (mPatientAppointmentStatusName.equals(getString(R.string.title_check_in), false)) {
                        opts.add(getString(R.string.title_create_superbill))
                    }
                }
            } else {
                if (mPatientAppointmentStatusName.equals(getString(R.string.title_check_in), false)) {
                    opts.add(getString(R.string.title_create_superbill))
                }
            }
        }

        else if (mPatientAppointmentStatusName.equals(getString(R.string.title_waiting_list), false) ||
            mPatientAppointmentStatusName.equals(getString(R.string.title_waitinglist), false)) {
            opts.add(getString(R.string.title_confirm_appointment))
            opts.add(getString(R.string.title_reschedule_appointment))
            opts.add(getString(R.string.title_cancel_appointment))
            cancelPosition = position
        }
        opts.add(getString(R.string.title_close))
        showAppointmentOptionsDialog(opts, mPatientFormattedName)
    }

    //Use for Edit Appointment
    private fun editScheduleAppointment(str: String) {
        //Create patient body here
        val mSearchPatientResult = preparePatientResultBody()
        // Both edit and reschedule pass the menu label as appointmentEditingType, so the screen
        // that opens can tell which flow started it.
        mSearchPatientResult.appointmentEditingType = str

        val mSlotList = prepareApptSlot()

        val tag = AddAppointmentDetailsFragment.javaClass.name
        // Edit passes the current slot and the linked provider, which reschedule does not, so the
        // edit screen starts from the existing time.
        runGeneralFragmentActivity(mSearchPatientResult, mSlotList, tag,mPatientAppointmentList?.linkedProvider)
    }

    private fun prepareApptSlot(): SlotList {
        val mSlotList = SlotList()
        // toInt narrows the id to Int. The duration is stored as text, and a null duration becomes
        // "null".
        mSlotList.appointmentId = mPatientAppointmentList?.appointmentId?.toInt()
        mSlotList.startDate = mPatientAppointmentList?.appointmentStartDate
        mSlotList.tempString = mPatientAppointmentList?.formattedAppointmentStartDate
        mSlotList.appointmentDateTime = mPatientAppointmentList?.appointmentDateTime
        mSlotList.appointmentDuration = mPatientAppointmentList?.appointmentDuration.toString()
        return mSlotList
    }

    //Use for Rescheduled Appointment
    private fun rescheduledAppointment(str: String) {
        val mSearchPatientResult = preparePatientResultBody()
        mSearchPatientResult.appointmentEditingType = str
        // Passes no slot, so the appointment screen that opens must choose a new time.
        runGeneralFragmentActivity(mSearchPatientResult, null, AddAppointmentFragment.javaClass.name)
    }

    // Builds the patient body from the selected appointment and patient details
    private fun preparePatientResultBody(): SearchPatientResult_ {
        // Patient identity fields come from patientDetails, while appointment fields come from the
        // tapped row. An exception is only printed, so the caller may get a partly filled object.
        val mSearchPatientResult: SearchPatientResult_ = SearchPatientResult_()
        try {
            mSearchPatientResult.accountNo = patientDetails?.accountNo
            mSearchPatientResult.comments = mPatientAppointmentList?.comments
            mSearchPatientResult.dOB = patientDetails?.dOB
            mSearchPatientResult.formattedDOB = patientDetails?.formattedDOB
            mSearchPatientResult.firstName = patientDetails?.firstName
            mSearchPatientResult.lastName = patientDetails?.lastName
            mSearchPatientResult.formattedName = patientDetails?.formattedName
            mSearchPatientResult.genderDesc = patientDetails?.genderDesc
            mSearchPatientResult.genderId = patientDetails?.genderId
            mSearchPatientResult.imageData = patientDetails?.imageData
            mSearchPatientResult.locationInfo = mPatientAppointmentList?.locationInfoDC
            mSearchPatientResult.patientAge = mPatientAppointmentList?.patientAge
            mSearchPatientResult.patientId = patientDetails?.patientId
            mSearchPatientResult.providerInfo = mPatientAppointmentList?.providerInfoDC
            mSearchPatientResult.sexualId = patientDetails?.sexualId
            mSearchPatientResult.timeStamp = mPatientAppointmentList?.timeStamp
            // Filled from appointmentStartDate, not from the row's appointmentDateTime field.
            mSearchPatientResult.appointmentDateTime = mPatientAppointmentList?.appointmentStartDate
            mSearchPatientResult.appointmentDuration = mPatientAppointmentList?.appointmentDuration
            mSearchPatientResult.appointmentId = mPatientAppointmentList?.appointmentId
            mSearchPatientResult.appointmentStatusInfo = mPatientAppointmentList?.appointmentStatusInfo
            mSearchPatientResult.bookingRejectReason = mPatientAppointmentList?.bookingRejectReason
            mSearchPatientResult.visitReasonInfo = mPatientAppointmentList?.visitReasonInfo
            mSearchPatientResult.slotDuration = mPatientAppointmentList?.slotDuration

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mSearchPatientResult
    }

    private fun swipeToRefresh() {
        mLabSwipeRefresh?.setOnRefreshListener {
            offsetList = 1
            isLastPageVisible = false
            getPatientAppointmentList(offsetList.toString(), perPageValue.toString())
            // The swipe spinner stops at once, and the progress bar driven by LOADING shows the
            // request instead.
            mLabSwipeRefresh?.setRefreshing(false)
        }
    }

    private fun cancelAppointmentDialogView(patientName: String, appointmentDate: String) {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Set before the request, so the result observer knows to remove the cancelled
                    // row.
                    isCancelled = true
                    // The R.string.message_cancel text is sent as the new status name.
                    changeAppointmentStatus(getString(R.string.message_cancel))
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    isCancelled = false
                }
            }
        }
        // Yes and No share one listener that tells them apart by the button id.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.message_are_you_sure))
        builder.setMessage(getString(R.string.message_cancel_appointment, patientName, appointmentDate)).setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener).show()
    }

    private fun confirmAppointmentDialogView(patientName: String, appointmentDate: String) {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Cleared so that a confirm result reloads the list without removing any row.
                    isCancelled = false
                    changeAppointmentStatus(getString(R.string.message_confirmed))
                }
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setMessage(getString(R.string.message_confirm_appointment, patientName)).setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener).show()
    }

    /**
     * Serves both confirm and cancel. The status ends up both in the body and in the appointment's
     * status info.
     */
    private fun changeAppointmentStatus(status: String) {
        val appointmentBody = prepareCancelAppointmentBody(status)
        appointmentBody.status = status
        changeAppointmentService(appointmentBody)
    }

    private fun prepareCancelAppointmentBody(status: String): AppointmentCancelModel {

        val appointmentStatusInfoMC: AppointmentStatus = AppointmentStatus()
        appointmentStatusInfoMC.name = status

        val appointmentMC: Appointment = Appointment()
        appointmentMC.appointmentId = mPatientAppointmentList?.appointmentId
        // The safe call sets the name only if Appointment() already holds a status object. The
        // status also travels in appointmentBody.status.
        appointmentMC.appointmentStatusInfo?.name = status

        val appointmentModel = AppointmentCancelModel()
        appointmentModel.appointment = appointmentMC
        appointmentModel.loggedInUser = androidApplication.loggedInUser
        return appointmentModel
    }

    private fun changeAppointmentService(mAppointmentBody: AppointmentCancelModel) {
        val mBaseURL = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        // Fire-and-forget: the outcome comes back through changePatientAppointmentObserver.
        mAddAppointmentViewModel.changeAppointment(mBaseURL.toString(), accessToken.toString(), mAppointmentBody)
    }

    private fun changePatientAppointmentObserver() {
        // The owner is the view lifecycle, so this observer ends with the fragment's view. A null
        // bookingRejectReason counts as success. Any other value is shown to the user and nothing
        // is reloaded.
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(viewLifecycleOwner, Observer<ChangeAppointmentStatusResult> {
            if (it.changeAppointmentStatusResult?.bookingRejectReason == null) {

                mAddEditAppointmentResult_ = it.changeAppointmentStatusResult

                if (isCancelled == true) {

                    // The bounds check stops removeAt from throwing when the list has shrunk, for
                    // example after a reload between tap and result.
                    if (cancelPosition != -1 && cancelPosition < (mSearchResultsResult?.size ?: 0)) {
                        mSearchResultsResult?.removeAt(cancelPosition)
                        mAppointmentListAdapter?.notifyItemRemoved(cancelPosition)
                        cancelPosition = -1
                    }
                    notify(getString(R.string.message_appointment_canceled))
                }
                // Runs after both confirm and cancel, so the list always ends up showing the
                // server's state from page 1.
                isLastPageVisible = false
                offsetList = 1
                getPatientAppointmentList(offsetList.toString(), perPageValue.toString())
            } else {
                // toString on the reject reason shows it as text.
                notify(it.changeAppointmentStatusResult?.bookingRejectReason.toString())
            }
        })
    }

    private fun setResultsAdapter() {
        rvAppointmentResults?.visibility = View.VISIBLE

        rvAppointmentResults?.apply {
            layoutManager = LinearLayoutManager(context)
            // The fragment is passed as listener, so row taps reach onItemClick(data, position).
            mAppointmentListAdapter = AppointmentsListAdapter(requireContext(), this@AppointmentListFragment)
            adapter = mAppointmentListAdapter
        }
    }

    private fun setPaginationForLabResultsAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        rvAppointmentResults?.layoutManager = linearLayoutManager
        rvAppointmentResults?.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                // The listener stops asking for pages once the response observer has flagged the
                // last page.
                return isLastPageVisible
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                // Marked loading before the request so that further scroll events do not ask for
                // the same page twice.
                isLoading = true
                if (mSearchResultsResult != null) {
                    val size = mSearchResultsResult!!.size
                    // Pages are requested only after a first page has rows. For example, 50 loaded
                    // rows at offset 2 lead to a request for page 3.
                    if (size > 0) {
                        offsetList +=1
                        getPatientAppointmentList(offsetList.toString(), perPageValue.toString())
                    }
                }
            }
        })
    }

    private fun showAppointmentOptionsDialog(opts: ArrayList<String>, mPatientNameFormatted: String?) {
        // A new dialog is built on every tap and stored, so option handlers can dismiss the
        // current one.
        mApptStatusOptionsDialog = Dialog(requireContext())
        mApptStatusOptionsDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mApptStatusOptionsDialog?.setCancelable(true)
        mApptStatusOptionsDialog?.setContentView(R.layout.layout_app_options_sheet)

        // The !! throws if the dialog has no window. The transparent background lets the layout's
        // own shape show.
        mApptStatusOptionsDialog?.window!!.setGravity(Gravity.CENTER)
        mApptStatusOptionsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setFullScreenView(mApptStatusOptionsDialog!!)

        val tvHeadingTitle: TextView = mApptStatusOptionsDialog!!.findViewById(R.id.tvHeadingTitle)
        // Falls back to a generic heading when the tapped appointment has no formatted name.
        if (mPatientNameFormatted.isNullOrEmpty()) {
            tvHeadingTitle.setText(getString(R.string.title_select_an_option))
        } else {
            tvHeadingTitle.setText(mPatientNameFormatted)
        }
        val rvAppointmentOptions: RecyclerView = mApptStatusOptionsDialog!!.findViewById(R.id.rvAppointmentOptions)
        rvAppointmentOptions.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // Option taps come back to onItemClick(position, view, any) through this fragment.
            adapter = AppointmentOptionsAdapter(opts, requireContext(), this@AppointmentListFragment)
        }
        mApptStatusOptionsDialog?.show()
    }

    /**
     * Dispatches on the label text by comparing it with the same string resources
     * onItemClick(data, position) used. Each matched branch dismisses the dialog, and an unmatched
     * label does nothing.
     */
    override fun onItemClick(position: Int, view: View, any: Any) {
        val opt = any as String
        if (opt == getString(R.string.title_clinical_overview)) {
            val msg = getString(R.string.title_coming_soon)
            notify(msg)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_edit_appointment)) {
            val str = getString(R.string.title_edit_appointment)
            editScheduleAppointment(str)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_confirm_appointment)) {
            // The start date is formatted with the pattern "d MMM, yyyy h:mm a" and passed to the
            // confirmation dialog.
            val appointmentDate = CalenderUtil.parseFromDotNetToDateWithDefaultTimeZone(mPatientAppointmentList?.appointmentStartDate.toString(), "d MMM, yyyy h:mm a")
            confirmAppointmentDialogView(patientDetails?.formattedName.toString(), appointmentDate)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_create_note)) {
            /*Create Note Functionality */
            val msg = getString(R.string.title_coming_soon)
            notify(msg)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_open_note)) {
            /*Open Note Functionality*/
            val msg = getString(R.string.title_coming_soon)
            notify(msg)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_create_superbill)) {
            /* Create Superbill Functionality*/
            val msg = getString(R.string.title_coming_soon)
            notify(msg)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_edit_superbill)) {
            /* Edit Superbill Functionality*/
            notify(getString(R.string.title_coming_soon))
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_reschedule_appointment)) {
            // The dialog is dismissed after the reschedule screen is started.
            rescheduledAppointment(getString(R.string.title_reschedule_appointment))
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_cancel_appointment)) {
            // The patient's name and the formatted date fill the cancel confirmation message.
            val appointmentDate = CalenderUtil.parseFromDotNetToDateWithDefaultTimeZone(mPatientAppointmentList?.appointmentStartDate.toString(), "d MMM, yyyy h:mm a")
            cancelAppointmentDialogView(patientDetails?.formattedName.toString(), appointmentDate)
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_view_comments)) {
            /*View Comments functionality*/
            mApptStatusOptionsDialog?.dismiss()
        } else if (opt == getString(R.string.title_close)) {
            mApptStatusOptionsDialog?.dismiss()
        }
    }
}
