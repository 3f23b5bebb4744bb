package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.CommonFilterModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AddEditAppointmentResult_
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AddAppointmentViewModel
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Appointment list screen for one selected day. It navigates between dates, applies the shared
 * location, provider and resource filters, and opens edit, confirm and recorder flows.
 */
class AppointmentsFragment :
    BaseFragment(),
    OnClickListener,
    OnItemClickListener,
    OnAppointmentDetails,
    OnCalenderItemListener,
    OnAppointmentCancelClick,
    DialogActionListener,
    BottomSheetClickListener {
    private var appointmentUtil: AppointmentUtil? = null
    private var llCalenderRight: LinearLayout? = null
    private var llCalenderLeft: LinearLayout? = null
    private var tvCalenderDate: TextView? = null
    private var isConfirmed = false
    private var progressBar: ProgressBar? = null
    private var mFiltersLocationApplied = false
    private val myDateCalendar = Calendar.getInstance(timeZone)
    private var mOptionsDialog: Dialog? = null
    private var mGetPatientAppointmentListByDateResult = GetPatientAppointmentListByDateResult()

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mAddAppointmentViewModel: AddAppointmentViewModel
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mTopSheet: FrameLayout? = null
    private var mChangeAppointmentStatus: AddEditAppointmentResult_? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null

    private fun getAppointmentService(getPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult) {
        // Loading state is set before the request so observers can show progress while it runs.
        mAppointmentViewModel.updateState(State.LOADING)
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getAppointments(
            url.toString(),
            token.toString(),
            getPatientAppointmentListByDateResult,
        )
    }

    private fun checkAppointmentExistService(getPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult) {
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.checkAppointmentsExist(
            url.toString(),
            token.toString(),
            getPatientAppointmentListByDateResult,
        )
        // The observer is bound to the activity's lifecycle, so it outlives this fragment's view,
        // and every call adds another observer; getContentIfNotHandled lets only the first
        // observer that reads a result act on it.
        mAppointmentViewModel.mChecksAppointmentList?.observe(requireActivity()) {
            val model = it.getContentIfNotHandled() as CheckAppointmentExistModel?
            model?.let {
                setAppointmentExistService(it)
            }
        }
    }

    private fun cancelAppointmentService(appointmentCancelModel: AppointmentCancelModel?) {
        val url = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAddAppointmentViewModel.changeAppointment(url.toString(), token.toString(), appointmentCancelModel)
    }


    private fun dateNavigationBar() {
        // Locale.US keeps digits and month names the same on every device locale.
        val format: DateFormat = SimpleDateFormat(UserSettingsUtils().localizedDateFormat, Locale.US)
        tvCalenderDate?.text = format.format(myDateCalendar.time)
        llCalenderLeft?.setOnClickListener {
            logEvent(
                "Appts_LeftNavArrow_A",
                "Appointments_Screen",
            )
            // Disabled before navigating so a quick second tap does not move the date again.
            llCalenderLeft?.isClickable = false
            tvCalenderDate?.text = navigateCalenderLeft()
        }
        llCalenderRight?.setOnClickListener {
            logEvent(
                "Appts_RightNavArrow_A",
                "Appointments_Screen",
            )
            // Disabled before navigating so a quick second tap does not move the date again.
            llCalenderRight?.isClickable = false
            tvCalenderDate?.text = navigateCalenderRight()
        }
        tvCalenderDate?.setOnClickListener {
            showTopSheet()
            logEvent(
                "Appts_CalendarIcon_A",
                "Appointments_Screen",
            )
        }
    }

    private fun editAppointment(
        appointmentEditingType: String,
        bodyResult: GetPatientAppointmentList,
    ) {
        // Built from the stored appointment, not from bodyResult. bodyResult then takes the visit
        // reason, status and duration from the same stored appointment.
        val result: SearchPatientResult_? =
            appointmentUtil?.preparePatientResult(mGetPatientAppointmentList)
        result?.setAppointmentEditingType(appointmentEditingType)
        val prepareSlot: SlotList? = appointmentUtil?.prepareSlot(mGetPatientAppointmentList)
        bodyResult.setVisitReasonInfo(mGetPatientAppointmentList?.visitReasonInfo)
        bodyResult.setAppointmentStatusInfo(mGetPatientAppointmentList?.appointmentStatusInfo)
        bodyResult.setAppointmentDuration(mGetPatientAppointmentList?.appointmentDuration)
        // The !! calls throw if appointmentUtil is null or either preparation returned null. A
        // copy of bodyResult is passed, so later changes here do not reach the new fragment.
        replaceFragmentUtil(
            AddAppointmentDetailsFragment.newInstance(
                result!!,
                prepareSlot!!,
                this,
                bodyResult.copy(),
                false,
            ),
        )
    }

    private fun displayTooltip(bodyResult: GetPatientAppointmentList) {
        mOptionsDialog = Dialog(requireContext())
        mOptionsDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mOptionsDialog?.setCancelable(true)
        mOptionsDialog?.setContentView(R.layout.layout_tool_tip)
        mOptionsDialog?.window?.setGravity(Gravity.CENTER)
        mOptionsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        setAddress(bodyResult)
        setMobilePhone(bodyResult)
        setPhone(bodyResult)
        setEmail(bodyResult)
        setStatus(bodyResult)
        setReason(bodyResult)
        setPatientName(bodyResult)
        setOtherData(bodyResult)

        // Safe to use !! here because the dialog was created at the top of this method.
        setToolTipScreenView(mOptionsDialog!!)
        setPatientHeaderDetails(bodyResult, mOptionsDialog!!)
        mOptionsDialog?.show()

    }

    private fun getAppointmentByFilterBody(
        data: PatientAppointmentData,
    ): GetPatientAppointmentListByDateResult? {
        // Fills the single shared request object, so each filter query overwrites the previous
        // one.
        mGetPatientAppointmentListByDateResult.setLoggedInUser(prepareLoginUser())
        mGetPatientAppointmentListByDateResult.setPatientAppointmentData(
            data,
        )
        setPatientAppointmentListByDateResult(
            mGetPatientAppointmentListByDateResult,
        )
        return getPatientAppointmentListByDateResult()
    }

    private fun getAppointmentsByFilters() {
        val patientAppointmentData = PatientAppointmentData()
        val seldate = myDateCalendar.time
        // Milliseconds since the epoch as a decimal string. The start, appointment and end dates
        // are all built from this one value, so the query covers the selected day.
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
        // True only when more than one location is selected. The !! throws if the mapped location
        // list is null.
        mFiltersLocationApplied = patientAppointmentData.locationInfo?.size!! > 1
        val appointmentListBody = getAppointmentByFilterBody(patientAppointmentData)
        setDefaultCalenderBody(patientAppointmentData)
        getAppointmentService(appointmentListBody!!)
    }

    private fun checkSharedPrefsData(
        list: ArrayList<CommonFilterModel>,
        savedLocationIDs: String,
    ) {
        // Joins the ids with commas, so ids 3 and 7 give "3,7". An empty list saves "".
        // savedLocationIDs is the preference key, not a value.
        var checkString = ""
        for (i in list.indices) {
            val filterModel = list[i]
            checkString = checkString + filterModel.id.toString() + ","
        }
        mSharedPreference.save(savedLocationIDs, checkString.removeSuffix(","))
    }

    private fun confirmAppointmentDialog(startDate: String, category: String) {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        confirmAppointment()
                    }

                    // No action is taken; the dialog dismisses itself.
                    DialogInterface.BUTTON_NEGATIVE -> { }
                }
            }
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.message_confirm_appointment, startDate))
            .setMessage(category)
            .setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener).show()
    }

    private fun confirmAppointment() {
        val model = prepareConfirmAppointment()
        // Set before the request is sent, so the flag is already true when the change-status
        // result arrives.
        isConfirmed = true
        cancelAppointmentService(model)
    }

    private fun changeAppointmentObserver() {
        mAddAppointmentViewModel.mChangeAppointmentStatusResult?.observe(requireActivity()) {
            // A null reject reason is taken as success and the result is kept; otherwise the
            // reason is shown to the user.
            if (it.changeAppointmentStatusResult?.bookingRejectReason == null) {
                mChangeAppointmentStatus = it.changeAppointmentStatusResult
            } else {
                notify(it.changeAppointmentStatusResult?.bookingRejectReason.toString())
            }
        }
    }

    /* open drawer on home button click */
    private fun closeTopSheet() {
        toolBar.showBackButton()
        toolBar.setBackButton(R.drawable.ic_cross_white)
        toolBar.setBackButtonTag("cross")
        toolBar.setBackButtonClickListener(
            View.OnClickListener {
                // The tag records which icon is showing. A "cross" tag closes the top sheet and
                // switches to the drawer icon; any other tag opens the drawer.
                if (toolBar.getBackButtonTag() == "cross") {
                    toolBar.setBackButton(R.drawable.ic_nav_drawer)
                    toolBar.setBackButtonTag("drawer")
                    TopSheetBehavior.from(mTopSheet).state = 4
                } else {
                    openDrawer()
                }
            },
        )
    }

    private fun getJWTExchangeTokenObserve() {
        progressBar?.visibility = View.VISIBLE
        // Lowercased, then cut at the first "/charge", so "x/charge/y" becomes "x". With no
        // "/charge" in it, the whole URL is kept.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")?.lowercase()
        val url = baseUrl?.split("/charge")?.get(0)
        val oauthToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        val mJWTExchangeToken = loginViewModel.getJWTExchangeToken(
            url = url.toString(),
            oauthToken = oauthToken.toString(),
        )
        // Bound to this fragment's lifecycle. The spinner is hidden on any response, but the
        // recorder opens only when an access token came back.
        mJWTExchangeToken.observe(this@AppointmentsFragment) {
            progressBar?.visibility = View.GONE
            if (it.accessToken != null) {
                // Stored with the "Bearer " prefix already attached.
                AndroidApplication.KEY_ACCESS_TOKEN_JWT = "Bearer ${it.accessToken}"
                logEvent(
                    "Appts_Opt_Create_Note_AI_Scribe",
                    "Appointments_Screen",
                )
                replaceFragmentUtil(
                    RecorderFragment.newInstance(
                        mGetPatientAppointmentList!!,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun newInstance(): AppointmentsFragment {
            return AppointmentsFragment()
        }
    }
}
