package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment

/**
 * Home screen showing appointment, lab result, refill and eRx cards, each with a "view all" link
 * to its own fragment. It also receives the dialog, bottom sheet and item callbacks raised from
 * those cards.
 */
class DashboardFragment : BaseFragment(),
    OnItemClickListener,
    OnClickListener,
    OnAppointmentDetails,
    OnAppointmentCancelClick,
    DialogActionListener,
    BottomSheetClickListener,
    OnRefillDetailsClickListener,
    OnSelectedItemClickListener {
    private var mView: View? = null


    private var providerName: TextView? = null
    private var swipeRefresh: SwipeRefreshLayout? = null

    private var apptCard: CardView? = null
    private var labCard: CardView? = null

    private var apptCount: TextView? = null
    private var labCount: TextView? = null

    private var apptViewAll: TextView? = null
    private var labViewAll: TextView? = null
    private var refillsViewAll: TextView? = null
    private var eRxViewAll: TextView? = null

    private var tvNoappt: TextView? = null
    private var tvNoLab: TextView? = null
    private var tvNoRefills: TextView? = null

    private var rvLabs: RecyclerView? = null
    private var rvAppointments: RecyclerView? = null
    private var rvRefills: RecyclerView? = null
    private var rveRx: RecyclerView? = null

    private var rvApptStatus: RecyclerView? = null
    private var rvLabStatus: RecyclerView? = null


    private var shimmerViewAppointmentsCard: ShimmerRecyclerView? = null
    private var shimmerViewLabCard: ShimmerRecyclerView? = null
    private var shimmerViewRefillsCard: ShimmerRecyclerView? = null
    private var shimmerViewERxCard: ShimmerRecyclerView? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var mOptionsDialog: Dialog? = null

    private var rlToday: RelativeLayout? = null
    private var rlSevenDays: RelativeLayout? = null
    private var rlThirtyDays: RelativeLayout? = null
    private var rlWeek: RelativeLayout? = null
    private var rlMonth: RelativeLayout? = null

    private var today_tick: ImageView? = null
    private var seven_tick: ImageView? = null
    private var thirty_tick: ImageView? = null
    private var week_tick: ImageView? = null
    private var month_tick: ImageView? = null

    private var refillsCount: TextView? = null
    private var tvNoErxFound: TextView? = null
    private var titleRx: TextView? = null
    private var eRxCount: TextView? = null
    private var progressBar: ProgressBar? = null
    private var parentLayout: ConstraintLayout? = null

    /**
     * Every lookup goes through mView. If mView is null, all of these fields stay null and the
     * later ?. calls on them do nothing.
     */
    private fun registerViews() {
        parentLayout = mView?.findViewById(R.id.parent)
        // TextView Initialisation
        providerName = mView?.findViewById(R.id.providerName)
        apptCount = mView?.findViewById(R.id.apptCount)
        labCount = mView?.findViewById(R.id.labCount)
        apptViewAll = mView?.findViewById(R.id.apptViewAll)
        labViewAll = mView?.findViewById(R.id.labViewAll)
        tvNoappt = mView?.findViewById(R.id.tvNoappt)
        tvNoLab = mView?.findViewById(R.id.tvNoLab)

        // RecyclerView Initialisation
        rvApptStatus = mView?.findViewById(R.id.rvApptStatus)
        rvLabStatus = mView?.findViewById(R.id.rvLabStatus)
        rvAppointments = mView?.findViewById(R.id.rvAppointments)
        rvLabs = mView?.findViewById(R.id.rvLabs)
        apptCard = mView?.findViewById(R.id.apptCard)
        labCard = mView?.findViewById(R.id.labCard)
        swipeRefresh = mView?.findViewById(R.id.swipeRefresh)

        shimmerViewLabCard = mView?.findViewById(R.id.shimmer_view_lab_card)
        shimmerViewERxCard = mView?.findViewById(R.id.shimmer_view_eRx_card)
        shimmerViewRefillsCard = mView?.findViewById(R.id.shimmer_view_refills_card)
        shimmerViewAppointmentsCard = mView?.findViewById(R.id.shimmer_view_appointment_card)
        swipeRefresh?.setColorSchemeColors(
            resources.getColor(
                R.color.colorPrimary
            )
        )
        rvRefills = mView?.findViewById(R.id.rvRefills)
        tvNoRefills = mView?.findViewById(R.id.tvNoRefills)
        refillsCount = mView?.findViewById(R.id.refillsCount)
        refillsViewAll = mView?.findViewById(R.id.refillsViewAll)
        rveRx = mView?.findViewById(R.id.rveRx)
        titleRx = mView?.findViewById(R.id.titleRx)
        eRxCount = mView?.findViewById(R.id.eRxCount)
        tvNoErxFound = mView?.findViewById(R.id.tvNoeRx)
        progressBar = mView?.findViewById(R.id.progressBar)
        eRxViewAll = mView?.findViewById(R.id.eRxViewAll)
        providerName?.text = "Hi, ${androidApplication.userProfileModel?.formattedUserName}"
    }

    /**
     * Also creates mSharedPreference, which is lateinit. This must run before the lab "view all"
     * click or the last-month filter saves anything, or the save throws
     * UninitializedPropertyAccessException.
     */
    private fun registerFilterViews(view: View) {
        mSharedPreference = SharedPreferencesHelper(requireContext())
        rlToday = view.findViewById(R.id.rlToday)
        rlSevenDays = view.findViewById(R.id.rlSevenDays)
        rlThirtyDays = view.findViewById(R.id.rlThirtyDays)
        rlWeek = view.findViewById(R.id.rlWeek)
        rlMonth = view.findViewById(R.id.rlMonth)
        today_tick = view.findViewById(R.id.today_tick)
        seven_tick = view.findViewById(R.id.seven_tick)
        thirty_tick = view.findViewById(R.id.thirty_tick)
        week_tick = view.findViewById(R.id.week_tick)
        month_tick = view.findViewById(R.id.month_tick)
    }

    private fun registerListener() {

        apptViewAll?.setOnClickListener {
            logEvent("Home_Appt_View_All_A", "Dashboard_Screen")
            // Each "view all" link logs an analytics event before replacing the fragment.
            replaceFragmentUtil(AppointmentsFragment())
        }

        labViewAll?.setOnClickListener {
            logEvent("Home_Results_View_All_A", "Dashboard_Screen")
            // Resets the results list to date order, descending, every time. Any sort previously
            // saved under these keys is overwritten.
            mSharedPreference.save("KEY_RESULTS_TYPE", "KEY_DATE_LAB")
            mSharedPreference.save("KEY_IS_ASCENDING_LAB", false)
            replaceFragmentUtil(LabRadiologyTabFragment())
        }

        refillsViewAll?.setOnClickListener {
            logEvent("Home_Refills_ViewAll_A", "Dashboard_Screen")
            replaceFragmentUtil(RefillFragment())
        }

        eRxViewAll?.setOnClickListener {
            logEvent("Home_RxErrors_ViewAll_A", "Dashboard_Screen")
            replaceFragmentUtil(ERxActivityFragment())
        }
        /*For pull to refresh*/
        swipeRefresh?.setOnRefreshListener {
            getDashboardData()
            swipeRefresh?.isRefreshing = false
        }
    }

    private fun onFilterLastMonthClick(dashboard: DashboardFragment, view: View) {
        dashboard.logEvent("Home_Filter_Lastmonth_A", "Dashboard_Screen")
        val monthTick = dashboard.month_tick
        // Acts only when "last month" is not already the ticked filter. Choosing it again does not
        // reload data or dismiss the popup. If month_tick is null, nothing happens.
        if (monthTick != null && monthTick.visibility != View.VISIBLE) {
            // Exactly one tick is visible after this block. INVISIBLE keeps each row's layout
            // space.
            dashboard.today_tick?.visibility = View.INVISIBLE
            dashboard.month_tick?.visibility = View.VISIBLE
            dashboard.week_tick?.visibility = View.INVISIBLE
            dashboard.thirty_tick?.visibility = View.INVISIBLE
            dashboard.seven_tick?.visibility = View.INVISIBLE
            // select type
            dashboard.mSharedPreference.save(
                "KEY_DB_FILTER_TYPE",
                "KEY_DASHBOARD_MONTH"
            )
            dashboard.getDashboardData()
            dashboard.mypopupWindow?.dismiss()
        }

    }

    /**
     * Only the "filterLocations" confirmation reloads the dashboard. Every other type is ignored.
     */
    override fun onPositiveButtonClick(type: String?, `object`: Any?) {
        when (type) {
            "filterLocations" -> {
                getDashboardData()
            }
        }
    }

    /**
     * Only "marAppointment" is handled. Other item types fall through to the empty else.
     */
    override fun onItemClick(pos: Int, mObject: Any, type: String?) {
        when (type) {
            "marAppointment" -> {
                // These use the same "0" sentinels as runSuperbillFlow. A null superBillId or
                // noteId leaves "0".
                var notes = "0"
                var superBillId = "0"

                if (mGetPatientAppointmentList?.superBillId != null) {
                    superBillId = mGetPatientAppointmentList?.superBillId.toString()
                }

                if (mGetPatientAppointmentList?.noteId != null) {
                    notes = mGetPatientAppointmentList?.noteId.toString()
                }

                if (superBillId == "0" && mGetPatientAppointmentList?.providerInfoDC?.id == "0") {
                    if (mGetPatientAppointmentList?.linkedProvider?.providerId == null || mGetPatientAppointmentList?.linkedProvider?.providerId == 0 || mGetPatientAppointmentList?.titleType == 0) {
                        val dialog = DialogInterface.showDialog(
                            this@DashboardFragment,
                            requireContext(),
                            providerNotFount, noProvider,
                            getString(R.string.ok), ""
                        )
                        // Returning here skips both the charge screen and mOptionsDialog
                        // dismissal, so the options dialog stays behind the message.
                        return
                    }
                }

                mGetPatientAppointmentList.let {
                    val superBillObjet = getSuperbillObject(superBillId, notes,
                        ProviderInfo(
                            id = mGetPatientAppointmentList?.linkedProvider?.providerId,
                            isRTB = true,
                            name = mGetPatientAppointmentList?.linkedProvider?.formattedName,
                            identifier = mGetPatientAppointmentList?.linkedProvider?.formattedName
                        )
                    )
                    val temp = SuperBillListResponse()
                    runGeneralFragmentActivityForCharge(
                        superBillObjet, temp, AppointmentUtil(
                        androidApplication
                    ).getPatientObject(mGetPatientAppointmentList))

                    mOptionsDialog?.dismiss()
                }
            }
            else -> {}
        }
    }

    override fun onItemSelectedClick(otherInfoResponse: OtherInfoResponse, type: String) {
    }

    override fun onBottomSheetClick(type: String, getAppointment: AppointmentCalendarResult) {
        when (type) {
            "addToCalender" -> {
                // The flag is local and starts false on every call, so addToLocalCalendar runs
                // each time "addToCalender" arrives.
                var isBtnClicked = false
                if (!isBtnClicked) {
                    isBtnClicked = true
                    addToLocalCalendar(getAppointment)
                }
            }
            else -> {}
        }

    }

    /**
     * The patient result is built from mGetPatientAppointmentList, not from getAppointment. It is
     * stored on mainActivity and flagged as rescheduling before AddAppointmentFragment opens.
     */
    private fun rescheduleAppointment(
        requestType: String,
        getAppointment: GetPatientAppointmentList
    ) {
        val patientResult =
            AppointmentUtil(androidApplication).preparePatientResult(mGetPatientAppointmentList)
        patientResult.appointmentEditingType =
            requestType
        patientResult.isRescheduling = true
        mainActivity.searchPatientResult = patientResult

        val appointment = getAppointment.clone()
        replaceFragmentUtil(
            AddAppointmentFragment.newInstance(
                patientResult,
                appointment,
                "RescheduleAppointment",
                true
            )
        )
    }


    /**
     * Any exception while building or starting the ClinicalOverviewActivity intent is printed and
     * swallowed, so the dashboard stays on screen.
     */
    private fun runClinicalOverviewActivity(patient: SearchPatientResult_, tabPostion: Int) {
        try {
            val intent = Intent(requireActivity(), ClinicalOverviewActivity::class.java)
                .putExtra("Patient", patient)
                .putExtra("tab_position", tabPostion)
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun runCreateProviderNoteFlow(patientResult: SearchPatientResult_) {
        // The patient is placed on mainActivity before the note flow is started.
        mainActivity.searchPatientResult = patientResult

        handleCreateProviderNoteFlow()

    }

    private fun runSuperbillFlow() {
        // "0" is the sentinel for "none". It is replaced only when the appointment carries an id,
        // e.g. a superBillId of 57 becomes "57".
        var notes = "0"
        var superBillId = "0"

        if (mGetPatientAppointmentList?.superBillId != null) {
            superBillId = mGetPatientAppointmentList?.superBillId.toString()
        }

        if (mGetPatientAppointmentList?.noteId != null) {
            notes = mGetPatientAppointmentList?.noteId.toString()
        }

        // superBillId and providerInfoDC.id both equal to "0" means a new superbill is being
        // created. When mGetPatientAppointmentList is null, providerInfoDC?.id is null rather than
        // "0", so the flow falls through to the else branch with a null provider.
        if (superBillId == "0" && mGetPatientAppointmentList?.providerInfoDC?.id == "0") {
            // A new superbill needs a linked provider of a provider-type resource
            if (mGetPatientAppointmentList?.linkedProvider?.providerId != null && mGetPatientAppointmentList?.linkedProvider?.providerId != 0 && mGetPatientAppointmentList?.titleType == 0) {
                val superBillObjet = getSuperbillObject(superBillId, notes,
                    ProviderInfo(
                        id = mGetPatientAppointmentList?.linkedProvider?.providerId,
                        isRTB = true,
                        name = mGetPatientAppointmentList?.linkedProvider?.formattedName,
                        identifier = mGetPatientAppointmentList?.linkedProvider?.formattedName
                    )
                )
                val temp = SuperBillListResponse()
                runGeneralFragmentActivityForCharge(
                    superBillObjet, temp, AppointmentUtil(
                    androidApplication
                ).getPatientObject(mGetPatientAppointmentList))
            } else {
                DialogInterface.showDialog(
                    this@DashboardFragment,
                    requireContext(),
                    "Provider not found!", "No provider is linked with the resource.",
                    "OK", ""
                )
            }
        } else {
            // An existing superbill or note is opened without building a ProviderInfo, so null is
            // passed.
            val superBillObjet = getSuperbillObject(superBillId, notes, null)
            val temp = SuperBillListResponse()
            runGeneralFragmentActivityForCharge(
                superBillObjet, temp, AppointmentUtil(
                androidApplication
            ).getPatientObject(mGetPatientAppointmentList))
        }

        // This runs on every path, including after the "Provider not found" dialog, so the options
        // dialog never stays open here.
        mOptionsDialog?.dismiss()
    }

}
