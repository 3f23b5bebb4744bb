package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.requestmodels.PatientAppointmentData
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CalResourceInfo
import com.cyvimex.avalon.core.models.appointments.requestmodels.checkAppointments.CheckAppointmentExistModel
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.DefaultCalender
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.SetDefaultCalendar
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.model.CommonFiltersResult
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener, OnAppointmentDetails,
  OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

  private lateinit var mAppointmentViewModel: AppointmentViewModel
  private lateinit var mCalendarView: CalendarView
  private lateinit var mSharedPreference: SharedPreferencesHelper

  /**
   * Built in the base fragment's time zone and reused for every date pick, so it holds the state
   * of the last selection.
   */
  private val myDateCalendar = Calendar.getInstance(timeZone)

  private var calendarParentLayout: ConstraintLayout? = null
  private var fbAddAppointment: ImageView? = null
  private var mAdapterAppointmentList: ArrayList<GetPatientAppointmentList>? = null
  private var mAppointmentsAdapter: AppointmentsAdapter? = null
  private var mDatePicketSelection = false
  private var mFiltersLocationApplied = false
  private var mTopSheet: FrameLayout? = null
  private var rlNoDataFoundMessage: RelativeLayout? = null
  private var rvAppointments: RecyclerView? = null
  private var selectedDate: Calendar? = null
  private var tvChangeFilter: TextView? = null
  private var tvLocations: TextView? = null
  private var tvProviderName: TextView? = null
  private var mPicketDate = ""
  private var mOptionsDialog: Dialog? = null

  companion object {
    fun newInstance(): AppointmentsFragment {
      return AppointmentsFragment()
    }
  }

  // ScheduleAppointment and Calendar Selected Values
  private fun scheduleAppointmentFlow() {
    fbAddAppointment?.setOnClickListener {
      logEvent("Appts_AddOpt_A", "Appointments_Screen")
      // This fragment's companion class name is passed along so the search screen receives the
      // caller's name.
      replaceFragmentUtil(SearchPatientFragment.newInstance(Companion::class.java.name))
    }

    // Tapping the calendar area switches the toolbar back button to the drawer icon and tag before
    // the top sheet's state is changed.
    calendarParentLayout?.setOnClickListener {
      toolBar.showBackButton()
      toolBar.setBackButton(R.drawable.ic_nav_drawer)
      toolBar.setBackButtonTag("drawer")
      TopSheetBehavior.from(mTopSheet).state = 4
    }
  }

  // Set Address data in the options dialog
  private fun setAddress(addressValue: GetPatientAppointmentList) {
    // The options dialog must already exist; every lookup here asserts it is non-null.
    val tvAddressValue = mOptionsDialog!!.findViewById<TextView>(R.id.tvAddressValue)
    val stringBuilder = StringBuilder()
    // Non-empty parts are joined with ", " and empty ones are skipped with no stray separator. For
    // example, only city and zip give "City, Zip", and no parts at all give "N/A".
    if (!addressValue.address.isNullOrEmpty()) {
      stringBuilder.append(addressValue.address)
    }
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
    if (stringBuilder.isNotEmpty()) {
      tvAddressValue.visibility = View.VISIBLE
      tvAddressValue.text = stringBuilder.toString()
    } else {
      tvAddressValue.text = "N/A"
    }
  }

  // Check Appointment result shown as calendar events
  private fun setAppointmentExistService(checkAppointmentExistModel: CheckAppointmentExistModel) {
    androidApplication.checkAppointmentExistModel = checkAppointmentExistModel
    if (checkAppointmentExistModel.checkAppointmentExistResult!!.isNotEmpty()) {
      val eventList: ArrayList<EventDay> = ArrayList()
      for (item in checkAppointmentExistModel.checkAppointmentExistResult!!) {
        val getDate = CalenderUtil.parseDotNetTime(item.startDate!!)
        val appointmentChatCal = getDate!!.c()
        val availability = item.availabiltity
        // Only entries whose availability is "0" get a dot. Any other value, including a missing
        // start date or availability, is skipped or throws on the non-null assertions above.
        if (availability!! == "0") {
          // Each event gets its own calendar instance, so the dots do not share one mutable date.
          val eventCalendar: Calendar = Calendar.getInstance().clone() as Calendar
          // Calendar in the appointment's own time zone
          val gregoryCal = GregorianCalendar(appointmentChatCal.a().k().q())
          gregoryCal.time = Date(appointmentChatCal.d)
          eventCalendar.time = gregoryCal.time
          eventList.add(EventDay(eventCalendar, R.drawable.calender_dot))
        }
      }
      // An empty event list does not call setEvents, so the calendar keeps whatever events it
      // already shows.
      if (eventList.size > 0) {
        mCalendarView.setEvents(eventList)
      }
    }
    // The loading state is cleared even when the result list is empty.
    mAppointmentViewModel.updateState(State.DONE)
  }

  // Set Adapter to Recycle View
  private fun setAppointmentsAdapter() {
    this.rlNoDataFoundMessage?.visibility = View.GONE
    mAppointmentViewModel.updateState(State.DONE)
    this.rvAppointments?.visibility = View.VISIBLE
    this.rvAppointments?.apply {
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
      // A new adapter replaces any earlier one on each call, and the no-data message is hidden
      // before the list is shown.
      this@AppointmentsFragment.mAppointmentsAdapter =
        AppointmentsAdapter(requireContext(), this@AppointmentsFragment, false)
      adapter = this@AppointmentsFragment.mAppointmentsAdapter
      this@AppointmentsFragment.mAppointmentsAdapter?.notifyDataSetChanged()
    }
  }

  // Calendar DateTime Handle here
  private fun setCalendarDateTime(dayOfMonth: Int): String {
    mAppointmentViewModel.updateState(State.LOADING)
    val formatDate = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat(), Locale.US)
    // Field 5 is Calendar.DAY_OF_MONTH. Only the day changes here, so the month and year stay
    // whatever this calendar already held from earlier selections.
    myDateCalendar.set(5, dayOfMonth)
    selectedDate?.set(5, dayOfMonth)
    val mCurrentDateTime = myDateCalendar.time.time.toString()
    // True when the picked day differs from today. Both sides are compared as "d MMM, yyyy" text,
    // so the time of day is ignored.
    mDatePicketSelection =
      CalenderUtil.parseFromDotNetToDate(
        CalenderUtil.getCureDate(mCurrentDateTime), "d MMM, yyyy"
      ) != CalenderUtil.parseFromDotNetToDate(
        CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString()), "d MMM, yyyy"
      )
    mPicketDate = formatDate.format(myDateCalendar.time)
    val getPatientAppointmentList =
      mAppointmentViewModel.mGetPatientAppointmentListByDateResult.value

    // This edits the view model's current request object in place instead of building a new one,
    // so the next request reuses every other field unchanged.
    getPatientAppointmentList?.patientAppointmentData?.appointmentDateTime =
      CalenderUtil.getCureDate(mCurrentDateTime)

    // Start and end both come from the same instant, the picked day.
    getPatientAppointmentList?.patientAppointmentData?.startAppointmentDateTime =
      CalenderUtil.getDateInNewFormat(mCurrentDateTime)
    getPatientAppointmentList?.patientAppointmentData?.endAppointmentDateTime =
      CalenderUtil.getDateInNewFormat(mCurrentDateTime)
    // The list-by-date value must already be loaded; a null value throws here.
    getAppointmentService(getPatientAppointmentList!!)
    return formatDate.format(myDateCalendar.time)
  }

  private fun setChangeFilterListener() {
    tvChangeFilter?.setOnClickListener {
      logEvent("Appts_FilterOpens_A", "Appointments_Screen")
      // The filter sheet opens only after the provider label has left "Loading" and the locations
      // line is visible.
      if (tvProviderName?.text != "Loading") {
        if (tvLocations?.visibility == View.VISIBLE) {
          showTopSheetFilterViews()
        }
      }
    }
  }

  // Filter Result handled here in SharedPrefs
  private fun setDataInSharePrefs(result: CommonFiltersResult) {
    // Stored filter IDs are always cleared first. They are refilled from the result only while the
    // filter switch is on.
    if (mSharedPreference.getValueBoolien("FILTER_SWITCH", false)) {
      setIdsEmpty()
      this.checkSharedPrefsData(result.mCommonFilterLocationModel, "FILTER_LOCATION")
      this.checkSharedPrefsData(result.mCommonFilterProviderModel, "FILTER_PROVIDER")
      this.checkSharedPrefsData(result.mCommonFilterResourceModel, "FILTER_RESOURCE")
    } else {
      setIdsEmpty()
    }
  }

  private fun setDataSource(list: java.util.ArrayList<GetPatientAppointmentList>): java.util.ArrayList<GetPatientAppointmentList>? {
    // The list is rebuilt from scratch on every call, so earlier headers and items never carry
    // over.
    mAdapterAppointmentList = ArrayList()
    this.mAdapterAppointmentList?.apply {
      if (mFiltersLocationApplied) {
        // groupBy keeps groups in the order their location first appears. A null location name
        // becomes the header text "null" through toString.
        val groupedList = list.groupBy { it.locationName }
        for ((key, groupedListItems) in groupedList) {
          val groupItems = groupedListItems as ArrayList<GetPatientAppointmentList>
          // The last appointment of each group is retagged as that group's header and carries the
          // location name.
          val mItemHeader = groupItems.last()
          mItemHeader.itemType = getString(R.string.title_header)
          mItemHeader.itemName = key.toString()
          if (!groupItems.contains(mItemHeader)) {
            groupItems.add(mItemHeader)
          }
          this@AppointmentsFragment.mAdapterAppointmentList?.addAll(groupItems)
        }
      } else {
        this.addAll(list)
      }
    }
    return this.mAdapterAppointmentList
  }

  // Set DefaultCalender Body
  private fun setDefaultCalenderBody(providerInfoResult: PatientAppointmentData) {
    val mCurrentDateTime = Calendar.getInstance().time.time.toString()
    val defaultCalender = DefaultCalender()
    val providersSize = providerInfoResult.providerInfo?.size
    val locationSize = providerInfoResult.locationInfo?.size
    val resourceSize = providerInfoResult.resourceInfo?.size
    defaultCalender.currentDate = CalenderUtil.getCureDate(mCurrentDateTime)
    defaultCalender.defaultCalendarSettingId = 1
    // For providers, locations and resources alike, only the last entry is used. A null or empty
    // list gets a blank info object instead.
    if ((providersSize != null) && (providersSize > 0)) {
      val providers = ProviderInfo()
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

    val setDefaultCalendar = SetDefaultCalendar()
    setDefaultCalendar.calendar = defaultCalender
    setDefaultCalendar.loggedInUser = prepareLoginUser()
  }

  private fun setEmail(emailValue: GetPatientAppointmentList) {
    val viewSep2 = mOptionsDialog!!.findViewById<View>(R.id.viewSeparator2)
    val email = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clEmail)
    val email_title = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserEmail)
    val email_icon = mOptionsDialog!!.findViewById<ImageView>(R.id.icEmail)
    val email_title1 = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserEmailView)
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
    // The listener is attached even when there is no email. The check inside makes a click a no-op
    // in that case; otherwise the email is opened and the dialog is closed.
    email.setOnClickListener {
      if (!emailValue.email.isNullOrEmpty()) {
        this.openEmail(
          emailValue.email.toString(), emailValue.formattedPatientName.toString(), mOptionsDialog
        )
        mOptionsDialog?.dismiss()
      }
    }
  }

}
