package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.UserSettingsUtils
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener, DialogActionListener {

    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etMiddleName: EditText? = null
    private var rbMale: RadioButton? = null
    private var rbFemale: RadioButton? = null
    private var spMartialStatus: Spinner? = null
    private var spWorkStatus: Spinner? = null
    private var etSSN: MaskedEditText? = null
    private var tvDOB: TextView? = null
    private var mPatientProfileRequest: UploadPatientProfileRequest? = null
    private var primaryChip: ChipLayout? = null
    private var refChip: ChipLayout? = null
    private var mSelectedTime: String = ""
    private var isRegisterFlow = false
    private var mProviderList = ArrayList<OtherInfoResponse>()

    // Copies the entered personal details, date of birth, gender and dates into the request
    private fun getPatientPersonalData() {
        // In the register flow patientData is replaced with a fresh object, so nothing from an
        // earlier patient carries over; otherwise the loaded record is updated in place and fields
        // not set here keep their values.
        if (isRegisterFlow)
            mPatientProfileRequest?.patientData = GetPatientDetailsByIdResult()
        mPatientProfileRequest?.patientData?.firstName = etFirstName?.text.toString()
        mPatientProfileRequest?.patientData?.lastName = etLastName?.text.toString()
        mPatientProfileRequest?.patientData?.middleName = etMiddleName?.text.toString()
        mPatientProfileRequest?.patientData?.workStatus =
            PatientUtil.getWorkStatusKey(spWorkStatus?.selectedItem.toString())
        mPatientProfileRequest?.patientData?.maritalStatus =
            PatientUtil.getMaritalStatusKey(spMartialStatus?.selectedItem.toString())
        mPatientProfileRequest?.patientData?.ssn = etSSN?.unMaskedText

        // A missing or empty SSN is stored as an empty string rather than null.
        if (
            mPatientProfileRequest?.patientData?.ssn.isNullOrEmpty()
        ) mPatientProfileRequest?.patientData?.ssn = ""


        // An empty mSelectedTime means no date was picked, so dob is kept and DOBString is rebuilt
        // from formattedDOB, converted from the user's localized format to "yyyy-MM-dd HH:mm:ss".
        if (mSelectedTime.isEmpty()) {
            val dob = mPatientProfileRequest?.patientData?.dob
            mPatientProfileRequest?.patientData?.dob = dob
                mPatientProfileRequest?.patientData?.DOBString =
                    CalenderUtil.convertStringToDateString(
                        mPatientProfileRequest?.patientData?.formattedDOB,
                        UserSettingsUtils().localizedDateFormat,
                        "yyyy-MM-dd HH:mm:ss",
                        false
                    )
        } else {
            // mSelectedTime holds epoch milliseconds as a string; toLong throws
            // NumberFormatException if it is not numeric.
            mPatientProfileRequest?.patientData?.dob =
                CalenderUtil.getCureDate(mSelectedTime)
            mPatientProfileRequest?.patientData?.DOBString =
                CalenderUtil.convertMillisecondsToDate(
                    mSelectedTime.toLong(),
                    "yyyy-MM-dd HH:mm:ss"
                )
            mPatientProfileRequest?.patientData?.formattedDOB = tvDOB?.text.toString()
        }

        // All three gender fields move together: 1 for male, 2 for female, and 3 with "Unknown"
        // when neither button is checked.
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

        // Exactly one of the two date strings gets the current time and the other is cleared,
        // depending on whether this is a registration or an update.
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
        // An empty chip or no matching provider stores the placeholder OtherInfoResponse("0",
        // false, "").
        if (!primaryChip?.text.isNullOrEmpty() && getSelectedListFromChipLocalized(
                primaryChip?.text,
                mProviderList
            ).size != 0
        ) {
            // Takes the entry at the chip count minus one; for example, three chips give index 2.
            mPatientProfileRequest?.patientData?.primaryCareProviderInfo =
                getSelectedListFromChipLocalized(primaryChip?.text, mProviderList)[primaryChip?.text?.size!! - 1]
        } else mPatientProfileRequest?.patientData?.primaryCareProviderInfo =
            OtherInfoResponse(
                "0", false, ""
            )
        // The match is computed once and reused for both referring provider fields.
        val refProviderInfo = getSelectedListFromChipLocalized(
            refChip?.text, mProviderList
        )
        if (!refChip?.text.isNullOrEmpty() && refProviderInfo.isNotEmpty()) {
            // getOrNull leaves a field null instead of throwing when the matched list is shorter
            // than the index.
            if (refChip?.text?.size!! >= 2) {
                mPatientProfileRequest?.patientData?.refProviderInfo = refProviderInfo.getOrNull(2)
                mPatientProfileRequest?.patientData?.secRefProviderInfo = refProviderInfo.getOrNull(1)
            } else {
                mPatientProfileRequest?.patientData?.refProviderInfo = refProviderInfo.getOrNull(1)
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


}
