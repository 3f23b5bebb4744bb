package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillRequestAdapter
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener,
    OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener {

    private var mAppointmentList: ArrayList<GetPatientAppointmentList> = arrayListOf()
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private var mRefillRequestByTypeResult: ArrayList<GetRefillRequestByTypeResult>? = null
    private lateinit var mRefillRequestAdapter: RefillRequestAdapter
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null


    private fun onAppointmentListingObserver() {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and the nullable
        // view fields are not touched after that.
        mAppointmentViewModel.mPatientAppointmentList?.observe(viewLifecycleOwner, Observer {
            it.let {response->
                apptCard?.visibility = View.VISIBLE
                // A null list keeps the previous mAppointmentList, while the branch below still
                // shows the "no appointments" state.
                response.getPatientAppointmentList?.let { list ->
                    mAppointmentList = list
                }
                // Null and empty lists both fall to the empty-state branch.
                if (response.getPatientAppointmentList.isNullOrEmpty().not()) {
                    rvAppointments?.visibility = View.VISIBLE
                    rvApptStatus?.visibility = View.VISIBLE
                    tvNoappt?.visibility = View.GONE
                    apptCount?.visibility = View.VISIBLE
                    response.getPatientAppointmentList?.let { it1 ->
                        apptCount?.text = it1.size.toString()
                        setApptStatusAdapter(getApptStatus())

                        setAppointmentsAdapter()
                        mAppointmentsAdapter?.setResults(it1)
                    }
                } else {
                    rvAppointments?.visibility = View.GONE
                    rvApptStatus?.visibility = View.GONE
                    tvNoappt?.visibility = View.VISIBLE
                    apptCount?.visibility = View.GONE
                }

                // Runs on both branches, so the loading state always ends once a response arrives.
                mAppointmentViewModel.updateState(State.DONE)
                shimmerViewAppointmentsCard?.pauseShimmer()
            }
        })
    }

    private fun onRefillsListingObserver() {
        mRefillViewModel.mRefillRequestByTypeResult.observe(viewLifecycleOwner, Observer {
            // The response may be null; the safe calls below then leave list null and the empty
            // branch runs. The eRx fetch below still fires for every emission.
            it.getContentIfNotHandled().let { response ->
                getErxResults(
                    setDateValue(
                        getStartDate(
                            mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!
                        ), true
                    ),
                    setDateValue(
                        getEndDate(
                            mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!
                        ), false
                    )
                )
                val it: GetRefillRequestByTypeResultModel? = response
                val list = it?.getRefillRequestByTypeResult
                when {
                    list?.size != null && list.size > 0 -> {
                        rvRefills?.visibility = View.VISIBLE
                        tvNoRefills?.visibility = View.GONE
                        refillsCount?.visibility = View.VISIBLE
                        refillsCount?.text = list.size.toString()
                        // mRefillRequestAdapter is lateinit, so setDataResults below has to stay
                        // after this call.
                        setRefillsAdapter()
                        mRefillRequestByTypeResult = it?.getRefillRequestByTypeResult
                        mRefillRequestAdapter.setDataResults(mRefillRequestByTypeResult)
                    }
                    else -> {
                        refillsCount?.visibility = View.GONE
                        rvRefills?.visibility = View.GONE
                        tvNoRefills?.visibility = View.VISIBLE
                    }
                }
            }
            // Paused on every emission, including when the content was already handled, so the
            // placeholder never keeps running.
            shimmerViewRefillsCard?.pauseShimmer()
        })
    }

    // Opens the task of a pending notification when it belongs to the current user
    private fun handleNotificationPayload(mFragment: DashboardFragment) {
        // A payload for a different user is left in place. It is cleared only after its task is
        // opened, so the task opens once.
        if (DashboardSingleton.notificationPayload != null) {
            val notificationPayload = DashboardSingleton.notificationPayload
            if (notificationPayload?.username == mFragment.androidApplication.selectedPracticesDetail.userName) {
                mFragment.runGeneralFragmentActivity(
                    TaskDetailsFragment.Companion::class.java.name,
                    "Task",
                    DashboardSingleton.notificationPayload?.taskId,
                    true
                );

                DashboardSingleton.notificationPayload = null
            }
        }
    }

    /**
     * Builds a cancel request for the appointment held in mGetPatientAppointmentList, tagged with
     * the chosen reason id. Both ids are null if no appointment is held.
     */
    private fun prepareCancelAppointment(result: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = getString(R.string.message_cancel)
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        // Set only when appointmentStatusInfo already exists. The safe call skips it otherwise.
        appointment.appointmentStatusInfo?.name = getString(R.string.message_cancel)
        appointment.cancelReasonId = result.id

        val model = AppointmentCancelModel()
        model.appointment = appointment
        model.loggedInUser = androidApplication.loggedInUser

        model.status = "${getString(R.string.message_cancel)}"
        return model
    }

    private fun prepareConfirmAppointment(): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = "${requireContext().getString(R.string.message_cancel)}"
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        appointment.appointmentStatusInfo?.name =
            "${requireContext().getString(R.string.message_cancel)}"

        val model = AppointmentCancelModel()
        // The server-side action is chosen by this status string, not by the appointment fields.
        model.status = "Confirmed"
        model.appointment = appointment
        model.loggedInUser = androidApplication.loggedInUser
        return model
    }

    private fun prepareLoginUser(): LoggedInUser? {
        return androidApplication.loggedInUser
    }

    /**
     * Each handler gets this fragment, so one set of handlers drives the five filter rows.
     */
    private fun registerFilterListener() {
        rlToday?.setOnClickListener { onTodayFilterClick(this, it) }
        rlSevenDays?.setOnClickListener { onLast7DaysFilterClick(this, it) }
        rlThirtyDays?.setOnClickListener { onLast30DaysFilterClick(this, it) }
        rlWeek?.setOnClickListener { onLastWeekFilterClick(this, it) }
        rlMonth?.setOnClickListener { onMonthFilterClick(this, it) }
    }

    private fun onTodayFilterClick(mFragment: DashboardFragment, it: View) {
        mFragment.logEvent("Home_filter_today_A", "Dashboard_Screen")
        // The event is logged on every click. Choosing the filter that is already active does
        // nothing else: no reload, and the popup stays open.
        if (mFragment.today_tick != null && mFragment.today_tick?.visibility != View.VISIBLE) {
            mFragment.today_tick?.visibility = View.VISIBLE
            mFragment.month_tick?.visibility = View.INVISIBLE
            mFragment.week_tick?.visibility = View.INVISIBLE
            mFragment.thirty_tick?.visibility = View.INVISIBLE
            mFragment.seven_tick?.visibility = View.INVISIBLE
            // Saved before the reload because the refill observer reads KEY_DB_FILTER_TYPE to
            // compute its date range.
            mFragment.mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_TODAY")
            mFragment.getDashboardData()
            mFragment.mypopupWindow?.dismiss()
        }
    }

    private fun onLast7DaysFilterClick(mFragment: DashboardFragment, it: View) {
        mFragment.logEvent("Home_Filter_Last7days_A", "Dashboard_Screen")
        // Unlike the other handlers, this one requires seven_tick to be bound. A null tick throws
        // here instead of being skipped.
        if (mFragment.seven_tick?.let { tick -> tick.visibility == View.VISIBLE }!!.not()) {
            mFragment.today_tick?.visibility = View.INVISIBLE
            mFragment.month_tick?.visibility = View.INVISIBLE
            mFragment.week_tick?.visibility = View.INVISIBLE
            mFragment.thirty_tick?.visibility = View.INVISIBLE
            mFragment.seven_tick?.visibility = View.VISIBLE
            mFragment.mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_7DAYS")
            mFragment.getDashboardData()
            mFragment.mypopupWindow?.dismiss()
        }
    }

    private fun onLast30DaysFilterClick(
        mFragment: DashboardFragment,
        it: View
    ) {
        mFragment.logEvent("Home_Filter_Last30days_A", "Dashboard_Screen")
        // Clicking the active 30-day filter skips the reload. Only the log event fires.
        if (mFragment.thirty_tick != null && mFragment.thirty_tick?.visibility != View.VISIBLE) {
            mFragment.today_tick?.visibility = View.INVISIBLE
            mFragment.month_tick?.visibility = View.INVISIBLE
            mFragment.week_tick?.visibility = View.INVISIBLE
            mFragment.thirty_tick?.visibility = View.VISIBLE
            mFragment.seven_tick?.visibility = View.INVISIBLE
            mFragment.mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_30DAYS")
            mFragment.getDashboardData()
            mFragment.mypopupWindow?.dismiss()
        }
    }

    private fun onLastWeekFilterClick(
        mFragment: DashboardFragment,
        it: View
    ) {
        mFragment.logEvent("Home_Filter_Lastweek_A", "Dashboard_Screen")
        // Same pattern as the other filters: one tick becomes visible, the rest go invisible, then
        // the data reloads.
        if (mFragment.week_tick != null && mFragment.week_tick?.visibility != View.VISIBLE) {
            mFragment.today_tick?.visibility = View.INVISIBLE
            mFragment.month_tick?.visibility = View.INVISIBLE
            mFragment.week_tick?.visibility = View.VISIBLE
            mFragment.thirty_tick?.visibility = View.INVISIBLE
            mFragment.seven_tick?.visibility = View.INVISIBLE
            mFragment.mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_WEEK")
            mFragment.getDashboardData()
            mFragment.mypopupWindow?.dismiss()
        }
    }

    /**
     * Exactly one tick is visible at a time and marks the active filter. The click handlers use it
     * to detect a repeat selection.
     */
    private var month_tick: ImageView? = null
    private var today_tick: ImageView? = null
    private var week_tick: ImageView? = null
    private var thirty_tick: ImageView? = null
    private var seven_tick: ImageView? = null
    private var rlToday: RelativeLayout? = null
    private var rlSevenDays: RelativeLayout? = null
    private var rlThirtyDays: RelativeLayout? = null
    private var rlWeek: RelativeLayout? = null
    private var rlMonth: RelativeLayout? = null

    private var rvAppointments: RecyclerView? = null
    private var tvNoappt: TextView? = null
    private var tvNoRefills: TextView? = null
    private var apptCard: CardView? = null
    private var rvRefills: RecyclerView? = null
    private lateinit var mRefillViewModel: RefillViewModel
    private var refillsCount: TextView? = null
    private var apptCount: TextView? = null
    private var rvApptStatus: RecyclerView? = null

    private var shimmerViewAppointmentsCard: ShimmerRecyclerView? = null
    private var shimmerViewRefillsCard: ShimmerRecyclerView? = null
    /**
     * Holds the chosen dashboard filter under KEY_DB_FILTER_TYPE. It must be initialised before
     * any filter click or refill response.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
}
