package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult
import java.util.Calendar
import java.util.TimeZone

class AppointmentsFragment : BaseFragment(), OnClickListener,
    OnItemClickListener, OnAppointmentDetails, OnCalenderItemListener,
    OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    companion object {
        fun newInstance(): AppointmentsFragment {
            return AppointmentsFragment()
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_appointments
    }

    private var appointmentUtil: AppointmentUtil? = null


    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    val timeZone: TimeZone = TimeZone.getTimeZone("UTC")

    private var mSheetIsOpen: Boolean? = true
    private var mAddReason: Boolean? = true
    private var mOnFragmentCreate: Boolean? = false
    private var mAPICalls: Boolean? = false


    override fun onOkClick(title: String) {
    }

    override fun onCancel() {
    }

    override fun onRemove() {
    }

    override fun onResult(intent: Intent) {
    }

    override fun onAppointmentSave(title: String, data: Any?) {
    }

    override fun onNoClick(message: String) {
    }

    override fun setOnForwardPageChangeListener() {
    }

    override fun setOnPreviousPageChangeListener() {
    }

    override fun setOnDayClickListener(calendar: Calendar) {
    }

    override fun setOnTodayClickListener(calendar: Calendar) {
    }

    override fun onItemClick(obj: Any?) {
        // obj must be a non-null GetPatientAppointmentList; anything else throws at this cast.
        mGetPatientAppointmentList = obj as GetPatientAppointmentList

        val formattedPatientName = mGetPatientAppointmentList?.formattedPatientName
        // A null status name becomes the text "null", so it never matches a waiting-list title and
        // is shown as is.
        val mTitle = mGetPatientAppointmentList!!.appointmentStatusInfo?.name.toString()

        // Waiting-list appointments show their priority: H for high, N for normal
        var mAppointmentStatus: String =
            if (mTitle == getString(R.string.title_waiting_list) || mTitle == getString(R.string.title_waitinglist)) {
                // Only priority 1 gives H; any other value, including null, gives N.
                if (mGetPatientAppointmentList?.waitingPriority == 1) {

                    "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - H"
                } else {
                    "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - N"
                }
            } else {
                mTitle
            }

        // The start time is appended after the status, so "X - H" becomes "X - H - <start time>";
        // a null start time prints as "null".
        mAppointmentStatus =
            "${mAppointmentStatus} - ${mGetPatientAppointmentList?.formattedStartTime}"

        var optionsList : MutableList<String> ? = null

        // With no appointmentUtil or an empty options list, the tap opens no sheet.
        appointmentUtil?.let {
            optionsList = appointmentUtil?.getAppointmentOptions(requireContext(),mGetPatientAppointmentList,false)
        }

        if(!optionsList.isNullOrEmpty()){
            // The sheet title puts the patient name on the first line and the status line below
            // it.
            showOptionsSheet(this, optionsList!!, """${formattedPatientName}${"\n"}${mAppointmentStatus}""", "")
        }

    }

    override fun onPause() {
        super.onPause()
        mOnFragmentCreate = false
    }

    override fun onResume() {
        super.onResume()

        // Appointments are fetched only once a default calendar exists; the top bar is refreshed
        // in any case.
        if (androidApplication.userDefaultCalender != null) {
            getAppointmentService(setPatientAppointmentListServiceBody())
        }
        setTopBar()
    }

    override fun onItemClick(obj: Any?, position: Int) {
        logEvent(
            "Appts_ApptLongTap_A", "Appointments_Screen"
        )
        mGetPatientAppointmentList = obj as GetPatientAppointmentList
        displayTooltip(mGetPatientAppointmentList!!)
    }


    override fun onItemClick(position: Int, view: View, obj: Any) {
        handleOptionClickEvents(obj)
    }

    /**
     * A String payload only dismisses the sheet; any other payload cancels the appointment with an
     * inactive, empty reason.
     */
    override fun onSkipListener(message: Any) {
        mSheetIsOpen = true
        if (message !is String) {
            val mCancelApptReason = GetCancelAppointmentReasonResult()
            mCancelApptReason.active = false
            mCancelApptReason.name = ""
            mCancelApptReason.newReason = ""
            cancelAppointment(mCancelApptReason)
        }
    }

    /**
     * isAdded chooses the path: true adds a new reason (newReason must be non-null), false cancels
     * with the chosen reason, and null does neither; the sheet flag is reset either way.
     */
    override fun onSubmitListener(message: Any) {
        mCancelReason = message as GetCancelAppointmentReasonResult
        if (mCancelReason?.isAdded == true) {
            mAddReason = true
            mCancelReason?.apply {
                addCancelApptReason(mCancelReason!!.newReason!!)

            }
        } else if (mCancelReason?.isAdded == false) {
            mCancelReason?.apply {
                cancelAppointment(mCancelReason!!)
            }
        }
        mSheetIsOpen = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        initViewModels()
        setTopBar()
        onBackPressed()
        onProviderNavigation()
        dateNavigationBar()
        calenderListener()
        onAppointmentListingObserver()
        changeAppointmentObserver()
        observeCancelAppointmentReasons()
        addAppointmentCancelReasonObserver()
        observeServicesError()
        scheduleAppointmentFlow()
        appointmentServiceLoader()
        addAppointmentLoader()
        pullToRefreshAppointments()
        observeProviderNoteAppointmentsResult()
        observeProgressLoader()

        setFragmentResultListener("requestKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "CommonFiltersFragment" -> {
                    val result: CommonFiltersResult? =
                        bundle.getParcelable("filter")
                    // If the bundle has no filter, the previous filters stay in place, but the top
                    // bar and list are still refreshed.
                    result?.let {
                        DashboardSingleton.commonFiltersModel = it
                        setDataInSharePrefs(DashboardSingleton.commonFiltersModel)
                    }

                    setTopBar()
                    getAppointmentsByFilters()
                }

                "CommonFiltersReset" -> {

                    // If there is no default object, the current filters are saved again
                    // unchanged.
                    appointmentUtil?.let{
                        val result =appointmentUtil?.commonDefaultObject
                        result?.let {
                            DashboardSingleton.commonFiltersModel = it
                        }
                    }
                    setDataInSharePrefs(DashboardSingleton.commonFiltersModel)
                    setTopBar()
                    getAppointmentsByFilters()

                }

                "CommonFiltersCancel" -> {
                    // Cancelling filters leaves the filters and the list as they are and only
                    // redraws the top bar.
                    setTopBar()
                }


            }

            // These run after every filter result, whatever its key.
            setToolBarClickListener()
            setFiltersText()


        }
        // Sets the filter text at creation, before any result arrives.
        setFiltersText()

    }

}
