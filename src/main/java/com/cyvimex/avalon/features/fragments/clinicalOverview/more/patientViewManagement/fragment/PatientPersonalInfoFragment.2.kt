package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.widget.EditText
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.models.menu.patientModel.request.PatientDefaultSettingRequest
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Address
import com.cyvimex.avalon.core.models.patientManagement.searchPatient.Contact
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {

    private lateinit var mPatientProfileViewModel: PatientProfileViewModel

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
    private var mPatientProfileRequest: UploadPatientProfileRequest? = null
    private var mLangList = ArrayList<OtherInfoResponse>()
    private var mRaceList = ArrayList<OtherInfoResponse>()
    private var mEthnicityList = ArrayList<OtherInfoResponse>()
    private lateinit var mSharedPreference: SharedPreferencesHelper
    private var mDefaultSetting: GetPatientSettings? = null
    /**
     * When true, contact info is written into new Address and Contact objects instead of the
     * patient's existing ones.
     */
    private var isRegisterFlow = false

    
    private fun getPatientContactInfo() {
        // Registration starts from fresh Address and Contact objects so the writes below have a
        // target. Otherwise the existing objects are edited, and if they are null, the safe calls
        // skip every write.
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
            // Example: a 14-digit unmasked value gives officePhone its first 10 digits and
            // officePhExt its last 4.
            mPatientProfileRequest?.patientData?.contact?.officePhone=etOfficePhone?.unMaskedText.toString().substring(0, etOfficePhone?.unMaskedText?.length!! - 4)
            mPatientProfileRequest?.patientData?.contact?.officePhExt=etOfficePhone?.unMaskedText.toString().substring(etOfficePhone?.unMaskedText?.length!! - 4)
        } else {
            // Any other length is sent whole, and the extension is cleared.
            mPatientProfileRequest?.patientData?.contact?.officePhone=etOfficePhone?.unMaskedText.toString()
            mPatientProfileRequest?.patientData?.contact?.officePhExt=""
        }
    }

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
        // The observer is tied to the view lifecycle. Each result is stored both globally and
        // locally before the required fields are refreshed.
        mPatientProfileViewModel.mPatientSettingResults?.observe(viewLifecycleOwner) {
            DashboardSingleton.setDefaultPatientSetting(it)
            mDefaultSetting = it
            setRequiredItems()
        }
    }

    private fun getPatientOtherInfo() {
        mPatientProfileRequest?.patientData?.languageInfo = getSelectedListFromChip(langChip?.text, mLangList)
        mPatientProfileRequest?.patientData?.raceInfo = getSelectedListFromChip(raceChip?.text, mRaceList)
        // An empty chip, or chip text that matches nothing in mEthnicityList, sends the
        // placeholder OtherInfoResponse("0", false, "") rather than leaving ethnicityInfo unset.
        if(ethnicityChip?.text.isNullOrEmpty()){
            mPatientProfileRequest?.patientData?.ethnicityInfo = OtherInfoResponse("0", false, "")
        }else if (getSelectedListFromChip(ethnicityChip?.text,mEthnicityList).size==0){
            mPatientProfileRequest?.patientData?.ethnicityInfo = OtherInfoResponse("0", false, "")
        }else
            mPatientProfileRequest?.patientData?.ethnicityInfo = getSelectedListFromChip(ethnicityChip?.text,mEthnicityList)[ethnicityChip?.text?.size!!-1]
    }
}
