package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.PatientUtil
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.viewmodels.PatientProfileViewModel
import com.cyvimex.avalon.features.fragments.menu.callbacks.OnPatientRegisterListener
import com.libaml.android.view.chip.ChipLayout
import com.vicmikhailau.maskededittext.MaskedEditText

import de.hdodenhof.circleimageview.CircleImageView
import unnamed.ChipItemChangeListener

class PatientPersonalInfoFragment : BaseFragment(), OnPatientRegisterListener,
    DialogActionListener{

    /**
     * This flag is set after forceRegistrationDialog returns and cleared only by the dialog's
     * confirm action.
     */
    private var isDialogShowing = false
    /**
     * These counts are public and changed only by the chip listeners. Changing them from outside
     * throws off the enable and disable limits.
     */
    var primaryCount = 0
    var ethnicityCount = 0
    var refCount = 0
    private var mView: View? = null
    private var etFirstName: EditText? = null
    private var etLastName: EditText? = null
    private var etMiddleName: EditText? = null
    private var etAddress1: EditText? = null
    private var etAddress2: EditText? = null
    private var etHomePhone: MaskedEditText? = null
    private var etCellPhone: MaskedEditText? = null
    private var etState: EditText? = null
    private var etZip: EditText? = null
    private var etCity: EditText? = null
    private var etEmail: EditText? = null
    private var etSSN: MaskedEditText? = null
    private var rbMale: RadioButton? = null
    private var rbFemale: RadioButton? = null
    private var rbUnknown: RadioButton? = null
    private var primaryChip: ChipLayout? = null
    private var refChip: ChipLayout? = null
    private var ethnicityChip: ChipLayout? = null
    private var langChip: ChipLayout? = null
    private var raceChip: ChipLayout? = null
    private var rgGender: RadioGroup? = null
    private var personalLL: LinearLayout? = null
    private var addressLL: LinearLayout? = null
    private var otherLL: LinearLayout? = null
    private var btnSave: AvalonPrimaryButton? = null
    private var ivAvatar: CircleImageView? = null
    private var clAvatar: ConstraintLayout? = null
    private var mProgressBar: ProgressBar? = null
    private var spWorkStatus: Spinner? = null
    private var spMartialStatus: Spinner? = null
    private var rlProfilePic: RelativeLayout? = null
    private lateinit var mPatientProfileViewModel: PatientProfileViewModel
    private var etOfficePhone:MaskedEditText?=null

    /**
     * On blur, text fields are trimmed and the trimmed value is written back, so any later read
     * sees no surrounding spaces. First name, last name, address 1, zip, city, state and cell
     * phone are mandatory. Middle name and address 2 are only trimmed.
     */
    private fun handleFocus() {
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

                // The emptiness check runs after trimming, so a field holding only spaces counts
                // as empty.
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

        etCellPhone?.setOnFocusChangeListener { _, b ->
            if (!b) {

                // Emptiness is judged on the unmasked text, so a field showing only mask
                // characters counts as empty. The cell phone is not trimmed because the mask
                // controls its content.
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

                // An empty email is allowed; only non-empty text goes through isEmailValid.
                if (etEmail?.text != null) { if (!etEmail?.text.toString().isEmpty()) {
                    if (!PatientUtil.isEmailValid(etEmail?.text.toString())) {
                        etEmail?.setError(getString(R.string.email_invalid_error))
                    }

                }} else {
                    etEmail?.setError(null)
                }
            }

        }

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

        etHomePhone?.setOnFocusChangeListener { _, b ->
            if (!b) {
                // Home phone is optional: it is checked only when it has unmasked text, and an
                // empty field gets no error.
                if (etHomePhone?.unMaskedText != null && !etHomePhone?.unMaskedText.toString().isEmpty()) {
                    if (PatientUtil.isPhoneValid(etHomePhone!!.unMaskedText.toString())) {
                        etHomePhone?.setError(getString(R.string.phone_error))
                    }

                }
            }
        }

        etOfficePhone?.setOnFocusChangeListener { _, b ->
            if (!b) {

                // Office phone follows the same optional rule as home phone.
                if (etOfficePhone?.unMaskedText != null&&!etOfficePhone?.unMaskedText.toString().isEmpty()) {
                    if (PatientUtil.isPhoneValid(etOfficePhone!!.unMaskedText.toString())) {
                        etOfficePhone?.setError(getString(R.string.phone_error))
                    }
                }

            }
        }
    }

    private fun forceRegistrationDialog(msg: String) {

        val dialog = AvalonAlertDialogBuilder(requireContext()).buildAlertDialog(
            content = msg,
            title = getString(R.string.alert), btnConfirmText = getString(R.string.ok)
        )
        dialog.show()
        // The listener is attached after show(). Clearing isDialogShowing on confirm lets a later
        // server error open a new dialog.
        dialog.onConfirmListener = {
            isDialogShowing = false
            parentFragmentManager.K()
            dialog.dismiss()
        }

    }


    private fun observeServicesError(throwable: Throwable) {
        try {
            throwable.toString()
            // A null message counts as length 0, so a null message and an empty one both fall back
            // to the generic text.
            if ((throwable.message?.length ?: 0) > 0) {
                notify(throwable.message.toString())
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
            // This is reached only if notify did not throw. If it does throw, the state is not
            // reset and the exception is only printed.
            mPatientProfileViewModel.updateState(State.DONE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observerProfileUpdate() {
        mPatientProfileViewModel.mUpdateProfileResults?.observe(viewLifecycleOwner, { result ->
            if (result.updatePatientResult?.errorString == null || result.updatePatientResult?.errorString?.length == 0) {
                parentFragmentManager.K()
            } else {

                // Show the server error only once until the dialog is confirmed
                if (!isDialogShowing) {
                    // Not null here: the first branch already took every case where
                    // updatePatientResult or errorString is null or empty.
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

    /**
     * Each counter goes up on every add and down on every remove, and it is never reset here. The
     * enabled state of each layout depends on those counts staying in step with the chips actually
     * present.
     */
    private fun registerChipListener() {
        // Only one primary chip is allowed; extra ones are removed and input is locked
        primaryChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                primaryCount += 1
                // Example: the count goes from 0 to 1 on the first add, and the layout is disabled
                // and made unfocusable. A second add raises it to 2 and calls c with that
                // position. The layout is enabled again only once onChipRemoved brings the count
                // below 1.
                if (primaryCount >= 1) {

                    if (primaryCount > 1) {
                        primaryChip?.c(position)
                    }

                    primaryChip?.setEnabled(false)
                    primaryChip?.setFocusable(false)
                    // toggleSoftInput flips the keyboard's visibility instead of forcing it to
                    // show. If the keyboard is up, this call hides it.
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
                // The count rises before the duplicate check, so a duplicate add is counted like
                // any other. Only onChipRemoved lowers it.
                refCount += 1
                // The duplicate check is skipped when the layout text is empty or the position is
                // -1.
                if ((refChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(refChip?.text, txt)) {
                        refChip?.c(position)
                    }
                }
                // The limit here is 2, not 1. The layout stays enabled until a second chip is
                // counted. Unlike primaryChip, it is never made unfocusable.
                if (refCount >= 2) {
                    if (refCount > 2) {
                        refChip?.c(position)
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
                ethnicityCount += 1
                if (ethnicityCount >= 1) {
                    if (ethnicityCount > 1) {
                        ethnicityChip?.c(position)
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
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                // Language and race have no count limit; only the duplicate check applies.
                if ((langChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(langChip?.text, txt)) {
                        langChip?.c(position)
                    }
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
            }
        })

        raceChip?.setOnChipItemChangeListener(object : ChipItemChangeListener {
            override fun onChipAdded(position: Int, txt: String) {
                position.toString()
                if ((raceChip?.text?.isNotEmpty() == true && position != -1)) {
                    if (checkIfChipExist(raceChip?.text, txt)) {
                        raceChip?.c(position)
                    }
                }
            }

            override fun onChipRemoved(position: Int, txt: String) {
                position.toString()
            }
        })

    }

    /**
     * Ends by chaining to registerPhoneChangeListener, so calling this one method is enough to
     * register the contact checks and the phone listeners.
     */
    private fun registerContactFocusChangeListener() {
        // handleFocus also sets focus listeners on etState and etZip. Whichever of the two methods
        // runs later decides which listener stays on these fields.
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
        // A view holds only one focus listener, and handleFocus (called at the end of this method)
        // sets new ones on the first and last name. Those replace the name checks here, so only
        // the SSN listener from this method stays active.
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

        // handleFocus runs last so its trimming and mandatory checks are the listeners left on
        // shared fields.
        handleFocus()
    }

    private fun registerEditTexts() {
        etZip = mView?.findViewById(R.id.etZip)
        // The SSN field is a MaskedEditText, so its check in registerFocusChangeListener gets the
        // field itself, not a plain string.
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

    }

    private fun registerViews() {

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
     * Every lookup goes through mView. If mView is null, every field stays null and later ?. calls
     * on them do nothing. This method must run before any listener registration, or the listeners
     * attach to null views and are silently dropped.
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




}
