/*
 * Shows a support contact form and, on submit, hands a formatted support email to PhoneNumberUtil
 * before closing the host activity. onViewCreated wires everything in order: it first looks up the
 * views from the inflated root, then attaches the submit handler, back-key handling, touch and key
 * listeners, the contact reason spinner, and text watchers. Every text watcher and the spinner
 * selection call showEnableOrDisable, so the submit button's enabled state always reflects the
 * current field contents. On click, checkEmptyFields and validateData re-check the form and mark
 * each problem field before any email is composed. The contactReason field is shared between the
 * spinner listener, the enable logic, the checks and the email body.
 */
package com.cyvimex.avalon.features.activities.contactSupport

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras

import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.PatientUtil.INSTANCE as PatientUtil
import com.cyvimex.avalon.core.utils.PhoneNumberUtil
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.vicmikhailau.maskededittext.MaskedEditText

class ContactSupportFragment : BaseFragment() {
    private var btnSubmit: AvalonPrimaryButton? = null
    private var etContactTime: Spinner? = null
    private var etContactName: EditText? = null
    private var etContactEmail: EditText? = null
    private var etContactPhone: MaskedEditText? = null
    private var etContactMessage: EditText? = null
    /**
     * Root view inflated in onCreateView. Every findViewById goes through it, so all view fields
     * stay null until onCreateView has run.
     */
    private var mView: View? = null
    /**
     * Text of the selected spinner entry. It stays empty while the hint entry is selected, and an
     * empty value blocks both button enabling and submission.
     */
    private var contactReason = ""
    private var contactReasonError: TextView? = null

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_contact_support
    }

    /**
     * View models created through the default factory receive no creation extras from this
     * fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    //region Common Methods
    /**
     *
     * Register All Views by FindViewById
     */
    private fun registerViews() {
        btnSubmit = mView?.findViewById(R.id.btnSubmit)
        etContactTime = mView?.findViewById(R.id.etContactTime)
        etContactName = mView?.findViewById(R.id.etContactName)
        etContactEmail = mView?.findViewById(R.id.etContactEmail)
        etContactPhone = mView?.findViewById(R.id.etContactPhone)
        etContactMessage = mView?.findViewById(R.id.etContactMessage)
        contactReasonError = mView?.findViewById(R.id.contactReasonError)

        // The button starts with the disabled look, and only showEnableOrDisable switches it to
        // the enabled look once the required fields are filled.
        btnSubmit?.showAsDisableButton()
    }

    /**
     * Set On Btn Click
     */
    private fun setBtnClick() {
        btnSubmit?.showButton()
        btnSubmit?.title = resources.getString(R.string.title_submit)

        // Because of && short-circuiting, format validation runs only after every required value
        // is present. Submission proceeds only when validateData reports no error.
        btnSubmit?.setOnButtonClickListener {
            if (checkEmptyFields() && !validateData()) {
                val email = etContactEmail?.text
                val phone = etContactPhone?.text
                val name = etContactName?.text
                val message = etContactMessage?.text

                // Builds one labelled line per field. The IP comes from the Wi-Fi lookup and falls
                // back to the mobile lookup when the Wi-Fi lookup returns null.
                val msg = "Full Name : $name\n" + "Email : $email\n" +
                        "Phone Number : $phone\n" +
                        "Contact Reason : $contactReason\n" + "Message : $message\n" +
                        "IP Address : " +
                        (ActivityLogSingleton.getWifiIpAddress(requireContext())
                            ?: ActivityLogSingleton.getMobileIpAddress())

                PhoneNumberUtil().openSupportEmail(requireContext(), msg)
                // The host activity is closed right after the email intent is handed off, so the
                // form is not returned to.
                requireActivity().finish()
            }
        }
    }

    /**
     * Finish the activity on back press
     */
    private fun onBackPressed() {
        // The root must be focusable in touch mode and hold focus, because a view's key listener
        // only receives key events while that view is focused.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        // Handles back only on ACTION_DOWN, so the matching ACTION_UP does not call finish a
        // second time.
        mView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                requireActivity().finish()
                true
            } else {
                false
            }
        }
    }

    /**
     *
     * Sets up the contact reason spinner; the first entry is a disabled hint.
     * */
    private fun contactReasonSpinnerReason() {
        val reasonArray = resources.getStringArray(R.array.contact_reason)
        val adapter: ArrayAdapter<String> =
            object : ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, reasonArray) {
                override fun isEnabled(position: Int): Boolean {
                    // Position 0 is the hint, so it cannot be picked from the dropdown.
                    return position != 0
                }

                override fun getDropDownView(
                    position: Int, convertView: View?,
                    parent: ViewGroup
                ): View {
                    val mView = super.getDropDownView(position, convertView, parent)
                    val mTextView = mView as TextView
                    mTextView.setTextColor(if (position == 0) Color.GRAY else Color.BLACK)
                    // Converts 6dp to pixels, rounding to nearest. For example, with a density of
                    // 2.0 the value is 6*2+0.5 = 12.5, which truncates to 12 px on each side.
                    val paddingDp =
                        (6 * this.context.resources.displayMetrics.density + 0.5f).toInt()
                    mTextView.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)
                    return mView
                }
            }
        // The dropdown rows use the same simple item layout as the collapsed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        etContactTime?.adapter = adapter

        etContactTime?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int,
                id: Long
            ) {
                val selectedAddress = parent?.getItemAtPosition(position).toString()
                // Matching is by text against the first array entry, so any entry whose text
                // equals the hint is also treated as no reason.
                if (selectedAddress == resources.getStringArray(R.array.contact_reason)[0]) {
                    (view as TextView).visibility = View.GONE
                    contactReason = ""
                } else {
                    (view as TextView).visibility = View.VISIBLE
                    contactReason = selectedAddress
                }

                // Any new selection clears a "reason required" message left by an earlier failed
                // submit.
                contactReasonError?.visibility = View.GONE
                showEnableOrDisable()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Set Up Key Listeners
     */
    private fun setKeyListeners() {
        etContactName?.setOnKeyListener { _, _, event -> checkKey(event) }
        etContactEmail?.setOnKeyListener { _, _, event -> checkKey(event) }
        etContactPhone?.setOnKeyListener { _, _, event -> checkKey(event) }
        etContactMessage?.setOnKeyListener { _, _, event -> checkKey(event) }

        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        etContactTime?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }
    }

    /**
     * Watcher Listener
     */
    private fun setWatcherListener() {
        // All four watchers do the same thing: after each edit they re-run showEnableOrDisable.
        etContactName?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showEnableOrDisable()
            }
        })

        etContactEmail?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showEnableOrDisable()
            }
        })
        etContactPhone?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showEnableOrDisable()
            }
        })

        etContactMessage?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                showEnableOrDisable()
            }
        })
    }


    //endregion

    //region Helper Methods

    private fun checkKey(event: KeyEvent?): Boolean {
        // Once an edit field holds focus, the root key listener no longer gets events, so back is
        // caught here instead. This check finishes the activity on any back event, whether down or
        // up.
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish()
            }
        }
        // Always returns false, so the key still reaches the field normally.
        return false
    }

    /**
     * Enables the button only when the name is non-empty, at least one of email or phone is
     * non-empty, a reason is selected, and the message is non-empty. For example, a name, a phone
     * number, a reason and a message with an empty email is enough.
     */
    private fun showEnableOrDisable() {
        if (etContactName?.text?.isNotEmpty() == true) {
            if (etContactEmail?.text?.isNotEmpty() == true || etContactPhone?.text?.isNotEmpty() == true) {
                if (contactReason.isNotEmpty() && etContactMessage?.text?.isNotEmpty() == true) {
                    btnSubmit?.enableClickWithoutBackground()
                    btnSubmit?.showAsEnableButton()
                } else {
                    btnSubmit?.disableClickWithoutBackground()
                    btnSubmit?.showAsDisableButton()
                }
            } else {
                btnSubmit?.disableClickWithoutBackground()
                btnSubmit?.showAsDisableButton()
            }
        } else {
            btnSubmit?.disableClickWithoutBackground()
            btnSubmit?.showAsDisableButton()
        }
    }

    private fun checkEmptyFields(): Boolean {
        var isValidate = true
        // requestFocus moves the cursor to the name field when it is empty. Later checks do not
        // request focus.
        if (etContactName?.text.isNullOrEmpty()) {
            etContactName?.error = "Full name is required"
            etContactName?.requestFocus()
            isValidate = false
        }

        // When both contact fields are empty, the error text appears only on the email field. When
        // either one is filled, the errors on both are cleared.
        if (etContactEmail?.text.isNullOrEmpty() && etContactPhone?.text.isNullOrEmpty()) {
            isValidate = false
            etContactEmail?.error = "Contact method is required"
        } else {
            etContactEmail?.error = null
            etContactPhone?.error = null
        }

        if (contactReason.isEmpty()) {
            isValidate = false
            contactReasonError?.visibility = View.VISIBLE
            contactReasonError?.text = "Contact Reason is required"
        }

        if (etContactMessage?.text.isNullOrEmpty()) {
            isValidate = false
            etContactMessage?.error = "Message is required"
        }

        // All checks run without returning early, so every missing field is flagged in a single
        // submit attempt.
        return isValidate
    }

    /**
     * Returns true when a filled contact field produces an error. Empty fields are skipped, so an
     * empty phone never blocks a valid email.
     */
    private fun validateData(): Boolean {
        val isEmailFill = etContactEmail?.text?.isNotEmpty() == true
        val isPhoneFill = etContactPhone?.text?.isNotEmpty() == true

        var emailError = false
        var phoneError = false

        if (isEmailFill) {
            emailError = setEmailError()
        }

        if (isPhoneFill) {
            phoneError = setPhoneError()
        }

        // Example: with the email filled and the phone empty, phoneError stays false and the
        // result is just emailError. With both fields filled, an error on either one blocks
        // submission.
        return if (isPhoneFill && isEmailFill) {
            emailError || phoneError
        } else {
            if (isEmailFill) {
                emailError
            } else {
                phoneError
            }
        }
    }

    private fun setEmailError(): Boolean {
        // Shows the invalid-email message and focuses the field when PatientUtil.isValidEmail
        // returns true for it. A true result here stops submission.
        if (etContactEmail?.let { PatientUtil.isValidEmail(it) } == true) {
            etContactEmail?.error = getString(R.string.message_invalid_email)
            etContactEmail?.requestFocus()
            return true
        }
        return false
    }

    private fun setPhoneError(): Boolean {
        // Mirrors the email check: the field is flagged and focused when PatientUtil.isPhoneValid
        // returns true for it.
        if (etContactPhone?.let { PatientUtil.isPhoneValid(it) } == true) {
            etContactPhone?.error = getString(R.string.message_invalid_number)
            etContactPhone?.requestFocus()
            return true
        }
        return false
    }

    //endregion

    //region Overridden Methods
    /**
     *
     * Override Methods*/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the inflated root in mView for the view lookups and key handling done in
        // onViewCreated.
        mView = inflater.inflate(R.layout.fragment_contact_support, container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before the views are wired, and registerViews must come before the other
        // setup calls because they all read the view fields it fills.
        appComponent.inject(this)
        registerViews()
        setBtnClick()
        onBackPressed()
        setKeyListeners()
        contactReasonSpinnerReason()
        setWatcherListener()
    }
    //endregion
}
