package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface as AndroidDialogInterface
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
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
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
import android.view.Gravity
import android.view.Window
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.features.fragments.appointments.bottomsheets.CancelAppointmentBottomSheet
import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedFacility
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment
import java.time.Instant
import androidx.recyclerview.widget.LinearLayoutManager
import com.applandeo.materialcalendarview.EventDay
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CalResourceInfo
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.DefaultCalender
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.SetDefaultCalendar
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult
import java.util.GregorianCalendar
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import android.widget.Toast
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList as Appointments
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel as ConfirmModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult
import com.cyvimex.avalon.core.utils.Constants as APIConst
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity as PatientLandingActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel as ReasonViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.joda.time.DateTimeZone
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One object serves as the listener for the appointment adapter, the option sheets, the calendar,
 * the cancel-reason sheet and the dialogs. The three onItemClick overloads map to different
 * gestures: the one-argument form opens the options sheet for a tapped row, the two-argument form
 * opens the long-press details dialog, and the three-argument form receives the option title the
 * user picked.
 */
class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
    OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    // Appointment View Model member
    private lateinit var mAppointmentViewModel: AppointmentViewModel

  /**
   * Calendar inside the top sheet, bound in onCreateView. The extension properties at the end of
   * the class read its visible page and its last selected day, and setAppointmentExistService
   * draws appointment dots on it.
   */
  private lateinit var mCalendarView: CalendarView
    /**
     * Shows the listed day in the user's localized date format. It is rewritten by the arrows, the
     * date picker and day taps, and tapping it opens the calendar top sheet.
     */
    private var tvCalenderDate: TextView? = null
    private lateinit var tvToday: TextView
    private lateinit var ivProvider: ImageView
    private var tvProviderName: TextView? = null
    // Date Picker data
    private var mPicketDate: String = ""
    /**
     * Root view inflated in onCreateView. onBackPressed gives it focus and attaches the Back key
     * listener to it.
     */
    private var mView: View? = null
    private lateinit var rvResources: RecyclerView
    private lateinit var rvLocations: RecyclerView
    private lateinit var rvProviders: RecyclerView
    private var progressBar: ProgressBar? = null
    private lateinit var etProvider: EditText
    private lateinit var etLocation: EditText
    private lateinit var etResource: EditText
    private lateinit var btnApply: AvalonPrimaryButton
    /**
     * Created in initViewModels. It supplies the base URL and access token for every request
     * method here, and it stores the saved filter id lists.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private lateinit var ivArrowNavProvider: ImageView

    private lateinit var llProviders: LinearLayout
    private lateinit var llSelectAllProvider: LinearLayout
    private lateinit var ivLocation: ImageView
    private var tvLocations: TextView? = null
    private lateinit var ivArrowLocationNav: ImageView

    private lateinit var llLocations: LinearLayout
    private lateinit var llSelectAllLocation: LinearLayout
    private lateinit var llResources: LinearLayout
    private lateinit var llSelectAllResource: LinearLayout
    private lateinit var ivResource: ImageView
    private lateinit var ivArrowNavResource: ImageView


    /**
     * Tapping it opens the common filter screen, but only after the provider text has loaded and
     * the locations line is visible.
     */
    private var tvChangeFilter: TextView? = null
    private var llCalenderLeft: LinearLayout? = null
    private var llCalenderRight: LinearLayout? = null
    /**
     * Both working calendars use this UTC zone, so the epoch milliseconds handed to CalenderUtil
     * come from UTC calendar fields.
     */
    private val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    /**
     * Month tracker for the top-sheet pager. showTopSheet resets it to now, and the page listeners
     * move it one month at a time, always to day 1, to ask which days hold appointments.
     */
    private var myCalendar: Calendar = Calendar.getInstance(timeZone)
  /**
   * The day whose appointments are listed. The arrows, the date picker and day taps write it, and
   * setPatientAppointmentListServiceBody reads it whenever a fresh request body is built.
   */
  private val myDateCalendar = Calendar.getInstance(timeZone)

    /**
     * Set to true in onCreate and back to false in onPause.
     */
    private var mOnFragmentCreate: Boolean? = false
    private var rvAppointments: RecyclerView? = null
    private var tvNoAppointmentSchedule: TextView? = null
    /**
     * Filter sheet container. onCreateView hides it and sets its behavior state to 4 right away.
     */
    private var mTopSheetFilterView: ConstraintLayout? = null
    private var clAppointmentsHeader: ConstraintLayout? = null
    private var calendarParentLayout: ConstraintLayout? = null
    private var fbAddAppointment: ImageView? = null
    //TopSheet Filter View
    private var mTopSheet: FrameLayout? = null
    /**
     * Loading placeholder. Both view models' LOADING states start it, and their DONE and ERROR
     * states pause it.
     */
    private var shimmerView: ShimmerRecyclerView? = null
    /**
     * Created in onCreateView. Every use goes through ?. so a step that runs while it is still
     * null is skipped instead of failing.
     */
    private var appointmentUtil: AppointmentUtil? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    /**
     * The rows handed to the adapter. When the list is grouped, some of them carry the header item
     * type. The appointments extension filters this list to find a patient's other rows.
     */
    private var mAdapterAppointmentList: ArrayList<GetPatientAppointmentList>? = null
    /**
     * Replaced by a new adapter each time a list arrives, in setAppointmentsAdapter or
     * updateAppointmentList.
     */
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    /**
     * True when the listed day is not today. It picks the empty text: "No appointments found for
     * <mPicketDate>" instead of the generic no-scheduled message.
     */
    private var mDatePicketSelection = false

    /**
     * Built by calenderListener. It patches the request body with the picked date and reloads the
     * list.
     */
    private var mDateSetListener: DatePickerDialog.OnDateSetListener? = null
    /**
     * isConfirmed, isCreateNote and isCanceled are set just before a status-change request.
     * handleProgressFlow reads them to pick the toast or the next screen, then clears the one it
     * used.
     */
    private var isConfirmed: Boolean = false
    private var isCreateNote: Boolean = false
    private var isCanceled: Boolean = false
    /**
     * One instance is reused for every request body. setPatientAppointmentListServiceBody and
     * getAppointmentByFilterBody overwrite its user and data, then register it again.
     */
    private var mGetPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult =
        GetPatientAppointmentListByDateResult()

    /**
     * The appointment the current action is about. Row taps, long taps and contact taps set it,
     * and onCreate restores it from the saved state.
     */
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    /**
     * Last status-change result the server accepted. While it is non-null, addAppointmentLoader
     * calls handleProgressFlow whenever addEditAppointmentState reaches DONE or ERROR.
     */
    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private var mAppointmentSwipeRefresh: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? =
        null
    /**
     * Gate for status-change follow-ups. It is false once a fresh list has arrived; handling a
     * status result sets it to true so a repeated delivery does not run the toast and reload
     * again. onCreate starts it as true.
     */
    private var mAPICalls: Boolean? = false
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    /**
     * Scoped to this fragment in onCreateView. It serves the token exchange for the recorder
     * screen and the progress bar.
     */
    private lateinit var loginViewModel: LoginViewModel
    /**
     * The row-appointments sheet and the cancel-reason sheet share this tag, so a fragment-manager
     * lookup finds whichever of them is open.
     */
    private var CANCEL_APPT_SHEET_TAG = "CANCEL_APPT_SHEET_TAG"
    /**
     * onSkipListener and onSubmitListener also set it back to true when the cancel sheet reports a
     * choice.
     */
    private var mSheetIsOpen: Boolean? = true
    /**
     * Lets only the first add-reason reply after a submit start the cancellation. onSubmitListener
     * sets it to true and the observer sets it to false once the reply is used, so a re-delivered
     * reply does nothing.
     */
    private var mAddReason: Boolean? = true
    /**
     * The reason object last received from the cancel sheet's submit.
     */
    private var mCancelReason: GetCancelAppointmentReasonResult? = null
    // Dialog member
    private var mOptionsDialog: Dialog? = null

    /**
     * True when more than one location is in the request, which makes setDataSource group rows by
     * location. Two locations give true and a grouped list; one location gives false and a flat
     * list.
     */
    private var mFiltersLocationApplied: Boolean = false

    /**
     * Continues after a status change. A server message is shown in a dialog and consumed.
     * Otherwise, if the change was applied and no follow-up has run since the last list arrived,
     * it shows the toast or starts the note flow for whichever flag is set, then reloads the day.
     */
    private fun handleProgressFlow(){
        // A non-empty server message takes priority: it is shown with an OK button that does
        // nothing more, the stored result is cleared, and no reload happens.
        if (mChangeAppointmentStatus?.message.isNullOrEmpty().not()) {
            mChangeAppointmentStatus?.message?.let { showSimpleDialog(it){} }
            mChangeAppointmentStatus = null
        } else if (mChangeAppointmentStatus?.isAppointmentUpdated == true && mAPICalls == false) {
            // Set before the branches, so a second DONE or ERROR callback for the same result
            // cannot repeat the toast and the reload.
            mAPICalls = true
            if (isConfirmed) {
                displayShortToastMessage(getString(R.string.message_appointment_confirmed))
                isConfirmed = false
                mChangeAppointmentStatus = null
            } else if (isCreateNote) {
                val window = requireActivity().window
                        // handleCreateProviderNoteFlow acts only while isCreateNote is still true,
                        // so it must run before the flag is cleared below.
                        handleCreateProviderNoteFlow()

                isCreateNote = false
                mChangeAppointmentStatus = null
            } else if (isCanceled) {
                displayShortToastMessage(getString(R.string.message_appointment_canceled))
                isCanceled = false
                mChangeAppointmentStatus = null
            }
            // Reloads after any applied change. When the new list arrives, its observer sets
            // mAPICalls back to false.
            refreshAppointments()
        }
    }

    /*--------------------------- callbacks --------------------------------------*/

    fun onAppointmentItemClick(appointments: GetPatientAppointmentList, view: View) {
        // The tapped row becomes the current appointment before either branch runs, so metaPartner
        // and the sheet read this row.
        mGetPatientAppointmentList = appointments
        // A tap on the counter opens a sheet only when the patient has more than one listed
        // appointment. For example, a patient with three rows opens a sheet of three; any other
        // tap opens the patient screen.
        if (view.id == R.id.ppvCounter && appointments.appointments.size > 1) {
            openCloseTopSheet(mGetPatientAppointmentList?.appointments, mTopSheet)
        } else {
            // metaPartner is the appointment id as text, which is "null" when the row has no id.
            val appointmentID: String = metaPartner
            val intent = Intent(activity, PatientLandingActivity::class.java)
            intent.putExtra("userId", appointments.patientId.toString())
            intent.putExtra("isFromAppointment", true)
            intent.putExtra("meta_partner", appointmentID)
            // Launched through resultLauncherPatient, so the list reloads when the patient screen
            // returns with REFRESH set to true.
            resultLauncherPatient.launch(intent)
        }
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the Activity
     * Result API requires.
     */
    private val resultLauncherPatient: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        result.data?.getBooleanExtra("REFRESH", false)?.run {
            // A missing extra reads as false and result data of null skips the block, so in both
            // cases nothing reloads.
            if(this) refreshAppointments()
        }
    }

    /**
     * Toggles the sheet that lists one patient's appointments. The container argument is only
     * checked for null; a null container means nothing happens.
     */
    private fun openCloseTopSheet(appointments: List<Appointments>?, @Nullable topSheet: FrameLayout?) {
        if (topSheet != null) {
            // mSheetIsOpen being true means the next call opens the sheet. It starts true, so the
            // first tap opens. A sheet dismissed by swipe or outside tap is no longer found, so
            // the flag is reset and this call opens it again.
            if (parentFragmentManager.findFragmentByTag(CANCEL_APPT_SHEET_TAG) == null) mSheetIsOpen = true
            if (mSheetIsOpen!!) {
                val stateBottomSheet = BottomSheetBehavior<FrameLayout>()
                stateBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
                // The sheet receives the filtered list in its constructor and keeps it across
                // recreation through its own saved state.
                val mContainer = AppointmentBottomSheetKotlinFragment(appointments)
                // Shown under the shared tag, so the later lookups here and in
                // observeCancelAppointmentReasons can find it.
                mContainer.show(parentFragmentManager, CANCEL_APPT_SHEET_TAG)
                mSheetIsOpen = false
            } else {
                // The lookup relies on the same tag used in show(). If no fragment is found, the
                // flag stays false and the next call resets it.
                val viewFragment = parentFragmentManager.findFragmentByTag(CANCEL_APPT_SHEET_TAG)
                if (viewFragment != null) {
                    mSheetIsOpen = true
                    // Closing removes the sheet in a transaction on the same fragment manager that
                    // showed it.
                    parentFragmentManager.beginTransaction().remove(viewFragment).commit()
                }
            }
        }
    }

    /*
    * get addAppointment status
    * */
    private fun getAddAppointmentStatusObserver() {
        // Each read of addEditAppointmentResultEvent wraps every value in a fresh Event, so this
        // observer gets each result once. The mAPICalls check keeps only the first result that
        // arrives after a list load.
        mAddAppointmentViewModel.addEditAppointmentResultEvent.observe(viewLifecycleOwner, Observer {
            it.handleContentIfNotHandled?.addEditAppointmentResult?.let {
                // While a follow-up has already run for the current list, further results are
                // ignored until the next list arrives.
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
        // Reads the calendar view's first selected date. A null selection makes the whole chain,
        // and the result, null.
        val cal = mCalendarView?.firstSelectedDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        cal?.firstDayOfWeek = Calendar.MONDAY
        // With weeks counted from Monday, setting DAY_OF_WEEK to Sunday moves to the Sunday of
        // that Monday-based week, and its day of month is returned as text.
        cal?.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return cal?.get(Calendar.DATE)?.toString()
    }

    private fun getLastDayOfWeek(date: Date): String? {
        // Same steps as getFirstDayOfWeek, applied to the last selected date from the
        // lastSelectedDate extension.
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
        // Starts from currentPageDate, the month page the calendar view is showing.
        val cal = mCalendarView?.mViewDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        // Day 1 of that month is set, so any non-null page yields the text "1".
        cal?.set(Calendar.DAY_OF_MONTH, 1)
        return cal?.get(Calendar.DATE)?.toString()
    }

    private fun getLastDayOfMonth(date: Date): String? {
        // Works on the last selected day; with no selection the result is null.
        val cal = mCalendarView?.lastSelectedDate
        cal?.clear(Calendar.HOUR_OF_DAY)
        cal?.clear(Calendar.MINUTE)
        cal?.clear(Calendar.SECOND)
        cal?.clear(Calendar.MILLISECOND)
        // getActualMaximum gives the month's real length, for example 29 for a leap-year February
        // and 30 for April. The ?: 0 applies only when there is no calendar, and then set is
        // skipped anyway.
        cal?.set(Calendar.DAY_OF_MONTH, cal?.getActualMaximum(Calendar.DAY_OF_MONTH) ?: 0)
        return cal?.get(Calendar.DATE)?.toString()
    }

    /*--------------------------- date picker callback --------------------------------------*/

    private fun calenderListener() {
        // DatePickerDialog reports the month zero-based, as Calendar.MONTH expects, so the three
        // values are set directly.
        mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            myDateCalendar.set(Calendar.YEAR, year)
            myDateCalendar.set(Calendar.MONTH, month)
            myDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The pattern comes from the user's settings. Locale.US fixes the language of month
            // names, whatever the device language is.
            val format: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat(), Locale.US)
            tvCalenderDate?.text = format.format(myDateCalendar.time)
            // Epoch milliseconds as decimal text, the input form every CalenderUtil helper in this
            // class takes.
            val selectedTime = myDateCalendar.time.time.toString()
            // The body held in the view model is patched in place. If the view model holds none,
            // the assignments are skipped and getAppointmentService receives null.
            val value = mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value
            // appointmentDateTime comes from getCureDate, while start and end both come from
            // getDateInNewFormat of the same instant, so the request covers the one picked day.
            value?.patientAppointmentData?.appointmentDateTime = CalenderUtil.getCureDate(selectedTime)
            value?.patientAppointmentData?.startAppointmentDateTime = CalenderUtil.getDateInNewFormat(selectedTime)
            value?.patientAppointmentData?.endAppointmentDateTime = CalenderUtil.getDateInNewFormat(selectedTime)
            getAppointmentService(value)
        }
    }

    /*--------------------------- get Appointments on response callback ----------------- */

    private fun getAppointmentsObserver() {
        // The mapped event always carries the list in patientAppointmentsListResult with status 1;
        // its AppointmentFilterResult slot is built as null.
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
     * Applies one list reply. mAPICalls is reset first so the next status result can be processed.
     * Status 1 shows the list or the empty message, and any other status shows the reason.
     */
    private fun updateAppointmentList(result: PatientAppointmentsListResult) {
        mAPICalls = false
        // Status 1 means success here; that is the only status the mapped list event produces.
        if (result.status == 1) {
            // A null list leaves isEmpty() == true false, so the else branch shows the list view
            // with the adapter given null.
            mAdapterAppointmentList = result.value.list
            // A new adapter is built for each reply instead of updating the old one.
            mAppointmentsAdapter = AppointmentsAdapter(
                requireContext(),
                this@AppointmentsFragment,
                false
            )
            mAppointmentsAdapter?.setResults(mAdapterAppointmentList)
            rvAppointments?.adapter = mAppointmentsAdapter
            mAppointmentsAdapter?.notifyDataSetChanged()
            // An empty list hides the list view and shows both the empty container and its
            // message.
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
            // A blank reason falls back to the generic error text.
            handleApiError(result.reason)
        }
    }

    //appointments service
    private fun appointmentServiceLoader() {
        // LOADING also hides the empty message, so an old "no appointments" notice does not show
        // under the shimmer.
        mAppointmentViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                State.ERROR -> {
                    shimmerView?.pauseShimmer()
                }
                State.LOADING -> {
                    rlNoDataFoundMessage?.visibility = View.GONE
                    shimmerView?.showShimmer()
                }
                State.DONE -> shimmerView?.pauseShimmer()
            }
        }
    }

    //addAppointment service
    private fun addAppointmentLoader() {
        // After a status-change request finishes, whether it succeeded or failed,
        // handleProgressFlow runs if changeAppointmentObserver stored an accepted result.
        mAddAppointmentViewModel.addEditAppointmentState.observe(viewLifecycleOwner, Observer {
            when (it) {
                State.ERROR -> {
                    shimmerView?.pauseShimmer()
                    // The ERROR state still runs the follow-up, so a stored message or an applied
                    // change is not lost because the state ended in error.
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
                // The server's reply value becomes the id of the reason used for the cancellation.
                cancelReason.id = model.addAppointmentCancelReasonResult
                cancelAppointment(cancelReason)
                // Cleared after the cancel is sent, so a repeated value from this LiveData does
                // not cancel twice.
                mAddReason = false
            }
        })
    }

    private fun addCancelApptReason(reason: String) {
        // Saves a reason the user typed. The reply arrives in mAddAppointmentCancelModel, whose
        // observer then cancels with the new id.
        val cancelApptReason = AddCancelApptReason()
        cancelApptReason.loggedInUser = androidApplication.loggedInUser
        cancelApptReason.reason = reason
        // The keys here are literal strings, while some other request methods read their keys from
        // APIConst.
        mAddAppointmentViewModel.addAppointmentCancelReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            cancelApptReason
        )
    }

    private fun callCancelAppointmentReasons() {
        // Requests the list of cancel reasons. observeCancelAppointmentReasons receives it and
        // opens the cancel sheet.
        val model = LoggedInUserModel()
        model.loggedInUser = androidApplication.loggedInUser
        mAddAppointmentViewModel.getCancelAppointmentReason(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            model
        )
    }

    private fun cancelAppointment(cancelReason: GetCancelAppointmentReasonResult) {
        // The model comes from the current appointment and the chosen reason, and the request goes
        // to changeAppointment through the non-null overload of cancelAppointmentService.
        val model = prepareCancelAppointment(cancelReason)
        model.status = getString(R.string.message_cancel)
        // Set before sending, so handleProgressFlow shows the canceled toast once the change is
        // applied.
        isCanceled = true
        cancelAppointmentService(model)
    }

    /**
     * Yes loads the cancel reasons, which then open the reason sheet. No only closes the dialog.
     */
    private fun cancelAppointmentDialog(patientName: String, appointmentTime: String?) {
        val listener = AndroidDialogInterface.OnClickListener { _, which ->
            if (which == AndroidDialogInterface.BUTTON_POSITIVE) {
                callCancelAppointmentReasons()
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.message_are_you_sure))
        // The message is formatted from the patient name and the appointment time given by the
        // caller.
        builder.setMessage(getString(R.string.message_cancel_appointment, patientName, appointmentTime))
            .setPositiveButton(getString(R.string.option_yes), listener)
            .setNegativeButton(getString(R.string.option_no), listener).show()
    }

    /**
     * Two private functions are named cancelAppointmentService, one taking a non-null model and
     * one a nullable model. On the JVM both have the same signature, so this one gets its own JVM
     * name. Kotlin picks this overload whenever the argument's type is non-null.
     */
    @JvmName("cancelAppointmentServiceRequest")
    private fun cancelAppointmentService(model: AppointmentCancelModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            // The extension cancelAppointment forwards to changeAppointment.
            mAddAppointmentViewModel.cancelAppointment(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    /**
     * ConfirmModel is an import alias of AppointmentCancelModel. A confirmation goes through the
     * same changeAppointment call as a cancel, and the status text in the model tells them apart.
     */
    private fun confirmAppointment(model: ConfirmModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            // Like the cancel path, this forwards to changeAppointment through an extension.
            mAddAppointmentViewModel.confirmAppointmentRequest(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    /**
     * Also forwards to changeAppointment. Only the status inside the model separates a check-in
     * from the other changes.
     */
    private fun checkedInAppointment(model: ConfirmModel) {

            val mBaseUrl = mSharedPreference.getValueString(APIConst.KEY_BASE_URL)
            val mAccessToken = mSharedPreference.getValueString(APIConst.KEY_ACCESS_TOKEN)
            mAddAppointmentViewModel.checkInAppointmentRequest(mBaseUrl.toString(), mAccessToken.toString(), model)

    }

    /**
     * Handles a reply about a status change: an error shows its reason as a toast, and status 1
     * reloads the day through notifyRefreshToken. Both require that no follow-up has run since the
     * last list.
     */
    private fun checkAppointmentExistServiceLooper(events: Event<ApiStatusResult>) {
        // The let block yields Unit whenever it runs, so the run branch below is reached only when
        // the content or its hasError is null.
        events.handleContentIfNotHandled?.hasError?.let { it->
            if (it && mAPICalls == false) {
                events.handleContentIfNotHandled?.reason?.let {
                    displayShortToastMessage(it)
                }
            }
        }?: run {
            // Status 1 is the success value ApiStatusResult uses, as built in mCancelApptModel.
            events.handleContentIfNotHandled?.status?.let {
                if (it == 1 && mAPICalls == false)
                    notifyRefreshToken()
            }
        }
    }

    private fun cancelAppointmentObserver() {
        // mCancelApptModel turns each status-change reply into an ApiStatusResult: hasError is
        // true when the server gave a booking reject reason, and that reason is carried along.
        mAddAppointmentViewModel.mCancelApptModel.observe(viewLifecycleOwner, Observer {
            it.handleContentIfNotHandled?.let {
                // Handles only the first reply after a list load; both branches set mAPICalls to
                // true.
                if (mAPICalls == false) {
                    if (it.hasError == true) {
                        it.reason?.let {
                            handleApiError(it)
                            mAPICalls= true
                        }
                    } else {
                        // On success the day is reloaded and the toast shown here, before
                        // handleProgressFlow.
                        refreshAppointments()
                        displayShortToastMessage(getString(R.string.appointment_canceled_successfully))
                        isCanceled = true
                        mAPICalls = true
                        // mAPICalls is already true here, so inside handleProgressFlow only a
                        // stored server message can act; the canceled toast and reload are not
                        // repeated.
                        handleProgressFlow()
                    }
                }
            }
        })
    }

    /**
     * This method is used to handle LiveData of `getProviderNoteAppointmentsResult` service.
     * 1- Set the updated response of service to our singleton.
     * 2- After getting result, run request loader for `GetUserRights` service.
     */
    private fun observeProviderNoteAppointmentsResult() {
        // mProviderNoteAppointmentsResult is nullable; when it is null, no observer is attached.
        mClinicalOverviewViewModel.mProviderNoteAppointmentsResult?.observe(viewLifecycleOwner) {
            ProviderNoteSingleton.providerNoteAppointmentsResult = it
            getUserRightsRequest()
        }
    }

    private fun getUserRightsRequest() {
        // Sends the rights request, then adds an observer for the reply. The observer is added
        // again on every call. Each one stores the rights in DashboardSingleton and calls
        // handleCreateProviderNoteFlow, which acts only while isCreateNote is true and clears it.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        // userContract builds a new model from the logged-in user's database, practice, server and
        // user id on each read.
        mClinicalOverviewViewModel.getUserRightsRequests(
            baseUrl.toString(),
            accessToken.toString(),
            userContract
        )

        mClinicalOverviewViewModel.mGetUserRightsRequests.observe(
            viewLifecycleOwner
        ) { getUserRightsResultModel ->
            DashboardSingleton.userRights = getUserRightsResultModel.getUserRightsResult

            // Continues the note flow only when isCreateNote is still set; otherwise the rights
            // are just stored.
            handleCreateProviderNoteFlow()
        }
    }

    private fun handleFlow() {
        // The extension at the end of the class returns true when there is an appointment whose
        // note id is null or 0, or whose note is active. For example, noteId 0 opens the reason
        // step, while an inactive note with id 5 shows the toast.
        if(appointmentUtil?.isAppointmentSignedAndEditable(mGetPatientAppointmentList) == true){
        addBottomFragment(
            "reasonFragment"
        ) {
            // addBottomFragment builds and adds this only when no fragment tagged "reasonFragment"
            // is already present. ReasonFragment stores the appointment in ProviderNoteSingleton
            // first.
            ReasonFragment.newInstance(
                dataFetchingMethod = ReasonFragment.REFRESH_APPOINTMENT,
                clinicalOverviewViewModel = mClinicalOverviewViewModel,
                appointmentResult = mGetPatientAppointmentList
            )

        }
        }else{
            // Shown when the check fails, including when there is no current appointment.
            displayShortToastMessage(getString(R.string.unable_to_edit_signed_note), )
        }
    }

    /**
     * Builds the cancel request for the current appointment: its id, comments, the chosen reason
     * id, the logged-in user and the localized cancel status.
     */
    private fun prepareCancelAppointment(cancelAppointmentRequest: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val appointmentStatus = AppointmentStatus()
        appointmentStatus.name = getString(R.string.message_cancel)


        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        appointment.appointmentStatusInfo?.name = getString(R.string.message_cancel)
        // When the user skips the reason, onSkipListener passes a fresh
        // GetCancelAppointmentReasonResult whose id was never set.
        appointment.cancelReasonId = cancelAppointmentRequest.id
        val appointmentCancelRequest = AppointmentCancelModel()
        appointmentCancelRequest.appointment = appointment
        appointmentCancelRequest.loggedInUser = androidApplication.loggedInUser
        // The localized cancel text is the status the server receives; prepareConfirmAppointment
        // sends "Confirmed" instead.
        appointmentCancelRequest.status = getString(R.string.message_cancel)
        return appointmentCancelRequest
    }

    /**
     * Handles the add or edit screen's result: only RESULT_OK with the flag extra set to true
     * reloads resources and appointments. Any other result changes nothing.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra's key is a string resource, so the screen that sets it must use the same
            // resource text.
            if (result.data?.getBooleanExtra(getString(R.string.add_edit_appointment_requestCode), false) == true) {
                // Providers and resources are reloaded before the appointments, in case the saved
                // appointment changed them.
                getResourcesServiceCall()
                refreshAppointments()
            }
        }
    }


    /**
     * KEY_APPOINTMENT is the bundle key that carries the current appointment across recreation.
     * newInstance takes no arguments.
     */
    companion object {
        private const val KEY_APPOINTMENT = "appointment"

        @JvmStatic
        fun newInstance(): AppointmentsFragment {
            return AppointmentsFragment()
        }
    
}

    /**
     * Sends the list request. The state is set to LOADING first so the shimmer starts before the
     * call; a null body is passed through unchanged.
     */
    private fun getAppointmentService(getPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult?) {
        // The matching DONE comes from onAppointmentListingObserver or setAppointmentsAdapter when
        // the list arrives, or from the error observer.
        mAppointmentViewModel.updateState(State.LOADING)
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getAppointments(
            url.toString(),
            token.toString(),
            getPatientAppointmentListByDateResult,
        )
    }

    /**
     * Asks which days of the body's month hold appointments. The reply goes to
     * setAppointmentExistService, which marks those days on the calendar.
     */
    private fun checkAppointmentExistService(getPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult) {
        // Sends the request first and attaches the reply observer afterwards.
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.checkAppointmentsExist(
            url.toString(),
            token.toString(),
            getPatientAppointmentListByDateResult,
        )
        // The observer is bound to this fragment's view, and the earlier one is removed first, so
        // only one observer reads each result.
        mAppointmentViewModel.mChecksAppointmentList?.removeObservers(viewLifecycleOwner)
        mAppointmentViewModel.mChecksAppointmentList?.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // getContentIfNotHandled hands out each reply once, so a re-delivered event does
                // not redraw the dots.
                setAppointmentExistService(it)
            }
        }
    }

    /**
     * Overload for a nullable model; it passes the model straight to changeAppointment.
     */
    private fun cancelAppointmentService(appointmentCancelModel: AppointmentCancelModel?) {
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.changeAppointment(url.toString(), token.toString(), appointmentCancelModel)
    }


    /**
     * Sets the bar's first text from myDateCalendar and wires the arrows and the date label.
     */
    private fun dateNavigationBar() {
        // Locale.US fixes the language of month names; the pattern follows the user's settings.
        val format: DateFormat = SimpleDateFormat(UserSettingsUtils().localizedDateFormat, Locale.US)
        tvCalenderDate?.text = format.format(myDateCalendar.time)
        llCalenderLeft?.setOnClickListener {
            logEvent(
                "Appts_LeftNavArrow_A",
                "Appointments_Screen",
            )
            // The arrow stays disabled until onAppointmentListingObserver enables it when the list
            // arrives, so fast taps cannot queue several day changes.
            llCalenderLeft?.isClickable = false
            // navigateCalenderLeft moves myDateCalendar back one day, sends the request and
            // returns the new text for the label.
            tvCalenderDate?.text = navigateCalenderLeft()
        }
        llCalenderRight?.setOnClickListener {
            logEvent(
                "Appts_RightNavArrow_A",
                "Appointments_Screen",
            )
            llCalenderRight?.isClickable = false
            tvCalenderDate?.text = navigateCalenderRight()
        }
        // Tapping the date opens the calendar top sheet instead of a date picker.
        tvCalenderDate?.setOnClickListener {
            showTopSheet()
            logEvent(
                "Appts_CalendarIcon_A",
                "Appointments_Screen",
            )
        }
    }

    /**
     * Opens the appointment details screen in edit mode. The patient and the slot come from
     * mGetPatientAppointmentList, and the row's own values come from bodyResult.
     */
    private fun editAppointment(
        appointmentEditingType: String,
        bodyResult: GetPatientAppointmentList,
    ) {
        // preparePatientResult and prepareSlot must both return a value: the !! below throws when
        // appointmentUtil is null or either result is null.
        val result: SearchPatientResult_? =
            appointmentUtil?.preparePatientResult(mGetPatientAppointmentList)
        result?.appointmentEditingType = appointmentEditingType
        val prepareSlot: SlotList? = appointmentUtil?.prepareSlot(mGetPatientAppointmentList)
        bodyResult.setVisitReasonInfo(mGetPatientAppointmentList?.visitReasonInfo)
        bodyResult.setAppointmentStatusInfo(mGetPatientAppointmentList?.appointmentStatusInfo)
        bodyResult.setAppointmentDuration(mGetPatientAppointmentList?.appointmentDuration)
        // The editing type string, the patient, the slot, this fragment and a deepCopy of the row
        // are handed over, with false as the last argument.
        replaceFragmentUtil(
            AddAppointmentDetailsFragment.newInstance(
                result!!,
                prepareSlot!!,
                this,
                bodyResult.deepCopy(),
                false,
            ),
        )
    }

    /**
     * Builds the long-press details dialog for one appointment.
     */
    private fun displayTooltip(bodyResult: GetPatientAppointmentList) {
        // Stored in mOptionsDialog before the setters run, because each setter looks up its views
        // through mOptionsDialog!!.
        mOptionsDialog = Dialog(requireContext())
        mOptionsDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mOptionsDialog?.setCancelable(true)
        // The content view is set before the setters so their findViewById calls find the layout's
        // views.
        mOptionsDialog?.setContentView(R.layout.layout_tool_tip)
        mOptionsDialog?.window?.setGravity(Gravity.CENTER)
        mOptionsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Each setter fills one section, hiding it or writing "N/A" when its value is empty.
        setAddress(bodyResult)
        setMobilePhone(bodyResult)
        setPhone(bodyResult)
        setEmail(bodyResult)
        setStatus(bodyResult)
        setReason(bodyResult)
        setPatientName(bodyResult)
        setOtherData(bodyResult)

        // Size and background are set from the screen dimensions before show.
        setToolTipScreenView(mOptionsDialog!!)
        // The header may start an image request whose reply later replaces the avatar.
        setPatientHeaderDetails(bodyResult, mOptionsDialog!!)
        mOptionsDialog?.show()

    }

    /**
     * Writes the logged-in user and the given data into the reused body, registers it, and returns
     * the value read back from the view model.
     */
    private fun getAppointmentByFilterBody(
        data: PatientAppointmentData,
    ): GetPatientAppointmentListByDateResult? {
        // The same instance is overwritten on every call, so an earlier caller holding this body
        // sees the new data.
        mGetPatientAppointmentListByDateResult.setLoggedInUser(prepareLoginUser())
        mGetPatientAppointmentListByDateResult.setPatientAppointmentData(
            data,
        )
        setPatientAppointmentListByDateResult(
            mGetPatientAppointmentListByDateResult,
        )
        // The return value is read from the view model after setPatientAppointmentListByDateResult
        // stored the body there.
        return getPatientAppointmentListByDateResult()
    }

    /**
     * Reloads after the filters change, using the listed day and the common filter model's
     * locations, providers and resources.
     */
    private fun getAppointmentsByFilters() {
        // A fresh data object is built, so date fields patched earlier on the old body are not
        // carried over.
        val patientAppointmentData = PatientAppointmentData()
        val seldate = myDateCalendar.time
        val currDate = seldate.time.toString()
        patientAppointmentData.setStartAppointmentDateTime(CalenderUtil.getDateInNewFormat(currDate))
        patientAppointmentData.setAppointmentDateTime(CalenderUtil.getCureDate(currDate))
        patientAppointmentData.setEndAppointmentDateTime(CalenderUtil.getDateInNewFormat(currDate))
        patientAppointmentData.setLocationInfo(
            appointmentUtil?.mapCommonLocationToLocationInfo(
                DashboardSingleton.commonFiltersModel.mCommonFilterLocationModel,
            ),
        )
        patientAppointmentData.setProviderInfo(
            appointmentUtil?.mapCommonProviderToProviderInfo(
                DashboardSingleton.commonFiltersModel.mCommonFilterProviderModel,
            ),
        )
        patientAppointmentData.setResourceInfo(
            appointmentUtil?.mapCommonResourceToResourceInfo(
                DashboardSingleton.commonFiltersModel.mCommonFilterResourceModel,
            ),
        )
        // locationInfo must not be null here (!!). Two or more locations turn on grouping by
        // location in setDataSource.
        mFiltersLocationApplied = patientAppointmentData.locationInfo?.size!! > 1
        val appointmentListBody = getAppointmentByFilterBody(patientAppointmentData)
        setDefaultCalenderBody(patientAppointmentData)
        // The body read back must not be null (!!).
        getAppointmentService(appointmentListBody!!)
    }

    /**
     * Saves a comma-separated list of the ids under the given key.
     */
    private fun checkSharedPrefsData(
        list: ArrayList<CommonFilterModel>,
        savedLocationIDs: String,
    ) {
        // Every entry's id is joined with a trailing comma. For ids 4, 7 and 9 the string is
        // "4,7,9," before the final removeSuffix; an empty list saves "".
        var checkString = ""
        for (i in list.indices) {
            checkString = checkString + list[i].id.toString() + ","
        }
        // Only the one trailing comma is removed.
        mSharedPreference.save(savedLocationIDs, checkString.removeSuffix(","))
    }

    /**
     * The title is formatted from the first argument and the message is the second. The option
     * handler passes the patient name and the formatted appointment time.
     */
    private fun confirmAppointmentDialog(startDate: String, category: String?) {
        // Only Yes acts; No leaves the dialog to close by itself.
        val dialogClickListener =
            AndroidDialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AndroidDialogInterface.BUTTON_POSITIVE -> {
                        // The argument-free overload builds the confirm model from the current
                        // appointment.
                        confirmAppointment()
                    }

                    AndroidDialogInterface.BUTTON_NEGATIVE -> { }
                }
            }
        AlertDialog.Builder(context).setTitle(getString(R.string.message_confirm_appointment, startDate))
            .setMessage(category)
            .setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener).show()
    }

    /**
     * Sends a confirm request: the model carries the status "Confirmed", and isConfirmed makes
     * handleProgressFlow show the confirmed toast.
     */
    private fun confirmAppointment() {
        val model = prepareConfirmAppointment()
        // Set before the request is sent, so the flag is in place when the result is handled.
        isConfirmed = true
        cancelAppointmentService(model)
    }

    /**
     * Sorts each status-change reply: an accepted one is stored for handleProgressFlow, and a
     * rejected one only shows its reason.
     */
    private fun changeAppointmentObserver() {
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(viewLifecycleOwner) {
            // A null bookingRejectReason counts as accepted, even when
            // changeAppointmentStatusResult itself is null.
            if (it.changeAppointmentStatusResult?.bookingRejectReason == null) {
                mChangeAppointmentStatus = it.changeAppointmentStatusResult
            } else {
                // A rejected reply does not touch mChangeAppointmentStatus, so no follow-up runs
                // for it.
                notify(it.changeAppointmentStatusResult?.bookingRejectReason.toString())
            }
        }
    }

    /* open drawer on home button click */
    private fun closeTopSheet() {
        // Turns the toolbar's back button into a cross tagged "cross" while the calendar sheet is
        // open. The listener checks the tag on each tap.
        getToolBar().showBackButton()
        getToolBar().setBackButton(R.drawable.ic_cross_white)
        getToolBar().setBackButtonTag("cross")
        getToolBar().setBackButtonClickListener(
            View.OnClickListener {
                // With the tag "cross", a tap collapses the sheet and puts back the drawer icon;
                // with the tag "drawer", the next tap opens the navigation drawer.
                if (getToolBar().getBackButtonTag() == "cross") {
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                    // State 4 is the value every close path in this class sets.
                    TopSheetBehavior.from(mTopSheet).state = 4
                } else {
                    openDrawer()
                }
            },
        )
    }

    /**
     * Gets a JWT for the recorder screen by exchanging the kiosk token, then opens the recorder.
     */
    private fun getJWTExchangeTokenObserve() {
        progressBar?.visibility = View.VISIBLE
        // The base URL is lowercased and cut before the first "/charge"; "Host/Charge/Api" becomes
        // "host". Without a stored URL, the text "null" is sent.
        val url = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()?.split("/charge")?.get(0)
        // The exchange uses the kiosk access token, not the normal access token.
        val oauthToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        val mJWTExchangeToken = loginViewModel.getJWTExchangeToken(
            url.toString(),
            oauthToken.toString(),
        )
        // Observed with the fragment as owner rather than its view, on the LiveData this call
        // returned.
        mJWTExchangeToken.observe(this@AppointmentsFragment) {
            progressBar?.visibility = View.GONE
            if (it.accessToken != null) {
                // Cached app-wide with the Bearer prefix, so the next AI-scribe tap skips the
                // exchange.
                AndroidApplication.KEY_ACCESS_TOKEN_JWT = "Bearer ${it.accessToken}"
                logEvent(
                    "Appts_Opt_Create_Note_AI_Scribe",
                    "Appointments_Screen",
                )
                // A reply without an access token only hides the progress bar and opens nothing.
                // On success the recorder needs a current appointment (!!).
                replaceFragmentUtil(
                    RecorderFragment.newInstance(
                        mGetPatientAppointmentList!!,
                    ),
                )
            }
        }
    }

    /**
     * Reads the view model's current body each time it is accessed.
     */
    private val patientAppointmentListByDateResult: GetPatientAppointmentListByDateResult?
        get() {
            return mAppointmentViewModel.patientAppointmentListByDateResult.value
        }


    /**
     * Asks for the given patient's image. observerProviderImage puts the reply into the details
     * dialog's avatar.
     */
    private fun getProviderImage(patientId: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        // PatientUtil builds the request body from the patient id and the application's logged-in
        // state.
        mAppointmentViewModel.getImage(
            baseUrl.toString(),
            accessToken.toString(),
            PatientUtil.prepareImageBody(
                patientId,
                androidApplication
            )
        )
    }

    /**
     * Builds a new patient object from the current appointment on every read. With no current
     * appointment, every field is null.
     */
    private val searchPatientObject: SearchPatientResult_
        get() {
            // The formatted patient name fills both firstName and formattedName.
            val searchPatientResult = SearchPatientResult_()

            searchPatientResult.patientId = mGetPatientAppointmentList?.patientId
            searchPatientResult.firstName = mGetPatientAppointmentList?.formattedPatientName
            searchPatientResult.formattedName = mGetPatientAppointmentList?.formattedPatientName
            searchPatientResult.dOB = mGetPatientAppointmentList?.dob
            searchPatientResult.formattedDOB = mGetPatientAppointmentList?.formattedDob
            searchPatientResult.genderDesc = mGetPatientAppointmentList?.genderInfo?.name

            val address = Address()
            address.address1 = mGetPatientAppointmentList?.address
            address.city = mGetPatientAppointmentList?.city
            address.state = mGetPatientAppointmentList?.state

            searchPatientResult.address = address

            searchPatientResult.patientId = mGetPatientAppointmentList?.patientId
            searchPatientResult.accountNo = mGetPatientAppointmentList?.accountNo

            return searchPatientResult
        }

    /**
     * Describes an existing appointment's superbill for the charge screen: isFromAppt is true and
     * isNew is false, and the caller decides the charge id, the note id and the provider.
     */
    private fun getSuperbillObject(
        chargeId: String?,
        noteId: String?,
        providerInfo: ProviderInfo?
    ): SuperbillObject {
        val superbillObject = SuperbillObject()
        superbillObject.appointmentId = mGetPatientAppointmentList?.appointmentId
        superbillObject.chargeId = chargeId
        superbillObject.isFromAppt = true
        superbillObject.isNew = false
        superbillObject.noteId = noteId
        // A missing plan id becomes the text "null".
        superbillObject.planId = mGetPatientAppointmentList?.planId.toString()
        superbillObject.superbillStatus = ""
        superbillObject.providerInfo = providerInfo
        // A trailing "Z" marker is removed from the date string; the formatted date is copied as
        // it is.
        superbillObject.encounterDateString =
            mGetPatientAppointmentList?.appointmentDateString?.replace("Z", "")
        superbillObject.formattedEncounterDate =
            mGetPatientAppointmentList?.formattedAppointmentDateTime

        return superbillObject
    }

    /**
     * Built anew on each read from the logged-in user's database name, practice id, server name
     * and user id.
     */
    private val userContract: UserDataContractModel
        get() {
            val userDataContractModel = UserDataContractModel()
            val userDataContract = UserDataContract()

            userDataContract.databaseName = androidApplication.loggedInUser.dbName
            userDataContract.practiceId = androidApplication.loggedInUser.practiceId
            userDataContract.serverName = androidApplication.loggedInUser.serverName
            userDataContract.userId = androidApplication.loggedInUser.userId
            userDataContractModel.userDataContract = userDataContract

            return userDataContractModel
        }


    /**
     * Opens the first missing step of note creation. It needs practice settings and isCreateNote;
     * otherwise it does nothing.
     */
    private fun handleCreateProviderNoteFlow() {
        // Both conditions are required, so a rights reply that arrives when no note was requested
        // leaves the screen alone.
        if (DashboardSingleton.practiceSettings != null && isCreateNote) {
            setProviderNoteSingletonData()
            // Cleared before navigating, so a later rights reply cannot start the flow a second
            // time.
            isCreateNote = false
            // Order of checks: multi-case notes pick a case first, then a missing location, then a
            // missing provider, then the visit-reason step.
            if (ProviderNoteSingleton.isMultiCaseNote) {
                replaceFragmentUtil(SelectCaseFragment())
            } else if (ProviderNoteSingleton.locationInfo == null) {
                replaceFragmentUtil(LocationsFragment.newInstance())
            } else if (ProviderNoteSingleton.provider == null) {
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            } else {
                // Only the IsShowVisitReason right with value 1 forces the visit-reason form. With
                // any other value, an existing visit reason goes straight to the note and a
                // missing one opens the reasons list; any other right goes straight to the note.
                if (ProviderNoteSingleton.userRights?.rightDesc == "IsShowVisitReason") {
                    if (ProviderNoteSingleton.userRights?.value?.equals(1) == true) {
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

    /**
     * Runs the option picked from the options sheet. The title is matched against string
     * resources, and a title that matches none falls to the last branch, which logs a close and
     * dismisses the dialog.
     */
    private fun handleOptionClickEvents(type: Any?) {
        // The value must be a String; anything else throws ClassCastException.
        val item = type as String

        if (item == getString(R.string.title_clinical_overview)) {
            logEvent("Appts_Opt_CO_A", "Appointments_Screen")
            // Opens the clinical overview with the current appointment's patient, passing
            // R.id.nav_clinical as the tab value.
            runClinicalOverviewActivity(searchPatientObject, R.id.nav_clinical)
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_create_note)) {
            logEvent("Appts_Opt_CreateNote_A", "Appointments_Screen")
            // Sends the rights request; its reply continues the note flow through
            // handleCreateProviderNoteFlow.
            runCreateProviderNoteFlow(searchPatientObject)
            // The rights observer and handleProgressFlow go on into note creation only while this
            // flag is set.
            isCreateNote = true
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_open_note)) {
            logEvent("Appts_Opt_OpenNote_A", "Appointments_Screen")
            val note = GetPatientClinicalNotesResult()
            // The note to open is built from the appointment's provider name, case, note id and
            // patient id. A missing note id becomes the text "null".
            note.providerName = mGetPatientAppointmentList
                ?.providerInfoDC?.formattedName
            note.caseId = mGetPatientAppointmentList?.caseId
            note.noteId = mGetPatientAppointmentList?.noteId.toString()
            note.patientId = mGetPatientAppointmentList?.patientId?.toInt()

            // The main activity gets the patient before the note detail screen opens.
            getMainActivity().searchPatientResult = searchPatientObject
            replaceFragmentUtil(
                ProviderNoteDetailFragment.newInstance(
                    searchPatientObject, note
                )
            )
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_confirm_appointment)) {
            logEvent("Appts_Opt_ConfirmAppt_A", "Appointments_Screen")
            // Requires the appointment date time to be present
            mGetPatientAppointmentList?.appointmentDateTime!!
            confirmAppointmentDialog(
                mGetPatientAppointmentList?.formattedPatientName.toString(),
                mGetPatientAppointmentList?.formattedAppointmentDateTime
            )
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_edit_appointment)) {
            logEvent("Appts_Opt_EditAppt_A", "Appointments_Screen")
            if (mGetPatientAppointmentList != null) {
                editAppointment(
                    getString(R.string.title_edit_appointment),
                    mGetPatientAppointmentList!!
                )
            }
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_reschedule_appointment)) {
            logEvent("Appts_Opt_RescheduleAppt_A", "Appointments_Screen")
            if (mGetPatientAppointmentList != null) {
                rescheduleAppointment(
                    getString(R.string.title_reschedule_appointment),
                    mGetPatientAppointmentList!!
                )
            }
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_cancel_appointment)) {
            logEvent("Appts_Opt_CancelAppt_A", "Appointments_Screen")
            cancelAppointmentDialog(
                mGetPatientAppointmentList?.formattedPatientName.toString(),
                mGetPatientAppointmentList?.formattedAppointmentDateTime
            )
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_view_comments)) {
            // Needs a current appointment (!!).
            viewAppointmentComments(mGetPatientAppointmentList!!)
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_create_superbill)) {
            logEvent(
                "Appts_Opt_CreateSuperbill_A", "Appointments_Screen"
            )
            // The superbill branches do not dismiss here, because runSuperbillFlow dismisses the
            // options dialog when it finishes.
            runSuperbillFlow()
        } else if (item == getString(R.string.title_edit_superbill)) {
            logEvent("Appts_Opt_EditSuperbill_A", "Appointments_Screen")
            runSuperbillFlow()
        } else if (item == getString(R.string.title_note_ai_scribe)) {
            // Note: AI Scribe
            if (!AndroidApplication.KEY_ACCESS_TOKEN_JWT.isNullOrEmpty()) {
                // A JWT cached by an earlier exchange lets the recorder open directly.
                logEvent(
                    "Appts_Opt_Create_Note_AI_Scribe",
                    "Appointments_Screen"
                )
                replaceFragmentUtil(
                    RecorderFragment.newInstance(
                        mGetPatientAppointmentList!!
                    )
                )
            } else {
                // Without a cached JWT, the exchange runs first and the recorder opens from its
                // observer; the error observer is attached so a failure shows a message.
                getJWTExchangeTokenObserve()
                observeServicesError()
            }
        } else {
            // Any title not matched above is treated as closing the dialog.
            logEvent("Appts_Opt_Close_A", "Appointments_Screen")
            mOptionsDialog?.dismiss()
        }
    }

    /**
     * Loads the listed day, but only when the user has a default calendar.
     */
    private fun initAsyncApiServices() {
        if (androidApplication.userDefaultCalender != null) {
            this.getAppointmentService(
                setPatientAppointmentListServiceBody()
            )
        }
    }

    /**
     * Binds the view models and the preferences helper; it is called from onCreate and again from
     * onViewCreated.
     */
    private fun initViewModels() {
        // Throws if the fragment is not attached to an activity.
        val activity = activity!!
        mAppointmentViewModel = ViewModelProvider(activity, viewModelFactory)
            .get(AppointmentViewModel::class.java)

        mClinicalOverviewViewModel = ViewModelProvider(activity, viewModelFactory)
            .get(ClinicalOverviewViewModel::class.java)

        // AppointmentViewModel and ClinicalOverviewViewModel are scoped to the activity and shared
        // with its other screens; AddAppointmentViewModel is scoped to this fragment. Asking the
        // same owner again returns the same instance.
        mAddAppointmentViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AddAppointmentViewModel::class.java)

        // A new helper is created on each call.
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Copies the initial location, provider and resource lists into the view model. Each list is
     * set only when appointmentUtil exists and returns one.
     */
    private fun initializeApptResources() {
        appointmentUtil?.initializeVMLocations()?.let {
            this.mAppointmentViewModel.setCommonLocationList(it)
        }

        appointmentUtil?.initializeVMProviders()?.let {
            this.mAppointmentViewModel.setCommonProviderList(it)
        }

        appointmentUtil?.initializeVMResources()?.let {
            this.mAppointmentViewModel.setCommonResourceList(it)
        }
    }

    /*
    * This method is used to map location, provider and resource data to singleton filters**/
    private fun mapAppointmentIngredients(response: GetPatientAppointmentListByDateResult): GetPatientAppointmentListByDateResult {
        // Fills request lists that are empty from the selected entries of the multi filter model.
        // Null lists stay null, and non-empty lists are kept, so [] becomes the selected entries
        // while [A] stays [A].
        return response.apply {
            if (this.patientAppointmentData?.locationInfo?.isEmpty() == true) {
                this.patientAppointmentData?.locationInfo = mapLocationSingletonFilters()
            }

            if (this.patientAppointmentData?.providerInfo?.isEmpty() == true) {
                this.patientAppointmentData?.providerInfo = mapProviderSingletonFilters()
            }

            if (this.patientAppointmentData?.resourceInfo?.isEmpty() == true) {
                this.patientAppointmentData?.resourceInfo = mapResourceSingletonFilters()
            }
        }
    }

    /*
    * This method is used to map location data to singleton filters**/
    private fun mapLocationSingletonFilters(): ArrayList<LocationInfo> {
        // Collects the selected entries of the multi filter model's locations; entries whose
        // isSelected is null or false are left out.
        var locationName = ""
        val locationInfoList = arrayListOf<LocationInfo>()
        // This reads getMultiCommonFiltersModel, while the request builders read
        // DashboardSingleton.commonFiltersModel.
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterLocationModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                locationName = "$locationName${model.name} | "
                val locationInfo = LocationInfo()
                locationInfo.id = model.id
                locationInfo.isActive = model.isActive
                locationInfo.name = model.name
                locationInfoList.add(locationInfo)
            }
        }
        return locationInfoList
    }

    /*
    * This method is used to map provider data to singleton filters**/
    private fun mapProviderSingletonFilters(): ArrayList<OtherInfoResponse> {
        var providerName = ""
        val providerInfoList = arrayListOf<OtherInfoResponse>()
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterProviderModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                providerName = "$providerName${model.name} | "
                val providerInfo = OtherInfoResponse()
                // Provider ids are turned into text for OtherInfoResponse.
                providerInfo.id = model.id.toString()
                providerInfo.isActive = model.isActive
                providerInfo.name = model.name
                providerInfoList.add(providerInfo)
            }
        }
        return providerInfoList
    }

    /*
    * This method is used to map resource data to singleton filters**/
    private fun mapResourceSingletonFilters(): ArrayList<OtherInfoResponse> {
        var resourceName = ""
        val resourceInfoList = arrayListOf<OtherInfoResponse>()
        DashboardSingleton.getMultiCommonFiltersModel().mCommonFilterResourceModel.forEachIndexed { _, model ->
            if (model.isSelected == true) {
                resourceName = "$resourceName${model.name} | "
                val resourceInfo = OtherInfoResponse()
                resourceInfo.id = model.id.toString()
                resourceInfo.isActive = model.isActive
                resourceInfo.name = model.name
                resourceInfoList.add(resourceInfo)
            }
        }
        return resourceInfoList
    }

    /**
     * * This method is used to navigate to the previous day data*/
    private fun navigateCalenderLeft(): String {
        // Day of month minus one. A lenient Calendar turns day 0 into the last day of the previous
        // month.
        return setCalendarDateTime(myDateCalendar.get(Calendar.DAY_OF_MONTH) - 1)
    }

    /**
     * * This method is used to navigate to the next day data*/
    private fun navigateCalenderRight(): String {
        // Day of month plus one. Going past the month's length, for example 31 in a 30-day month,
        // becomes day 1 of the next month.
        return setCalendarDateTime(myDateCalendar.get(Calendar.DAY_OF_MONTH) + 1)
    }

    /**
     * Opens the cancel-reason sheet when a reason list arrives. contentIfNotHandled makes each
     * list open the sheet at most once.
     */
    private fun observeCancelAppointmentReasons() {
        mAddAppointmentViewModel.mCancelAppointmentReasonList.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // The sheet reports the user's choice through onSubmitListener or onSkipListener
                // on this fragment.
                val cancelApptBottomSheet = CancelAppointmentBottomSheet(this, it)
                // Not cancelable, so the sheet closes only through its own submit or skip.
                cancelApptBottomSheet.isCancelable = false
                if (parentFragmentManager.findFragmentByTag(CANCEL_APPT_SHEET_TAG) == null) mSheetIsOpen = true
                if (mSheetIsOpen == true) {
                    mSheetIsOpen = false
                    cancelApptBottomSheet.show(
                        parentFragmentManager,
                        CANCEL_APPT_SHEET_TAG
                    )
                }
            }
        }
    }

    /**
     * This method is used to observe progress loader of services on same screen.
     */
    private fun observeProgressLoader() {
        // Shows the progress bar while a loginViewModel request, such as the token exchange, is
        // running.
        loginViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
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

    private fun observeServicesError() {
        // Observed with this fragment's view as owner; the earlier observer is removed first, so
        // only one stays registered.
        mAppointmentViewModel.errorService.removeObservers(viewLifecycleOwner)
        // A blank message shows the generic error; a message with text is not shown here. Either
        // way, the state is set to DONE.
        mAppointmentViewModel.errorService.observe(viewLifecycleOwner) {
            try {
                it.toString()
                // A null or empty message shows the generic notice before the DONE update.
                if (it.message.isNullOrEmpty()) {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // DONE lets appointmentServiceLoader pause the shimmer after a failure.
                mAppointmentViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Puts the fetched image into the details dialog's avatar. mOptionsDialog must exist when the
     * reply arrives (!!).
     */
    private fun observerProviderImage() {
        mAppointmentViewModel.mImageResult?.observe(viewLifecycleOwner) {
            val imageBitmap = it.getImageResult?.patientBitmap
            // A null bitmap keeps the gender placeholder set by setPatientHeaderDetails.
            if (imageBitmap != null) {
                mOptionsDialog!!.findViewById<ImageView>(R.id.ivAvatar).setImageBitmap(imageBitmap)
            }
        }
    }

    // Observes the appointment list and fills the listing or the empty message.
    private fun onAppointmentListingObserver() {
        mAppointmentViewModel.mPatientAppointmentList?.observe(viewLifecycleOwner, { response ->
            androidApplication.patientAppointmentResponseList = response
            // Re-enables the arrows that dateNavigationBar disabled on tap.
            llCalenderLeft?.isClickable = true
            llCalenderRight?.isClickable = true
            // A null list skips both branches, so the previous rows or message stay on screen.
            response.getPatientAppointmentList?.let {
                val appointmentList = setDataSource(it)
                // setAppointmentsAdapter attaches a new empty adapter first, and setResults then
                // fills it.
                if (!appointmentList.isNullOrEmpty() && appointmentList.size > 0) {
                    setAppointmentsAdapter()
                    mAppointmentsAdapter?.setResults(appointmentList)
                } else {
                    rvAppointments?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    // The empty text names the picked day only when it is not today.
                    if (mDatePicketSelection) {
                        tvNoAppointmentSchedule?.text = "No appointments found for $mPicketDate"
                    } else {
                        tvNoAppointmentSchedule?.text =
                            getString(R.string.no_scheduled_appointments)
                    }
                }
            }
            // The list has arrived, so the next status-change result may run its follow-up.
            mAPICalls = false
            mAppointmentViewModel.updateState(State.DONE)
        })
    }

    /**
     * Intercepts the hardware Back key while the calendar sheet is open.
     */
    private fun onBackPressed() {
        // The root view needs focus in touch mode to receive key events.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Returning true consumes Back; returning false lets the activity handle it as usual.
        mView?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back closes the open filter sheet before leaving the screen
                        if (TopSheetBehavior.from(mTopSheet).state == 3) {
                            getToolBar().showBackButton()
                            getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                            getToolBar().setBackButtonTag("drawer")
                            TopSheetBehavior.from(mTopSheet).state = 4
                            return@OnKeyListener true
                        }
                    }
                }
            }
            // Every other key, every key-up event, and Back while the sheet is not open go on to
            // the default handling.
            false
        })
    }

    fun onProviderClickItem(position: Int, providerName: String?) {
    }

    fun onDetailClick(groupId: Int, getPatientAppointmentList: GetPatientAppointmentList?) {
    }

    fun onPatientClick(
        groupId: Int,
        patientAppointmentList: GetPatientAppointmentList?
    ) {
        // The main activity gets the patient before the overview opens; a null row stores null and
        // opens nothing.
        getMainActivity().searchPatientResult = patientAppointmentList?.getPatientDetail()
        // Also makes the row the current appointment.
        getPatientDetailsId(patientAppointmentList)
    }

    fun onFacilityClickItem(position: Int) {
    }

    fun onProviderLongClick(position: Int) {
    }

    fun onPatientLongClick(position: Int) {
    }

    fun onFacilityLongClick(position: Int) {
    }

    fun onAppointmentImageClick(
        groupId: Int,
        appointmentList: GetPatientAppointmentList
    ) {

        // Throws when no patient can be built (!!); the tab value passed is 0.
        runClinicalOverviewActivity(
            appointmentList.getPatientDetail()!!,
            0
        )
    }

    /**
     * Opens the filter screen from the header only after the provider text has loaded and the
     * locations line is visible.
     */
    private fun onProviderNavigation() {
        clAppointmentsHeader?.setOnClickListener {
            // The literal text "Loading" means the names are not yet available.
            if (tvProviderName?.text != "Loading") {
                if (tvLocations != null && tvLocations?.visibility == View.VISIBLE) {
                    logEvent("Appts_FilterOpens_A", "Appointments_Screen")
                    showTopSheetFilterViews()
                }
            }
        }
    }

    fun onBottomSheetSelectionClick(position: Int, title: String?) {
        when (position) {
            1 -> { // -- Chart
            }
            2 -> { // -- Create Order
            }
            3 -> {

            }
            4 -> {

            }
            5 -> {
            }
            6 -> {
            }
            7 -> {

            }
        }
    }

    /**
     * Starts the clinical overview with the patient and a tab value. Failures, such as a detached
     * fragment, are only printed.
     */
    private fun runClinicalOverviewActivity(patient: SearchPatientResult_, tabIndicatorPosition: Int) {
        try {
            val intent = Intent(requireActivity(), ClinicalOverviewActivity::class.java)
                .putExtra("Patient", patient)
                .putExtra("tab_position", tabIndicatorPosition)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onEmailClickItem(position: Int) {}

    fun onPhoneClickItem(position: Int) {}

    fun onAppointmentClick(position: Int, patient: GetPatientAppointmentList) {
        getPatientDetailsId(patient)
    }

    fun onEmailClick(position: Int, appointment: GetPatientAppointmentList) {
        // appointmentDetail builds the facility from the row's location id and name. A missing
        // email becomes the text "null".
        val linkedFacilityObj =
            appointment.appointmentDetail?.resources?.linkedFacility as LinkedFacility
        val email = linkedFacilityObj.phoneNumbers?.email
        // BUSINESS_EMAIL makes a tap on the sheet's text open a mail app, with an empty subject.
        val dialogEmail =
            createBottomSheetDialog(this, BUSINESS_EMAIL, email.toString(), "", "", 3)
        dialogEmail.show()
    }

    fun onPhoneClick(position: Int, appointment: GetPatientAppointmentList) {
        val linkedFacilityObj =
            appointment.appointmentDetail?.resources?.linkedFacility as LinkedFacility
        val linkedFacilityPhoneNumber = linkedFacilityObj.phoneNumbers
        // BUSINESS_PHONE_NUMBER makes a tap on the sheet's text open the dialer.
        val phoneNumbers = linkedFacilityPhoneNumber?.mobilePhone
        val dialogPhone = createBottomSheetDialog(
            this,
            BUSINESS_PHONE_NUMBER,
            phoneNumbers.toString(),
            "",
            "",
            3
        )
        dialogPhone.show()
    }

    fun onEmailClicks(
        positions: Int,
        patientAppointmentList: GetPatientAppointmentList?
    ) {
        // Emails the patient with a subject built from the name, the status, the appointment time
        // and the date of birth.
        val email = patientAppointmentList?.linkedEmail
        mGetPatientAppointmentList = patientAppointmentList
        val status = patientAppointmentList?.appointmentStatusInfo?.name
        // A missing or unreadable date of birth becomes "N/A".
        val formatterDobReport =
            if (patientAppointmentList?.patientDOB != null) formatterDobReport.format(patientAppointmentList?.patientDOB) else "N/A"
        // A missing appointment time becomes 0, which formats as the start of the epoch in the
        // device's zone.
        val formatterAppointmentDateReport = formatterAppointmentDateReport.format(
            Instant.ofEpochMilli(patientAppointmentList?.appointmentDate ?: 0)
        )
        // The subject reads "<name>'s <status> Appointment on : <date time> and DOB is <dob>";
        // openEmail adds the "Appointment : " prefix.
        val subject = patientAppointmentList?.linkedPatient?.formattedName + "'s " + status + " Appointment on : " +
                formatterAppointmentDateReport + " and DOB is " + formatterDobReport
        checkAppointmentCancel(email, subject)
    }

    /**
     * Opens a mail app with the address and subject filled in. The dialog, if one is given, is
     * dismissed either way.
     */
    private fun openEmail(email: String?, subject: String, dialog: Dialog?) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email") // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            // The subject gets the prefix "Appointment : " in front of the caller's text.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Appointment : $subject")
            startActivity(intent)
            dialog?.dismiss()
        } catch (e: ActivityNotFoundException) {
            // With no mail app installed, startActivity throws ActivityNotFoundException; the
            // dialog is closed and a message is shown.
            dialog?.dismiss()
            notify(getString(R.string.no_email_app_found))
        }
    }

    fun onEmailClicks() {
    }

    fun onPhoneClicks(
        position: Int,
        appointmentPhoneDialog: GetPatientAppointmentList
    ) {
        // linkedPhoneNumbers is the row's cell number; without one, no sheet is shown.
        val phoneNumbers = appointmentPhoneDialog.linkedPhoneNumbers
        mGetPatientAppointmentList = appointmentPhoneDialog
        // ADD_PATIENT_PHONE_NUMBER is not BUSINESS_EMAIL, so a tap on this sheet opens the dialer.
        val dialogPhone = phoneNumbers?.let {
            createBottomSheetDialog(
                this,
                ADD_PATIENT_PHONE_NUMBER,
                it, "", "", 3
            )
        }
        if (dialogPhone != null) {
            dialogPhone.show()
        }
    }

    fun onPhoneClickDial(phoneNumber: String) {
        // A null subject makes checkAppointmentCancel dial the number instead of writing an email.
        checkAppointmentCancel(phoneNumber, null)
    }

    private fun openPhoneDialer(phoneNumber: String?, dialog: Dialog?) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
            dialog?.dismiss()
        } catch (phoneActivityNotFound: ActivityNotFoundException) {
            dialog?.dismiss()
            notify(getString(R.string.no_phone_app_found))
        }
    }

    fun onPhoneClicks() {
    }

    /**
     * Builds the confirm request for the current appointment; the server reads the status
     * "Confirmed".
     */
    private fun prepareConfirmAppointment(): AppointmentCancelModel {
        val appointmentStatus = AppointmentStatus()
        appointmentStatus.name = getString(R.string.message_cancel)
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        appointment.appointmentStatusInfo?.name = getString(R.string.message_cancel)
        val appointmentCancelRequest = AppointmentCancelModel()
        appointmentCancelRequest.status = "Confirmed"
        appointmentCancelRequest.appointment = appointment
        appointmentCancelRequest.loggedInUser = androidApplication.loggedInUser
        return appointmentCancelRequest
    }

    private fun prepareLoginUser(): LoggedInUser? {
        return androidApplication.loggedInUser
    }

    /**
     * Pull-to-refresh reloads the listed day with the current filters.
     */
    private fun pullToRefreshAppointments() {
        mAppointmentSwipeRefresh?.setOnRefreshListener {
            // Reload appointments only when a default calendar is set
            if (androidApplication.userDefaultCalender != null) {
                getAppointmentService(setPatientAppointmentListServiceBody())
            }
            // The swipe spinner stops at once, and the shimmer started by getAppointmentService
            // shows the loading instead.
            mAppointmentSwipeRefresh?.setRefreshing(false)
        }
    }

    /**
     * Puts the filter screen over this one instead of replacing it, so Back pops it and this
     * screen stays below.
     */
    private fun replaceCommonFilterFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.item_animation_fall_down, R.anim.item_animation_fall_up, 0, 0
        )
        // The class name serves as both the tag and the back-stack name.
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.name)
        // Custom animations apply to entering and exiting; pop animations are 0.
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    /**
     * Opens the add-appointment screen in reschedule mode for the current appointment.
     */
    private fun rescheduleAppointment(appointmentEditingType: String, patientAppointmentList: GetPatientAppointmentList) {
        // The patient is built from mGetPatientAppointmentList, while the appointment passed on
        // comes from the parameter.
        val searchPatientResult_ = appointmentUtil?.preparePatientResult(mGetPatientAppointmentList)
        searchPatientResult_?.appointmentEditingType = appointmentEditingType
        // isRescheduling and the editing type tell the add screen which mode to use.
        searchPatientResult_?.isRescheduling = true
        if (searchPatientResult_ != null) {
            getMainActivity().searchPatientResult = searchPatientResult_
        }

        // The screen receives deepCopy of the row.
        val mSplittedAppointment = patientAppointmentList.deepCopy()

        if (searchPatientResult_ != null) {
            AddAppointmentFragment.newInstance(
                searchPatientResult_,
                mSplittedAppointment, "RescheduleAppointment", false
            ).also {
                // newInstance can return null; nothing opens then.
                if (it != null) {
                    replaceFragmentUtil(it)
                }
            }
        }
    }

    private fun runCreateProviderNoteFlow(searchPatientObject: SearchPatientResult_) {
        // Stored before the rights request so the later note flow can read the patient from
        // getMainActivity().
        getMainActivity().searchPatientResult = searchPatientObject
        getUserRightsRequest()
    }

    /**
     * Starts GeneralFragmentActivity for the superbill detail, passing the superbill, the patient
     * and an empty list response as extras.
     */
    private fun runGeneralFragmentActivityForCharge(
        superbillObject: SuperbillObject,
        superBillListResponse: SuperBillListResponse
    ) {
        try {
            // The hosted fragment is named through the "frag_name" extra.
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", superbillObject)
                .putExtra("data1", appointmentUtil?.getPatientObject(mGetPatientAppointmentList))
                .putExtra("data6", superBillListResponse)
                .putExtra("frag_name", SuperBillDetailFragment.javaClass.name)
            // Started with request code 1 through the older startActivityForResult API, not the
            // launchers above.
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decides which provider, if any, the superbill opens with, then starts the charge screen or
     * explains why it cannot.
     */
    private fun runSuperbillFlow() {
        // Missing superbill and note ids become "0", which the checks below treat as absent.
        val mSuperBillId = if (mGetPatientAppointmentList?.superBillId != null) {
            mGetPatientAppointmentList?.superBillId.toString()
        } else {
            "0"
        }
        val mNoteId = if (mGetPatientAppointmentList?.noteId != null) {
            mGetPatientAppointmentList?.noteId.toString()
        } else {
            "0"
        }

        val superbillObject: SuperbillObject
        // First case: no superbill yet, the appointment's provider id is "0", the linked provider
        // has a nonzero id and titleType is 0. For example, superBillId null, provider "0", linked
        // provider 12 and titleType 0 open the charge screen with provider 12.
        if (mSuperBillId == "0" && mGetPatientAppointmentList?.providerInfoDC?.id == "0" && mGetPatientAppointmentList?.linkedProvider?.providerId != null && mGetPatientAppointmentList?.linkedProvider?.providerId != 0 && mGetPatientAppointmentList?.titleType == 0) {

            superbillObject = getSuperbillObject(
                chargeId = mSuperBillId,
                noteId = mNoteId,
                providerInfo = ProviderInfo(
                    mGetPatientAppointmentList?.linkedProvider?.providerId,
                    true,
                    mGetPatientAppointmentList?.linkedProvider?.formattedName,
                    mGetPatientAppointmentList?.linkedProvider?.formattedName
                )
            )
            runGeneralFragmentActivityForCharge(
                superbillObject,
                SuperBillListResponse()
            )
        } else if (mSuperBillId != "0" || mGetPatientAppointmentList?.providerInfoDC?.id != "0") {

            // Second case: an existing superbill or a real appointment provider, so no provider is
            // added.
            superbillObject = getSuperbillObject(mSuperBillId, mNoteId, null)

            runGeneralFragmentActivityForCharge(superbillObject, SuperBillListResponse())
        } else {
            // Otherwise no provider can be found, and a dialog explains that no provider is linked
            // to the resource.
            DialogInterface.showDialog(
                this,
                requireContext(),
                "Provider not found!",
                "No provider is linked with the resource.",
                "OK",
                ""
            )
        }
        // Reached in all three cases, so the options dialog always closes.
        mOptionsDialog?.dismiss()
    }

  /**
   * The day last tapped in the top-sheet calendar. It is highlighted when the sheet reopens, and
   * the arrows move its day of month together with myDateCalendar.
   */
  private var selectedDate: Calendar? = null

  // ScheduleAppointment and Calendar Selected Values
  private fun scheduleAppointmentFlow() {
    // The add button starts booking from patient search, passing the companion's class name as the
    // caller tag.
    fbAddAppointment?.setOnClickListener {
      logEvent("Appts_AddOpt_A", "Appointments_Screen")
      replaceFragmentUtil(SearchPatientFragment.newInstance(Companion::class.java.name))
    }

    // A tap on the calendar's parent layout collapses the sheet and puts back the drawer button.
    calendarParentLayout?.setOnClickListener {
      getToolBar().showBackButton()
      getToolBar().setBackButton(R.drawable.ic_nav_drawer)
      getToolBar().setBackButtonTag("drawer")
      TopSheetBehavior.from(mTopSheet).state = 4
    }
  }

  // Set Address data in the options dialog
  private fun setAddress(addressValue: GetPatientAppointmentList) {
    // Joins the non-empty parts with ", ". Address "A", empty city, state "B" and zip "C" give "A,
    // B, C".
    val tvAddressValue = mOptionsDialog!!.findViewById<TextView>(R.id.tvAddressValue)
    val stringBuilder = StringBuilder()
    if (!addressValue.address.isNullOrEmpty()) {
      stringBuilder.append(addressValue.address)
    }
    // Each later part gets a separator only if something was written before it.
    if (!addressValue.city.isNullOrEmpty()) {
      if (stringBuilder.isNotEmpty()) {
        stringBuilder.append(", ").append(addressValue.city)
      } else {
        stringBuilder.append(addressValue.city)
      }
    }
    if (!addressValue.state.isNullOrEmpty()) {
      if (stringBuilder.isNotEmpty()) {
        stringBuilder.append(", ").append(addressValue.state)
      } else {
        stringBuilder.append(addressValue.state)
      }
    }
    if (!addressValue.zipCode.isNullOrEmpty()) {
      if (stringBuilder.isNotEmpty()) {
        stringBuilder.append(", ").append(addressValue.zipCode)
      } else {
        stringBuilder.append(addressValue.zipCode)
      }
    }
    // The text view is made visible only when there is text.
    if (stringBuilder.isNotEmpty()) {
      tvAddressValue.visibility = View.VISIBLE
      tvAddressValue.text = stringBuilder.toString()
    } else {
      // With no parts, the text is "N/A" and the view's visibility is left as the layout set it.
      tvAddressValue.text = "N/A"
    }
  }

  // Check Appointment result shown as calendar events
  private fun setAppointmentExistService(checkAppointmentExistModel: CheckAppointmentExistModel) {
    // Stores the reply app-wide, then puts a dot on every day that has an item with availability
    // "0".
    androidApplication.checkAppointmentExistModel = checkAppointmentExistModel
    // The result list must not be null (!!).
    if (checkAppointmentExistModel.checkAppointmentExistResult!!.isNotEmpty()) {
      val eventList: ArrayList<EventDay> = ArrayList()
      for (item in checkAppointmentExistModel.checkAppointmentExistResult!!) {
        val appointmentChatCal = CalenderUtil.parseDotNetTime(item.startDate!!)!!.toLocalDateTime()
        val availability = item.availabiltity
        // Items whose availabiltity is any other value get no dot.
        if (availability!! == "0") {
          val eventCalendar: Calendar = Calendar.getInstance().clone() as Calendar
          // Calendar in the appointment's own time zone
          val gregoryCal = GregorianCalendar(appointmentChatCal.chronology.zone.toTimeZone())
          gregoryCal.time = Date(appointmentChatCal.toDateTime(DateTimeZone.UTC).millis)
          eventCalendar.time = gregoryCal.time
          eventList.add(EventDay(eventCalendar, R.drawable.calender_dot))
        }
      }
      // setEvents runs only when at least one day qualifies, so a reply without any leaves the
      // calendar's previous dots in place.
      if (eventList.size > 0) {
        mCalendarView.setEvents(eventList)
      }
    }
    // DONE pauses the shimmer once the dots are drawn.
    mAppointmentViewModel.updateState(State.DONE)
  }

  // Set Adapter to Recycle View
  private fun setAppointmentsAdapter() {
    // Attaches a new, empty adapter and shows the list; the caller passes the rows afterwards
    // through setResults.
    this.rlNoDataFoundMessage?.visibility = View.GONE
    mAppointmentViewModel.updateState(State.DONE)
    this.rvAppointments?.visibility = View.VISIBLE
    this.rvAppointments?.apply {
      // A new LinearLayoutManager is set on each call.
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      // Replaces the adapter field, so later setResults calls go to this new adapter.
      this@AppointmentsFragment.mAppointmentsAdapter =
        AppointmentsAdapter(requireContext(), this@AppointmentsFragment, false)
      adapter = this@AppointmentsFragment.mAppointmentsAdapter
      this@AppointmentsFragment.mAppointmentsAdapter?.notifyDataSetChanged()
    }
  }

  // Calendar DateTime Handle here
  private fun setCalendarDateTime(dayOfMonth: Int): String {
    // Moves the listed day to the given day of month, reloads, and returns the new date text for
    // the bar.
    mAppointmentViewModel.updateState(State.LOADING)
    val formatDate = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat(), Locale.US)
    myDateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    // selectedDate, when set, gets the same day number in its own month.
    selectedDate?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    val mCurrentDateTime = myDateCalendar.time.time.toString()
    // Compares the listed day and today as "d MMM, yyyy" text; any difference marks the day as
    // picked and changes the empty message.
    mDatePicketSelection =
      CalenderUtil.parseFromDotNetToDate(
        CalenderUtil.getCureDate(mCurrentDateTime), "d MMM, yyyy"
      ) != CalenderUtil.parseFromDotNetToDate(
        CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString()), "d MMM, yyyy"
      )
    // Kept for the "No appointments found for ..." text.
    mPicketDate = formatDate.format(myDateCalendar.time)
    val getPatientAppointmentList =
      mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

    getPatientAppointmentList?.patientAppointmentData?.appointmentDateTime =
      CalenderUtil.getCureDate(mCurrentDateTime)

    getPatientAppointmentList?.patientAppointmentData?.startAppointmentDateTime =
      CalenderUtil.getDateInNewFormat(mCurrentDateTime)
    getPatientAppointmentList?.patientAppointmentData?.endAppointmentDateTime =
      CalenderUtil.getDateInNewFormat(mCurrentDateTime)
    // The body must already be registered in the view model (!!).
    getAppointmentService(getPatientAppointmentList!!)
    // Formatted again after the request is sent, from the same moved calendar.
    return formatDate.format(myDateCalendar.time)
  }

  private fun setChangeFilterListener() {
    // The tap is logged before the checks, so it is logged even when the filter screen does not
    // open.
    tvChangeFilter?.setOnClickListener {
      logEvent("Appts_FilterOpens_A", "Appointments_Screen")
      if (tvProviderName?.text != "Loading") {
        if (tvLocations?.visibility == View.VISIBLE) {
          showTopSheetFilterViews()
        }
      }
    }
  }

  // Filter Result handled here in SharedPrefs
  private fun setDataInSharePrefs(result: CommonFiltersResult) {
    // With FILTER_SWITCH on, all three id lists are saved after being cleared; with it off, they
    // are only cleared.
    if (mSharedPreference.getValueBoolien("FILTER_SWITCH", false)) {
      setIdsEmpty()
      this.checkSharedPrefsData(result.mCommonFilterLocationModel, "FILTER_LOCATION")
      this.checkSharedPrefsData(result.mCommonFilterProviderModel, "FILTER_PROVIDER")
      this.checkSharedPrefsData(result.mCommonFilterResourceModel, "FILTER_RESOURCE")
    } else {
      setIdsEmpty()
    }
  }

  /**
   * Builds the adapter rows: a flat copy, or rows grouped by location when more than one location
   * was requested.
   */
  private fun setDataSource(list: java.util.ArrayList<GetPatientAppointmentList>): java.util.ArrayList<GetPatientAppointmentList>? {
    mAdapterAppointmentList = ArrayList()
    this.mAdapterAppointmentList?.apply {
      // Reads the flag set by the request that produced this list.
      if (mFiltersLocationApplied) {
        // groupBy keeps the order in which each location first appears.
        val groupedList = list.groupBy { it.locationName }
        for ((key, groupedListItems) in groupedList) {
          val groupItems = groupedListItems as ArrayList<GetPatientAppointmentList>
          // The last row of each location group is marked as its header and carries the location
          // name. Rows at A, A, B give groups A: r1, r2 and B: r3, and r2 and r3 become headers.
          val mItemHeader = groupItems.last()
          mItemHeader.itemType = getString(R.string.title_header)
          mItemHeader.itemName = key.toString()
          if (!groupItems.contains(mItemHeader)) {
            groupItems.add(mItemHeader)
          }
          this@AppointmentsFragment.mAdapterAppointmentList?.addAll(groupItems)
        }
      } else {
        // Without grouping, the rows are copied in server order.
        this.addAll(list)
      }
    }
    return this.mAdapterAppointmentList
  }

  // Set DefaultCalender Body
  private fun setDefaultCalenderBody(providerInfoResult: PatientAppointmentData) {
    // Builds a default-calendar setting from today's date and the last provider, location and
    // resource in the data; empty or null lists give blank info objects.
    val mCurrentDateTime = Calendar.getInstance().time.time.toString()
    val defaultCalender = DefaultCalender()
    val providersSize = providerInfoResult.providerInfo?.size
    val locationSize = providerInfoResult.locationInfo?.size
    val resourceSize = providerInfoResult.resourceInfo?.size
    defaultCalender.currentDate = CalenderUtil.getCureDate(mCurrentDateTime)
    // The setting id is fixed at 1.
    defaultCalender.defaultCalendarSettingId = 1
    if ((providersSize != null) && (providersSize > 0)) {
      val providers = ProviderInfo()
      // The last entry is used; providers with ids 3 and 8 give 8. Provider and resource ids are
      // converted from text to Int.
      providers.id = providerInfoResult.providerInfo!![providersSize - 1].id?.toInt()
      defaultCalender.providerInfo = providers
    } else {
      defaultCalender.providerInfo = ProviderInfo()
    }

    if ((locationSize != null) && (locationSize > 0)) {
      val locations = LocationInfo()
      locations.id = providerInfoResult.locationInfo!![locationSize - 1].id
      defaultCalender.locationInfo = locations
    } else {
      defaultCalender.locationInfo = LocationInfo()
    }

    if ((resourceSize != null) && (resourceSize > 0)) {
      val resource = CalResourceInfo()
      resource.id = providerInfoResult.resourceInfo!![resourceSize - 1].id?.toInt()
      defaultCalender.resourceInfo = resource
    } else {
      defaultCalender.resourceInfo = CalResourceInfo()
    }

    // The setting is assembled with the logged-in user.
    val setDefaultCalendar = SetDefaultCalendar()
    setDefaultCalendar.calendar = defaultCalender
    setDefaultCalendar.loggedInUser = prepareLoginUser()
  }

  /**
   * Fills the email row of the details dialog; a tap opens a mail app with the patient name as the
   * subject.
   */
  private fun setEmail(emailValue: GetPatientAppointmentList) {
    val viewSep2 = mOptionsDialog!!.findViewById<View>(R.id.viewSeparator2)
    val email = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clEmail)
    val email_title = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserEmail)
    val email_icon = mOptionsDialog!!.findViewById<ImageView>(R.id.icEmail)
    val email_title1 = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserEmailView)
    // A blank email hides the row and leaves the rest of its views as the layout set them.
    if (emailValue.email.isNullOrEmpty()) {
      email_title.text = "N/A"
      email.visibility = View.GONE
    } else {
      email_icon.visibility = View.VISIBLE
      email_title.visibility = View.VISIBLE
      email_title.text = emailValue.email
      email.visibility = View.VISIBLE
      viewSep2.visibility = View.VISIBLE
      email_title1.visibility = View.VISIBLE
      email_title1.text = "Email: ${emailValue.email}"
    }
    // The listener checks the email again, so a tap does nothing when there is none.
    email.setOnClickListener {
      if (!emailValue.email.isNullOrEmpty()) {
        this.openEmail(
          emailValue.email.toString(), emailValue.formattedPatientName.toString(), mOptionsDialog
        )
        mOptionsDialog?.dismiss()
      }
    }
  }

    /**
     * Writes the header lines from DashboardSingleton.commonFiltersModel: the locations line and a
     * providers-and-resources line.
     */
    private fun setFiltersText() {

        val mCommonFiltersModel = DashboardSingleton.commonFiltersModel

        val locationNames =
            appointmentUtil?.getSelectedNames(mCommonFiltersModel.mCommonFilterLocationModel, true)

        // Names that contain " | " are shown as they are. A single name gets " - " and the first
        // location's time zone; with an empty location list, "Select Location" is appended
        // instead.
        tvLocations?.text =
            if (locationNames?.contains(" | ") == true) locationNames else "$locationNames" +
                    if (mCommonFiltersModel.mCommonFilterLocationModel.isNotEmpty()) " - ${mCommonFiltersModel.mCommonFilterLocationModel[0].locationTimeZone}" else "Select Location"

        var providerNames =
            appointmentUtil?.getSelectedNames(
                mCommonFiltersModel.mCommonFilterProviderModel,
                false
            )

        val resourceNames =
            appointmentUtil?.getSelectedNames(
                mCommonFiltersModel.mCommonFilterResourceModel,
                false
            )

        // Both non-empty give "P | R"; empty providers give the resource names; otherwise the
        // provider names alone.
        providerNames =
            if (providerNames != null && providerNames.isNotEmpty() && resourceNames != null && resourceNames.isNotEmpty()) {
                "$providerNames | $resourceNames"
            } else if (providerNames != null && providerNames.isEmpty()) {
                resourceNames
            } else {
                providerNames
            }

        // With both empty, the line asks the user to select a provider or resource.
        if (providerNames != null && providerNames.isEmpty())
            providerNames =
                "Select Provider/Resource"

        tvProviderName?.text = providerNames


    }

    /**
     * When the calendar pages forward, asks which days of the new month hold appointments.
     */
    private fun setForwardPageChangeListener() {
        mCalendarView.setOnForwardPageChangeListener {
            // Month 11 plus 1 is 12, which a lenient Calendar turns into January of the next year.
            // Day 1 is set so the query starts at the month's first day.
            myCalendar.set(Calendar.MONTH, myCalendar[Calendar.MONTH] + 1)
            myCalendar.set(Calendar.DATE, 1)

            val mCal = myCalendar.time.time.toString()
            val getPatientAppointmentListByDateResult =
                mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

            getPatientAppointmentListByDateResult?.patientAppointmentData?.appointmentDateTime =
                CalenderUtil.getCureDate(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.startAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.endAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)

            // The body must already exist (!!). Only the dots are refreshed; the listed day does
            // not change.
            checkAppointmentExistService(getPatientAppointmentListByDateResult!!)
        }
    }

    /**
     * Writes empty strings under the three filter id keys.
     */
    private fun setIdsEmpty() {

        mSharedPreference.save("FILTER_LOCATION", "")
        mSharedPreference.save("FILTER_PROVIDER", "")
        mSharedPreference.save("FILTER_RESOURCE", "")
    }

    /**
     * Fills the mobile section of the details dialog: the call row opens the dialer, and the video
     * row hands the number to PhoneNumberUtil.
     */
    private fun setMobilePhone(mData: GetPatientAppointmentList) {


        val tvConfirmation: ConstraintLayout =
            mOptionsDialog!!.findViewById(R.id.clMobile)
        val cardSeparator1: View =
            mOptionsDialog!!.findViewById(R.id.viewSeparator1)
        val tvCancel: TextView =
            mOptionsDialog!!.findViewById(R.id.tvUserMobilePhone)
        val tvAnswerTheCall: ConstraintLayout =
            mOptionsDialog!!.findViewById(R.id.clMobilePhone)
        val tvUserMobilePhone: TextView =
            mOptionsDialog!!.findViewById(R.id.tvMobilePhoneValue)
        val tvV: TextView =
            mOptionsDialog!!.findViewById(R.id.tvVideoCall)
        val vidChat: ConstraintLayout =
            mOptionsDialog!!.findViewById(R.id.clVideoCall)
        val cardSeparator3: View =
            mOptionsDialog!!.findViewById(R.id.viewSeparator3)

        // Without a cell number, both the call row and the video row are hidden.
        if (mData.cellNo.isNullOrEmpty()) {
            tvUserMobilePhone.text = "N/A"
            tvConfirmation.visibility = View.GONE
            vidChat.visibility = View.GONE
        } else {

            tvV.visibility = View.VISIBLE
            vidChat.visibility = View.VISIBLE
            cardSeparator3.visibility = View.VISIBLE
            tvAnswerTheCall.visibility = View.VISIBLE

            // The formatted number appears in three places: the value, the call label and the
            // video label.
            tvUserMobilePhone.text = PhoneNumberUtil().getFormattedNumber(mData.cellNo)

            tvCancel.visibility = View.VISIBLE
            tvConfirmation.visibility = View.VISIBLE
            cardSeparator1.visibility = View.VISIBLE

            tvCancel.text =
                "Cell: ${PhoneNumberUtil().getFormattedNumber(mData.cellNo)}"

            tvV.text =
                "Cell: ${PhoneNumberUtil().getFormattedNumber(mData.cellNo)}"

        }

        // A tap with no number returns early; otherwise it dials and closes the dialog.
        tvConfirmation.setOnClickListener {

            if (mData.cellNo.isNullOrEmpty()) return@setOnClickListener

            openPhoneDialer(mData.cellNo.toString(), mOptionsDialog)
            mOptionsDialog?.dismiss()


        }

        // Same early return. With a number, PhoneNumberUtil opens the video call and the dialog
        // closes.
        vidChat.setOnClickListener {
            if (mData.cellNo.isNullOrEmpty()) return@setOnClickListener

            PhoneNumberUtil().openWhatsapp(mData.cellNo, requireContext())
            mOptionsDialog?.dismiss()

        }

    }

    /**
     * Handles a tap on a calendar day: it moves the listed day there, reloads, and collapses the
     * sheet.
     */
    private fun setOnDayClick() {
        mCalendarView.setOnDayClickListener { eventDay ->

            eventDay.calendar?.add(Calendar.DAY_OF_MONTH, +0)

            // Seconds, minutes and hours are set to zero so the request uses the start of the
            // tapped day; milliseconds are left as they were.
            eventDay.calendar?.set(Calendar.SECOND, 0)
            eventDay.calendar?.set(Calendar.MINUTE, 0)
            eventDay.calendar?.set(Calendar.HOUR_OF_DAY, 0)

            selectedDate = eventDay.calendar

            val mCal = eventDay.calendar.time.time.toString()
            // No Locale is given, so this format uses the device's default locale, unlike the
            // Locale.US formats elsewhere.
            val sdf: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat())

            mDatePicketSelection = true

            mPicketDate = sdf.format(eventDay.calendar.time)

            tvCalenderDate?.text = sdf.format(eventDay.calendar.time)

            val todaysDate = CalenderUtil.parseFromDotNetToDate(
                CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString()),
                "d MMM, yyyy"
            )

            // Recomputed by comparing the tapped day with today as "d MMM, yyyy" text; tapping
            // today makes it false.
            mDatePicketSelection = SimpleDateFormat(
                "d MMM, yyyy", Locale.US
            ).format(eventDay.calendar.time) != todaysDate

            // Analytics separate a tap on today from a tap on any other day.
            if (mDatePicketSelection)
                logEvent("Calendar_Date_A", "Appointments_Screen")
            else
                logEvent("Appts_TapCurrentDate_A", "Appointments_Screen")

            // The tapped day's instant is copied. setPatientAppointmentListServiceBody reads this
            // calendar, so later requests use the tapped date.
            myDateCalendar.timeInMillis = eventDay.calendar.timeInMillis

            val getPatientAppointmentListByDateResult =
                mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

            getPatientAppointmentListByDateResult?.patientAppointmentData?.appointmentDateTime =
                CalenderUtil.getCureDate(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.startAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.endAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)

            // The body must exist (!!). Empty filter lists are filled from the multi filter model
            // before sending.
            getAppointmentService(mapAppointmentIngredients(getPatientAppointmentListByDateResult!!))
            // The toolbar goes back to the drawer button because the sheet closes below.
            getToolBar().showBackButton()
            getToolBar().setBackButton(R.drawable.ic_nav_drawer)
            getToolBar().setBackButtonTag("drawer")

            // State 4 is the same value the other close paths set.
            TopSheetBehavior.from(mTopSheet).setState(4)

        }
    }

    /**
     * Hides the subtitle and title rows; the clinical overview row opens the overview with only
     * the patient id and name.
     */
    private fun setOtherData(mData: GetPatientAppointmentList) {
        val subtitle: TextView =
            mOptionsDialog!!.findViewById(R.id.tvSubtitle1)
        val appointmentTitle: TextView =
            mOptionsDialog!!.findViewById(R.id.tvAppointment)
        val vidChat: ConstraintLayout =
            mOptionsDialog!!.findViewById(R.id.clClinicalOverview)

        // These two rows are always hidden in this dialog.
        subtitle.visibility = View.GONE
        appointmentTitle.visibility = View.GONE


        // The tap builds a minimal patient instead of using searchPatientObject.
        vidChat.setOnClickListener {

            val mPatient = SearchPatientResult_()
            mPatient.patientId = mData.patientId
            mPatient.formattedName = mData.formattedPatientName

            runClinicalOverviewActivity(
                mPatient,
                R.id.nav_clinical
            )

            mOptionsDialog?.dismiss()

        }
    }

    /**
     * Stores the body both in the view model and in DashboardSingleton.
     */
    private fun setPatientAppointmentListByDateResult(result: GetPatientAppointmentListByDateResult) {
        mAppointmentViewModel.setPatientAppointmentListByDateResult(result)
        DashboardSingleton.patientAppointmentListByDateResult = result
    }

    /**
     * Builds the list request for myDateCalendar's day with the current common filters, registers
     * it, and returns the registered value.
     */
    private fun setPatientAppointmentListServiceBody(): GetPatientAppointmentListByDateResult {

        val patientAppointmentData = PatientAppointmentData()

        // All three date fields come from the same instant, so the request covers one day.
        val mCal = myDateCalendar.time.time.toString()
        patientAppointmentData.appointmentDateTime = CalenderUtil.getCureDate(mCal)
        patientAppointmentData.startAppointmentDateTime = CalenderUtil.getDateInNewFormat(mCal)
        patientAppointmentData.endAppointmentDateTime = CalenderUtil.getDateInNewFormat(mCal)

        patientAppointmentData.locationInfo = appointmentUtil?.mapCommonLocationToLocationInfo(
            DashboardSingleton.commonFiltersModel.mCommonFilterLocationModel
        )
        patientAppointmentData.providerInfo = appointmentUtil?.mapCommonProviderToProviderInfo(
            DashboardSingleton.commonFiltersModel.mCommonFilterProviderModel
        )
        patientAppointmentData.resourceInfo = appointmentUtil?.mapCommonResourceToResourceInfo(
            DashboardSingleton.commonFiltersModel.mCommonFilterResourceModel
        )

        // locationInfo must not be null (!!). For example, three locations give true, and the rows
        // are grouped.
        mFiltersLocationApplied = (patientAppointmentData.locationInfo?.size!! > 1)

        mGetPatientAppointmentListByDateResult.loggedInUser = prepareLoginUser()
        mGetPatientAppointmentListByDateResult.patientAppointmentData = patientAppointmentData
        // Overwrites the reused body, so any date patch made on it earlier is replaced by
        // myDateCalendar's day.
        setPatientAppointmentListByDateResult(mGetPatientAppointmentListByDateResult)
        // Throws if the view model holds no body after the store (!!).
        return getPatientAppointmentListByDateResult()!!
    }




    /**
     * Fills the dialog's avatar and subtitle line; the subtitle reads "<age> - <gender> - <dob> -
     * Acc. <account number>".
     */
    private fun setPatientHeaderDetails(
            getPatientAppointmentList: GetPatientAppointmentList, dialog: Dialog
    ) {
        val ivAvatar = dialog.findViewById<ImageView>(R.id.ivAvatar)
        val tvSubtitle = dialog.findViewById<TextView>(R.id.tvSubtitle)
        var gender = "Unknown"
        // The gender code picks the icon. "U" uses the male icon but keeps "Unknown", and any
        // other code keeps the layout's image.
        when (getPatientAppointmentList.genderInfo?.name) {
            "U" -> {
                ivAvatar.setImageResource(R.drawable.ic_profile_male)
            }
            "M" -> {
                ivAvatar.setImageResource(R.drawable.ic_profile_male)
                gender = "Male"
            }
            "F" -> {
                ivAvatar.setImageResource(R.drawable.ic_profile_female)
                gender = "Female"
            }
        }
        // A bitmap already on the row is used; otherwise the image is requested and the reply is
        // observed.
        if (getPatientAppointmentList.patientBitmap != null) {
            ivAvatar.setImageBitmap(getPatientAppointmentList.patientBitmap)
        } else {
            getProviderImage(getPatientAppointmentList.patientId!!)
            observerProviderImage()
        }

        val dob = CalenderUtil.parseFromDotNetToDate(
                getPatientAppointmentList.dob.toString(), "d MMM, yyyy"
        )
        // The date of birth must not be null (!!); an empty one leaves the age empty.
        val age = if (getPatientAppointmentList.dob!!.isNotEmpty()) CalculateAge.getAge(
                getPatientAppointmentList.dob
        ).toString() else ""
        val accountNo = getPatientAppointmentList.accountNo
        // Parts are joined with " - " even when a part is empty.
        tvSubtitle.text = StringBuilder().append(age).append(" - ").append(gender).append(" - ")
                .append(dob).append(" - Acc. ").append(accountNo).toString()
    }

    /**
     * Writes the formatted patient name into the dialog.
     */
    private fun setPatientName(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvPatientName = mOptionsDialog!!.findViewById<TextView>(R.id.tvPatientName)
        tvPatientName.text = getPatientAppointmentList.formattedPatientName
    }

    /**
     * Fills the home phone row of the details dialog; a tap opens the dialer.
     */
    private fun setPhone(getPatientAppointmentList: GetPatientAppointmentList) {
        val clPhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clHome)
        val viewSeparatorPhone = mOptionsDialog!!.findViewById<View>(R.id.viewSeparator)
        val clHomePhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clHomePhone)
        val tvUserHomePhone = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserHomePhone)
        val tvHomePhoneValue = mOptionsDialog!!.findViewById<TextView>(R.id.tvHomePhoneValue)
        // Without a home phone, the row is hidden and the value reads "N/A".
        if (getPatientAppointmentList.homePhone.isNullOrEmpty()) {
            tvHomePhoneValue.text = "N/A"
            clPhone.visibility = View.GONE
        } else {
            clHomePhone.visibility = View.VISIBLE
            tvHomePhoneValue.text =
                    PhoneNumberUtil().getFormattedNumber(getPatientAppointmentList.homePhone)
            clPhone.visibility = View.VISIBLE
            viewSeparatorPhone.visibility = View.VISIBLE
            tvUserHomePhone.visibility = View.VISIBLE
            tvUserHomePhone.text =
                    "Home: ${PhoneNumberUtil().getFormattedNumber(getPatientAppointmentList.homePhone)}"
        }
        // The tap checks the number again before dialing.
        clPhone.setOnClickListener {
            if (!getPatientAppointmentList.homePhone.isNullOrEmpty()) {
                openPhoneDialer(getPatientAppointmentList.homePhone.toString(), mOptionsDialog)
                mOptionsDialog?.dismiss()
            }
        }

    }

    /**
     * When the calendar pages back, asks which days of the previous month hold appointments.
     */
    private fun setPreviousPageChangeListener() {
        mCalendarView.setOnPreviousPageChangeListener {
            // Month 0 minus 1 is -1, which a lenient Calendar turns into December of the previous
            // year. Day 1 is set afterwards.
            myCalendar[Calendar.MONTH] = myCalendar[Calendar.MONTH] - 1
            myCalendar.set(Calendar.DATE, 1)
            val dateInMillis = myCalendar.time.time.toString()
            val setPatientAppointmentListService = mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value
            setPatientAppointmentListService?.run {
                patientAppointmentData?.appointmentDateTime = CalenderUtil.getCureDate(dateInMillis)
            }
            setPatientAppointmentListService?.run {
                patientAppointmentData?.startAppointmentDateTime =
                        CalenderUtil.getDateInNewFormat(dateInMillis)
            }
            setPatientAppointmentListService?.run {
                patientAppointmentData?.endAppointmentDateTime =
                        CalenderUtil.getDateInNewFormat(dateInMillis)
            }
            // The body must exist (!!). Only the dots change; the listed day stays.
            checkAppointmentExistService(setPatientAppointmentListService!!)
        }
    }

    /**
     * Fills ProviderNoteSingleton from the current appointment, marking the note as started from
     * an appointment and not from the dashboard.
     */
    private fun setProviderNoteSingletonData() {
        // need to initialize provider note singleton fields
        ProviderNoteSingleton.isFromDashboard = false
        ProviderNoteSingleton.providerNoteWorkflow = "Appointment"
        ProviderNoteSingleton.providerNote?.clinicalNote?.appointment = mGetPatientAppointmentList
        ProviderNoteSingleton.appointmentList = mGetPatientAppointmentList

        // Any provider id other than "0" is used directly, including a null id. With "0", a linked
        // provider with a nonzero id is converted through AppointmentUtil.
        if (mGetPatientAppointmentList?.providerInfoDC?.id != 0.toString()) {
            ProviderNoteSingleton.provider = mGetPatientAppointmentList?.providerInfoDC
        } else {

            // No linked provider, or a linked id of 0, leaves the singleton's provider as it was.
            if (mGetPatientAppointmentList?.linkedProvider != null) {
                mGetPatientAppointmentList?.linkedProvider?.let { linkedProvider ->
                    linkedProvider.providerId?.let {
                        if (linkedProvider.providerId != 0)
                            ProviderNoteSingleton.provider = AppointmentUtil(androidApplication).getLinkedProviderObject(
                                    linkedProvider
                            )
                    }
                }
            }

        }
        // The location and the visit reason come from the appointment, which decides which steps
        // handleCreateProviderNoteFlow skips.
        ProviderNoteSingleton.locationInfo = mGetPatientAppointmentList?.locationInfoDC
        ProviderNoteSingleton.visitreason = mGetPatientAppointmentList?.visitReasonInfo ?: null
        // The rights stored by getUserRightsRequest are copied so the note flow can read
        // IsShowVisitReason.
        ProviderNoteSingleton.setUserRights(DashboardSingleton.userRights)
    }

    /**
     * Shows the visit reason row only when the appointment has one.
     */
    private fun setReason(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvReason = mOptionsDialog!!.findViewById<TextView>(R.id.tvReason)
        val clOfficePhExt = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clOfficePhExt)

        // A null reason name hides the row; any name, even an empty one, is shown.
        if (getPatientAppointmentList.visitReasonInfo?.name == null) {
            clOfficePhExt.visibility = View.GONE
        } else {
            clOfficePhExt.visibility = View.VISIBLE
            tvReason.text = getPatientAppointmentList.visitReasonInfo?.name
        }
    }

    /**
     * Shows the status, marking waiting-list entries with " - H" for priority 1 and " - N"
     * otherwise.
     */
    private fun setStatus(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvStatus = mOptionsDialog!!.findViewById<TextView>(R.id.tvStatus)
        val clOfficePhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clOfficePhone)
        // An empty status writes "N/A" and leaves the row's visibility unchanged.
        if (getPatientAppointmentList.appointmentStatusInfo?.name.isNullOrEmpty()) {
            tvStatus.text = "N/A"
        } else {
            clOfficePhone.visibility = View.VISIBLE
            var statusText = getPatientAppointmentList.appointmentStatusInfo?.name
            // Both waiting-list resource texts are accepted. The suffix is built from
            // mGetPatientAppointmentList, which the long-press handler sets to the same row just
            // before this.
            statusText = if (statusText == this.getString(R.string.title_waiting_list) ||
                statusText == this.getString(R.string.title_waitinglist)) {
                if (mGetPatientAppointmentList?.waitingPriority == 1)
                    "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - H"
                else "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - N"
            } else {
                statusText
            }


            tvStatus.text = statusText
        }
    }

    /**
     * Today jumps the calendar view to today and refreshes the dots; the listed day stays as it
     * was.
     */
    private fun setTodayTextClickListener() {
        tvToday?.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            val dateInMillis = calendar.time.time.toString()
            // A fresh body is registered from myDateCalendar and the filters, and its dates are
            // then patched to now.
            val setPatientAppointmentListService = mapAppointmentIngredients(
                    setPatientAppointmentListServiceBody()
            )
            setPatientAppointmentListService.run {
                patientAppointmentData?.appointmentDateTime = CalenderUtil.getCureDate(dateInMillis)
            }
            setPatientAppointmentListService.run {
                patientAppointmentData?.startAppointmentDateTime =
                        CalenderUtil.getDateInNewFormat(dateInMillis)
            }
            setPatientAppointmentListService.run {
                patientAppointmentData?.endAppointmentDateTime =
                        CalenderUtil.getDateInNewFormat(dateInMillis)
            }
            // Only the month's dots are requested here, not a new list.
            checkAppointmentExistService(setPatientAppointmentListService)
            // Moves the calendar's page and selection to today.
            mCalendarView.setDate(calendar)
        }
    }

    /**
     * The right button opens or collapses the calendar sheet; the back button follows the same
     * cross-or-drawer tag rule as closeTopSheet.
     */
    private fun setToolBarClickListener() {
        getToolBar().setRightButtonClickListener {
            run {
                // Compares against the named expanded state; showTopSheet sets the literal 3 when
                // opening.
                if (TopSheetBehavior.from(mTopSheet).state == TopSheetBehavior.STATE_EXPANDED) {
                    getToolBar().showBackButton()
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                    TopSheetBehavior.from(mTopSheet).state = TopSheetBehavior.STATE_COLLAPSED
                } else {
                    showTopSheet()
                }

            }
            logEvent("Appts_CalendarIcon_A", "Appointments_Screen")
        }

        // Re-registered here, so after a filter result the back button uses this listener instead
        // of the one set by closeTopSheet.
        getToolBar().setBackButtonClickListener {

            if (getToolBar().getBackButtonTag() == "cross") {
                getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                getToolBar().setBackButtonTag("drawer")
                TopSheetBehavior.from(mTopSheet).state = TopSheetBehavior.STATE_COLLAPSED
            } else {
                openDrawer()
            }
        }
    }

    /**
     * Sizes the details dialog from the screen: width minus 150 pixels and two thirds of the
     * height. A 1080 by 2400 screen gives 930 by 1600.
     */
    private fun setToolTipScreenView(dialog: Dialog) {
        val displayMetrics = DisplayMetrics()
        val screenSize = Point()
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and later read the activity's display; earlier versions use the window
            // manager's default display.
            display = activity?.display
            display?.getRealMetrics(displayMetrics)
        } else {
            display = activity?.windowManager?.defaultDisplay
            display?.getMetrics(displayMetrics)
        }
        // getSize fills the point used below; without a display, both sizes stay 0.
        display?.getSize(screenSize)
        val displayY: Int = screenSize.y
        val displayX: Int = screenSize.x
        val margin=(displayY / 1.5).toInt()
        // The dialog must have a window (!!).
        dialog.window!!.setLayout(displayX-150,margin)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Sets up the toolbar for this screen: the drawer button, the calendar button on the right,
     * and a callback that restores the drawer button when the sheet closes.
     */
    private fun setTopBar() {
        showToolBar(R.string.bottom_nav_title_appointments)
        displayBottomNavBar()
        getToolBar().showBackButton()
        getToolBar().setBackButton(R.drawable.ic_nav_drawer)
        getToolBar().setBackButtonTag("drawer")
        getToolBar().hideLeftText()
        getToolBar().hideRightText()
        getToolBar().showRightButton()
        getToolBar().setRightButton(R.drawable.ic_calender)
        setToolBarClickListener()

        // Runs again with every setTopBar call, on resume and after each filter result.
        TopSheetBehavior.from(mTopSheet).setTopSheetCallback(object : TopSheetBehavior.TopSheetCallback() {
            override fun onSlide(topSheet: View, slideOffset: Float, isOpening: Boolean?) {

                // While the sheet slides closed, the back button already shows the drawer.
                if (isOpening == false) {
                    getToolBar().showBackButton()
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                }

            }

            override fun onStateChanged(topSheet: View, newState: Int) {
                // States 4 and 5 both count as closed for the toolbar.
                if (newState == 4 || newState == 5) {
                    getToolBar().showBackButton()
                    getToolBar().setBackButton(R.drawable.ic_nav_drawer)
                    getToolBar().setBackButtonTag("drawer")
                }
            }
        })

    }


    /**
     * Opens the calendar sheet on today: it resets the month tracker, asks for the month's dots,
     * sets the calendar, shows the sheet and wires its listeners.
     */
    private fun showTopSheet() {
        // The month tracker starts from now, so paging counts from the current month.
        myCalendar = Calendar.getInstance(timeZone)
        val date = Calendar.getInstance()
        val milliTime: String = date.time.time.toString()
        // The dot query is built from a freshly registered body whose dates are then moved to now.
        val model = mapAppointmentIngredients(setPatientAppointmentListServiceBody())
        model.patientAppointmentData?.appointmentDateTime =
            CalenderUtil.getCureDate(milliTime)
        model.patientAppointmentData?.startAppointmentDateTime =
            CalenderUtil.getDateInNewFormat(milliTime)
        model.patientAppointmentData?.endAppointmentDateTime =
            CalenderUtil.getDateInNewFormat(milliTime)
        checkAppointmentExistService(model)
        mCalendarView.setDate(date)

        mTopSheet?.visibility = View.VISIBLE
        val topSheetBehavior = TopSheetBehavior.from(mTopSheet)
        // 3 is the state used for an open sheet; onBackPressed checks for it.
        topSheetBehavior.state = 3

        // Day-click, paging and Today listeners are set again each time the sheet opens.
        topSheetCalenderListener()

        // Switches the back button to the cross that closes the sheet.
        closeTopSheet()


        // The day last tapped stays highlighted when the sheet reopens.
        selectedDate?.let {
            mCalendarView.setHighlightedDays(
                mutableListOf(it)
            )
        }
    }

    /**
     * A title picked in the options sheet goes to the same handler as the three-argument
     * onItemClick.
     */
    override fun onBottomOptionClick(o: Any?, i: Int, buttonTitle: String) {
        handleOptionClickEvents(buttonTitle)
    }

    /**
     * Sets up state that does not need the view; the view is built in onCreateView and the
     * observers are attached in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts as true, so no status follow-up runs before the first list arrives.
        mAPICalls = true
        // Injection comes before initViewModels because the view models come from the injected
        // viewModelFactory.
        appComponent.inject(this)
        mOnFragmentCreate = true
        initViewModels()
        initializeApptResources()
        // The appointment an open sheet (such as the cancel sheet) acts on is kept across recreation.
        mGetPatientAppointmentList = savedInstanceState?.getParcelable(KEY_APPOINTMENT)
    }

    /**
     * Saves the current appointment so an open sheet can act on it after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_APPOINTMENT, mGetPatientAppointmentList)
    }

    /**
     * Inflates the layout, binds the views, and creates loginViewModel and appointmentUtil.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is kept in mView for the Back key listener.
        mView = inflater.inflate(R.layout.fragment_appointments, container, false)
        setSelectedBottomNavTab(R.id.nav_appointments)
        rvAppointments = mView?.findViewById(R.id.rvAppointments)
        tvNoAppointmentSchedule = mView?.findViewById(R.id.tvNoAppointmentSchedule)
        rlNoDataFoundMessage = mView?.findViewById(R.id.rlNoDataFoundMessage)
        tvCalenderDate = mView?.findViewById(R.id.tvCalenderDate)
        tvLocations = mView?.findViewById(R.id.tvLocations)
        tvProviderName = mView?.findViewById(R.id.tvProviderName)
        tvChangeFilter = mView?.findViewById(R.id.tvChangeFilter)
        fbAddAppointment = mView?.findViewById(R.id.fbAddAppointment)
        mAppointmentSwipeRefresh = mView?.findViewById(R.id.labSwipeRefresh)
        mAppointmentSwipeRefresh?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        mTopSheet = mView?.findViewById(R.id.topSheetCalenderView)
        // The casts throw if the layout lacks these views.
        mCalendarView = mView?.findViewById<CalendarView>(R.id.calendarView) as CalendarView
        tvToday = mView?.findViewById<TextView>(R.id.tvToday) as TextView
        calendarParentLayout = mView?.findViewById(R.id.calendarParentLayout)
        clAppointmentsHeader = mView?.findViewById(R.id.clAppointmentsHeader)

        val previousArrow: Drawable = resources.getDrawable(R.drawable.ic_arrow_button_left)
        val forwardArrow: Drawable = resources.getDrawable(R.drawable.ic_arrow_button_right)
        mCalendarView.setPreviousButtonImage(previousArrow)
        mCalendarView.setForwardButtonImage(forwardArrow)

        mTopSheetFilterView = mView?.findViewById(R.id.topSheetFilterView)
        btnApply = mView?.findViewById<AvalonPrimaryButton>(R.id.btnApply) as AvalonPrimaryButton
        mTopSheetFilterView?.visibility = View.GONE
        // The filter sheet starts hidden, with its behavior at state 4.
        TopSheetBehavior.from(mTopSheetFilterView).state = 4

        ivLocation = mView?.findViewById<ImageView>(R.id.ivLocation) as ImageView
        etLocation = mView?.findViewById<EditText>(R.id.etLocation) as EditText
        llLocations = mView?.findViewById<LinearLayout>(R.id.llLocations) as LinearLayout
        llSelectAllLocation =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllLocation) as LinearLayout
        llCalenderLeft = mView?.findViewById(R.id.llCalenderLeft)
        llCalenderRight = mView?.findViewById(R.id.llCalenderRight)
        rvLocations = mView?.findViewById<RecyclerView>(R.id.rvLocations) as RecyclerView
        ivArrowLocationNav = mView?.findViewById<ImageView>(R.id.ivArrowLocationNav) as ImageView

        ivProvider = mView?.findViewById<ImageView>(R.id.ivProvider) as ImageView
        etProvider = mView?.findViewById<EditText>(R.id.etProvider) as EditText
        llProviders = mView?.findViewById<LinearLayout>(R.id.llProviders) as LinearLayout
        llSelectAllProvider =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllProvider) as LinearLayout
        rvProviders = mView?.findViewById<RecyclerView>(R.id.rvProviders) as RecyclerView
        ivArrowNavProvider = mView?.findViewById<ImageView>(R.id.ivArrowNavProvider) as ImageView

        ivResource = mView?.findViewById<ImageView>(R.id.ivResource) as ImageView
        etResource = mView?.findViewById<EditText>(R.id.etResource) as EditText
        llResources = mView?.findViewById<LinearLayout>(R.id.llResources) as LinearLayout
        llSelectAllResource =
            mView?.findViewById<LinearLayout>(R.id.llSelectAllResource) as LinearLayout
        rvResources = mView?.findViewById<RecyclerView>(R.id.rvResources) as RecyclerView
        ivArrowNavResource = mView?.findViewById<ImageView>(R.id.ivArrowNavResource) as ImageView

        shimmerView = mView?.findViewById(R.id.shimmer_view_appointment)
        progressBar = mView?.findViewById(R.id.progressBar)

        // Scoped to this fragment, unlike the appointment view models.
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // From here on, appointmentUtil calls stop being skipped.
        appointmentUtil = AppointmentUtil(androidApplication)
        setChangeFilterListener()
        return mView!!
    }


    /**
     * Opens the filter screen for several selections on a clone of the current filters; the choice
     * comes back through the "requestKey" listener in onViewCreated.
     */
    private fun showTopSheetFilterViews() {
        // The filter screen edits the clone; DashboardSingleton changes only when a result is
        // received.
        val commonFiltersResultTemp: CommonFiltersResult =
            DashboardSingleton.commonFiltersModel.clone()
        val commonFiltersFragment =
            CommonFiltersFragment.newInstance(
                "KEY_MULTIPLE",
                commonFiltersResultTemp,
                true
            )
        // Added over this screen with a back-stack entry.
        replaceCommonFilterFragment(commonFiltersFragment)

    }

    /**
     * Shows the calendar, sets its earliest date, and registers its listeners.
     */
    private fun topSheetCalenderListener() {
        mCalendarView.visibility = View.VISIBLE
        val calendar = Calendar.getInstance()
        // The minimum date is year 1900, month index 1, which Calendar counts from 0, day 1.
        calendar[Calendar.YEAR] = 1900
        calendar[Calendar.MONTH] = 1
        calendar[Calendar.DAY_OF_MONTH] = 1

        mCalendarView.setMinimumDate(calendar)


        // Each call replaces the previous listeners on the calendar view.
        setOnDayClick()
        setPreviousPageChangeListener()
        setForwardPageChangeListener()
        setTodayTextClickListener()
    }

    /**
     * Shows the appointment's comment in a dialog, headed by the patient, the status and the start
     * time.
     */
    private fun viewAppointmentComments(appointmentData: GetPatientAppointmentList) {

        val DateTime = appointmentData.appointmentDateTime
        val DateTime2 = appointmentData.formattedStartTime
        val DateTime3: String = appointmentData.appointmentStatusInfo?.name.toString()
        val patientName = appointmentData.formattedPatientName.toString()
        val comment = appointmentData.comments.toString()


        // Missing values print as "null", because each is turned into text with toString.
        val msg = "$patientName - $DateTime3 - $DateTime2 \n\n$comment"

        // The single Close button only dismisses the dialog.
        AlertDialog.Builder(context)
            .setTitle("Appointment Comment").setMessage(msg)
            .setPositiveButton(R.string.title_close) { dialog, _ -> dialog.dismiss() }.show()
    }



    /**
     * The base class gets this fragment itself.
     */
    override fun fragment(): BaseFragment {
        return this
    }

    /**
     * The same layout that onCreateView inflates.
     */
    override fun layoutId(): Int {
        return R.layout.fragment_appointments
    }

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

    /**
     * A tap on a row opens the options sheet for that appointment, titled with the name and the
     * status line.
     */
    override fun onItemClick(obj: Any?) {
        mGetPatientAppointmentList = obj as GetPatientAppointmentList

        val formattedPatientName = mGetPatientAppointmentList?.formattedPatientName
        // Throws when obj is not an appointment. A missing status becomes "null".
        val mTitle = mGetPatientAppointmentList!!.appointmentStatusInfo?.name.toString()

        // Waiting-list appointments show their priority: H for high, N for normal
        var mAppointmentStatus: String =
            if (mTitle == getString(R.string.title_waiting_list) || mTitle == getString(R.string.title_waitinglist)) {
                if (mGetPatientAppointmentList?.waitingPriority == 1) {

                    "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - H"
                } else {
                    "${mGetPatientAppointmentList?.appointmentStatusInfo?.name} - N"
                }
            } else {
                mTitle
            }

        // The start time is appended: "<status> - H - <start time>" for a high-priority
        // waiting-list entry.
        mAppointmentStatus =
            "${mAppointmentStatus} - ${mGetPatientAppointmentList?.formattedStartTime}"

        var optionsList : ArrayList<String> ? = null

        // The options come from AppointmentUtil for this appointment; with no util, the list stays
        // null.
        appointmentUtil?.let {
            optionsList = appointmentUtil?.getAppointmentOptions(requireContext(),mGetPatientAppointmentList,false)
        }

        // No options means no sheet.
        if(!optionsList.isNullOrEmpty()){
            // The sheet title has the patient name on the first line and the status line on the
            // second.
            showOptionsSheet(this, optionsList!!, """${formattedPatientName}${"\n"}${mAppointmentStatus}""", "")
        }

    }

    /**
     * Sets mOnFragmentCreate to false when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        mOnFragmentCreate = false
    }

    /**
     * Reloads the listed day each time the screen resumes, so returning from other screens shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()

        // Without a default calendar, nothing is loaded.
        if (androidApplication.userDefaultCalender != null) {
            getAppointmentService(setPatientAppointmentListServiceBody())
        }
        setTopBar()
    }

    /**
     * A long press opens the details dialog for the row.
     */
    override fun onItemClick(obj: Any?, position: Int) {
        logEvent(
            "Appts_ApptLongTap_A", "Appointments_Screen"
        )
        mGetPatientAppointmentList = obj as GetPatientAppointmentList
        displayTooltip(mGetPatientAppointmentList!!)
    }


    /**
     * A title picked in an option list goes to handleOptionClickEvents; the position and view are
     * not used.
     */
    override fun onItemClick(position: Int, view: View, obj: Any) {
        handleOptionClickEvents(obj)
    }

    /**
     * Skip on the cancel sheet. A String message only reopens the sheet flag; any other message
     * cancels with a blank reason.
     */
    override fun onSkipListener(message: Any) {
        mSheetIsOpen = true
        // The reason sent has no id set, and its name and new reason are blank.
        if (message !is String) {
            val mCancelApptReason = GetCancelAppointmentReasonResult()
            mCancelApptReason.active = false
            mCancelApptReason.name = ""
            mCancelApptReason.newReason = ""
            cancelAppointment(mCancelApptReason)
        }
    }

    /**
     * Submit on the cancel sheet. A newly typed reason is saved first, and
     * addAppointmentCancelReasonObserver cancels once the server returns its id. An existing
     * reason cancels right away.
     */
    override fun onSubmitListener(message: Any) {
        mCancelReason = message as GetCancelAppointmentReasonResult
        // isAdded true marks a reason the user typed in the sheet; null matches neither branch,
        // and nothing is sent.
        if (mCancelReason?.isAdded == true) {
            mAddReason = true
            mCancelReason?.apply {
                addCancelApptReason(mCancelReason!!.newReason!!)

            }
        } else if (mCancelReason?.isAdded == false) {
            // The chosen reason's id becomes the cancel reason id.
            mCancelReason?.apply {
                cancelAppointment(mCancelReason!!)
            }
        }
        // The sheet flag is reset in every case, so the next request can open a sheet.
        mSheetIsOpen = true
    }


    /**
     * Attaches every observer and listener for this view; all the observers use
     * viewLifecycleOwner, so they end with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Called again so the fields are bound even if onCreate ran on a different instance state.
        initViewModels()
        // The toolbar is set here and again in onResume.
        setTopBar()
        onBackPressed()
        onProviderNavigation()
        dateNavigationBar()
        calenderListener()
        // The list observer must be attached before a reply arrives, and onResume's request comes
        // after this method.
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

        // Receives the filter screen's result: apply stores the new model and reloads, reset loads
        // the default model and reloads, and cancel only restores the toolbar.
        setFragmentResultListener("requestKey") { _, bundle ->
            when (bundle.getString("bundleKey")) {
                "CommonFiltersFragment" -> {
                    val result: CommonFiltersResult? =
                        bundle.getParcelable("filter")
                    result?.let {
                        // The new model replaces the singleton's, and the next request reads it.
                        DashboardSingleton.commonFiltersModel = it
                        // The id lists are saved only when FILTER_SWITCH is on.
                        setDataInSharePrefs(DashboardSingleton.commonFiltersModel)
                    }

                    setTopBar()
                    getAppointmentsByFilters()
                }

                "CommonFiltersReset" -> {

                    // With no util or no default model, the current model is kept and reloaded as
                    // it is.
                    appointmentUtil?.let{
                        appointmentUtil?.commonDefaultObject?.let {
                            DashboardSingleton.commonFiltersModel = it
                        }
                    }
                    setDataInSharePrefs(DashboardSingleton.commonFiltersModel)
                    setTopBar()
                    getAppointmentsByFilters()

                }

                "CommonFiltersCancel" -> {
                    // Cancel leaves the filters and the list unchanged.
                    setTopBar()
                }


            }

            // After any of the three results, the toolbar listeners and header text are refreshed.
            setToolBarClickListener()
            setFiltersText()


        }
        // Fills the header lines once when the view is created.
        setFiltersText()

    }

    /*--------------------------- helpers the screen's flows call --------------------------------------*/

    private fun displayShortToastMessage(message: String) {
        // Needs an attached context; requireContext throws otherwise.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the server's message with one OK button; onOk runs when it is tapped. */
    private fun showSimpleDialog(message: String, onOk: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(getString(android.R.string.ok)) { _, _ -> onOk() }
            .show()
    }

    /** Shows the reason a call failed, or the generic message when the server gave none. */
    private fun handleApiError(reason: String?) {
        // Shown through the base class's notify.
        notify(if (reason.isNullOrEmpty()) getString(R.string.something_went_wrong_message) else reason)
    }

    /** Reloads the day's appointments with the current date and filters. */
    private fun refreshAppointments() {
        // The body is rebuilt from myDateCalendar and the filters, so date patches made by the top
        // sheet are replaced.
        getAppointmentService(setPatientAppointmentListServiceBody())
    }

    /** Reloads the providers and resources of the logged-in user's locations. */
    private fun getResourcesServiceCall() {
        // The request carries the logged-in user; its reply goes to the AppointmentViewModel.
        val model = LoggedInUserModel()
        model.loggedInUser = androidApplication.loggedInUser
        mAppointmentViewModel.getProviderResourceListByLocationId(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString(),
            model
        )
    }

    /** A finished request counts as a refreshed session: the day's appointments are loaded again. */
    private fun notifyRefreshToken() {
        // Same reload as refreshAppointments.
        refreshAppointments()
    }

    /**
     * The property patientAppointmentListByDateResult compiles to a getter with this same JVM
     * name, so this function gets its own.
     */
    @JvmName("readPatientAppointmentListByDateResult")
    private fun getPatientAppointmentListByDateResult(): GetPatientAppointmentListByDateResult? =
        patientAppointmentListByDateResult

    /** Id passed to the patient screen with the appointment it was opened from. */
    private val metaPartner: String
        get() = mGetPatientAppointmentList?.appointmentId.toString()

    /** The listed appointments of the same patient as this row. */
    private val GetPatientAppointmentList.appointments: List<GetPatientAppointmentList>
        get() = mAdapterAppointmentList?.filter { it.patientId == patientId && it.itemType != getString(R.string.title_header) } ?: listOf(this)

    /** The patient of an appointment, built the same way the edit and reschedule flows build it. */
    private fun GetPatientAppointmentList.getPatientDetail(): SearchPatientResult_? =
        appointmentUtil?.preparePatientResult(this)

    /**
     * Built anew on each read through getPatientDetail.
     */
    private val GetPatientAppointmentList.linkedPatient: SearchPatientResult_?
        get() = getPatientDetail()

    private val GetPatientAppointmentList.linkedEmail: String?
        get() = email

    private val GetPatientAppointmentList.linkedPhoneNumbers: String?
        get() = cellNo

    /**
     * Null when there is no date of birth or when parsing gives no value.
     */
    private val GetPatientAppointmentList.patientDOB: Date?
        get() = dob?.let { CalenderUtil.parseDotNetTime(it)?.toDate() }

    /** Start of the appointment in epoch milliseconds. */
    private val GetPatientAppointmentList.appointmentDate: Long?
        get() = appointmentDateTime?.let { CalenderUtil.parseDotNetTime(it)?.millis }

    /**
     * Built anew on each read from the row's location id and name.
     */
    private val GetPatientAppointmentList.appointmentDetail: AppointmentDetail
        get() = AppointmentDetail(AppointmentResources(LinkedFacility(locationId, locationName, null)))

    /**
     * Month/day/year format used in email subjects.
     */
    private val formatterDobReport = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    /**
     * Formats instants in the device's time zone, with a 12-hour clock and AM/PM.
     */
    private val formatterAppointmentDateReport: DateTimeFormatter =
        DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US).withZone(ZoneId.systemDefault())

    /** Opens the appointment's patient in the clinical overview. */
    private fun getPatientDetailsId(patientAppointmentList: GetPatientAppointmentList?) {
        mGetPatientAppointmentList = patientAppointmentList
        patientAppointmentList?.getPatientDetail()?.let { runClinicalOverviewActivity(it, 0) }
    }

    /** With a subject the value is an email address to write to, without one a number to dial. */
    private fun checkAppointmentCancel(value: String?, subject: String?) {
        if (subject != null) openEmail(value, subject, null) else openPhoneDialer(value, null)
    }

    /** A sheet listing one email address or phone number; tapping it opens the mail app or the dialer. */
    private fun createBottomSheetDialog(
        fragment: AppointmentsFragment,
        type: String,
        value: String,
        subject: String,
        title: String,
        maxLines: Int
    ): BottomSheetDialog {
        // A plain text view is the whole content of the sheet.
        val dialog = BottomSheetDialog(fragment.requireContext())
        val text = TextView(fragment.requireContext())
        // An empty title shows only the value; otherwise the title and the value go on two lines.
        text.text = if (title.isEmpty()) value else "$title\n$value"
        text.maxLines = maxLines
        // Padding is in pixels, not dp.
        text.setPadding(48, 48, 48, 48)
        text.setOnClickListener {
            // Only BUSINESS_EMAIL opens a mail app; every other type dials.
            if (type == BUSINESS_EMAIL) openEmail(value, subject, dialog) else openPhoneDialer(value, dialog)
        }
        dialog.setContentView(text)
        return dialog
    }

    /** Adds the fragment made by create unless one with this tag is already shown. */
    private fun addBottomFragment(tag: String, create: () -> Fragment) {
        // The tag lookup stops a second tap from stacking two copies.
        if (parentFragmentManager.findFragmentByTag(tag) == null) addFragmentUtil(create())
    }

    /** A note can still be edited while the appointment has no note or its note is not yet signed. */
    private fun AppointmentUtil.isAppointmentSignedAndEditable(appointment: GetPatientAppointmentList?): Boolean =
        appointment != null && (appointment.noteId == null || appointment.noteId == 0 || appointment.isNoteActive == true)

    /**
     * A new mapped LiveData is created on each read, and each value gets a fresh Event, so an
     * observer on it gets each value once.
     */
    private val AddAppointmentViewModel.addEditAppointmentResultEvent: LiveData<Event<AddEditAppointmentResult>>
        get() = mAddEditAppointmentResult.map { Event(it) }

    /** The outcome of a status change: an error when the server rejected it, with its reason. */
    private val AddAppointmentViewModel.mCancelApptModel: LiveData<Event<ApiStatusResult>>
        get() = mChangeAppointmentStatusResult.map {
            // The reject reason decides the outcome of the status change.
            val reject = it.changeAppointmentStatusResult?.bookingRejectReason
            // No reason gives hasError false and status 1; a reason gives hasError true, that
            // reason, and status 0.
            Event(ApiStatusResult(reject != null, reject, if (reject == null) 1 else 0))
        }

    /**
     * Cancel, confirm and check-in all send through changeAppointment; the model's status text
     * tells them apart.
     */
    private fun AddAppointmentViewModel.cancelAppointment(baseUrl: String, authToken: String, model: AppointmentCancelModel) =
        changeAppointment(baseUrl, authToken, model)

    private fun AddAppointmentViewModel.confirmAppointmentRequest(baseUrl: String, authToken: String, model: ConfirmModel) =
        changeAppointment(baseUrl, authToken, model)

    private fun AddAppointmentViewModel.checkInAppointmentRequest(baseUrl: String, authToken: String, model: ConfirmModel) =
        changeAppointment(baseUrl, authToken, model)

    /** The day's appointment list as the list observer reads it: status 1 with the list. */
    private val AppointmentViewModel.mGetPatientAppointmentListResult: LiveData<Event<PatientAppointmentsListEvent>>
        get() = mPatientAppointmentList.map {
            // The status is always 1 with a null reason; the list itself can be null.
            Event(PatientAppointmentsListEvent(PatientAppointmentsListResult(1, PatientAppointmentsListResult.ListValue(it.getPatientAppointmentList), null), null))
        }

    /**
     * The month page the calendar view is showing.
     */
    private val CalendarView.mViewDate: Calendar
        get() = currentPageDate

    /**
     * The last of the selected dates, or null when none is selected.
     */
    private val CalendarView.lastSelectedDate: Calendar?
        get() = selectedDates.lastOrNull()

    /**
     * These three adapters let a Kotlin lambda be passed where the calendar expects a listener
     * object.
     */
    private fun CalendarView.setOnForwardPageChangeListener(onChange: () -> Unit) =
        setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() = onChange()
        })

    private fun CalendarView.setOnPreviousPageChangeListener(onChange: () -> Unit) =
        setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() = onChange()
        })

    private fun CalendarView.setOnDayClickListener(onDayClick: (EventDay) -> Unit) =
        setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) = onDayClick(eventDay)
        })
}

/**
 * Type keys for createBottomSheetDialog: BUSINESS_EMAIL opens a mail app, and the two phone keys
 * dial.
 */
private const val BUSINESS_EMAIL = "BusinessEmail"
private const val BUSINESS_PHONE_NUMBER = "BusinessPhoneNumber"
private const val ADD_PATIENT_PHONE_NUMBER = "AddPatientPhoneNumber"
/**
 * Bundle key for the row sheet's appointment list.
 */
private const val KEY_APPOINTMENTS = "appointments"

/** Hands out an event's content once, as Event.getContentIfNotHandled does. */
private val <T> Event<T>.handleContentIfNotHandled: T?
    get() = contentIfNotHandled

/** Outcome of a scheduler call: an error flag, the server's reason and a status (1 = done). */
private class ApiStatusResult(val hasError: Boolean?, val reason: String?, val status: Int?)

/**
 * Shape read by updateAppointmentList: status 1 means success, the wrapped list holds the rows,
 * and the reason explains a failure.
 */
private class PatientAppointmentsListResult(val status: Int?, val value: ListValue, val reason: String?) {
    class ListValue(val list: ArrayList<GetPatientAppointmentList>?)
}

/**
 * Two slots that getAppointmentsObserver reads in turn; the mapped event fills only the first.
 */
private class PatientAppointmentsListEvent(
    val patientAppointmentsListResult: PatientAppointmentsListResult?,
    val AppointmentFilterResult: PatientAppointmentsListResult?
)

/** The facility an appointment is booked at, as the contact sheets read it. */
private class AppointmentResources(val linkedFacility: LinkedFacility?)
/**
 * Wraps the facility so contact taps can read appointmentDetail?.resources?.linkedFacility.
 */
private class AppointmentDetail(val resources: AppointmentResources?)

/** The reason step for a signed note: opens the provider-note reasons for the appointment. */
private object ReasonFragment {
    /**
     * Passed as the data-fetching mode by handleFlow.
     */
    const val REFRESH_APPOINTMENT = "RefreshAppointment"

    fun newInstance(
        dataFetchingMethod: String,
        clinicalOverviewViewModel: ReasonViewModel,
        appointmentResult: GetPatientAppointmentList?
    ): Fragment {
        // The appointment is put in the singleton before the reasons fragment is created.
        ProviderNoteSingleton.appointmentList = appointmentResult
        return ProviderNotesReasonsFragment.newInstance()
    }
}

/**
 * Lists the appointments of one row in a bottom sheet. Recreated by the system, it is built with
 * no arguments and gets its list back from the saved state.
 */
internal class AppointmentBottomSheetKotlinFragment(
    private var appointments: List<GetPatientAppointmentList>? = null
) : BottomSheetDialogFragment() {
    /**
     * When the system recreates the sheet, the constructor receives no list, so the list is read
     * back from the saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh creation has no saved state and keeps the constructor's list.
        if (savedInstanceState != null) appointments = savedInstanceState.getParcelableArrayList(KEY_APPOINTMENTS)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList for the bundle; a null list stores null.
        outState.putParcelableArrayList(KEY_APPOINTMENTS, appointments?.let { ArrayList(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets no listener.
        val adapter = AppointmentsAdapter(requireContext(), null, false)
        adapter.setResults(appointments?.let { ArrayList(it) })
        list.adapter = adapter
        // The list view alone is the sheet's content.
        return list
    }
}
