package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applandeo.materialcalendarview.CalendarView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppointmentsFragment : BaseFragment(), OnClickListener,
    OnItemClickListener, OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick,
    DialogActionListener, BottomSheetClickListener {


    private lateinit var mCalendarView: CalendarView

    private var tvCalenderDate: TextView? = null
    private var mTopSheet: FrameLayout? = null

    private var mFiltersLocationApplied = false

    private var tvLocations: TextView? = null
    private var tvProviderName: TextView? = null

    private lateinit var mAppointmentViewModel: AppointmentViewModel


    /**
     * myCalendar follows the month shown by the calendar pager. myDateCalendar holds the selected
     * day.
     */
    private var myCalendar: Calendar = Calendar.getInstance(timeZone)
    private val myDateCalendar: Calendar = Calendar.getInstance(timeZone)

    private var selectedDate: Calendar? = null

    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var appointmentUtil: AppointmentUtil? = null

    private var mGetPatientAppointmentListByDateResult: GetPatientAppointmentListByDateResult =
        GetPatientAppointmentListByDateResult()

    private var mOptionsDialog: Dialog? = null
    private var mPicketDate: String = ""
    private var mDatePicketSelection: Boolean = false


    private fun setFiltersText() {

        val mCommonFiltersModel = DashboardSingleton.commonFiltersModel

        val locationNames =
            appointmentUtil?.getSelectedNames(mCommonFiltersModel.mCommonFilterLocationModel, true)

        // More than one location, joined by " | ", is shown as is. A single location gets the
        // first entry's time zone appended, as "Name - Zone". With no locations the name text is
        // followed by the placeholder.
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

        // Both lists filled gives "Providers | Resources". An empty provider list falls back to
        // the resources alone. In every other case the provider names are kept.
        providerNames =
            if (providerNames != null && providerNames.isNotEmpty() && resourceNames != null && resourceNames.isNotEmpty()) {
                "$providerNames | $resourceNames"
            } else if (providerNames != null && providerNames.isEmpty()) {
                resourceNames
            } else {
                providerNames
            }

        if (providerNames != null && providerNames.isEmpty())
            providerNames =
                "Select Provider/Resource"

        tvProviderName?.text = providerNames


    }

    private fun setForwardPageChangeListener() {
        mCalendarView.setOnForwardPageChangeListener {
            // Setting the day to 1 right after the month keeps the page change from overflowing:
            // from Jan 31, month + 1 alone would resolve to Feb 31, which is Mar 3 in a non-leap
            // year, but with DATE = 1 it resolves to Feb 1. A December + 1 rolls over to January
            // of the next year.
            myCalendar.set(Calendar.MONTH, myCalendar[Calendar.MONTH] + 1)
            myCalendar.set(Calendar.DATE, 1)

            val mCal = myCalendar.time.time.toString()
            val getPatientAppointmentListByDateResult =
                mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

            // This changes the view model's current value in place. Start and end both get the
            // same day.
            getPatientAppointmentListByDateResult?.patientAppointmentData?.appointmentDateTime =
                CalenderUtil.getCureDate(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.startAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.endAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)

            // This needs the view model's result to be set already. The !! throws if it is null.
            checkAppointmentExistService(getPatientAppointmentListByDateResult!!)
        }
    }

    private fun setIdsEmpty() {

        // This clears the saved location, provider and resource filter ids by storing empty
        // strings.
        mSharedPreference.save("FILTER_LOCATION", "")
        mSharedPreference.save("FILTER_PROVIDER", "")
        mSharedPreference.save("FILTER_RESOURCE", "")
    }

    /**
     * This needs mOptionsDialog to be created with this layout. Each findViewById throws through
     * !! when the dialog is null.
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

        // With no cell number, "N/A" is shown and the call and video rows are hidden.
        if (mData.cellNo.isNullOrEmpty()) {
            tvUserMobilePhone.text = "N/A"
            tvConfirmation.visibility = View.GONE
            vidChat.visibility = View.GONE
        } else {

            tvV.visibility = View.VISIBLE
            vidChat.visibility = View.VISIBLE
            cardSeparator3.visibility = View.VISIBLE
            tvAnswerTheCall.visibility = View.VISIBLE

            tvUserMobilePhone.text = PhoneNumberUtil().getFormattedNumber(mData.cellNo)

            tvCancel.visibility = View.VISIBLE
            tvConfirmation.visibility = View.VISIBLE
            cardSeparator1.visibility = View.VISIBLE

            tvCancel.text =
                "Cell: ${PhoneNumberUtil().getFormattedNumber(mData.cellNo)}"

            tvV.text =
                "Cell: ${PhoneNumberUtil().getFormattedNumber(mData.cellNo)}"

        }

        tvConfirmation.setOnClickListener {

            // The listeners are attached even when the rows are hidden, so a missing cell number
            // is checked again before dialing or opening WhatsApp.
            if (mData.cellNo.isNullOrEmpty()) return@setOnClickListener

            openPhoneDialer(mData.cellNo.toString(), mOptionsDialog)
            mOptionsDialog?.dismiss()


        }

        vidChat.setOnClickListener {
            if (mData.cellNo.isNullOrEmpty()) return@setOnClickListener

            PhoneNumberUtil().openWhatsapp(mData.cellNo, requireContext())
            mOptionsDialog?.dismiss()

        }

    }

    private fun setOnDayClick() {
        mCalendarView.setOnDayClickListener { eventDay ->

            eventDay.calendar?.add(Calendar.DAY_OF_MONTH, +0)

            // The tapped day is cut to midnight so that the epoch milliseconds passed to
            // CalenderUtil stand for the start of that day.
            eventDay.calendar?.set(Calendar.SECOND, 0)
            eventDay.calendar?.set(Calendar.MINUTE, 0)
            eventDay.calendar?.set(Calendar.HOUR_OF_DAY, 0)

            selectedDate = eventDay.calendar

            val mCal = eventDay.calendar.time.time.toString()
            val sdf: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat())

            mDatePicketSelection = true

            mPicketDate = sdf.format(eventDay.calendar.time)

            tvCalenderDate?.text = sdf.format(eventDay.calendar.time)

            val todaysDate = CalenderUtil.parseFromDotNetToDate(
                CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString()),
                "d MMM, yyyy"
            )

            // This is true only when the tapped day, formatted as "d MMM, yyyy" in the US locale,
            // differs from today's date in the same format. It decides which analytics event is
            // logged.
            mDatePicketSelection = SimpleDateFormat(
                "d MMM, yyyy", Locale.US
            ).format(eventDay.calendar.time) != todaysDate

            if (mDatePicketSelection)
                logEvent("Calendar_Date_A", "Appointments_Screen")
            else
                logEvent("Appts_TapCurrentDate_A", "Appointments_Screen")

            // Only year, month and day are copied. setPatientAppointmentListServiceBody reads this
            // calendar, so later requests use the tapped date.
            myDateCalendar.set(Calendar.YEAR, eventDay.calendar[Calendar.YEAR])
            myDateCalendar.set(Calendar.MONTH, eventDay.calendar[Calendar.MONTH])
            myDateCalendar.set(Calendar.DATE, eventDay.calendar[Calendar.DATE])

            val getPatientAppointmentListByDateResult =
                mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

            getPatientAppointmentListByDateResult?.patientAppointmentData?.appointmentDateTime =
                CalenderUtil.getCureDate(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.startAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)
            getPatientAppointmentListByDateResult?.patientAppointmentData?.endAppointmentDateTime =
                CalenderUtil.getDateInNewFormat(mCal)

            getAppointmentService(mapAppointmentIngredients(getPatientAppointmentListByDateResult!!))
            toolBar.showBackButton()
            toolBar.setBackButton(R.drawable.ic_nav_drawer)
            toolBar.setBackButtonTag("drawer")

            TopSheetBehavior.from(mTopSheet).setState(4)

        }
    }

    private fun setOtherData(mData: GetPatientAppointmentList) {
        val cardSeparator2: TextView =
            mOptionsDialog!!.findViewById(R.id.tvSubtitle1)
        val cardSeparator3: TextView =
            mOptionsDialog!!.findViewById(R.id.tvAppointment)
        val vidChat: ConstraintLayout =
            mOptionsDialog!!.findViewById(R.id.clClinicalOverview)

        cardSeparator2.visibility = View.GONE
        cardSeparator3.visibility = View.GONE


        vidChat.setOnClickListener {

            // Only the patient id and formatted name are filled in for the clinical overview.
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
     * The view model and DashboardSingleton keep the same instance, so a change through either one
     * is seen by both.
     */
    private fun setPatientAppointmentListByDateResult(result: GetPatientAppointmentListByDateResult) {
        mAppointmentViewModel.patientAppointmentListByDateResult = result
        DashboardSingleton.patientAppointmentListByDateResult = result
    }

    /**
     * This builds the request body from myDateCalendar and the current common filters in
     * DashboardSingleton.
     */
    private fun setPatientAppointmentListServiceBody(): GetPatientAppointmentListByDateResult {

        val patientAppointmentData = PatientAppointmentData()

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

        // This is true only when more than one location is selected. The !! throws when
        // locationInfo is null.
        mFiltersLocationApplied = (patientAppointmentData.locationInfo?.size!! > 1)

        // The same result object is reused on every call and changed in place. Holders of an
        // earlier reference see the new date and filters.
        mGetPatientAppointmentListByDateResult.loggedInUser = prepareLoginUser()
        mGetPatientAppointmentListByDateResult.patientAppointmentData = patientAppointmentData
        setPatientAppointmentListByDateResult(mGetPatientAppointmentListByDateResult)
        return getPatientAppointmentListByDateResult()!!
    }




}
