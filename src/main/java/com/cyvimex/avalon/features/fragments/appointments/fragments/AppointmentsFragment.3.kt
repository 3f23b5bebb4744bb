package com.cyvimex.avalon.features.fragments.appointments.fragments

import android.app.Dialog
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.appointments.requestmodels.GetPatientAppointmentListByDateResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.ProviderInfo
import com.cyvimex.avalon.core.models.clinicalOverview.clinical.GetPatientClinicalNotesResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContract
import com.cyvimex.avalon.core.models.refillRequests.request.UserDataContractModel
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnItemClickListener
import com.cyvimex.avalon.features.fragments.ambientAI.RecorderFragment
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentCancelClick
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnCalenderItemListener
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.viewmodels.ClinicalOverviewViewModel
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNoteDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment

class AppointmentsFragment :
    BaseFragment(),
    OnClickListener,
    OnItemClickListener,
    OnAppointmentDetails,
    OnCalenderItemListener,
    OnAppointmentCancelClick,
    DialogActionListener,
    BottomSheetClickListener {


    private var mOptionsDialog: Dialog? = null
    private var mGetPatientAppointmentList: GetPatientAppointmentList? = null
    private var isCreateNote: Boolean = false

    private lateinit var mAppointmentViewModel: AppointmentViewModel
    private lateinit var mClinicalOverviewViewModel: ClinicalOverviewViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * Reads the current LiveData value. It is null until the first date result arrives.
     */
    private val patientAppointmentListByDateResult: GetPatientAppointmentListByDateResult?
        get() {
            return mAppointmentViewModel.patientAppointmentListByDateResult.value
        }


    private fun getProviderImage(patientId: String) {
        // A missing preference becomes the text "null" through toString.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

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
     * Each read builds a new object from the selected appointment. Every field is null when
     * nothing is selected. The formatted name fills both firstName and formattedName.
     */
    private val searchPatientObject: SearchPatientResult_
        get() {
            val searchPatientResult = SearchPatientResult_()

            searchPatientResult.patientId = mGetPatientAppointmentList?.patientId
            searchPatientResult.firstName = mGetPatientAppointmentList?.formattedPatientName
            searchPatientResult.formattedName = mGetPatientAppointmentList?.formattedPatientName
            searchPatientResult.DOB = mGetPatientAppointmentList?.dob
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

    private fun getSuperbillObject(
        chargeId: String?,
        noteId: String?,
        providerInfo: ProviderInfo?
    ): SuperbillObject {
        val superbillObject = SuperbillObject()
        superbillObject.appointmentId = mGetPatientAppointmentList?.appointmentId
        superbillObject.chargeId = chargeId
        superbillObject.fromAppt = true
        superbillObject.isNew = false
        superbillObject.noteId = noteId
        // With no plan ID this becomes the text "null".
        superbillObject.planId = mGetPatientAppointmentList?.planId.toString()
        // Status starts empty for an existing superbill (isNew is false) opened from an
        // appointment.
        superbillObject.superbillStatus = ""
        superbillObject.providerInfo = providerInfo
        // Every "Z" is removed, so "09:30:00Z" becomes "09:30:00". The string loses its UTC
        // designator.
        superbillObject.encounterDateString =
            mGetPatientAppointmentList?.appointmentDateString?.replace("Z", "")
        superbillObject.formattedEncounterDate =
            mGetPatientAppointmentList?.formattedAppointmentDateTime

        return superbillObject
    }

    /**
     * Rebuilt from the logged-in user on every read, so it reflects the current session.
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


    private fun getUserRightsRequest() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mClinicalOverviewViewModel.getUserRightsRequests(
            baseUrl.toString(),
            accessToken.toString(),
            userContract
        )

        // When a result arrives, the global user rights are replaced before the navigation
        // decision, so the later screens read the fresh rights.
        mClinicalOverviewViewModel.mGetUserRightsRequests.observe(
            viewLifecycleOwner
        ) { getUserRightsResultModel ->
            val getUserRightsResult = getUserRightsResultModel.getUserRightsResult
            DashboardSingleton.userRights = getUserRightsResult

            handleCreateProviderNoteFlow()
        }
    }

    private fun handleCreateProviderNoteFlow() {
        // Both the practice settings and a pending create-note request are needed. The flag is
        // cleared before navigating, so a later user-rights result does not open the note screens
        // again.
        if (DashboardSingleton.practiceSettings != null && isCreateNote) {
            setProviderNoteSingletonData()
            isCreateNote = false
            // Steps run in a fixed order: case selection for multi-case notes, then location, then
            // provider, then visit reason or the note itself. Each step is shown only while its
            // value is missing.
            if (ProviderNoteSingleton.isMultiCaseNote) {
                replaceFragmentUtil(SelectCaseFragment())
            } else if (ProviderNoteSingleton.locationInfo == null) {
                replaceFragmentUtil(LocationsFragment.newInstance())
            } else if (ProviderNoteSingleton.provider == null) {
                replaceFragmentUtil(SelectProvidersFragment.newInstance())
            } else {
                // Only the "IsShowVisitReason" right controls the visit reason step. Any other
                // right goes straight to the note.
                if (ProviderNoteSingleton.userRights?.rightDesc == "IsShowVisitReason") {
                    // "== true" treats a null value as "not 1", which falls through to the
                    // existing visit reason or the reason picker.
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

    private fun handleOptionClickEvents(type: Any?) {
        // The option must be a String. A null or any other type throws ClassCastException.
        val item = type as String

        // Options are matched against localized resource strings, so the dialog must use these
        // same resources. Any label that matches nothing is treated as "close".
        if (item == getString(R.string.title_clinical_overview)) {
            logEvent("Appts_Opt_CO_A", "Appointments_Screen")
            runClinicalOverviewActivity(searchPatientObject, R.id.nav_clinical)
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_create_note)) {
            logEvent("Appts_Opt_CreateNote_A", "Appointments_Screen")
            runCreateProviderNoteFlow(searchPatientObject)
            // Set after the flow starts. handleCreateProviderNoteFlow reads this flag and clears
            // it, so a user-rights result navigates only after a "create note" click.
            isCreateNote = true
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_open_note)) {
            logEvent("Appts_Opt_OpenNote_A", "Appointments_Screen")
            val note = GetPatientClinicalNotesResult()
            note.providerName = mGetPatientAppointmentList
                ?.providerInfoDC?.formattedName
            note.caseId = mGetPatientAppointmentList?.caseId
            // With no note ID this becomes the text "null", not null.
            note.noteId = mGetPatientAppointmentList?.noteId.toString()
            note.patientId = mGetPatientAppointmentList?.patientId?.toInt()

            // Two separate reads give the activity and the detail screen two different but equal
            // objects.
            mainActivity.searchPatientResult = searchPatientObject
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
            // Throws if no appointment is selected.
            viewAppointmentComments(mGetPatientAppointmentList!!)
            mOptionsDialog?.dismiss()
        } else if (item == getString(R.string.title_create_superbill)) {
            logEvent(
                "Appts_Opt_CreateSuperbill_A", "Appointments_Screen"
            )
            runSuperbillFlow()
        } else if (item == getString(R.string.title_edit_superbill)) {
            logEvent("Appts_Opt_EditSuperbill_A", "Appointments_Screen")
            runSuperbillFlow()
        } else if (item == getString(R.string.title_note_ai_scribe)) {
            // Note: AI Scribe
            if (!AndroidApplication.KEY_ACCESS_TOKEN_JWT.isNullOrEmpty()) {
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
                getJWTExchangeTokenObserve()
                observeServicesError()
            }
        } else {
            logEvent("Appts_Opt_Close_A", "Appointments_Screen")
            mOptionsDialog?.dismiss()
        }
    }
}
