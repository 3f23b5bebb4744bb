package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.Manifest
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.OtherInfoResponse
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText

import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import unnamed.PermissionRequester

/**
 * Form for a patient's personal details. It also acts as the patient-register callback and the
 * dialog action listener.
 */
class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {

    /**
     * Sent with the legacy write-permission request so its result can be matched to it.
     */
    private val LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 11
    private val LEGACY_WRITE_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private var rbMale: RadioButton? = null
    private var tvDOB: TextView? = null
    private var spWorkStatus: Spinner? = null
    private var spMartialStatus: Spinner? = null
    private var etCellPhone: MaskedEditText? = null
    private var etOfficePhone: MaskedEditText? = null
    private var etHomePhone: MaskedEditText? = null
    private var etEmail: EditText? = null

    private var refChip: ChipLayout? = null
    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var primaryChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null

    private var refView: View? = null
    private var refView_: View? = null
    private var langView: View? = null
    private var langView_: View? = null
    private var raceView: View? = null
    private var raceView_: View? = null
    private var providerView: View? = null
    private var providerView_: View? = null
    private var ethnicityView: View? = null
    private var ethnicityView_: View? = null

    private var tvSSN: TextView? = null
    private var etSSN: MaskedEditText? = null
    private var tvRace: TextView? = null
    private var tvEmail: TextView? = null
    private var tvLanguage: TextView? = null
    private var btnSave: AvalonPrimaryButton? = null

    private var tvHomePhone: TextView? = null
    private var tvCellPhone: TextView? = null
    private var tvEthnicity: TextView? = null

    private var etMiddleName: EditText? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etAddress1: EditText? = null
    private var etAddress2: EditText? = null
    private var etCity: EditText? = null
    private var etState: EditText? = null
    private var etZip: EditText? = null

    private var clAvatar: ConstraintLayout? = null
    private var ivAvatar: CircleImageView? = null
    private var isProfilePicUpdated: Boolean = false
    private var mDefaultSetting: GetPatientSettings? = null
    private var mView: View? = null
    private var position: Int = 0

    private fun registerListener() {
        btnSave?.text = resources.getString(R.string.save)
        btnSave?.setOnButtonClickListener {
            // Nothing is sent unless validation passes.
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

        // Lives outside the listener so the value is kept between key events.
        var finalPhone = ""
        // Returning false at the end leaves the key event unconsumed, so the field still applies
        // the delete itself after this trims the text.
        etOfficePhone?.setOnKeyListener { _, _, event ->
            when (event.keyCode) {
                KeyEvent.KEYCODE_DEL -> {
                    if (etOfficePhone?.text?.length!! > 0){
                        if (etOfficePhone?.text.toString().contains(" Ext")){
                           // On delete of a full number with extension, keep only the part before " Ext"
                           if (etOfficePhone?.text?.length == 20){
                               // Keeps everything before the first " Ext". For "A Ext 9" the
                               // result is "A".
                               finalPhone = etOfficePhone?.text.toString().split(" Ext")[0]
                               // An empty result, when the text starts with " Ext", leaves the
                               // field unchanged rather than clearing it.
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

        // Email and home phone are checked when focus leaves the field, not on each keystroke.
        etEmail?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Only the first settings entry counts. A null or empty settings list means the
                // email is not required.
                val isEmailRequired = !mDefaultSetting.isNullOrEmpty() && mDefaultSetting?.get(0) != null && mDefaultSetting?.get(0)?.isEmailRequired == 1
                if (isEmailRequired){
                    if (etEmail?.text.toString().isEmpty()){
                        etEmail?.error = getString(R.string.email_required_error)
                        // Returning here keeps the required-field error from being replaced by the
                        // format check below.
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
                // Same rule as the email check, but this flag is compared with true rather than 1.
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

    /**
     * Setting a new adapter puts each spinner back on its first item, so resetViews uses this to
     * clear both selections.
     */
    private fun registerUIComponents() {
        setSpinnerItem(spWorkStatus, PatientUtil.getWorkStatusList())
        setSpinnerItem(spMartialStatus, PatientUtil.getMaritalStatusList())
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

    private fun requestLegacyWriteExternalStoragePermission() {
        PermissionRequester.requestPermissions(
            requireActivity(),
            LEGACY_WRITE_PERMISSIONS,
            LEGACY_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * Returns the form to its starting state, then moves back to the stored position.
     */
    private fun resetViews() {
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
        // Each chip layout is emptied and then given exactly one new child, so repeated resets do
        // not pile up views.
        langChip?.removeAllViews()
        langChip?.addView(langChip?.a(langChip?.w, false, null))
        raceChip?.removeAllViews()
        raceChip?.addView(raceChip?.a(raceChip?.w, false, null))
        ethnicityChip?.removeAllViews()
        ethnicityChip?.addView(ethnicityChip?.a(ethnicityChip?.w, false, null))
        primaryChip?.removeAllViews()
        primaryChip?.addView(primaryChip?.a(primaryChip?.w, false, null))
        refChip?.removeAllViews()
        refChip?.addView(refChip?.a(refChip?.w, false, null))

        // Cleared together with the placeholder image so the flag matches what the avatar shows.
        isProfilePicUpdated = false
        ivAvatar?.setImageResource(R.drawable.profile_placeholder)
        ethnicityChip?.clearFocus()

        // Errors are cleared after the text, so the form reopens without messages left over from
        // an earlier check.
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

        moveToPosition(position)
    }

    private fun setChipAdapter(layout: ChipLayout, list: ArrayList<OtherInfoResponse>) {
        layout.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item, getStringList(list)
            )
        )
    }

    /**
     * Same as setChipAdapter, except the labels come from getStringListLocalized.
     */
    private fun setChipAdapterLocalized(layout: ChipLayout, list: ArrayList<OtherInfoResponse>) {
        layout.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.spinner_item, getStringListLocalized(list)
            )
        )
    }

    /**
     * Sets up the screen frame first: top bar shown, bottom bar and header hidden, keyboard
     * closed. Then it starts the data loads and the flow, and attaches the error and loader
     * observers.
     */
    private fun setContent() {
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

    /**
     * Local time in 24-hour form with no zone in the string. The default locale may change the
     * digits it uses.
     */
    private fun setCurrentDateTime(): String {
        val currentDateandTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().time)
        return currentDateandTime
    }
}
