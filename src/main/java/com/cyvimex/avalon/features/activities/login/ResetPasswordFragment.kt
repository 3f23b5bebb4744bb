/*
 * Lets a user choose a new password during login: two password fields are checked as the user
 * types and when focus changes, and a matching pair of at least eight characters is hashed and
 * sent through LoginViewModel. The arguments from newInstance supply the account fields copied
 * into the request and the authenticated user that is updated afterwards. onCreateView finds the
 * views and attaches the listeners, then onViewCreated creates the view model and attaches
 * observers for loading state, errors and the reset result. On a successful result the stored user
 * gets the new hash, biometric login is switched off on the first stored profile, and the back
 * stack is popped down to one entry.
 */
package com.cyvimex.avalon.features.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.dao.LoginDao
import com.cyvimex.avalon.core.extension.sha256
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.models.login.resetPassword.ResetPasswordResult
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContract
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContractX
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.NoMenuEditText
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel

class ResetPasswordFragment : BaseFragment() {

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back,
     * so both sides must use the same three strings.
     */
    private val ARG_USER_PROFILE: String = "ARG_USER_PROFILE"
    private val ARG_AUTHENTICATED_USER: String = "ARG_AUTHENTICATED_USER"
    private val ARG_UserDataContractX: String = "ARG_UserDataContractX"
    /**
     * Filled from the arguments in onCreate and stay null when no arguments were set;
     * mUserDataContractX supplies the title's user name and the account fields of the request.
     */
    private var mUserProfileModel: UserProfileModel? = null
    private var mAuthenticateUser: AuthenticateUser? = null
    private var mUserDataContractX: UserDataContractX? = null
    private var mView: View? = null
    private var clResetPasswordMainView: ConstraintLayout? = null
    private var tvResetPasswordLabel: TextView? = null
    private var btnResetPassword: AvalonPrimaryButton? = null
    private var btnCancel: AvalonPrimaryButton? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Assigned in onCreateView, so any listener or method that reads these before the view exists
     * would throw an uninitialized-property exception.
     */
    private lateinit var etPassword: NoMenuEditText
    private lateinit var etConfirmPassword: NoMenuEditText
    private var tvErrorMustBeLeastChars: TextView? = null
    private var tvErrorPasswordsMatch: TextView? = null
    private var tvResetPassword: TextView? = null

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var mSharedPreference: SharedPreferencesHelper

    companion object {
        @JvmStatic
        fun newInstance(userProfileModel: UserProfileModel?, authenticatedUser: AuthenticateUser?, userDataContractX: UserDataContractX?,): ResetPasswordFragment {
            return ResetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_USER_PROFILE, userProfileModel)
                    putParcelable(ARG_AUTHENTICATED_USER, authenticatedUser)
                    putParcelable(ARG_UserDataContractX, userDataContractX)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the three model fields keep their null defaults instead of
        // failing.
        arguments?.let { args->
            mUserProfileModel = args.getParcelable(ARG_USER_PROFILE)
            mAuthenticateUser = args.getParcelable(ARG_AUTHENTICATED_USER)
            mUserDataContractX = args.getParcelable(ARG_UserDataContractX)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = inflater.inflate(R.layout.fragment_reset_password, container, false)
        appComponent.inject(this)

        clResetPasswordMainView = mView?.findViewById(R.id.clResetPasswordMainView)
        tvResetPasswordLabel = mView?.findViewById(R.id.tvResetPasswordLabel)
        btnResetPassword = mView?.findViewById(R.id.btnResetPassword)
        btnCancel = mView?.findViewById(R.id.btnCancel)
        btnCancel?.setBackgroundColor(R.drawable.drawable_secondary_button_gradient, R.color.tabIndicatorColor)
        // The non-null assertions make a layout without these ids fail here, while the other
        // lookups just leave their fields null.
        etPassword = mView?.findViewById<NoMenuEditText>(R.id.etPassword)!!
        etConfirmPassword = mView?.findViewById<NoMenuEditText>(R.id.etConfirmPassword)!!
        tvErrorMustBeLeastChars = mView?.findViewById(R.id.tvErrorMustBeLeastChars)
        tvErrorPasswordsMatch = mView?.findViewById(R.id.tvErrorPasswordsMatch)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        tvResetPassword = mView?.findViewById(R.id.tvResetPassword)

        tvResetPassword?.text = getString(R.string.title_enter_new_password, mUserDataContractX?.userName)

        setBtnResetPassword()
        setBtnCancel()
        onPasswordEditListener()
        onConformPasswordEditListener()
        // Runs once with whatever the fields hold at creation, so the reset button starts in the
        // state their contents imply.
        enableDisableResetButton()

        (activity as LoginActivity).showHideJoinOurCommunityTitle(false)
        // Installs the back-key handler last, after every view and listener is in place.
        onBackPressed()
        return mView
    }

    /**
     * The key listener sits on the root view and fires only while that view has focus, which is
     * why both focus listeners hand focus back to mView when a field loses it.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The back key is consumed on both down and up, but only the up event pops, so one
                // press pops one entry.
                if (event.action == KeyEvent.ACTION_UP) onBackToLogin()
                true
            } else {
                false
            }
        }
    }

    /**
     * The button starts disabled; from then on enableDisableResetButton alone switches it, and the
     * click still re-checks lengths in onResetPassword.
     */
    private fun setBtnResetPassword() {
        btnResetPassword?.showButton()
        btnResetPassword?.title = resources.getString(R.string.title_reset_password)
        btnResetPassword?.showAsDisableButton()
        btnResetPassword?.disableClick()
        btnResetPassword?.setBackgroundColor(true)
        btnResetPassword?.setOnButtonClickListener {
            onResetPassword()
        }
    }

    private fun setBtnCancel() {
        btnCancel?.showButton()
        btnCancel?.title = resources.getString(R.string.title_cancel)
        btnCancel?.enableClickWithoutBackground()
        btnCancel?.setBackgroundColor(R.drawable.drawable_secondary_button_gradient, R.color.tabIndicatorColor)
        btnCancel?.setOnButtonClickListener {
            // Clear the whole back stack
            val supportFragmentManager = activity?.supportFragmentManager
            // The count is read once before popping, because each popBackStack call is queued
            // rather than applied at once; with three entries the loop queues three pops and
            // leaves the stack empty.
            val backStackCount = supportFragmentManager?.backStackEntryCount!!
            repeat(backStackCount) {
                supportFragmentManager?.popBackStack()
            }
        }
    }

    private fun onPasswordEditListener() {
        // The text watcher is attached only while the field has focus and removed when it loses
        // focus, so edits made while the field is unfocused do not trigger it.
        etPassword.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_blue)
                etPassword.addTextChangedListener(etPasswordTextWatcher)
                enableDisableResetButton()
            } else {
                etPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_d7)
                mView?.isFocusableInTouchMode = true
                mView?.requestFocus()
                etPassword.removeTextChangedListener(etPasswordTextWatcher)
                enableDisableResetButton()
                onCheckPasswordMatcher()
                // Eight characters is the minimum length: seven characters show a red cross, and
                // eight or more restore the normal hint in gray and show a green tick.
                if (etPassword.text?.length!! >= 8) {
                    tvErrorMustBeLeastChars?.text = getString(R.string.title_password_must_be)
                    tvErrorMustBeLeastChars?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray88))
                    tvErrorMustBeLeastChars?.error = null
                    etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_green, 0)
                } else {
                    etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_red, 0)
                }
                checkPasswordEmptyFields()
            }
        }
    }

    /**
     * Reacts only after each edit, refreshing the reset button and clearing the match message
     * whenever the first field becomes empty.
     */
    private val etPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
        override fun afterTextChanged(text: Editable) {
            enableDisableResetButton()
            checkPasswordEmptyFields()
        }
    }

    /**
     * Clears both the error and the text of the match label, so an empty first field shows no
     * match verdict.
     */
    private fun checkPasswordEmptyFields() {
        if (this.etPassword.text?.isEmpty() == true) {
            tvErrorPasswordsMatch?.error = null
            tvErrorPasswordsMatch?.text = null
        }
    }

    private fun onConformPasswordEditListener() {
        etConfirmPassword.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etConfirmPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_blue)
                // Unlike the first field, this watcher is never removed on focus loss, so it keeps
                // reacting to later edits.
                etConfirmPassword.addTextChangedListener(etConfirmPasswordTextWatcher)
                enableDisableResetButton()
            } else {
                etConfirmPassword.background = ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_d7)
                mView?.isFocusableInTouchMode = true
                mView?.requestFocus()
                enableDisableResetButton()
                // A tick needs both at least eight characters and the exact same characters as the
                // first field; "abcdefgh" against "abcdefgh" passes, while "abcdefgh" against
                // "abcdefgi" shows a red cross.
                if (etConfirmPassword.text?.length!! >= 8 &&
                    etPassword.text?.contentEquals(etConfirmPassword.text) == true) {
                    tvErrorPasswordsMatch?.text = getString(R.string.title_password_match)
                    tvErrorPasswordsMatch?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGray88))
                    tvErrorPasswordsMatch?.error = null
                    etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_green, 0)
                } else {
                    etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_red, 0)
                }
                checkConfirmPasswordEmptyFields()
            }
        }
    }

    private val etConfirmPasswordTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(text: Editable) {
            enableDisableResetButton()
            // While the confirmation is still shorter than the first field it shows a red cross
            // without comparing content. With "abcdefgh" entered first, typing "abcd" stays red,
            // and reaching "abcdefgh" sets the match message, shows the tick and returns early.
            if (this@ResetPasswordFragment.etConfirmPassword.text?.length!! >= this@ResetPasswordFragment.etPassword.text?.length!!) {
                if (this@ResetPasswordFragment.etConfirmPassword.text?.length!! >= 8) {
                    if (this@ResetPasswordFragment.etPassword.text?.contentEquals(this@ResetPasswordFragment.etConfirmPassword.text) == true) {
                        tvErrorPasswordsMatch?.text = this@ResetPasswordFragment.getString(R.string.title_password_match)
                        tvErrorPasswordsMatch?.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGray88))
                        tvErrorPasswordsMatch?.error = null

                        this@ResetPasswordFragment.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_tick_green, 0)
                        checkConfirmPasswordEmptyFields()
                        return
                    }
                }
                // Reached when the confirmation is long enough relative to the first field but is
                // either under eight characters or differs in content.
                this@ResetPasswordFragment.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_red, 0)
            } else {
                this@ResetPasswordFragment.etConfirmPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cross_red, 0)
            }
            checkConfirmPasswordEmptyFields()
        }
    }

    private fun checkConfirmPasswordEmptyFields() {
        if (this.etConfirmPassword.text?.isEmpty() == true) {
            tvErrorPasswordsMatch?.error = null
            tvErrorPasswordsMatch?.text = null
        }
    }

    /**
     * Called when the first field loses focus; a short value in either field writes the
     * minimum-length message to the length label, and only when both are long enough is the match
     * label set to match or mismatch.
     */
    private fun onCheckPasswordMatcher() {
        if (this.etPassword.text?.length!! >= 8) {
            if (this.etConfirmPassword.text?.length!! >= 8) {
                if (etPassword.text?.contentEquals(this.etConfirmPassword.text) == true) {
                    this.tvErrorPasswordsMatch?.error = null
                    this.tvErrorPasswordsMatch?.text = getString(R.string.title_password_match)
                } else {
                    this.tvErrorPasswordsMatch?.text = getString(R.string.title_both_password_must_match)
                }
            } else {
                this.tvErrorMustBeLeastChars?.text = getString(R.string.title_password_must_be)
            }
        } else {
            this.tvErrorMustBeLeastChars?.text = getString(R.string.title_password_must_be)
        }
    }

    private fun onBackToLogin() {
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun enableDisableResetButton() {
        // Enables the button when both fields are non-empty and equal, with case counted, but
        // ignores length: "abc" in both fields enables it, and the click then only shows the
        // minimum-length message.
        if (this.etPassword.text?.isNotEmpty() == true && this.etConfirmPassword.text?.isNotEmpty() == true) {
            if (this.etPassword.text?.toString().equals(this.etConfirmPassword.text?.toString(), false)) {
                btnResetPassword?.enableClick()
                btnResetPassword?.showAsEnableButton()
            } else {
                btnResetPassword?.disableClick()
                btnResetPassword?.showAsDisableButton()
            }
        } else {
            btnResetPassword?.disableClick()
            btnResetPassword?.showAsDisableButton()
        }
    }

    private fun onResetPassword() {
        // Repeats the checks of onCheckPasswordMatcher at click time, so a request is sent only
        // for two identical values of eight or more characters, and only the sha256 result leaves
        // the fragment.
        if (this.etPassword.text?.length!! >= 8) {
            if (this.etConfirmPassword.text?.length!! >= 8) {
                if (this.etPassword.text?.contentEquals(this.etConfirmPassword.text) == true) {
                    getResetPasswordService(sha256(this.etPassword.text.toString()))
                } else {
                    this.tvErrorPasswordsMatch?.text = getString(R.string.title_both_password_must_match)
                }
            } else {
                this.tvErrorMustBeLeastChars?.text = getString(R.string.title_password_must_be)
            }
        } else {
            this.tvErrorMustBeLeastChars?.text = getString(R.string.title_password_must_be)
        }
    }

    private fun getResetPasswordService(confirmPassword:String) {
        // Kotlin's toString on a null String gives the text "null", so if no base URL is stored
        // that text is passed to the view model as the URL.
        val baseUrl: String? = mSharedPreference.getValueString("KEY_BASE_URL")
        this.loginViewModel.getResetPasswordService(baseUrl.toString(), prepareSecurityQuestionBody(confirmPassword))
    }

    private fun observeResetPassword() {
        // The safe call means that if mResetPasswordResponse is null when this runs, no observer
        // is attached and no result is ever handled.
        this.loginViewModel.mResetPasswordResponse?.observe(viewLifecycleOwner) { result: ResetPasswordResult ->
            if (result.resetPasswordResult == true) {
                val loginDao: LoginDao = androidApplication.getDatabaseInstance().loginDao()
                // The new hash is recomputed from the field, so this relies on the field still
                // holding the submitted password when the result arrives.
                mAuthenticateUser?.password = sha256(etPassword.text.toString())
                mAuthenticateUser?.let {
                    androidApplication.setAuthenticateUser(it)
                    // The stored user is deleted before the updated copy is inserted, leaving the
                    // updated user as the stored authenticated user.
                    loginDao.deleteAuthenticateUser()
                    loginDao.insertAuthenticatedUser(it)
                }

                // Biometric login is turned off after a password change
                val getUserProfileModel = androidApplication.getDatabaseInstance().loginDao().getAllUserProfileModel()
                if (!getUserProfileModel.isNullOrEmpty()) {
                    // Only the first profile returned is changed and written back; an empty or
                    // null list skips this step.
                    val userProfileModel: UserProfileModel = getUserProfileModel[0]
                    userProfileModel.isBiometricEnable = false
                    androidApplication.getDatabaseInstance().loginDao().insertOrUpdate(userProfileModel)
                }

                // Go back to the first entry of the back stack
                val supportFragmentManager = activity?.supportFragmentManager
                // Pops all but the first entry; with three entries it queues two pops. With an
                // empty stack the count is -1, and repeat with a negative count runs zero times,
                // so nothing is popped.
                val wantedPopBackStackCount = supportFragmentManager?.backStackEntryCount!! - 1
                repeat(wantedPopBackStackCount) {
                    supportFragmentManager?.popBackStack()
                }
                // The success notice is raised after the pops are queued, so it may appear while
                // the earlier screen is returning.
                notify(getString(R.string.title_updated_password))
            } else {
                notify(getString(R.string.something_went_wrong_message))
            }
        }
    }

    private fun prepareSecurityQuestionBody(confirmPassword:String): UserDataContract {
        // Builds a new request object instead of reusing the argument; only the database,
        // practice, server and user names are copied, and the password slot takes the hashed value
        // passed in.
        val userDataContractX = com.cyvimex.avalon.core.models.login.resetPassword.UserDataContractX()
        userDataContractX.databaseName = mUserDataContractX?.databaseName
        userDataContractX.practiceId = mUserDataContractX?.practiceId
        userDataContractX.serverName = mUserDataContractX?.serverName
        userDataContractX.userName = mUserDataContractX?.userName
        userDataContractX.password = confirmPassword

        val userDataContract = UserDataContract()
        userDataContract.userDataContract = userDataContractX
        return userDataContract
    }

    private fun initViewModel() {
        // Must run before any request, because getResetPasswordService reads mSharedPreference and
        // loginViewModel, which are both lateinit.
        mSharedPreference = SharedPreferencesHelper(requireContext())
        val factory: ViewModelProvider.Factory = viewModelFactory
        // Scoping the provider to this fragment gives it a LoginViewModel of its own, kept across
        // configuration changes but not shared with the activity.
        loginViewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
    }

    private fun observeServicesLoader() {
        loginViewModel.state.observe(viewLifecycleOwner) { state: State? ->
            mProgressBar?.visibility =if (state == State.LOADING) View.VISIBLE else View.GONE
            if (state != null) {
                when (state) {
                    State.ERROR -> mProgressBar?.visibility = View.GONE
                    State.DONE -> mProgressBar?.visibility = View.GONE
                    State.LOADING -> mProgressBar?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeServicesError() {
        // Observed with the view as lifecycle owner, so it stops with the view.
        loginViewModel.errorService.observe(viewLifecycleOwner) { e: Throwable ->
            try {
                e.toString()
                // Setting DONE makes the loader observer hide the progress bar, so a failed
                // request does not leave the spinner showing.
                loginViewModel.updateState(State.DONE)
                // A null or empty message falls back to the generic notice.
                val message = e.message
                // Any non-empty message from the throwable is shown to the user as given.
                if (!message.isNullOrEmpty()) notify(message) else notify(getString(R.string.something_went_wrong_message))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model must exist before the three observers use it, and they
        // are attached here because viewLifecycleOwner is available only once the view has been
        // created.
        initViewModel()
        observeServicesLoader()
        observeServicesError()
        observeResetPassword()
    }
}
