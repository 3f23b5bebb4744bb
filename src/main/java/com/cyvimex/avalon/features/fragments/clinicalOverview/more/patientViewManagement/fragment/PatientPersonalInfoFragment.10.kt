package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.models.menu.patientModel.request.ImageDetails
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadImageRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface
import com.cyvimex.avalon.core.utils.ImageUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

// This file is one part of a class that is spread over several files.
// Here: the personal-info screen's date picker, profile picture and
// register/update flows, their view setup, and the fragment's state.
// Members from other parts that this code uses:
//   constructor PatientPersonalInfoFragment()
//   private fun getPatientContactInfo()
//   private fun getPatientOtherInfo()
//   private fun getPatientPersonalData()
//   private fun getPatientProviderInfo()
//   private fun handleChipFocusChangeListener()
//   private fun initViewModels()
//   private fun isContactInfoValid(): Boolean
//   private fun isLegacyExternalStoragePermissionRequired(): Boolean
//   private fun isPersonalInfoValid(): Boolean
//   private fun moveToPosition(i: Int)
//   private fun observeRegisterPatient()
//   private fun observerProfileUpdate()
//   private fun registerContactFocusChangeListener()
//   private fun registerFocusChangeListener()
//   private fun registerFragmentViews()
//   private fun registerListener()
//   private fun requestLegacyWriteExternalStoragePermission()
//   private fun resetViews()
//   private fun setContent()
//   private fun setError()
//   private fun setPatientContactInfo()
//   private fun setPatientOtherInfo()
//   private fun setPatientPersonalInfo()
class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {
    private var mView: View? = null
    private var mCurrentPatient: PatientProfile? = null
    var position = 0
    var isRegisterFlow = false
    private var mSelectedTime: String? = ""
    private var rlProfilePic: RelativeLayout? = null
    private var ivAvatar: CircleImageView? = null
    private var mOnFragmentCreate: Boolean? = false
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mPatientProfileRequest: UploadPatientProfileRequest? = null
    var isProfilePicUpdated = false

    /**
     * Request code matched in onActivityResult. Any other code is passed to the superclass.
     */
    private val PICK_IMAGE_ID = 0
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 1


    private var tvDOB: TextView? = null
    private var ethnicityChip: ChipLayout? = null
    var primaryCount = 0
    var ethnicityCount = 0
    var mProviderList = java.util.ArrayList<OtherInfoResponse?>()
    var mLangList: java.util.ArrayList<OtherInfoResponse?> =
        ArrayList<OtherInfoResponse?>()
    var mRaceList =
        java.util.ArrayList<OtherInfoResponse?>()
    var mEthnicityList
            : java.util.ArrayList<OtherInfoResponse?> =
        ArrayList<OtherInfoResponse?>()
    var refCount = 0
    private fun showDatePicker() {
        val c = Calendar.getInstance()
        // The picker opens at today's date.
        val datePicker = DatePickerDialog(
            requireContext(),
            { view, year, monthOfYear, dayOfMonth ->
                val dateFormat: DateFormat = SimpleDateFormat(UserSettingsUtils().getLocalizedDateFormat())
                val cal = Calendar.getInstance()
                // Calendar.set(year, month, day, hour, minute) through Kotlin's indexed-set
                // syntax, so the picked day is stored at 01:15 local time. Seconds and
                // milliseconds keep the values from getInstance(), so the same picked date can
                // yield different millis.
                cal[year, monthOfYear, dayOfMonth, 1] = 15
                tvDOB?.setText(dateFormat.format(cal.time))
                tvDOB?.error = null
                // Holds epoch milliseconds as a decimal string. It starts as "" until a date is
                // picked.
                mSelectedTime = cal.time.time.toString()
            },
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DATE]
        )
        // The picker rejects future dates, so a date of birth is at most today.
        datePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
        val minDateCalendar = Calendar.getInstance()
        // Calendar months are zero-based, so this is 1 February 1850. The time of day is left at
        // the current time.
        minDateCalendar.set(1850, 1, 1)
        datePicker.datePicker.minDate = minDateCalendar.timeInMillis
        datePicker.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        mOnFragmentCreate = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here directly; layoutId returns the same layout for the base class.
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
        DialogInterface.showDialog(
            this@PatientPersonalInfoFragment,
            requireContext(),
            getString(R.string.patient_register_title),
            getString(R.string.patient_register_msg),
            getString(R.string.option_yes),
            getString(R.string.option_no)
        )
    }

    private fun showProfileSelectionDialog() {
        // The chooser opens directly only when the check returns true. Otherwise a permission
        // request is made, and the chooser opens from onRequestPermissionsResult once access is
        // granted.
        if (!isLegacyExternalStoragePermissionRequired()) {
            requestLegacyWriteExternalStoragePermission()
        } else {
            ImageUtil.showChooseAppDialog(this, requireContext(), false, isProfilePicUpdated)
        }
    }

    private fun showTopBar() {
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

    /**
     * This dialog only ever comes from the new-patient prompt. Confirming clears the form for
     * another registration, while onNoClick leaves the screen.
     */
    override fun onOkClick(title: String) {
        resetViews()
    }

    override fun onNoClick(msg: String) {
        parentFragmentManager.popBackStack()
    }

    override fun onCancel() {
    }

    private fun updatePatientProfile() {
        mPatientProfileViewModel.updateState(State.LOADING)
        mPatientProfileRequest = UploadPatientProfileRequest()
        mPatientProfileRequest?.loggedInUser =
            androidApplication.getLoggedInUser()
        mPatientProfileRequest?.localizationSettings =
            UserSettingsUtils().getUserLocaleSettings()
        mPatientProfileRequest?.patientData = mCurrentPatient?.getPatientDetailsByIdResult
        // Set after patientData is assigned, because it writes into that object. Registration is
        // never forced from this screen.
        mPatientProfileRequest?.patientData?.isForcefullRegistration = false
        getPatientPersonalData()
        getPatientContactInfo()
        getPatientProviderInfo()
        getPatientOtherInfo()
        // If the stored value is null, toString() turns it into the text "null", and that text is
        // sent as the URL and token.
        val baseURL = mSharedPreference.getValueString(
            "KEY_BASE_URL"
        )
        val accessToken = mSharedPreference.getValueString(
            "KEY_ACCESS_TOKEN"
        )

        // The same request goes to the register or update endpoint depending on the flow. The !!
        // cannot fail because the request was created above in this method.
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
        // A null id becomes the text "null" here.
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

        mPatientProfileViewModel.uploadPatientProfilePicService(
            baseURL.toString(), accessToken.toString(),
            imageRequest, true
        )
        mPatientProfileViewModel.mProfilePicResults?.observe(viewLifecycleOwner) {
            showNewPatientDialog()
        }
    }

    private fun validateProfileData(): Boolean {
        // Both checks run so that every invalid field gets flagged
        val personalInfoValid = isPersonalInfoValid()
        val contactInfoValid = isContactInfoValid()
        val isTrue: Boolean = personalInfoValid && contactInfoValid
        // Runs whether or not the data is valid.
        setError()
        return isTrue
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Unlike the direct path, this always passes false as the last flag, whatever
            // isProfilePicUpdated holds.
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
        // Any result other than RESULT_OK shows the toast, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_ID) {
                val imageUri: Bitmap? = ImageUtil.getImageFromResult(requireContext(), resultCode, data)
                ivAvatar?.setImageBitmap(imageUri)
                // Marks a picked image so the chooser can offer removal. onRemove clears the flag
                // again.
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

    /**
     * Returning Empty means view model factories receive none of the default extras, such as the
     * fragment arguments.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }

    override fun onBackPress() {
        showTopBar()
    }

    override fun onResult(intent: Intent) {
        onPickImage(intent)
    }

    /**
     * After a successful registration the user is asked about registering another patient. An
     * update goes straight back.
     */
    override fun onRegistration(isRegistration: Boolean) {
        showTopBar()
        if (isRegistration) {
            showNewPatientDialog()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onRemove() {
        isProfilePicUpdated = false
        ivAvatar?.setImageResource(R.drawable.profile_placeholder)
    }

    /**
     * Every resume moves back to the stored position and redraws the toolbar, including after
     * returning from the image picker.
     */
    override fun onResume() {
        super.onResume()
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
        // An existing patient's data is filled into the form and the picture section is hidden. In
        // the register flow the form stays blank and only registration results are observed.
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

    companion object {
        /**
         * Sets position and isRegisterFlow on the new instance before it is attached, because
         * onResume and the register/update paths read them.
         */
        fun newInstance(
            position: Int,
            isRegisterFlow: Boolean
        ): PatientPersonalInfoFragment {
            val fragment = PatientPersonalInfoFragment()
            fragment.position = position
            fragment.isRegisterFlow = isRegisterFlow
            return fragment
        }
    }
}
