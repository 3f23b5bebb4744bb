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
import com.cyvimex.avalon.core.singleton.DashboardSingleton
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

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener, DialogActionListener {

    var position: Int = 0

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
    private var mView: View? = null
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
    private var primaryCount = 0
    private var refCount = 0
    private var ethnicityCount = 0
    private lateinit var mSharedPreference: SharedPreferencesHelper

    private var mCurrentPatient: PatientProfile? = null

    private var mPatientProfileRequest: UploadPatientProfileRequest? = null

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

    private lateinit var mDashboardViewModel: DashboardViewModel
    private var mDefaultSetting: GetPatientSettings? = null
    private var isDialogShowing: Boolean = false
    private var isProfilePicUpdated = false
    private var mSelectedTime: String = ""
    private var mOnFragmentCreate: Boolean? = false
    private var mProviderList = ArrayList<OtherInfoResponse>()
    var mLangList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mRaceList = ArrayList<OtherInfoResponse>()
    private var mEthnicityList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var isRegisterFlow = false
    private val PICK_IMAGE_ID = 234
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 456
    /**
     * Write storage and camera are requested together under one request code.
     */
    private val LEGACY_WRITE_PERMISSIONS = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )

    // True only when the value occurs at a position other than the last one.
    private fun checkIfChipExist(chips: List<String>?, value: String): Boolean {
        // Example: chips ["A","B","A"] with value "A" gives true from index 0, while ["A","B"]
        // with value "B" gives false. A null list gives false.
        chips?.forEachIndexed { index, chip ->
            if (chip == value && index != chips.size - 1) {
                return true
            }
        }
        return false
    }

    private fun forceRegistrationDialog(msg:String) {
        val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Cleared on both buttons so that a later response can open the dialog again.
                    isDialogShowing = false
                    mPatientProfileRequest?.patientData?.forcefullRegistration = true
                    // This resends the same request with forcefullRegistration now true. The `!!`
                    // throws if mPatientProfileRequest has not been set before the dialog is
                    // shown.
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
        // The message from the caller gets the save question on a new line below it, so one dialog
        // both explains and asks.
        builder.setMessage(msg+"\nDo you want to save?")
            .setPositiveButton(getString(R.string.option_yes), dialogClickListener)
            .setNegativeButton(getString(R.string.option_no), dialogClickListener).show()
    }

    private fun getEthnicityList() {
        mDashboardViewModel.getEthnicityListService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), requestModel
        )
        // The observer is attached after the request starts. LiveData still hands it the latest
        // value, so a reply that arrives first is not lost.
        mDashboardViewModel.mEthnicityResponse?.observe(viewLifecycleOwner) {
            // The response is stored in DashboardSingleton before the null check, so the stored
            // value can hold a null result list.
            DashboardSingleton.setEthnicityList(it)
            val resultList = it.getEthnicityListResult
            // This overwrites the old list even when the result is null. The chip adapter then
            // keeps its previous entries, because setChipAdapter only runs with a non-null list.
            mEthnicityList = resultList
            ethnicityChip?.let { chip->
                resultList?.let { list ->
                    setChipAdapter(chip, list)
                }
            }
        }
    }

    private fun getLanguageList() {
        mDashboardViewModel.getLanguageListService(
            mSharedPreference.getValueString("KEY_BASE_URL").toString(),
            mSharedPreference.getValueString(
                "KEY_ACCESS_TOKEN"
            ).toString(), requestModel
        )
        // As with ethnicity, the observer follows the service call and receives the latest posted
        // response.
        mDashboardViewModel.mLanguageResponse?.observe(viewLifecycleOwner) {
            DashboardSingleton.setLanguageList(it)
            // mLangList can become null here. Readers of this public field must handle null.
            mLangList = it.getLanguageListResult
            // Chip binding is skipped until the view has set langChip.
            langChip?.let { chip->
                mLangList?.let { list ->
                    setChipAdapter(chip, list)
                }
            }
        }
    }

    private fun getOtherInfoData() {
        setLanguageChip()
        setRaceChip()
        setEthnicityChip()
        setProviderChip()
    }

    companion object {
        /**
         * position and the register flag are set as plain fields rather than through arguments, so
         * they must be assigned before the fragment is added.
         */
        fun newInstance(position: Int, isRegisterFlow: Boolean): PatientPersonalInfoFragment {
            val fragment = PatientPersonalInfoFragment()
            fragment.position = position
            fragment.setRegisterFlow(isRegisterFlow)
            return fragment
        }
    }
}
