/*
 * Hosts one screen, chosen by the "frag_name" intent extra, and keeps the patient, insurance,
 * document and claim data that its fragments share. onCreate runs only when a base URL is stored.
 * It rebuilds the Dagger component around that URL, injects this activity, sets up the toolbar and
 * matches the name to one branch that reads "data"… extras and adds the fragment. Fragments then
 * read and write the shared state through the getters and setters, several of which create an
 * empty object when none is held. getCurrentPatient and getSearchPatient work only after the
 * branch that ran has assigned them.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.patientAppointment.activity

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.ApiModule
import com.cyvimex.avalon.core.di.DaggerApplicationComponent
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetPatientAppointmentList
import com.cyvimex.avalon.core.models.appointments.responsemodels.LinkedProvider
import com.cyvimex.avalon.core.models.documents.GetPatientFilesWithCompleteFolderStructureResult
import com.cyvimex.avalon.core.models.insurance.PayerAddressResponse
import com.cyvimex.avalon.core.models.insurance.RelationLookupResponse
import com.cyvimex.avalon.core.models.insurance.detail.ClaimFileIndicator
import com.cyvimex.avalon.core.models.insurance.detail.GetInsurancesDetailedResult
import com.cyvimex.avalon.core.models.insurance.request.AddInsuranceRequest
import com.cyvimex.avalon.core.models.login.authUser.UserRoleRightsDc
import com.cyvimex.avalon.core.models.medication.AddEditMedicationRequest
import com.cyvimex.avalon.core.models.medication.request.MedicationInteractionRequest
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.notifications.NotificationPayload
import com.cyvimex.avalon.core.models.patientManagement.availableSlots.SlotList
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.moduleUtil.AppointmentUtil
import com.cyvimex.avalon.core.platform.BaseActivity
import com.cyvimex.avalon.core.singleton.ProviderNoteSingleton.INSTANCE as ProviderNoteSingleton
import com.cyvimex.avalon.core.utils.DataValues
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonActionBar
import com.cyvimex.avalon.features.fragments.appointments.callbacks.OnAppointmentDetails
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentDetailsFragment
import com.cyvimex.avalon.features.fragments.appointments.fragments.AddAppointmentFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.FileWebviewFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.document.fragment.PatientDocumentDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.EligibilityDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.PrescriptionDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.medications.fragments.SearchMedicationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.insurance.fragment.InsuranceDetailFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.OtherInfoListFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.AddVisitReasonFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.CreateProviderNoteFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.LocationsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.ProviderNotesReasonsFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectCaseFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.providerNotes.fragments.SelectProvidersFragment
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment.SuperBillDetailFragment
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.cyvimex.avalon.features.fragments.refillRequest.fragments.RefillReasonsFragment
import com.cyvimex.avalon.features.fragments.tasks.fragments.MyTasksFragment
import com.cyvimex.avalon.features.fragments.tasks.fragments.TaskDetailsFragment

import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The appointment-details and registration callbacks are left empty, but the class passes itself
 * as the listener to AddAppointmentDetailsFragment and OtherInfoListFragment.
 */
class GeneralFragmentActivity : BaseActivity(), OnAppointmentDetails, OnPatientRegisterListener {

    /**
     * Public so hosted fragments can share it. No code in this class assigns it, so it stays null
     * until a fragment sets it.
     */
    var payerAddress: PayerAddressResponse? = null
    var relationLookUp: RelationLookupResponse? = null

    /**
     * Assigned only by the appointment, insurance, document and "OtherInfoListFragment" branches
     * of onCreate. In any other branch, reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var mSearchPatientResult: SearchPatientResult_
    /**
     * Assigned only by the superbill, provider-note, medication, prescription, refill and
     * eligibility branches. The medication-related branches wrap a GetPatientDetailsByIdResult to
     * build it.
     */
    private lateinit var mCurrentPatient: PatientProfile
    /**
     * May be null. getInsuranceDetail replaces null with an empty result on first read.
     */
    private var mGetInsurancesDetailedResult: GetInsurancesDetailedResult? = null
    private var mGetDocumentDetailedResult: GetPatientFilesWithCompleteFolderStructureResult? = null
    /**
     * Read from "data1" in the appointment-details branch. The `!!` that follows makes a missing
     * slot crash that branch.
     */
    private var mSlot: SlotList? = null
    /**
     * Stays null until getClaimIndicatorList or setClaimIndicatorList runs.
     */
    private var getClaimFileIndicatorListResult: java.util.ArrayList<ClaimFileIndicator>? = null
    private lateinit var sharedPreference: SharedPreferencesHelper
    /**
     * Created only by getUpdateInsuranceRequest. Until then, setUpdateInsuranceRequest has nothing
     * to write into.
     */
    private var updateInsuranceRequest: AddInsuranceRequest? = null
    /**
     * Holds the "frag_name" extra. A missing extra becomes the text "null", which matches no
     * branch, so no fragment is added.
     */
    private var fragmentName: String = ""
    private fun findFragmentByTag(tag: String): Fragment? =
            supportFragmentManager.findFragmentByTag(tag)

    /**
     * Opens the first provider-note step still missing from ProviderNoteSingleton, checked in this
     * order: case selection for multi-case notes, then location, then provider, then visit reason.
     * For example, with a location set but no provider, SelectProvidersFragment opens. When all
     * are present, either the visit-reason path or the note editor follows.
     */
    private fun runProviderNoteFlow() {
        if (ProviderNoteSingleton.isMultiCaseNote()) {
            addFragmentUtil(SelectCaseFragment())
        } else if (ProviderNoteSingleton.getLocationInfo() == null) {
            addFragmentUtil(LocationsFragment.newInstance())
        } else if (ProviderNoteSingleton.getProvider() == null) {
            addFragmentUtil(SelectProvidersFragment.newInstance())
        } else {
            // The visit-reason step applies only when the singleton's user right has the exact
            // description "IsShowVisitReason". A null right or any other description goes straight
            // to the note editor.
            val userRight: UserRoleRightsDc? = ProviderNoteSingleton.getUserRights()

            if (userRight?.getRightDesc() == "IsShowVisitReason") {

                // The right's value is parsed as an integer. "1" opens AddVisitReasonFragment. Any
                // other number falls through to the checks below, and a non-numeric value makes
                // toInt() throw.
                if (ProviderNoteSingleton.getUserRights()?.getValue()
                        ?.toInt() == 1
                ) {
                    addFragmentUtil(AddVisitReasonFragment.newInstance())
                } else if (ProviderNoteSingleton.getVisitreason() != null) {
                    // A visit reason already chosen skips the reason list. This path replaces
                    // rather than adds, unlike every other step here.
                    replaceFragmentUtil(CreateProviderNoteFragment.newInstance())
                } else {
                    // No reason chosen yet, so the reason list is shown first.
                    addFragmentUtil(ProviderNotesReasonsFragment.newInstance())
                }
            } else {
                addFragmentUtil(CreateProviderNoteFragment.newInstance())

            }


        }
    }

    /**
     * Titles the toolbar from a string resource and hides its back button, both right buttons and
     * both side texts. Leaving the screen therefore goes through onBackPressed.
     */
    private fun setTopBar() {
        val actionBar = findViewById<View>(R.id.layout_toolbar) as AvalonActionBar
        val title = resources.getString(R.string.bottom_nav_title_lable)
        actionBar.setTitle(title)
        actionBar.hideBackButton()
        actionBar.hideRightButton()
        actionBar.hideRight1Button()
        actionBar.hideLeftText()
        actionBar.hideRightText()
    }

    /**
     * Creates an empty list on first call and then returns that same instance, so callers can add
     * to it and the changes persist. After setClaimIndicatorList(null), the next call starts a
     * fresh empty list.
     */
    fun getClaimIndicatorList(): ArrayList<ClaimFileIndicator> {
        if (getClaimFileIndicatorListResult == null) {
            getClaimFileIndicatorListResult = ArrayList<ClaimFileIndicator>()
        }
        return getClaimFileIndicatorListResult!!
    }

    /**
     * Replaces the stored list outright. Null is allowed and is turned into an empty list on the
     * next read.
     */
    fun setClaimIndicatorList(getGetClaimFileIndicatorListResult: ArrayList<ClaimFileIndicator>?) {
        this.getClaimFileIndicatorListResult = getGetClaimFileIndicatorListResult
    }

    /**
     * Throws if the onCreate branch that ran did not assign mCurrentPatient, for example the
     * appointment or insurance branches.
     */
    fun getCurrentPatient(): PatientProfile {


        return mCurrentPatient
    }

    /** Property form of getCurrentPatient() for the Kotlin screens that read currentPatient. */
    val currentPatient: PatientProfile
        @JvmName("currentPatientProperty") get() = getCurrentPatient()

    /**
     * Same lazy pattern as the claim list. A null set by the document branch (a missing "data"
     * extra) turns into a blank result on first read.
     */
    fun getDocumentDetail(): GetPatientFilesWithCompleteFolderStructureResult {
        if (mGetDocumentDetailedResult == null) {
            mGetDocumentDetailedResult = GetPatientFilesWithCompleteFolderStructureResult()
        }
        return mGetDocumentDetailedResult!!
    }

    /**
     * Stores the value as given, null included.
     */
    fun setDocumentDetail(getPatientFilesWithCompleteFolderStructureResult: GetPatientFilesWithCompleteFolderStructureResult?) {
        this.mGetDocumentDetailedResult = getPatientFilesWithCompleteFolderStructureResult
    }

    /**
     * Returns the object the insurance branch stored, or a blank result created and kept on first
     * read when none is held.
     */
    fun getInsuranceDetail(): GetInsurancesDetailedResult {


        if (mGetInsurancesDetailedResult == null) {

            mGetInsurancesDetailedResult = GetInsurancesDetailedResult()
        }
        return mGetInsurancesDetailedResult!!

    }

    /**
     * Builds a new list on every call, so changes a caller makes don't carry over to the next
     * call. Ids "1", "2" and "3" pair with "Primary", "Secondary" and "Tertiary" in that order.
     */
    fun getPlanPriority(): ArrayList<OtherInfoResponse> {
        val planList = arrayListOf<OtherInfoResponse>()
        planList.add(OtherInfoResponse("1", false, "Primary", null, null, null, false, null, null))
        planList.add(
            OtherInfoResponse(
                "2",
                false,
                "Secondary",
                null,
                null,
                null,
                false,
                null,
                null
            )
        )
        planList.add(OtherInfoResponse("3", false, "Tertiary", null, null, null, false, null, null))

        return planList

    }


    /**
     * Throws UninitializedPropertyAccessException when the activity was opened for a branch that
     * does not read the search result, such as superbill or medication.
     */
    fun getSearchPatient(): SearchPatientResult_ {


        return mSearchPatientResult
    }

    /**
     * On first call, creates a request that already carries an empty insurance, so
     * getInsurance-style reads on it never start from null. Later calls return that same request.
     */
    fun getUpdateInsuranceRequest(): AddInsuranceRequest {

        if (updateInsuranceRequest == null) {

            updateInsuranceRequest = AddInsuranceRequest()
            updateInsuranceRequest!!.setInsurance(GetInsurancesDetailedResult())
        }

        return updateInsuranceRequest!!

    }

    /**
     * Writes only into a request that already exists. If getUpdateInsuranceRequest has not been
     * called yet, the value is dropped.
     */
    fun setUpdateInsuranceRequest(getInsurancesDetailedResult: GetInsurancesDetailedResult?) {

        if (updateInsuranceRequest != null)
            updateInsuranceRequest!!.setInsurance(getInsurancesDetailedResult)
    }


    /**
     * Null is accepted. The next getInsuranceDetail then creates an empty result.
     */
    fun setInsuranceDetail(getInsurancesDetailedResult: GetInsurancesDetailedResult?) {
        this.mGetInsurancesDetailedResult = getInsurancesDetailedResult
    }

    override fun onAppointmentSave(title: String, routeType: Any?) {}

    /**
     * This callback form of back closes the whole activity at once. onBackPressed below pops
     * fragments first.
     */
    override fun onBackPress() {
        finish()
    }

    /**
     * Finishes when the back stack is empty. Otherwise it looks at the fragment currently in
     * R.id.fragmentContainer. For example, with two entries and TaskDetailsFragment on top, one
     * entry is popped; with MyTasksFragment on top, the activity closes instead.
     */
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer)

        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        } else {


            // Compares fully qualified class names case-sensitively. The throwaway MyTasksFragment
            // instance only supplies its class name.
            if (fragment?.javaClass?.name.equals(
                    MyTasksFragment()::class.java.name,
                    false
                )
            ) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }

    }

    /**
     * Everything after setContentView depends on a stored "KEY_BASE_URL". Without one, the layout
     * shows with no toolbar setup and no fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_fragment)

        sharedPreference = SharedPreferencesHelper(this)
        if (sharedPreference.getValueString("KEY_BASE_URL") != null) {
            // The analytics instance is handed to ApiModule, so it must exist before the component
            // is built.
            val mixpanel = MixpanelAPI.getInstance(
                this,
                DataValues().getMixPanel()
            )

            // Installs a new application component for this session's base URL. The URL is given a
            // trailing slash when missing: a stored value ending in "v1" becomes "v1/", and one
            // already ending in "/" is used unchanged.
            androidApplication.setAppComponentMain(
                DaggerApplicationComponent.builder()
                    .apiModule(
                        sharedPreference.getValueString("KEY_BASE_URL")?.let {
                            if (!it.endsWith("/")) {
                                ApiModule(it + "/", this, mixpanel)
                            } else {
                                ApiModule(it, this, mixpanel)
                            }
                        }
                    )
                    .build()
            )

            // Must run after setAppComponentMain so that injection uses the component just built.
            appComponentMain.inject(this)
            setTopBar()


            fragmentName = intent.getStringExtra("frag_name").toString()

            // The key is matched against each fragment's companion class name
            when (fragmentName) {
                // "data" (search result) and "data1" (slot) are required. "data2" is an optional
                // linked provider; when present, the overload that takes it is used.
                AddAppointmentDetailsFragment.Companion::class.java.name -> {

                    mSearchPatientResult = intent.getParcelableExtra("data")!!
                    mSlot = intent.getParcelableExtra("data1")
                    if (intent.getParcelableExtra<LinkedProvider>("data2") != null) {

                        if (intent.getParcelableExtra<LinkedProvider>("data2") != null) {
                            val getSlotsOtherProviderList: LinkedProvider? = intent.getParcelableExtra("data2")
                            addFragmentUtil(AddAppointmentDetailsFragment.newInstance(mSearchPatientResult, mSlot!!, this, false, getSlotsOtherProviderList))
                        }

                    } else {
                        addFragmentUtil(AddAppointmentDetailsFragment.newInstance(mSearchPatientResult, mSlot!!, this, false))

                    }

                }

                // The search result's isCreateAppointment flag picks the mode. True starts a new
                // appointment from the default object in "CreateAppointmentFlow". False rebuilds
                // the existing appointment for "PatientAppointmentReschedule".
                AddAppointmentFragment.Companion::class.java.name -> {

                    mSearchPatientResult = intent.getParcelableExtra("data")!!
                    if (mSearchPatientResult.isCreateAppointment) {

                        addFragmentUtil(
                            AddAppointmentFragment.newInstance(
                                mSearchPatientResult,
                                AppointmentUtil(androidApplication).getDefaultAppointmentObject(),
                                "CreateAppointmentFlow",
                                false
                            )
                        )
                    } else {
                        // Copies the booked appointment's fields from the search result into a
                        // fresh appointment object. Single location, provider and resource values
                        // become one-element lists, and null ones leave those lists unset.
                        val getPatientAppointmentList = GetPatientAppointmentList()


                        if (mSearchPatientResult.getLocationInfo() != null) {
                            getPatientAppointmentList.setLocationInfo(
                                arrayListOf(
                                    mSearchPatientResult.getLocationInfo()!!
                                )
                            )
                        }
                        if (mSearchPatientResult.getProviderInfo() != null) {
                            getPatientAppointmentList.setProviderInfo(
                                arrayListOf(
                                    mSearchPatientResult.getProviderInfo()!!
                                )
                            )
                        }
                        if (mSearchPatientResult.getResourceInfo() != null) {
                            getPatientAppointmentList.setResourceInfo(
                                arrayListOf(
                                    mSearchPatientResult.getResourceInfo()!!
                                )
                            )
                        }
                        getPatientAppointmentList.setAppointmentStatusInfo(mSearchPatientResult.getAppointmentStatusInfo())

                        getPatientAppointmentList.setVisitReasonInfo(mSearchPatientResult.getVisitReasonInfo())
                        getPatientAppointmentList.setAppointmentDuration(mSearchPatientResult.getAppointmentDuration())
                        getPatientAppointmentList.setAppointmentId(mSearchPatientResult.getAppointmentId())
                        getPatientAppointmentList.setAppointmentId(mSearchPatientResult.getAppointmentId())
                        getPatientAppointmentList.setAppointmentDateTime(mSearchPatientResult.getAppointmentDateTime())

                        getPatientAppointmentList.setFormattedAppointmentDateTime(mSearchPatientResult.getFormattedAppointmentDateTime())
                        getPatientAppointmentList.setFormattedStartTime(mSearchPatientResult.getFormattedStartTime())
                        getPatientAppointmentList.setFormattedStartDate(mSearchPatientResult.getFormattedStartDate())
                        getPatientAppointmentList.setFormattedAppointmentStartDate(mSearchPatientResult.getFormattedAppointmentStartDate())
                        getPatientAppointmentList.setFormattedAppointmentFromDate(mSearchPatientResult.getFormattedAppointmentFromDate())
                        getPatientAppointmentList.setFormattedAppointmentToDate(mSearchPatientResult.getFormattedAppointmentToDate())


                        addFragmentUtil(
                            AddAppointmentFragment.newInstance(
                                mSearchPatientResult,
                                getPatientAppointmentList,
                                "PatientAppointmentReschedule",
                                false
                            )
                        )
                    }

                }
                // "data" insurance is optional and "data1" search result is required. The
                // insurance is stored through setInsuranceDetail so the fragment reads the same
                // object. The flag passed is true exactly when no insurance came in.
                InsuranceDetailFragment.Companion::class.java.name -> {

                    mGetInsurancesDetailedResult = intent.getParcelableExtra("data")

                    mSearchPatientResult = intent.getParcelableExtra("data1")!!
                    setInsuranceDetail(mGetInsurancesDetailedResult)
                    if (mGetInsurancesDetailedResult == null) {
                        addFragmentUtil(
                            InsuranceDetailFragment.newInstance(
                                mGetInsurancesDetailedResult,
                                true
                            )
                        )
                    } else {
                        addFragmentUtil(
                            InsuranceDetailFragment.newInstance(
                                mGetInsurancesDetailedResult,
                                false
                            )
                        )
                    }


                }


                // "data" superbill and "data1" patient are required. The "data6" list may be null
                // and is passed through as is.
                SuperBillDetailFragment.Companion::class.java.name -> {

                    val mSuperBillObject: SuperbillObject = intent.getParcelableExtra("data")!!
                    val mSuperbillObjectListA : SuperBillListResponse? = intent.getParcelableExtra("data6")
                    mCurrentPatient = intent.getParcelableExtra("data1")!!


                    addFragmentUtil(
                        SuperBillDetailFragment.newInstance(
                             mSuperBillObject,mSuperbillObjectListA
                        )
                    )

                }
                // The folder result is stored for the fragment to read through getDocumentDetail
                // rather than passed as an argument. Only the optional "data2" Uri is passed
                // directly.
                PatientDocumentDetailFragment.Companion::class.java.name -> {

                    mGetDocumentDetailedResult = intent.getParcelableExtra("data")
                    mSearchPatientResult = intent.getParcelableExtra("data1")!!
                    val uri: Uri? = intent.getParcelableExtra("data2")
                    setDocumentDetail(mGetDocumentDetailedResult)
                    addFragmentUtil(PatientDocumentDetailFragment.newInstance(uri))

                }
                // All text extras may be null. "data5" defaults to false when absent. newInstance
                // takes the name ("data1") before the link ("data").
                FileWebviewFragment.Companion::class.java.name -> {

                    val fileLink = intent.getStringExtra("data")
                    val docName = intent.getStringExtra("data1")
                    val Id = intent.getStringExtra("data2")
                    val docGroupName = intent.getStringExtra("data3")
                    val classificationValueName = intent.getStringExtra("data4")
                    val docLocalLink = intent.getBooleanExtra("data5",false)

                    addFragmentUtil(
                        FileWebviewFragment.newInstance(
                            docName,
                            fileLink,
                            Id,
                            docGroupName,
                            classificationValueName,
                            docLocalLink
                        )
                    )
                }



                "OtherInfoListFragment" -> {

                    // Matched by this literal name rather than a class name. The list opens empty
                    // in "PLAN" mode with this activity as its listener.
                    mSearchPatientResult = intent.getParcelableExtra("data1")!!
                    addFragmentUtil(
                        OtherInfoListFragment(
                            ArrayList(),
                            "PLAN",
                            this,
                            true,
                            false
                        )
                    )

                }

                // Only the patient is read here. runProviderNoteFlow then picks the screen from
                // the singleton's state.
                CreateProviderNoteFragment.Companion::class.java.name -> {

                    mCurrentPatient = intent.getParcelableExtra("data")!!
                    runProviderNoteFlow()
                }


                // The patient comes from a GetPatientDetailsByIdResult in "data". "data1" must be
                // present because of the `!!`. "data2" and "data3" default to false, and "data4"
                // may be null.
                SearchMedicationsFragment.Companion::class.java.name -> {

                    mCurrentPatient =
                        PatientProfile(intent.getParcelableExtra<GetPatientDetailsByIdResult>("data")!!)
                    val medicationInteractionRequest =
                        intent.getParcelableExtra("data1") as MedicationInteractionRequest?
                    addFragmentUtil(
                        SearchMedicationsFragment.newInstance(
                            medicationInteractionRequest!!,
                            intent.getBooleanExtra("data2", false),
                            intent.getBooleanExtra("data3", false),
                            intent.getParcelableExtra("data4") as GetRefillRequestByTypeResult?
                        )
                    )
                }

                // Nothing is shown unless a prescription type arrives in "data4". "data1" is
                // required and "data3" may be null.
                PrescriptionDetailFragment.Companion::class.java.name -> {

                    mCurrentPatient =
                        PatientProfile(intent.getParcelableExtra<GetPatientDetailsByIdResult>("data")!!)
                    val addEditMedicationRequest =
                        intent.getParcelableExtra<AddEditMedicationRequest>("data1")!!
                    val getMedications = intent.getBooleanExtra("data2", false)
                    val getRefillRequestByTypeResult =
                        intent.getParcelableExtra("data3") as GetRefillRequestByTypeResult?
                    val prescriptionType = intent.getStringExtra("data4")

                    if (prescriptionType != null) {
                        val fragment = PrescriptionDetailFragment.newInstance(
                            addEditMedicationRequest,
                            getMedications,
                            getRefillRequestByTypeResult,
                            prescriptionType,
                            null
                        )

                        if (fragment != null) {
                            addFragmentUtil(fragment)
                        }
                    }

                }

                // A fragment is added only when both the "data4" type and the "data3" refill
                // result are present. Otherwise the container stays empty.
                RefillReasonsFragment.Companion::class.java.name -> {

                    mCurrentPatient =
                        PatientProfile(intent.getParcelableExtra<GetPatientDetailsByIdResult>("data")!!)
                    val addEditMedicationRequest =
                        intent.getParcelableExtra<AddEditMedicationRequest>("data1")!!
                    val getRefillRequestByTypeResult =
                        intent.getParcelableExtra("data3") as GetRefillRequestByTypeResult?
                    val prescriptionType = intent.getStringExtra("data4")

                    if (prescriptionType != null) {
                        val fragment: Fragment? = if (getRefillRequestByTypeResult != null) {
                            RefillReasonsFragment.newInstance(
                                addEditMedicationRequest,
                                getRefillRequestByTypeResult,
                                prescriptionType
                            )
                        } else {
                            null
                        }

                        if (fragment != null) {
                            addFragmentUtil(fragment)
                        }
                    }

                }

                // Only the patient is set here. The fragment is created without arguments.
                EligibilityDetailFragment.Companion::class.java.name -> {

                    mCurrentPatient =
                        PatientProfile(intent.getParcelableExtra<GetPatientDetailsByIdResult>("data")!!)

                    addFragmentUtil(EligibilityDetailFragment.newInstance())

                }
                // "data" and "data1" are required. "data3" may be null and is passed through as
                // the patient.
                TaskDetailsFragment.Companion::class.java.name -> {
                    val key = intent.getStringExtra("data")!!
                    val title = intent.getStringExtra("data1")!!
                    val isAppointment = intent.getBooleanExtra("data2", false)
                    val patient = intent.getParcelableExtra<SearchPatientResult_?>("data3")

                    addFragmentUtil(
                        TaskDetailsFragment.newInstance(
                            key,
                            title,
                            isAppointment,
                            patient
                        )
                    )
                }
                "NotificationsIntent" -> {
                    // Reuses the task-details screen for notifications. The payload's taskId takes
                    // the title slot and is null when "data1" is absent, and no patient is passed.
                    val key = intent.getStringExtra("data")!!
                    val payload =
                        intent.getParcelableExtra<NotificationPayload?>("data1")
                    val isAppointment = intent.getBooleanExtra("data2", false)
                    addFragmentUtil(
                        TaskDetailsFragment.newInstance(
                            key,
                            payload?.taskId,
                            isAppointment,
                            null
                        )
                    )
                }





            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Registration events are ignored here.
     */
    override fun onRegistration(isPatientRegister: Boolean) {}
}

/**
 * Extension setter that lets getUpdateInsuranceRequest and setUpdateInsuranceRequest assign the
 * request's insurance property with a call.
 */
private fun AddInsuranceRequest.setInsurance(value: GetInsurancesDetailedResult?) {
    insurance = value
}

/* Getter names the appointment copy below reads from the search result. */
private fun SearchPatientResult_.getLocationInfo() = locationInfo
private fun SearchPatientResult_.getProviderInfo() = providerInfo
private fun SearchPatientResult_.getResourceInfo() = resourceInfo
private fun SearchPatientResult_.getAppointmentStatusInfo() = appointmentStatusInfo
private fun SearchPatientResult_.getVisitReasonInfo() = visitReasonInfo
private fun SearchPatientResult_.getAppointmentDuration() = appointmentDuration
private fun SearchPatientResult_.getAppointmentId() = appointmentId
private fun SearchPatientResult_.getAppointmentDateTime() = appointmentDateTime
private fun SearchPatientResult_.getFormattedAppointmentDateTime() = formattedAppointmentDateTime
private fun SearchPatientResult_.getFormattedStartTime() = formattedStartTime
private fun SearchPatientResult_.getFormattedStartDate() = formattedStartDate
private fun SearchPatientResult_.getFormattedAppointmentStartDate() = formattedAppointmentStartDate
private fun SearchPatientResult_.getFormattedAppointmentFromDate() = formattedAppointmentFromDate
private fun SearchPatientResult_.getFormattedAppointmentToDate() = formattedAppointmentToDate
