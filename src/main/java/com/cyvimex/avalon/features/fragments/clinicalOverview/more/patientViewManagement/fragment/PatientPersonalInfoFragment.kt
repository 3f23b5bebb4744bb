/*
 * Shows a patient demographic form that either registers a new patient or edits the one held by
 * clinicalOverviewActivity, chosen by isRegisterFlow. onCreateView looks up the views and attaches
 * field and chip listeners, then onViewCreated loads the required-field settings and the provider,
 * language, race and ethnicity lists, reusing copies cached in DashboardSingleton, and in edit
 * mode fills the form. On save, the validators flag bad fields and focus the first one; only if
 * all pass does updatePatientProfile rebuild mPatientProfileRequest from the form and send it to
 * the register or update service. Results return through LiveData observers bound to the view
 * lifecycle: an update closes the form or offers a forced save, while a registration may open
 * DuplicatePatientFragment, upload a chosen photo, and then ask whether to register another
 * patient.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDefaultSettingRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.core.models.menu.patientModel.request.OtherInfoRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.ProviderInfoRequest
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.widget.ScrollView
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment
import androidx.core.content.ContextCompat
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.libaml.android.view.chip.ChipLayout.ChipItemChangeListener
import android.view.KeyEvent
import android.widget.ArrayAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.core.app.ActivityCompat
import unnamed.toRequiredLabel
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest
import com.cyvimex.avalon.core.utils.DialogInterface as AppDialogInterface
import com.cyvimex.avalon.core.utils.ImageUtil.INSTANCE as ImageUtil
import java.text.DateFormat

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener, DialogActionListener {
    /**
     * Section to focus when the view opens, is reset or resumes: 0 is the personal block, 1 the
     * address block, 2 the provider chips; moveToPosition ignores any other value.
     */
    private var position: Int = 0

    private var mProgressBar: ProgressBar? = null
    private var primaryChip: ChipLayout? = null
    private var refChip: ChipLayout? = null
    private var btnSave: AvalonPrimaryButton? = null
    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null
    private var ivAvatar: CircleImageView? = null
    private var clAvatar: ConstraintLayout? = null
    private var rlProfilePic: RelativeLayout? = null
    private var etFirstName: EditText? = null
    private var etMiddleName: EditText? = null
    private var etLastName: EditText? = null
    private var etAddress1: EditText? = null
    private var etAddress2: EditText? = null
    private var etCity: EditText? = null
    private var etState: EditText? = null
    private var etZip: EditText? = null
    private var etEmail: EditText? = null
    private var etSSN: MaskedEditText? = null
    private var etCellPhone: MaskedEditText? = null
    private var etHomePhone: MaskedEditText? = null
    private var etOfficePhone: MaskedEditText? = null
    private var tvDOB: TextView? = null
    private var tvEmail: TextView? = null
    private var tvEthnicity: TextView? = null
    private var tvLanguage: TextView? = null
    private var tvCellPhone: TextView? = null
    private var tvHomePhone: TextView? = null
    private var tvRace: TextView? = null
    private var tvSSN: TextView? = null
    private var spMartialStatus: Spinner? = null
    private var spWorkStatus: Spinner? = null
    private var rbMale: RadioButton? = null
    private var rbFemale: RadioButton? = null
    private var rbUnknown: RadioButton? = null
    private var rgGender: RadioGroup? = null
    private var personalLL: LinearLayout? = null
    private var addressLL: LinearLayout? = null
    private var otherLL: LinearLayout? = null
    /**
     * Inflated root view; every register* lookup reads from it, so it must be set in onCreateView
     * before they run.
     */
    private var mView: View? = null
    /**
     * Each plain and underscored view pair swaps visibility with its chip's focus: the underscored
     * one is visible while the chip is focused, the plain one otherwise.
     */
    private var providerView: View? = null
    private var providerView_: View? = null
    private var refView: View? = null
    private var refView_: View? = null
    private var langView: View? = null
    private var langView_: View? = null
    private var raceView: View? = null
    private var raceView_: View? = null
    private var ethnicityView: View? = null
    private var ethnicityView_: View? = null
    /**
     * Chips currently in primaryChip as counted by its change listener; reaching 1 locks the chip
     * and dropping below 1 unlocks it.
     */
    var primaryCount = 0
    /**
     * Same count for refChip, whose limit is two entries.
     */
    private var refCount = 0
    /**
     * Same count for ethnicityChip, whose limit is one entry.
     */
    private var ethnicityCount = 0
    private lateinit var mSharedPreference: SharedPreferencesHelper

    /**
     * Patient being edited, taken from clinicalOverviewActivity in setRegisterFlow; it stays null
     * in the register flow, so the fill-in methods do nothing there.
     */
    private var mCurrentPatient: PatientProfile? = null

    /**
     * Rebuilt on each save by updatePatientProfile and kept afterwards, so the forced-save dialog
     * and DuplicatePatientFragment can resend the same request.
     */
    private var mPatientProfileRequest: UploadPatientProfileRequest? = null

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    private lateinit var mDashboardViewModel: DashboardViewModel
    /**
     * Required-field settings; only the first element is ever read. While it is null or empty, no
     * required-field rule is applied and only format checks run.
     */
    private var mDefaultSetting: GetPatientSettings? = null


    /**
     * This flag is set after forceRegistrationDialog returns and cleared when the dialog is
     * answered or cancelled.
     */
    private var isDialogShowing = false
    /**
     * Set just after the picture observer is attached in uploadProfilePicture, so only a result
     * that arrives after the upload starts opens the new-patient dialog.
     */
    private var isAwaitingProfilePic = false
    /**
     * True once a picked image is shown in ivAvatar; after a successful registration it decides
     * whether the photo is uploaded before the new-patient dialog. resetViews and onRemove clear
     * it.
     */
    private var isProfilePicUpdated: Boolean = false
    /**
     * Epoch milliseconds, as text, of the date last chosen in showDatePicker; while empty,
     * getPatientPersonalData keeps the stored birth date.
     */
    private var mSelectedTime: String = ""
    private var mOnFragmentCreate: Boolean? = false
    /**
     * Lookup lists used on save to turn chip texts back into OtherInfoResponse objects; each is
     * filled from DashboardSingleton or from its service response.
     */
    private var mProviderList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mLangList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mRaceList: ArrayList<OtherInfoResponse>? = ArrayList()
    var mEthnicityList
            : java.util.ArrayList<OtherInfoResponse>? =
        ArrayList<OtherInfoResponse>()
    /**
     * Chooses between registering a new patient (true) and editing the current one (false); it
     * changes the toolbar title, the photo section, the service called on save and which observer
     * handles the answer.
     */
    private var isRegisterFlow = false

    
    /**
     * Request code passed by onPickImage and matched in onActivityResult.
     */
    private val PICK_IMAGE_ID = 0


    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 11
    /**
     * Both are asked for together when isLegacyExternalStoragePermissionRequired returns false.
     */
    private val LEGACY_WRITE_PERMISSIONS = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    // True only when the value occurs at a position other than the last one.
    private fun checkIfChipExist(chips: List<String>?, value: String): Boolean {
        // Chip listeners call this after the new chip has been appended, so the last element is
        // that chip and a match anywhere else is a repeat. Example: [A, B, A] with A finds A at
        // index 0 and returns true; [A, B] with B only matches the last index and returns false. A
        // null list returns false.
        chips?.forEachIndexed { index, chip ->
            if (chip == value && index != chips.size - 1) {
                return true
            }
        }
        return false
    }

    private fun forceRegistrationDialog(msg:String) {
        // Yes marks the request kept from the last save as a forced registration and sends it
        // again through the update service, whose answer returns to observerProfileUpdate; No and
        // cancel only clear isDialogShowing so a later error can show a new dialog.
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    isDialogShowing = false
                    mPatientProfileRequest?.patientData?.isForcefullRegistration = true
                    mPatientProfileViewModel.updatePatientProfileService(
                        mSharedPreference.getValueString("KEY_BASE_URL").toString(),
                        mSharedPreference.getValueString(
                            "KEY_ACCESS_TOKEN"
                        ).toString(), mPatientProfileRequest!!
                    )
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    isDialogShowing = false
                }
            }
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.title_patient_profile))
        // The server's error text is shown as received, followed by the save question.
        builder.setMessage(msg+"\nDo you want to save?")
            .setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener)
            .setOnCancelListener { isDialogShowing = false }.show()
    }

    /**
     * Sends the ethnicity list request and observes its answer; each answer is cached in
     * DashboardSingleton, so setEthnicityChip can skip the call next time, and becomes the chip's
     * suggestion list.
     */
    private fun getEthnicityList() {
        mDashboardViewModel.getEthnicityListService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), getRequestModel()
        )
        mDashboardViewModel.mEthnicityResponse?.observe(viewLifecycleOwner) {
            DashboardSingleton.setEthnicityList(it)
            val resultList = it.getEthnicityListResult
            mEthnicityList = resultList
            ethnicityChip?.let { chip->
                resultList?.let { list ->
                    setChipAdapter(chip, list)
                }
            }
        }
    }

    /**
     * Same pattern as getEthnicityList for languages: request, cache in DashboardSingleton, then
     * set the language chip's suggestions.
     */
    private fun getLanguageList() {
        mDashboardViewModel.getLanguageListService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), getRequestModel()
        )
        mDashboardViewModel.mLanguageResponse?.observe(viewLifecycleOwner) {
            DashboardSingleton.setLanguageList(it)
            mLangList = it.getLanguageListResult
            langChip?.let { chip->
                mLangList?.let { list ->
                    setChipAdapter(chip, list)
                }
            }
        }
    }

    /**
     * Each call uses the list cached in DashboardSingleton when present and otherwise requests it,
     * so a chip may get its adapter now or only when its response arrives.
     */
    private fun getOtherInfoData() {
        setLanguageChip()
        setRaceChip()
        setEthnicityChip()
        setProviderChip()
    }

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read back in onCreate.
         */
        private const val KEY_POSITION = "position"
        private const val KEY_IS_REGISTER_FLOW = "isRegisterFlow"

        /**
         * position and the register flag are set as plain fields rather than through arguments, so
         * they must be assigned before the fragment is added. They are carried across recreation
         * in the saved state.
         */
        fun newInstance(position: Int, isRegisterFlow: Boolean): PatientPersonalInfoFragment {
            val fragment = PatientPersonalInfoFragment()
            fragment.position = position
            fragment.isRegisterFlow = isRegisterFlow
            return fragment
        }
    
}

    /**
     * Must run after getPatientPersonalData: in the register flow that call replaces patientData,
     * and this one then gives it new Address and Contact objects before copying the fields. In the
     * edit flow the loaded address and contact objects are overwritten, and a null one is skipped
     * by the safe calls. Phones are copied as unmasked text, without the mask's formatting.
     */
    private fun getPatientContactInfo() {
        if (isRegisterFlow) {
            mPatientProfileRequest?.patientData?.address = Address()
            mPatientProfileRequest?.patientData?.contact = Contact()
        }
        mPatientProfileRequest?.patientData?.address?.address1=etAddress1?.text.toString()
        mPatientProfileRequest?.patientData?.address?.address2=etAddress2?.text.toString()
        mPatientProfileRequest?.patientData?.address?.city=etCity?.text.toString()
        mPatientProfileRequest?.patientData?.address?.state=etState?.text.toString()
        mPatientProfileRequest?.patientData?.address?.zipCode=etZip?.text.toString()
        mPatientProfileRequest?.patientData?.contact?.email=etEmail?.text.toString()
        mPatientProfileRequest?.patientData?.contact?.homePhone=etHomePhone?.unMaskedText.toString()
        mPatientProfileRequest?.patientData?.contact?.mobilePhone=etCellPhone?.unMaskedText.toString()

        // A 14-digit office number carries its 4-digit extension at the end
        if (etOfficePhone?.unMaskedText?.length!! == 14) {
            // Example: 12345678901234 is split into officePhone 1234567890 and officePhExt 1234.
            // Any other length is sent whole with an empty extension.
            mPatientProfileRequest?.patientData?.contact?.officePhone=etOfficePhone?.unMaskedText.toString().substring(0, etOfficePhone?.unMaskedText?.length!! - 4)
            mPatientProfileRequest?.patientData?.contact?.officePhExt=etOfficePhone?.unMaskedText.toString().substring(etOfficePhone?.unMaskedText?.length!! - 4)
        } else {
            mPatientProfileRequest?.patientData?.contact?.officePhone=etOfficePhone?.unMaskedText.toString()
            mPatientProfileRequest?.patientData?.contact?.officePhExt=""
        }
    }

    /**
     * Unlike the other requests, this uses the kiosk access token and the base URL cut at its
     * first "/charge", so a/b/charge/c becomes a/b. If no base URL is stored no request is sent,
     * but the observer below is still attached.
     */
    private fun getPatientDefaultSettings() {
        mPatientProfileViewModel.updateState(State.LOADING)
        val request = PatientDefaultSettingRequest()
        request.loggedInUser = androidApplication.loggedInUser
        val envUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        if (envUrl != null) {
            mPatientProfileViewModel.getPatientSettingservice(
                envUrl.split("/charge")[0],
                accessToken.toString(),
                request
            )
        }
        // The answer is cached in DashboardSingleton, so getUserDefaultSettings takes its cached
        // branch next time, and the required labels are marked at once.
        mPatientProfileViewModel.mPatientSettingResults?.observe(viewLifecycleOwner) {
            DashboardSingleton.setDefaultPatientSetting(it)
            mDefaultSetting = it
            setRequiredItems()
        }
    }

    /**
     * Languages and races send every entry whose name matches a chip text. Ethnicity sends a
     * single entry: a placeholder with id "0" when the chip is empty or no name matches, otherwise
     * the match at the index of the last chip, which is index 0 when the chip holds its one
     * allowed entry.
     */
    private fun getPatientOtherInfo() {
        mPatientProfileRequest?.patientData?.languageInfo = getSelectedListFromChip(langChip?.text, mLangList)
        mPatientProfileRequest?.patientData?.raceInfo = getSelectedListFromChip(raceChip?.text, mRaceList)
        if(ethnicityChip?.text.isNullOrEmpty()){
            mPatientProfileRequest?.patientData?.ethnicityInfo = OtherInfoResponse("0", false, "")
        }else if (getSelectedListFromChip(ethnicityChip?.text,mEthnicityList).size==0){
            mPatientProfileRequest?.patientData?.ethnicityInfo = OtherInfoResponse("0", false, "")
        }else
            mPatientProfileRequest?.patientData?.ethnicityInfo = getSelectedListFromChip(ethnicityChip?.text,mEthnicityList)[ethnicityChip?.text?.size!!-1]
    }

    // Copies the entered personal details, date of birth, gender and dates into the request
    private fun getPatientPersonalData() {
        // In the register flow a fresh details object replaces patientData; in the edit flow
        // patientData is what updatePatientProfile took from mCurrentPatient, so fields not
        // written below keep the values loaded for that patient.
        if (isRegisterFlow)
            mPatientProfileRequest?.patientData = GetPatientDetailsByIdResult()
        mPatientProfileRequest?.patientData?.firstName = etFirstName?.text.toString()
        mPatientProfileRequest?.patientData?.lastName = etLastName?.text.toString()
        mPatientProfileRequest?.patientData?.middleName = etMiddleName?.text.toString()
        // Spinner texts are turned into keys by PatientUtil; the spinner items themselves were
        // loaded by registerUIComponents.
        mPatientProfileRequest?.patientData?.workStatus =
            PatientUtil.getWorkStatusKey(spWorkStatus?.selectedItem.toString())
        mPatientProfileRequest?.patientData?.maritalStatus =
            PatientUtil.getMaritalStatusKey(spMartialStatus?.selectedItem.toString())
        // unMaskedText can be null, so the empty-string fallback below gives the request a
        // non-null SSN.
        mPatientProfileRequest?.patientData?.ssn = etSSN?.unMaskedText

        if (
            mPatientProfileRequest?.patientData?.ssn.isNullOrEmpty()
        ) mPatientProfileRequest?.patientData?.ssn = ""


        // No date was picked: dob stays as loaded and dOBString is rebuilt from formattedDOB,
        // parsed with the user's localized date format and written as yyyy-MM-dd HH:mm:ss.
        if (mSelectedTime.isEmpty()) {
            val dob = mPatientProfileRequest?.patientData?.dob
            mPatientProfileRequest?.patientData?.dob = dob
                mPatientProfileRequest?.patientData?.dOBString =
                    CalenderUtil.convertStringToDateString(
                        mPatientProfileRequest?.patientData?.formattedDOB,
                        UserSettingsUtils().localizedDateFormat,
                        "yyyy-MM-dd HH:mm:ss",
                        false
                    )
        } else {
            // A date was picked: dob and dOBString both come from the milliseconds in
            // mSelectedTime, and formattedDOB takes the text shown in tvDOB.
            mPatientProfileRequest?.patientData?.dob =
                CalenderUtil.getCureDate(mSelectedTime)
            mPatientProfileRequest?.patientData?.dOBString =
                CalenderUtil.convertMillisecondsToDate(
                    mSelectedTime.toLong(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            mPatientProfileRequest?.patientData?.formattedDOB = tvDOB?.text.toString()
        }

        // Gender id, identity id and description change together: 1 Male, 2 Female, and anything
        // else, including no checked button, 3 Unknown. These are the ids setPatientPersonalInfo
        // maps back to the radio buttons.
        if (rbMale?.isChecked == true) {
            mPatientProfileRequest?.patientData?.genderIdentiyId = 1
            mPatientProfileRequest?.patientData?.genderDesc = "Male"
            mPatientProfileRequest?.patientData?.genderId = 1
        } else if (rbFemale?.isChecked == true) {
            mPatientProfileRequest?.patientData?.genderIdentiyId = 2
            mPatientProfileRequest?.patientData?.genderDesc = "Female"
            mPatientProfileRequest?.patientData?.genderId = 2
        } else {
            mPatientProfileRequest?.patientData?.genderIdentiyId = 3
            mPatientProfileRequest?.patientData?.genderDesc = "Unknown"
            mPatientProfileRequest?.patientData?.genderId = 3
        }
        if (mPatientProfileRequest?.patientData?.ssn.isNullOrEmpty()) mPatientProfileRequest?.patientData?.ssn =
            ""

        // Only one of the two timestamps is filled, from the device clock through
        // setCurrentDateTime; the other is sent as an empty string.
        if (isRegisterFlow) {
            mPatientProfileRequest?.patientData?.registerDateString =
                setCurrentDateTime()
            mPatientProfileRequest?.patientData?.updateDateString = ""
        } else {
            mPatientProfileRequest?.patientData?.registerDateString = ""
            mPatientProfileRequest?.patientData?.updateDateString =
                setCurrentDateTime()
        }
    }



    // Fills the primary care and referring providers from the selected chips, or empty entries
    private fun getPatientProviderInfo() {
        // Chip texts are matched against providers' formatted names, the same text
        // setChipAdapterLocalized offers. The primary provider is the match at the index of the
        // last chip, index 0 when the chip holds its single allowed entry; with no chip or no
        // match a placeholder with id "0" is sent.
        if (!primaryChip?.text.isNullOrEmpty() && getSelectedListFromChipLocalized(
                primaryChip?.text,
                mProviderList
            ).size != 0
        ) {
            mPatientProfileRequest?.patientData?.primaryCareProviderInfo =
                getSelectedListFromChipLocalized(primaryChip?.text, mProviderList)[primaryChip?.text?.size!! - 1]
        } else mPatientProfileRequest?.patientData?.primaryCareProviderInfo =
            OtherInfoResponse(
                "0", false, ""
            )
        // The first match becomes the referring provider and, when the chip holds two entries, the
        // second match becomes the secondary one; otherwise the secondary is the id "0"
        // placeholder. Example: chips [P, Q], each matching one provider, give referring P and
        // secondary Q.
        val refProviderInfo = getSelectedListFromChipLocalized(
            refChip?.text, mProviderList
        )
        if (!refChip?.text.isNullOrEmpty() && refProviderInfo.isNotEmpty()) {
            mPatientProfileRequest?.patientData?.refProviderInfo = refProviderInfo.getOrNull(0)
            if (refChip?.text?.size!! >= 2) {
                mPatientProfileRequest?.patientData?.secRefProviderInfo = refProviderInfo.getOrNull(1)
            } else {
                mPatientProfileRequest?.patientData?.secRefProviderInfo =
                    OtherInfoResponse(
                        "0", false, ""
                    )
            }
        } else {
            mPatientProfileRequest?.patientData?.refProviderInfo =
                OtherInfoResponse(
                    "0", false, ""
                )
            mPatientProfileRequest?.patientData?.secRefProviderInfo =
                OtherInfoResponse(
                    "0", false, ""
                )
        }
    }


    // ---- helpers ----

    private fun getProviderList() {
        // Asks for providers with an empty searchString and the user's locale settings; the answer
        // is cached in DashboardSingleton and feeds both provider chips.
        val otherInfo = ProviderInfoRequest()
        otherInfo.loggedInUser = androidApplication.loggedInUser
        otherInfo.searchString = ""
        otherInfo.localizationSettings = UserSettingsUtils().getUserLocaleSettings()

        val baseUrl    = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mDashboardViewModel.getPrimaryProviderListService(
            baseUrl.toString(),
            accessToken.toString(),
            otherInfo
        )

        mDashboardViewModel.getMPrimaryProviderResponse()?.observe(viewLifecycleOwner) {
            DashboardSingleton.setProviderList(it)
            mProviderList = it.getPrimaryProviderResponse
            primaryChip?.let { chip -> mProviderList?.let { setChipAdapterLocalized(chip, it) } }
            refChip?.let    { chip -> mProviderList?.let { setChipAdapterLocalized(chip, it) } }
        }
    }

    /**
     * Same pattern as the other list requests, for races: request, cache in DashboardSingleton,
     * then set the race chip's suggestions.
     */
    private fun getRaceList() {
        val baseUrl     = mSharedPreference.getValueString("KEY_BASE_URL")
        val accessToken = mSharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mDashboardViewModel.getRaceListService(
            baseUrl.toString(),
            accessToken.toString(),
            getRequestModel()
        )

        mDashboardViewModel.getMRaceResponse()?.observe(viewLifecycleOwner) { response ->
            DashboardSingleton.setRaceList(response)
            mRaceList = response.getRaceListResult
            raceChip?.let { chip ->
                mRaceList?.let { setChipAdapter(chip, it) }
            }
        }
    }

    // ---- UI setup ----

    private fun hideHeader() {
        // Any exception from clinicalOverviewActivity is swallowed, so the form still opens when
        // the header cannot be hidden.
        try {
            clinicalOverviewActivity.hideHeader()
        } catch (e: Exception) { e.toString() }
    }

    private fun initViewModels() {
        // Both view models are scoped to this fragment. mSharedPreference is lateinit, so it must
        // be set here before setContent or any save reads it.
        mPatientProfileViewModel = ViewModelProvider(this, viewModelFactory)[PatientProfileViewModel::class.java]
        mDashboardViewModel      = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        mSharedPreference        = SharedPreferencesHelper(requireContext())
    }

    /**
     * Uses settings already cached in DashboardSingleton; otherwise fetches them, and the required
     * labels are marked once they arrive.
     */
    private fun getUserDefaultSettings() {
        if (DashboardSingleton.getDefaultPatientSetting() == null) {
            getPatientDefaultSettings()
        } else {
            mDefaultSetting = DashboardSingleton.getDefaultPatientSetting()
            setRequiredItems()
        }
    }

    private fun handleFocus() {
        // On focus loss each field below is trimmed through PatientUtil.getTrimmedString; the
        // middle name only gets trimmed, with no required check.
        etMiddleName?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etMiddleName?.setText(
                    PatientUtil.getTrimmedString(
                        etMiddleName?.text.toString()
                    )
                )

            }
        }

        etFirstName?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etFirstName?.setText(
                    PatientUtil.getTrimmedString(
                        etFirstName?.text.toString()
                    )
                )

                // The emptiness check runs on the trimmed text, so a name of only spaces gets the
                // mandatory error.
                if (etFirstName?.text.toString().isEmpty()) {
                    etFirstName?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        etLastName?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etLastName?.setText(
                    PatientUtil.getTrimmedString(
                        etLastName?.text.toString()
                    )
                )

                if (etLastName?.text.toString().isEmpty()) {
                    etLastName?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        etAddress1?.setOnFocusChangeListener { _, b ->
            if (!b) {
                etAddress1?.setText(
                    PatientUtil.getTrimmedString(
                        etAddress1?.text.toString()
                    )
                )

                if (etAddress1?.text.toString().isEmpty()) {
                    etAddress1?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        etAddress2?.setOnFocusChangeListener { _, b ->
            if (!b) {
                etAddress2?.setText(
                    PatientUtil.getTrimmedString(
                        etAddress2?.text.toString()
                    )
                )

            }
        }

        // Cell phone shows the mandatory error when its unmasked text is empty; otherwise
        // phone_error is set when PatientUtil.isPhoneValid returns true for the digits.
        etCellPhone?.setOnFocusChangeListener { _, b ->
            if (!b) {

                if (etCellPhone?.unMaskedText.toString().isEmpty()) {
                    etCellPhone?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                } else {

                    if (PatientUtil.isPhoneValid(etCellPhone!!.unMaskedText.toString())) {
                        etCellPhone?.setError(getString(R.string.phone_error))
                    }

                }

            }

        }

        etEmail?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etEmail?.setText(
                    PatientUtil.getTrimmedString(
                        etEmail?.text.toString()
                    )
                )

                // A non-empty address gets email_invalid_error when isEmailValid returns false; an
                // empty one keeps any earlier error, and only a null text clears it.
                if (etEmail?.text != null) { if (!etEmail?.text.toString().isEmpty()) {
                    if (!PatientUtil.isEmailValid(etEmail?.text.toString())) {
                        etEmail?.setError(getString(R.string.email_invalid_error))
                    }

                }} else {
                    etEmail?.setError(null)
                }
            }

        }

        // Zip, city and state follow the same trim-then-mandatory rule as the names.
        etZip?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etZip?.setText(
                    PatientUtil.getTrimmedString(
                        etZip?.text.toString()
                    )
                )

                if (etZip?.text.toString().isEmpty()) {
                    etZip?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        etCity?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etCity?.setText(
                    PatientUtil.getTrimmedString(
                        etCity?.text.toString()
                    )
                )

                if (etCity?.text.toString().isEmpty()) {
                    etCity?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        etState?.setOnFocusChangeListener { _, b ->
            if (!b) {

                etState?.setText(
                    PatientUtil.getTrimmedString(
                        etState?.text.toString()
                    )
                )

                if (etState?.text.toString().isEmpty()) {
                    etState?.setError(
                        getString(R.string.mandatory_field),
                        resources.getDrawable(R.drawable.ic_error)
                    )
                }

            }
        }

        // Home and office phones are optional here: an empty value is never flagged, and a
        // non-empty one gets phone_error when isPhoneValid returns true.
        etHomePhone?.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (etHomePhone?.unMaskedText != null && !etHomePhone?.unMaskedText.toString().isEmpty()) {
                    if (PatientUtil.isPhoneValid(etHomePhone!!.unMaskedText.toString())) {
                        etHomePhone?.setError(getString(R.string.phone_error))
                    }

                }
            }
        }

        etOfficePhone?.setOnFocusChangeListener { _, b ->
            if (!b) {

                if (etOfficePhone?.unMaskedText != null&&!etOfficePhone?.unMaskedText.toString().isEmpty()) {
                    if (PatientUtil.isPhoneValid(etOfficePhone!!.unMaskedText.toString())) {
                        etOfficePhone?.setError(getString(R.string.phone_error))
                    }
                }

            }
        }
    }

    /**
     * While a chip has focus the soft keyboard is shown and its underscored view replaces the
     * plain one; losing focus swaps them back.
     */
    private fun handleChipFocusChangeListener() {
        primaryChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                providerView?.visibility = View.GONE
                providerView_?.visibility = View.VISIBLE
            } else {
                providerView?.visibility = View.VISIBLE
                providerView_?.visibility = View.GONE
            }
        }
        refChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                refView?.visibility = View.GONE
                refView_?.visibility = View.VISIBLE
            } else {
                refView?.visibility = View.VISIBLE
                refView_?.visibility = View.GONE
            }
        }
        langChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                langView?.visibility = View.GONE
                langView_?.visibility = View.VISIBLE
            } else {
                langView?.visibility = View.VISIBLE
                langView_?.visibility = View.GONE
            }
        }
        raceChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                raceView?.visibility = View.GONE
                raceView_?.visibility = View.VISIBLE
            } else {
                raceView?.visibility = View.VISIBLE
                raceView_?.visibility = View.GONE
            }
        }
        ethnicityChip?.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard()
                ethnicityView?.visibility = View.GONE
                ethnicityView_?.visibility = View.VISIBLE
            } else {
                ethnicityView?.visibility = View.VISIBLE
                ethnicityView_?.visibility = View.GONE
            }
        }
    }

    // ---- data helpers ----

    private fun getSelectedListFromChip(
        list: List<String>?,
        chipValues: ArrayList<OtherInfoResponse>?
    ): ArrayList<OtherInfoResponse> {
        // Keeps chip order and, for each chip text, adds every list entry whose name equals it, so
        // a name listed twice adds two entries. A null chip list or value list gives an empty
        // result. Example: chips [B, A] over list [A, B] returns [B, A].
        val selectedList = ArrayList<OtherInfoResponse>()
        list?.forEach { item ->
            chipValues?.forEach { res ->
                if (item == res.getName()) selectedList.add(res)
            }
        }
        return selectedList
    }

    private fun getSelectedListFromChipLocalized(
        list: List<String>?,
        chipValues: ArrayList<OtherInfoResponse>?
    ): ArrayList<OtherInfoResponse> {
        // Same matching as getSelectedListFromChip but against formatted names; used for the
        // provider chips, which show formatted names.
        val selectedList = ArrayList<OtherInfoResponse>()
        list?.forEach { item ->
            chipValues?.forEach { res ->
                if (item == res.getFormattedName()) selectedList.add(res)
            }
        }
        return selectedList
    }

    private fun getStringListLocalized(list: ArrayList<OtherInfoResponse>?): List<String> {
        // Entries whose formatted name is null or empty are skipped, so the result can be shorter
        // than the input list.
        val stringList = ArrayList<String>()
        list?.forEach {
            if (it.getFormattedName()?.isNotEmpty() == true)
                stringList.add(it.getFormattedName().toString())
        }
        return stringList
    }

    private fun getStringList(list: ArrayList<OtherInfoResponse>?): ArrayList<String> {
        // Same as getStringListLocalized but with plain names; used for language, race and
        // ethnicity.
        val stringList = ArrayList<String>()
        list?.forEach {
            if (it.getName()?.isNotEmpty() == true)
                stringList.add(it.getName().toString())
        }
        return stringList
    }

    private fun getRequestModel(): OtherInfoRequest {
        // Shared request body for the language, race and ethnicity lists: the current user and an
        // empty typedText.
        return OtherInfoRequest().apply {
            loggedInUser = androidApplication.loggedInUser
            typedText = ""
        }
    }

    private fun isContactInfoValid(): Boolean {
        // Runs every check and gathers failures in result, so several fields can show errors at
        // once. State, zip, phone and email helpers set an error when they return true; the
        // required flags come from the first element of mDefaultSetting.
        var result = true
        if (etState?.let { PatientUtil.isStateValid(it) } == true) {
            etState?.error = getString(R.string.state_error)
            result = false
        }
        if (etZip?.let { PatientUtil.isZipValid(it) } == true) {
            etZip?.error = getString(R.string.zip_error)
            result = false
        }
        // A required but empty field skips its format check
        var cellPhoneMissing = false
        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    // isMobilePhoneRequired and isEmailRequired are compared with 1, while the
                    // other required flags are compared with true.
                    if (this.isMobilePhoneRequired == 1 && etCellPhone?.text.toString().length == 0) {
                        etCellPhone?.error = getString(R.string.cell_phone_error)
                        result = false
                        cellPhoneMissing = true
                    }
                }
            }
        }

        if (!cellPhoneMissing && etCellPhone?.let { PatientUtil.isPhoneValid(it) } == true) {
            etCellPhone?.error = getString(R.string.invalid_phone_error)
            result = false
        }
        var homePhoneMissing = false
        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    if (this.isHomePhoneRequired == true && etHomePhone?.text.toString().length == 0) {
                        etHomePhone?.error = getString(R.string.home_phone_error)
                        result = false
                        homePhoneMissing = true
                    }
                }
            }
        }
        if (!homePhoneMissing && etHomePhone?.let { PatientUtil.isPhoneValid(it) } == true) {
            etHomePhone?.error = getString(R.string.invalid_phone_error)
            result = false
        }
        // The email is only checked when the office phone passes
        if (!PatientUtil.isOfficePhoneValid(etOfficePhone!!)) {
            etOfficePhone?.error = getString(R.string.invalid_phone_error)
            result = false
        } else {
            var emailMissing = false
            mDefaultSetting?.let { settings ->
                if (!settings.isEmpty()) {
                    settings[0]?.apply {
                        if (this.isEmailRequired == 1 && etEmail?.text.toString().length == 0) {
                            etEmail?.error = getString(R.string.email_required_error)
                            result = false
                            emailMissing = true
                        }
                    }
                }
            }
            if (!emailMissing) {
                // A true result from isValidEmail sets the format error, the same way the phone
                // and zip helpers mark a bad value.
                etEmail?.let { PatientUtil.isValidEmail(it) }?.let {
                    if (it) {
                        etEmail?.error = getString(R.string.email_error)
                        result = false
                    }
                }
            }
        }

        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    if (this.areLanguagesRequired == true && langChip?.text?.size == 0) {
                        langChip?.error = getString(R.string.language_required_error)
                        result = false
                    }
                }
            }
        }
        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    if (this.areRacesRequired == true && raceChip?.text?.size == 0) {
                        raceChip?.error = getString(R.string.race_required_error)
                        result = false
                    }
                }
            }
        }
        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    if (this.isEthnicityRequired == true && ethnicityChip?.text?.size == 0) {
                        ethnicityChip?.error = getString(R.string.ethnicity_required_error)
                        // A missing required ethnicity returns false at once; since this is the
                        // last check, every earlier error has already been set.
                        return false
                    }
                }
            }
        }
        return result
    }

    /**
     * True only when CAMERA is granted and, below Android Q, WRITE_EXTERNAL_STORAGE too.
     */
    private fun isLegacyExternalStoragePermissionRequired(): Boolean {
        // showProfileSelectionDialog opens the image chooser when this is true and requests
        // LEGACY_WRITE_PERMISSIONS when it is false.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
                &&
                ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
    }

    private fun isPersonalInfoValid(): Boolean {
        // Name and birth-date errors are set when their PatientUtil checks return false, the SSN
        // format error when isSSNValid returns true. A required but empty SSN returns false at
        // once and skips the format check; validateProfileData still runs the contact checks
        // afterwards.
        var result = true
        if (etFirstName?.let { PatientUtil.isNameValid(it) } == false) {
            etFirstName?.error = getString(R.string.fname_error)
            result = false
        }
        if (etLastName?.let { PatientUtil.isNameValid(it) } == false) {
            etLastName?.error = getString(R.string.lname_error)
            result = false
        }

        if (tvDOB?.let { PatientUtil.isDOBValid(it) } == false) {
            tvDOB?.error = getString(R.string.dob_error)
            result = false
        }
        mDefaultSetting?.let { settings ->
            if (!settings.isEmpty()) {
                settings[0]?.apply {
                    if (this.isSSNRequired == true && etSSN?.text.toString().length == 0) {
                        etSSN?.error = getString(R.string.ssn_error)
                        return false
                    }
                }
            }
        }
        if (etSSN?.let { PatientUtil.isSSNValid(it) } == true) {
            etSSN?.error = getString(R.string.invalid_ssn)
            result = false
        }

        return result
    }


    private fun moveToPosition(pos: Int) {
        when (pos) {
            0 -> {
                personalLL?.requestFocus()
            }
            1 -> {
                etAddress1?.requestFocus()
                val linearLayout = mView?.findViewById<View>(R.id.addressLL)
                val parentLayout = linearLayout?.parent
                if (parentLayout != null && linearLayout != null) {
                    parentLayout.requestChildFocus(linearLayout, linearLayout)
                }
            }
            2 -> {
                // The primary chip may have been made unfocusable by its listener after holding an
                // entry, so focusability is restored before focusing; the scroll to the bottom is
                // posted so it runs after pending layout.
                primaryChip?.isFocusable = true
                primaryChip?.requestFocus()
                val sv = mView?.findViewById<ScrollView>(R.id.scrollView)
                sv?.post(Runnable { sv.fullScroll(View.FOCUS_DOWN) })
            }
        }
    }

    private fun observeLoaderBehavior() {
        // The progress bar is visible only while the state is LOADING and hidden for every other
        // state.
        mPatientProfileViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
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
                else -> {}
            }
        }
    }

    private fun observeRegisterPatient() {
        // getContentIfNotHandled hands out each answer once, so a value redelivered to a new
        // observer, such as after the view is recreated, does nothing.
        mPatientProfileViewModel.mRegisterProfileResults?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                // A non-empty errorString opens DuplicatePatientFragment with the request, the
                // photo flag and the avatar bitmap, with this fragment as its
                // OnPatientRegisterListener. Otherwise a chosen photo is uploaded for the returned
                // patientId before the new-patient dialog, and without a photo the dialog opens at
                // once. The avatar drawable is cast to BitmapDrawable in both photo paths.
                if (!result.updatePatientResult?.errorString.isNullOrEmpty()) {
                    addFragmentUtil(
                        DuplicatePatientFragment(
                        mPatientProfileRequest!!, isProfilePicUpdated,
                            (ivAvatar?.drawable as BitmapDrawable).bitmap, this@PatientPersonalInfoFragment)
                    )
                } else if (isProfilePicUpdated) uploadProfilePicture(
                        result.updatePatientResult?.patientId,
                        (ivAvatar?.drawable as BitmapDrawable).bitmap
                ) else showNewPatientDialog()
            }
        }
    }

    private fun observeServicesError() {
        // Bound to the view's lifecycle, so it stops observing once this fragment's view is gone.
        mPatientProfileViewModel.errorService.observe(viewLifecycleOwner) { errorMsg ->
            newMsgDialog(
                    errorMsg?.getServerMsg(),
                    requireActivity().supportFragmentManager,
                    requireActivity()
            )
        }
    }

    /**
     * Shows the throwable's message, or the generic message when it has none, then sets State.DONE
     * so the progress bar hides; an exception while doing so is only printed.
     */
    private fun observeServicesError(throwable: Throwable) {
        try {
            throwable.toString()
            if ((throwable.message?.length ?: 0) > 0) {
                notify(throwable.message.toString())
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
            mPatientProfileViewModel.updateState(State.DONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observerProfileUpdate() {
        // A null or empty errorString means the update was accepted and the form closes by popping
        // the back stack. Otherwise the server text goes to forceRegistrationDialog, and
        // isDialogShowing stops a second answer from opening another dialog while one is open.
        mPatientProfileViewModel.mUpdateProfileResults?.observe(viewLifecycleOwner, { result ->
            if (result.updatePatientResult?.errorString == null || result.updatePatientResult?.errorString?.length == 0) {
                parentFragmentManager.popBackStack()
            } else {

                // Show the server error only once until the dialog is confirmed
                if (!isDialogShowing) {
                    forceRegistrationDialog(result.updatePatientResult?.errorString!!)
                    isDialogShowing = true
                }
            }
        })
    }


    private fun registerChipLayouts() {
        primaryChip = mView?.findViewById(R.id.primaryChip)
        refChip = mView?.findViewById(R.id.refChip)
        langChip = mView?.findViewById(R.id.langChip)
        raceChip = mView?.findViewById(R.id.raceChip)
        ethnicityChip = mView?.findViewById(R.id.ethnicityChip)
    }

    private fun registerChipListener() {
        // Only one primary chip is allowed; extra ones are removed and input is locked
        primaryChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                primaryCount += 1
                // After the first chip the field is disabled, made unfocusable and cleared of
                // focus, and the soft keyboard is toggled. A chip added while the count is already
                // at the limit is removed at its position; onChipRemoved unlocks the field once
                // the count drops below 1.
                if (primaryCount >= 1) {

                    if (primaryCount > 1) {
                        primaryChip?.removeChipAt(position)
                    }

                    primaryChip?.setEnabled(false)
                    primaryChip?.setFocusable(false)
                    var imm: InputMethodManager? =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    primaryChip?.clearFocus()

                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
                primaryCount -= 1
                if (primaryCount < 1) {
                    primaryChip?.setEnabled(true)
                    primaryChip?.setFocusable(true)
                }
            }
        })

        // At most two chips; duplicates are removed
        refChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                // refCount rises before the repeat test; a repeated provider is removed at its
                // position using checkIfChipExist's rule. At two entries the chip is disabled and
                // the keyboard toggled, and a third entry is removed. Unlike primaryChip,
                // focusability is left unchanged.
                refCount += 1
                if ((refChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(refChip?.text, txt)) {
                        refChip?.removeChipAt(position)
                    }
                }
                if (refCount >= 2) {
                    if (refCount > 2) {
                        refChip?.removeChipAt(position)
                    }


                    refChip?.setEnabled(false)
                    var imm: InputMethodManager? =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    refChip?.clearFocus()
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
                refCount -= 1
                if (refCount < 2) {
                    refChip?.setEnabled(true)
                }
            }
        })

        ethnicityChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                // Same one-entry lock as primaryChip, except that only the enabled state changes
                // and focusability is left as is.
                ethnicityCount += 1
                if (ethnicityCount >= 1) {
                    if (ethnicityCount > 1) {
                        ethnicityChip?.removeChipAt(position)
                    }


                    ethnicityChip?.setEnabled(false)
                    var imm: InputMethodManager? =
                        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    ethnicityChip?.clearFocus()
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
                ethnicityCount -= 1
                if (ethnicityCount < 1) {
                    ethnicityChip?.setEnabled(true)
                }
            }
        })

        langChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            // Languages have no count limit; only a repeated entry is removed.
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                if ((langChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(langChip?.text, txt)) {
                        langChip?.removeChipAt(position)
                    }
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
            }
        })

        raceChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            // Races likewise have no count limit; only a repeated entry is removed.
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                if ((raceChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(raceChip?.text, txt)) {
                        raceChip?.removeChipAt(position)
                    }
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
            }
        })

    }

    private fun registerContactFocusChangeListener() {
        // State and zip show their format errors on focus loss when the PatientUtil helper returns
        // true; email and home-phone listeners come from registerPhoneChangeListener.
        etState?.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (etState != null && PatientUtil.isStateValid(etState!!)) {
                   etState?.setError(getString(R.string.state_error))
                }
            }
        }

        etZip?.setOnFocusChangeListener { _, b ->
            if (!b) {
               if (etZip != null && PatientUtil.isZipValid(etZip!!)) {
                   etZip?.setError(getString(R.string.zip_error))
               }
            }
        }

        registerPhoneChangeListener()
    }

    private fun registerFocusChangeListener() {
        // Name fields get their error when isNameValid returns false, the SSN field when
        // isSSNValid returns true; handleFocus then installs its own listeners.
        etFirstName?.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (etFirstName != null && !PatientUtil.isNameValid(etFirstName!!)) {
                    etFirstName?.setError(getString(R.string.fname_error))
                }
            }
        }

        etLastName?.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (etLastName != null && !PatientUtil.isNameValid(etLastName!!)) {
                    etLastName?.setError(getString(R.string.lname_error))
                }
            }
        }

        etSSN?.setOnFocusChangeListener { _, b ->
            if (!b) {
                if (etSSN != null && PatientUtil.isSSNValid(etSSN!!)) {
                    etSSN?.setError(getString(R.string.invalid_ssn))
                }
            }
        }

        handleFocus()
    }

    private fun registerEditTexts() {
        etZip = mView?.findViewById(R.id.etZip)
        etSSN = mView?.findViewById(R.id.etSSn)
        etCity = mView?.findViewById(R.id.etCity)
        etEmail = mView?.findViewById(R.id.etEmail)
        etState = mView?.findViewById(R.id.etState)
        etLastName = mView?.findViewById(R.id.etLname)
        etFirstName = mView?.findViewById(R.id.etFname)
        etMiddleName = mView?.findViewById(R.id.etMname)
        etAddress2 = mView?.findViewById(R.id.etAddress2)
        etAddress1 = mView?.findViewById(R.id.etAddress1)
        etHomePhone = mView?.findViewById(R.id.etHomePhone)
        etCellPhone = mView?.findViewById(R.id.etCellPhone)
        etOfficePhone = mView?.findViewById(R.id.etOfficePhone)
    }

    private fun registerTextViews() {
        tvDOB = mView?.findViewById(R.id.tvDOB)
        tvSSN = mView?.findViewById(R.id.tvSSN)
        tvRace = mView?.findViewById(R.id.tvRace)
        tvEmail = mView?.findViewById(R.id.tvEmail)
        tvLanguage = mView?.findViewById(R.id.tvLanguage)
        tvHomePhone = mView?.findViewById(R.id.tvHomePhone)
        tvCellPhone = mView?.findViewById(R.id.tvCellPhone)
        tvEthnicity = mView?.findViewById(R.id.tvEthnicity)
    }

    private fun registerViews() {
        refView = mView?.findViewById(R.id.refView)
        refView_ = mView?.findViewById(R.id.refView_)
        langView = mView?.findViewById(R.id.langView)
        raceView = mView?.findViewById(R.id.raceView)
        langView_ = mView?.findViewById(R.id.langView_)
        raceView_ = mView?.findViewById(R.id.raceView_)
        providerView = mView?.findViewById(R.id.providerView)
        providerView_ = mView?.findViewById(R.id.providerView_)
        ethnicityView = mView?.findViewById(R.id.ethnicityView)
        ethnicityView_ = mView?.findViewById(R.id.ethnicityView_)
    }

    private fun registerLinearLayoutsAndRadioButtons() {
        rgGender = mView?.findViewById(R.id.rgGender)
        rbMale = mView?.findViewById(R.id.rbMale)
        rbFemale = mView?.findViewById(R.id.rbFeMale)
        rbUnknown = mView?.findViewById(R.id.rbUnknown)
        personalLL = mView?.findViewById(R.id.personalLL)
        addressLL = mView?.findViewById(R.id.addressLL)
        otherLL = mView?.findViewById(R.id.otherLL)
    }

    /**
     * Only looks views up; it must run first in onCreateView because every later setup step reads
     * these fields.
     */
    private fun registerFragmentViews() {
        registerViews()
        registerTextViews()
        registerEditTexts()
        registerChipLayouts()
        registerLinearLayoutsAndRadioButtons()


        btnSave = mView?.findViewById(R.id.btnSave)
        ivAvatar = mView?.findViewById(R.id.ivAvatar)
        clAvatar = mView?.findViewById(R.id.clAvatar)
        mProgressBar = mView?.findViewById(R.id.progressBar)
        spWorkStatus = mView?.findViewById(R.id.spWorkStatus)
        rlProfilePic = mView?.findViewById(R.id.rlProfilePic)
        spMartialStatus = mView?.findViewById(R.id.spMartialStatus)
    }




    private fun registerListener() {
        btnSave?.text = resources.getString(R.string.save)
        // The request is built and sent only after the full validation passes.
        btnSave?.setOnButtonClickListener {
            if (validateProfileData()){
                updatePatientProfile()
            }
        }

        tvDOB?.setOnClickListener {
            showDatePicker()
        }

        clAvatar?.setOnClickListener {
            showProfileSelectionDialog()
        }

        // finalPhone is captured by the listener and shared across all its key events.
        var finalPhone = ""
        etOfficePhone?.setOnKeyListener { _, _, event ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    // Only on delete: a 20-character value that contains " Ext" is cut to the text
                    // before " Ext". Returning false lets the field still handle the key as usual
                    // afterwards.
                    if (etOfficePhone?.text?.length!! > 0){
                        if (etOfficePhone?.text.toString().contains(" Ext")){
                           // On delete of a full number with extension, keep only the part before " Ext"
                           if (etOfficePhone?.text?.length == 20){
                               finalPhone = etOfficePhone?.text.toString().split(" Ext")[0]
                               if (finalPhone != ""){
                                   etOfficePhone?.setText(finalPhone)
                               }
                           }

                        }
                    }
                }
            }
            return@setOnKeyListener false
        }

        registerChipListener()
    }

    private fun registerPhoneChangeListener() {

        // When the first setting requires an email and the field is empty, the required error is
        // set and the format check skipped; otherwise the format error is set when isValidEmail
        // returns true.
        etEmail?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val isEmailRequired = !mDefaultSetting.isNullOrEmpty() && mDefaultSetting?.get(0) != null && mDefaultSetting?.get(0)?.isEmailRequired == 1
                if (isEmailRequired){
                    if (etEmail?.text.toString().isEmpty()){
                        etEmail?.error = getString(R.string.email_required_error)
                        return@setOnFocusChangeListener
                    }
                }

                 if (etEmail?.let { PatientUtil.isValidEmail(it) } == true){
                    etEmail?.error = getString(R.string.email_error)
                }
            }
        }

        etHomePhone?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Home phone follows the same rule as email, using isHomePhoneRequired and
                // isPhoneValid.
                val isHomeNoRequired = !mDefaultSetting.isNullOrEmpty() && mDefaultSetting?.get(0) != null && mDefaultSetting?.get(0)?.isHomePhoneRequired == true
                if (isHomeNoRequired){
                    if (etHomePhone?.text.toString().isEmpty()){
                        etHomePhone?.error = getString(R.string.home_phone_error)
                        return@setOnFocusChangeListener
                    }
                }

                if (etHomePhone?.let { PatientUtil.isPhoneValid(it) } == true){
                    etHomePhone?.error = getString(R.string.invalid_phone_error)
                }
            }
        }
    }

    private fun registerUIComponents() {
        // Loads both spinners' items from PatientUtil; setContent runs it before setRegisterFlow
        // so an existing patient's statuses can be selected, and resetViews runs it again when
        // clearing the form.
        setSpinnerItem(spWorkStatus, PatientUtil.getWorkStatusList())
        setSpinnerItem(spMartialStatus, PatientUtil.getMaritalStatusList())
    }

    private fun requestLegacyWriteExternalStoragePermission() {
        // Both LEGACY_WRITE_PERMISSIONS are requested at once under
        // LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            requireActivity(),
            LEGACY_WRITE_PERMISSIONS,
            LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        )
    }

    private fun resetViews() {
        // Clears the form so another patient can be registered. Chips lose both their child views
        // and their entries, gender returns to male, and the avatar returns to the placeholder
        // with isProfilePicUpdated false, so the next save skips the photo upload.
        etFirstName?.setText("")
        etMiddleName?.setText("")
        etLastName?.setText("")
        tvDOB?.text = ""
        registerUIComponents()
        etSSN?.setText("")
        rbMale?.isChecked = true
        etAddress1?.setText("")
        etAddress2?.setText("")
        etCity?.setText("")
        etState?.setText("")
        etZip?.setText("")
        etCellPhone?.setText("")
        etHomePhone?.setText("")
        etOfficePhone?.setText("")
        etEmail?.setText("")
        langChip?.removeAllViews()
        langChip?.removeAllChips()
        raceChip?.removeAllViews()
        raceChip?.removeAllChips()
        ethnicityChip?.removeAllViews()
        ethnicityChip?.removeAllChips()
        primaryChip?.removeAllViews()
        primaryChip?.removeAllChips()
        refChip?.removeAllViews()
        refChip?.removeAllChips()

        isProfilePicUpdated = false
        ivAvatar?.setImageResource(R.drawable.profile_placeholder)
        ethnicityChip?.clearFocus()

        // Errors are cleared as well, so none from the previous patient stays on the empty fields.
        etFirstName?.error = null
        etMiddleName?.error = null
        etLastName?.error = null
        etSSN?.error = null
        etCity?.error = null
        etState?.error = null
        etZip?.error = null
        etCellPhone?.error = null
        etHomePhone?.error = null
        etOfficePhone?.error = null
        etEmail?.error = null
        tvDOB?.error = null

        // Focus returns to the section the fragment was opened for.
        moveToPosition(position)
    }

    private fun setChipAdapter(layout: ChipLayout, list: ArrayList<OtherInfoResponse>) {
        // Suggestions show plain names, which is what getSelectedListFromChip matches on save.
        layout.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item, getStringList(list)
            )
        )
    }

    private fun setChipAdapterLocalized(layout: ChipLayout, list: ArrayList<OtherInfoResponse>) {
        // Suggestions show formatted names, which is what getSelectedListFromChipLocalized matches
        // on save.
        layout.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item, getStringListLocalized(list)
            )
        )
    }

    private fun setContent() {
        // Runs from onViewCreated because the observers started here need viewLifecycleOwner.
        // registerUIComponents comes before setRegisterFlow so the spinners already hold items
        // when an existing patient's statuses are selected.
        showTopBar()
        hideBottomNavBar()
        hideHeader()
        hideKeyboard()

        getUserDefaultSettings()
        getOtherInfoData()
        registerUIComponents()
        setRegisterFlow()
        observeServicesError()
        observeLoaderBehavior()
    }

    private fun setCurrentDateTime(): String {
        // Uses the device's default locale and time zone, in the same yyyy-MM-dd HH:mm:ss pattern
        // as the birth-date string.
        val currentDateandTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time)
        return currentDateandTime
    }

    // Moves focus to the first field, in form order, that shows an error
    private fun setError() {
        if (etFirstName?.error != null) {
            etFirstName?.requestFocus()
        } else if (etLastName?.error != null) {
            etLastName?.requestFocus()
        } else if (tvDOB?.error != null) {
            tvDOB?.requestFocus()
        } else if (etSSN?.error != null) {
            etSSN?.requestFocus()
        } else if (etState?.error != null) {
            etState?.requestFocus()
        } else if (etZip?.error != null) {
            etZip?.requestFocus()
        } else if (etEmail?.error != null) {
            etEmail?.requestFocus()
        } else if (etCellPhone?.error != null) {
            etCellPhone?.requestFocus()
        } else if (etHomePhone?.error != null) {
            etHomePhone?.requestFocus()
        } else if (etOfficePhone?.error != null) {
            etOfficePhone?.requestFocus()
        } else if (langChip?.error != null) {
            langChip?.requestFocus()
        } else if (raceChip?.error != null) {
            raceChip?.requestFocus()
        } else if (ethnicityChip?.error != null) {
            ethnicityChip?.requestFocus()
        }

    }


    private fun setEthnicityChip() {

        // Check if ethnicityList is not null before proceeding
        if (DashboardSingleton.ethnicityList != null) {
            mEthnicityList = DashboardSingleton.ethnicityList?.getEthnicityListResult
            ethnicityChip?.let {
                if (mEthnicityList != null) {
                    setChipAdapter(it, mEthnicityList!!)
                }
            }

        } else {
            getEthnicityList()
        }
    }

    private fun setLanguageChip() {
        // Same cache-or-fetch rule as setEthnicityChip, for languages.
        if (DashboardSingleton.languageList != null) {
            mLangList = DashboardSingleton.languageList?.getLanguageListResult
            langChip?.let {
                if (mLangList != null) {
                    setChipAdapter(
                        it,
                        mLangList!!
                    )
                }
            }

        } else {
            getLanguageList()
        }
    }


    private fun setPatientContactInfo() {
        // Phones are set only when non-empty. Office phone and extension are joined, so 1234567890
        // and 1234 give the 14 digits that getPatientContactInfo splits back into the same two
        // parts on save.
        mCurrentPatient?.let { it ->
            val patient = it.getPatientDetailsByIdResult
            etAddress1?.setText(patient?.address?.address1)
            etAddress2?.setText(patient?.address?.address2)
            etCity?.setText(patient?.address?.city)
            etState?.setText(patient?.address?.state)
            etZip?.setText(patient?.address?.zipCode)
            etEmail?.setText(patient?.contact?.email)

            if (patient?.contact?.homePhone?.isNotEmpty() == true)
                etHomePhone?.setText(patient.contact?.homePhone)

            if (patient?.contact?.mobilePhone?.isNotEmpty() == true)
                etCellPhone?.setText(patient.contact?.mobilePhone)

            if (patient?.contact?.officePhone?.isNotEmpty() == true) {
                if (patient.contact?.officePhExt?.isNotEmpty() == true) {
                    etOfficePhone?.setText(patient.contact?.officePhone + patient.contact?.officePhExt)
                } else
                    etOfficePhone?.setText(patient.contact?.officePhone)
            }
        }


    }

    private fun setPatientOtherInfo() {
        // Provider chips get formatted names and the other chips plain names, the same texts their
        // adapters offer, so the save-time lookups find them again.
        if (mCurrentPatient?.getPatientDetailsByIdResult?.primaryCareProviderInfo?.formattedName != null) {
            if (getStringListLocalized(
                    arrayListOf(
                        mCurrentPatient?.getPatientDetailsByIdResult?.primaryCareProviderInfo!!
                    )
                ).isNotEmpty()
            ) {
                primaryChip?.setText(
                    getStringListLocalized(
                        arrayListOf(
                            mCurrentPatient?.getPatientDetailsByIdResult?.primaryCareProviderInfo!!
                        )
                    )
                )
            }
        }

        val refProvider = arrayListOf<OtherInfoResponse>()

        // The referring chip gets up to two entries: the referring provider when its formattedName
        // is set and the secondary one when its name is set; getStringListLocalized then drops any
        // entry without a formatted name.
        if (mCurrentPatient?.getPatientDetailsByIdResult?.refProviderInfo?.formattedName != null) {
            refProvider.add(mCurrentPatient?.getPatientDetailsByIdResult?.refProviderInfo!!)
        }
        if (mCurrentPatient?.getPatientDetailsByIdResult?.secRefProviderInfo?.name != null) {
            refProvider.add(mCurrentPatient?.getPatientDetailsByIdResult?.secRefProviderInfo!!)

        }
        if (getStringListLocalized(refProvider).isNotEmpty()) {
            refChip?.setText(getStringListLocalized(refProvider))
        }

        if (mCurrentPatient?.getPatientDetailsByIdResult?.languageInfo != null) {
            if (getStringList(mCurrentPatient?.getPatientDetailsByIdResult?.languageInfo).isNotEmpty()) {
                langChip?.setText(
                    getStringList(
                        mCurrentPatient?.getPatientDetailsByIdResult?.languageInfo
                    )
                )
            }
        }
        if (mCurrentPatient?.getPatientDetailsByIdResult?.raceInfo != null) {
            if (getStringList(mCurrentPatient?.getPatientDetailsByIdResult?.raceInfo).isNotEmpty()) {
                raceChip?.setText(
                    getStringList(
                        mCurrentPatient?.getPatientDetailsByIdResult?.raceInfo
                    )
                )
            }
        }
        if (mCurrentPatient?.getPatientDetailsByIdResult?.ethnicityInfo != null) {
            if (getStringList(arrayListOf(mCurrentPatient?.getPatientDetailsByIdResult?.ethnicityInfo!!)).isNotEmpty()) {
                ethnicityChip?.setText(
                    getStringList(
                        arrayListOf(mCurrentPatient?.getPatientDetailsByIdResult?.ethnicityInfo!!)
                    )
                )
            }
        }
    }

    private fun setPatientPersonalInfo() {
        if (mCurrentPatient != null) {
            val info: GetPatientDetailsByIdResult? =
                mCurrentPatient?.getPatientDetailsByIdResult
            etFirstName?.setText(info?.firstName)
            etMiddleName?.setText(info?.middleName)
            etLastName?.setText(info?.lastName)

            // Spinner positions come from PatientUtil.getSelectedItem over the same lists
            // registerUIComponents loaded.
            spWorkStatus?.setSelection(
                PatientUtil.getSelectedItem(
                    PatientUtil.getWorkStatus(info?.workStatus),
                    PatientUtil.workStatusList
                ), true
            )
            spMartialStatus?.setSelection(
                PatientUtil.getSelectedItem(
                    PatientUtil.getMaritalStatus(info?.maritalStatus),
                    PatientUtil.maritalStatusList
                ), false
            )
            tvDOB?.text = info?.formattedDOB
            etSSN?.setText(info?.ssn)
            // Only genderId 1, 2 or 3 changes the gender selection; any other value leaves the
            // radio group as it was.
            when (info?.genderId) {
                1 -> {
                    rbMale?.isChecked = true
                }
                2 -> {
                    rbFemale?.isChecked = true
                }
                3 -> {
                    rbUnknown?.isChecked = true
                }
            }

        }

    }

    private fun setProviderChip() {
        if (DashboardSingleton.providerList != null) {
            mProviderList = DashboardSingleton.providerList?.getPrimaryProviderResponse
            primaryChip?.let { mProviderList?.let { it1 -> setChipAdapterLocalized(it, it1) } }
            refChip?.let { mProviderList?.let { it1 -> setChipAdapterLocalized(it, it1) } }
        } else {
            getProviderList()
        }
    }

    private fun setRaceChip() {
        if (DashboardSingleton.raceList != null) {
            mRaceList = DashboardSingleton.raceList?.getRaceListResult
            raceChip?.let { mRaceList?.let { it1 -> setChipAdapter(it, it1) } }
        } else {
            getRaceList()
        }
    }

    private fun setRequiredItems() {
        // Only adds the required marker to labels whose setting is on, and never resets a label;
        // the flags checked mirror the required checks in the validators.
        if (mDefaultSetting != null && !mDefaultSetting.isNullOrEmpty()) {
            if (mDefaultSetting?.get(0) != null) {
                if (mDefaultSetting?.get(0)?.isEmailRequired == 1) {
                    tvEmail?.text = getString(R.string.email_).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.isMobilePhoneRequired == 1) {
                    tvCellPhone?.text = getString(R.string.cell_phone_).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.isHomePhoneRequired == true) {
                    tvHomePhone?.text = getString(R.string.home_phone_).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.isEthnicityRequired == true) {
                    tvEthnicity?.text = getString(R.string.ethnicity__).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.isSSNRequired == true) {
                    tvSSN?.text = getString(R.string.SSN).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.areLanguagesRequired == true) {
                    tvLanguage?.text = getString(R.string.language__).toRequiredLabel()
                }
                if (mDefaultSetting?.get(0)?.areRacesRequired == true) {
                    tvRace?.text = getString(R.string.race__).toRequiredLabel()
                }

            }
        }


    }

    private fun showDatePicker() {
        // Opens on today, with today as the latest allowed date and 1 February 1850 as the
        // earliest, since Calendar months start at 0.
        val c = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                val dateFormat: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat())
                val cal = Calendar.getInstance()
                // Sets year, month and day with hour 1 and minute 15; seconds and milliseconds
                // keep the current time's values. The resulting milliseconds are stored in
                // mSelectedTime for getPatientPersonalData.
                cal[year, monthOfYear, dayOfMonth, 1] = 15
                tvDOB?.setText(dateFormat.format(cal.time))
                tvDOB?.error = null
                mSelectedTime = cal.time.time.toString()
            },
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DATE]
        )
        datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        val minDateCalendar = Calendar.getInstance()
        minDateCalendar.set(1850, 1, 1)
        datePicker.datePicker.minDate = minDateCalendar.timeInMillis
        datePicker.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initViewModels uses viewModelFactory in onCreateView.
        appComponent.inject(this)
        savedInstanceState?.let {
            position = it.getInt(KEY_POSITION)
            isRegisterFlow = it.getBoolean(KEY_IS_REGISTER_FLOW)
        }
        mOnFragmentCreate = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, position)
        outState.putBoolean(KEY_IS_REGISTER_FLOW, isRegisterFlow)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: views are looked up before listeners attach to them, and since a view
        // keeps one focus listener, each later register call replaces listeners an earlier one set
        // on the same field. View models are created here so setContent in onViewCreated can use
        // them.
        mView = inflater.inflate(R.layout.fragment_patient_personal_info, container, false)
        registerFragmentViews()
        registerListener()
        registerFocusChangeListener()
        registerContactFocusChangeListener()
        handleChipFocusChangeListener()
        initViewModels()
        return mView!!
    }

    private fun showNewPatientDialog() {
        // This fragment is passed as the DialogActionListener, so its onOkClick or onNoClick
        // handles the answer.
        AppDialogInterface.INSTANCE.showDialog(
            this@PatientPersonalInfoFragment,
            requireContext(),
            getString(R.string.patient_register_title),
            getString(R.string.patient_register_msg),
            getString(R.string.option_yes),
            getString(R.string.option_no)
        )
    }

    private fun showProfileSelectionDialog() {
        if (!isLegacyExternalStoragePermissionRequired()) {
            requestLegacyWriteExternalStoragePermission()
        } else {
            ImageUtil.showChooseAppDialog(this, requireContext(), false, isProfilePicUpdated)
        }
    }

    private fun showTopBar() {
        // Title depends on the flow; every other toolbar button and text is hidden. onResume,
        // onBackPress and onRegistration call this again to restore the bar.
        if (isRegisterFlow) {
            showToolBar(R.string.register_patient)
        } else {
            showToolBar(R.string.profile)
        }

        toolBar.hideBackButton()
        toolBar.hideRightButton()
        toolBar.hideRight1Button()
        toolBar.hideLeftText()
        toolBar.hideRightText()
    }

    override fun onOkClick(title: String) {
        // Clears the form for the next registration.
        resetViews()
    }

    override fun onNoClick(msg: String) {
        // Closes the form.
        parentFragmentManager.popBackStack()
    }

    override fun onCancel() {
    }

    private fun updatePatientProfile() {
        // The request starts fresh each save; in the edit flow patientData comes from
        // mCurrentPatient and the forced flag is reset so an earlier forced save does not carry
        // over. The four get* steps must keep this order, because in the register flow
        // getPatientPersonalData replaces patientData and getPatientContactInfo then replaces its
        // address and contact.
        mPatientProfileViewModel.updateState(State.LOADING)
        mPatientProfileRequest = UploadPatientProfileRequest()
        mPatientProfileRequest?.loggedInUser =
            androidApplication.getLoggedInUser()
        mPatientProfileRequest?.localizationSettings =
            UserSettingsUtils().getUserLocaleSettings()
        mPatientProfileRequest?.patientData = mCurrentPatient?.getPatientDetailsByIdResult
        mPatientProfileRequest?.patientData?.isForcefullRegistration = false
        getPatientPersonalData()
        getPatientContactInfo()
        getPatientProviderInfo()
        getPatientOtherInfo()
        val baseURL = mSharedPreference.getValueString(
            "KEY_BASE_URL"
        )
        val accessToken = mSharedPreference.getValueString(
            "KEY_ACCESS_TOKEN"
        )

        // The answer arrives at observeRegisterPatient or observerProfileUpdate, whichever
        // setRegisterFlow attached.
        if (isRegisterFlow) {
            mPatientProfileViewModel.registerPatientProfileService(
                baseURL.toString(),
                accessToken.toString(),
                mPatientProfileRequest!!
            )
        } else {
            mPatientProfileViewModel.updatePatientProfileService(
                baseURL.toString(),
                accessToken.toString(),
                mPatientProfileRequest!!
            )
        }
    }

    private fun uploadProfilePicture(integer: Int?, bitmap: Bitmap) {
        mPatientProfileViewModel.updateState(State.LOADING)
        val imageRequest = UploadImageRequest()
        imageRequest.loggedInUser =
            androidApplication.getLoggedInUser()
        val imageDetails = ImageDetails()
        imageDetails.entityTypeString = "Patient"
        imageDetails.subModuleName = "photos"
        imageDetails.imageTypeString = "patientprofilephoto"
        imageDetails.patientID = integer.toString()
        imageDetails.imageBytesArrayString = ImageUtil.getBytesFromBitmap(bitmap)
        imageDetails.imageDocumentID = "0"
        imageRequest.imageDetails = imageDetails

        val baseURL = mSharedPreference.getValueString(
            "KEY_BASE_URL"
        )
        val accessToken = mSharedPreference.getValueString(
            "KEY_ACCESS_TOKEN"
        )

        // Earlier observers are removed first so repeated uploads do not stack dialogs.
        mPatientProfileViewModel.mProfilePicResults?.removeObservers(viewLifecycleOwner)
        mPatientProfileViewModel.mProfilePicResults?.observe(viewLifecycleOwner) {
            if (isAwaitingProfilePic) {
                isAwaitingProfilePic = false
                showNewPatientDialog()
            }
        }
        // A LiveData can hand its last value to a new observer as soon as it is attached; because
        // the flag is still false at that moment, such an old value is ignored and only the answer
        // to this upload opens the new-patient dialog.
        isAwaitingProfilePic = true
        mPatientProfileViewModel.uploadPatientProfilePicService(
            baseURL.toString(), accessToken.toString(),
            imageRequest, true
        )
    }

    private fun validateProfileData(): Boolean {
        // Both checks run so that every invalid field gets flagged
        val personalInfoValid = isPersonalInfoValid()
        val contactInfoValid = isContactInfoValid()
        val isTrue: Boolean = personalInfoValid && contactInfoValid
        // setError runs even when everything is valid; with no field in error it changes nothing.
        setError()
        return isTrue
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result, WRITE_EXTERNAL_STORAGE in LEGACY_WRITE_PERMISSIONS order,
        // is checked before the image chooser opens.
        if (requestCode == LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImageUtil.showChooseAppDialog(
                this,
                requireContext(),
                false,
                false
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result shows a Cancelled toast, whatever the request code. A picked image
        // replaces the avatar and sets isProfilePicUpdated, so the next registration uploads it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_ID) {
                val imageUri: Bitmap? = ImageUtil.getImageFromResult(requireContext(), resultCode, data)
                ivAvatar?.setImageBitmap(imageUri)
                isProfilePicUpdated = true
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_patient_personal_info
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        // The view model factory gets empty creation extras from this fragment.
        return CreationExtras.Empty
    }

    override fun onBackPress() {
        // Restores this fragment's toolbar when back is pressed.
        showTopBar()
    }

    override fun onResult(intent: Intent) {
        // Intents handed to onResult are started as the image pick under PICK_IMAGE_ID.
        onPickImage(intent)
    }

    override fun onRegistration(isRegistration: Boolean) {
        // true opens the new-patient dialog; false closes the form.
        showTopBar()
        if (isRegistration) {
            showNewPatientDialog()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onRemove() {
        // Removing the photo restores the placeholder and clears the flag, so no upload follows
        // registration.
        isProfilePicUpdated = false
        ivAvatar?.setImageResource(R.drawable.profile_placeholder)
    }

    override fun onResume() {
        super.onResume()
        // On every resume the ethnicity chip drops focus and focus moves to the requested section.
        ethnicityChip?.clearFocus()
        moveToPosition(position)
        showTopBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setContent()
    }

    fun onPickImage(intent: Intent) {
        startActivityForResult(intent, PICK_IMAGE_ID)
    }

    private fun setRegisterFlow() {
        // Edit flow: loads the patient from clinicalOverviewActivity, fills all three sections,
        // listens for update answers and hides the photo section. Register flow: listens for
        // registration answers and shows the photo section.
        if (!isRegisterFlow) {
            mCurrentPatient = clinicalOverviewActivity.currentPatient
            setPatientPersonalInfo()
            setPatientContactInfo()
            setPatientOtherInfo()
            observerProfileUpdate()
            rlProfilePic?.visibility = View.GONE
        } else {
            observeRegisterPatient()
            rlProfilePic?.visibility = View.VISIBLE
        }
    }
}
