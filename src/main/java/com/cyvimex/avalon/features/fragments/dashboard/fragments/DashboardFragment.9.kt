package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener, OnAppointmentDetails, OnAppointmentCancelClick,
    DialogActionListener, BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener {
    private lateinit var appointmentUtil: AppointmentUtil
    private var parentLayout: ConstraintLayout? = null
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    private var mView: View? = null
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    private var tvNoappt: TextView? = null
    private var rvAppointments: RecyclerView? = null
    private var rvApptStatus: RecyclerView? = null
    private var rvLabStatus: RecyclerView? = null
    private var tvNoLab: TextView? = null
    private var rvLabs: RecyclerView? = null
    private var mAppointmentList: ArrayList<GetPatientAppointmentList>? = ArrayList()
    private var mResultList: ArrayList<GetOrderResultsv1Result>? = ArrayList()
    private var mSheetIsOpen: Boolean? = null
    private var mAddReason: Boolean? = null
    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var cardData: GetNewRxActivityListv2Result? = null

    /**
     * This function will be invoked when status filter an appointment item
     * is clicked.
     *
     * @param status -> Appointment status
     */
    private fun updateAppointmentWithStatus(status: String) {
        var filteredList = mAppointmentList
        if (status != "All") {
            filteredList =
                if (status == requireContext().getString(R.string.title_checked_in)) {
                    filteredList?.filter { it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_in) } as ArrayList<GetPatientAppointmentList>
                } else if (status == requireContext().getString(R.string.title_checked_out)) {
                    filteredList?.filter { it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_out) } as ArrayList<GetPatientAppointmentList>
                } else {
                    filteredList?.filter { it.appointmentStatusInfo?.name == status } as ArrayList<GetPatientAppointmentList>
                }
        }
        // A null or empty result shows the "no appointments" label instead of the list.
        if (!filteredList.isNullOrEmpty()) {
            rvAppointments?.visibility = View.VISIBLE
            tvNoappt?.visibility = View.GONE
            mAppointmentsAdapter?.setResults(filteredList)
            val autoTransition = TransitionSet().apply {
                // The chip row is excluded from the parent transition because it gets its own
                // transition, started on rvApptStatus below.
                excludeChildren(R.id.rvApptStatus, true)
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
                addTransition(Fade(Fade.OUT))

            }
            TransitionManager.beginDelayedTransition(parentLayout, autoTransition)
            val autoTransition1 =
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                    addTransition(Fade(Fade.OUT))
                }
            TransitionManager.beginDelayedTransition(rvApptStatus, autoTransition1)
        } else {
            rvAppointments?.visibility = View.GONE
            tvNoappt?.visibility = View.VISIBLE
        }
    }

    /**
     * This function will be invoked when status filter a lab item
     * is clicked.
     *
     * @param status -> Lab status
     */
    private fun updateLabWithStatus(status: String) {
        var filteredList = mResultList

        // "All" is compared as a literal, not a string resource, so the chip title must match it
        // exactly.
        if (status != "All") {
            filteredList = when {
                status == requireContext().getString(R.string.title_advisory) -> {
                    filteredList?.filter {
                        // Advisory means advisory and not critical, so a critical advisory result
                        // shows only under the critical filter. A null flag matches no named
                        // filter, only "All".
                        it.isAdvisory == true && it.isCritical == false
                    } as ArrayList<GetOrderResultsv1Result>
                }

                status == requireContext().getString(R.string.title_critical) -> {
                    filteredList?.filter { it.isCritical == true } as ArrayList<GetOrderResultsv1Result>
                }

                else -> {
                    // Any status other than advisory or critical is treated as the normal bucket:
                    // both flags must be exactly false.
                    filteredList?.filter {
                        it.isAdvisory == false && it.isCritical == false
                    } as ArrayList<GetOrderResultsv1Result>
                }
            }
        }

        // Acknowledged results are always dropped, even under "All"; a null isAcknowledged counts
        // as not acknowledged and is kept. Copying into an ArrayList makes the list sortable
        // without touching mResultList.
        filteredList = ArrayList(filteredList?.filter { it.isAcknowledged != true })
        if (filteredList.size > 1) {
            filteredList.sortByDescending { it.effectiveDateTime }
        }

        if (filteredList.isNotEmpty()) {
            rvLabs?.visibility = View.VISIBLE
            tvNoLab?.visibility = View.GONE
            mLabRadiologyAdapter?.setDataResults(filteredList)

            val autoTransition = AutoTransition().apply {
                excludeChildren(R.id.rvLabStatus, true)
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
                addTransition(Fade(Fade.OUT))

            }
            val autoTransition1 =
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                    addTransition(Fade(Fade.OUT))
                }
            TransitionManager.beginDelayedTransition(rvLabStatus, autoTransition1)
        } else {
            rvLabs?.visibility = View.GONE
            tvNoLab?.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(data: Any?) {
        // This cast throws if data is null or not an appointment.
        data as GetPatientAppointmentList
        mGetPatientAppointmentList = data
        handleItemClick(data)
        logEvent("Home_PatientAppt_A", "Dashboard_Screen")
    }

    override fun onItemClick(data: Any?, position: Int) {
    }

    override fun onItemClick(pos: Int, view: View, any: Any) {
        // Negative positions are routing codes, not list indexes: -1 is an appointment status
        // chip, -2 a lab status chip, -3 a lab result, -4 a radiology result, -5 an eRx card. Any
        // other value goes to handleOptionClickEvents.
        when (pos) {
            -1 -> updateAppointmentWithStatus(any as String)
            -2 -> updateLabWithStatus(any as String)
            -3 ->{
                any as GetOrderResultsv1Result
                // Sets resultsType on the clicked item itself before setLabData, so the item keeps
                // this type afterwards.
                any.resultsType = getString(R.string.title_lab_results)
                setLabData(any)
            }
            -4 -> {
                logEvent("Home_Results_Lab_RadiologyResult_A", "Dashboard_Screen")
                any as GetOrderResultsv1Result
                any.resultsType = getString(R.string.title_radiology)
                setLabData(any)
            }
            -5 -> {
                any as GetNewRxActivityListv2Result
                // The card is kept because the sheet's choice arrives later in
                // onBottomOptionClick, which gets only the button title.
                cardData = any
                showOptionsSheet(this, arrayListOf("Error", "Message Details"), "", "")
            }
            else -> handleOptionClickEvents(any)
        }
    }

    override fun onResult(intent: Intent) {

    }

    override fun onBottomOptionClick(item: Any?, position: Int, buttonTitle: String) {
        handleOptionClickEvents(buttonTitle)
    }

    override fun onCheckBoxClick() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getAppComponent().inject(this)
        (activity as MainActivity).setBottomNavigationView(R.id.nav_dashboard)
        setSelectedBottomNavTab(R.id.nav_dashboard)
        appointmentUtil = AppointmentUtil(getAndroidApplication())
        // Initialize ViewModel
        initViewModel()
        // Displaying bottom Nav Bar
        displayBottomNavBar()
        setToolbar()
        registerViews()
        registerListener()
        onAppointmentListingObserver()
        onRefillsListingObserver()
        observeLabRadiologyResultsList()
        observeRadiologyResultsList()
        changeAppointmentObserver()
        observeCancelAppointmentReasons()
        observeProviderNoteAppointmentsResult()
        observeERxListResponse()
        addAppointmentCancelReasonObserver()
        setERxAdapter()
        observeLoader()
        // Every observer is registered above before this fetch is posted. The data is loaded 1000
        // ms after view creation, and onResume also loads it.
        Handler(Looper.getMainLooper()).postDelayed({getDashboardData()}, 1000)
    }

    override fun onOkClick(title: String) {
    }

    override fun onNoClick(msg: String) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }

    private fun viewAppointmentComments(data: GetPatientAppointmentList) {
        // For example, this gives "Name - Status - 10:00 AM \n\n" followed by the comments. A null
        // status or comment appears as the text "null".
        val dialogMessage =
            data.formattedPatientName + " - " + data.appointmentStatusInfo?.name + " - " + data.formattedStartTime + " \n\n" + data.comments
        AlertDialog
            .Builder(context)
            .setTitle("Appointment Comment")
            .setMessage(dialogMessage)
            .setPositiveButton(
                R.string.title_close
            ) { _, _ ->

            }
            .show()
    }

    override fun fragment(): BaseFragment {
        return null!!
    }

    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The inflated view is kept and returned again on later onCreateView calls instead of
        // being inflated a second time.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        }

        return mView;
    }

    override fun onAppointmentSave(title: String, data: Any?) {

    }

    override fun onRemove() {

    }

    override fun onSkipListener(any: Any) {
        mSheetIsOpen = true
        // A String payload only marks the sheet as open. Any other payload cancels the appointment
        // with an inactive reason whose name and newReason are empty.
        if (any !is String) {
            val reason = GetCancelAppointmentReasonResult()
            reason.isActive = false
            reason.name = ""
            reason.newReason = ""
            cancelAppointment(reason)
        }
    }

    override fun onSubmitListener(any: Any) {
        mCancelReason = any as GetCancelAppointmentReasonResult
        // When isAdded is true, the typed reason is added first, and mAddReason records that. When
        // it is false, the appointment is cancelled with the chosen reason. When it is null,
        // nothing happens.
        when (any.isAdded) {
            true -> {
                if (mCancelReason != null) {
                    mAddReason = true
                    // newReason must be non-null here, or this throws.
                    addCancelApptReason(mCancelReason?.newReason!!)
                }
            }

            false -> {
                mCancelReason?.let { cancelAppointment(it) }
            }

            else -> {

            }
        }
        // The sheet is marked open in every branch, including the null one.
        mSheetIsOpen = true
    }

    override fun onCancel() {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getDashboardData()
    }

    override fun onRefillDetailButtonClick(id: Int, any: Any, tag: String) {
        // Only the "item_click" tag opens the refill screen; every other tag is ignored.
        if(tag == "item_click"){
            replaceFragmentUtil(RefillFragment())
        }
    }
}
