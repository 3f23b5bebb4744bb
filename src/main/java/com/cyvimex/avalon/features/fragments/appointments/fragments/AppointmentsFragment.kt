package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.applandeo.materialcalendarview.CalendarView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.showShimmer
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult_
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.AddCancelApptReason
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.AddAppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.platform.Event
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
    OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private var mCalendarView: CalendarView? = null
    private var tvCalenderDate: TextView? = null
    private var tvToday: TextView? = null
    private var ivProvider: ImageView? = null
    private var tvProviderName: TextView? = null
    private var mPicketDate: String = ""
    private var mView: View? = null
    private var rvResources: RecyclerView? = null
    private var rvLocations: RecyclerView? = null
    private var rvProviders: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var etProvider: EditText? = null
    private var etLocation: EditText? = null
    private var etResource: EditText? = null
    private var btnApply: AvalonPrimaryButton? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var ivArrowNavProvider: ImageView? = null
    private var llProviders: LinearLayout? = null
    private var llSelectAllProvider: LinearLayout? = null
    private var ivLocation: ImageView? = null
    private var tvLocations: TextView? = null
    private var ivArrowLocationNav: ImageView? = null
    private var llLocations: LinearLayout? = null
    private var llSelectAllLocation: LinearLayout? = null
    private var llResources: LinearLayout? = null
    private var llSelectAllResource: LinearLayout? = null
    private var ivResource: ImageView? = null
    private var ivArrowNavResource: ImageView? = null
    private var tvChangeFilter: TextView? = null
    private var llCalenderLeft: LinearLayout? = null
    private var llCalenderRight: LinearLayout? = null
    /**
     * Both calendars use UTC, so the epoch value built from a picked date is independent of the
     * device time zone.
     */
    private val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    private var myCalendar: Calendar = Calendar.getInstance(timeZone)
    private val myDateCalendar: Calendar = Calendar.getInstance(timeZone)
    private var mOnFragmentCreate: Boolean? = false
    private var rvAppointments: RecyclerView? = null
    private var tvNoAppointmentSchedule: TextView? = null
    private var mTopSheetFilterView: ConstraintLayout? = null
    private var clAppointmentsHeader: ConstraintLayout? = null
    private var calendarParentLayout: ConstraintLayout? = null
    private var fbAddAppointment: ImageView? = null
    private var mTopSheet: FrameLayout? = null
    private var shimmerView: ShimmerRecyclerView? = null
    private var appointmentUtil: AppointmentUtil? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private var mAdapterAppointmentList: ArrayList<GetPatientAppointmentList>? = null
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    private var mDatePicketSelection = false
    private var mDateSetListener: DatePickerDialog.OnDateSetListener? = null
    private var isConfirmed: Boolean = false
    private var isCreateNote: Boolean = false
    private var isCanceled: Boolean = false
    private var mGetPatientAppointmentListByDateResult = GetPatientAppointmentListByDateResult()
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private var mAppointmentSwipeRefresh: SwipeRefreshLayout? = null
    private var mAPICalls: Boolean? = false
    private var mClinicalOverviewViewModel: ClinicalOverviewViewModel? = null
    private var loginViewModel: LoginViewModel? = null
    /**
     * The tag must stay the same between show() and findFragmentByTag(), or the open sheet cannot
     * be removed.
     */
    private var CANCEL_APPT_SHEET_TAG = "CANCEL_APPT_SHEET_TAG"
    private var mSheetIsOpen: Boolean? = true
    private var mAddReason: Boolean? = true
    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    private var mOptionsDialog: Dialog?= null
    private var mFiltersLocationApplied: Boolean = false

    private fun handleProgressFlow(){
        // A non-empty server message takes precedence over every success flag. It is shown in a
        // dialog and the stored status is cleared, so a later loader callback does not show it
        // again.
        if (mChangeAppointmentStatus?.message.isNullOrEmpty().not()) {
            mChangeAppointmentStatus?.message?.let { showSimpleDialog(it){} }
            mChangeAppointmentStatus = null
        } else if (mChangeAppointmentStatus?.isAppointmentUpdated == true && mAPICalls == false) {
            // Setting the gate before acting keeps a second DONE or observer callback from
            // repeating the toast or dialog. updateAppointmentList reopens it when the next list
            // response arrives.
            mAPICalls = true
            // Only one outcome is handled per update, checked in the order confirm, create note,
            // cancel. The matching flag is cleared along with the stored status.
            if (isConfirmed) {
                displayShortToastMessage(getString(R.string.message_appointment_confirmed))
                isConfirmed = false
                mChangeAppointmentStatus = null
            } else if (isCreateNote) {
                val window = requireActivity().window
                        val dialogFragment = CreateNoteFragment.newInstance(this)
                        dialogFragment.show(requireActivity().supportFragmentManager,"CreateNoteFragment")

                isCreateNote = false
                mChangeAppointmentStatus = null
            } else if (isCanceled) {
                displayShortToastMessage(getString(R.string.message_appointment_canceled))
                isCanceled = false
                mChangeAppointmentStatus = null
            }
            // The list is reloaded after any successful update, even when none of the three flags
            // was set.
            refreshAppointments()
        }
    }

    /*--------------------------- callbacks --------------------------------------*/

    override fun onAppointmentItemClick(appointments: GetPatientAppointmentList, view: View) {
        mGetPatientAppointmentList = appointments
        // The counter view opens the sheet only when the row holds more than one appointment.
        // Every other click, including a counter with one appointment, opens the patient screen.
        if (view.id == R.id.ppvCounter && appointments.appointments.size > 1) {
            openCloseTopSheet(mGetPatientAppointmentList?.appointments, mTopSheet)
        } else {
            val appointmentID: String = metaPartner
            val intent = Intent(activity, PatientLandingActivity::class.java)
            intent.putExtra("userId", appointments.patientId.toString())
            intent.putExtra("isFromAppointment", true)
            intent.putExtra("meta_partner", appointmentID)
            resultLauncherPatient.launch(intent)
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created.
     * Activity-result launchers must be registered before the fragment reaches STARTED.
     */
    private val resultLauncherPatient: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val refresh = result.data?.getBooleanExtra("REFRESH", false)
        refresh?.run {
            if(this) refreshAppointments()
        }
    }

    private fun openCloseTopSheet(appointments: List<Appointments>?, @Nullable topSheet: FrameLayout?) {
        if (topSheet != null) {
            // mSheetIsOpen being true means the next call opens the sheet. It starts true, so the
            // first tap opens.
            if (mSheetIsOpen!!) {
                val stateBottomSheet = BottomSheetBehavior<FrameLayout>()
                stateBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                val mContainer = AppointmentBottomSheetKotlinFragment(appointments, requireContext())
                mContainer.show(parentFragmentManager, CANCEL_APPT_SHEET_TAG)
                mSheetIsOpen = false
            } else {
                // The lookup relies on the same tag used in show(). If no fragment is found, the
                // flag stays false and the next call tries to remove it again.
                val viewFragment = parentFragmentManager.findFragmentByTag(CANCEL_APPT_SHEET_TAG)
                if (viewFragment != null) {
                    mSheetIsOpen = true
                    parentFragmentManager.beginTransaction().remove(viewFragment).commit()
                }
            }
        }
    }

    /*
    * get addAppointment status
    * */
    private fun getAddAppointmentStatusObserver() {
        mAddAppointmentViewModel.addEditAppointmentResultEvent.observe(viewLifecycleOwner, Observer {
            // The result is stored only while the gate is open, so a response arriving during an
            // earlier flow is ignored.
            it.handleContentIfNotHandled?.addEditAppointmentResult?.let {
                if ( mAPICalls == false) {
                    mChangeAppointmentStatus = it
                    mAPICalls = true
                    handleProgressFlow()
                }
            }
        })
    }

    /*--------------------------- updateCalenderDate --------------------------------------*/

    private fun getFirstDayOfWeek(date: Date): String? {
        val cal = mCalendarView?.firstSelectedDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        cal?.firstDayOfWeek = Calendar.MONDAY
        // With Monday as the first day, setting Sunday moves forward to the end of the same week.
        // A Wednesday the 10th gives "14". Only the day-of-month is returned, not the month.
        cal?.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return cal?.get(Calendar.DATE)?.toString()
    }

    private fun getLastDayOfWeek(date: Date): String? {
        val cal = mCalendarView?.lastSelectedDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        cal?.firstDayOfWeek = Calendar.MONDAY
        cal?.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return cal?.get(Calendar.DATE)?.toString()
    }

    private fun getFirstDayOfMonth(date: Date): String? {
        val cal = mCalendarView?.mViewDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        // Once set to day 1, the returned string is always "1", or null when the calendar view has
        // no view date.
        cal?.set(Calendar.DAY_OF_MONTH, 1)
        return cal?.get(Calendar.DATE)?.toString()
    }

    private fun getLastDayOfMonth(date: Date): String? {
        val cal = mCalendarView?.lastSelectedDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        // getActualMaximum follows the month and year of the selected date, so a leap-year
        // February gives "29".
        cal?.set(Calendar.DAY_OF_MONTH, cal?.getActualMaximum(Calendar.DAY_OF_MONTH) ?: 0)
        return cal?.get(Calendar.DATE)?.toString()
    }

    /*--------------------------- date picker callback --------------------------------------*/

    private fun calenderListener() {
        mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            myDateCalendar.set(Calendar.YEAR, year)
            myDateCalendar.set(Calendar.MONTH, month)
            myDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val format: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat(), Locale.US)
            tvCalenderDate?.text = format.format(myDateCalendar.time)
            val selectedTime = myDateCalendar.time.time.toString()
            val value = mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value
            value?.patientAppointmentData?.appointmentDateTime = CalenderUtil.getCureDate(selectedTime)
            // Start and end get the same instant, which limits the query to the single picked day.
            value?.patientAppointmentData?.startAppointmentDateTime = CalenderUtil.getDateInNewFormat(selectedTime)
            value?.patientAppointmentData?.endAppointmentDateTime = CalenderUtil.getDateInNewFormat(selectedTime)
            getAppointmentService(value)
        }
    }

    /*--------------------------- get Appointments on response callback ----------------- */

    private fun getAppointmentsObserver() {
        mAppointmentViewModel.mGetPatientAppointmentListResult.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.patientAppointmentsListResult?.let { result ->
                updateAppointmentList(result)
            }

            it.contentIfNotHandled?.AppointmentFilterResult?.let { result ->
                updateAppointmentList(result)
            }
        }
    }

    /**
     * Called for both the plain list result and the filter result. The gate is reopened whatever
     * the status is.
     */
    private fun updateAppointmentList(result: PatientAppointmentsListResult) {
        mAPICalls = false
        // Status 1 is the only success code handled here. Any other status is passed to
        // handleApiError with the reason.
        if (result.status == 1) {
            mAdapterAppointmentList = result.value.list
            // A new adapter is built for every response instead of updating the existing one.
            mAppointmentsAdapter = AppointmentsAdapter(
                context,
                mAdapterAppointmentList,
                this@AppointmentsFragment,
                this@AppointmentsFragment,
                mView
            )
            rvAppointments?.adapter = mAppointmentsAdapter
            mAppointmentsAdapter?.notifyDataSetChanged()
            // A null list fails this check and falls into the else branch, so the list is shown
            // and the empty message is hidden.
            if (mAdapterAppointmentList?.isEmpty() == true) {
                rvAppointments?.visibility = View.GONE
                tvNoAppointmentSchedule?.visibility = View.VISIBLE
                rlNoDataFoundMessage?.visibility = View.VISIBLE
                tvNoAppointmentSchedule?.text =  getString(R.string.message_no_appointment)
            } else {
                rvAppointments?.visibility = View.VISIBLE
                tvNoAppointmentSchedule?.visibility = View.GONE
                rlNoDataFoundMessage?.visibility = View.GONE

            }
        }else {
            handleApiError(result.reason)
        }
    }

    //appointments service
    private fun appointmentServiceLoader() {
        mAppointmentViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                State.ERROR -> {
                    shimmerView?.pauseShimmer()
                }
                State.LOADING -> {
                    // The no-data message is hidden while loading so it does not show over the
                    // shimmer.
                    rlNoDataFoundMessage?.visibility = View.GONE
                    shimmerView?.showShimmer()
                }
                State.DONE -> shimmerView?.pauseShimmer()
            }
        }
    }

    //addAppointment service
    private fun addAppointmentLoader() {
        mAddAppointmentViewModel.addEditAppointmentState.observe(viewLifecycleOwner, Observer {
            when (it) {
                State.ERROR -> {
                    shimmerView?.pauseShimmer()
                    // On both ERROR and DONE, the progress flow runs only when an update result
                    // has been stored. A pending server message therefore still reaches the user
                    // after a failed call.
                    if (mChangeAppointmentStatus != null) handleProgressFlow()
                }
                State.LOADING -> {
                    shimmerView?.showShimmer()
                }
                State.DONE -> {
                    shimmerView?.pauseShimmer()
                    if (mChangeAppointmentStatus != null) handleProgressFlow()
                }
            }
        })
    }

    // cancels the appointment once the newly added cancel reason has been saved
    private fun addAppointmentCancelReasonObserver() {
        mAddAppointmentViewModel.mAddAppointmentCancelModel.observe(viewLifecycleOwner, Observer { model: AddAppointmentCancelModel ->
            if (model.addAppointmentCancelReasonResult != null && mAddReason == true) {
                val cancelReason = GetCancelAppointmentReasonResult()
                // The result of adding a reason is used as the id of the reason the appointment is
                // cancelled with.
                cancelReason.id = model.addAppointmentCancelReasonResult
                cancelAppointment(cancelReason)
                mAddReason = false
            }
        })
    }

    private fun addCancelApptReason(reason: String) {
        val cancelApptReason = AddCancelApptReason()
        cancelApptReason.loggedInUser = getAndroidApplication().loggedInUser
        cancelApptReason.reason = reason
        mAddAppointmentViewModel.addAppointmentCancelReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            cancelApptReason
        )
    }

    private fun callCancelAppointmentReasons() {
        val model = LoggedInUserModel()
        model.loggedInUser = getAndroidApplication().loggedInUser
        mAddAppointmentViewModel.getCancelAppointmentReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            model
        )
    }

    private fun cancelAppointment(cancelReason: GetCancelAppointmentReasonResult) {
        val model = prepareCancelAppointment(cancelReason)
        model.status = getString(R.string.message_cancel)
        // The flag is set before the request so that handleProgressFlow, when the response
        // arrives, knows to show the cancel toast.
        isCanceled = true
        cancelAppointmentService(model)
    }

    private fun cancelAppointmentDialog(patientName: String, appointmentTime: String) {
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                callCancelAppointmentReasons()
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.message_are_you_sure))
        builder.setMessage(getString(R.string.message_cancel_appointment, patientName, appointmentTime))
            .setPositiveButton(getString(R.string.option_yes), listener)
            .setNegativeButton(getString(R.string.option_no), listener).show()
    }

    private fun cancelAppointmentService(model: AppointmentCancelModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            mAddAppointmentViewModel.cancelAppointment(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    private fun confirmAppointment(model: ConfirmModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            mAddAppointmentViewModel.confirmAppointmentRequest(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    private fun checkedInAppointment(model: ConfirmModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            mAddAppointmentViewModel.checkInAppointmentRequest(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    private fun checkAppointmentExistServiceLooper(events: Event) {
        events.handleContentIfNotHandled?.hasError?.let { it->
            if (it && mAPICalls == false) {
                events.handleContentIfNotHandled?.reason?.let {
                    displayShortToastMessage(it)
                }
            }
        }?: run {
            events.handleContentIfNotHandled?.status?.let {
                if (it == 1 && mAPICalls == false)
                    notifyRefreshToken()
            }
        }
    }

    private fun cancelAppointmentObserver() {
        mAddAppointmentViewModel.mCancelApptModel.observe(viewLifecycleOwner, Observer {
            it.handleContentIfNotHandled?.let {
                if (mAPICalls == false) {
                    if (it.hasError == true) {
                        // On error the gate is closed only when a reason is present. An error
                        // without a reason leaves later events free to be handled.
                        it.reason?.let {
                            handleApiError(it)
                            mAPICalls= true
                        }
                    } else {
                        refreshAppointments()
                        displayShortToastMessage(getString(R.string.appointment_canceled_successfully))
                        isCanceled = true
                        mAPICalls = true
                        handleProgressFlow()
                    }
                }
            }
        })
    }

    private fun observeProviderNoteAppointmentsResult() {
        mClinicalOverviewViewModel?.mProviderNoteAppointmentsResultModel?.observe(viewLifecycleOwner,{
            it.handleContentIfNotHandled?.providerNoteAppointmentsResult?.let { response ->
                appointmentUtil?.checkAppointmentCheckedIn(mGetPatientAppointmentList, response, null, isPartnerZocdoc = metaPartner.isNotEmpty()) {
                    handleFlow()
                }
            }
        })
    }
    private fun getUserRightsRequest() {
        mClinicalOverviewViewModel?.mUserRightsResultModel?.observe(
            viewLifecycleOwner,
        ) {
            it.handleContentIfNotHandled?.let { it ->
                val prefHelper = appointmentUtil?.getSharedPreferenceHelper(requireContext())
                // A missing isGlobalPatientPayment is stored as false.
                prefHelper?.setValueBoolean(APIConst.KEY_GLOBAL_PATIENT_ACCEPT_PAYMENT, it.isGlobalPatientPayment == true)
                handleProgressFlow()

            }
        }
    }


    private fun handleFlow() {
        // The reason sheet opens only for appointments the util reports as signed and editable.
        // Any other appointment gets a toast instead.
        if(appointmentUtil?.isAppointmentSignedAndEditable(mGetPatientAppointmentList) == true){
        addBottomFragment(
            "reasonFragment"
        ) {
            ReasonFragment.newInstance(
                dataFetchingMethod = ReasonFragment.REFRESH_APPOINTMENT,
                clinicalOverviewViewModel = mClinicalOverviewViewModel,
                appointmentResult = mGetPatientAppointmentList
            )

        }
        }else{
            displayShortToastMessage(getString(R.string.unable_to_edit_signed_note), )
        }
    }

    private fun prepareCancelAppointment(cancelReason: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val mCancelModel = AppointmentCancelModel()
        mCancelModel.appointmentId = mGetPatientAppointmentList?.appointmentId
        mCancelModel.cancelAppointmentReasonResult = cancelReason
        val mUserSettings = UserSettingsUtils()
        val loggedInUser = getAndroidApplication().loggedInUser
        mCancelModel.loggedInUser= loggedInUser
        // cancelDateTime is filled only when both the appointment's providerId and the logged-in
        // user's id are non-null. Otherwise it stays unset.
        mGetPatientAppointmentList?.providerId?.let { loggedInUser.id?.let { it1 -> mUserSettings.getUserTimeZoneCureDate(it, it1,true).time.toString() } }?.let {
            // The value is wrapped in the JSON date form, so 1700000000000 becomes
            // "/Date(1700000000000)/".
            mCancelModel.cancelDateTime = "/Date(${it})/"
        }
        return mCancelModel
    }

    private val resultLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A refresh needs both RESULT_OK and the request-code extra set to true. Resources are
            // reloaded before the appointments.
            if (result.data?.getBooleanExtra(getString(R.string.add_edit_appointment_requestCode), false) == true) {
                getResourcesServiceCall()
                refreshAppointments()
            }
        }
    }

    override fun getScreenId() = ScreenType.NA

    companion object {
        fun newInstance() = AppointmentsFragment()
    }

}
