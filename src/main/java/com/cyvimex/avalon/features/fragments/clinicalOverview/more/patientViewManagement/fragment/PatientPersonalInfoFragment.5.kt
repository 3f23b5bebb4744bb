package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.models.menu.patientModel.GetPatientSettings
import com.cyvimex.avalon.core.models.menu.patientModel.request.UploadPatientProfileRequest
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.cyvimex.avalon.features.fragments.menu.fragments.DuplicatePatientFragment
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText
import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ResourceKeys

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener {
    private var tvDOB: TextView? = null

    private var isProfilePicUpdated = false
    private var mDefaultSetting: GetPatientSettings? = null

    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etAddress1: EditText? = null
    private var etEmail: EditText? = null
    private var etState: EditText? = null
    private var etZip: EditText? = null
    private var primaryChip: ChipLayout? = null
    private var mView: View? = null
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private var mPatientProfileRequest: UploadPatientProfileRequest? = null
    private var ivAvatar: CircleImageView? = null
    private var personalLL: LinearLayout? = null
    private var mProgressBar: ProgressBar? = null

    private var etCellPhone: MaskedEditText? = null
    private var etHomePhone: MaskedEditText? = null
    private var etOfficePhone: MaskedEditText? = null
    private var etSSN: MaskedEditText? = null

    /**
     * Each failing check sets its own field error and clears result, so all problems show at once.
     * Required flags come only from the first settings entry, and a null or empty settings list
     * skips every required check.
     */
    private fun isContactInfoValid(): Boolean {
        var result = true
        // A true result from PatientUtil.isStateValid marks the state as failing. isZipValid,
        // isPhoneValid and isValidEmail are read the same way.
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
                    // isMobilePhoneRequired and isEmailRequired are compared with 1, the other
                    // required flags with true.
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
                        // Returns at once, but every earlier error has already been set on its
                        // field.
                        return false
                    }
                }
            }
        }
        return result
    }

    /**
     * True only when both WRITE_EXTERNAL_STORAGE and CAMERA are granted.
     */
    private fun isLegacyExternalStoragePermissionRequired(): Boolean {
        return ResourceKeys.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                &&
                ResourceKeys.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * First name, last name and DOB fail on a false result, the SSN format on a true one.
     */
    private fun isPersonalInfoValid(): Boolean {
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
                        // A missing required SSN returns at once, so the SSN format check below
                        // does not run.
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


    /**
     * 0 focuses the personal section, 1 the address, 2 the primary chip; any other value does
     * nothing.
     */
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
                    // Asks the parent to bring the whole address block into view, not only the
                    // first field.
                    parentLayout.requestChildFocus(linearLayout, linearLayout)
                }
            }
            2 -> {
                // requestFocus has no effect on a view that is not focusable, so this is set
                // first.
                primaryChip?.isFocusable = true
                primaryChip?.requestFocus()
                val sv = mView?.findViewById<ScrollView>(R.id.scrollView)
                // Posted so the scroll runs after pending layout, once the bottom of the content
                // is measured.
                sv?.post(Runnable { sv.fullScroll(View.FOCUS_DOWN) })
            }
        }
    }

    private fun observeLoaderBehavior() {
        // The bar is shown only while LOADING; DONE, ERROR and any other state hide it.
        mPatientProfileViewModel.state_2.observe(viewLifecycleOwner) { state ->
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
        mPatientProfileViewModel.mRegisterProfileResults?.observe(viewLifecycleOwner) {
            val result = it.getContentIfNotHandled()
            if (result != null) {
                // A non-empty errorString opens the duplicate-patient screen. Otherwise the
                // picture is uploaded if it changed, or the new-patient dialog is shown.
                // mPatientProfileRequest must be set and the avatar must hold a BitmapDrawable, or
                // the !! and the casts throw.
                if (!result.updatePatientResult?.errorString.isNullOrEmpty()) {
                    addFragmentUtil(
                        DuplicatePatientFragment(
                        mPatientProfileRequest!!, isProfilePicUpdated(),
                            (ivAvatar?.drawable as BitmapDrawable).bitmap, this@PatientPersonalInfoFragment)
                    )
                } else if (isProfilePicUpdated()) uploadProfilePicture(
                        result.updatePatientResult?.patientId,
                        (ivAvatar?.drawable as BitmapDrawable).bitmap
                ) else showNewPatientDialog()
            }
        }
    }

    private fun observeServicesError() {
        // Bound to the activity's lifecycle, not the view's, so it keeps observing while the
        // activity is active, even after this fragment's view is gone.
        mPatientProfileViewModel.errorService.observe(requireActivity()) { errorMsg ->
            newMsgDialog(
                    errorMsg?.getServerMsg(),
                    requireActivity().supportFragmentManager,
                    requireActivity()
            )
        }
    }
}
