package com.cyvimex.avalon.features.fragments.dashboard.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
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
import com.cyvimex.avalon.core.singleton.DashboardSingleton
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

class DashboardFragment : BaseFragment(), OnItemClickListener, OnClickListener,
    OnAppointmentDetails, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener, OnRefillDetailsClickListener, OnSelectedItemClickListener {

    private var mView: View? = null
    private var rlToday: RelativeLayout? = null
    private var rlWeek: RelativeLayout? = null
    private var rlSevenDays: RelativeLayout? = null
    private var rlThirtyDays: RelativeLayout? = null
    private var rlMonth: RelativeLayout? = null
    private var today_tick: ImageView? = null
    private var week_tick: ImageView? = null
    private var seven_tick: ImageView? = null
    private var thirty_tick: ImageView? = null
    private var month_tick: ImageView? = null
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
    private var labCard: CardView? = null
    private var shimmerViewAppointmentsCard: ShimmerRecyclerView? = null
    private var shimmerViewLabCard: ShimmerRecyclerView? = null
    private var shimmerViewERxCard: ShimmerRecyclerView? = null
    private var shimmerViewRefillsCard: ShimmerRecyclerView? = null
    private var mErxActivityResult: ArrayList<GetNewRxActivityListv2Result>? = null
    private var mERxActivityViewModel: ERxActivityViewModel? = null
    private lateinit var mDashboardViewModel: DashboardViewModel
    private var mERxActivityAdapter: ERxActivityAdapter? = null
    private var mERxActivityRequest: ERxActivityRequest? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private var cardData: GetNewRxActivityListv2Result? = null
    private var appointmentUtil: AppointmentUtil? = null
    private var mAppointmentStatusAdapter: DashboardStatusAdapter? = null
    private var mAppointmentsAdapter: AppointmentsAdapter? = null

    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private var mRefillViewModel: RefillViewModel? = null
    private var mRefillRequestAdapter: RefillRequestAdapter? = null
    private var mRefillRequestByTypeResult: ArrayList<GetRefillRequestByTypeResult>? = null
    private var mAppointmentViewModel: AppointmentViewModel? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var mAppointmentList: ArrayList<GetPatientAppointmentList> = ArrayList()

    private var loginViewModel: LoginViewModel? = null
    private var mLabResultsViewModel: LabResultsViewModel? = null
    private var mLabRadiologyAdapter: LabRadiologyAdapter? = null
    private var mResultList: ArrayList<GetOrderResultsv1Result> = ArrayList()

    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    private var mSheetIsOpen: Boolean? = true

    private var titleRx: TextView? = null

    private var CANCEL_APPT_SHEET_TAG: String = "CANCEL_APPT_SHEET_TAG"
    private var isCanceled: Boolean = false
    private var isConfirmed: Boolean = false
    /**
     * Initialised from mSheetIsOpen, which is declared above and so is already true here.
     * Properties initialise in declaration order, so moving this line above mSheetIsOpen would
     * make it null.
     */
    private var mAddReason: Boolean? = mSheetIsOpen
    private var parentLayout: ConstraintLayout? = null
    private var swipeRefresh: SwipeRefreshLayout? = null
    private var mLabStatusAdapter: DashboardStatusAdapter? = null
    private var mClinicalOverviewViewModel: ClinicalOverviewViewModel? = null
    private var isCreateNote = false
    private var userSettingsUtils = UserSettingsUtils()
    private var mOptionsDialog: Dialog? = null
    private var isLabDone: Boolean = false
    private var isRadiologyDone: Boolean = false

    private fun addAppointmentCancelReasonObserver() {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        mAddAppointmentViewModel.mAddAppointmentCancelModel.observe(viewLifecycleOwner, Observer {
            if (it.addAppointmentCancelReasonResult != null) {
                // This acts as a one-shot guard. After the first cancel it is set to false, and
                // later values from this LiveData are ignored until it is true again. A value
                // replayed to a new observer therefore does not cancel a second time.
                if (mAddReason == true) {
                    // This local shadows the field of the same name. Only the id is filled in,
                    // taken from the reason the server just created, before cancelling with it.
                    val mCancelReason = GetCancelAppointmentReasonResult()
                    mCancelReason.id = it.addAppointmentCancelReasonResult
                    cancelAppointment(mCancelReason)
                    mAddReason = false
                }
            }
        })
    }

    /**
     * Creates a new cancel reason on the server. The observer in
     * addAppointmentCancelReasonObserver uses the returned id to cancel the appointment.
     */
    private fun addCancelApptReason(mReason: String) {
        val addCancelApptReason = AddCancelApptReason()
        addCancelApptReason.loggedInUser = androidApplication.loggedInUser
        addCancelApptReason.reason = mReason
        // If a stored value is null, toString() sends the text "null" instead of throwing.
        mAddAppointmentViewModel.addAppointmentCancelReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            addCancelApptReason
        )
    }

    private fun callCancelAppointmentReasons() {
        val mLoggedUserModel = LoggedInUserModel()
        mLoggedUserModel.loggedInUser = androidApplication.loggedInUser
        mAddAppointmentViewModel.getCancelAppointmentReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mLoggedUserModel
        )
    }

    private fun cancelAppointment(result: GetCancelAppointmentReasonResult) {
        val mAppointmentCancelModel = prepareCancelAppointment(result)
        // Overwrites whatever status prepareCancelAppointment set, so the request always carries
        // the cancel status.
        mAppointmentCancelModel.status = getString(R.string.message_cancel)
        // Set before the request is sent, so it is already true when the change result comes back.
        isCanceled = true
        cancelAppointmentService(mAppointmentCancelModel)
    }

    private fun cancelAppointmentDialog(date: String, time: String) {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Yes does not cancel directly. It first loads the cancel reasons, and the
                        // cancel itself happens once a reason is chosen or added.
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
     * Used for both cancel and confirm. Only the status in the model decides which change the
     * server makes.
     */
    private fun cancelAppointmentService(mAppointmentCancelModel: AppointmentCancelModel) {
        mAddAppointmentViewModel.changeAppointment(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            mAppointmentCancelModel
        )
    }

    private fun changeAppointmentObserver() {
        // Bound to the activity's lifecycle, not viewLifecycleOwner. The observer keeps receiving
        // results as long as the activity lives, and each call adds another observer.
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(requireActivity(), Observer { result ->
            if (result.changeAppointmentStatusResult?.bookingRejectReason == null) {
                mChangeAppointmentStatus = result.changeAppointmentStatusResult
                // The list is reloaded only when a default calendar is set. The !! calls below
                // require KEY_DB_FILTER_TYPE to be stored and throw if it is missing.
                if (androidApplication.userDefaultCalender != null) {
                    getAppointmentService(
                        setPatientAppointmentListServiceBody(
                            getStartDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!),
                            getEndDate(mSharedPreference.getValueString("KEY_DB_FILTER_TYPE")!!)
                        )
                    )
                }
            } else {
                // This branch runs only when the reject reason is non-null, so toString() never
                // yields "null" here.
                notify(result.changeAppointmentStatusResult?.bookingRejectReason.toString())
            }
        })
    }

    private fun checkUserAllowed() {
        // checkUser() runs before iseRXEnable(), so the check reads current settings.
        userSettingsUtils.checkUser()
        if (userSettingsUtils.iseRXEnable()) {
            shimmerViewERxCard?.showShimmer()
            shimmerViewRefillsCard?.showShimmer()
            tvNoErxFound?.visibility = View.GONE
            tvNoRefills?.visibility = View.GONE
            // The shimmers are shown and the empty texts hidden before the request, so stale "not
            // found" text does not show while loading.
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
            // Set after the request call, so the text is ready if the refill or eRx result turns
            // out empty. The views stay hidden until then.
            tvNoErxFound?.text = requireContext().getString(R.string.message_rx_error_not_found)
            tvNoRefills?.text = "No Refill Found"
        } else {
            // With eRx disabled, both cards show the disabled message instead of a list. No refill
            // request is made, and the shimmers are paused.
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

    private fun checkUserSettings() {
        // Rights cached in DashboardSingleton are reused. When they are absent, the rights are
        // requested first, and checkUserAllowed is not called on this path.
        if (DashboardSingleton.userRights != null) {
            checkUserAllowed()
        } else {
//            Call user right service here
            getUserRightsRequest()
        }
    }

    private fun confirmAppointment() {
        val mAppointmentCancelModel = prepareConfirmAppointment()
        // Set before the shared change request is sent, so it is already true when the result
        // arrives.
        isConfirmed = true
        cancelAppointmentService(mAppointmentCancelModel)
    }

    private fun confirmAppointmentDialog(date: String, time: String) {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    // Both buttons share this listener. Only Yes does anything, and No just lets
                    // the dialog close.
                    DialogInterface.BUTTON_POSITIVE -> {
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

}
