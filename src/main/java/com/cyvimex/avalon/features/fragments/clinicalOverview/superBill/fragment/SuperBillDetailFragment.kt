/*
 * Shows one superbill (a patient charge with its diagnoses, procedures, provider, location,
 * comment and addenda), lets the user edit it, and saves it as a draft or signed. The fragment
 * fetches the charge by charge id or note id through the activity-scoped SuperbillViewModel. Each
 * detail response then calls getSuperbillProviderListResponse, which loads providers and locations
 * and fills the screen once the provider list arrives. The charge held in mSuperbillSingleton is
 * the shared state: this screen, its adapters and the search and detail screens it opens all read
 * it, and the save request is built from it. The status string ("-1", "1" signed, "2" charged,
 * anything else editable) decides through handleUIFlow which controls stay active and whether the
 * main button saves or appends an addendum.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.pauseShimmer
import com.cyvimex.avalon.core.extension.setBackgroundForFocus
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.LocationInfo
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.superbill.Addendum
import com.cyvimex.avalon.core.models.superbill.CptInfo
import com.cyvimex.avalon.core.models.superbill.GetPatientChargeByIdResult
import com.cyvimex.avalon.core.models.superbill.GetSuperbillProviderResult
import com.cyvimex.avalon.core.models.superbill.Review
import com.cyvimex.avalon.core.models.superbill.SuperBillListResponse
import com.cyvimex.avalon.core.models.superbill.SuperbillObject
import com.cyvimex.avalon.core.models.superbill.SuperbillProviderList
import com.cyvimex.avalon.core.models.superbill.request.AddEditSuperBillRequest
import com.cyvimex.avalon.core.models.superbill.request.NoteContract
import com.cyvimex.avalon.core.models.superbill.request.PatientChargeDataContract
import com.cyvimex.avalon.core.models.superbill.request.SaveAddendumRequest
import com.cyvimex.avalon.core.models.superbill.request.UserDataContract
import com.cyvimex.avalon.core.models.superbill.request.superbillDetailByNoteIdRequest
import com.cyvimex.avalon.core.models.superbill.request.superbilldetailrequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.clinical.callbacks.ClinicalItemClickListener
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.AddendumAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.DiagnosisAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.adapter.ProceduresAdapter
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.bottomSheet.SuperbillDialogBottomSheet
import com.cyvimex.avalon.features.fragments.clinicalOverview.superBill.viewmodel.SuperbillViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the click listener for the diagnosis and procedure lists, the bottom sheets and the
 * dialogs it opens, so several onItemClick overloads and dialog callbacks all land here.
 */
class SuperBillDetailFragment: BaseFragment(), OnClickListener, ClinicalItemClickListener, DialogActionListener{

    private var mView: View?= null
    private var tvDetail: TextView?= null
    private var addDiagnosis: TextView ?= null
    private var addProcedure: TextView ?= null
    private var tvTotal: TextView ?= null
    private var tvSigned: TextView ?= null
    private var etComments: EditText ?= null
    private var noteLL: LinearLayout ?= null
    private var swCharge: Switch?= null
    private var viewDiagnosis: View ?= null
    private var viewProcedure: View ?= null
    private var rvDiagnosis: RecyclerView ?= null
    private var rvProcedure: RecyclerView ?= null
    private var btnAdd: AvalonPrimaryButton ?= null
    private lateinit var mSuperbillViewModel: SuperbillViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mDiagnosisAdapter: DiagnosisAdapter?= null

    private var patientDetails: GetPatientDetailsByIdResult?= null
    /**
     * Charge and note ids arrive as strings from SuperbillObject; onViewCreated parses them to
     * decide which fetch to run.
     */
    private var chargeId: String? = ""
    private var noteId: String? = ""
    /**
     * Set from the loaded charge (true only when it has no note and no appointment) and from the
     * status in handleUIFlow; isDuplicateSuperBill only checks for duplicates while this is true.
     */
    private var isEditable = true
    private var planId = ""
    /**
     * Status code string: "1" means signed and "2" means charged (see setChargeStatus); "-1" and
     * any other value leave the superbill editable.
     */
    private var superbillStatus: String? = ""
    private var mListAdapter: ProceduresAdapter?= null
    /**
     * Index in superbillList of the charge that matched in isDuplicateSuperBill, or -1 when none
     * matched; onCancel returns it to the calling activity.
     */
    private var duplicateIndex = -1
    private var chargeDetail: GetPatientChargeByIdResult?= null

    private var superbillList: SuperBillListResponse?= null
    /**
     * Row positions of the last tapped diagnosis and procedure; -1 means nothing is selected, and
     * the delete actions in onItemClick skip that case.
     */
    private var selectedDxPosition = -1
    /**
     * True once the status is signed or charged; then taps on rows no longer open the edit bottom
     * sheet.
     */
    private var isSigned = false
    private var selectedCptPosition = -1

    /**
     * Provider supplied by the caller; setProviderObject uses it only when neither the charge nor
     * the patient names a rendering provider.
     */
    private var refProvider: OtherInfoResponse?= null
    /**
     * Set by every branch of setProviderObject; enableDisableButton needs it true before the save
     * button can be enabled.
     */
    private var isProviderFound = false
    private var shimmerViewSuperBillDetails: ShimmerRecyclerView?= null
    private var shimmerViewTvTotal: ShimmerRecyclerView?= null
    private var shimmerViewAddDiagnoses: ShimmerRecyclerView?= null
    private var shimmerViewAddProcedures: ShimmerRecyclerView?= null
    private var rvAddendum: RecyclerView?= null
    private var mAddendumAdapter: AddendumAdapter?= null
    private var llAddendum: LinearLayout?= null
    private var isFromAppt = false
    private var superbillObject: SuperbillObject?= null
    private var isNew = false
    /**
     * Records whether the current save was started from Sign, so the save still knows it after the
     * effective-date dialog defers the call.
     */
    private var isSignedCLicked = false

    companion object{
        @JvmStatic
        fun newInstance(superbillObject: SuperbillObject, superbillList: SuperBillListResponse?
        ): SuperBillDetailFragment {
            // Copies the caller's superbill fields onto the new instance before it is attached.
            // The ids and status drive which fetch onViewCreated runs.
            val fragment = SuperBillDetailFragment()
            fragment.superbillObject = superbillObject
            fragment.chargeId = superbillObject.chargeId
            fragment.noteId = superbillObject.noteId
            fragment.planId = superbillObject.planId ?: ""
            fragment.superbillStatus = superbillObject.superbillStatus
            fragment.isNew = superbillObject.isNew
            fragment.isFromAppt = superbillObject.isFromAppt
            // Turns the superbill's provider info into an OtherInfoResponse so setProviderObject
            // can use it as its third fallback.
            if(superbillObject.providerInfo != null){
                fragment.refProvider = OtherInfoResponse(id = superbillObject.providerInfo?.id.toString(),
                    isActive = superbillObject.providerInfo?.isActive, name = superbillObject.providerInfo?.name, formattedName = superbillObject.providerInfo?.formattedName)
            }
            fragment.superbillList = superbillList

            // An empty plan id becomes "0". The diagnosis and procedure search screens and
            // ProcedureDetailFragment always receive a value.
            if(fragment.planId.isEmpty()) fragment.planId = "0"

            return fragment
        }
    }

    /**
     * Finds another charge in superbillList with the same location id, the same provider id and
     * the same local encounter time, compared at minute precision through the "d MMM, yyyy h:mm a"
     * format, but a different chargeCaptureId. Example: an existing charge at 10:15 on the same
     * day, location and provider matches, while one at 10:16 does not. On the first match it
     * stores the index, shows the duplicate dialog tagged "duplicate" and returns true. The save
     * flow stops there.
     */
    private fun isDuplicateSuperBill(): Boolean{
        if (isEditable && superbillList?.getPatientChargeListResult != null) {
            superbillList?.getPatientChargeListResult?.let {
                it.forEachIndexed { index, getPatientChargeResult ->

                    if (getPatientChargeResult.locationInfo?.id == chargeDetail?.locationInfo?.id && getPatientChargeResult.providerInfo?.id == chargeDetail?.providerInfo?.id && CalenderUtil.convertZonedDateToLocal(
                            getPatientChargeResult.encounterDateString,
                            "d MMM, yyyy h:mm a"
                        ) == CalenderUtil.convertZonedDateToLocal(
                            chargeDetail?.encounterDateString,
                            "d MMM, yyyy h:mm a"
                        )
                        && getPatientChargeResult.chargeCaptureId != chargeDetail?.chargeCaptureId
                    ) {
                        duplicateIndex = index
                        DialogInterface.showDuplicateSuperbillDialog(
                            dialogActionListener = this,
                            context = requireContext(),
                            title = "Duplicate Superbill found!",
                            note = "Superbill for ${chargeDetail?.formattedEncounterDate}, ${chargeDetail?.locationInfo?.name}, ${chargeDetail?.providerInfo?.formattedName} already exists.",
                            leftString = "",
                            rightString = "Edit Details",
                            tag = "duplicate"
                        )

                        // Returning from inside forEachIndexed leaves the whole function, so only
                        // the first duplicate is reported.
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Save entry point for both Sign and Save as Draft. If any procedure falls outside its
     * effective dates, a Yes/No dialog tagged "effective" appears, and onNoClick finishes the save
     * on that tag.
     */
    private fun makeAddEditRequest(isSignClick: Boolean){
        isSignedCLicked = isSignClick
        val validation = checkEffectiveDateValidation()
        if(validation.isEmpty()) makeAddEditRequestCall()
        else DialogInterface.showDuplicateSuperbillDialog(dialogActionListener = this, context = requireContext(),
            title = "Do you want to continue", note = validation, leftString = "No", rightString = "Yes", tag = "effective")
    }

    /**
     * Builds the add/edit request from the logged-in user and the charge held in
     * mSuperbillSingleton. It sets the patient and sign flags, the comment switch and text, and
     * the timestamps, then sends it. The first ICD in the list becomes the primary ICD code. The
     * success observer in observeChargeDetail closes the activity.
     */
    private fun makeAddEditRequestCall(){
        val request = AddEditSuperBillRequest()
        val userData = UserDataContract()
        val loggedInUser = androidApplication.loggedInUser
        userData.dbName = loggedInUser?.dbName
        userData.practiceId = loggedInUser?.practiceId
        userData.serverName = loggedInUser?.serverName
        userData.userId = loggedInUser?.userId
        request.userDataContract = userData

        request.patientChargeDataContract = mSuperbillViewModel.mSuperbillSingleton?.value
        request.patientChargeDataContract?.patientId = patientDetails?.patientId
        request.patientChargeDataContract?.primaryIcdCode = request.patientChargeDataContract?.icdInfo?.firstOrNull()?.icdCode
        request.patientChargeDataContract?.isSigned = isSignedCLicked
        request.patientChargeDataContract?.isNoteSigned = isSignedCLicked
        request.patientChargeDataContract?.bChargeComment = swCharge?.isChecked
        request.patientChargeDataContract?.comment = etComments?.text.toString()

        // A signed save stamps the current time in the getAppendFormat pattern and the current
        // user as signer. A draft writes fixed signed-date values and sign user "0".
        if(isSignedCLicked){
            request.patientChargeDataContract?.signedDateString = CalenderUtil.convertLocalDateToZoned(System.currentTimeMillis(), getAppendFormat(), false)
            request.patientChargeDataContract?.signUserID = loggedInUser?.userId
        }else {
            request.patientChargeDataContract?.signedDate = "/Date(-2208985200000+0000)/"
            request.patientChargeDataContract?.signedDateString = "1900-01-01 00:00:00"
            request.patientChargeDataContract?.signUserID = "0"
        }

        // The timestamp is the charge's encounter date re-converted to the zoned "d MMM, yyyy h:mm
        // a" form, not the current time.
        request.patientChargeDataContract?.timeStamp = CalenderUtil.convertLocalDateToZoned(
            CalenderUtil.convertDateStringToDate(chargeDetail?.encounterDateString).time, "d MMM, yyyy h:mm a", false)
        // Charges opened from an appointment are linked to it. The appointment id string must
        // parse as an Int here.
        if(isFromAppt){
            request.patientChargeDataContract?.appointmentId = superbillObject?.appointmentId?.toInt()
            request.patientChargeDataContract?.isConnectSuperbillToAppointment = true
        }

        // Normalised just before sending, so units and fees typed in other screens are corrected
        // in the request as well.
        setUnitAndAmount(request.patientChargeDataContract)

        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.addEditSuperbillRequest(baseUrl.toString(), token.toString(), request)
    }

    /**
     * For each procedure, a unit that is present but zero or negative becomes 1.0, and its
     * quantity is also set to 1.0. A present non-positive cPTUnits becomes 1.0, and a present
     * non-positive fee becomes 0.0. Null values are left alone. Example: unit 0.0 and fee -5.0
     * become unit 1.0, quantity 1.0 and fee 0.0; unit null stays null.
     */
    private fun setUnitAndAmount(patientChargeDataContract: GetPatientChargeByIdResult?){
        if(patientChargeDataContract?.cptInfo != null)
            patientChargeDataContract.cptInfo?.forEach {
                if(it.unit != null && (it.unit ?: -1.0) <= 0.0){
                    it.unit = 1.0
                    it.quantity = 1.0
                }

                if(it.cPTUnits != null && (it.cPTUnits ?: -1.0) <= 0.0){
                    it.cPTUnits = 1.0
                }

                if(it.procedure?.fee != null && (it.procedure?.fee?:-1.0) <= 0.0) it.procedure?.fee = 0.0
            }
    }

    /**
     * Lists the CPT codes whose effective date range does not cover the encounter date
     * @return warning text, or an empty String when all codes are valid
     */
    private fun checkEffectiveDateValidation(): String{
        // Procedures lacking either effective date string, or using the "0001-01-01" or
        // "1900-01-01" UTC values, are never checked.
        var strEffectiveDtValidations = ""
        if(chargeDetail?.cptInfo != null){
            chargeDetail?.cptInfo?.forEach {
                if(!it.procedure?.effectiveToString.isNullOrEmpty() && !it.procedure?.effectiveFromString.isNullOrEmpty()) {
                    if (!(it.procedure?.effectiveToString == "0001-01-01 00:00:00Z" ||
                                (it.procedure?.effectiveFromString == "0001-01-01 00:00:00Z" ||
                                        (it.procedure?.effectiveToString == "1900-01-01 00:00:00Z" ||
                                                it.procedure?.effectiveFromString == "1900-01-01 00:00:00Z")))
                    ) {
                        // Raw dates are parsed for the comparison, local "d/M/yyyy" strings are
                        // made for the exclusion test, and the server-formatted strings are used
                        // in the message text.
                        val effectiveToDate =
                            CalenderUtil.convertDateStringToDate(it.procedure?.effectiveToString)
                        val endDtString = CalenderUtil.convertZonedDateToLocal(
                            it.procedure?.effectiveToString,
                            "d/M/yyyy"
                        )
                        val endDtStringDisplay = it.procedure?.formattedEffectiveToString
                        val effectiveFromDate =
                            CalenderUtil.convertDateStringToDate(it.procedure?.effectiveFromString)
                        val startDtString = CalenderUtil.convertZonedDateToLocal(
                            it.procedure?.effectiveFromString,
                            "d/M/yyyy"
                        )
                        val startDtStringDisplay = it.procedure?.formattedEffectiveFromString
                        val encounterDate = CalenderUtil.convertDateStringToDate(chargeDetail?.encounterDateString)
                        val startDate = effectiveFromDate

                        if (startDtString != "01/01/0001" &&
                            endDtString != "01/01/0001" &&
                            startDtString != "1/1/1900" &&
                            endDtString != "1/1/1900"
                        ) {
                            // The bounds are strict: an encounter exactly at the effective-from or
                            // effective-to instant counts as outside. Example: codes valid from 1
                            // Jan to 31 Dec pass for an encounter on 5 Mar but are listed for an
                            // encounter at the 1 Jan start instant.
                            if (!encounterDate.after(startDate) || !encounterDate.before(effectiveToDate)) {
                                // The first failing code adds the heading line; each later code
                                // adds only its own line.
                                if (strEffectiveDtValidations == "") {
                                    strEffectiveDtValidations =
                                        "The DOS lies outside the Effective Date for some CPT code:" +
                                                "\n${it.procedure?.procedureCode}: Effective from ${startDtStringDisplay} - ${endDtStringDisplay}"
                                } else {
                                    strEffectiveDtValidations += "\n${it.procedure?.procedureCode}: Effective Date ${startDtStringDisplay} - ${endDtStringDisplay}"
                                }
                            }
                        }
                    }
                }
            }
        }

        return strEffectiveDtValidations
    }

    /**
     * @return date pattern for signed and addendum timestamps
     */
    private fun getAppendFormat(): String{
        // Date part is fixed as "yyyy-M-d" and the time part follows the user's setting, so a
        // setting of "h:mm a" gives "yyyy-M-d h:mm a". Used for sign and addendum timestamps.
        return "yyyy-M-d " + UserSettingsUtils().getLocalizedTimeFormat()
    }

    /**
     * Every procedure needs a non-empty DX pointer. The first one missing it shows a dialog with
     * its 1-based number, for example "Procedure 2", and stops the save.
     */
    private fun isCptPointersValid(): Boolean{
        mSuperbillViewModel.mSuperbillSingleton?.value?.cptInfo?.forEachIndexed { index, cptInfo ->
            if (cptInfo.dxPointer == null || cptInfo.dxPointer!!.isEmpty()) {
                DialogInterface.showDialog(
                    dialogActionListener = this,
                    context = requireContext(),
                    title = "Superbill Procedure Data Missing!",
                    note = "Procedure ${index + 1} 'DX-Pointer' Missing",
                    leftString = "OK",
                    rightString = ""
                )
                return false
            }
        }

        return true
    }

    private fun observeServicesError() {
        // Each service error resets the shared state to DONE, which hides the shimmer, then shows
        // the server message or the generic fallback text.
        mSuperbillViewModel.errorService.observe(viewLifecycleOwner) { err ->
            try {
                err.toString()
                mSuperbillViewModel.updateState(State.DONE)
                val errorMsg: String? = err.message
                if (errorMsg!= null && errorMsg.isNotEmpty()) {
                    notify(errorMsg)
                } else {
                    notify(getString(R.string.something_went_wrong_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Falls back to the first provider's formatted name when no providerId, as text, equals id;
     * for example, id "42" matches providerId 42. The fallback reads entry 0, so the list must not
     * be empty.
     */
    private fun getProviderFormattedName(id: String?, superbillProviderListResult: ArrayList<GetSuperbillProviderResult>?): String?{
        var providerName = superbillProviderListResult?.get(0)?.formattedName
        if (superbillProviderListResult != null) {
            for (result in superbillProviderListResult) {
                if (result.providerId.toString() == id) {
                    providerName = result.formattedName
                    break
                }
            }
        }
        return providerName
    }

    /**
     * Same lookup as getProviderFormattedName but returns "first last"; the fallback is again
     * built from entry 0.
     */
    private fun getProviderName(id: String?, superbillProviderListResult: ArrayList<GetSuperbillProviderResult>?): String?{
        var providerName = superbillProviderListResult?.get(0)?.firstName+" "+superbillProviderListResult?.get(0)?.lastName
        if (superbillProviderListResult != null) {
            for (result in superbillProviderListResult) {
                if (result.providerId.toString() == id) {
                    providerName = "${result.firstName} ${result.lastName}"
                    break
                }
            }
        }
        return providerName
    }

    private fun initViewModels(){
        // Scoped to the activity, so the charge singleton and the responses are shared with the
        // other superbill screens in the same activity.
        mSuperbillViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SuperbillViewModel::class.java]
        mSharedPreference = SharedPreferencesHelper(requireContext())
    }

    /**
     * Reads the current charge, marks it editable only when it has no note and no appointment,
     * then requests the provider list and locations. The observer below fills the header, lists,
     * total, comment and signature once providers arrive. Every path in onViewCreated reaches
     * this, either directly or through the detail observers.
     */
    private fun getSuperbillProviderListResponse(){
        chargeDetail = mSuperbillViewModel.mSuperbillSingleton?.value
        var loggedInUserModel = LoggedInUserModel()
        isEditable = chargeDetail?.noteID == 0 && chargeDetail?.appointmentId == 0
        loggedInUserModel.loggedInUser = androidApplication.loggedInUser
        loggedInUserModel.patientId = patientDetails?.patientId.toString()
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getSuperbillProviderList(baseUrl.toString(), token.toString(), loggedInUserModel)

        mSuperbillViewModel.getLocation(baseUrl.toString(), token.toString(), loggedInUserModel)
        mSuperbillViewModel.mSuperbillProviderResponse?.observe(viewLifecycleOwner) { event ->
            val superbillProviderList = event.peekContent()
            // A new superbill has no charge yet. The singleton is initialised so the setters below
            // have an object to write the date, provider and location into.
            if (chargeDetail == null) {
                mSuperbillViewModel.initiateSingleton()
            }
            // Applies the server status before building the UI, so handleUIFlow locks the controls
            // for signed or charged charges.
            setChargeStatus(chargeDetail?.eSuperbillStatus)
            // The header reads "date | provider at location"; each part also writes missing
            // defaults into the singleton.
            var tvDialogDetail = ""
            tvDialogDetail += setEncounterDate()
            tvDialogDetail += setProviderObject(superbillProviderList)
            tvDialogDetail += setLocationInfo()

            tvDetail?.text = tvDialogDetail

            if (!chargeDetail?.icdInfo.isNullOrEmpty()) {
                viewDiagnosis?.visibility = View.VISIBLE
                mDiagnosisAdapter?.setResults(chargeDetail?.icdInfo!!)
            }
            if (!chargeDetail?.cptInfo.isNullOrEmpty()) {
                viewProcedure?.visibility = View.VISIBLE
                mListAdapter?.setResults(chargeDetail?.cptInfo!!)
            }
            // Addenda only exist for signed or charged charges; in every other case the section
            // stays hidden.
            if(!chargeDetail?.addendumList.isNullOrEmpty() && (superbillStatus == "1" || superbillStatus == "2")) {
                llAddendum?.visibility = View.VISIBLE
                mAddendumAdapter?.setResults(chargeDetail?.addendumList!!, superbillStatus)
            }
            else llAddendum?.visibility = View.GONE
            // Procedures can only be added once diagnoses exist and while there are no more than
            // 12 of them; otherwise the add link loses its icon and is disabled.
            if (chargeDetail == null || chargeDetail?.icdInfo?.isEmpty() == true || (chargeDetail?.icdInfo?.size ?: 0) > 12) {
                addProcedure?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                addProcedure?.isEnabled = false
            }

            if (!chargeDetail?.icdInfo.isNullOrEmpty() && chargeDetail?.icdInfo?.size!! > 12) {
                showMaxReachedDialog(true)
            }

            // Total of all procedure fees, shown with a dollar prefix.
            tvTotal?.text = "$" + calculateTotalFee(chargeDetail?.cptInfo)

            // In the locked statuses the comment block appears only when there is a comment to
            // show; editable charges always show it.
            if (superbillStatus == "1" || superbillStatus == "2") {
                if (!chargeDetail?.comment.isNullOrEmpty()) {
                    noteLL?.visibility = View.VISIBLE
                    etComments?.setText(chargeDetail?.comment)
                    swCharge?.isChecked = chargeDetail?.bChargeComment == true
                } else
                    noteLL?.visibility = View.GONE
            } else {
                noteLL?.visibility = View.VISIBLE
                etComments?.setText(chargeDetail?.comment)
                swCharge?.isChecked = chargeDetail?.bChargeComment == true
            }

            if (superbillStatus == "1" || superbillStatus == "2") {
                tvSigned?.visibility = View.VISIBLE
                tvSigned?.text = chargeDetail?.signText ?: ""
            }

            if (superbillStatus != "1") enableDisableButton()
            // Shimmers stop only after the provider response has filled the screen.
            shimmerViewSuperBillDetails?.pauseShimmer()
            shimmerViewAddDiagnoses?.pauseShimmer()
            shimmerViewAddProcedures?.pauseShimmer()
            shimmerViewTvTotal?.pauseShimmer()
        }

        // Runs straight away as well, before the provider response arrives; isProviderFound is
        // still false then unless set earlier.
        if (superbillStatus != "1") enableDisableButton()
    }

    /**
     * Returns the header date followed by " | ". The charge's own formatted date comes first. Next
     * comes the appointment's date when opened from an appointment. Otherwise the current time is
     * used, and createDate, the zoned encounter string ("yyyy-M-d H:mm:ss") and the localized
     * display date are written to the singleton.
     */
    private fun setEncounterDate(): String{
        return if (chargeDetail?.formattedEncounterDate == null) {
            if(isFromAppt && superbillObject?.formattedEncounterDate != null) {
                mSuperbillViewModel.mSuperbillSingleton?.value?.encounterDateString = superbillObject?.encounterDateString
                mSuperbillViewModel.mSuperbillSingleton?.value?.formattedEncounterDate = superbillObject?.formattedEncounterDate
                return "${superbillObject?.formattedEncounterDate} | "
            }
            val serverDateTimeFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateTimeFormat())
            val calendar = Calendar.getInstance()
            val date = serverDateTimeFormat.format(calendar.time)
            mSuperbillViewModel.mSuperbillSingleton?.value?.createDate = CalenderUtil.getCureDate(calendar.timeInMillis.toString())
            mSuperbillViewModel.mSuperbillSingleton?.value?.encounterDateString = CalenderUtil.convertLocalDateToZoned(calendar.timeInMillis, "yyyy-M-d H:mm:ss", false)
            mSuperbillViewModel.mSuperbillSingleton?.value?.formattedEncounterDate = date
            "$date | "
        } else "${chargeDetail?.formattedEncounterDate} | "
    }

    /**
     * Picks the provider in priority order: the charge's own provider (id present and not "0"),
     * then the patient's rendering provider, then the caller-supplied refProvider, and finally the
     * first provider in the list. Each fallback is stored in the singleton as the charge's
     * provider. Every branch marks the provider as found and returns the formatted name for the
     * header.
     */
    private fun setProviderObject(superbillProviderList: SuperbillProviderList): String?{
        return if (!chargeDetail?.providerInfo?.id.isNullOrEmpty() && chargeDetail?.providerInfo?.id != "0") {
            var providerName =
                if (!chargeDetail?.providerInfo?.formattedName.isNullOrEmpty()) chargeDetail?.providerInfo?.formattedName
                else getProviderFormattedName(
                    chargeDetail?.providerInfo?.id.toString(),
                    superbillProviderList.getSuperbillProviderListResult
                )
            // For an existing provider, only its name field is overwritten, with the formatted
            // name.
            chargeDetail?.providerInfo?.name = providerName

            isProviderFound = true
            providerName
        } else if (!patientDetails?.renderingProviderInfo?.id.isNullOrEmpty() && patientDetails?.renderingProviderInfo?.id != "0") {
            var provider =
                if (!patientDetails?.renderingProviderInfo?.formattedName.isNullOrEmpty()) patientDetails?.renderingProviderInfo?.formattedName
                else getProviderFormattedName(
                    patientDetails?.renderingProviderInfo?.id,
                    superbillProviderList.getSuperbillProviderListResult
                )
            mSuperbillViewModel.mSuperbillSingleton?.value?.providerInfo = OtherInfoResponse(
                patientDetails?.renderingProviderInfo?.id, isActive = patientDetails?.renderingProviderInfo?.isActive,
                name = getProviderName(
                    patientDetails?.renderingProviderInfo?.id,
                    superbillProviderList.getSuperbillProviderListResult
                ), formattedName = provider
            )
            isProviderFound = true
            provider
        } else if(refProvider != null){
            var provider = if (!refProvider?.formattedName.isNullOrEmpty()) refProvider?.formattedName
            else getProviderFormattedName(
                refProvider?.id.toString(),
                superbillProviderList.getSuperbillProviderListResult
            )
            mSuperbillViewModel.mSuperbillSingleton?.value?.providerInfo = OtherInfoResponse(
                refProvider?.id, isActive = refProvider?.isActive,
                name = getProviderName(
                    refProvider?.id,
                    superbillProviderList.getSuperbillProviderListResult
                ), formattedName = provider
            )
            isProviderFound = true
            provider
        } else {
            // Last resort: the first provider in the list becomes the charge's provider, so the
            // list must contain at least one entry here.
            mSuperbillViewModel.mSuperbillSingleton?.value?.providerInfo = OtherInfoResponse(
                superbillProviderList.getSuperbillProviderListResult?.get(0)?.providerId.toString(),
                isActive = superbillProviderList.getSuperbillProviderListResult?.get(0)?.isActive,
                name = superbillProviderList.getSuperbillProviderListResult?.get(0)?.firstName+" "+superbillProviderList.getSuperbillProviderListResult?.get(0)?.lastName,
                formattedName = superbillProviderList.getSuperbillProviderListResult?.get(0)?.formattedName.toString()
            )
            isProviderFound = true
            superbillProviderList.getSuperbillProviderListResult?.get(0)?.formattedName
        }
    }

    /**
     * A charge without a location takes the patient's location into the singleton; either way the
     * header gets " at <name>".
     */
    private fun setLocationInfo(): String{
        return if (chargeDetail?.locationInfo == null) {
            mSuperbillViewModel.mSuperbillSingleton?.value?.locationInfo =
                LocationInfo(
                    patientDetails?.locationInfo?.id,
                    patientDetails?.locationInfo?.isActive,
                    patientDetails?.locationInfo?.name
                )
            " at ${patientDetails?.locationInfo?.name}"
        } else " at ${chargeDetail?.locationInfo?.name}"
    }

    /**
     * Sums procedure fees as Float and counts a missing procedure or fee as 0. Example: fees 45.0,
     * null and 30.5 give 75.5. An empty or null list gives 0.0.
     */
    private fun calculateTotalFee(cptInfo: ArrayList<CptInfo>?): Float{
        var sum = 0f
        if (cptInfo != null) {
            for (element in cptInfo) {
                sum += (element.procedure?.fee ?: 0.0).toFloat()
            }
        }

        return sum
    }

    /**
     * Applies the status to the controls. Signed ("1") locks editing but turns the button into an
     * enabled Append. Charged ("2") locks editing and hides the button. "-1" and any other status
     * stay editable, and the button is enabled or disabled by content.
     */
    private fun handleUIFlow(){
        when(superbillStatus){
            "-1" -> {
                isEditable = true
                isSigned = false
                enableDisableButton()
            }
            "1" -> {
                isEditable = false
                addDiagnosis?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                addProcedure?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvDetail?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                btnAdd?.showAsEnableButton()
                btnAdd?.enableClick()
                btnAdd?.title = resources.getString(R.string.title_append)
                addDiagnosis?.text = "Diagnosis"
                addProcedure?.text = "Procedure"

                tvDetail?.isEnabled = false
                addDiagnosis?.isEnabled = false
                addProcedure?.isEnabled = false
                swCharge?.isEnabled = false
                etComments?.isEnabled = false
                isSigned = true
            }
            "2" -> {
                isEditable = false
                addDiagnosis?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                addProcedure?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvDetail?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                btnAdd?.visibility = View.GONE

                tvDetail?.isEnabled = false
                addDiagnosis?.isEnabled = false
                addProcedure?.isEnabled = false
                addDiagnosis?.text = "Diagnosis"
                addProcedure?.text = "Procedure"
                swCharge?.isEnabled = false
                etComments?.isEnabled = false
                isSigned = true
            }
            else -> {
                isEditable = true
                btnAdd?.title = resources.getString(R.string.save)
                isSigned = false
                enableDisableButton()

                // An editable charge with an empty diagnosis list cannot add procedures.
                if(chargeDetail?.icdInfo != null && chargeDetail?.icdInfo?.isEmpty() == true) {
                    addProcedure?.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    addProcedure?.isEnabled = false
                }
            }
        }
    }

    override fun fragment(): BaseFragment = this

    /**
     * Maps the server's text status to the code used everywhere else. Unknown texts keep the
     * current code, and handleUIFlow then re-applies it.
     */
    private fun setChargeStatus(eSuperbillStatus: String?){
        if(eSuperbillStatus == "Signed") superbillStatus = "1"
        else if(eSuperbillStatus == "Charged") superbillStatus = "2"

        handleUIFlow()
    }

    /**
     * Save is allowed only when the charge has at least one procedure and one diagnosis and a
     * provider has been resolved.
     */
    private fun enableDisableButton(){
        if (!mSuperbillViewModel.mSuperbillSingleton?.value?.cptInfo.isNullOrEmpty() && !mSuperbillViewModel.mSuperbillSingleton?.value?.icdInfo.isNullOrEmpty() && isProviderFound) {
            btnAdd?.enableClick()
            btnAdd?.showAsEnableButton()
        } else {
            btnAdd?.disableClick()
            btnAdd?.showAsDisableButton()
        }
    }

    private fun setTopBar() {
        if(isNew) showToolBar(R.string.clinical_title_superbill_new)
        else showToolBar(R.string.clinical_title_superbill)
        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    /**
     * The button starts disabled with the Save title. Its click handler branches on the displayed
     * title, so R.string.save and R.string.title_append must resolve to exactly "Save" and
     * "Append".
     */
    private fun registerListener(){
        btnAdd?.disableClick()
        btnAdd?.showAsDisableButton()
        btnAdd?.title = resources.getString(R.string.save)
        btnAdd?.setOnButtonClickListener {
            if(btnAdd?.title == "Save"){
                if(isNew) logEvent("Superbills_AddSuperbill_A", "SuperBill_Detail_Screen")
                else logEvent("Superbills_EditSuperbill_A", "SuperBill_Detail_Screen")

                // Checks in order: diagnosis count, procedure count, DX pointers, duplicates. Only
                // when all pass does the Save as Draft / Sign sheet open.
                if(!mSuperbillViewModel.isDiagnosisValid()) showMaxReachedDialog(true)
                else if(!mSuperbillViewModel.isProcedureValid()) showMaxReachedDialog(false)
                else if(isCptPointersValid() && !isDuplicateSuperBill()) showBottomSheetDialog()
            }
            else if(btnAdd?.title == "Append") {
                logEvent("Superbills_Edit_AppendText_A", "SuperBill_Detail_Screen")
                // The add-reason dialog returns its text through onNoClick, which saves it as an
                // addendum.
                DialogInterface.showAddReasonDialog(this, requireContext(), false)
            }
        }

        tvDetail?.setOnClickListener {
            replaceFragmentUtil(SuperBillDetailNextFragment.newInstance(
                chargeId = chargeId, superbillStatus = superbillStatus, isNew = isNew, planId = planId, isFromAppt
            ))
        }

        // The diagnosis search opens while fewer than 12 ICDs exist; at 12 the limit dialog shows
        // instead.
        addDiagnosis?.setOnClickListener {
            if(chargeDetail?.icdInfo == null) replaceFragmentUtil(SearchDiagnosesFragment.newInstance(isIcd = true, planId = planId))
            else if(chargeDetail?.icdInfo != null && (chargeDetail?.icdInfo?.size ?: 0) < 12) replaceFragmentUtil(SearchDiagnosesFragment.newInstance(isIcd = true, planId = planId))
            else showMaxReachedDialog(true)
        }

        // The procedure search opens while fewer than 99 CPTs exist, or whenever the diagnosis
        // list is null.
        addProcedure?.setOnClickListener {
            if(chargeDetail?.icdInfo == null) replaceFragmentUtil(SearchDiagnosesFragment.newInstance(isIcd = false, planId = planId))
            else if((chargeDetail?.cptInfo?.size ?: 0) < 99) replaceFragmentUtil(SearchDiagnosesFragment.newInstance(isIcd = false, planId = planId))
            else showMaxReachedDialog(false)
        }
    }

    /**
     * Builds "A maximum of 12 ICDs codes can be selected" or the 99 CPTs variant, shown in a
     * single-button dialog.
     */
    private fun showMaxReachedDialog(isIcdLimit: Boolean){
        var strNote = "A maximum of "
        strNote += if(isIcdLimit) "12 ICDs"
        else "99 CPTs"
        strNote += " codes can be selected"
        DialogInterface.showDialog(dialogActionListener = this, context = requireContext(), title = "", note = strNote, leftString = "OK", rightString = "")

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependency injection must run here, before initViewModels uses viewModelFactory in
        // onCreateView.
        appComponent.inject(this)
    }

    override fun layoutId(): Int = R.layout.fragment_superbill_detail

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up here, not in onViewCreated. The patient and view model must exist
        // before observeChargeDetail registers observers on the view lifecycle.
        mView = inflater.inflate(R.layout.fragment_superbill_detail, container, false)

        tvDetail = mView?.findViewById(R.id.tv_detail)
        addDiagnosis = mView?.findViewById(R.id.addDiagnosis)
        addProcedure = mView?.findViewById(R.id.addProcedure)
        tvTotal = mView?.findViewById(R.id.tvTotal)
        tvSigned = mView?.findViewById(R.id.tvSigned)
        etComments = mView?.findViewById(R.id.etComments)
        noteLL = mView?.findViewById(R.id.noteLL)
        swCharge = mView?.findViewById(R.id.swCharge)
        viewDiagnosis = mView?.findViewById(R.id.viewDiagnosis)
        viewProcedure = mView?.findViewById(R.id.view_procedure)
        rvDiagnosis = mView?.findViewById(R.id.rvDiagnosis)
        rvAddendum = mView?.findViewById(R.id.rvAddendum)
        llAddendum = mView?.findViewById(R.id.ll_addendum)
        rvProcedure = mView?.findViewById(R.id.rvProcedure)
        btnAdd = mView?.findViewById(R.id.btnAdd)
        shimmerViewSuperBillDetails = mView?.findViewById(R.id.shimmer_view_tv_detail)
        shimmerViewTvTotal = mView?.findViewById(R.id.shimmer_view_tv_total)
        shimmerViewAddDiagnoses = mView?.findViewById(R.id.shimmer_view_add_diagnoses)
        shimmerViewAddProcedures = mView?.findViewById(R.id.shimmer_view_add_procedures)

        etComments?.setBackgroundForFocus(requireContext())
        patientDetails = getGeneralFragmentActivity().getCurrentPatient()?.getPatientDetailsByIdResult
        initViewModels()
        observeChargeDetail()
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTopBar()
        registerListener()
        // an existing charge id wins; a note id is only considered when a charge id was supplied but is not positive
        if(chargeId != "") {
            // A charge id that is not an integer string would fail to parse here; positive ids
            // trigger a fetch only when no charge is loaded yet.
            if((chargeId?.toInt() ?: 0) > 0) {
                if(chargeDetail == null) {
                    getSuperBillResponse(chargeId)
                    // Applies the status known from the caller before the response arrives; the
                    // detail observer then re-applies it with the server's status.
                    handleUIFlow()
                }
            } else if((noteId?.toInt() ?: 0) > 0) {
                if(chargeDetail == null) {
                    getSuperBillByNoteIDResponse()
                    handleUIFlow()
                }
            } else getSuperbillProviderListResponse()
        } else getSuperbillProviderListResponse()

        setResultsAdapter()
        observeServicesError()

        // The shimmer over the detail header shows only while the shared state is LOADING.
        mSuperbillViewModel.getState().observe(viewLifecycleOwner) { state ->
            when(state){
                State.LOADING -> shimmerViewSuperBillDetails?.visibility = View.VISIBLE
                State.ERROR -> shimmerViewSuperBillDetails?.visibility = View.GONE
                else -> shimmerViewSuperBillDetails?.visibility = View.GONE
            }
        }
    }

    /**
     * Adapters are created after the view exists, because the provider observer calls setResults
     * on them when it fires. The addendum adapter also receives the view model, user, preferences
     * and lifecycle owner.
     */
    private fun setResultsAdapter(){
        rvDiagnosis?.apply{
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            mDiagnosisAdapter = DiagnosisAdapter(requireContext(), this@SuperBillDetailFragment)
            adapter = mDiagnosisAdapter
        }

        rvAddendum?.apply{
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            mAddendumAdapter = AddendumAdapter(requireContext(), this@SuperBillDetailFragment,
                mSuperbillViewModel, androidApplication.loggedInUser, mSharedPreference, viewLifecycleOwner)
            adapter = mAddendumAdapter
        }

        rvProcedure?.apply{
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            mListAdapter = ProceduresAdapter(requireContext(), this@SuperBillDetailFragment)
            adapter = mListAdapter
        }

        rvProcedure?.scheduleLayoutAnimation()
    }

    private fun observeChargeDetail(){
        // Both detail responses lead to the same place. The event content is only peeked, not
        // consumed, and getSuperbillProviderListResponse then reads the charge from the singleton.
        mSuperbillViewModel.mSuperbillDetailResponse?.observe(viewLifecycleOwner) { event ->
            event.peekContent()
            getSuperbillProviderListResponse()
        }

        mSuperbillViewModel.mSuperbillDetailNoteResponse?.observe(viewLifecycleOwner) { event ->
            event.peekContent()
            getSuperbillProviderListResponse()
        }

        // A successful add or edit closes the host activity.
        mSuperbillViewModel.mAddEditSuperbillResponse?.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    /**
     * Requests one charge by chargeCaptureId for the current patient.
     */
    private fun getSuperBillResponse(chargeID: String?) {
        val request = superbilldetailrequest()
        val patientCharge = PatientChargeDataContract()
        val userData = UserDataContract()
        val loggedInUser = androidApplication.loggedInUser
        userData.dbName = loggedInUser?.dbName
        userData.practiceId = loggedInUser?.practiceId
        userData.serverName = loggedInUser?.serverName
        userData.userId = loggedInUser?.userId
        request.userDataContract = userData
        patientCharge.patientId = patientDetails?.patientId.toString()
        patientCharge.chargeCaptureId = chargeID
        request.patientChargeDataContract = patientCharge
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getPatientChargeListById(baseUrl.toString(), token.toString(), request)
    }

    /**
     * Sets the state to LOADING before the request so the header shimmer shows; the charge-id
     * fetch does not do this.
     */
    private fun getSuperBillByNoteIDResponse(){
        mSuperbillViewModel.updateState(State.LOADING)
        val request = superbillDetailByNoteIdRequest()
        val userData = UserDataContract()
        val loggedInUser = androidApplication.loggedInUser
        userData.dbName = loggedInUser?.dbName
        userData.practiceId = loggedInUser?.practiceId
        userData.serverName = loggedInUser?.serverName
        userData.userId = loggedInUser?.userId
        request.userDataContract = userData
        request.noteContract = NoteContract(noteId)
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.getPatientChargeListByNoteId(baseUrl.toString(), token.toString(), request)
    }

    /**
     * Diagnosis row tap: the position is remembered and a delete-only sheet opens, unless the
     * superbill is signed.
     */
    override fun onItemClick(data: Any?) {
        val position = data as Int
        if (!isSigned) {
            selectedDxPosition = position
            showBottomSheetDialog(true)
        }
    }

    private var selectedCpt: CptInfo?= null
    /**
     * Procedure row tap: signed superbills go straight to the read-only detail, while editable
     * ones open a sheet with View Detail and Delete.
     */
    override fun onItemClick(data: Any?, position: Int) {
        val clickedItem = data as CptInfo
        selectedCpt = clickedItem
        if (isSigned) replaceFragmentUtil(
            ProcedureDetailFragment.newInstance(
                mCptInfo = clickedItem,
                mPlanJson = planId, isNew = false, isSigned = isSigned
            )
        )
        else{
            selectedCptPosition = position
            showBottomSheetDialog(false)
        }
    }

    override fun onResume() {
        super.onResume()
        handleUIFlow()
    }

    private fun showBottomSheetDialog(isDiagnosis: Boolean){
        if(isDiagnosis) SuperbillDialogBottomSheet(this, true, "", "Delete", false, false).show(childFragmentManager, "SuperbillDetailFragment")
        else SuperbillDialogBottomSheet(this, true, "View Detail", "Delete", true, false)
            .show(childFragmentManager, "SuperbillDetailFragment")
    }

    /**
     * Handles the sheet buttons. In buttonType 0, action 0 removes the selected procedure, action
     * 3 signs, and any other action removes the selected diagnosis. In buttonType 1, action 0
     * opens the selected procedure's detail and action 3 saves as a draft.
     */
    override fun onItemClick(action: Int, view: View, any: Any, buttonType: Int) {
        when(buttonType){
            0 -> {
                when(action){
                    0 -> {
                        if(selectedCptPosition != -1) {
                            // Removing a procedure refreshes its list and recomputes the total
                            // from the remaining fees.
                            chargeDetail?.cptInfo?.removeAt(selectedCptPosition)
                            mListAdapter?.setResults(chargeDetail?.cptInfo!!)
                            tvTotal?.text = "$" + calculateTotalFee(chargeDetail?.cptInfo)
                        }
                    }
                    3 -> {
                        if(isNew) logEvent("Superbills_Add_Sign_A", "SuperBill_Detail_Screen")
                        else logEvent("Superbills_Edit_Sign_A", "SuperBill_Detail_Screen")
                        makeAddEditRequest(true)
                    }
                    else -> {
                        if(selectedDxPosition != -1) {
                            chargeDetail?.icdInfo?.removeAt(selectedDxPosition)
                            mDiagnosisAdapter?.setResults(chargeDetail?.icdInfo!!)

                            // Deleting the last diagnosis also disables adding procedures.
                            if (chargeDetail?.icdInfo != null && chargeDetail?.icdInfo?.isEmpty() == true) {
                                addProcedure?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                addProcedure?.isEnabled = false
                            }
                        }
                    }
                }
            }
            1 -> {
                when(action){
                    0 -> {
                        val cpt = selectedCpt
                        if(cpt != null) replaceFragmentUtil(ProcedureDetailFragment.newInstance(mCptInfo = cpt,
                            mPlanJson = planId, isNew = false, isSigned = isSigned))
                    }
                    3 -> {
                        if(isNew) logEvent("Superbills_Add_SaveasDraft_A", "SuperBill_Detail_Screen")
                        else logEvent("Superbills_Edit_SaveasDraft_A", "SuperBill_Detail_Screen")
                        makeAddEditRequest(false)
                    }
                }
            }
        }
    }

    override fun onOkClick(title: String) {
    }

    /**
     * Dialog callback keyed by tag or text. "effective" continues the save that was held back by
     * checkEffectiveDateValidation; any other non-empty text is saved as an addendum note.
     */
    override fun onNoClick(msg: String) {
        if(msg == "duplicate"){

        } else if(msg == "effective"){
            makeAddEditRequestCall()
        } else if(msg.isNotEmpty()){
            makeAddendumSaveRequest(msg)
        }
    }

    override fun onRemove() {
    }

    /**
     * Finishes the activity with an OK result whose "position" extra is duplicateIndex.
     */
    override fun onCancel() {
        val returnIntent = Intent()
        returnIntent.putExtra("position", duplicateIndex)
        requireActivity().setResult(AppCompatActivity.RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    override fun onResult(intent: Intent) {
    }

    /**
     * Saves an addendum for the current charge, stamped with the current time both as a local
     * "yyyy-M-d H:mm:ss" string and as zoned strings in the getAppendFormat pattern. Its review is
     * unsigned. When the response holds addenda, the section appears and lists them with status
     * "1". The logged-in user id must parse as an Int.
     */
    private fun makeAddendumSaveRequest(note: String){
        val addendumRequest = SaveAddendumRequest()
        addendumRequest.loggedInUser = androidApplication.loggedInUser
        addendumRequest.patientId = patientDetails?.patientId
        addendumRequest.appointmentId = 0
        val simpleDateFormat = SimpleDateFormat("yyyy-M-d H:mm:ss", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val dateTime = simpleDateFormat.format(date)
        val lastActionDate: String = CalenderUtil.convertLocalDateToZoned(date.time, getAppendFormat(), false)
        val createDate: String = CalenderUtil.convertLocalDateToZoned(date.time, getAppendFormat(), false)

        val review = Review(documentStatus = "", documentAssociationType = null, effectiveTime = createDate,
            isSigned = 0, deletedReason = null, eformFilePath = null)
        val addendum = Addendum(note, 0, null, dateTime, null, lastActionDate,
            androidApplication.loggedInUser.userId?.toInt(), null, chargeDetail?.chargeCaptureId, review, null
        )
        addendumRequest.addendumData = addendum
        val baseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val token = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mSuperbillViewModel.saveAddendumRequest(baseUrl.toString(), token.toString(), addendumRequest)
        mSuperbillViewModel.mSaveAddendumResponse?.observe(viewLifecycleOwner) {
            if(!it.saveAddendumResult.isNullOrEmpty()){
                llAddendum?.visibility = View.VISIBLE
                it.saveAddendumResult?.let { it1 -> mAddendumAdapter?.setResults(it1, "1") }
            }
        }
    }

    /**
     * Final step of the Save flow: a sheet offering Save as Draft and Sign, whose action 3 in
     * onItemClick starts the request.
     */
    private fun showBottomSheetDialog(){
        SuperbillDialogBottomSheet(this, true, "Save as Draft", "Sign", true, true).show(childFragmentManager, "SuperBillDetailFragment")
    }
}
