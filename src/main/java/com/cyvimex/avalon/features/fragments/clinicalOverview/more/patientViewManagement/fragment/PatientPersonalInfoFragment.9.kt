package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientDetailsByIdResult
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText
import unnamed.toRequiredLabel

// This excerpt shows part 9 of 10 of the class. It covers filling the patient's
// personal info, provider, reference, language, race and ethnicity fields, and
// setting the labels of required fields. Members used here but declared in other parts:
//   private fun getProviderList()
//   private fun getRaceList()
//   private fun getStringList(list: ArrayList<OtherInfoResponse>?): ArrayList<String>
//   private fun getStringListLocalized(list: ArrayList<OtherInfoResponse>): List<String>
//   private fun setChipAdapter(layout1: ChipLayout, list: ArrayList<OtherInfoResponse>)
//   private fun setChipAdapterLocalized(layout1: ChipLayout, list: ArrayList<OtherInfoResponse>)
class PatientPersonalInfoFragment : BaseFragment(),
    OnPatientRegisterListener, DialogActionListener {

    private var mCurrentPatient: PatientProfile? = null
    private var etSSN: MaskedEditText? = null

    private var mRaceList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var mProviderList: ArrayList<OtherInfoResponse>? = ArrayList()
    private var refChip: ChipLayout? = null
    private var primaryChip: ChipLayout? = null
    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null
    private var etFirstName: EditText? = null
    private var etMiddleName: EditText? = null
    private var etLastName: EditText? = null
    private var spWorkStatus: Spinner? = null
    private var spMartialStatus: Spinner? = null
    private var rbMale: RadioButton? = null
    private var rbFemale: RadioButton? = null
    private var rbUnknown: RadioButton? = null
    private var tvDOB: TextView? = null
    private var tvEthnicity: TextView? = null
    private var tvSSN: TextView? = null
    private var tvRace: TextView? = null
    private var tvEmail: TextView? = null
    private var tvHomePhone: TextView? = null
    private var tvCellPhone: TextView? = null
    private var tvLanguage: TextView? = null

    private var mDefaultSetting: GetPatientSettings? = null
    /**
     * Fills the provider, language, race and ethnicity chips from the loaded patient. A chip is
     * only overwritten when there is something to show, so an empty or missing field keeps
     * whatever the chip already holds.
     */
    private fun setPatientOtherInfo() {
        // The primary care provider is a single record, so it is wrapped in a one-item list to
        // reuse the localized list formatter.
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

        // The referring chip can hold up to two providers, the referring one first and then the
        // secondary one.
        val refProvider = arrayListOf<OtherInfoResponse>()

        if (mCurrentPatient?.getPatientDetailsByIdResult?.refProviderInfo?.formattedName != null) {
            refProvider.add(mCurrentPatient?.getPatientDetailsByIdResult?.refProviderInfo!!)
        }
        // The secondary referring provider is checked by name, while the first is checked by
        // formattedName.
        if (mCurrentPatient?.getPatientDetailsByIdResult?.secRefProviderInfo?.name != null) {
            refProvider.add(mCurrentPatient?.getPatientDetailsByIdResult?.secRefProviderInfo!!)

        }
        // The formatted list is built once for the check and again for the chip text.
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
            // Ethnicity is a single record, unlike language and race, which are already lists.
            if (getStringList(arrayListOf(mCurrentPatient?.getPatientDetailsByIdResult?.ethnicityInfo!!)).isNotEmpty()) {
                ethnicityChip?.setText(
                    getStringList(
                        arrayListOf(mCurrentPatient?.getPatientDetailsByIdResult?.ethnicityInfo!!)
                    )
                )
            }
        }
    }

    /**
     * Does nothing until a patient is loaded. Null fields from the result are passed straight to
     * the views.
     */
    private fun setPatientPersonalInfo() {
        if (mCurrentPatient != null) {
            val info: GetPatientDetailsByIdResult? =
                mCurrentPatient?.getPatientDetailsByIdResult
            etFirstName?.setText(info?.firstName)
            etMiddleName?.setText(info?.middleName)
            etLastName?.setText(info?.lastName)

            // The second argument of setSelection is the animate flag. It is true for work status
            // and false for marital status.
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
            // Gender ids map 1 to male, 2 to female and 3 to unknown. Any other id, or null,
            // leaves all three radio buttons as they were.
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

    /**
     * Uses the provider list cached in DashboardSingleton if there is one, otherwise asks for it
     * to be fetched. The primary and referring chips share the same list.
     */
    private fun setProviderChip() {
        if (DashboardSingleton.providerList != null) {
            mProviderList = DashboardSingleton.providerList?.getPrimaryProviderResponse
            primaryChip?.let { mProviderList?.let { it1 -> setChipAdapterLocalized(it, it1) } }
            refChip?.let { mProviderList?.let { it1 -> setChipAdapterLocalized(it, it1) } }
        } else {
            getProviderList()
        }
    }

    /**
     * Same caching rule as the provider chip, but with a non-localized adapter.
     */
    private fun setRaceChip() {
        if (DashboardSingleton.raceList != null) {
            mRaceList = DashboardSingleton.raceList?.getRaceListResult
            raceChip?.let { mRaceList?.let { it1 -> setChipAdapter(it, it1) } }
        } else {
            getRaceList()
        }
    }

    /**
     * Only the first settings entry is read. Labels are only ever switched to the required form
     * here and never reset, so a field that stops being required keeps its required label until
     * the view is rebuilt.
     */
    private fun setRequiredItems() {
        if (mDefaultSetting != null && !mDefaultSetting.isNullOrEmpty()) {
            if (mDefaultSetting?.get(0) != null) {
                // Email and mobile phone flags are integers compared with 1, while the other flags
                // are booleans.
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

}
