package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.widget.EditText
import android.widget.TextView
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText
import java.util.ArrayList

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {
    private var tvDOB: TextView? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etSSN: MaskedEditText? = null
    /**
     * Starts empty, but can become null when the cached result has no list.
     */
    private var mLangList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mEthnicityList: ArrayList<OtherInfoResponse>? = ArrayList()

    private var etAddress1: EditText? = null
    private var etAddress2: EditText? = null
    private var etCity: EditText? = null
    private var etState: EditText? = null
    private var etZip: EditText? = null
    private var etEmail: EditText? = null
    private var etHomePhone: MaskedEditText? = null
    private var etCellPhone: MaskedEditText? = null
    private var etOfficePhone: MaskedEditText? = null
    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null
    private var mCurrentPatient: PatientProfile? = null


    // Moves focus to the first field, in form order, that shows an error
    private fun setError() {
        // Checks run in form order and the first field with an error wins, so only one field ever
        // gets focus.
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


    /**
     * Fills the ethnicity chips from the list cached in DashboardSingleton. If nothing is cached
     * yet, it calls getEthnicityList() instead, and no adapter is set during this call.
     */
    private fun setEthnicityChip() {

        // Check if ethnicityList is not null before proceeding
        if (DashboardSingleton.ethnicityList != null) {
            mEthnicityList = DashboardSingleton.ethnicityList?.getEthnicityListResult
            ethnicityChip?.let {
                if (mEthnicityList != null) {
                    // The `!!` follows the null check above. mEthnicityList is a mutable property,
                    // so Kotlin cannot smart-cast it.
                    setChipAdapter(it, mEthnicityList!!)
                }
            }

        } else {
            getEthnicityList()
        }
    }

    /**
     * Same flow as setEthnicityChip: use the cached language list, otherwise call
     * getLanguageList().
     */
    private fun setLanguageChip() {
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
        // Does nothing until mCurrentPatient has been set.
        mCurrentPatient?.let { it ->
            val patient = it.getPatientDetailsByIdResult
            etAddress1?.setText(patient?.address?.address1)
            etAddress2?.setText(patient?.address?.address2)
            etCity?.setText(patient?.address?.city)
            etState?.setText(patient?.address?.state)
            etZip?.setText(patient?.address?.zipCode)
            etEmail?.setText(patient?.contact?.email)

            // Phone fields are only written when the value is non-empty, so an empty or missing
            // phone leaves any existing text in place. Address and email fields are always
            // overwritten.
            if (patient?.contact?.homePhone?.isNotEmpty() == true)
                etHomePhone?.setText(patient.contact?.homePhone)

            if (patient?.contact?.mobilePhone?.isNotEmpty() == true)
                etCellPhone?.setText(patient.contact?.mobilePhone)

            if (patient?.contact?.officePhone?.isNotEmpty() == true) {
                if (patient.contact?.officePhExt?.isNotEmpty() == true) {
                    // The extension is appended directly to the number with no separator, so
                    // "5551234567" and "12" become "555123456712".
                    etOfficePhone?.setText(patient.contact?.officePhone + patient.contact?.officePhExt)
                } else
                    etOfficePhone?.setText(patient.contact?.officePhone)
            }
        }


    }
}
