/*
 * Shows one refill request with its patient, medication, pharmacy and counts, and lets the user
 * approve or deny it. The request arrives as a Parcelable argument and is kept in
 * mRefillRequestByTypeResult, which the screen displays and then edits in place. The user can link
 * a patient through SearchPatientFragment or pick a medication through RefillMedicationsFragment,
 * and both answer through onItemSelect. When the received medication has a name, the screen asks
 * RefillViewModel for current medications, and once the allergy-list observer fires it runs a drug
 * interaction check. The interaction flag sets the warning icon and the interaction text, and it
 * decides whether approval goes to CommentsViewFragment or to a comment dialog that sends the
 * accept request. Deny opens RefillRejectBottomSheet, and the view model's loading state drives
 * the progress bar.
 */
package com.cyvimex.avalon.features.fragments.refillRequest.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.clinicalOverview.allergy.GetPatientAllergyListv1Result
import com.cyvimex.avalon.core.models.labResults.requestModels.PagerData
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.SearchPatientResult_
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.UserRecentPatientSearch
import com.cyvimex.avalon.core.models.refillRequests.request.AssociatedRefillPatientBody
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentDrugDatum
import com.cyvimex.avalon.core.models.refillRequests.request.CurrentMedicationBody
import com.cyvimex.avalon.core.models.refillRequests.request.InteractionObjectBody
import com.cyvimex.avalon.core.models.refillRequests.request.NewDrugDatum
import com.cyvimex.avalon.core.models.refillRequests.request.PCurrentDDID
import com.cyvimex.avalon.core.models.refillRequests.request.PatientData
import com.cyvimex.avalon.core.models.refillRequests.request.PatientDiagnosesBody
import com.cyvimex.avalon.core.models.refillRequests.request.RefillAcceptBody
import com.cyvimex.avalon.core.models.refillRequests.request.RefillRequestInfo
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResult
import com.cyvimex.avalon.core.models.refillRequests.response.GetCurrentMedicationResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetInteractionObjectResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.GetRefillRequestByTypeResult
import com.cyvimex.avalon.core.models.refillRequests.response.IsProviderAssociatedWithSureScriptResult
import com.cyvimex.avalon.core.models.refillRequests.response.MedicationInfo
import com.cyvimex.avalon.core.models.refillRequests.response.PatientDiagnosesResultModel
import com.cyvimex.avalon.core.models.refillRequests.response.ReceivedPatientInfo
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalculateAge.INSTANCE as CalculateAge
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.appointments.fragments.SearchPatientFragment
import com.cyvimex.avalon.features.fragments.refillRequest.bottomSheets.RefillRejectBottomSheet
import com.cyvimex.avalon.features.fragments.refillRequest.callbacks.OnSelectItemListener
import com.cyvimex.avalon.features.fragments.refillRequest.viewmodels.RefillViewModel
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Most fields are nullable and stay null until onCreate, onCreateView or a view-model observer
 * fills them. The view references are found once in onCreateView, and the setters further down
 * read them through safe calls.
 */
@Suppress("UNCHECKED_CAST")
class RefillRequestDetailFragment : BaseFragment(), OnSelectItemListener, OnClickListener {

    private var ivUserImage: CircleImageView? = null
    private var tvTitle: TextView? = null
    private var tvDate: TextView? = null
    private var tvFormulaName: TextView? = null
    private var tvNotFound: TextView? = null
    private var tvDescription: TextView? = null
    private var tvPharmacyAddress: TextView? = null
    private var tvPharmacyContact: TextView? = null

    private var tvTitleSureScripts: TextView? = null
    private var tvOrderedValue: TextView? = null
    private var tvCurrentValue: TextView? = null
    private var tvRequestedValue: TextView? = null
    private var tvMismatched: TextView? = null
    private var etApprovedValue: EditText? = null
    private var btnDeny: AvalonPrimaryButton? = null
    private var btnApprove: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Search result picked in SearchPatientFragment. It is set by preparePatientData and later
     * copied field by field into the patient infos by setPatientInfo and setReceivedPatientInfo.
     */
    private var mSelectedPatientResult: SearchPatientResult_? = null
    /**
     * Last answer of the associate-patient request. Only true replaces the patient shown in the
     * header.
     */
    private var mAssociateRefillPatientResult: Boolean? = null
    /**
     * Current medications of the patient, as delivered by the view model. A click on the
     * medication heading adds an as-requested entry to this same object, and
     * getCurrentDrugDataList reads it to build the interaction bodies.
     */
    private var mCurrentMedicationResultModel: GetCurrentMedicationResultModel? = null
    private var mPatientDiagnosesResult: PatientDiagnosesResultModel? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mInteractionObjectResultModel: GetInteractionObjectResultModel? = null
    private var mProviderAssociated: IsProviderAssociatedWithSureScriptResult? = null
    private var mPatientAllergyListResultModel: GetPatientAllergyListv1Result? = null

    private lateinit var mRefillViewModel: RefillViewModel

    private var mView: View? = null
    private var llLayoutHeader: LinearLayout? = null
    private var clHeadings: ConstraintLayout? = null
    /**
     * Flag from the last interaction check. True shows the warning icon and routes approval
     * through CommentsViewFragment. False or null shows the no-interaction text and leads to the
     * comment dialog.
     */
    private var mInteractionFlag: Boolean? = null
    /**
     * Bundle key for the request. It is an instance field, so newInstance reads it from the
     * freshly built fragment before setting that fragment's arguments.
     */
    private val ARG_PARAM = "RefillRequestByTypeResult"
    private val TAG_REJECT_REFILL_SHEET = "TAG_REJECT_REFILL_SHEET"
    /**
     * The request being shown, shared and changed in place. prepareMedicationInfo replaces its
     * medicationInfo, setPatientInfoData replaces both patient infos, and moveToCommentsView
     * writes approvedCount before handing the same object on.
     */
    private var mRefillRequestByTypeResult: GetRefillRequestByTypeResult? = null
    private var mUserRecentPatientSearch: UserRecentPatientSearch? = null
    private var ivInteractionFound: ImageView? = null
    private var mIsCurrentMedication: Boolean? = false
    /**
     * Arrow beside the patient header. It is shown together with the mismatch label.
     */
    private var ivRightArrow: ImageView? = null
    /**
     * Arrow beside the medication heading. It is shown while no matching medication is set.
     */
    private var ivArrowRight: ImageView? = null

    companion object {
        /**
         * Stores the request under ARG_PARAM as a Parcelable in the fragment arguments. onCreate
         * reads it back from there, so a fragment recreated by the system from its arguments still
         * gets the request.
         */
        @JvmStatic
        fun newInstance(
            refillRequest: GetRefillRequestByTypeResult,
        ): RefillRequestDetailFragment {
            val fragment = RefillRequestDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(fragment.ARG_PARAM, refillRequest)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Gives the view model factory empty creation extras. ViewModelProvider in initViewModel
     * therefore builds RefillViewModel from viewModelFactory alone, with no saved-state or
     * argument extras taken from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the request stays null. setDataToViews then finds no patient,
        // medication or pharmacy data, and onViewCreated skips the lookups because the received
        // medication name is null.
        arguments?.let {
            mRefillRequestByTypeResult =
                it.getParcelable(ARG_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that layoutId returns. Every view reference below is taken from
        // this root before the view model is set up, because initViewModel's observer already
        // touches mProgressBar.
        mView = inflater.inflate(R.layout.fragment_refill_request_detail, container, false)
        ivUserImage = mView?.findViewById(R.id.ivUserImage)
        tvTitle = mView?.findViewById(R.id.tvTitle)
        tvDate = mView?.findViewById(R.id.tvDate)
        tvFormulaName = mView?.findViewById(R.id.tvFormulaName)
        tvNotFound = mView?.findViewById(R.id.tvNotFound)
        tvDescription = mView?.findViewById(R.id.tvDescription)
        tvPharmacyAddress = mView?.findViewById(R.id.tvPharmacyAddress)
        tvPharmacyContact = mView?.findViewById(R.id.tvPharmacyContact)
        tvTitleSureScripts = mView?.findViewById(R.id.tvTitleSureScripts)
        tvOrderedValue = mView?.findViewById(R.id.tvOrderedValue)
        tvCurrentValue = mView?.findViewById(R.id.tvCurrentValue)
        tvRequestedValue = mView?.findViewById(R.id.tvRequestedValue)
        etApprovedValue = mView?.findViewById(R.id.etApprovedValue)
        btnDeny = mView?.findViewById(R.id.btnDeny)
        btnApprove = mView?.findViewById(R.id.btnApprove)
        // The button titles are set in code, not in the layout.
        btnDeny?.setTitle("Deny")
        btnApprove?.setTitle("Approve")
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        tvMismatched = mView?.findViewById(R.id.tvMismatched)
        ivRightArrow = mView?.findViewById(R.id.ivRightArrow)
        ivArrowRight = mView?.findViewById(R.id.ivArrowRight)
        llLayoutHeader = mView?.findViewById(R.id.llLayoutHeader)
        clHeadings = mView?.findViewById(R.id.clHeadings)
        ivInteractionFound = mView?.findViewById(R.id.ivInteractionFound)
        // Injection runs first, because initViewModel uses viewModelFactory right after.
        // initViewModel also sets LOADING, so the progress bar is visible before any data is
        // shown.
        appComponent.inject(this)
        initViewModel()

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // showToolbars hides the toolbar's side controls, and setDataToViews may then show the
        // SureScripts info button again, so the two must run in this order.
        showToolbars()
        setDataToViews()
        // View.setOnClickListener marks each view clickable, so the listeners are set before the
        // buttons are dimmed below. The header is clickable, whatever the earlier isClickable
        // assignments set.
        setClickListeners()
        setEnableButtons(false)
        // The lookups and their observers are set up only when the received medication has a name.
        // Without one, the else branch clears the loading state and restores the buttons' full
        // alpha.
        if (mRefillRequestByTypeResult?.receivedMedicationInfo?.name != null) {
            callAPIs()
            observeApiModels()
        } else {
            mRefillViewModel.updateState(State.DONE)
            setEnableButtons(true)
        }

    }


    /**
     * Returns the same layout that onCreateView inflates.
     */
    override fun layoutId(): Int = R.layout.fragment_refill_request_detail

    /**
     * The positional callback does nothing on this screen.
     */
    override fun onItemClick(item: Any?, position: Int) {

    }

    override fun onItemClick(item: Any?) {
        // Receives the action string chosen in RefillRejectBottomSheet, which is given this
        // fragment as its listener. The cast expects a String, and any other item type throws
        // ClassCastException.
        val action = item as String
        if (action == getString(R.string.reject)) {

        }
    }

    /**
     * Dispatches on the caller's class name. A match with the SearchPatientFragment companion
     * starts patient association with the picked search result. A match with the
     * RefillMedicationsFragment companion applies the picked medication. Any other name is
     * ignored.
     */
    override fun onItemSelect(any: Any, name: String) {
        if (name == SearchPatientFragment.Companion::class.java.name) {
            // preparePatientData also stores the raw result in mSelectedPatientResult. The
            // association observer later copies that stored result into the patient info.
            mUserRecentPatientSearch = preparePatientData(any)
            callAssociatePatientApi(mUserRecentPatientSearch!!)
        } else if (name == RefillMedicationsFragment.Companion::class.java.name) {
            prepareMedicationInfo(any)
        }
    }

    /**
     * The header opens patient search with this fragment as the callback target, so the chosen
     * patient comes back through onItemSelect. Deny opens the reject sheet, and Approve runs the
     * accept checks.
     */
    private fun setClickListeners() {
        llLayoutHeader?.setOnClickListener {
            //Search Patient Fragment
            replaceFragmentUtil(
                SearchPatientFragment.newInstance(
                    Companion.javaClass.name,
                    this
                )
            )
        }

        btnDeny?.setOnClickListener {
            rejectRefillRequest()
        }

        btnApprove?.setOnClickListener {
            callAcceptRefillFlow()
        }
    }

    /**
     * Installed only while the medication has no match, from setDataToViews and
     * prepareMedicationInfo. Each call sets a new listener on the heading, replacing the one
     * before it.
     */
    private fun medicationsClickListener() {
        clHeadings?.setOnClickListener {
            val model = mCurrentMedicationResultModel ?: return@setOnClickListener
            // Selecting this entry in RefillMedicationsFragment sets medicationInfo to this name
            // with ddid 0 and no controlled-substance code, so the accept checks fall back to the
            // received drug's code.
            val result = GetCurrentMedicationResult()
            result.name=(getString(R.string.message_as_requested))
            result.ddid=(0)
            // An entry labelled with the as-requested message and ddid 0 is added to the list
            // handed to RefillMedicationsFragment. The list is changed in place, and a click on
            // the heading replaces any such entry added earlier.
            if (model.getCurrentMedicationResult.isNullOrEmpty()) {
                val list = ArrayList<GetCurrentMedicationResult>()
                list.add(result)
                model.getCurrentMedicationResult = (list)
            } else {
                // Example: the list holds two drugs plus an as-requested entry from an earlier
                // click. The removal leaves the two drugs, and the add puts one fresh entry at the
                // end, so repeated clicks leave a single such entry.
                model.getCurrentMedicationResult?.removeAll { it?.name == result.name && it?.ddid == result.ddid }
                model.getCurrentMedicationResult?.add(result)
            }

            // A click before the current-medication result has been stored does nothing, so the
            // model is non-null here.
            replaceFragmentUtil(RefillMedicationsFragment.newInstance(model, this))
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so they must be registered after the view
     * exists. When onViewCreated takes the else branch, none of these observers are registered,
     * and that includes both error observers.
     */
    private fun observeApiModels() {
        observeProviderAssociatedWithSureScript()
        observeCurrentMedicationResult()
        observePatientDiagnosesResultModel()
        observeGetPatientAllergyListResult()
        observeInteractionObjectResult()
        observeServicesError()
    }

    /**
     * Only the current-medication request starts here, and it carries the diagnoses body with
     * status "2" as well. The interaction check follows later from the allergy-list observer, not
     * from this method.
     */
    private fun callAPIs() {
        // The base URL and access token are read from shared preferences afresh on every request,
        // here and in each of the other request methods.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()

        mRefillViewModel.getCurrentMedication(
            baseUrl = baseUrl,
            authKey = accessToken,
            postParam = getCurrentMedicationBody(),
            getPatientDiagnosesBody("2")
        )

    }

    /**
     * Builds the current drug data for the no-argument interaction body.
     */
    private fun getCurrentDrugDataList(): ArrayList<CurrentDrugDatum> {
        val currentDrugDataList = ArrayList<CurrentDrugDatum>()
        // This collects the ddid of every current medication. The list is empty when no
        // current-medication result has been stored. The as-requested entry is skipped.
        val asRequested = getString(R.string.message_as_requested)
        mCurrentMedicationResultModel?.getCurrentMedicationResult?.forEach { mData ->
            if (mData.name == asRequested) return@forEach
            val currentDrugData = CurrentDrugDatum()
            currentDrugData.ddid = mData.ddid.toString()
            currentDrugDataList.add(currentDrugData)
        }
        return currentDrugDataList
    }

    /**
     * The list holds the patient's current medications and the given ddid.
     */
    private fun getCurrentDrugDataList(ddid: String): ArrayList<CurrentDrugDatum> {
        // Example: current medications with ddids 11 and 22 plus the argument "33" give the list
        // 11, 22, 33 as strings. With no stored medications the list holds only 33.
        val currentDrugDataList = getCurrentDrugDataList()
        val currentDrugData = CurrentDrugDatum()
        currentDrugData.ddid = ddid
        currentDrugDataList.add(currentDrugData)
        return currentDrugDataList
    }

    /**
     * Body for the current-medication request: the logged-in user, the patient of the received
     * request, medication type 1, and both pager fields set to the string "0".
     */
    private fun getCurrentMedicationBody(): CurrentMedicationBody {
        val model = CurrentMedicationBody()
        model.loggedInUser = androidApplication.loggedInUser
        model.medicationType = 1
        model.patientId = mRefillRequestByTypeResult?.patientInfo?.patientId
        val pagerData = PagerData()
        pagerData.pageNumber = ("0").toString()
        pagerData.pageSize = ("0").toString()
        model.pagerData = pagerData
        return model
    }


    /**
     * Writes the interaction text, and both outcomes use the same green colour. A null flag, as
     * left by a missing result, counts as no interaction.
     */
    private fun setInteractionFlagViews() {
        if (mInteractionFlag == true) {
            tvNotFound?.text = getString(R.string.Interaction_found)
        } else {
            tvNotFound?.text = getString(R.string.no_Interaction_found)
        }
        tvNotFound?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))

    }

    /**
     * Fills the screen from the received request only. It reads no network results, so it can run
     * before any lookup returns.
     */
    private fun setDataToViews() {
        val mPatientInfo = mRefillRequestByTypeResult?.patientInfo
        val mReceivedPatientInfo = mRefillRequestByTypeResult?.receivedPatientInfo
        // The name is set only when both patient infos exist. Otherwise tvTitle keeps whatever the
        // layout shows.
        if (mPatientInfo != null && mReceivedPatientInfo != null) {
            setPatientName(mPatientInfo, mReceivedPatientInfo)
        }
        val mGenderDesc = mPatientInfo?.genderDesc.toString()
        // A bitmap in the request takes priority. Otherwise the gender text picks a drawable, and
        // any gender other than the two titles leaves the image from the layout.
        if (mRefillRequestByTypeResult?.patientBitmap != null) {
            ivUserImage?.setImageBitmap(mRefillRequestByTypeResult?.patientBitmap)
        } else {
            if (mGenderDesc == getString(R.string.title_male)) {
                ivUserImage?.setImageResource(R.drawable.ic_profile_male)
            } else if (mGenderDesc == getString(R.string.title_female)) {
                ivUserImage?.setImageResource(R.drawable.ic_profile_female)
            }
        }

        // A null or empty dob shows the not-found text instead of an age.
        val dob = mPatientInfo?.dob
        if (!dob.isNullOrEmpty()) {
            // The age from CalculateAge is followed by the first character of the gender text. For
            // example, an age of 42 with "Male" gives "42, M".
            val age = CalculateAge.getAge(dob).toString()
            tvDate?.text = age + ", " + mGenderDesc[0]

        } else {
            tvDate?.text = context?.getString(R.string.not_found)
        }


        val medicationInfo = mRefillRequestByTypeResult?.medicationInfo
        val mReceivedMedicationInfo = mRefillRequestByTypeResult?.receivedMedicationInfo

        // A matched medication, meaning a non-empty medicationInfo name, is shown in black with no
        // arrow, and its heading is not clickable. Otherwise the received name is shown in red
        // with the not-found text, and the heading opens RefillMedicationsFragment.
        if (!medicationInfo?.name.isNullOrEmpty()) {
            tvFormulaName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            tvFormulaName?.text = medicationInfo?.name.toString()
            ivArrowRight?.visibility = View.GONE
            clHeadings?.isClickable = false
        } else {
            tvFormulaName?.text = mReceivedMedicationInfo?.name.toString()
            tvFormulaName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            // This text is replaced later, when an interaction result or an interaction error
            // arrives.
            tvNotFound?.text = getString(R.string.not_found)

            ivArrowRight?.visibility = View.VISIBLE
            clHeadings?.isClickable = true
            medicationsClickListener()
        }

        // Controlled-substance code "1" dims Approve and shows a notice. onViewCreated then calls
        // setEnableButtons, which sets both buttons again. The test that actually blocks approval
        // is the code check in callAcceptRefillFlow.
        if (mReceivedMedicationInfo?.controlledSubstanceCode == "1") {
            btnDeny?.background?.alpha = 255
            btnDeny?.isClickable = true
            btnApprove?.background?.alpha = 128
            btnApprove?.isClickable = false
            notify(getString(R.string.message_control_substance))
        } else {
            btnDeny?.background?.alpha = 255
            btnDeny?.isClickable = true
            btnApprove?.background?.alpha = 255
            btnApprove?.isClickable = true
        }

        if (mRefillRequestByTypeResult?.pharmacyInfo != null) {
            tvDescription?.visibility = View.VISIBLE
            tvDescription?.text = mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyName.toString()
        } else {
            tvDescription?.visibility = View.GONE
        }

        // The address line joins address1, city, state and zipCode with single spaces.
        if (mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyAddressInfo != null && mRefillRequestByTypeResult?.pharmacyInfo != null) {
            tvPharmacyAddress?.visibility = View.VISIBLE
            tvPharmacyAddress?.text =
                ((((mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyAddressInfo?.address1 + " " + mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyAddressInfo?.city + " " + mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyAddressInfo?.state).plus(
                    " "
                )).plus(mRefillRequestByTypeResult?.pharmacyInfo?.pharmacyAddressInfo?.zipCode)))
        } else {
            tvPharmacyAddress?.visibility = View.GONE
        }

        // Shows the first non-null number among mobile, home and office phone, prefixed with
        // "Call". Without pharmacyInfo the contact view keeps its layout visibility.
        if (mRefillRequestByTypeResult?.pharmacyInfo != null) {
            if (mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.mobilePhone != null) {
                tvPharmacyContact?.visibility = View.VISIBLE
                tvPharmacyContact?.text =
                    "Call  " + mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.mobilePhone
            } else if (mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.homePhone != null) {
                tvPharmacyContact?.visibility = View.VISIBLE
                tvPharmacyContact?.text =
                    "Call  " + mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.homePhone
            } else if (mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.officePhone != null) {
                tvPharmacyContact?.visibility = View.VISIBLE
                tvPharmacyContact?.text =
                    "Call  " + mRefillRequestByTypeResult?.pharmacyInfo?.contactInfo?.officePhone
            } else {
                tvPharmacyContact?.visibility = View.GONE
            }
        }

        // An origin text, when present, also makes setSureScriptClickListener show the toolbar
        // info button.
        if (mRefillRequestByTypeResult?.originOfRequest != null) {
            tvTitleSureScripts?.visibility = View.VISIBLE
            tvTitleSureScripts?.text = mRefillRequestByTypeResult?.originOfRequest.toString()
        } else {
            tvTitleSureScripts?.visibility = View.GONE
        }

        setSureScriptClickListener()

        // The counts are shown as text. Only the approved count is editable, and
        // callAcceptRefillFlow reads it back from this field.
        tvOrderedValue?.text = mRefillRequestByTypeResult?.originalCount.toString()
        tvCurrentValue?.text = mRefillRequestByTypeResult?.currentCount.toString()
        tvRequestedValue?.text = mRefillRequestByTypeResult?.requestCount.toString()
        etApprovedValue?.setText(mRefillRequestByTypeResult?.approvedCount.toString())
    }

    /**
     * Copies the fields of the selected medication into a [MedicationInfo].
     */
    private fun setMedicationInfo(mResult: GetCurrentMedicationResult): MedicationInfo {
        val medicationInfo = MedicationInfo()
        medicationInfo.action = mResult.action
        medicationInfo.category = mResult.category
        medicationInfo.controlledSubstanceCode = mResult.controlledSubstanceCode
        medicationInfo.ddid = mResult.ddid
        medicationInfo.diagnosesIDsInfo = mResult.diagnosesIDsInfo
        medicationInfo.diagnosesInfo = mResult.diagnosesInfo
        medicationInfo.diagnosesNamesCodeInfo = mResult.diagnosesNamesCodeInfo
        medicationInfo.expiryDate = mResult.expiryDate
        medicationInfo.genericName = mResult.genericName
        // Fields named with an "is" prefix on the source are stored under names without the
        // prefix.
        medicationInfo.chronic = mResult.isChronic
        medicationInfo.coded = mResult.isCoded
        medicationInfo.controlledSubstance = mResult.isControlledSubstance
        medicationInfo.custom = mResult.isCustom
        medicationInfo.DAW = mResult.isDAW
        medicationInfo.sampleDispensed = mResult.isSampleDispensed
        medicationInfo.selected = mResult.isSelected
        medicationInfo.listDescription = mResult.listDescription
        medicationInfo.listId = mResult.listId
        medicationInfo.listName = mResult.listName
        medicationInfo.listType = mResult.listType
        medicationInfo.lotNumber = mResult.lotNumber
        medicationInfo.mdd = mResult.mdd
        medicationInfo.medicationFor = mResult.medicationFor
        medicationInfo.name = mResult.name
        medicationInfo.ndc = mResult.ndc
        medicationInfo.PBMMemberID = mResult.PBMMemberID
        medicationInfo.patientDiagnosesIDsInfo = mResult.patientDiagnosesIDsInfo
        medicationInfo.patientEducation = mResult.patientEducation
        medicationInfo.patientInstructions = mResult.patientInstructions
        medicationInfo.patientMedicationId = mResult.patientMedicationId
        medicationInfo.pharmacyInstructions = mResult.pharmacyInstructions
        medicationInfo.prescriptionId = mResult.prescriptionId
        medicationInfo.responseId = mResult.responseId
        medicationInfo.sigInfo = mResult.sigInfo
        medicationInfo.startDate = mResult.startDate
        medicationInfo.status = mResult.status
        medicationInfo.strength = mResult.strength
        medicationInfo.days = mResult.days
        medicationInfo.refill = mResult.refill
        return medicationInfo
    }

    private fun prepareMedicationInfo(any: Any) {
        // Called when RefillMedicationsFragment returns a choice. The choice replaces
        // medicationInfo on the shared request, so later bodies use its ddid: the new drug data,
        // pCurrentDDID and the accept body.
        val mResult = any as GetCurrentMedicationResult
        mRefillRequestByTypeResult?.medicationInfo = setMedicationInfo(mResult)
        val medicationInfo = mRefillRequestByTypeResult?.medicationInfo
        val mReceivedMedicationInfo = mRefillRequestByTypeResult?.receivedMedicationInfo
        // Any named choice, including the as-requested entry, marks the medication as matched and
        // starts an interaction check with the chosen ddid. Example: current ddids 11 and 22 with
        // a choice of ddid 33 send current data 11, 22 and 33, new data 33, and pCurrentDDID 33.
        if (!medicationInfo?.name.isNullOrEmpty()) {
            tvFormulaName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
            tvFormulaName?.text = medicationInfo?.name.toString()
            ivArrowRight?.visibility = View.GONE
            clHeadings?.isClickable = false
            getInteractionObjectApi(mResult.ddid.toString())
        } else {
            // A choice without a name leaves the heading clickable for another pick.
            tvFormulaName?.text = mReceivedMedicationInfo?.name.toString()
            tvFormulaName?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRed))
            ivArrowRight?.visibility = View.VISIBLE
            clHeadings?.isClickable = true
            medicationsClickListener()
        }
    }


    /**
     * A single-element list holding the matched medication's ddid. The element's ddid is null when
     * no medication has been matched yet.
     */
    private fun getNewDrugData(): ArrayList<NewDrugDatum> {
        val mNewDrugData = NewDrugDatum()
        val newDrugDatumList = ArrayList<NewDrugDatum>()
        mNewDrugData.ddid = mRefillRequestByTypeResult?.medicationInfo?.ddid
        newDrugDatumList.add(mNewDrugData)
        return newDrugDatumList
    }

    /**
     * The matched medication's ddid as text.
     */
    private fun getPCurrentDDID(): PCurrentDDID {
        val mPCurrentDDID = PCurrentDDID()
        mPCurrentDDID.ddid = mRefillRequestByTypeResult?.medicationInfo?.ddid.toString()
        return mPCurrentDDID
    }


    /**
     * Holds only the request's patient id, as text.
     */
    private fun getPatientData(): PatientData {
        val mPatientData = PatientData()
        mPatientData.patientId = mRefillRequestByTypeResult?.patientInfo?.patientId.toString()

        return mPatientData
    }

    /**
     * Interaction body sent after the allergy list arrives. It carries the stored current
     * medications as current data and the matched medication as new data.
     */
    private fun getInteractionObjectBody(): InteractionObjectBody {
        val mInteractionObjectBody = InteractionObjectBody()
        mInteractionObjectBody.loggedInUser = (androidApplication.loggedInUser)
        mInteractionObjectBody.currentDrugData = (getCurrentDrugDataList())
        mInteractionObjectBody.newDrugData = (getNewDrugData())
        mInteractionObjectBody.pCurrentDDID = (getPCurrentDDID())
        mInteractionObjectBody.patientData = (getPatientData())

        return mInteractionObjectBody
    }

    /**
     * Interaction body sent after a manual medication pick. It differs from the no-argument
     * version only in that the picked ddid is added to the current data.
     */
    private fun getInteractionObjectBody(ddid: String): InteractionObjectBody {
        val mInteractionObjectBody = InteractionObjectBody()
        mInteractionObjectBody.loggedInUser = (androidApplication.loggedInUser)
        mInteractionObjectBody.currentDrugData = (getCurrentDrugDataList(ddid))
        mInteractionObjectBody.newDrugData = (getNewDrugData())
        mInteractionObjectBody.pCurrentDDID = (getPCurrentDDID())
        mInteractionObjectBody.patientData = (getPatientData())

        return mInteractionObjectBody
    }

    /**
     * The status is passed through as given, and callAPIs uses "2".
     */
    private fun getPatientDiagnosesBody(status: String): PatientDiagnosesBody {
        val model = PatientDiagnosesBody()
        model.status = status
        model.loggedInUser = androidApplication.loggedInUser
        model.patientId = mRefillRequestByTypeResult?.patientInfo?.patientId
        return model
    }

    /**
     * Stores the current medications for the heading click and the interaction bodies. It does not
     * start any request.
     */
    private fun observeCurrentMedicationResult() {
        mRefillViewModel.mCurrentMedicationResult.observe(
            viewLifecycleOwner
        ) { mCurrentMedicationResult ->
            mCurrentMedicationResultModel = mCurrentMedicationResult
            mIsCurrentMedication = true
        }

    }

    private fun observePatientDiagnosesResultModel() {
        mRefillViewModel.mPatientDiagnosesResultModel.observe(
            viewLifecycleOwner
        ) { mPatientDiagnosesResult ->
            this.mPatientDiagnosesResult = mPatientDiagnosesResult
        }
    }

    private fun observeInteractionObjectResult() {
        mRefillViewModel.mInteractionObjectResult.observe(viewLifecycleOwner) { event ->
            mInteractionObjectResultModel =
                event.contentIfNotHandled
            // If contentIfNotHandled yields null, the stored model and the flag both become null.
            // That shows the no-interaction text and hides the warning icon.
            mInteractionFlag = mInteractionObjectResultModel?.getInteractionObjectResult?.interactionflag
            setInteractionFlagViews()
            // This is one of the places where the buttons get full alpha back after the
            // dimming in onViewCreated.
            setEnableButtons(true)
            // Runs after the flag is set, because it reads both the flag and the stored model.
            setTopBarInteraction()
        }

    }


    /**
     * Called from the allergy-list observer, so it runs again each time that LiveData delivers a
     * value to the observer.
     */
    private fun getInteractionObjectApi() {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val authKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.getInteractionObject(
            baseUrl = baseUrl,
            authKey = authKey,
            getInteractionObjectBody()
        )
    }

    /**
     * Used after a manual medication pick, with the body from getInteractionObjectBody(ddid).
     */
    private fun getInteractionObjectApi(ddid: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val authKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.getInteractionObject(
            baseUrl = baseUrl,
            authKey = authKey,
            getInteractionObjectBody(ddid)
        )
    }


    private fun observeServicesError() {
        // Both error observers use the view lifecycle as owner, so they are removed with the
        // fragment's view.
        mRefillViewModel.errorService.observe(viewLifecycleOwner) { mError ->
            try {
                mError.toString()
                // A null or empty message shows the generic notice.
                if (!mError.message.isNullOrEmpty()) {
                    notify(mError.message!!)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
                // Any reported error ends the loading state, which hides the progress bar.
                // Exceptions inside the handler are printed and swallowed.
                mRefillViewModel.updateState(State.DONE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An interaction failure is shown like a result with no interaction: green no-interaction
        // text and the buttons enabled. The failure notice appears only when medicationInfo has no
        // name, which is when the medication heading is still open for a pick.
        mRefillViewModel.interactionErrorService.observe(viewLifecycleOwner) { mError ->
            try {
                tvNotFound?.text = getString(R.string.no_Interaction_found)
                tvNotFound?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGreen))
                setEnableButtons(true)
                mRefillViewModel.updateState(State.DONE)
                val receivedMedicationInfo = mRefillRequestByTypeResult?.medicationInfo?.name
                if (receivedMedicationInfo.isNullOrEmpty()) {
                    notify(getString(R.string.something_interaction_failed))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each allergy-list emission stores the list and starts the no-argument interaction check.
     * This is how the first check follows the lookups begun in callAPIs.
     */
    private fun observeGetPatientAllergyListResult() {
        mRefillViewModel.mGetPatientAllergyListResult.observe(
            viewLifecycleOwner
        ) { mPatientAllergyListResult ->
            this.mPatientAllergyListResultModel = mPatientAllergyListResult
            getInteractionObjectApi()
        }
    }

    private fun observeProviderAssociatedWithSureScript() {
        mRefillViewModel.mProviderAssociatedWithSureScript.observe(
            viewLifecycleOwner
        ) { mIsProviderAssociatedWithSureScriptResult ->
            this.mProviderAssociated = mIsProviderAssociatedWithSureScriptResult
        }
    }

    private fun preparePatientData(any: Any): UserRecentPatientSearch {
        // Casts the picked item to SearchPatientResult_ and keeps it in mSelectedPatientResult. A
        // missing patientId becomes 0. The user, server, practice and database come from the
        // logged-in user, and a null practiceId throws at the !!.
        mSelectedPatientResult = any as SearchPatientResult_
        val userRecentPatientSearch = UserRecentPatientSearch()
        userRecentPatientSearch.accountNo = mSelectedPatientResult?.accountNo
        userRecentPatientSearch.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        userRecentPatientSearch.firstName = mSelectedPatientResult?.firstName
        userRecentPatientSearch.lastName = mSelectedPatientResult?.lastName
        userRecentPatientSearch.genderDesc = mSelectedPatientResult?.genderDesc
        userRecentPatientSearch.DOB = mSelectedPatientResult?.DOB

        userRecentPatientSearch.userId = androidApplication.loggedInUser.userId?.toInt()
        userRecentPatientSearch.serverName = androidApplication.loggedInUser.serverName
        userRecentPatientSearch.practiceId =
            androidApplication.loggedInUser.practiceId!!.toInt()
        userRecentPatientSearch.dbName = androidApplication.loggedInUser.dbName
        return userRecentPatientSearch
    }

    private fun callAssociatePatientApi(
        userRecentPatientSearch: UserRecentPatientSearch
    ) {
        // Sends the association of this refill with the picked patient.
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val authKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.associateRefillPatient(
            baseUrl = baseUrl,
            authKey = authKey,
            getAssociatedRefillPatientBody(userRecentPatientSearch)
        )
        // The observer uses the fragment itself as owner, not viewLifecycleOwner. It is registered
        // again on every patient selection, replacing the earlier one.
        mRefillViewModel.mAssociateRefillPatientResultModel.removeObservers(this)
        mRefillViewModel.mAssociateRefillPatientResultModel.observe(this)
        { associateRefillPatientResultModel ->
            mAssociateRefillPatientResult =
                associateRefillPatientResultModel.associateRefillPatientResult
            setPatientInfoData(mAssociateRefillPatientResult)
        }
    }

    /**
     * Only an explicit true applies the picked patient, and false or null leaves the header
     * unchanged. Both infos are built from the same search result, so setPatientName compares
     * names taken from one source.
     */
    private fun setPatientInfoData(mAssociateRefillPatientResult: Boolean?) {
        if (mAssociateRefillPatientResult == true) {
            mRefillRequestByTypeResult?.patientInfo = setPatientInfo()
            mRefillRequestByTypeResult?.receivedPatientInfo = setReceivedPatientInfo()

            val mPatientInfo = mRefillRequestByTypeResult?.patientInfo
            val mReceivedPatientInfo = mRefillRequestByTypeResult?.receivedPatientInfo
            // On the matched branch this makes the header non-clickable. setClickListeners has
            // already run by now, so that clickable state stays in force.
            setPatientName(mPatientInfo!!, mReceivedPatientInfo!!)
        }
    }

    // A name part equal to " ,  " counts as missing, so the received name is shown as a mismatch.
    private fun setPatientName(
        mPatientInfo: GetPatientDetailsByIdResult,
        mReceivedPatientInfo: ReceivedPatientInfo
    ) {
        // Cases, in order: both names empty gives a mismatch; both equal to the marker gives a
        // mismatch; the marker with the other name empty gives a mismatch. Anything else is shown
        // as first and last name joined by one space.
        if ((!mPatientInfo.firstName.isNullOrEmpty()) || (!mPatientInfo.lastName.isNullOrEmpty())) {
            if ((mPatientInfo.firstName == " ,  ") && (mPatientInfo.lastName == " ,  ")) {
                showMismatchTitle(mReceivedPatientInfo)
            } else {
                if ((mPatientInfo.firstName == " ,  ") && mPatientInfo.lastName.isNullOrEmpty()) {
                    showMismatchTitle(mReceivedPatientInfo)
                } else {
                    if (mPatientInfo.firstName.isNullOrEmpty() && (mPatientInfo.lastName == " ,  ")) {
                        showMismatchTitle(mReceivedPatientInfo)
                    } else {
                        tvTitle?.text = mPatientInfo.firstName + " " + mPatientInfo.lastName
                        tvTitle?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorBlack
                            )
                        )
                        ivRightArrow?.visibility = View.GONE
                        tvMismatched?.visibility = View.GONE
                        llLayoutHeader?.isClickable = false
                    }
                }
            }
        } else {
            showMismatchTitle(mReceivedPatientInfo)
        }
    }

    /**
     * Shows the received patient name in dark red with the mismatch label and arrow. It makes the
     * header clickable, so a tap opens patient search.
     */
    private fun showMismatchTitle(mReceivedPatientInfo: ReceivedPatientInfo) {
        tvTitle?.text = mReceivedPatientInfo.firstName + " " + mReceivedPatientInfo.lastName
        tvTitle?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorRedDark
            )
        )
        tvMismatched?.visibility = View.VISIBLE
        ivRightArrow?.visibility = View.VISIBLE
        llLayoutHeader?.isClickable = true
    }

    /**
     * Links the refill id to the picked patient's id. patientId is 0 when the search result had
     * none.
     */
    private fun getAssociatedRefillPatientBody(
        userRecentPatientSearch: UserRecentPatientSearch
    ): AssociatedRefillPatientBody {
        val model = AssociatedRefillPatientBody()
        model.loggedInUser = androidApplication.loggedInUser
        model.refillRequestId = mRefillRequestByTypeResult?.refillId
        model.patientId = userRecentPatientSearch.patientId

        return model
    }

    /**
     * Starts the accept request, then replaces any observer left from an earlier attempt. On true
     * it pops this screen, selects the refill tab and shows the success notice. Anything else
     * shows the failure notice, and the screen stays.
     */
    private fun callAcceptRefillApi(comment: String, count: String) {
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL").toString()
        val authKey = mSharedPreference.getValueString("KEY_ACCESS_TOKEN").toString()
        mRefillViewModel.acceptRefill(baseUrl, authKey, getRefillAcceptBody(comment, count))
        mRefillViewModel.mAccpetRefillRequestResultModel.removeObservers(viewLifecycleOwner)
        mRefillViewModel.mAccpetRefillRequestResultModel.observe(
            viewLifecycleOwner
        ) { result ->
            if (result.accpetRefillRequestResult == true) {
                parentFragmentManager.popBackStack()
                setSelectedBottomNavTab(R.id.nav_refill)
                notify(getString(R.string.message_refill_accepted))
            } else {
                notify(getString(R.string.message_refill_acceptance_failed))
            }
        }
    }

    /**
     * The medication is sent as a GetCurrentMedicationResult that carries only the matched ddid.
     * The comment and count come from the comment dialog and the approved-count field. The
     * interactions, refill id and patient id come from the shared request.
     */
    private fun getRefillAcceptBody(
        comment: String,
        count: String
    ): RefillAcceptBody {
        val mGetCurrentMedicationResult = GetCurrentMedicationResult()
        mGetCurrentMedicationResult.ddid = mRefillRequestByTypeResult?.medicationInfo?.ddid

        val mRefillRequestInfo = RefillRequestInfo()
        mRefillRequestInfo.approvedCount = count
        mRefillRequestInfo.comments = comment
        mRefillRequestInfo.interactions = mRefillRequestByTypeResult?.interactions
        mRefillRequestInfo.refillId = mRefillRequestByTypeResult?.refillId
        mRefillRequestInfo.patientID = mRefillRequestByTypeResult?.patientInfo?.patientId
        mRefillRequestInfo.medicationInfo = mGetCurrentMedicationResult

        val model = RefillAcceptBody()
        model.loggedInUser = androidApplication.loggedInUser
        model.refillRequestInfo = mRefillRequestInfo

        return model
    }

    /**
     * Resets the toolbar to a title with no side controls. setDataToViews, which runs next, may
     * show the info button again.
     */
    private fun showToolbars() {
        displayBottomNavBar()
        showToolBar(R.string.details)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * Dialog with one OK button and an empty handler. The AlertDialog dismisses itself when the
     * button is pressed.
     */
    private fun viewDefaultDialog(strTitle: String, strMessage: String) {
        AlertDialog.Builder(context).setTitle(strTitle).setMessage(strMessage)
            .setPositiveButton(
                android.R.string.ok
            ) { _, _ -> }.show()
    }

    /**
     * Returns this fragment itself for BaseFragment.
     */
    override fun fragment(): BaseFragment = this

    /**
     * Copies the picked search result into a ReceivedPatientInfo. It reads mSelectedPatientResult,
     * so preparePatientData must have run first. If that result is null, every field is null and
     * patientId is 0.
     */
    private fun setReceivedPatientInfo(): ReceivedPatientInfo {
        val mReceivedPatientInfo = ReceivedPatientInfo()
        mReceivedPatientInfo.accountNo = mSelectedPatientResult?.accountNo
        mReceivedPatientInfo.address = mSelectedPatientResult?.address
        mReceivedPatientInfo.autoGenerate = mSelectedPatientResult?.autoGenerate
        mReceivedPatientInfo.chartNumber = mSelectedPatientResult?.chartNumber
        mReceivedPatientInfo.comments = mSelectedPatientResult?.comments
        mReceivedPatientInfo.contact = mSelectedPatientResult?.contact
        mReceivedPatientInfo.dob = mSelectedPatientResult?.DOB
        mReceivedPatientInfo.error = mSelectedPatientResult?.error
        mReceivedPatientInfo.errorString = mSelectedPatientResult?.errorString
        mReceivedPatientInfo.ethnicityInfo = mSelectedPatientResult?.ethnicityInfo
        mReceivedPatientInfo.firstName = mSelectedPatientResult?.firstName
        mReceivedPatientInfo.genderDesc = mSelectedPatientResult?.genderDesc
        mReceivedPatientInfo.genderId = mSelectedPatientResult?.genderId
        mReceivedPatientInfo.genderIdentiyId = mSelectedPatientResult?.genderIdentiyId
        mReceivedPatientInfo.imageData = mSelectedPatientResult?.imageData
        mReceivedPatientInfo.active = mSelectedPatientResult?.isActive
        mReceivedPatientInfo.forcefullRegistration = mSelectedPatientResult?.isForcefullRegistration
        mReceivedPatientInfo.languageInfo = mSelectedPatientResult?.languageInfo
        mReceivedPatientInfo.lastName = mSelectedPatientResult?.lastName
        mReceivedPatientInfo.locationInfo = mSelectedPatientResult?.locationInfo
        mReceivedPatientInfo.middleName = mSelectedPatientResult?.middleName
        mReceivedPatientInfo.mobilePhone = mSelectedPatientResult?.mobilePhone
        mReceivedPatientInfo.officePhone = mSelectedPatientResult?.officePhone
        mReceivedPatientInfo.patientAge = mSelectedPatientResult?.patientAge
        mReceivedPatientInfo.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        mReceivedPatientInfo.preferedContactType = mSelectedPatientResult?.preferedContactType
        mReceivedPatientInfo.preferedNumber = mSelectedPatientResult?.preferedNumber
        mReceivedPatientInfo.providerInfo = mSelectedPatientResult?.providerInfo
        mReceivedPatientInfo.raceInfo = mSelectedPatientResult?.raceInfo
        mReceivedPatientInfo.refProviderInfo = mSelectedPatientResult?.refProviderInfo
        mReceivedPatientInfo.renderingProviderInfo =
            mSelectedPatientResult?.renderingProviderInfo
        mReceivedPatientInfo.ssn = mSelectedPatientResult?.SSN
        mReceivedPatientInfo.secRefProviderInfo = mSelectedPatientResult?.secRefProviderInfo
        mReceivedPatientInfo.sexualId = mSelectedPatientResult?.sexualId
        mReceivedPatientInfo.timeStamp = mSelectedPatientResult?.timeStamp

        return mReceivedPatientInfo
    }

    /**
     * The same copy into the details type, with fewer fields. Ethnicity, language, race, and the
     * provider, referring and secondary referring provider infos are not copied.
     */
    private fun setPatientInfo(): GetPatientDetailsByIdResult {
        val mPatientInfo = GetPatientDetailsByIdResult()
        mPatientInfo.accountNo = mSelectedPatientResult?.accountNo
        mPatientInfo.address = mSelectedPatientResult?.address
        mPatientInfo.autoGenerate = mSelectedPatientResult?.autoGenerate
        mPatientInfo.chartNumber = mSelectedPatientResult?.chartNumber
        mPatientInfo.comments = mSelectedPatientResult?.comments
        mPatientInfo.contact = mSelectedPatientResult?.contact
        mPatientInfo.dob = mSelectedPatientResult?.DOB
        mPatientInfo.error = mSelectedPatientResult?.error
        mPatientInfo.errorString = mSelectedPatientResult?.errorString
        mPatientInfo.firstName = mSelectedPatientResult?.firstName
        mPatientInfo.genderDesc = mSelectedPatientResult?.genderDesc
        mPatientInfo.genderId = mSelectedPatientResult?.genderId
        mPatientInfo.genderIdentiyId = mSelectedPatientResult?.genderIdentiyId
        mPatientInfo.imageData = mSelectedPatientResult?.imageData
        mPatientInfo.active = mSelectedPatientResult?.isActive
        mPatientInfo.forcefullRegistration = mSelectedPatientResult?.isForcefullRegistration
        mPatientInfo.lastName = mSelectedPatientResult?.lastName
        mPatientInfo.locationInfo = mSelectedPatientResult?.locationInfo
        mPatientInfo.middleName = mSelectedPatientResult?.middleName
        mPatientInfo.mobilePhone = mSelectedPatientResult?.mobilePhone
        mPatientInfo.officePhone = mSelectedPatientResult?.officePhone
        mPatientInfo.patientAge = mSelectedPatientResult?.patientAge
        mPatientInfo.patientId = mSelectedPatientResult?.patientId?.toInt() ?: 0
        mPatientInfo.preferedContactType = mSelectedPatientResult?.preferedContactType
        mPatientInfo.preferedNumber = mSelectedPatientResult?.preferedNumber
        mPatientInfo.renderingProviderInfo =
            mSelectedPatientResult?.renderingProviderInfo
        mPatientInfo.ssn = mSelectedPatientResult?.SSN
        mPatientInfo.sexualId = mSelectedPatientResult?.sexualId
        mPatientInfo.timeStamp = mSelectedPatientResult?.timeStamp

        return mPatientInfo
    }

    private fun setTopBarInteraction() {
        // Shows the warning icon only for a true flag. The listener captures interactionData as it
        // was at this result, and a later result installs a new listener with its own data, passed
        // on as text.
        if (mInteractionFlag==true) {
            val interactionData =
                mInteractionObjectResultModel?.getInteractionObjectResult?.interactionData
            ivInteractionFound?.visibility = View.VISIBLE
            ivInteractionFound?.isClickable = true

            ivInteractionFound?.setOnClickListener {
                replaceFragmentUtil(
                    InteractionFoundFragment.newInstance(
                        "TYPE_INTERACTION_FLAG",
                        interactionData.toString()
                    )
                )
            }
        } else {
            ivInteractionFound?.visibility = View.GONE
            ivInteractionFound?.isClickable = false
        }
    }

    /**
     * Shows the SureScripts info button in the toolbar when the request has an origin.
     */
    private fun setSureScriptClickListener() {
        if (mRefillRequestByTypeResult?.originOfRequest != null) {
            // The info button opens InteractionFoundFragment with the whole request. The !! holds
            // because this class never sets the request back to null after onCreate.
            toolBar.setRightButton(android.R.drawable.ic_dialog_info)
            toolBar.showRightButton()
            toolBar.setRightButtonClickListener {
                replaceFragmentUtil(
                    InteractionFoundFragment.newInstance(
                        "TYPE_SURE_SCRIPT",
                        mRefillRequestByTypeResult!!
                    )
                )
            }
        } else {
            // Without an origin, the SureScripts title is hidden and the toolbar's side controls
            // are cleared.
            tvTitleSureScripts?.visibility = View.GONE
            toolBar.hideRightButton()
            toolBar.hideRight1Button()
            toolBar.hideLeftText()
            toolBar.hideRightText()
        }
    }

    private fun rejectRefillRequest() {
        // The sheet is given this fragment as its listener and is shown on the parent fragment
        // manager under its tag.
        val bottomSheetFragment = RefillRejectBottomSheet(this);
        bottomSheetFragment.show(parentFragmentManager, TAG_REJECT_REFILL_SHEET)
    }

    private fun initViewModel() {
        // Creates the view model scoped to this fragment and the preferences helper that every
        // request method reads, then sets LOADING. The state observer shows the progress bar only
        // for LOADING and hides it for every other state.
        mRefillViewModel = ViewModelProvider(this, viewModelFactory).get(RefillViewModel::class.java)
        mSharedPreference = SharedPreferencesHelper(requireContext())
        mRefillViewModel.updateState(State.LOADING)

        mRefillViewModel.stateLiveData.observe(viewLifecycleOwner, { state ->
            mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            when (state) {
                State.LOADING -> {
                    mProgressBar?.visibility = View.VISIBLE
                }

                State.DONE -> {
                    mProgressBar?.visibility = View.GONE
                }

                State.ERROR -> {
                    mProgressBar?.visibility = View.GONE
                }

                else -> {

                }
            }
        })
    }

    private fun setEnableButtons(bReturn: Boolean) {
        // True restores full alpha (255) and enables clicks. False halves the alpha (128) and
        // blocks clicks. Only the background drawable's alpha changes.
        if (bReturn) {
            btnDeny?.background?.alpha = 255
            btnDeny?.isClickable = true
            btnApprove?.background?.alpha = 255
            btnApprove?.isClickable = true
        } else {
            btnDeny?.background?.alpha = 128
            btnDeny?.isClickable = false
            btnApprove?.background?.alpha = 128
            btnApprove?.isClickable = false
        }
    }

    private fun callAcceptRefillFlow() {
        // Controlled substances are not allowed to go further. A medication without a code (not
        // matched yet, or the "As Requested" entry) goes by the pharmacy's requested drug.
        if ((mRefillRequestByTypeResult?.medicationInfo?.controlledSubstanceCode ?: mRefillRequestByTypeResult?.receivedMedicationInfo?.controlledSubstanceCode) == "0") {
            // The checks run in order, and only the first failure shows its dialog: patient name,
            // then matched medication name, then approved count.
            if (mRefillRequestByTypeResult?.patientInfo?.firstName.isNullOrEmpty() || mRefillRequestByTypeResult?.patientInfo?.lastName.isNullOrEmpty()) {
                viewDefaultDialog(
                    getString(R.string.message_refill_request_data_missing),
                    getString(R.string.message_patient_mismatch_occur)
                )
            } else if (mRefillRequestByTypeResult?.medicationInfo?.name.isNullOrEmpty())// Medication name is required
            {
                viewDefaultDialog(
                    getString(R.string.message_refill_request_data_missing),
                    getString(R.string.message_medication_may_not_be_empty)
                )
            } else if ((etApprovedValue?.text.toString().isEmpty()) || (etApprovedValue?.text.toString().toIntOrNull() ?: 0) <= 0 ) {
                // Reached when the count is not a positive integer. "", "0" and "abc" fail
                // (toIntOrNull gives null for "abc", which counts as 0), while "3" passes.
                viewDefaultDialog(
                    getString(R.string.message_refill_request_data_missing),
                    getString(R.string.message_approved_count)
                )
            } else {
                // When interactions were found, approval continues on CommentsViewFragment.
                // Otherwise a comment dialog sends the accept request directly.
                if (mInteractionFlag==true) {
                    moveToCommentsView(etApprovedValue?.text.toString())
                } else {
                    showCommentDialog(etApprovedValue?.text.toString())
                }
            }
        } else {
            viewDefaultDialog(
                getString(R.string.message_refill_request_data_missing),
                getString(R.string.message_controlled_substance_cannot_processed)
            )
        }
    }


    private fun moveToCommentsView(approvedCount: String) {
        if (mInteractionFlag == true) {
            // callAcceptRefillFlow has already checked the count as a positive integer, so toInt
            // succeeds here. The count is written into the shared request, which is then handed to
            // CommentsViewFragment with false as its second argument.
            mRefillRequestByTypeResult?.approvedCount = approvedCount.toInt()
            replaceFragmentUtil(
                CommentsViewFragment.newInstance(
                    mRefillRequestByTypeResult,
                    false
                )
            )
        }
    }


    /**
     * Full-screen comment dialog. Back or Cancel closes it without sending a request. OK sends the
     * typed comment, which may be empty, together with the approved count.
     */
    private fun showCommentDialog(approvedCount: String) {
        try {
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.layout_refill_acceptance__dialog)
            setFullScreenView(dialog)
            var mComment: String? = null
            val etComment: EditText = dialog.findViewById(R.id.etComments)
            val llCancel: LinearLayout = dialog.findViewById(R.id.llCancel)
            val llOk: LinearLayout = dialog.findViewById(R.id.llOk)

            llOk.setOnClickListener {
                mComment = etComment.text.toString()
                dialog.dismiss()
                // mComment was assigned just above, so the !! holds.
                callAcceptRefillApi(mComment!!, approvedCount)
            }
            llCancel.setOnClickListener {
                mComment = ""
                dialog.dismiss()
            }
            dialog.show()
        } catch (ex: Exception) {
            // Any exception while building or showing the dialog is printed and swallowed.
            ex.printStackTrace()
        }
    }

}
