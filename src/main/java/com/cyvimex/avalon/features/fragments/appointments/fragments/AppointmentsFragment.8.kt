package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.applandeo.materialcalendarview.CalendarView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.CalculateAge
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import java.util.Calendar

class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
        OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener, BottomSheetClickListener {

    private var myCalendar: Calendar = Calendar.getInstance(timeZone)
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null

    private lateinit var mCalendarView: CalendarView

    private var mTopSheet: FrameLayout? = null
    private var tvToday: TextView? = null
    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private var mOptionsDialog: Dialog? = null

    private fun setPatientHeaderDetails(
            getPatientAppointmentList: GetPatientAppointmentList, dialog: Dialog
    ) {
        val ivAvatar = dialog.findViewById<ImageView>(R.id.ivAvatar)
        val tvSubtitle = dialog.findViewById<TextView>(R.id.tvSubtitle)
        var gender = "Unknown"
        // "U" shows the male avatar but keeps the text "Unknown". Null or any other code leaves
        // the avatar untouched.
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
        // A cached bitmap replaces the avatar chosen above. Otherwise the image is fetched by
        // patientId, which must be non-null.
        if (getPatientAppointmentList.patientBitmap != null) {
            ivAvatar.setImageBitmap(getPatientAppointmentList.patientBitmap)
        } else {
            getProviderImage(getPatientAppointmentList.patientId!!)
            observerProviderImage()
        }

        val dob = CalenderUtil.parseFromDotNetToDate(
                getPatientAppointmentList.dob.toString(), "d MMM, yyyy"
        )
        // dob must be non-null. An empty dob gives an empty age, so the subtitle then starts with
        // " - ".
        val age = if (getPatientAppointmentList.dob!!.isNotEmpty()) CalculateAge.getAge(
                getPatientAppointmentList.dob
        ).toString() else ""
        val accountNo = getPatientAppointmentList.accountNo
        // The result reads like "34 - Female - 5 Mar, 1990 - Acc. 1234".
        tvSubtitle.text = StringBuilder().append(age).append(" - ").append(gender).append(" - ")
                .append(dob).append(" - Acc. ").append(accountNo).toString()
    }

    private fun setPatientName(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvPatientName = mOptionsDialog!!.findViewById<TextView>(R.id.tvPatientName)
        tvPatientName.text = getPatientAppointmentList.formattedPatientName
    }

    private fun setPhone(getPatientAppointmentList: GetPatientAppointmentList) {
        val clPhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clHome)
        val viewSeparatorPhone = mOptionsDialog!!.findViewById<View>(R.id.viewSeparator)
        val clHomePhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clHomePhone)
        val tvUserHomePhone = mOptionsDialog!!.findViewById<TextView>(R.id.tvUserHomePhone)
        val tvHomePhoneValue = mOptionsDialog!!.findViewById<TextView>(R.id.tvHomePhoneValue)
        // With no home phone the whole row is hidden, so the "N/A" text is never seen.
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
        // The listener is attached in both branches, so it checks for a number again before
        // dialing. The options dialog is closed once the dialer opens.
        clPhone.setOnClickListener {
            if (!getPatientAppointmentList.homePhone.isNullOrEmpty()) {
                openPhoneDialer(getPatientAppointmentList.homePhone.toString(), mOptionsDialog)
                mOptionsDialog?.dismiss()
            }
        }

    }

    private fun setPreviousPageChangeListener() {
        mCalendarView.setOnPreviousPageChangeListener {
            // The calendar is lenient, so January minus one rolls back to December of the previous
            // year.
            myCalendar[Calendar.MONTH] = myCalendar[Calendar.MONTH] - 1
            // The day is reset to 1, so the request always starts on the first day of the newly
            // shown month.
            myCalendar.set(Calendar.DATE, 1)
            val dateInMillis = myCalendar.time.time.toString()
            // This edits the object held as the last result instead of building a new request
            // body, so every field other than the three dates carries over.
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
            // A previous result must already be loaded, or this throws NullPointerException.
            checkAppointmentExistService(setPatientAppointmentListService!!)
        }
    }

    private fun setProviderNoteSingletonData() {
        // need to initialize provider note singleton fields
        ProviderNoteSingleton.fromDashboard = false
        ProviderNoteSingleton.providerNoteWorkflow = "Appointment"
        ProviderNoteSingleton.providerNote?.clinicalNote?.appointment = mGetPatientAppointmentList
        ProviderNoteSingleton.appointmentList = mGetPatientAppointmentList

        // An id of "0" means no provider, so the linked provider is tried instead. A null
        // providerInfoDC also passes this check and sets provider to null.
        if (mGetPatientAppointmentList?.providerInfoDC?.id != 0.toString()) {
            ProviderNoteSingleton.provider = mGetPatientAppointmentList?.providerInfoDC
        } else {

            if (mGetPatientAppointmentList?.linkedProvider != null) {
                mGetPatientAppointmentList?.linkedProvider?.let { linkedProvider ->
                    linkedProvider.providerId?.let {
                        // A linked providerId of 0 leaves ProviderNoteSingleton.provider as it
                        // was.
                        if (linkedProvider.providerId != 0)
                            ProviderNoteSingleton.provider = AppointmentUtil(androidApplication).getLinkedProviderObject(
                                    linkedProvider
                            )
                    }
                }
            }

        }
        ProviderNoteSingleton.locationInfo = mGetPatientAppointmentList?.locationInfoDC
        ProviderNoteSingleton.visitreason = mGetPatientAppointmentList?.visitReasonInfo ?: null
        ProviderNoteSingleton.userRights = DashboardSingleton.userRights
    }

    private fun setReason(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvReason = mOptionsDialog!!.findViewById<TextView>(R.id.tvReason)
        val clOfficePhExt = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clOfficePhExt)

        // Only a null name hides the row; an empty name shows an empty row.
        if (getPatientAppointmentList.visitReasonInfo?.name == null) {
            clOfficePhExt.visibility = View.GONE
        } else {
            clOfficePhExt.visibility = View.VISIBLE
            tvReason.text = getPatientAppointmentList.visitReasonInfo?.name
        }
    }

    private fun setStatus(getPatientAppointmentList: GetPatientAppointmentList) {
        val tvStatus = mOptionsDialog!!.findViewById<TextView>(R.id.tvStatus)
        val clOfficePhone = mOptionsDialog!!.findViewById<ConstraintLayout>(R.id.clOfficePhone)
        // An empty status only sets "N/A" and leaves clOfficePhone visibility unchanged.
        if (getPatientAppointmentList.appointmentStatusInfo?.name.isNullOrEmpty()) {
            tvStatus.text = "N/A"
        } else {
            clOfficePhone.visibility = View.VISIBLE
            var statusText = getPatientAppointmentList.appointmentStatusInfo?.name
            // Waiting-list statuses get a suffix: " - H" when waitingPriority is 1, otherwise " -
            // N". The priority and the name are read from mGetPatientAppointmentList, not from the
            // parameter.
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

    private fun setTodayTextClickListener() {
        tvToday?.setOnClickListener {
            // Unlike the page listeners, this builds a fresh request body for the current date.
            val calendar: Calendar = Calendar.getInstance()
            val dateInMillis = calendar.time.time.toString()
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
            checkAppointmentExistService(setPatientAppointmentListService)
            // The calendar view moves to today after the request is sent.
            mCalendarView.setDate(calendar)
        }
    }

    private fun setToolBarClickListener() {
        toolBar.setRightButtonClickListener {
            run {
                // The right button toggles the top sheet. Collapsing it also restores the drawer
                // icon and tag, so the back button opens the drawer again.
                if (TopSheetBehavior.from(mTopSheet).state == TopSheetBehavior.STATE_EXPANDED) {
                    toolBar.showBackButton()
                    toolBar.setBackButton(R.drawable.ic_nav_drawer)
                    toolBar.setBackButtonTag("drawer")
                    TopSheetBehavior.from(mTopSheet).state = TopSheetBehavior.STATE_COLLAPSED
                } else {
                    showTopSheet()
                }

            }
            logEvent("Appts_CalendarIcon_A", "Appointments_Screen")
        }

        toolBar.setBackButtonClickListener {

            // The tag "cross" means the top sheet is open. Resetting the tag to "drawer" keeps it
            // in step with the icon.
            if (toolBar.getBackButtonTag() == "cross") {
                toolBar.setBackButton(R.drawable.ic_nav_drawer)
                toolBar.setBackButtonTag("drawer")
                TopSheetBehavior.from(mTopSheet).state = TopSheetBehavior.STATE_COLLAPSED
            } else {
                openDrawer()
            }
        }
    }
    private fun setToolTipScreenView(dialog: Dialog) {
        val displayMetrics = DisplayMetrics()
        val screenSize = Point()
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = activity?.display
            display?.getRealMetrics(displayMetrics)
        } else {
            display = activity?.windowManager?.defaultDisplay
            display?.getMetrics(displayMetrics)
        }
        display?.getSize(screenSize)
        val displayY: Int = screenSize.y
        val displayX: Int = screenSize.x
        // Height is two thirds of the screen height; a 2400 px tall display gives 1600. Width is
        // the screen width less 150 px, so 1080 gives 930.
        val margin=(displayY / 1.5).toInt()
        // The dialog must already have a window, or this throws.
        dialog.window!!.setLayout(displayX-150,margin)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
