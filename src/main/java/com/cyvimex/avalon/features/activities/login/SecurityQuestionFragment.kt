/*
 * Runs the security-question step of password recovery: it loads the user's question, takes an
 * answer, and on a correct answer opens ResetPasswordFragment. newInstance packs three parcelables
 * that onCreate unpacks. onCreateView binds the views and wires the listeners, and onViewCreated
 * creates the view model, attaches the observers and requests the question. The answer field stays
 * disabled until a question arrives, and the verify button is clickable only while the answer is
 * non-empty. Leaving the screen posts a fragment result under "requestKey" before the back stack
 * is popped.
 */
package com.cyvimex.avalon.features.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.setBackgroundForFocus
import com.cyvimex.avalon.core.models.login.Result
import com.cyvimex.avalon.core.models.login.ValidateSecurityQuestionRequest
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.models.login.resetPassword.GetUserSecretQuestionResult
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContract
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContractX
import com.cyvimex.avalon.core.models.login.resetPassword.UserSecretQuestionResult
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar

/**
 * View fields are nullable because they are bound in onCreateView, and every access goes through
 * safe calls.
 */
class SecurityQuestionFragment : BaseFragment() {

    // Binding
    private var btnVerification: AvalonPrimaryButton? = null
    private var btnBackToLogin: AvalonPrimaryButton? = null
    private var tvQuestion: TextView? = null

    /**
     * Starts disabled in onCreateView and is enabled only once a question text has been received.
     */
    private var etAnswer: TextInputEditText? = null
    private var clForgetPassword: ConstraintLayout? = null

    /**
     * Assigned in initViewModel, so it can only be read from onViewCreated onward.
     */
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same strings or
     * the values read back as null.
     */
    private val ARG_USER_PROFILE = "ARG_USER_PROFILE"
    private val ARG_AUTHENTICATED_USER = "ARG_AUTHENTICATED_USER"
    private val ARG_UserDataContractX = "ARG_UserDataContractX"
    /**
     * These three come from the arguments, are sent to the service, and are forwarded unchanged to
     * ResetPasswordFragment.
     */
    private var mUserProfileModel: UserProfileModel? = null
    private var mAuthenticateUser: AuthenticateUser? = null
    private var mUserDataContractX: UserDataContractX? = null
    private var mView: View? = null
    /**
     * Null until the question response arrives; verification reads the question text and id from
     * it.
     */
    private var mUserSecretQuestionResult: GetUserSecretQuestionResult? = null
    /**
     * Lateinit, so any use before initViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel: LoginViewModel
    private var mProgressBar: ProgressBar? = null
    private var constraintLayout: ConstraintLayout? = null
    private var tvSomethingWentWrong: TextView? = null
    private var tvGoBack: TextView? = null
    private var tvErrorMessage: TextView? = null

    companion object {
        @JvmStatic
        fun newInstance(
            item: UserProfileModel?,
            userAuthenticated: AuthenticateUser?,
            userDataContract: UserDataContractX
        ): SecurityQuestionFragment {
            // The first two arguments may be null, and getParcelable then returns null for them in
            // onCreate.
            return SecurityQuestionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_USER_PROFILE, item)
                    putParcelable(ARG_AUTHENTICATED_USER, userAuthenticated)
                    putParcelable(ARG_UserDataContractX, userDataContract)
                }
            }
        }
    }

    override fun layoutId() = R.layout.fragment_forget_password
    override fun fragment() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, all three model fields stay null and the request bodies carry null
        // user data.
        arguments?.let {
            mUserProfileModel = it.getParcelable(ARG_USER_PROFILE)
            mAuthenticateUser = it.getParcelable(ARG_AUTHENTICATED_USER)
            mUserDataContractX = it.getParcelable(ARG_UserDataContractX)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_forget_password, container, false)
        // Injection must precede onViewCreated, which builds the view model from the injected
        // viewModelFactory.
        appComponent.inject(this)
        clForgetPassword = mView?.findViewById(R.id.clForgetPassword)
        clForgetPassword?.visibility = View.VISIBLE
        btnBackToLogin = mView?.findViewById(R.id.btnBackToLogin)
        btnVerification = mView?.findViewById(R.id.btnVerification)
        etAnswer = mView?.findViewById(R.id.etAnswer)
        etAnswer?.isEnabled = false
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        tvQuestion = mView?.findViewById(R.id.tvQuestion)
        constraintLayout = mView?.findViewById(R.id.constraintLayout)
        constraintLayout?.visibility = View.VISIBLE
        tvSomethingWentWrong = mView?.findViewById(R.id.tvSomethingWentWrong)
        tvSomethingWentWrong?.visibility = View.GONE
        tvGoBack = mView?.findViewById(R.id.tvGoBack)
        tvGoBack?.visibility = View.GONE
        tvErrorMessage = mView?.findViewById(R.id.tvErrorMessage)
        tvErrorMessage?.visibility = View.GONE
        etAnswer?.setBackgroundForFocus(requireContext())
        // Listeners are wired only after every view is found. enableDisableAnswerButton then sets
        // the initial button state, which is disabled because the field starts empty.
        setBtnBackToLogin()
        setBtnVerification()
        etAnswerEditListener()
        enableDisableAnswerButton()
        etAnswerOnEditorActionListener()
        (activity as LoginActivity).showHideJoinOurCommunityTitle(false)
        // Installs the hardware back-key handler on the root view.
        onBackPressed()

        return mView
    }

    private fun setBtnBackToLogin() {
        btnBackToLogin?.showButton()
        btnBackToLogin?.setTitle(resources.getString(R.string.title_back))
        btnBackToLogin?.enableClickWithoutBackground()
        btnBackToLogin?.setBackgroundColor(
            R.drawable.drawable_secondary_button_gradient,
            R.color.tabIndicatorColor
        )
        // The back button and the error screen's go-back link share one exit path.
        btnBackToLogin?.setOnButtonClickListener {
            onBackToLogin()
        }
        tvGoBack?.setOnClickListener {
            onBackToLogin()
        }
    }

    private fun setBtnVerification() {
        btnVerification?.showButton()
        btnVerification?.setTitle(resources.getString(R.string.title_verify))
        // Starts disabled; the text watcher toggles it as the answer changes.
        btnVerification?.showAsDisableButton()
        btnVerification?.disableClick()
        btnVerification?.setOnButtonClickListener {
            onVerification()
        }
    }

    private fun onBackToLogin() {
        // The result carries this class's simple name, so the listener on "requestKey" can tell
        // which screen closed.
        setFragmentResult(
            "requestKey",
            bundleOf("bundleKey" to SecurityQuestionFragment::class.java.simpleName)
        )
        activity?.supportFragmentManager?.popBackStack()

        // The second pop unwinds one more entry than the hardware back key, which pops only once.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun onVerification() {
        // Blank answers are ignored here, so neither the button nor the keyboard action can send
        // an empty answer.
        if (!etAnswer?.text.isNullOrEmpty()) {
            verifySecurityQuestionService()
        }
    }

    private fun getSecurityQuestionService() {
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        loginViewModel.getSecurityQuestionService(
            mBaseUrl.toString(),
            prepareSecurityQuestionBody(mUserDataContractX)
        )
    }

    /**
     * Returns a wrapper around the contract that was passed in.
     */
    private fun prepareSecurityQuestionBody(mUserDataContractX: UserDataContractX?): UserDataContract {
        val request = UserDataContractX()
        request.databaseName = mUserDataContractX?.databaseName
        request.practiceId = mUserDataContractX?.practiceId
        request.serverName = mUserDataContractX?.serverName
        request.userName = mUserDataContractX?.userName
        return UserDataContract().apply {
            userDataContract = mUserDataContractX
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the observers attach. LiveData hands its latest value
        // to a new observer, so a response that lands before the observers attach is still
        // delivered.
        initViewModel()
        observeServicesLoader()
        observeServicesError()
        getSecurityQuestionService()
        observeSecurityQuestion()
        observeSecurityAnswer()
    }

    private fun initViewModel() {
        mSharedPreference = SharedPreferencesHelper(requireContext())
        loginViewModel =
            ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    // Observe Web Service Loader State
    private fun observeServicesLoader() {
        // LOADING is set before observing, so the first state delivered shows the progress bar
        // while the question loads.
        loginViewModel.updateState(State.LOADING)
        // Bound to the view lifecycle so the observer is removed when the view is destroyed.
        loginViewModel.state.observe(this.viewLifecycleOwner) { state -> goState(state) }
    }

    // Observe Web Service Error
    private fun observeServicesError() {
        // Errors are observed with the view as lifecycle owner.
        loginViewModel.errorService.observe(viewLifecycleOwner) { error -> onError(error) }
    }

    private fun observeSecurityQuestion() {
        // If the view model exposes no LiveData here, no observer is attached and the question
        // never appears.
        loginViewModel.mSecurityQuestionResponse?.observe(viewLifecycleOwner) {
            goSecurityQuestionResult(it)
        }
    }

    private fun observeSecurityAnswer() {
        loginViewModel.mVerifySecurityQuestionResponse?.observe(viewLifecycleOwner) {
            goSecurityAnswerResult(it)
        }
    }

    // Go Error State
    private fun onError(it: Throwable) {
        // Ends loading, then swaps the form for the error text and the go-back link, which exits
        // through onBackToLogin.
        try {
            loginViewModel.updateState(State.DONE)
            constraintLayout?.visibility = View.GONE
            tvSomethingWentWrong?.visibility = View.VISIBLE
            tvGoBack?.visibility = View.VISIBLE
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Go State
    private fun goState(state: State?) {
        // Only LOADING shows the bar; DONE, ERROR, null and any other state leave it hidden.
        mProgressBar?.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
        when (state) {
            //Handle Loader
            State.LOADING -> mProgressBar?.visibility = View.VISIBLE
            //Handle State
            State.DONE -> mProgressBar?.visibility = View.GONE
            State.ERROR -> mProgressBar?.visibility = View.GONE
            else -> {}
        }
    }

    private fun onBackPressed() {
        mView?.apply {
            // The root must be focusable and focused to receive key events.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener(
                OnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                        setFragmentResult(
                            "requestKey",
                            bundleOf("bundleKey" to SecurityQuestionFragment::class.java.simpleName)
                        )
                        activity?.supportFragmentManager?.popBackStack()
                        return@OnKeyListener true
                    }
                    false
                },
            )
        }
    }

    private fun etAnswerEditListener() {
        // The watcher is added each time the field gains focus.
        etAnswer?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etAnswer?.addTextChangedListener(etAnswerTextWatcher)
            } else {
                // Restores the root's focusability so the back-key listener can still receive key
                // events.
                mView?.isFocusableInTouchMode = true
            }
        }
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are required by the interface.
     */
    private val etAnswerTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(text: Editable) {
            // Any edit hides the error message.
            tvErrorMessage?.visibility = View.GONE
            // Typing "a" enables and highlights the verify button; deleting back to "" disables
            // and greys it.
            if (text.isNotEmpty()) {
                btnBackToLogin?.title = resources.getString(R.string.title_back)
                btnVerification?.enableClick()
                btnVerification?.showAsEnableButton()
            } else {
                btnBackToLogin?.setTitle(resources.getString(R.string.title_back))
                btnVerification?.disableClick()
                btnVerification?.showAsDisableButton()
            }
        }
    }

    private fun etAnswerOnEditorActionListener() {
        etAnswer?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The IME "next" action acts as submit. It returns true to consume the action
                // whether the answer is empty or not.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val text = etAnswer?.text.toString()
                    if (text.isNotEmpty()) {
                        hideKeyboard()
                        onVerification()
                    } else {
                        notify("Enter answer to proceed.")
                    }
                    return true
                }
                return false
            }

        })
    }

    private fun enableDisableAnswerButton() {
        // Sets the initial button state from the current text; with no text, or no field, the
        // button is disabled.
        if (etAnswer != null && etAnswer?.text != null && etAnswer?.text!!.isNotEmpty()) {
            btnVerification?.enableClick()
            btnVerification?.showAsEnableButton()
        } else {
            if (btnVerification != null) {
                btnVerification?.disableClick()
                btnVerification?.showAsDisableButton()
            }
        }
    }

    /**
     * Shows the reset screen inside the activity's nav host container, passing the same three
     * models this fragment received.
     */
    private fun replaceFragment() {
        addFragmentInChildManager(
            ResetPasswordFragment.newInstance(mUserProfileModel, mAuthenticateUser, mUserDataContractX),
            R.id.my_nav_host_fragment
        )
    }

    private fun goSecurityQuestionResult(it: UserSecretQuestionResult) {
        constraintLayout?.visibility = View.VISIBLE
        tvQuestion?.visibility = View.VISIBLE

        tvSomethingWentWrong?.visibility = View.GONE
        tvGoBack?.visibility = View.GONE

        // If the result holds no question, the field stays disabled and the question text is left
        // unchanged.
        if (it.getUserSecretQuestionResult != null) {
            mUserSecretQuestionResult = it.getUserSecretQuestionResult
            tvQuestion?.text = mUserSecretQuestionResult?.securityQuestion
            etAnswer?.isEnabled = true
        }
    }

    private fun goSecurityAnswerResult(it: Result) {
        // Anything other than true counts as a wrong answer and shows a notice.
        if (it.VerifyUserSecretQuestionResult == true) {
            replaceFragment()
        } else {
            notify("Answer is incorrect!")
        }
    }

    private fun verifySecurityQuestionService() {
        // Uses the same stored base URL key as the question request.
        val mBaseUrl = mSharedPreference.getValueString("KEY_BASE_URL")
        loginViewModel.verifySecurityQuestionService(
            mBaseUrl.toString(), prepareVerifySecurityQuestionBody(
                mUserDataContractX, etAnswer?.text.toString()
            )
        )
    }

    private fun prepareVerifySecurityQuestionBody(
        mUserDataContractX: UserDataContractX?, answer: String
    ): ValidateSecurityQuestionRequest {
        return ValidateSecurityQuestionRequest().apply {
            userDataContract = com.cyvimex.avalon.core.models.login.UserDataContract().apply {
                DatabaseName = mUserDataContractX?.databaseName
                PracticeId = mUserDataContractX?.practiceId
                ServerName = mUserDataContractX?.serverName
                UserName = mUserDataContractX?.userName
                // Fixed values are sent for user id, first-login flag and login-failure reason.
                UserId = 0
                isFirstLogin = false
                LoginFailedReason = 0
                // Only the first word of the answer is sent
                SecurityAnswer = if (answer.contains(" ")) answer.split(" ")[0] else answer
                // Both fields come from the fetched question, so they are null if no question
                // result has been stored.
                SecurityQuestion = mUserSecretQuestionResult?.securityQuestion
                SecurityQuestionId = mUserSecretQuestionResult?.securityQuestionId
                // Both timestamps pass the current epoch milliseconds, as a string, through
                // CalenderUtil.getCureDate.
                CreateDate =
                    CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString())
                UserTime = CalenderUtil.getCureDate(Calendar.getInstance().time.time.toString())
            }
        }
    }
}
