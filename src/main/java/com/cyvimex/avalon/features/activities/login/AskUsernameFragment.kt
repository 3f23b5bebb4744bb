/*
 * Collects a username, looks up the practices tied to it through LoginViewModel, and opens a
 * security question screen for the chosen practice. onCreateView inflates and binds the views and
 * wires the buttons, text watcher, Done action and back key. onViewCreated then attaches observers
 * to the view model's loading state, errors and practice results. Submitting sends a
 * PracticeDetailRequest; one returned practice goes straight to onPracticeSelection, while several
 * open UserPracticesBottomSheet, which answers through onItemClick. The selection rewrites and
 * saves the endpoint, builds a UserDataContractX and adds SecurityQuestionFragment to the child
 * fragment manager.
 */
package com.cyvimex.avalon.features.activities.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.extension.setBackgroundForFocus
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult
import com.cyvimex.avalon.core.models.login.PracticeDetailsResult
import com.cyvimex.avalon.core.models.login.PracticeDetailRequest
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.models.login.resetPassword.UserDataContractX
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.login.bottomsheets.UserPracticesBottomSheet
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.google.android.material.textfield.TextInputLayout

/**
 * Implements OnClickListener so that UserPracticesBottomSheet, which receives this fragment, can
 * report the chosen practice through onItemClick(item).
 */
class AskUsernameFragment : BaseFragment(), OnClickListener {

    /**
     * These keys are instance properties, so newInstance reads them from the new instance and
     * onCreate reads them back with the same values.
     */
    private val ARG_USER_PROFILE = "ARG_USER_PROFILE"
    private val ARG_AUTHENTICATED_USER = "ARG_AUTHENTICATED_USER"
    private val TAG_USER_PRACTICES_SHEET = "UserPracticesBottomSheet"
    private val INTENT_AUTHENTICATE = 123

    private lateinit var loginViewModel: LoginViewModel
    private var mView: View? = null
    private var tvResetPasswordLabel: TextView? = null
    private var tvEnterUsername: TextView? = null
    private var etUsername: EditText? = null
    private var tiLayoutAnswer: TextInputLayout? = null
    private var btnBackToLogin: AvalonPrimaryButton? = null
    private var btnNext: AvalonPrimaryButton? = null

    /**
     * Filled from the arguments in onCreate and passed unchanged to SecurityQuestionFragment;
     * either stays null if the arguments lack it.
     */
    private var mUserProfileModel: UserProfileModel? = null
    private var mAuthenticateUser: AuthenticateUser? = null
    private lateinit var mSharedPreference: SharedPreferencesHelper
    /**
     * Assigned only when the lookup returns more than one practice; reading it before that throws
     * because it is lateinit.
     */
    private lateinit var mUserPracticesBottomSheet: UserPracticesBottomSheet
    private var mProgressBar: ProgressBar? = null

    companion object {
        @JvmStatic
        fun newInstance(
            strUserProfile: UserProfileModel?,
            authenticateUser: AuthenticateUser
        ): AskUsernameFragment {
            // strUserProfile may be null; authenticateUser is non-null here, but onCreate still
            // reads it into a nullable field.
            val askUsernameFragment = AskUsernameFragment()
            val args = Bundle()
            args.putParcelable(askUsernameFragment.ARG_USER_PROFILE, strUserProfile)
            args.putParcelable(askUsernameFragment.ARG_AUTHENTICATED_USER, authenticateUser)
            askUsernameFragment.arguments = args
            return askUsernameFragment
        }
    }

    override fun fragment(): BaseFragment {
        return this
    }

    override fun layoutId(): Int {
        return R.layout.fragment_ask_username
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, both models stay null and are still forwarded as null later.
        arguments?.let {
            mUserProfileModel = it.getParcelable(ARG_USER_PROFILE)
            mAuthenticateUser = it.getParcelable(ARG_AUTHENTICATED_USER)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(
            R.layout.fragment_ask_username,
            container,
            false
        )
        // Runs before initViewModel below, which uses viewModelFactory.
        appComponent.inject(this)
        tvResetPasswordLabel = mView?.findViewById(R.id.tvResetPasswordLabel)
        tvEnterUsername = mView?.findViewById(R.id.tvEnterUsername)
        etUsername = mView?.findViewById(R.id.etUsername)
        tiLayoutAnswer = mView?.findViewById(R.id.tiLayoutAnswer)
        btnBackToLogin = mView?.findViewById(R.id.btnBackToLogin)
        btnBackToLogin?.setBackgroundColor(R.drawable.drawable_secondary_button_gradient, R.color.tabIndicatorColor)
        btnNext = mView?.findViewById(R.id.btnNext)
        mProgressBar = mView?.findViewById(R.id.mProgressBar)
        // The focus background is applied only when the TextInputLayout is found in the layout.
        tiLayoutAnswer?.let { etUsername?.setBackgroundForFocus(requireContext(), it) }
        initViewModel()
        setBtnBackToLogin()
        setBtnNext()
        // This only installs the back-key listener on the root view; it does not navigate.
        onBackPressed()
        etUsernameEditListener()
        etUsernameOnEditorActionListener()
        (activity as LoginActivity).showHideJoinOurCommunityTitle(false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers use viewLifecycleOwner, which is available once onCreateView has
        // returned, so they are removed when the view is destroyed.
        observeServicesLoader()
        observeServicesError()
        observePracticesResponse()
    }

    private fun initViewModel() {
        mSharedPreference = SharedPreferencesHelper(requireContext())
        // Scoped to this fragment, so each instance gets its own LoginViewModel rather than one
        // shared with the activity.
        val viewModel: LoginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        loginViewModel = viewModel
    }

    private fun setBtnNext() {
        btnNext?.showButton()
        btnNext?.title = resources.getString(R.string.title_next)
        // Next starts disabled; the text watcher enables it only after the field has gained focus
        // and received text.
        btnNext?.showAsDisableButton()
        btnNext?.disableClick()
        btnNext?.setOnButtonClickListener {
            // Empty text shows a message instead of calling the lookup.
            if (etUsername?.text.toString().isNotEmpty()) {
                getPracticeDetails(etUsername?.text.toString())
            } else {
                notify("Enter Username to proceed.")
            }
        }
    }

    private fun setBtnBackToLogin() {
        btnBackToLogin?.showButton()
        btnBackToLogin?.title = resources.getString(R.string.title_back_to_login)
        btnBackToLogin?.enableClickWithoutBackground()
        btnBackToLogin?.setOnButtonClickListener {
            onBackToLogin()
        }
    }

    /**
     * Set etUsername OnEditorAction Listener to check that it is empty or not
     */
    private fun etUsernameOnEditorActionListener() {
        etUsername?.setOnEditorActionListener { view, actionId, event ->
            var handled = false
            // Only the Done action is consumed; any other action returns false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                if (etUsername?.text.toString().isNotEmpty()) {
                    getPracticeDetails(etUsername?.text.toString())
                } else {
                    notify("Enter Username to proceed.")
                }
                handled = true
            }
            handled
        }
    }

    /**
     * A EditTextListener function to observe events on etUsername
     */
    private fun etUsernameEditListener() {
        // The watcher is attached when the field gains focus, so typing before the first focus
        // does not change the Next button.
        etUsername?.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                etUsername?.addTextChangedListener(etUsernameTextWatcher)
            } else {
                // When the field loses focus, the root view becomes focusable in touch mode so it
                // can take focus and keep receiving back-key events.
                mView?.isFocusableInTouchMode = true
            }
        }

    }

    /**
     * A textWatcher object to observe states of etUsername on changing event happen
     */
    private val etUsernameTextWatcher: TextWatcher = object : TextWatcher {

        // Non-empty text enables Next and empty text disables it; the Back to Login title is set
        // to the same string in both branches.
        override fun afterTextChanged(s: Editable) {
            if (s.isNotEmpty()) {
                btnBackToLogin?.title = resources.getString(R.string.title_back_to_login)
                btnNext?.enableClick()
                btnNext?.showAsEnableButton()
            } else {
                btnBackToLogin?.title = resources.getString(R.string.title_back_to_login)
                btnNext?.disableClick()
                btnNext?.showAsDisableButton()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * The position-based callback is left empty; bottom sheet selections arrive through
     * onItemClick(item).
     */
    override fun onItemClick(item: Any?, pos: Int) {

    }

    /**
     * A fun onBackPressed to handle the backKey event of mobile and customizing along with
     * assigning the OnKeyListener to mView.
     */
    private fun onBackPressed() {
        // A key listener fires only on the view that holds focus, so the root view is made
        // focusable and focused first.
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                onBackToLogin()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * A function to call back to Login Screen on back key
     */
    private fun onBackToLogin() {
        // Sends the fragment result through the parent fragment manager under "requestKey",
        // carrying this fragment's name under "bundleKey". It then pops the activity's back stack,
        // which does nothing if the stack is empty.
        setFragmentResult("requestKey", bundleOf("bundleKey" to "AskUsernameFragment"))
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * observerServiceLoaders check the loading states of API calls and show or hide mProgressBar
     * according to it.
     */
    private fun observeServicesLoader() {
        loginViewModel.state.observe(viewLifecycleOwner) { state: State? ->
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
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * observeServicesError send notification for authentication service error and stop loader
     */
    private fun observeServicesError() {
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view
        // is destroyed. Errors thrown while notifying are only printed.
        loginViewModel.errorService.observe(viewLifecycleOwner) { error: Throwable ->
            try {
                // Setting DONE makes the loader observer hide the progress bar; an exception
                // raised while notifying is caught and printed.
                loginViewModel.updateState(State.DONE)
                notify(getString(R.string.something_went_wrong_message))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes the part of the entered userName before the first space, if it contains one.
     * @param inputText
     */
    private fun getPracticeDetails(inputText: String) {
        // Splits on single spaces only: "john smith" sends "john", while " john" sends an empty
        // string because the first part is empty.
        var postUsername = inputText
        if (inputText.contains(" ")) {
            val parts = inputText.split(" ")
            postUsername = parts[0]
        }
        val getPractice = PracticeDetailRequest()
        getPractice.userName = postUsername
        // The request carries the username plus the application's machineName as device info.
        getPractice.deviceInfo = androidApplication.machineName
        loginViewModel.getPracticeDetails(getPractice)
    }

    /**
     * observePracticesResponse will show notification if received no data from the API related
     * to provided credentials, select the practice directly if only one is received, or show a
     * Bottom Sheet if more than 1 practices are received for the given credentials.
     */
    private fun observePracticesResponse() {
        // The observer is attached only if the LiveData is non-null. A null result list throws at
        // the !! below. Zero results show the invalid username message, one result is selected
        // directly, and, for example, three results open the bottom sheet.
        loginViewModel.mPracticeDetailsResultLiveData?.observe(viewLifecycleOwner) { practiceDetailsResult: PracticeDetailsResult ->
            if (practiceDetailsResult.getPracticeDetailsResult!!.isNotEmpty()) {
                hideKeyboard()

                if (practiceDetailsResult.getPracticeDetailsResult?.size == 1) {
                    onPracticeSelection(
                        practiceDetailsResult.getPracticeDetailsResult!![0]
                    )
                } else {
                    mUserPracticesBottomSheet = UserPracticesBottomSheet(
                        this,
                        practiceDetailsResult.getPracticeDetailsResult!!
                    )
                    // Shown in the parent fragment manager under a fixed tag; each multi-practice
                    // result creates a new sheet.
                    mUserPracticesBottomSheet.show(parentFragmentManager, TAG_USER_PRACTICES_SHEET)
                }
            } else {
                notify(getString(R.string.invalid_username_error_message))
            }
        }
    }

    /**
     * Handles the practice chosen from the bottom sheet.
     * @param item
     */
    override fun onItemClick(item: Any?) {
        // The cast assumes the sheet passes a GetPracticeDetailsResult; a null or differently
        // typed item fails the cast with an exception.
        onPracticeSelection(item as GetPracticeDetailsResult)
    }

    /**
     * onPracticeSelection stores the service end point in preferences and passes the practice
     * details to prepareUsernameBody which further generates userNameBody.
     * @param mGetPracticeDetailsResult
     */
    private fun onPracticeSelection(mGetPracticeDetailsResult: GetPracticeDetailsResult) {
        // The endpoint is lowercased and every "services" is replaced with "restservices" unless
        // "restservices" is already present. For example, ".../Services/" becomes
        // ".../restservices/". A null endpoint stays null and nothing is saved.
        val serviceEndPoint = mGetPracticeDetailsResult.serviceEndPoint?.lowercase()
        val servicesEndPoint =
            if (serviceEndPoint != null && !serviceEndPoint.contains("restservices")) serviceEndPoint
                .replace("services", "restservices") else serviceEndPoint

        servicesEndPoint?.let { mSharedPreference.save("KEY_BASE_URL", it) }

        // Writes the normalised endpoint back into the passed object, so the caller's instance is
        // changed.
        mGetPracticeDetailsResult.serviceEndPoint = servicesEndPoint
        prepareUsernameBody(mGetPracticeDetailsResult)
    }

    private fun prepareUsernameBody(mGetPracticeDetailsResult: GetPracticeDetailsResult) {
        val userDataContract = UserDataContractX()
        userDataContract.databaseName = mGetPracticeDetailsResult.dataBaseName
        userDataContract.practiceId = mGetPracticeDetailsResult.practiceId
        userDataContract.serverName = mGetPracticeDetailsResult.dbServerName
        // The username is the part of the field's text before the first space.
        userDataContract.userName = etUsername?.text.toString().split(" ")[0]
        onNext(userDataContract)
    }

    /**
     * A fun which checks the length of etUsername input and pass it to the SecurityQuestionFragment
     * using replaceFragment fun if the length is more than 0.
     * @param mUserDataContract
     */
    private fun onNext(mUserDataContract: UserDataContractX) {
        // If the field has been cleared since submitting, nothing happens and no screen is added.
        if (etUsername?.text?.isNotEmpty() == true) {
            replaceFragment(mUserDataContract)
        }
    }

    /**
     * Adds the successor fragment i.e. SecurityQuestionFragment with mUserProfileModel,
     * mAuthenticateUser and mUserDataContract objects passed to the child fragment manager.
     * @param mUserDataContract
     */
    private fun replaceFragment(mUserDataContract: UserDataContractX) {
        // Adds SecurityQuestionFragment to this fragment's child fragment manager in the
        // my_nav_host_fragment container, with both models and the built contract as arguments.
        addFragmentInChildManager(
            SecurityQuestionFragment.newInstance(
                mUserProfileModel,
                mAuthenticateUser,
                mUserDataContract
            ),
            R.id.my_nav_host_fragment
        )
    }
}
