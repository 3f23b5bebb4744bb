package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.appointments.addAppointment.Appointment
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentCancelModel
import com.cyvimex.avalon.core.models.appointments.addAppointment.AppointmentStatus
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetCancelAppointmentReasonResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedFacility
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.views.TopSheetBehavior
import com.cyvimex.avalon.features.activities.clinicalOverview.ClinicalOverviewActivity
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.appointments.adapter.AppointmentsAdapter
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity.GeneralFragmentActivity
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment
import java.time.Instant
import java.util.Date

/**
 * Appointments list screen. It handles the list, filter-sheet, contact and bottom-sheet callbacks,
 * and leaves several of them as no-ops.
 */
class AppointmentsFragment : BaseFragment(), OnClickListener, OnItemClickListener,
    OnAppointmentDetails, OnCalenderItemListener, OnAppointmentCancelClick, DialogActionListener,
    BottomSheetClickListener {

    // Appointment View Model member
    private lateinit var mAppointmentViewModel: AppointmentViewModel

    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var mAPICalls: Boolean? = null

    private var mTopSheet: FrameLayout? = null
    private var mView: View? = null

    private var clAppointmentsHeader: ConstraintLayout? = null
    private var tvProviderName: TextView? = null
    private var tvLocations: TextView? = null
    private var llCalenderLeft: LinearLayout? = null
    private var llCalenderRight: LinearLayout? = null

    // Date Picker data
    private var mPicketDate: String = ""
    /**
     * Chooses which empty-list message the observer shows.
     */
    private var mDatePicketSelection = false

    // Dialog member
    private var mOptionsDialog: Dialog? = null

    private var rvAppointments: RecyclerView? = null
    private var mAppointmentsAdapter: AppointmentsAdapter? = null
    private var mAppointmentSwipeRefresh: SwipeRefreshLayout? = null
    private var rlNoDataFoundMessage: RelativeLayout? = null
    private var tvNoAppointmentSchedule: TextView? = null

    private var appointmentUtil: AppointmentUtil? = null

    // Observes the appointment list and fills the listing or the empty message.
    private fun onAppointmentListingObserver() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // re-added with a new view. Each response re-enables the calendar arrows, clears mAPICalls
        // and sets the state to DONE.
        mAppointmentViewModel.mPatientAppointmentList?.observe(viewLifecycleOwner, { response ->
            androidApplication.patientAppointmentResponseList = response
            llCalenderLeft?.isClickable = true
            llCalenderRight?.isClickable = true
            // When the response carries no list, neither the listing nor the empty message
            // changes, but the flags below are still reset.
            response.getPatientAppointmentList?.let {
                val appointmentList = setDataSource(it)
                if (!appointmentList.isNullOrEmpty() && appointmentList.size > 0) {
                    setAppointmentsAdapter()
                    mAppointmentsAdapter?.setResults(appointmentList)
                } else {
                    rvAppointments?.visibility = View.GONE
                    rlNoDataFoundMessage?.visibility = View.VISIBLE
                    // The empty-state text names the picked date only when the list was loaded for
                    // a date from the picker.
                    if (mDatePicketSelection) {
                        tvNoAppointmentSchedule?.text = "No appointments found for $mPicketDate"
                    } else {
                        tvNoAppointmentSchedule?.text =
                            getString(R.string.no_scheduled_appointments)
                    }
                }
            }
            mAPICalls = false
            mAppointmentViewModel.updateState(State.DONE)
        })
    }

    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Key events reach this listener only while the view is focusable in touch mode and holds
        // focus, which the two lines above set. Returning true consumes Back; returning false lets
        // the activity handle it as usual.
        mView?.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        // Back closes the open filter sheet before leaving the screen
                        if (TopSheetBehavior.from(mTopSheet).state == 3) {
                            toolBar.showBackButton()
                            toolBar.setBackButton(R.drawable.ic_nav_drawer)
                            toolBar.setBackButtonTag("drawer")
                            TopSheetBehavior.from(mTopSheet).state = 4
                            return@OnKeyListener true
                        }
                    }
                }
            }
            false
        })
    }

    override fun onProviderClickItem(position: Int, providerName: String?) {
    }

    override fun onDetailClick(groupId: Int, getPatientAppointmentList: GetPatientAppointmentList?) {
    }

    override fun onPatientClick(
        groupId: Int,
        patientAppointmentList: GetPatientAppointmentList?
    ) {
        mainActivity.searchGlobalPatient = patientAppointmentList?.getPatientDetail()
        getPatientDetailsId(patientAppointmentList)
    }

    override fun onFacilityClickItem(position: Int) {
    }

    override fun onProviderLongClick(position: Int) {
    }

    override fun onPatientLongClick(position: Int) {
    }

    override fun onFacilityLongClick(position: Int) {
    }

    override fun onAppointmentImageClick(
        groupId: Int,
        appointmentList: GetPatientAppointmentList
    ) {

        // Requires getPatientDetail() to be non-null, because the !! throws otherwise. The
        // Clinical Overview opens on tab 0.
        runClinicalOverviewActivity(
            (appointmentList.getPatientDetail() as SearchPatientResult_?)!!,
            0
        )
    }

    private fun onProviderNavigation() {
        clAppointmentsHeader?.setOnClickListener {
            // Taps on the header do nothing while providers are still loading or while the
            // locations line is hidden.
            if (tvProviderName?.text != "Loading") {
                if (tvLocations != null && tvLocations?.visibility == View.VISIBLE) {
                    logEvent("Appts_FilterOpens_A", "Appointments_Screen")
                    showTopSheetFilterViews()
                }
            }
        }
    }

    override fun onBottomSheetSelectionClick(position: Int, title: String?) {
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
     * Any failure to start the activity is only printed, and the user stays on this screen.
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

    override fun onEmailClickItem(position: Int) {}

    override fun onPhoneClickItem(position: Int) {}

    override fun onAppointmentClick(position: Int, patient: GetPatientAppointmentList) {
        getPatientDetailsId(patient)
    }

    override fun onEmailClick(position: Int, appointment: GetPatientAppointmentList) {
        // The cast is not a safe cast, so the appointment must have a linked facility or this
        // throws.
        val linkedFacilityObj =
            appointment.appointmentDetail?.resources?.linkedFacility as LinkedFacility
        val linkedFacilityPhoneNumber = linkedFacilityObj.phoneNumbers
        val email = linkedFacilityPhoneNumber?.email
        // A missing email reaches the sheet as the text "null", because toString on a null String?
        // returns "null".
        val dialogEmail =
            createBottomSheetDialog(this, BUSINESS_EMAIL, email.toString(), "", "", 3)
        dialogEmail.show()
    }

    override fun onPhoneClick(position: Int, appointment: GetPatientAppointmentList) {
        val linkedFacilityObj =
            appointment.appointmentDetail?.resources?.linkedFacility as LinkedFacility
        val linkedFacilityPhoneNumber = linkedFacilityObj.phoneNumbers
        // As with email, a missing mobile number is shown as "null".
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

    override fun onEmailClicks(
        positions: Int,
        patientAppointmentList: GetPatientAppointmentList?
    ) {
        val email = patientAppointmentList?.linkedEmail
        // Kept so that later cancel, confirm, reschedule and superbill actions act on this
        // appointment.
        mGetPatientAppointmentList = patientAppointmentList
        val status = patientAppointmentList?.appointmentStatusInfo?.name
        val formatterDobReport =
            formatterDobReport.format(patientAppointmentList?.patientDOB as Date?)
        val formatterAppointmentDateReport = formatterAppointmentDateReport.format(
            Instant.ofEpochMilli(patientAppointmentList?.appointmentDate ?: 0)
        )
        val patientName = patientAppointmentList?.linkedPatient?.formattedName
        val subject = patientName + "'s " + status + " Appointment on : " +
                formatterAppointmentDateReport + " and DOB is " + formatterDobReport
        checkAppointmentCancel(email, subject)
    }

    private fun openEmail(email: String?, subject: String, dialog: Dialog?) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email") // only email apps should handle this
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            // The subject built in onEmailClicks is sent with an "Appointment : " prefix.
            intent.putExtra(Intent.EXTRA_SUBJECT, "Appointment : $subject")
            startActivity(intent)
            dialog?.dismiss()
        } catch (e: ActivityNotFoundException) {
            dialog?.dismiss()
            notify(getString(R.string.no_email_app_found))
        }
    }

    override fun onEmailClicks() {
    }

    override fun onPhoneClicks(
        position: Int,
        appointmentPhoneDialog: GetPatientAppointmentList
    ) {
        val phoneNumbers = appointmentPhoneDialog.linkedPhoneNumbers
        mGetPatientAppointmentList = appointmentPhoneDialog
        // The sheet is shown only when the appointment has linked phone numbers.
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

    override fun onPhoneClickDial(phoneNumber: String) {
        checkAppointmentCancel(phoneNumber, null)
    }

    private fun openPhoneDialer(phoneNumber: String?, dialog: Dialog?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call and
            // needs no call permission.
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
            dialog?.dismiss()
        } catch (phoneActivityNotFound: ActivityNotFoundException) {
            dialog?.dismiss()
            notify(getString(R.string.no_phone_app_found))
        }
    }

    override fun onPhoneClicks() {
    }

    /**
     * Built from mGetPatientAppointmentList, so onEmailClicks or onPhoneClicks must have stored
     * the chosen appointment first. The status name is set only if a new Appointment already has
     * appointmentStatusInfo.
     */
    private fun prepareCancelAppointment(cancelAppointmentRequest: GetCancelAppointmentReasonResult): AppointmentCancelModel {
        val appointmentStatus = AppointmentStatus()
        appointmentStatus.name = getString(R.string.message_cancel)


        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        val objectAppointment = appointment.appointmentStatusInfo
        objectAppointment?.name = getString(R.string.message_cancel)
        appointment.cancelReasonId = cancelAppointmentRequest.id
        val appointmentCancelRequest = AppointmentCancelModel()
        appointmentCancelRequest.appointment = appointment
        appointmentCancelRequest.loggedInUser = androidApplication.loggedInUser
        appointmentCancelRequest.status = getString(R.string.message_cancel)
        return appointmentCancelRequest
    }

    private fun prepareConfirmAppointment(): AppointmentCancelModel {
        val appointmentStatus = AppointmentStatus()
        appointmentStatus.name = getString(R.string.message_cancel)
        val appointment = Appointment()
        appointment.appointmentId = mGetPatientAppointmentList?.appointmentId
        appointment.comments = mGetPatientAppointmentList?.comments
        val objectAppointment = appointment.appointmentStatusInfo
        objectAppointment?.name = getString(R.string.message_cancel)
        val appointmentCancelRequest = AppointmentCancelModel()
        // Differs from the cancel request only in its "Confirmed" status and the lack of a cancel
        // reason id.
        appointmentCancelRequest.status = "Confirmed"
        appointmentCancelRequest.appointment = appointment
        appointmentCancelRequest.loggedInUser = androidApplication.loggedInUser
        return appointmentCancelRequest
    }

    private fun prepareLoginUser(): LoggedInUser? {
        return androidApplication.loggedInUser
    }

    private fun pullToRefreshAppointments() {
        // The spinner is turned off at once rather than when the response arrives. No request is
        // made when no default calendar is set.
        mAppointmentSwipeRefresh?.setOnRefreshListener {
            // Reload appointments only when a default calendar is set
            if (androidApplication.userDefaultCalender != null) {
                getAppointmentService(setPatientAppointmentListServiceBody())
            }
            mAppointmentSwipeRefresh?.setRefreshing(false)
        }
    }

    private fun replaceCommonFilterFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.item_animation_fall_down, R.anim.item_animation_fall_up, 0, 0
        )
        // Uses add, not replace, so this screen stays underneath. The back-stack entry is keyed by
        // class name so Back pops the filter. The pop animations are 0, so it leaves without
        // animation.
        transaction.add(R.id.fragmentContainer, fragment, fragment.javaClass.name)
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.commit()
    }

    private fun rescheduleAppointment(appointmentEditingType: String, patientAppointmentList: GetPatientAppointmentList) {
        // The patient comes from the stored appointment, but the appointment passed on is a clone
        // of the argument, not the listed object. Nothing opens if no patient result can be
        // prepared.
        val searchPatientResult_ = appointmentUtil?.preparePatientResult(mGetPatientAppointmentList)
        searchPatientResult_?.appointmentEditingType = appointmentEditingType
        searchPatientResult_?.isRescheduling = true
        if (searchPatientResult_ != null) {
            mainActivity.searchPatientResult = searchPatientResult_
        }

        val mSplittedAppointment = patientAppointmentList.clone()

        if (searchPatientResult_ != null) {
            AddAppointmentFragment.newInstance(
                searchPatientResult_,
                mSplittedAppointment, "RescheduleAppointment", false
            ).also {
                if (it != null) {
                    replaceFragmentUtil(it)
                }
            }
        }
    }

    private fun runCreateProviderNoteFlow(searchPatientObject: SearchPatientResult_) {
        // Stored before the rights request so the later note flow can read the patient from
        // mainActivity.
        mainActivity.searchPatientResult = searchPatientObject
        getUserRightsRequest()
    }

    private fun runGeneralFragmentActivityForCharge(
        superbillObject: SuperbillObject,
        superBillListResponse: SuperBillListResponse
    ) {
        try {
            val intent = Intent(requireActivity(), GeneralFragmentActivity::class.java)
                .putExtra("data", superbillObject)
                .putExtra("data1", appointmentUtil?.getPatientObject(mGetPatientAppointmentList))
                .putExtra("data6", superBillListResponse)
                .putExtra("frag_name", SuperBillDetailFragment.javaClass.name)
            // Request code 1 identifies the result of the superbill screen.
            startActivityForResult(intent, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun runSuperbillFlow() {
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
        // Missing ids arrive here as the string "0", so "0" means "none". The first branch needs
        // no superbill, a provider-info id of "0", a non-zero linked provider and titleType 0, and
        // builds ProviderInfo from the linked provider. With no selected appointment the
        // provider-info id is null, which is not "0", so the second branch runs.
        if (mSuperBillId == "0" && mGetPatientAppointmentList?.providerInfoDC?.id == "0" && mGetPatientAppointmentList?.linkedProvider?.providerId != null && mGetPatientAppointmentList?.linkedProvider?.providerId != 0 && mGetPatientAppointmentList?.titleType == 0) {

            superbillObject = getSuperbillObject(
                mTitle = mSuperBillId,
                mNoteId = mNoteId,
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

            superbillObject = getSuperbillObject(mSuperBillId, mNoteId, null)

            runGeneralFragmentActivityForCharge(superbillObject, SuperBillListResponse())
        } else {
            DialogInterface.showDialog(
                this,
                requireContext(),
                "Provider not found!",
                "No provider is linked with the resource.",
                "OK",
                ""
            )
        }
        // The options dialog is dismissed on every branch, including the "Provider not found"
        // dialog path.
        mOptionsDialog?.dismiss()
    }

}
