/*
 * Drives the home dashboard. It requests appointments, lab and radiology results, refill requests
 * and eRx activity for the date range saved under KEY_DB_FILTER_TYPE, and fills one card per
 * source as each view model's LiveData answers. getDashboardData starts a load, fetching locale
 * settings and user rights into DashboardSingleton first when they are missing. Some requests are
 * chained: a lab response starts the radiology request, and a refill response starts the eRx
 * request. Observers are registered in onViewCreated before the first load. Tapping an appointment
 * stores it in mGetPatientAppointmentList and opens an options sheet whose choices go through
 * handleOptionClickEvents into the cancel, confirm, edit, reschedule, note, comment and superbill
 * flows, all of which read that stored appointment.
 */
package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface as AndroidDialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult_
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddCancelApptReason
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.erxactivity.newErxResponseV2.GetNewRxActivityListv2Result
import com.cyvimex.avalon.core.models.erxactivity.requestmodels.ERxActivityRequest
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.GetOrderResultsv1Result
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnRefillDetailsClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.dashboard.adapters.DashboardStatusAdapter
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.eRxActivity.adapters.ERxActivityAdapter
import com.cyvimex.avalon.features.fragments.eRxActivity.interfaces.OnSelectedItemClickListener
import com.cyvimex.avalon.features.fragments.eRxActivity.viewmodel.ERxActivityViewModel
import com.cyvimex.avalon.features.fragments.labResults.adapters.LabRadiologyAdapter
import com.cyvimex.avalon.features.fragments.labResults.viewmodel.LabResultsViewModel
import com.cyvimex.avalon.features.fragments.refillRequest.adapters.RefillRequestAdapter
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import androidx.fragment.app.Fragment
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.dashboard.DashboardStatusItem
import com.cyvimex.avalon.core.models.labResults.requestModels.LabResultRequest
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.labResults.requestModels.SearchParam
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment
import java.util.Locale
import android.provider.CalendarContract
import com.cyvimex.avalon.core.models.labResults.responseModels.labRadiologyResultsResponseV1.LabRadiologyResultsResponseV1
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList as AppointmentCalendarResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.AppointmentDC
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.ProviderNoteAppointmentsBody
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.GetRefillRequestByType
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import java.util.Calendar
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import java.util.ArrayList
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResultModel
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment
import android.content.Intent
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AppointmentsFragment
import com.cyvimex.avalon.features.fragments.eRxActivity.fragment.ERxActivityFragment
import com.cyvimex.avalon.features.fragments.labResults.fragment.LabRadiologyTabFragment
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillFragment
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillRequestDetailFragment
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.MedicationWebviewFragment
import com.cyvimex.avalon.features.fragments.labResults.fragment.ResultDetailsFragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.AutoTransition
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.features.activities.main.MainActivity

/**
 * Acts as the callback target for its adapters, bottom sheets and dialogs through the listener
 * interfaces it implements, so taps on chips, rows, eRx cards and sheet buttons all come back into
 * this class. The three-argument onItemClick is the main dispatcher: negative position codes pick
 * chip filtering or a detail screen, and any other value is treated as an option name.
 */
class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener,
    OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener {

    /**
     * Holds the inflated layout. onCreateView inflates only while this is null, so when the
     * fragment's view is created again the same view tree, with the child views already found in
     * it, is returned.
     */
    private var mView: View? = null
    /**
     * The filter rows and their ticks live in the popup layout, not in mView. They stay null until
     * setUpDashboardMenuInflater first opens the popup, and they are rebound to the new popup's
     * views every time it opens.
     */
    private var rlToday: RelativeLayout? = null
    private var rlWeek: RelativeLayout? = null
    private var rlSevenDays: RelativeLayout? = null
    private var rlThirtyDays: RelativeLayout? = null
    private var rlMonth: RelativeLayout? = null
    /**
     * At most one tick is visible, and it marks the saved filter. Each filter handler checks its
     * own tick first and does nothing when it is already visible, so tapping the current filter
     * again neither saves nor reloads.
     */
    private var today_tick: ImageView? = null
    private var week_tick: ImageView? = null
    private var seven_tick: ImageView? = null
    private var thirty_tick: ImageView? = null
    private var month_tick: ImageView? = null
    /**
     * Shown while the JWT exchange runs, and also driven by loginViewModel's state through
     * observeLoader.
     */
    private var progressBar: ProgressBar? = null
    private var rvLabStatus: RecyclerView? = null
    private var rvApptStatus: RecyclerView? = null
    private var labViewAll: TextView? = null
    private var providerName: TextView? = null
    private var labCount: TextView? = null
    private var eRxViewAll: TextView? = null
    private var eRxCount: TextView? = null
    private var refillsViewAll: TextView? = null
    private var refillsCount: TextView? = null
    private var apptViewAll: TextView? = null
    private var apptCount: TextView? = null
    private var rveRx: RecyclerView? = null
    private var rvRefills: RecyclerView? = null
    private var rvLabs: RecyclerView? = null
    private var rvAppointments: RecyclerView? = null
    private var tvNoRefills: TextView? = null
    private var tvNoLab: TextView? = null
    private var tvNoErxFound: TextView? = null
    private var tvNoappt: TextView? = null
    private var apptCard: CardView? = null
    private var labCard: androidx.cardview.widget.CardView? = null

    /**
     * One shimmer per card. showShimmer is called just before a card's request, and pauseShimmer
     * is called once its observer has handled the response, whether empty or not.
     */
    private var shimmerViewAppointmentsCard: ShimmerRecyclerView? = null
    private var shimmerViewLabCard: ShimmerRecyclerView? = null
    private var shimmerViewERxCard: ShimmerRecyclerView? = null
    private var shimmerViewRefillsCard: ShimmerRecyclerView? = null
    /**
     * Latest non-empty eRx list. An empty response hides the list but leaves this value as it was.
     */
    private var mErxActivityResult: ArrayList<GetNewRxActivityListv2Result>? = null
    private lateinit var mERxActivityViewModel: ERxActivityViewModel
    private lateinit var mDashboardViewModel: DashboardViewModel
    private var mERxActivityAdapter: ERxActivityAdapter? = null
    /**
     * Rebuilt on every getErxResults call, so it always holds the request for the current filter
     * range.
     */
    private lateinit var mERxActivityRequest: ERxActivityRequest
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    /**
     * The eRx card last tapped (position code -5). The "Error" and "Message Details" options read
     * it, so this lateinit value must have been set by such a tap before either option runs.
     */
    private lateinit var cardData: GetNewRxActivityListv2Result


    /**
     * Created in onViewCreated. setPatientAppointmentListServiceBody uses it to turn the common
     * filter models into request filters.
     */
    private lateinit var appointmentUtil: AppointmentUtil
    private var mAppointmentStatusAdapter: DashboardStatusAdapter? = null
    private var mAppointmentsAdapter: AppointmentsAdapter? = null

    /**
     * Last status-change result that came back without a booking reject reason.
     */
    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private lateinit var mRefillViewModel: RefillViewModel
    private lateinit var mRefillRequestAdapter: RefillRequestAdapter
    private var mRefillRequestByTypeResult: ArrayList<GetRefillRequestByTypeResult>? = null
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    /**
     * The appointment every option flow acts on. onItemClick sets it before the options sheet
     * opens. It is saved to and restored from the instance state under KEY_APPOINTMENT, so a sheet
     * still open after recreation acts on the same appointment.
     */
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private val KEY_APPOINTMENT = "appointment"
    /**
     * Full appointment list of the latest response. The status chips count from it and
     * updateAppointmentWithStatus filters it; a response whose list is null leaves it unchanged.
     */
    private var mAppointmentList: ArrayList<GetPatientAppointmentList>? = arrayListOf()
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mLabResultsViewModel: LabResultsViewModel
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    /**
     * Rows behind the lab card and its chips: lab rows alone after a lab response, then lab plus
     * radiology rows after the radiology response. Acknowledged rows are kept here and are
     * filtered out wherever rows are counted or shown.
     */
    private var mResultList: ArrayList<GetOrderResultsv1Result>? = ArrayList()
    /** The lab rows of the latest lab response. */
    private var mLabList: ArrayList<GetOrderResultsv1Result>? = null

    /**
     * Reason last submitted from the cancel sheet, read again when a newly added reason is sent.
     */
    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    /**
     * Guard for the cancel-reasons sheet. While true, the next reasons response may show the
     * sheet; showing it sets this false. onSkipListener and onSubmitListener set it back to true,
     * so a repeated response cannot stack a second sheet over an open one.
     */
    private var mSheetIsOpen: Boolean? = true

    private var titleRx: TextView? = null

    private var CANCEL_APPT_SHEET_TAG: String = "CANCEL_APPT_SHEET_TAG"
    private var isCanceled: Boolean = false
    private var isConfirmed: Boolean = false
    /**
     * Starts equal to mSheetIsOpen, which is true. onSubmitListener sets it to true before
     * creating a new reason. The add-reason observer cancels only while it is true and then clears
     * it, so one created reason leads to exactly one cancellation.
     */
    private var mAddReason: Boolean? = mSheetIsOpen
    private var parentLayout: ConstraintLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var mLabStatusAdapter: DashboardStatusAdapter? = null
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    /**
     * Set after the create-note option is chosen. handleCreateProviderNoteFlow proceeds only while
     * it is true and clears it, so one choice opens the note flow once.
     */
    private var isCreateNote: Boolean = false

    private var userSettingsUtils = UserSettingsUtils()
    private var mOptionsDialog: Dialog? = null
    /**
     * Both flags are cleared in getDashboardData before the lab request. The lab observer sets
     * isLabDone and the radiology observer sets isRadiologyDone when their responses arrive.
     */
    private var isLabDone: Boolean = false
    private var isRadiologyDone: Boolean = false

    /**
     * Second half of adding a new cancel reason: the id the server returns for the new reason is
     * wrapped in a reason object and used to cancel the selected appointment. LiveData hands its
     * last value to any new observer, so the mAddReason check and reset keep an old result from
     * cancelling again when the view is created anew.
     */
    private fun addAppointmentCancelReasonObserver() {
        mAddAppointmentViewModel.mAddAppointmentCancelModel.observe(viewLifecycleOwner, Observer {
            if (it.addAppointmentCancelReasonResult != null) {
                if (mAddReason == true) {
                    val mCancelReason = GetCancelAppointmentReasonResult()
                    mCancelReason.id = it.addAppointmentCancelReasonResult
                    cancelAppointment(mCancelReason)
                    mAddReason = false
                }
            }
        })
    }

    /**
     * Sends the typed reason text along with the logged-in user. The answer reaches
     * addAppointmentCancelReasonObserver, which performs the actual cancellation.
     */
    private fun addCancelApptReason(mReason: String) {
        val addCancelApptReason = AddCancelApptReason()
        addCancelApptReason.loggedInUser = androidApplication.loggedInUser
        addCancelApptReason.reason = mReason
        mAddAppointmentViewModel.addAppointmentCancelReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            addCancelApptReason
        )
    }

    /**
     * Asks the server for the list of cancel reasons. observeCancelAppointmentReasons shows the
     * reasons sheet when they arrive, and the sheet's skip or submit callback then cancels.
     */
    private fun callCancelAppointmentReasons() {
        val mLoggedUserModel = LoggedInUserModel()
        mLoggedUserModel.loggedInUser = androidApplication.loggedInUser
        mAddAppointmentViewModel.getCancelAppointmentReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mLoggedUserModel
        )
    }

    /**
     * Sends the cancellation with the chosen reason's id. The result arrives in
     * changeAppointmentObserver, which reloads the appointment list.
     */
    private fun cancelAppointment(result: GetCancelAppointmentReasonResult) {
        val mAppointmentCancelModel = prepareCancelAppointment(result)
        mAppointmentCancelModel.status = getString(R.string.message_cancel)
        isCanceled = true
        cancelAppointmentService(mAppointmentCancelModel)
    }

    /**
     * Only the Yes button acts, by starting the reasons request. No matches no branch of the when
     * and just closes the dialog.
     */
    private fun cancelAppointmentDialog(date: String, time: String?) {
        val dialogClickListener =
            AndroidDialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AndroidDialogInterface.BUTTON_POSITIVE -> {
                        callCancelAppointmentReasons()
                    }
                }
            }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(requireContext().getString(R.string.message_are_you_sure))
        builder.setMessage(
            requireContext().getString(
                R.string.message_cancel_appointment,
                date,
                time
            )
        ).setPositiveButton(requireContext().getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(requireContext().getString(R.string.option_no), dialogClickListener)
            .show()
    }

    /**
     * Cancel and confirm both go through this one change call; the status text in the model tells
     * them apart.
     */
    private fun cancelAppointmentService(mAppointmentCancelModel: AppointmentCancelModel) {
        mAddAppointmentViewModel.changeAppointment(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mAppointmentCancelModel
        )
    }

    /**
     * A successful status change reloads the appointments for the saved filter range, but only
     * when the user's default calendar is loaded. A change that carries a booking reject reason
     * only shows that reason as a message and reloads nothing.
     */
    private fun changeAppointmentObserver() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(viewLifecycleOwner, Observer { result ->
            if (result.changeAppointmentStatusResult?.bookingRejectReason == null) {
                mChangeAppointmentStatus = result.changeAppointmentStatusResult
                if (androidApplication.userDefaultCalender != null) {
                    getAppointmentService(
                        setPatientAppointmentListServiceBody(
                            getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                            getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!)
                        )
                    )
                }
            } else {
                notify(result.changeAppointmentStatusResult?.bookingRejectReason.toString())
            }
        })
    }

    /**
     * Reads the user's rights through userSettingsUtils. It then shows either the loading state
     * for the eRx and refill cards or a disabled message in both. Only the refill request is sent
     * here; the eRx request follows from onRefillsListingObserver once refills answer. The
     * not-found texts are set after the request call, but LiveData delivers the response later on
     * the main thread, so the texts are in place before either empty state can show.
     */
    private fun checkUserAllowed() {
        userSettingsUtils.checkUser()
        if (userSettingsUtils.iseRXEnable()) {
            shimmerViewERxCard?.showShimmer()
            shimmerViewRefillsCard?.showShimmer()
            tvNoErxFound?.visibility = View.GONE
            tvNoRefills?.visibility = View.GONE
            getRefillRequests(
                setDateValue(
                    getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    true
                ),
                setDateValue(
                    getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    false
                )
            )
            tvNoErxFound?.text = requireContext().getString(R.string.message_rx_error_not_found)
            tvNoRefills?.text = "No Refill Found"
        } else {
            tvNoErxFound?.text = requireContext().getString(R.string.message_rx_activity_disabled)
            tvNoRefills?.text = requireContext().getString(R.string.message_rx_activity_disabled)
            tvNoErxFound?.visibility = View.VISIBLE
            tvNoRefills?.visibility = View.VISIBLE
            rveRx?.visibility = View.GONE
            rvRefills?.visibility = View.GONE
            shimmerViewERxCard?.pauseShimmer()
            shimmerViewRefillsCard?.pauseShimmer()
        }
    }

    /**
     * User rights are cached in DashboardSingleton, so they are fetched only once. When they have
     * to be fetched, getUserRightsRequest's observer calls checkUserAllowed once they arrive.
     */
    private fun checkUserSettings() {
        if (DashboardSingleton.userRights != null) {
            checkUserAllowed()
        } else {
//            Call user right service here
            getUserRightsRequest()
        }
    }

    /**
     * Builds the confirmation model and sends it through the same change call a cancellation uses.
     */
    private fun confirmAppointment() {
        val mAppointmentCancelModel = prepareConfirmAppointment()
        isConfirmed = true
        cancelAppointmentService(mAppointmentCancelModel)
    }

    /**
     * The title carries the first argument and the message the second. Only Yes confirms; No just
     * closes the dialog.
     */
    private fun confirmAppointmentDialog(date: String, time: String?) {
        val dialogClickListener =
            AndroidDialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AndroidDialogInterface.BUTTON_POSITIVE -> {
                        confirmAppointment()
                    }
                }
            }
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(
            requireContext().getString(
                R.string.message_confirm_appointment,
                date
            )
        )
        builder.setMessage(
            time
        ).setPositiveButton(requireContext().getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(requireContext().getString(R.string.option_no), dialogClickListener)
            .show()
    }

    private fun findFragmentByTag(tag: String): Fragment? {
        return activity?.getSupportFragmentManager()?.findFragmentByTag(tag)
    }

    /**
     * Builds the appointment status chips: "All" first, then one chip each for Scheduled,
     * Confirmed, Check In and Check Out that has at least one match, in that order. For example, 3
     * scheduled, no confirmed and 1 checked-in appointment give All, Scheduled 3, Checked In 1.
     * The check-in and check-out chips match on title_check_in/title_check_out but are labelled
     * with title_checked_in/title_checked_out, which updateAppointmentWithStatus maps back when
     * filtering.
     */
    private fun getApptStatus(): ArrayList<DashboardStatusItem> {
        val apptStatusList: ArrayList<DashboardStatusItem> = arrayListOf()
        apptStatusList.add(DashboardStatusItem("All"))

        val scheduledCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_scheduled)
        }?.size

        if (scheduledCount != null && scheduledCount > 0){
                apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_scheduled), scheduledCount, R.color.colorBlue))
        }

        val confirmedCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_confirmed)
        }?.size

        if (confirmedCount != null && confirmedCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_confirmed), confirmedCount, R.color.colorGreen))
        }

        val checkInCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_in)
        }?.size

        if (checkInCount != null && checkInCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_checked_in), checkInCount, R.color.colorPurpleC1))
        }

        val checkOutCount = mAppointmentList?.filter {
            it.appointmentStatusInfo?.name == requireContext().getString(R.string.title_check_out)
        }?.size

        if (checkOutCount != null && checkOutCount > 0){
            apptStatusList.add(DashboardStatusItem(requireContext().getString(R.string.title_checked_out), checkOutCount, R.color.colorRed00))
        }

        return apptStatusList
    }

    private fun getDashboardData(){
        /*
        * if settings are already loaded then load dashboard data else
        * load setting on the basis of user's locale
        * */
        if (DashboardSingleton.localeSettings != null){
            // Appointments load only when the default calendar is known, since the request's
            // filters come from it. Lab results and user settings load regardless.
            if (androidApplication.userDefaultCalender != null){
                // call for today's/weekly/monthly appointment api
                getAppointmentService(
                    setPatientAppointmentListServiceBody(
                        getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                        getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!)
                    )
                )
            }
            // call api for lab results
            isRadiologyDone = false
            // Only the lab request is sent here; observeLabRadiologyResultsList sends the
            // radiology request once lab rows arrive.
            isLabDone = false
            getLabResults(
                getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                getString(R.string.title_lab_results)
            )
            // call api for user's settings
            checkUserSettings()
        }else{
            // Settings are missing, so getLocalSettings fetches them, and its observer calls
            // getDashboardData again once they are stored.
            getLocalSettings()
        }
    }

    /**
     * Shared by the lab and radiology requests, which differ only in orderType. It asks for
     * received results, page 1 of 25, from the start of fromDate's day to the end of toDate's day
     * as widened by setDateValue, with the user's locale settings.
     */
    private fun getLabResults(fromDate: String, toDate: String, resultType: String) {
        mLabResultsViewModel.updateState(State.LOADING)
        shimmerViewLabCard?.showShimmer()

        val param = SearchParam()
        param.labResultType = getString(R.string.title_received)
        param.orderType = resultType

        val request = LabResultRequest()
        request.loggedInUser = androidApplication.loggedInUser
        request.pagerData = userSettingsUtils.getPagerDataWithDate("1","25", setDateValue(fromDate, true), setDateValue(toDate, false))
        request.searchParam = param
        request.localizationSettings = userSettingsUtils.getUserLocaleSettings()

        mLabResultsViewModel.getLabResultService(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            request
        )
    }

    /**
     * Marks the appointment view model as loading and starts the card's shimmer before the
     * request; onAppointmentListingObserver ends both.
     */
    private fun getAppointmentService(result: GetPatientAppointmentListByDateResult) {
        mAppointmentViewModel.updateState(State.LOADING)
        shimmerViewAppointmentsCard?.showShimmer()
        mAppointmentViewModel.getAppointments(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            result
        )
    }

    /**
     * Builds the patient and slot from the selected appointment and copies its visit reason,
     * status and duration onto the passed appointment. It then opens the details screen in edit
     * mode with appointmentList.deepCopy(). The caller passes the selected appointment itself, so
     * those three assignments write onto the same object they read from.
     */
    private fun editAppointment(action: String, appointmentList: GetPatientAppointmentList) {
        val patientResult = AppointmentUtil(androidApplication).preparePatientResult(mGetPatientAppointmentList)
        patientResult.appointmentEditingType = action
        val slot = AppointmentUtil(androidApplication).prepareSlot(mGetPatientAppointmentList)

        appointmentList.visitReasonInfo = mGetPatientAppointmentList?.visitReasonInfo
        appointmentList.appointmentStatusInfo = mGetPatientAppointmentList?.appointmentStatusInfo
        appointmentList.appointmentDuration = mGetPatientAppointmentList?.appointmentDuration

        replaceFragmentUtil(
            AddAppointmentDetailsFragment.newInstance(patientResult, slot, this,
                appointmentList.deepCopy(), true
            )
        )
    }

    /**
     * Requests eRx activity for the given range, page 1 of 100, with type 2. The response reaches
     * observeERxListResponse.
     */
    private fun getErxResults(fromDate: String, toDate: String) {
        val pageNumber = "1"
        val pageSize = "100"
        val data = PagerData()
        data.pageNumber = pageNumber
        data.pageSize = pageSize
        data.from = fromDate
        data.to = toDate

        mERxActivityRequest = ERxActivityRequest()
        mERxActivityRequest.loggedInUser = androidApplication.loggedInUser
        mERxActivityRequest.pagerData = data
        mERxActivityRequest.type = 2

        mERxActivityViewModel.getErxActivityService(mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mERxActivityRequest
        )
    }

    /**
     * End of the range: the last day of the previous week or month for those two filters, and
     * today for every other key. For example, KEY_DASHBOARD_7DAYS runs from get1WeekPreviousDate
     * to today, while KEY_DASHBOARD_WEEK covers only the previous week.
     */
    private fun getEndDate(type: String): String{
        return if (type == "KEY_DASHBOARD_WEEK") CalenderUtil.getWeekPreviousLastDate() else if (type == "KEY_DASHBOARD_MONTH") CalenderUtil.getMonthPreviousLastDate() else CalenderUtil.getTodaysDate()
    }

    /**
     * Exchanges the kiosk token for a JWT against the base URL cut at its first "/charge". The
     * observer is bound to the fragment rather than its view, and every call adds a new one. On
     * success the token is kept in AndroidApplication.KEY_ACCESS_TOKEN_JWT with a "Bearer "
     * prefix, so the AI scribe option skips this exchange next time. The recorder then opens for
     * the selected appointment, which must be non-null here.
     */
    private fun getJWTExchangeTokenObserve() {
        progressBar?.visibility = View.VISIBLE
        // base url without the "/charge" path part
        var baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase(Locale.ROOT)?.split("/charge")?.get(0)
        loginViewModel.getJWTExchangeToken(baseUrl.toString(),
                mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK").toString()
            ).observe(this, Observer {
            progressBar?.visibility = View.GONE
            if (it.accessToken != null){
                logEvent("Appts_Opt_Create_Note_AI_Scribe", "Dashboard_Screen")
                AndroidApplication.KEY_ACCESS_TOKEN_JWT = "Bearer ${it.accessToken}"
                replaceFragmentUtil(RecorderFragment.newInstance(mGetPatientAppointmentList!!))
            }
        })
    }

    /**
     * Builds the lab card's chips, counted over unacknowledged rows only. A critical row counts as
     * critical whatever its advisory flag; advisory needs isAdvisory true and isCritical false;
     * normal needs both false, so a row with a null flag falls in no chip. For example, 5 rows
     * with 1 acknowledged, 2 critical, 1 advisory and 1 normal give All, Critical 2, Advisory 1,
     * Normal 1.
     */
    private fun getLabStatus(): ArrayList<DashboardStatusItem> {
        val statusList: ArrayList<DashboardStatusItem> = arrayListOf()
        // The chips count the results the card lists: the unacknowledged ones.
        val mResultList = mResultList?.filter { it.isAcknowledged != true }
        statusList.add(
            DashboardStatusItem(
                "All",
            )
        )
        val countCritical: Int? = mResultList?.filter { it.isCritical == true }?.size
        if (countCritical != null && countCritical > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_critical)
                    , countCritical, R.color.colorRed30
                )
            )
        }
        val countAdvisory = mResultList?.filter {
            it.isAdvisory == true && it.isCritical == false
        }?.size
        if (countAdvisory != null && countAdvisory > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_advisory)
                    , countAdvisory, R.color.colorOrange25
                )
            )
        }
        val countNormal =
            mResultList?.filter { it.isAdvisory == false && it.isCritical == false }?.size
        if (countNormal != null && countNormal > 0) {
            statusList.add(
                DashboardStatusItem(
                    requireContext().getString(R.string.title_normal)
                    , countNormal, R.color.colorGreen
                )
            )
        }
        return statusList
    }

    /**
     * Uses the kiosk access token rather than the regular one, on the base URL lowercased and cut
     * at its first "/charge".
     */
    private fun getLocalSettings() {
        // Locale settings are requested from the base URL with its "/charge" path cut off
        val mBaseUrl: String? =
            mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()?.split("/charge")?.get(0)
        val mAccessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mDashboardViewModel.getLocaleSettingService(mBaseUrl.toString(), mAccessToken.toString())
        // The dashboard data is reloaded on each emission that yields settings. If the processed
        // settings come back null, the previous DashboardSingleton.localeSettings stays in place.
        mDashboardViewModel.localeSettingResponse?.observe(viewLifecycleOwner) {
            val mLocaleSetting: LocaleSettingsResponse? = replaceMonthFromResponse(it)
            if (mLocaleSetting != null) {
                DashboardSingleton.localeSettings = mLocaleSetting
                getDashboardData()
            }
        }

    }

    private fun getProviderNoteAppointments(result: SearchPatientResult_?) {
        val mBaseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken: String? = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mClinicalOverviewViewModel.getProviderNoteAppointmentService(
            mBaseUrl.toString(), mAccessToken.toString(), getProviderNoteAppointmentsBody(result)
        )
    }

    private fun getProviderNoteAppointmentsBody(result: SearchPatientResult_?): ProviderNoteAppointmentsBody {
        val dateTime = Calendar.getInstance().time.time.toString()
        val appointmentDC = AppointmentDC().apply {
            patientId = (result?.patientId).toString()
            appointmentDateTime = CalenderUtil.getCureDate(dateTime)
        }
        val providerNoteAppointmentsBody = ProviderNoteAppointmentsBody().apply {
            loggedInUser = androidApplication.loggedInUser
            this.appointmentDC = appointmentDC
        }
        return providerNoteAppointmentsBody
    }

    /**
     * Refill request body: page 1 of 100 between from and to, with the logged-in user.
     */
    private fun getRefillRequestByTypeBody(from: String?, to: String?): GetRefillRequestByType {
        val getRefillRequestByType = GetRefillRequestByType().apply {
            loggedInUser = androidApplication.loggedInUser
            pagerData = PagerData().apply {
                pageNumber = "1"
                pageSize = "100"
                this.from = from
                this.to = to
            }
        }
        return getRefillRequestByType
    }

    /**
     * The response lands in onRefillsListingObserver, which then requests eRx activity for the
     * same range.
     */
    private fun getRefillRequests(from: String?, to: String?) {
        val mBaseUrl: String? =
            mSharedPreference.getValueString("KEY_BASE_URL")
        val mAccessToken: String? =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mRefillViewModel.getRefillRequest(
            mBaseUrl.toString(), mAccessToken.toString(), getRefillRequestByTypeBody(from, to)
        )
    }

    private fun getSearchPatientObject(): SearchPatientResult_ {
        val address = Address().apply {
            address1 = mGetPatientAppointmentList?.address
            city = mGetPatientAppointmentList?.city
            state = mGetPatientAppointmentList?.state
        }

        val result = SearchPatientResult_()
        result.patientId = mGetPatientAppointmentList?.patientId
        result.firstName = mGetPatientAppointmentList?.formattedPatientName
        result.formattedName = mGetPatientAppointmentList?.formattedPatientName
        result.dOB = mGetPatientAppointmentList?.dob
        result.formattedDOB = mGetPatientAppointmentList?.formattedDob
        result.genderDesc = mGetPatientAppointmentList?.genderInfo?.name
        result.address = address
        result.patientId = mGetPatientAppointmentList?.patientId
        result.accountNo = mGetPatientAppointmentList?.accountNo
        return result
    }

    /**
     * Start of the range for each filter key. Any other key yields an empty string, which
     * setDateValue cannot cut to ten characters, so KEY_DB_FILTER_TYPE must hold one of these five
     * keys. initViewModel saves KEY_DASHBOARD_TODAY when no key is stored.
     */
    private fun getStartDate(key: String): String {
        return when (key) {
            "KEY_DASHBOARD_TODAY" -> {
                CalenderUtil.getTodaysDate()
            }
            "KEY_DASHBOARD_7DAYS" -> {
                CalenderUtil.get1WeekPreviousDate()
            }
            "KEY_DASHBOARD_WEEK" -> {
                CalenderUtil.getWeekPreviousDate()
            }
            "KEY_DASHBOARD_MONTH" -> {
                CalenderUtil.getMonthPreviousDate()
            }
            "KEY_DASHBOARD_30DAYS" -> {
                CalenderUtil.get30DaysPreviousDate()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Superbill opened from an appointment. It carries the existing charge and note ids ("0" when
     * none), the appointment's id and plan, the encounter date with every "Z" removed, and the
     * given provider, or null when the caller passes none.
     */
    private fun getSuperbillObject(chargeId: String?, noteId: String?, info: ProviderInfo?): SuperbillObject {
        val superbillObject = SuperbillObject()
        superbillObject.appointmentId = mGetPatientAppointmentList?.appointmentId
        superbillObject.chargeId = chargeId
        superbillObject.isFromAppt = true
        superbillObject.isNew = false
        superbillObject.noteId = noteId
        superbillObject.planId = mGetPatientAppointmentList?.planId.toString()
        superbillObject.superbillStatus = ""
        superbillObject.providerInfo = info
        superbillObject.encounterDateString =
            mGetPatientAppointmentList?.appointmentDateString?.replace("Z", "")
        superbillObject.formattedEncounterDate =
            mGetPatientAppointmentList?.formattedAppointmentDateTime
        return superbillObject
    }

    /**
     * Requests the user's rights. When they arrive it stores them in DashboardSingleton and runs
     * checkUserAllowed again, so the eRx and refill cards follow the new rights.
     */
    private fun getUserRightsRequest() {
        val mBaseUrl: String =
            mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val mAccessToken: String =
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.getUserRightsRequests(
            mBaseUrl, mAccessToken, userSettingsUtils.getUserContract(androidApplication)
        )
        mRefillViewModel.mGetUserRightsRequests.observe(viewLifecycleOwner) {
            DashboardSingleton.userRights = it.getUserRightsResult
            checkUserAllowed()
        }
    }

    /**
     * Opens the first step the note still lacks, and the first matching case wins: a multi-case
     * note, then no location, then no provider, then the IsShowVisitReason right with value 1,
     * then that right with a visit reason already set, then that right alone. Any other state goes
     * straight to note creation. It runs only when practice settings are loaded and isCreateNote
     * is set; observeProviderNoteAppointmentsResult also calls it after storing its result.
     */
    private fun handleCreateProviderNoteFlow() {
        if (DashboardSingleton.practiceSettings != null && isCreateNote) {
            setProviderNoteSingletonData()
            isCreateNote = false
            val providerNoteSingleton = ProviderNoteSingleton
            if (providerNoteSingleton.isMultiCaseNote) {
                replaceFragmentUtil(SelectCaseFragment())
            } else if (providerNoteSingleton.locationInfo == null) {
                replaceFragmentUtil(LocationsFragment.newInstance())
            } else if (providerNoteSingleton.provider == null) {
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason"
                && (providerNoteSingleton.userRights?.value != null && providerNoteSingleton.userRights?.value == 1)
            ) {
                replaceFragmentUtil(AddVisitReasonFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason"
                && providerNoteSingleton.visitreason != null
            ) {
                replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
            } else if (providerNoteSingleton.userRights?.rightDesc == "IsShowVisitReason") {
                replaceFragmentUtil(ProviderNotesReasonsFragment.newInstance())
            } else {
                replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
            }
        }
    }

    /**
     * Stores the tapped appointment and builds the sheet header: the patient name on the first
     * line, then status and start time. For a waiting-list status, " - H" is added when
     * waitingPriority is 1 and " - N" otherwise, giving "<status> - H - <start time>". The sheet
     * opens only when AppointmentUtil offers at least one option.
     */
    private fun handleItemClick(item: GetPatientAppointmentList?) {
        mGetPatientAppointmentList = item

        var strLabel = ""
        val name = mGetPatientAppointmentList?.formattedPatientName
        val startTime = mGetPatientAppointmentList?.formattedStartTime
        var statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name.toString()
        if (statusName == getString(R.string.title_waiting_list) || statusName == getString(R.string.title_waitinglist)) {
            // Waiting list entries are marked as high (H) or normal (N) priority
            val waitingPriority = mGetPatientAppointmentList?.waitingPriority
            if (waitingPriority != null && waitingPriority == 1) {
                statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - H"
            } else {
                statusName = mGetPatientAppointmentList?.appointmentStatusInfo?.name + " - N"
            }
        }
        strLabel = "$statusName - $startTime"

        val arr = AppointmentUtil(androidApplication)
                .getAppointmentOptions(requireContext(), mGetPatientAppointmentList, false)

        if (arr.isNotEmpty()) {
            showOptionsSheet(this, arr, "$name\n$strLabel", "")
        }
    }

    /**
     * Routes a chosen option name. Names are compared against string resources, so they must match
     * the texts the sheets show. Clinical overview and create note are checked first, then the
     * rest in the when's order; "Message Details" and "Error" come from the eRx card sheet. Most
     * branches dismiss mOptionsDialog themselves, the superbill branch leaves that to
     * runSuperbillFlow, and unknown names only dismiss.
     */
    private fun handleOptionClickEvents(data: Any?) {
        val optionName: String = data as String
        if (optionName == requireContext().getString(R.string.title_clinical_overview)) {
            runClinicalOverviewActivity(getSearchPatientObject(), R.id.nav_clinical)
            mOptionsDialog?.dismiss()
        } else if (optionName == requireContext().getString(R.string.title_create_note)) {
            runCreateProviderNoteFlow(getSearchPatientObject())
            isCreateNote = true
            mOptionsDialog?.dismiss()
        } else {
            when (optionName) {
                getString(R.string.title_open_note) -> {
                    //View Note VIA ProviderNoteDetailFragment
                    val result = GetPatientClinicalNotesResult()
                    result.providerName = mGetPatientAppointmentList?.providerInfoDC?.name
                    result.caseId = mGetPatientAppointmentList?.caseId
                    result.noteId = mGetPatientAppointmentList?.noteId.toString()
                    result.patientId = mGetPatientAppointmentList?.patientId?.toInt()

                    // The patient is stored on MainActivity before the note detail screen opens,
                    // and the same record is passed to that screen.
                    getMainActivity().searchPatientResult = getSearchPatientObject()

                    replaceFragmentUtil(
                            ProviderNoteDetailFragment.newInstance(
                                    getSearchPatientObject(), result
                            )
                    )

                    mOptionsDialog?.dismiss()
                }

                // The dialog title shows the patient name and its message shows the appointment's
                // full formatted date and time.
                requireContext().getString(R.string.title_confirm_appointment) -> {
                    confirmAppointmentDialog(mGetPatientAppointmentList?.formattedPatientName.toString(), mGetPatientAppointmentList?.formattedAppointmentDateTime)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_edit_appointment) -> {
                    mGetPatientAppointmentList?.let {
                        editAppointment(requireContext().getString(R.string.title_edit_appointment), it)
                    }
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_reschedule_appointment) -> {
                    mGetPatientAppointmentList?.let {
                        rescheduleAppointment(requireContext().getString(R.string.title_reschedule_appointment), it)
                    }
                    mOptionsDialog?.dismiss()
                }
                // Unlike confirm, the cancel dialog gets only the start time. Yes fetches the
                // reasons that drive the cancel sheet.
                requireContext().getString(R.string.title_cancel_appointment) -> {
                    cancelAppointmentDialog(mGetPatientAppointmentList?.formattedPatientName.toString(), mGetPatientAppointmentList?.formattedStartTime)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_view_comments) -> {
                    // Opens a read-only dialog with the appointment's comments; the selected
                    // appointment must be set at this point.
                    viewAppointmentComments(mGetPatientAppointmentList!!)
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_close) -> {
                    mOptionsDialog?.dismiss()
                }
                requireContext().getString(R.string.title_create_superbill), requireContext().getString(R.string.title_edit_superbill) -> {
                    runSuperbillFlow()
                }
                "Message Details" -> {
                    setErrorInWebView()
                    logEvent(
                            "Inbox_eRxActivity_ErrTab_MsgDetail_A",
                            "Dashboard_Screen"
                    )
                }
                "Error" -> {
                    logEvent(
                            "Inbox_eRxActivity_ErrTab_Err_A",
                            "Dashboard_Screen"
                    )
                    // Shows the last tapped eRx card's comments in a dialog under the
                    // not-supported title.
                    DialogInterface.showDialog(
                            this,
                            requireContext(),
                            getString(R.string.not_supported),
                            cardData.comments,
                            "OK",
                            ""
                    )
                }
                // Without a stored JWT, the token exchange runs first and opens the recorder
                // itself; with a token, the recorder opens directly.
                getString(R.string.title_note_ai_scribe) -> {
                    if (AndroidApplication.KEY_ACCESS_TOKEN_JWT.isNullOrEmpty()) {
                        getJWTExchangeTokenObserve()
                        observeLoader()
                    } else {
                        logEvent("Appts_Opt_Create_Note_AI_Scribe", "Dashboard_Screen")
                        replaceFragmentUtil(RecorderFragment.newInstance(mGetPatientAppointmentList!!))
                    }
                }

                else -> {
                    mOptionsDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Fills the lab card from the merged rows. The count and the list show unacknowledged rows
     * only, in descending order of resultDate compared as strings. The full list passed in is
     * sorted ascending in place. Because the radiology observer passes mResultList itself, the
     * chip filter later starts from that order. An empty or null list shows the no-results text
     * instead, and the shimmer is paused either way.
     */
    private fun handleLabRadiologyResult(labRadiologyList: java.util.ArrayList<GetOrderResultsv1Result>?) {
        labCard?.visibility = View.VISIBLE

        if (!labRadiologyList.isNullOrEmpty()) {

            // Keep only results that are not acknowledged
            val filteredList = ArrayList<GetOrderResultsv1Result>().apply {
                for (result in labRadiologyList) {
                    if (result.isAcknowledged != true) {
                        add(result)
                    }
                }
            }

            rvLabs?.visibility = View.VISIBLE
            rvLabStatus?.visibility = View.VISIBLE
            tvNoLab?.visibility = View.GONE
            labCount?.visibility = View.VISIBLE
            labCount?.text = filteredList.count().toString()

            // Descending Sorting
            if (filteredList.count() > 1) {
                filteredList.sortByDescending { it.resultDate }
            }

            // Ascending sorting
            if (labRadiologyList.count() > 1) {
                labRadiologyList.sortBy { it.resultDate }
            }

            setLabStatusAdapter(getLabStatus())

            setResultsAdapter()
            mLabRadiologyAdapter?.setDataResults(filteredList)

        } else {
            rvLabs?.visibility = View.GONE
            rvLabStatus?.visibility = View.GONE
            tvNoLab?.visibility = View.VISIBLE
            labCount?.visibility = View.GONE
        }


        shimmerViewLabCard?.let { pauseShimmer(it) }
    }

    /**
     * A non-empty list is stored, counted and handed to the adapter that setERxAdapter built once.
     * An empty or null list hides the list and shows the no-eRx text. The shimmer is paused in
     * both cases.
     */
    private fun handleERxListResult(responseSet: java.util.ArrayList<GetNewRxActivityListv2Result>?) {


        if (!responseSet.isNullOrEmpty() && responseSet.count() > 0) {

            val listERxActivity = ArrayList<GetNewRxActivityListv2Result>()

            mErxActivityResult = responseSet

            rveRx?.visibility = View.VISIBLE
            tvNoErxFound?.visibility = View.GONE
            eRxCount?.visibility = View.VISIBLE
            eRxCount?.text = mErxActivityResult?.count().toString()

            mERxActivityAdapter?.updateData(mErxActivityResult, "error")
        } else {
            rveRx?.visibility = View.GONE
            eRxCount?.visibility = View.GONE
            tvNoErxFound?.visibility = View.VISIBLE
        }

        shimmerViewERxCard?.let { pauseShimmer(it) }
    }

    /**
     * Every view model is scoped to this fragment, so it outlives a recreated view, and its
     * LiveData hands its last value to the observers registered again. Several observers therefore
     * read contentIfNotHandled rather than the raw value.
     */
    private fun initViewModel() {
        mAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(AppointmentViewModel::class.java)
        mAddAppointmentViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddAppointmentViewModel::class.java)
        mClinicalOverviewViewModel =
            ViewModelProvider(this, viewModelFactory).get(ClinicalOverviewViewModel::class.java)
        mLabResultsViewModel =
            ViewModelProvider(this, viewModelFactory).get(LabResultsViewModel::class.java)
        mDashboardViewModel =
            ViewModelProvider(this, viewModelFactory).get(DashboardViewModel::class.java)
        mRefillViewModel =
            ViewModelProvider(this, viewModelFactory).get(RefillViewModel::class.java)
        mERxActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(ERxActivityViewModel::class.java)
        loginViewModel =
            ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())

        // default the dashboard filter to today when none was saved yet
        if (mSharedPreference.getValueString("KEY_DB_FILTER_TYPE") == null) {
            mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_TODAY")
        }
    }

    private fun mapCommonLocationToLocationInfo(): ArrayList<LocationInfo> {
        val defaultCalendarResultModel = androidApplication.userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val locationInfo = calendarResult.locationInfo ?: return arrayListOf()
        return arrayListOf(locationInfo)
    }

    private fun mapCommonProviderToProviderInfo(): ArrayList<OtherInfoResponse> {
        val defaultCalendarResultModel = androidApplication.userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val providerInfo = calendarResult.providerInfo ?: return arrayListOf()
        return arrayListOf(providerInfo)
    }

    private fun mapCommonResourceToResourceInfo(): ArrayList<OtherInfoResponse> {
        val defaultCalendarResultModel = androidApplication.userDefaultCalender ?: return arrayListOf()
        val calendarResult = defaultCalendarResultModel.getDefaultCalendarResult ?: return arrayListOf()
        val resourceInfo = calendarResult.resourceInfo ?: return arrayListOf()
        return arrayListOf(resourceInfo)
    }

    /**
     * Each reasons response opens a sheet that cannot be dismissed, so the user must skip or
     * submit, which calls onSkipListener or onSubmitListener. The sheet is shown only while
     * mSheetIsOpen is true.
     */
    private fun observeCancelAppointmentReasons() {
        mAddAppointmentViewModel.mCancelAppointmentReasonList.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                val cancelApptBottomSheet = CancelAppointmentBottomSheet(this, list)
                cancelApptBottomSheet.isCancelable = false
                if (mSheetIsOpen == true) {
                    mSheetIsOpen = false
                    cancelApptBottomSheet.show(parentFragmentManager, CANCEL_APPT_SHEET_TAG)
                }
            }
        }
    }

    /**
     * Only content not yet handled is passed on to handleERxListResult.
     */
    private fun observeERxListResponse() {
        mERxActivityViewModel.getMERxActivityResults()?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                handleERxListResult(it.getNewRxActivityListv2Result)
            }
        }
    }

    private fun observeLabRadiologyResultsList() {
        // once lab results arrive, request radiology results for the same date range
        mLabResultsViewModel.mLabRadiologyResults?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The lab rows go into mResultList, which holds lab rows alone until radiology
                // arrives, and into mLabList, which the radiology observer merges from. Then the
                // radiology request is sent for the same filter range.
                isLabDone = true
                mResultList = ArrayList()
                mResultList = it.getOrderResultsv1Result
                mLabList = it.getOrderResultsv1Result
                getLabResults(
                    getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                    getString(R.string.title_radiology)
                )
            }
        }
    }

    /**
     * Mirrors loginViewModel's state in the progress bar: visible while loading, hidden on done or
     * error.
     */
    private fun observeLoader() {
        loginViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                State.ERROR -> {
                    progressBar?.visibility = View.GONE
                }
                State.LOADING -> {
                    progressBar?.visibility = View.VISIBLE
                }
                State.DONE -> {
                    progressBar?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Stores the provider-note appointments in ProviderNoteSingleton before running the note flow,
     * which reads that singleton.
     */
    private fun observeProviderNoteAppointmentsResult() {
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) {
            ProviderNoteSingleton.setProviderNoteAppointmentsResult(it)
            handleCreateProviderNoteFlow()
        }
    }

    private fun observeRadiologyResultsList() {
        mLabResultsViewModel.mRadiologyResults?.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { radiologyObj ->
                isRadiologyDone = true
                // For example, 3 lab rows and 2 radiology rows give a merged list of 5. With no
                // lab list, the radiology rows are used alone; a null radiology list leaves only
                // the lab rows.
                if (mLabList == null) {
                    mResultList = ArrayList()
                    mResultList = radiologyObj.getOrderResultsv1Result
                } else {
                    mResultList = ArrayList(mLabList!!)
                    if (radiologyObj.getOrderResultsv1Result != null) {
                        mResultList?.addAll(radiologyObj.getOrderResultsv1Result!!)
                    }
                }
                // Runs once per radiology response; a copy of the latest lab rows is taken, so
                // reloads still in flight do not append the radiology rows twice.
                handleLabRadiologyResult(mResultList)
            }
        }
    }

    /**
     * Shows the card on every response. A non-empty list sets the count, rebuilds the status chips
     * and creates a fresh appointments adapter; an empty or null list shows the no-appointment
     * text. An empty list also replaces mAppointmentList, while a null one keeps the previous
     * list. The loading state and shimmer end in both cases.
     */
    private fun onAppointmentListingObserver() {
        mAppointmentViewModel.mPatientAppointmentList?.observe(viewLifecycleOwner, Observer {
            it.let {response->
                apptCard?.visibility = View.VISIBLE
                response.getPatientAppointmentList?.let { list ->
                    mAppointmentList = list
                }
                if (response.getPatientAppointmentList.isNullOrEmpty().not()) {
                    rvAppointments?.visibility = View.VISIBLE
                    rvApptStatus?.visibility = View.VISIBLE
                    tvNoappt?.visibility = View.GONE
                    apptCount?.visibility = View.VISIBLE
                    response.getPatientAppointmentList?.let { appointments ->
                        apptCount?.text = appointments.size.toString()
                        setApptStatusAdapter(getApptStatus())

                        setAppointmentsAdapter()
                        mAppointmentsAdapter?.setResults(appointments)
                    }
                } else {
                    rvAppointments?.visibility = View.GONE
                    rvApptStatus?.visibility = View.GONE
                    tvNoappt?.visibility = View.VISIBLE
                    apptCount?.visibility = View.GONE
                }

                mAppointmentViewModel.updateState(State.DONE)
                shimmerViewAppointmentsCard?.pauseShimmer()
            }
        })
    }

    /**
     * Every refill response first requests eRx activity for the saved range, including a null
     * response, since the plain let runs on null too. A list with at least one row shows the count
     * and a fresh adapter; otherwise the no-refills text shows.
     */
    private fun onRefillsListingObserver() {
        mRefillViewModel.mRefillRequestByTypeResult.observe(viewLifecycleOwner, Observer {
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
            shimmerViewRefillsCard?.pauseShimmer()
        })
    }

    // Opens the task of a pending notification when it belongs to the current user
    private fun handleNotificationPayload(mFragment: DashboardFragment) {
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
     * Cancellation model: the selected appointment's id and comments plus the chosen reason's id,
     * which stays unset for a skipped reason. The status text set here is set again by
     * cancelAppointment.
     */
    private fun prepareCancelAppointment(result: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = getString(R.string.message_cancel)
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        appointment.appointmentStatusInfo?.name = getString(R.string.message_cancel)
        appointment.cancelReasonId = result.id

        val model = AppointmentCancelModel()
        model.appointment = appointment
        model.loggedInUser = androidApplication.loggedInUser

        model.status = "${getString(R.string.message_cancel)}"
        return model
    }

    /**
     * The "Confirmed" status is what turns the shared change call into a confirmation.
     */
    private fun prepareConfirmAppointment(): AppointmentCancelModel {
        val status = AppointmentStatus()
        status.name = "${requireContext().getString(R.string.message_cancel)}"
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        appointment.appointmentStatusInfo?.name =
            "${requireContext().getString(R.string.message_cancel)}"

        val model = AppointmentCancelModel()
        model.status = "Confirmed"
        model.appointment = appointment
        model.loggedInUser = androidApplication.loggedInUser
        return model
    }

    private fun prepareLoginUser(): LoggedInUser? {
        return androidApplication.loggedInUser
    }

    /**
     * Each row passes this fragment and the tapped view to its handler. This must be called after
     * the popup views are bound, or the rows are still null and get no listener.
     */
    private fun registerFilterListener() {
        rlToday?.setOnClickListener { onTodayFilterClick(this, it) }
        rlSevenDays?.setOnClickListener { onLast7DaysFilterClick(this, it) }
        rlThirtyDays?.setOnClickListener { onLast30DaysFilterClick(this, it) }
        rlWeek?.setOnClickListener { onLastWeekFilterClick(this, it) }
        rlMonth?.setOnClickListener { onFilterLastMonthClick(this, it) }
    }

    /**
     * Today filter: only when its tick exists and is hidden does it move the tick, save the key,
     * reload all cards and close the popup.
     */
    private fun onTodayFilterClick(mFragment: DashboardFragment, it: View) {
        mFragment.logEvent("Home_filter_today_A", "Dashboard_Screen")
        if (mFragment.today_tick != null && mFragment.today_tick?.visibility != View.VISIBLE) {
            mFragment.today_tick?.visibility = View.VISIBLE
            mFragment.month_tick?.visibility = View.INVISIBLE
            mFragment.week_tick?.visibility = View.INVISIBLE
            mFragment.thirty_tick?.visibility = View.INVISIBLE
            mFragment.seven_tick?.visibility = View.INVISIBLE
            mFragment.mSharedPreference.save("KEY_DB_FILTER_TYPE", "KEY_DASHBOARD_TODAY")
            mFragment.getDashboardData()
            mFragment.mypopupWindow?.dismiss()
        }
    }

    /**
     * Last 7 days: the same steps as the other filters, except that the !! requires seven_tick to
     * be bound before the check.
     */
    private fun onLast7DaysFilterClick(mFragment: DashboardFragment, it: View) {
        mFragment.logEvent("Home_Filter_Last7days_A", "Dashboard_Screen")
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

    /**
     * Last 30 days: saves KEY_DASHBOARD_30DAYS, whose range runs from get30DaysPreviousDate to
     * today.
     */
    private fun onLast30DaysFilterClick(
        mFragment: DashboardFragment,
        it: View
    ) {
        mFragment.logEvent("Home_Filter_Last30days_A", "Dashboard_Screen")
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

    /**
     * Previous week: saves KEY_DASHBOARD_WEEK, whose range is bounded by getWeekPreviousDate and
     * getWeekPreviousLastDate.
     */
    private fun onLastWeekFilterClick(
        mFragment: DashboardFragment,
        it: View
    ) {
        mFragment.logEvent("Home_Filter_Lastweek_A", "Dashboard_Screen")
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
     * Finds the card views in mView and sets the greeting from the user profile. mView must
     * already be inflated, which onCreateView ensures.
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
     * Binds the filter views of a freshly inflated popup; mSharedPreference is also created again
     * here.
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

    /**
     * The view-all links open the full screens; the lab link first saves date sorting, descending,
     * for the results screen. Pull to refresh reloads every card and stops the spinner at once,
     * leaving the shimmers to show loading.
     */
    private fun registerListener() {

        apptViewAll?.setOnClickListener {
            logEvent("Home_Appt_View_All_A", "Dashboard_Screen")
            replaceFragmentUtil(AppointmentsFragment())
        }

        labViewAll?.setOnClickListener {
            logEvent("Home_Results_View_All_A", "Dashboard_Screen")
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

    /**
     * Previous month: saves KEY_DASHBOARD_MONTH, whose range is bounded by getMonthPreviousDate
     * and getMonthPreviousLastDate.
     */
    private fun onFilterLastMonthClick(dashboard: DashboardFragment, view: View) {
        dashboard.logEvent("Home_Filter_Lastmonth_A", "Dashboard_Screen")
        val monthTick = dashboard.month_tick
        if (monthTick != null && monthTick.visibility != View.VISIBLE) {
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
     * A "filterLocations" confirmation reloads the dashboard; any other type is ignored.
     */
    fun onPositiveButtonClick(type: String?, `object`: Any?) {
        when (type) {
            "filterLocations" -> {
                getDashboardData()
            }
        }
    }

    /**
     * "marAppointment" uses the same superbill gate as runSuperbillFlow. When there is no
     * superbill and the provider id is "0", a missing or zero linked provider, or a titleType
     * other than 0, shows the provider-not-found dialog and stops. Otherwise the superbill opens
     * with the linked provider.
     */
    fun onItemClick(pos: Int, mObject: Any, type: String?) {
        when (type) {
            "marAppointment" -> {
                var notes = "0"
                var superBillId = "0"

                if (mGetPatientAppointmentList?.superBillId != null) {
                    superBillId = mGetPatientAppointmentList?.superBillId.toString()
                }

                if (mGetPatientAppointmentList?.noteId != null) {
                    notes = mGetPatientAppointmentList?.noteId.toString()
                }

                if (superBillId == "0" && mGetPatientAppointmentList?.providerInfoDC?.id == "0") {
                    if (mGetPatientAppointmentList?.linkedProvider?.providerId == null || mGetPatientAppointmentList?.linkedProvider?.providerId == 0 || mGetPatientAppointmentList?.titleType != 0) {
                        val dialog = DialogInterface.showDialog(
                            this@DashboardFragment,
                            requireContext(),
                            providerNotFount, noProvider,
                            getString(R.string.ok), ""
                        )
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

    fun onItemSelectedClick(otherInfoResponse: OtherInfoResponse, type: String) {
    }

    /**
     * "addToCalender" opens the device calendar with the given appointment; any other type is
     * ignored.
     */
    fun onBottomSheetClick(type: String, getAppointment: AppointmentCalendarResult) {
        when (type) {
            "addToCalender" -> {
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
     * Opens the add-appointment screen in rescheduling mode. The patient built from the selected
     * appointment is flagged isRescheduling and is also stored on MainActivity.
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
        getMainActivity().searchPatientResult = patientResult

        val appointment = getAppointment.deepCopy()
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
     * Opens the clinical overview for the patient on the given tab. A failure to start is printed
     * and swallowed, so nothing opens and no message shows.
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

    /**
     * Stores the patient on MainActivity, then runs the note flow's gate.
     */
    private fun runCreateProviderNoteFlow(patientResult: SearchPatientResult_) {
        getMainActivity().searchPatientResult = patientResult

        handleCreateProviderNoteFlow()

    }

    /**
     * Opens the superbill for the selected appointment; the ids default to "0". For example, no
     * superbill, provider id "0", linked provider 12 and titleType 0 give a new superbill with
     * provider 12, while linked provider 0 shows the dialog instead. When a superbill exists or
     * the provider id is not "0", it opens without a provider. The options dialog is dismissed on
     * every path.
     */
    private fun runSuperbillFlow() {
        var notes = "0"
        var superBillId = "0"

        if (mGetPatientAppointmentList?.superBillId != null) {
            superBillId = mGetPatientAppointmentList?.superBillId.toString()
        }

        if (mGetPatientAppointmentList?.noteId != null) {
            notes = mGetPatientAppointmentList?.noteId.toString()
        }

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
            val superBillObjet = getSuperbillObject(superBillId, notes, null)
            val temp = SuperBillListResponse()
            runGeneralFragmentActivityForCharge(
                superBillObjet, temp, AppointmentUtil(
                androidApplication
            ).getPatientObject(mGetPatientAppointmentList))
        }

        mOptionsDialog?.dismiss()
    }

    /**
     * Builds a new vertical adapter on each response and marks loading as done; the caller then
     * sets the rows.
     */
    private fun setAppointmentsAdapter() {
        mAppointmentViewModel.updateState(State.DONE)
        rvAppointments?.isVisible = true
        rvAppointments?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mAppointmentsAdapter = AppointmentsAdapter(requireContext(), this@DashboardFragment, true)
            adapter = mAppointmentsAdapter
            mAppointmentsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Horizontal chip row for appointments. The last flag passed to DashboardStatusAdapter is true
     * here and false for the lab chips.
     */
    private fun setApptStatusAdapter(dashboardList: ArrayList<DashboardStatusItem>) {
        rvApptStatus?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            mAppointmentStatusAdapter = DashboardStatusAdapter(dashboardList, requireContext(), this@DashboardFragment, true)
            adapter = mAppointmentStatusAdapter
        }
    }

    /**
     * Keeps the first ten characters of date and appends a start-of-day time for a start or an
     * end-of-day time for an end, so a range covers whole days. date needs at least ten
     * characters, or substring throws.
     */
    private fun setDateValue(date: String, isStartDate: Boolean): String {
        return if (isStartDate) date.substring(0, 10) + " 00:00:00:000" else date.substring(0, 10) + " 23:59:59.000"
    }

    /**
     * Built once from onViewCreated, while handleERxListResult only swaps the data. The fragment
     * is registered for both callbacks the adapter takes.
     */
    private fun setERxAdapter() {
        rveRx?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            mERxActivityAdapter =
                ERxActivityAdapter(requireContext(), true)
                    .apply { registerCallback(this@DashboardFragment, this@DashboardFragment) }
            adapter = mERxActivityAdapter
        }
    }

    private fun setErrorInWebView() {
        val loginUser = androidApplication.loggedInUser
        val messageID = cardData.sureScriptMessageID ?: ""
        val url =
            "https://erx.example/SSMD/SSMessageDetail.aspx?username=" + loginUser.dbName + "&password=" + loginUser.dbName + "&MessageID=" + messageID
        replaceFragmentUtil(MedicationWebviewFragment.newInstance(url, null, R.string.message_details))
    }

    /**
     * Shows the tick for the saved filter; KEY_DASHBOARD_TODAY and a missing or unknown key both
     * tick Today.
     */
    private fun setFilterWindow() {
        when (mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")) {
            "KEY_DASHBOARD_7DAYS" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isVisible = true
            }
            "KEY_DASHBOARD_WEEK" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isVisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
            "KEY_DASHBOARD_30DAYS" -> {
                today_tick?.isInvisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isVisible = true
                seven_tick?.isInvisible = true
            }
            "KEY_DASHBOARD_MONTH" -> {
                today_tick?.isInvisible = true
                month_tick?.isVisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
            else -> {
                today_tick?.isVisible = true
                month_tick?.isInvisible = true
                week_tick?.isInvisible = true
                thirty_tick?.isInvisible = true
                seven_tick?.isInvisible = true
            }
        }
    }

    /**
     * Opens the result details. The third argument is true when the row has at least one review,
     * and reviewCount must be non-null.
     */
    private fun setLabData(item: GetOrderResultsv1Result) {

        logEvent("Home_Results_Lab_RadiologyResult_A", "Dashboard_Screen")

        replaceFragmentUtil(ResultDetailsFragment.newInstance(item, true,
            item.reviewCount!! > 0))

    }

    private fun setLabStatusAdapter(dashboardList: ArrayList<DashboardStatusItem>) {
        rvLabStatus?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            mLabStatusAdapter = DashboardStatusAdapter(dashboardList, requireContext(), this@DashboardFragment, false)
            adapter = mLabStatusAdapter
        }
    }

    /**
     * Request body for appointments: the current time, a start and end widened to whole days, and
     * location, provider and resource filters mapped from the common filter models in
     * DashboardSingleton.
     */
    private fun setPatientAppointmentListServiceBody(
        startDate: String,
        endDate: String,
    ): GetPatientAppointmentListByDateResult {
        val patientAppointmentListByDate = GetPatientAppointmentListByDateResult()
        val patientAppointmentData = PatientAppointmentData()
        patientAppointmentData.appointmentDateTime = CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString())

        patientAppointmentData.startAppointmentDateTime = setDateValue(startDate, true)
        patientAppointmentData.endAppointmentDateTime = setDateValue(endDate, false)
        patientAppointmentData.locationInfo =
            appointmentUtil?.mapCommonLocationToLocationInfo(DashboardSingleton.commonFiltersModel.mCommonFilterLocationModel)
        patientAppointmentData.providerInfo =
            appointmentUtil?.mapCommonProviderToProviderInfo(DashboardSingleton.commonFiltersModel.mCommonFilterProviderModel)

        patientAppointmentData.resourceInfo =
            appointmentUtil?.mapCommonResourceToResourceInfo(DashboardSingleton.commonFiltersModel.mCommonFilterResourceModel)
        patientAppointmentListByDate.loggedInUser = prepareLoginUser()
        patientAppointmentListByDate.patientAppointmentData = patientAppointmentData
        return patientAppointmentListByDate
    }

    /**
     * Fills ProviderNoteSingleton for a note started from the dashboard. The provider is the
     * appointment's own when its id is not "0", otherwise the linked provider when its id is
     * non-zero; failing both, the provider stays as it was. Location, visit reason and user rights
     * are set as well.
     */
    private fun setProviderNoteSingletonData() {
        with(ProviderNoteSingleton) {
            isFromDashboard = true
            providerNoteWorkflow = "Dashboard"
            providerNote?.clinicalNote?.appointment = mGetPatientAppointmentList
            appointmentList = mGetPatientAppointmentList
            if (mGetPatientAppointmentList?.providerInfoDC?.id != "0") {
                provider = mGetPatientAppointmentList?.providerInfoDC
            } else if (mGetPatientAppointmentList?.linkedProvider?.providerId?.toInt() != null && mGetPatientAppointmentList?.linkedProvider?.providerId?.toInt() != 0) {
                provider =
                    AppointmentUtil(androidApplication).getLinkedProviderObject(mGetPatientAppointmentList?.linkedProvider)
            }
            locationInfo = mGetPatientAppointmentList?.locationInfoDC
            visitreason = mGetPatientAppointmentList?.visitReasonInfo
            setUserRights(DashboardSingleton.userRights)
        }
    }

    /**
     * A new adapter for each response; the fragment receives refill taps through
     * onRefillDetailButtonClick.
     */
    private fun setRefillsAdapter() {
        rvRefills?.isVisible = true
        rvRefills?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mRefillRequestAdapter = RefillRequestAdapter(requireContext(), true,
                androidApplication, mSharedPreference).apply { registerCallback(this@DashboardFragment) }
            adapter = mRefillRequestAdapter
        }
    }

    /**
     * A new adapter for each lab response, with the fragment registered so row taps come back to
     * it.
     */
    private fun setResultsAdapter() {
        rvLabs?.isVisible = true
        rvLabs?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            mLabRadiologyAdapter      = LabRadiologyAdapter(requireContext(), true)
                .apply { registerCallback(this@DashboardFragment) }
            adapter = mLabRadiologyAdapter
        }
    }

    /**
     * The left button opens the drawer and the right calendar button opens the filter popup below
     * itself.
     */
    private fun setToolbar() {
        showToolBar(R.string.bottom_nav_title_dashboard)
        with(getToolBar()) {
            showBackButton()
            setBackButton(R.drawable.ic_nav_drawer)
            hideRight1Button()
            hideLeftText()
            hideRightText()
            showRightButton()
            setRightButton(R.drawable.ic_calender)
            setRightButtonClickListener {
                logEvent("Home_Filter_tap_A", "Dashboard_Screen")
                setUpDashboardMenuInflater(it)
            }
            setBackButtonClickListener { openDrawer() }
        }
    }

    /**
     * Inflates the filter popup and binds its views before ticking the saved filter and attaching
     * listeners, since both read those fields. The popup is focusable and closes on a tap on its
     * content or when a new filter is chosen.
     */
    private fun setUpDashboardMenuInflater(view: View) {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_dashboard_filter, null)
        registerFilterViews(popupView)
        setFilterWindow()
        registerFilterListener()
        mypopupWindow = PopupWindow(popupView, 600, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mypopupWindow?.showAsDropDown(view, -153, 0)
        mypopupWindow?.contentView?.setOnClickListener {
            mypopupWindow?.dismiss()
        }
    }

    /**
     * This function will be invoked when status filter an appointment item
     * is clicked.
     *
     * @param status -> Appointment status
     */
    private fun updateAppointmentWithStatus(status: String) {
        // Filtering always starts from mAppointmentList, so chips replace one another rather than
        // narrowing further. The Checked In and Checked Out chip labels map back to the Check In
        // and Check Out status names; other labels match names directly. The card and the chip row
        // are animated separately, with the card's transition excluding the chips.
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
        if (!filteredList.isNullOrEmpty()) {
            rvAppointments?.visibility = View.VISIBLE
            tvNoappt?.visibility = View.GONE
            mAppointmentsAdapter?.setResults(filteredList)
            val autoTransition = TransitionSet().apply {
                excludeChildren(R.id.rvApptStatus, true)
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(Fade(Fade.IN))
                addTransition(Fade(Fade.OUT))

            }
            TransitionManager.beginDelayedTransition(parentLayout, autoTransition)
            val statusTransition =
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                    addTransition(Fade(Fade.OUT))
                }
            TransitionManager.beginDelayedTransition(rvApptStatus, statusTransition)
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
        // Filters mResultList by the chip, then drops acknowledged rows and sorts descending by
        // effectiveDateTime, which reads the same field as resultDate. The critical, advisory and
        // normal rules match those in getLabStatus, so a chip shows as many rows as its count.
        // Only the chip row is animated.
        var filteredList = mResultList

        if (status != "All") {
            filteredList = when {
                status == requireContext().getString(R.string.title_advisory) -> {
                    filteredList?.filter {
                        it.isAdvisory == true && it.isCritical == false
                    } as ArrayList<GetOrderResultsv1Result>
                }

                status == requireContext().getString(R.string.title_critical) -> {
                    filteredList?.filter { it.isCritical == true } as ArrayList<GetOrderResultsv1Result>
                }

                else -> {
                    filteredList?.filter {
                        it.isAdvisory == false && it.isCritical == false
                    } as ArrayList<GetOrderResultsv1Result>
                }
            }
        }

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
            val statusTransition =
                TransitionSet().apply {
                    ordering = TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(Fade(Fade.IN))
                    addTransition(Fade(Fade.OUT))
                }
            TransitionManager.beginDelayedTransition(rvLabStatus, statusTransition)
        } else {
            rvLabs?.visibility = View.GONE
            tvNoLab?.visibility = View.VISIBLE
        }
    }

    /**
     * Appointment row tap: stores the appointment, opens its options sheet and logs the event.
     */
    override fun onItemClick(data: Any?) {
        data as GetPatientAppointmentList
        mGetPatientAppointmentList = data
        handleItemClick(data)
        logEvent("Home_PatientAppt_A", "Dashboard_Screen")
    }

    override fun onItemClick(data: Any?, position: Int) {
    }

    /**
     * Dispatch codes: -1 is an appointment chip, -2 a lab chip, -3 a lab row, -4 a radiology row
     * (its result type is set before details open), and -5 an eRx card (stored in cardData before
     * its sheet opens). Any other pos hands any to handleOptionClickEvents as an option name.
     */
    override fun onItemClick(pos: Int, view: View, any: Any) {
        when (pos) {
            -1 -> updateAppointmentWithStatus(any as String)
            -2 -> updateLabWithStatus(any as String)
            -3 ->{
                any as GetOrderResultsv1Result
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
                cardData = any
                showOptionsSheet(this, arrayListOf("Error", "Message Details"), "", "")
            }
            else -> handleOptionClickEvents(any)
        }
    }

    override fun onResult(intent: Intent) {

    }

    /**
     * Sheet buttons pass their title, which is matched as an option name.
     */
    override fun onBottomOptionClick(item: Any?, position: Int, buttonTitle: String) {
        handleOptionClickEvents(buttonTitle)
    }

    override fun onCheckBoxClick() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The appointment an open sheet (such as the cancel sheet) acts on is kept across recreation.
        mGetPatientAppointmentList = savedInstanceState?.getParcelable(KEY_APPOINTMENT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_APPOINTMENT, mGetPatientAppointmentList)
    }

    /**
     * Order matters here: injection comes before viewModelFactory is used in initViewModel, view
     * models and views come before observers and listeners, and observers come before any request.
     * The first load runs in onResume, which follows, and again 1000 ms later through the main
     * looper.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appComponent.inject(this)
        (activity as MainActivity).setBottomNavigationView(R.id.nav_dashboard)
        setSelectedBottomNavTab(R.id.nav_dashboard)
        appointmentUtil = AppointmentUtil(androidApplication)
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
        Handler(Looper.getMainLooper()).postDelayed({getDashboardData()}, 1000)
    }

    override fun onOkClick(title: String) {
    }

    override fun onNoClick(msg: String) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * The dialog shows the name, status, start time and comments; its close button just dismisses
     * it.
     */
    private fun viewAppointmentComments(data: GetPatientAppointmentList) {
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

    /**
     * Returns empty extras; the view models here are built through viewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * layoutId names the same layout that is inflated here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_dashboard, container, false);
        }

        return mView;
    }

    override fun onAppointmentSave(title: String, data: Any?) {

    }

    override fun onRemove() {

    }

    /**
     * Skipping reopens the sheet guard. A non-String payload cancels with a blank, inactive reason
     * whose id is unset; a String payload only resets the guard.
     */
    override fun onSkipListener(any: Any) {
        mSheetIsOpen = true
        if (any !is String) {
            val reason = GetCancelAppointmentReasonResult()
            reason.isActive = false
            reason.name = ""
            reason.newReason = ""
            cancelAppointment(reason)
        }
    }

    /**
     * A newly added reason (isAdded true) is created first, and the cancellation follows in
     * addAppointmentCancelReasonObserver. An existing reason cancels at once, and a null isAdded
     * does nothing. The guard reopens in every case.
     */
    override fun onSubmitListener(any: Any) {
        mCancelReason = any as GetCancelAppointmentReasonResult
        when (any.isAdded) {
            true -> {
                if (mCancelReason != null) {
                    mAddReason = true
                    addCancelApptReason(mCancelReason?.newReason!!)
                }
            }

            false -> {
                mCancelReason?.let { cancelAppointment(it) }
            }

            else -> {

            }
        }
        mSheetIsOpen = true
    }

    override fun onCancel() {

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloads every card on each resume, so returning from a detail screen shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        getDashboardData()
    }

    override fun onRefillDetailButtonClick(id: Int, any: Any, tag: String) {
        // Only the "item_click" tag opens the request's detail screen; every other tag is ignored.
        if(tag == "item_click"){
            replaceFragmentUtil(RefillRequestDetailFragment.newInstance(any as GetRefillRequestByTypeResult))
        }
    }

    /*--------------------------- helpers the screen's flows call --------------------------------------*/

    private val providerNotFount = "Provider not found!"
    /**
     * Title and message of the provider-not-found dialog in onItemClick.
     */
    private val noProvider = "No provider is linked with the resource."

    /**
     * Lets the ?.let calls pass the shimmer as an argument.
     */
    private fun pauseShimmer(shimmer: ShimmerRecyclerView) = shimmer.pauseShimmer()

    /** Opens the device calendar with a new event for the appointment, starting at its time. */
    private fun addToLocalCalendar(appointment: AppointmentCalendarResult) {
        val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, appointment.formattedPatientName)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, appointment.locationName)
        // The end time is the start plus the duration in minutes. For example, 30 minutes adds
        // 1,800,000 ms; a missing duration gives a zero-length event, and a date time that does
        // not parse adds no times at all.
        appointment.appointmentDateTime?.let { CalenderUtil.parseDotNetTime(it) }?.let {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.millis)
            intent.putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                it.millis + (appointment.appointmentDuration ?: 0) * 60_000L
            )
        }
        // When no app can insert calendar events, a generic error message shows instead.
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            notify(getString(R.string.something_went_wrong_message))
        }
    }
}

/** Provider of an appointment built from its linked provider: id, whether it is active, name and display name. */
private fun ProviderInfo(id: Int?, isRTB: Boolean?, name: String?, identifier: String?): ProviderInfo =
    ProviderInfo(id, isRTB, name, identifier)

/* Lower-case names for the lab result flags and dates the dashboard reads. */
private val GetOrderResultsv1Result.isCritical: Boolean? get() = IsCritical
/**
 * A null flag matches neither the true nor the false tests in the chip counts and filters.
 */
private val GetOrderResultsv1Result.isAdvisory: Boolean? get() = IsAdvisory
private val GetOrderResultsv1Result.isAcknowledged: Boolean? get() = IsAcknowledged
private val GetOrderResultsv1Result.resultDate: String? get() = ResultDate
/**
 * Reads the same ResultDate as resultDate, so the card sort and the chip sort compare the same
 * value.
 */
private val GetOrderResultsv1Result.effectiveDateTime: String? get() = ResultDate
/**
 * Read with !! in setLabData, so a row opened from the card needs it set.
 */
private val GetOrderResultsv1Result.reviewCount: Int? get() = ReviewCount
/**
 * Writable, so the dispatcher can tag a row as lab or radiology before its details open.
 */
private var GetOrderResultsv1Result.resultsType: String?
    get() = ResultsType
    set(value) { ResultsType = value }
/**
 * Lower-case access to the response's rows, read by both result observers.
 */
private var LabRadiologyResultsResponseV1.getOrderResultsv1Result: ArrayList<GetOrderResultsv1Result>?
    get() = GetOrderResultsv1Result
    set(value) { GetOrderResultsv1Result = value }

/** The "IsActive" flag of a cancel reason. */
private var GetCancelAppointmentReasonResult.isActive: Boolean?
    get() = active
    set(value) { active = value }
