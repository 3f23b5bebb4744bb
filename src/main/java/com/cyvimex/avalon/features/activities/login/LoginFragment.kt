/*
 * Runs the login screen. Credentials come from the form, from a remembered value unlocked by
 * biometrics, or from the stored user after the device lock screen, and every path ends in
 * getPracticeDetails. observePracticesResponse picks a practice, directly or through a picker
 * sheet, and onSelectedPractices starts two token requests. The service profile path moves on to
 * locale settings only when both token flags are set. Default calendar, provider and resource
 * lists and locations then follow through observers registered in onViewCreated, ending in
 * runMainActivity. Shared preferences, the login DAO and androidApplication carry state between
 * steps, so each step reads what an earlier one saved.
 */
package com.cyvimex.avalon.features.activities.login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.AndroidApplication
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.api.State
import com.cyvimex.avalon.core.dao.LoginDao
import com.cyvimex.avalon.core.elasticCloud.ActivityLogSingleton
import com.cyvimex.avalon.core.extension.isVisible
import com.cyvimex.avalon.core.extension.observeOnce
import com.cyvimex.avalon.core.extension.setBackgroundForFocus
import com.cyvimex.avalon.core.extension.sha256
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUser
import com.cyvimex.avalon.core.models.appointments.requestmodels.LoggedInUserModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocationIdResult
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetLocationResultModel
import com.cyvimex.avalon.core.models.appointments.responsemodels.GetProviderResourceListByLocation
import com.cyvimex.avalon.core.models.appointments.requestmodels.setDefaultCalender.GetDefaultCalendarResultModel
import com.cyvimex.avalon.core.models.localeSettings.LocaleSettingsResponse
import com.cyvimex.avalon.core.models.basic.TokenService
import com.cyvimex.avalon.core.models.login.GetPracticeDetailsResult
import com.cyvimex.avalon.core.models.login.Login
import com.cyvimex.avalon.core.models.login.PracticeDetailRequest
import com.cyvimex.avalon.core.models.login.PracticeDetailsResult
import com.cyvimex.avalon.core.models.login.SaveDeviceLogging
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUser
import com.cyvimex.avalon.core.models.login.authUser.AuthenticateUserRequest
import com.cyvimex.avalon.core.models.login.authUser.UserAuthCore
import com.cyvimex.avalon.core.models.login.authUser.UserProfileModel
import com.cyvimex.avalon.core.models.notifications.RegisterToken
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.singleton.DashboardSingleton.INSTANCE as DashboardSingleton
import com.cyvimex.avalon.core.utils.BiometricAuthenticationUtil
import com.cyvimex.avalon.core.utils.BiometricAvailabilityListener
import com.cyvimex.avalon.core.utils.CalenderUtil.INSTANCE as CalenderUtil
import com.cyvimex.avalon.core.utils.DataValues
import com.cyvimex.avalon.core.utils.DialogActionListener
import com.cyvimex.avalon.core.utils.DialogInterface.INSTANCE as DialogInterface
import com.cyvimex.avalon.core.utils.NoMenuEditText
import com.cyvimex.avalon.core.utils.OnBiometricAuthenticationListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.features.activities.contactSupport.ContactSupportActivity
import com.cyvimex.avalon.features.activities.login.bottomsheets.UserPracticesBottomSheet
import com.cyvimex.avalon.features.activities.login.interfaces.BottomSheetClickListener
import com.cyvimex.avalon.features.activities.login.interfaces.OnClickListener
import com.cyvimex.avalon.features.activities.login.viewmodels.LoginViewModel
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.activities.main.WrongAttemptActivity
import com.cyvimex.avalon.features.fragments.appointments.viewmodels.AppointmentViewModel
import com.cyvimex.avalon.features.fragments.dashboard.viewmodels.DashboardViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Implements the click, biometric, dialog and bottom-sheet callback interfaces itself, so every
 * helper it passes `this` to calls back into the methods below.
 */
class LoginFragment : BaseFragment(), OnClickListener,
    OnBiometricAuthenticationListener, BiometricAvailabilityListener, DialogActionListener,
    BottomSheetClickListener {

    /**
     * Tag for the practice picker bottom sheet, shown when a typed login finds more than one
     * practice for the user.
     */
    private val TAG_USER_PRACTICES_SHEET = "UserPracticesBottomSheet"
    /**
     * Request code sent with the device-credential intent in setPinClickData; onActivityResult
     * acts only on results that carry this code.
     */
    private val INTENT_AUTHENTICATE = 123

    private var showKeyBoard = true
    lateinit var loginViewModel: LoginViewModel
    /**
     * Remembered password value, loaded only by setRememberMeOption. onAuthenticationSucceeded
     * writes it back to the "password" preference, so it stays empty unless remember-me was on
     * when the screen opened.
     */
    private var mPass: String = ""

    private lateinit var sharedPreference: SharedPreferencesHelper
    private var mLoginDao: LoginDao? = null
    /**
     * Saved user profiles read from the local database in registerViews. Index 0 is treated as the
     * current user by setProfileData, checkPin, setPinClickData and onAuthenticationSucceeded, and
     * getTokenFromService reloads the list.
     */
    private var mAllUserProfile: List<UserProfileModel>? = null
    private var mMachineName: String = ""
    private var mSessionsID: String = ""
    private var mAccessToken: String = ""
    /**
     * Comes from the "position" argument, and arguments.getInt gives 0 when that key is missing.
     * The token and stored-credential paths set it to 0 again before they read it.
     */
    private var mPosition: Int? = null
    /**
     * True when the screen was opened for a saved account; registerViews then fills the user name
     * from the profile at mPosition.
     */
    private var mAccessUser: Boolean? = null
    private var llBiometric: LinearLayout? = null
    private var llPin: LinearLayout? = null
    private var etUsername: TextInputEditText? = null
    private var tiLayoutPassword: TextInputLayout? = null
    private var tiLayoutUsername: TextInputLayout? = null
    private var etPassword: NoMenuEditText? = null
    private var tvForgotPassword: TextView? = null
    private var tvContact: TextView? = null
    private var tvCopyRight: TextView? = null
    private var cbRememberMe: CheckBox? = null
    private var mView: View? = null
    private var pbLoginButton: ProgressBar? = null
    private var cLBtnLogin: ConstraintLayout? = null
    /**
     * Lets getAuthenticatedUser keep only the first profile it receives in userProfileModel; later
     * emissions do not replace it.
     */
    private var mRunMain = true
    /**
     * Set after setRememberMeOption fills the password field with dashes. The user's first change
     * to that field clears the field and sets isFieldChanged.
     */
    private var isClearField = false
    /**
     * Once true, every password choice in this class uses the value taken from the field instead
     * of the remembered "password" preference.
     */
    private var isFieldChanged = false
    /**
     * Profile at index 0 of mAllUserProfile, set by setProfileData and setPinClickData. Its
     * isBiometricEnable flag chooses the branches of the biometric and PIN row taps.
     */
    private var mUserProfileModel: UserProfileModel? = null
    /**
     * Profile returned by the server during this login. onLocationResultModelObserver hands it to
     * runMainActivity when the last data step completes.
     */
    private var userProfileModel: UserProfileModel? = null
    private var mGetPracticeDetailsResult: GetPracticeDetailsResult? = null
    /**
     * Set by the availability callbacks: biometricSuccess sets it true, and the no-hardware,
     * not-enrolled and unavailable callbacks set it false.
     */
    private var mHasBiometric: Boolean? = false
    lateinit var mUserPracticesBottomSheet: UserPracticesBottomSheet
    private var constraintLayout: ConstraintLayout? = null

    /**
     * Both flags must be true before getAuthenticatedUser calls getLocalSettings.
     * serviceTokenReceived is set there when the service profile arrives.
     */
    var coreTokenReceived = false
    var serviceTokenReceived = false
    /**
     * Marks a login started from stored credentials. observePracticesResponse then matches the
     * saved practice instead of showing the picker sheet.
     */
    var isFromBiometric = false

    private lateinit var mDashboardViewModel: DashboardViewModel
    /**
     * Scoped to the activity in registerViews, so its results are shared with the activity, and
     * the chain observers below are bound to requireActivity() rather than the view lifecycle.
     */
    private lateinit var mAppointmentViewModel: AppointmentViewModel

    /**
     * Returns empty creation extras, so the factory gets none of this fragment's default extras,
     * such as its arguments, when it builds view models.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun layoutId(): Int {
        return R.layout.fragment_login
    }

    /**
     * Credentials of the current attempt, saved by getPracticeDetails and read by the token steps.
     * passwordSha holds the SHA-256 of typed text or the remembered preference value, never the
     * field's raw text when the field was hashed.
     */
    private var userName = ""
    private var passwordSha = ""


    /**
     * Inflates the layout by hand and caches each view in a nullable field; the rest of the class
     * reaches these views only through safe calls.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_login, container, false)
        llBiometric = mView?.findViewById(R.id.llBiometric)
        llPin = mView?.findViewById(R.id.llPin)
        tiLayoutUsername = mView?.findViewById(R.id.tiLayoutUsername)
        tiLayoutPassword = mView?.findViewById(R.id.tiLayoutPassword)
        etUsername = mView?.findViewById(R.id.etUsername)
        etPassword = mView?.findViewById(R.id.etPassword)
        tvForgotPassword = mView?.findViewById(R.id.tvForgotPassword)
        cbRememberMe = mView?.findViewById(R.id.cbRememberMe)
        tvContact = mView?.findViewById(R.id.tvContact)
        tvCopyRight = mView?.findViewById(R.id.tvCopyRight)
        pbLoginButton = mView?.findViewById(R.id.pbLoginButton)
        cLBtnLogin = mView?.findViewById(R.id.cLBtnLogin)
        constraintLayout = mView?.findViewById(R.id.constraintLayout)
        return mView
    }

    /**
     * After the base cleanup, releases the database instance that the application holds when this
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        androidApplication.destroyDatabaseInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. Injection must come first so that viewModelFactory exists for
        // registerViews. registerViews loads the DAO and profiles that setProfileData reads.
        // addFieldChangeListener runs before setRememberMeOption, so the remembered text updates
        // the button. All LiveData observers are in place before any request can start.
        appComponent.inject(this)
        onBackPressed()
        registerViews()
        setProfileData()
        setCopyRightText()
        etPassword?.let { setOnFocusChangeListener(it) }
        addFieldChangeListener()
        registerListener()
        observeServicesError()

        // BiometricAuthenticationUtil initialization
        BiometricAuthenticationUtil.newInstance(this)
        // The availability result comes back through biometricSuccess or one of the biometricError
        // callbacks, and those callbacks decide which of the biometric and PIN rows is shown.
        BiometricAuthenticationUtil.getBiometricAvailability(this)
        setBiometricClickListener()
        setPINClickListener()
        (activity as LoginActivity).showHideTogetherTitle(false)
        (activity as LoginActivity).showHideLetsSavesLivesTitle(false)
        (activity as LoginActivity).showHideJoinOurCommunityTitle(true)
        tvForgotPassword?.setOnClickListener { onForgotPasswordClick(it) }
        tvContact?.setOnClickListener { onContactSupportClick(it) }
        setRememberMeOption()
        observePracticesResponse()

        // The appointment chain observers are registered here, before any request, through
        // observeOnce on the activity, so each step's response is caught when the chain runs
        // later.
        onDefaultCalenderObserver()
        onProviderResourceAndLocationObserver()
        onLocationResultModelObserver()
        appointmentLoaderObserver()
        appointmentServicesError()
        DashboardSingleton.setShowInternetSnackBar(true)
    }

    override fun fragment(): BaseFragment {
        return this
    }


    private fun registerViews() {
        // The preferences helper is created first because every later step reads and writes login
        // state through it.
        sharedPreference = SharedPreferencesHelper(requireContext())
        mMachineName = androidApplication.machineName
        sharedPreference.save("MACHINE_NAME", mMachineName)
        mLoginDao = androidApplication.databaseInstance.loginDao()
        mAllUserProfile = mLoginDao?.allUserProfileModel
        // When the screen opens for a saved account, the user name of the profile at "position" is
        // prefilled below.
        mAccessUser = arguments?.getBoolean("access_user", false)
        mPosition = arguments?.getInt("position")
        if (mAccessUser == true) etUsername?.setText(mAllUserProfile?.get(mPosition!!)?.userName)
        loginViewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
        mDashboardViewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
        // The appointment model comes from the activity's store, while the login and dashboard
        // models come from this fragment's store.
        mAppointmentViewModel = ViewModelProvider(activity!!, viewModelFactory)[AppointmentViewModel::class.java]
        tiLayoutUsername?.let { layout ->
            etUsername?.let {
                // Swaps the user name border by focus, the same effect setOnFocusChangeListener
                // gives the password field by hand.
                it.setBackgroundForFocus(
                    requireContext(),
                    layout
                )
            }
        }
    }

    /**
     * Password focus: losing focus hides the keyboard and restores the grey rounded border, and
     * gaining focus switches to the blue border.
     */
    private fun setOnFocusChangeListener(mEtPassword: NoMenuEditText) {
        mEtPassword.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideKeyboard()
            }
            if (hasFocus) {
                tiLayoutPassword?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_blue)
            } else {
                tiLayoutPassword?.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.round_bg_corner_d7)
            }
        }
    }

    /**
     * Biometric row tap. When the saved profile's isBiometricEnable is true, the prompt opens at
     * once. Otherwise, whether the flag is false or null, it re-checks through initiateBiometric
     * if mHasBiometric is true, else it offers the settings dialog. The type label is "PIN" when
     * the PIN row is visible and "Biometrics" when the biometric row is; the latter wins when both
     * show, and the label stays empty when neither does.
     */
    private fun checkBiometric() {
        if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable != null) {
            if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable == true) {
                hideKeyboard()
                onBiometricAuthenticationUtil()
            } else {
                if (mHasBiometric == true) {
                    var type = ""
                    if (llPin != null && llPin!!.isVisible()) type = "PIN"
                    if (llBiometric != null && llBiometric!!.isVisible()) type = "Biometrics"
                    initiateBiometric(type)
                } else {
                    showEnableBiometricsDialog()
                }
            }
        } else {
            if (mHasBiometric == true) {
                var type = ""
                if (llPin != null && llPin!!.isVisible()) type = "PIN"
                if (llBiometric != null && llBiometric!!.isVisible()) type = "Biometrics"
                initiateBiometric(type)
            } else {
                showEnableBiometricsDialog()
            }
        }
    }

    /**
     * PIN row tap. It needs a first saved profile. When that profile's biometric flag is true, it
     * goes on to setPinClickData. Otherwise it offers security settings if biometrics exist, or
     * else shows a not-available message that names the visible row type.
     */
    private fun checkPin() {
        if (mAllUserProfile != null && mAllUserProfile!!.isNotEmpty() && mAllUserProfile!![0] != null) {
            if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable != null) {
                if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable == true) {
                    setPinClickData()
                } else {
                    if (mHasBiometric == true) {
                        showEnableBiometricsDialog()
                    } else {
                        var type = ""
                        if (llPin != null && llPin!!.isVisible()) type = "PIN"
                        if (llBiometric != null && llBiometric!!.isVisible()) type = "Biometrics"
                        DialogInterface.showMessage(
                            requireContext(),
                            getString(R.string.message_biometric_not_available, type),
                            getString(R.string.message_biometric_not_available_desc_login, type, type)
                        )
                    }
                }
            } else {
                if (mHasBiometric == true) {
                    showEnableBiometricsDialog()
                } else {
                    var type = ""
                    if (llPin != null && llPin!!.isVisible()) type = "PIN"
                    if (llBiometric != null && llBiometric!!.isVisible()) type = "Biometrics"
                    DialogInterface.showMessage(
                        requireContext(),
                        getString(R.string.message_biometric_not_available, type),
                        getString(R.string.message_biometric_not_available_desc_login, type, type)
                    )
                }
            }
        } else {
            if (mHasBiometric == true) {
                showEnableBiometricsDialog()
            } else {
                var type = ""
                if (llPin != null && llPin!!.isVisible()) type = "PIN"
                if (llBiometric != null && llBiometric!!.isVisible()) type = "Biometrics"
                DialogInterface.showMessage(
                    requireContext(),
                    getString(R.string.message_biometric_not_available, type),
                    getString(R.string.message_biometric_not_available_desc_login, type, type)
                )
            }
        }
    }

    /**
     * Single switch for the login button: enabled state, clickability and background change
     * together, so the button is never left clickable while it is drawn as disabled.
     */
    private fun enableDisableButton(isEnable: Boolean) {
        if (isEnable) {
            cLBtnLogin?.isClickable = true
            cLBtnLogin?.isEnabled = true
            cLBtnLogin?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.drawable_primary_button_gradient
                )
        } else {
            cLBtnLogin?.isClickable = false
            cLBtnLogin?.isEnabled = false
            cLBtnLogin?.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.drawable_secondary_button_view
                )
        }
    }

    /**
     * Token step after a practice is chosen, run on each value from the observable. It starts the
     * core token request, rebuilds the AuthenticateUser from the saved practice, replaces the
     * stored authenticated user, stores the derived access token and its expiry, and fetches the
     * service profile. It reads index 0 of selectedPracticesDetail, so onSelectedPractices must
     * have saved the practice first.
     */
    private fun getTokenFromService(getToken: TokenService) {
        val observable = loginViewModel.getTokenFromService(getToken)
        observable.observe(viewLifecycleOwner, Observer { onAuthToken ->
            mPosition = 0
            val listPracticeObject =
                androidApplication.databaseInstance.loginDao().selectedPracticesDetail
            val object_practice = listPracticeObject?.get(0)
            // The session ID is regenerated on every token response from the current second and
            // the machine name; see machineName.
            mSessionsID = machineName()
            val userId: String = userName
            var baseUrl: String? = ""
            // Example: "host/app/services/charge/x" is lowercased and cut at "/charge", giving
            // "host/app/services". A URL without "/charge" is kept whole, only lowercased.
            object_practice?.getServiceEndPoint()?.let { rawServiceEnd ->
                baseUrl = rawServiceEnd.lowercase(Locale.getDefault()).split("/charge")[0] ?: ""
            }
            // Starts the core token path alongside this one. It runs through getAuthTokenService's
            // own observer, independent of the service profile request below.
            getAuthTokenService(userId, baseUrl.toString())
            val user = AuthenticateUser()
            user.databaseName = object_practice?.getDataBaseName()
            user.serverName = object_practice?.getDbServerName()
            user.machineName = mMachineName
            // The password here is the hash or remembered value chosen in onSelectedPractices, not
            // what the field shows.
            user.password = getToken.password
            user.practiceId = object_practice?.getPracticeId()
            user.sessionID = mSessionsID
            user.userName = getToken.userName
            val loggedInUser = LoggedInUser()
            loggedInUser.serverName = object_practice?.getDbServerName()
            loggedInUser.userId = object_practice?.getUserId()?.toString()
            loggedInUser.dbName = object_practice?.getDataBaseName()
            loggedInUser.practiceId = object_practice?.getPracticeId()?.toString()
            androidApplication.loggedInUser = loggedInUser

            val daoAccess = androidApplication.databaseInstance.loginDao()
            mAllUserProfile = daoAccess.allUserProfileModel
            androidApplication.selectedPracticesDetail = object_practice
            androidApplication.setAuthenticateUser(user)
            daoAccess.insertOrUpdateSelectedPractice(object_practice!!)
            // Deleting before inserting keeps a single authenticated-user row. setPinClickData,
            // checkSavePassOption and onAuthenticationSucceeded all read that row at index 0.
            daoAccess.deleteAuthenticateUser()
            daoAccess.insertAuthenticatedUser(user)
            val accessToken = onAuthToken?.accessToken
            // Without a KEY_BASE_URL preference nothing below runs: no token is saved and the
            // profile request is never made.
            sharedPreference.getValueString("KEY_BASE_URL")?.let { baseUrlValue ->
                val mAuthorization: String = createAuthToken(accessToken)
                object_practice.setAccessToken(mAuthorization)
                sharedPreference.save("KEY_ACCESS_TOKEN", mAuthorization)
                onAuthToken?.refreshToken?.let {
                    sharedPreference.save("KEY_REFRESH_TOKEN", it)
                }
                onAuthToken?.expiresIn?.let {
                    // Example: an expiresIn of 3600 gives 3,600,000 ms added to the current clock,
                    // stored as an absolute expiry time in milliseconds.
                    val expiredIn = it.toInt() * 1000L + System.currentTimeMillis()
                    sharedPreference.save(
                        "EXPIRED_IN",
                        expiredIn.toLong()
                    )
                }
                // The profile request is sent with the derived token from createAuthToken, not the
                // raw access token from the response.
                getAuthenticatedUser(baseUrlValue, mAuthorization, user)
            }
        })
    }

    /**
     * Example: at 1,234,567,890 ms the result is "1234567" followed by the machine name, so the
     * value changes every second.
     */
    private fun machineName(): String {
        return "${((System.currentTimeMillis()) / 1000)}$mMachineName"
    }

    /**
     * The derived token is the raw access token followed by the first 10 characters of sha256 over
     * two parts: the token's first 10 characters and the machine name with its hyphens removed.
     * Example: the token "abcdefghijkl…" with the machine "ab-12" hashes "abcdefghijab12". The
     * result is also kept in mAccessToken.
     */
    private fun createAuthToken(accessToken: String?): String {
        val secure: String =
            accessToken + sha256("${accessToken?.take(10)}${mMachineName.replace("-", "")}").take(10)
        mAccessToken = secure
        return secure
    }

    /**
     * Service profile step. The request wraps the user with the device's time zone and a blank
     * client IP. The returned profile gets the chosen password and the selected practice's
     * identifiers, is published on androidApplication, keeps the biometric flag of any stored
     * profile for the same user, practice, database and server, and is written back through the
     * DAO. Any exception hides the progress bar and re-enables the button, and the login goes no
     * further.
     */
    private fun getAuthenticatedUser(baseUrl: String, token: String, user: AuthenticateUser) {
        val getAuthenticatedUserParent = AuthenticateUserRequest()
        getAuthenticatedUserParent.userDataContract = user
        // TimeZone.getDefault().id is a zone ID string such as "UTC", not a number of minutes.
        getAuthenticatedUserParent.userDataContract?.timeZoneOffSet = TimeZone.getDefault().id
        getAuthenticatedUserParent.userDataContract?.clientIP = ""
        val observableUser = loginViewModel.getAuthenticatedUserService(baseUrl, token, getAuthenticatedUserParent)
        observableUser.observe(viewLifecycleOwner, Observer { profileModel ->
            try {
                profileModel.toString()
                serviceTokenReceived = true
                // The same rule as the login button applies. The remembered "password" preference
                // wins unless it is empty or the field was edited; in those cases the value saved
                // by getPracticeDetails is used.
                val myPassword = if (sharedPreference.getValueString("password")
                        .isNullOrEmpty() || isFieldChanged
                ) {
                    passwordSha
                } else {
                    "${sharedPreference.getValueString("password")}"
                }
                profileModel.password = myPassword

                val selectedPracticesDetail =
                    androidApplication.selectedPracticesDetail
                profileModel.selectedPracticeDataBaseName = selectedPracticesDetail.getDataBaseName()
                profileModel.selectedPracticeDbServerName = selectedPracticesDetail.getDbServerName()
                profileModel.selectedPracticeId = selectedPracticesDetail.getPracticeId()
                profileModel.selectedPracticeUserId = selectedPracticesDetail.getUserId()
                androidApplication.setUserProfileModel(profileModel)
                val loggedInUser = LoggedInUser()
                loggedInUser.setServerName(selectedPracticesDetail.getDbServerName())
                loggedInUser.setUserId(profileModel.userId.toString())
                loggedInUser.setDbName(selectedPracticesDetail.getDataBaseName())
                loggedInUser.setPracticeId(selectedPracticesDetail.getPracticeId().toString())
                androidApplication.loggedInUser = loggedInUser

                // The !! calls throw when the selected practice lacks any of these five values,
                // and the catch below then re-enables the button.
                val mList = androidApplication.databaseInstance.loginDao()
                    .getUserProfileModelById(
                        selectedPracticesDetail.getUserId()!!,
                        selectedPracticesDetail.getPracticeId()!!,
                        selectedPracticesDetail.getPracticeName()!!,
                        selectedPracticesDetail.getDataBaseName()!!,
                        selectedPracticesDetail.getDbServerName()!!
                    )
                // Carries over the user's earlier biometric opt-in; the first login for this
                // combination of user, practice, database and server always stores false.
                if (mList.isNotEmpty()) {
                    profileModel.isBiometricEnable = mList[0].isBiometricEnable == true
                } else {
                    profileModel.isBiometricEnable = false
                }
                androidApplication.databaseInstance.loginDao().insertOrUpdate(profileModel)
                if (mRunMain) {
                    mRunMain = false
                    userProfileModel = profileModel
                }
                // Locale settings start from here only when coreTokenReceived is already true as
                // well.
                if (coreTokenReceived && serviceTokenReceived) {
                    getLocalSettings()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                pbLoginButton?.visibility = View.INVISIBLE
                enableDisableButton(true)
            }
        })
    }

    /**
     * Shared error handler for the login view model. Every error logs a failure event with the
     * user name and re-enables the button. A message containing "bad request", in any letter case,
     * counts as a wrong credential through checkAttemptCount. Any other message gives a generic
     * notice, and a null message only resets the button.
     */
    private fun observeServicesError() {
        loginViewModel.getErrorService().observe(viewLifecycleOwner) { error ->
            try {
                setMixPanelObject("Login_Failure_A", "Login_Failure_A", "Login_Screen", userName)
                error.toString()
                pbLoginButton?.visibility = View.INVISIBLE
                enableDisableButton(true)
                when {
                    error.message?.let {
                        it.contains("bad request", true)
                    } == true -> {
                        checkAttemptCount()
                    }

                    error.message != null -> {
                        notify("Something went wrong..!")
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (showKeyBoard) {
            showKeyBoard = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    /**
     * Gives the root view focus in touch mode so that it receives key events. A back key press, on
     * key down, exits through LoginActivity; other keys pass through.
     */
    private fun onBackPressed() {
        mView?.isFocusableInTouchMode = true
        mView?.requestFocus()
        mView?.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(_view: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    (activity as LoginActivity).exitApp()
                    return true
                }
                return false
            }
        })
    }

    /**
     * Availability callback for when biometrics can be used. The biometric row replaces the PIN
     * row, and a prompt opens at once when the saved profile has biometrics enabled.
     */
    override fun biometricSuccess() {
        mHasBiometric = true
        llPin?.visibility = View.GONE
        llBiometric?.visibility = View.VISIBLE
        showAutoBiometricDialog()
    }

    /**
     * Body for push-token registration. The device label comes from deviceInfo, and the user name
     * comes from the field or, when the field is empty, from the selected practice.
     */
    fun getTokenRequestObject(): RegisterToken {
        val obj = RegisterToken()
        obj.applicationName = "Avalon"
        obj.deviceName = deviceInfo
        obj.username = if (etUsername?.text.toString().isEmpty()) {
            androidApplication.selectedPracticesDetail?.getUserName()
        } else {
            etUsername?.text.toString()
        }
        obj.deviceToken = DashboardSingleton.getFbToken()
        return obj
    }

    /**
     * Registers the push token only when a kiosk token is stored. The base URL is cut at "/charge"
     * as elsewhere, and a missing KEY_BASE_URL becomes the string "null".
     */
    private fun registerFbToken() {
        val baseUrl = sharedPreference.getValueString("KEY_BASE_URL")?.let {
            it.lowercase(Locale.getDefault()).split("/charge")[0]
        }
        sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")?.let {
            loginViewModel.registerFirebaseToken(baseUrl.toString(), it, getTokenRequestObject())
        }
    }

    private fun registerListener() {
        // Both fields consume the back key on down and up alike, so the root view's listener does
        // not receive it as well; the exit happens only on down.
        etUsername?.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) (activity as LoginActivity).exitApp()
                true
            } else {
                false
            }
        }
        etPassword?.setOnKeyListener { view, i, keyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) (activity as LoginActivity).exitApp()
                true
            } else {
                false
            }
        }
        // Login button. It is disabled right away so a second tap cannot start another request.
        // The response and error handlers re-enable it, as does the empty-field branch below.
        cLBtnLogin?.setOnClickListener {
            hideKeyboard()
            enableDisableButton(false);
            if (!etUsername?.text.isNullOrEmpty() && !etPassword?.text.isNullOrEmpty()) {
                isFromBiometric = false
                val userName = etUsername?.text.toString()
                val myPassword = if (sharedPreference.getValueString("password")
                        .isNullOrEmpty() || isFieldChanged
                ) {
                    // The remembered value was saved from the authenticated user record, which
                    // already holds the value sent before, so only freshly typed text is hashed
                    // here.
                    sha256(etPassword?.text.toString())
                } else {
                    "${sharedPreference.getValueString("password")}"
                }
                getPracticeDetails(userName, myPassword)
            } else {
                notify(getString(R.string.message_empty_username_password))
                enableDisableButton(true);
            }
        }

        // The Done action follows the button path but leaves the button state as it is.
        etPassword?.setImeActionLabel("Login", EditorInfo.IME_ACTION_DONE)
        etPassword?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                if (!etUsername?.text.isNullOrEmpty() && !etPassword?.text.isNullOrEmpty()) {
                    isFromBiometric = false
                    val userName = etUsername?.text.toString()
                    val myPassword = if (sharedPreference.getValueString("password")
                            .isNullOrEmpty() || isFieldChanged
                    ) {
                       sha256(etPassword?.text.toString())
                    } else {
                        "${sharedPreference.getValueString("password")}"
                    }
                    getPracticeDetails(userName, myPassword)
                } else {
                    notify(getString(R.string.message_empty_username_password))
                }
                true
            } else {
                false
            }
        }

        setFragmentResultListener("requestKey") { requestKey, _ ->
            if (requestKey == "SecurityQuestionFragment") {
                (activity as LoginActivity).showHideTogetherTitle(false)
                (activity as LoginActivity).showHideLetsSavesLivesTitle(false)
                (activity as LoginActivity).showHideJoinOurCommunityTitle(true)
            }
        }
    }

    /**
     * Entry point for every login path. It stores the user name and password value for the token
     * steps, shows the progress bar and asks the view model for that user's practices. Only the
     * user name and device name go into the request, and the answer arrives in
     * observePracticesResponse.
     */
    private fun getPracticeDetails(userName: String, password: String) {
        this.userName = userName
        this.passwordSha = password
        pbLoginButton?.visibility = View.VISIBLE
        val getPractice = PracticeDetailRequest()
        Login(
            DataValues().clientId,
            DataValues().clientSecret,
            androidApplication.machineName,
            passwordSha,
            this.userName
        )
        getPractice.userName = this.userName
        getPractice.deviceInfo = androidApplication.machineName
        loginViewModel.getPracticeDetails(getPractice)
    }


    /**
     * Practice lookup result. A single practice is used directly. With several, a
     * stored-credential login picks the one saved in the DAO, while a typed login shows the picker
     * sheet, whose choice returns through onItemClick. An empty or null list counts as a failed
     * attempt.
     */
    private fun observePracticesResponse() {
        loginViewModel.getMPracticeDetailsResultLiveData()?.observe(viewLifecycleOwner) {
            pbLoginButton?.visibility = View.INVISIBLE
            enableDisableButton(true);
            if (!it.getGetPracticeDetailsResult().isNullOrEmpty()) {
                if (it.getGetPracticeDetailsResult()?.size == 1) {
                    it.getGetPracticeDetailsResult()?.get(0)?.let { practice ->
                        onSelectedPractices(practice)
                    }
                } else {
                    if (isFromBiometric == true) {
                        val mPosition = getSelectedPractice(it)
                        if (mPosition != -1) {
                            it.getGetPracticeDetailsResult()?.get(mPosition)?.let { practice ->
                                onSelectedPractices(practice)
                            }
                        } else {
                            notify("Could not found current practice. Login again to continue.")
                        }
                    } else {
                        mUserPracticesBottomSheet =
                            UserPracticesBottomSheet(this, it.getGetPracticeDetailsResult()!!)
                        mUserPracticesBottomSheet.show(
                            parentFragmentManager,
                            TAG_USER_PRACTICES_SHEET
                        )
                    }
                }
            } else {
                setMixPanelObject("Login_Failure_A", "Login_Failure_A", "Login_Screen", userName)
                checkAttemptCount()
            }
        }
    }



    /**
     * Any error in the appointment chain shows a generic message and sets state DONE;
     * appointmentLoaderObserver changes the progress bar only for LOADING and ERROR.
     */
    private fun appointmentServicesError() {
        mAppointmentViewModel.getErrorService().observe(requireActivity(), { t ->
            try {
                notify(getString(R.string.something_went_wrong_message))
                mAppointmentViewModel.updateState(State.DONE)

            } catch (e: Exception) {
                e.toString()
            }
        })
    }

    /**
     * Reports a device log entry with the given status, which is 1 after a successful login.
     * Practice and user fields are filled from the first saved practice when one exists and are
     * left unset otherwise. The service token from KEY_ACCESS_TOKEN is sent and may be null.
     */
    private fun callSaveDeviceLoggingApi(status: Int) {
        val object_practice = androidApplication.databaseInstance.loginDao().selectedPracticesDetail
        val obj = SaveDeviceLogging()
        if (!object_practice.isNullOrEmpty()) {
            obj.practiceID = object_practice[0].getPracticeId().toString()
            obj.practiceName = object_practice[0]?.getPracticeName()
            obj.userId = object_practice[0]?.getUserId().toString()
            obj.userName = object_practice[0]?.getUserName()
        }
        obj.status = "$status"
        obj.device = deviceInfo
        obj.app = "AvalonEMR"
        obj.appVersion = "1.6.5"
        obj.status = status.toString()
        obj.os = "Android"
        obj.other = ""
        val mAuthorization = sharedPreference.getValueString("KEY_ACCESS_TOKEN")
        loginViewModel.getSaveDeviceLogging(
            obj,
            "https://api.acmehealth.example/AvalonHubv2.1/PracticeUserData.svc/SaveDeviceLogging",
            mAuthorization
        )
    }

    /**
     * Short device label. It is the model alone when the model already begins with the
     * manufacturer, else the uppercased manufacturer plus the model, with hyphens turned into
     * spaces. Anything longer than 15 characters is cut to its first 14, so a 15-character label
     * survives whole. Example: the manufacturer "Maker" with the model "Z-Phone-Pro-Max" gives
     * "MAKER Z Phone Pro Max" (21 characters), which is cut to "MAKER Z Phone ". Any exception
     * yields an empty label.
     */
    private val deviceInfo: String
        get() = try {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            if (model.startsWith(manufacturer)) {
                if (replaceModel(model).length > 15) {
                    replaceModel(model).substring(0, 14)
                } else {
                    replaceModel(model)
                }
            } else {
                val strTemp =
                    manufacturer.uppercase(Locale.ROOT) + " " + replaceModel(model)
                if (strTemp.length > 15) {
                    strTemp.substring(0, 14)
                } else {
                    strTemp
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    private fun replaceModel(model: String): String {
        return if (model.contains("-")) model.replace('-', ' ') else model
    }

    /**
     * Returns the index of the practice in a fresh lookup that matches the saved one on practice
     * ID, database, server and user ID. When several match, the last index wins; when none match,
     * the result is -1.
     */
    private fun getSelectedPractice(it: PracticeDetailsResult): Int {
        val practiceDetailObject = androidApplication.databaseInstance.loginDao().selectedPracticesDetail?.get(0)

        var mPosition = -1
        it.getGetPracticeDetailsResult()?.forEachIndexed { index, result ->
            if (result.getPracticeId() == practiceDetailObject?.getPracticeId()
                && result.getDataBaseName() == practiceDetailObject?.getDataBaseName()
                && result.getDbServerName() == practiceDetailObject?.getDbServerName()
                && result.getUserId() == practiceDetailObject?.getUserId()
            ) {
                mPosition = index
            }
        }
        return mPosition
    }

    /**
     * Remember-me restore. It fills the user name, and puts a fixed dash text in the password
     * field while the real value stays in mPass and the "password" preference. The visibility
     * toggle is turned off so the dashes cannot be shown as text. The button is enabled because
     * both fields now hold text.
     */
    private fun setRememberMeOption() {
        if (sharedPreference.getValueBoolien("remember_me", false)) {
            etUsername?.setText(sharedPreference.getValueString("UserName"))
            mPass = sharedPreference.getValueString("password") ?: ""
            etPassword?.setText("--------")
            tiLayoutPassword?.isPasswordVisibilityToggleEnabled = false
            // Set only after the setText above, so that the password watcher, which runs for that
            // setText, does not clear the dashes straight away; the user's first own edit clears
            // them.
            isClearField = true
            cbRememberMe?.isChecked =
                sharedPreference.getValueBoolien("remember_me", false)
            if (!etUsername?.text.isNullOrEmpty() && !etPassword?.text.isNullOrEmpty()) {
                enableDisableButton(true);
            }
        }
    }

    /**
     * Core (kiosk) token path. It requests a token with the decrypted core client ID and secret,
     * the grant value "password" and the user name. It stores the bearer token, the refresh token
     * and the absolute expiry under the _KIOSK keys. Then it authenticates the core user with the
     * same password rule used elsewhere.
     */
    private fun getAuthTokenService(username: String, baseUrl: String) {
        val mClientId: String =
            sharedPreference.getDecryptedClientIdCore()
        val mClientSecret: String =
            sharedPreference.getDecryptedClientSecretCore()
        val observable = loginViewModel.getAuthToken(
            mClientId,
            mClientSecret,
            username,
            "password",
            username,
            "",
            baseUrl,
        )
        observable.observeOnce(viewLifecycleOwner) {
            // Stored with the "Bearer " prefix, unlike KEY_ACCESS_TOKEN, so that readers can send
            // it as it is.
            sharedPreference.save("KEY_ACCESS_TOKEN_KIOSK", "Bearer ${it.getAccessToken()}")
            it.getRefreshToken()?.let { refreshToken ->
                sharedPreference.save("KEY_REFRESH_TOKEN_KIOSK", refreshToken)
            }
            it.getExpiresIn()?.let { expiresIn ->
                val expiredIn = expiresIn.toInt() * 1000L + System.currentTimeMillis()
                sharedPreference.save("EXPIRED_IN_KIOSK", expiredIn.toLong())
            }
            val getMBaseUrl: String? = sharedPreference.getValueString("KEY_BASE_URL")?.let {
                it.lowercase(Locale.getDefault()).split("/charge")[0]
            }

            val core = UserAuthCore()
            // The core user name is read from the field, not from userName, so a login started
            // from stored credentials sends whatever the field holds.
            core.userName = etUsername?.text.toString()
            core.password =
                if(!sharedPreference.getValueString("password").isNullOrEmpty() && !isFieldChanged) {
                    sharedPreference.getValueString("password").toString()
                } else {
                    passwordSha
                }

            // The core user answers the token chain's last step: AuthenticateTokenCallback keeps it
            // as the session's auth user and registers the push token with the kiosk token.
            sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")?.let { kioskToken ->
                val callback = AuthenticateTokenCallback(this, getMBaseUrl, kioskToken)
                loginViewModel.getAuthenticatedCoreUserService(getMBaseUrl.toString(), kioskToken, core)
                    .observe(viewLifecycleOwner, Observer { callback(it) })
            }
        }
    }

    private fun setBiometricClickListener() {
        llBiometric?.setOnClickListener { checkBiometric() }
    }

    private fun setPINClickListener() {
        llPin?.setOnClickListener { checkPin() }
    }

    /**
     * Opens the device-credential screen for the PIN row. It compares the first saved profile's
     * practice ID, database and server with the stored authenticated user, and any mismatch ends
     * here without feedback. When all three match and the device is secure, the system
     * confirm-credential screen opens, and its result returns to onActivityResult under
     * INTENT_AUTHENTICATE.
     */
    private fun setPinClickData() {
        val position = 0
        val objectUser = mAllUserProfile?.get(position)
        val mAuthUser = mLoginDao?.getAuthenticatedUserDetail()?.get(position)
        mUserProfileModel = objectUser
        if (mUserProfileModel?.selectedPracticeId != mAuthUser?.practiceId) {
        } else if (mUserProfileModel?.selectedPracticeDataBaseName != mAuthUser?.databaseName) {
        } else if (mUserProfileModel?.selectedPracticeDbServerName != mAuthUser?.serverName) {
        } else if (BiometricAuthenticationUtil.isDeviceSecure(requireContext())) {
            val km =
                context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // createConfirmDeviceCredentialIntent returns null when no secure lock is set, so the
            // launch happens only when the keyguard is secure.
            if (km.isKeyguardSecure) {
                val i = km.createConfirmDeviceCredentialIntent(
                    getString(R.string.label_auth_login_avalon), getString(
                        R.string.label_auth_login_password
                    )
                )
                startActivityForResult(i, INTENT_AUTHENTICATE)
            }
        }
    }

    /**
     * Decides the PIN row at start. The row is visible only when the first saved profile's
     * practice ID, database and server match the stored authenticated user and the device is
     * secure. It is hidden when they match but the device is not secure. On any mismatch, or with
     * no saved profile, it keeps the visibility the layout gave it.
     */
    private fun setProfileData() {
        if (mAllUserProfile != null && mAllUserProfile!!.isNotEmpty() && mAllUserProfile!![0] != null) {
            val position = 0
            val objectUser = mAllUserProfile?.get(position)
            val mAuthUser = mLoginDao?.getAuthenticatedUserDetail()?.get(position)
            mUserProfileModel = objectUser
            if (mUserProfileModel?.selectedPracticeId != mAuthUser?.practiceId) {
            } else if (mUserProfileModel?.selectedPracticeDataBaseName != mAuthUser?.databaseName) {
            } else if (mUserProfileModel?.selectedPracticeDbServerName != mAuthUser?.serverName) {
            } else if (BiometricAuthenticationUtil.isDeviceSecure(requireContext())) {
                llPin?.visibility = View.VISIBLE
            } else {
                llPin?.visibility = View.GONE
            }
        }
    }

    /**
     * Final success path: it logs the event, reports the device login, registers the push token
     * and saves the remember-me choice, then starts the main activity and finishes this one.
     */
    private fun switchActivity() {
        logEvent("Login_Successful_A", "Login_Screen")
        callSaveDeviceLoggingApi(1)
        registerFbToken()
        checkSavePassOption()
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Remember-me save. When the box is checked and both fields are non-empty, the user name and
     * password come from the stored authenticated user record rather than from the fields. When it
     * is unchecked, all three preferences are cleared, which also sends later password choices
     * back to the typed hash.
     */
    private fun checkSavePassOption() {
        if (cbRememberMe?.isChecked == true) {
            sharedPreference.save("remember_me", true)
            if (etPassword?.text.toString().length > 0) {
                if (etUsername?.text.toString().length > 0) {
                    val password =
                        mLoginDao?.getAuthenticatedUserDetail()?.get(0)?.password ?: ""
                    sharedPreference.save("password", password)
                    val mUserName =
                        mLoginDao?.getAuthenticatedUserDetail()?.get(0)?.userName ?: ""
                    sharedPreference.save("UserName", mUserName)
                }
            }
        } else {
            sharedPreference.save("remember_me", false)
            sharedPreference.save("password", "")
            sharedPreference.save("UserName", "")
        }
    }

    /**
     * Failed-attempt counter kept in preferences. Example: ATTEMPTS 4 becomes 5 and reaches the
     * limit, so ATTEMPT_COUNT goes up by one, the current time in milliseconds is saved as
     * TIME_STAMP, and the lockout screen replaces this activity. At 3, the counter becomes 4 and
     * only the snackbar shows. runMainActivity resets these keys after a successful login.
     */
    private fun checkAttemptCount() {
        var attemptCount = sharedPreference.getValueInt("ATTEMPTS")
        attemptCount += 1
        sharedPreference.save("ATTEMPTS", attemptCount)
        if (sharedPreference.getValueInt("ATTEMPTS") >= 5) {
            var lockoutCount: Int = sharedPreference.getValueInt("ATTEMPT_COUNT")
            sharedPreference.save("ATTEMPT_COUNT", ++lockoutCount)
            val timeStamp = Calendar.getInstance().time.time
            sharedPreference.save("TIME_STAMP", "$timeStamp")
            startActivity(Intent(requireActivity(), WrongAttemptActivity::class.java))
            requireActivity().finish()
        } else {
            val snackBar = Snackbar.make(
                requireView(),
                HtmlCompat.fromHtml("Incorrect Credentials! Please enter valid username or password.", HtmlCompat.FROM_HTML_MODE_LEGACY),
                Snackbar.LENGTH_LONG
            )
            val snackBarView = snackBar.view
            snackBarView.isClickable = true
            snackBarView.isFocusable = true
            snackBar.show()
        }
    }

    /**
     * The button starts disabled, and both watchers enable it only while both fields hold text.
     */
    private fun addFieldChangeListener() {
        enableDisableButton(false);
        etUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableDisableButton(
                    if(!etUsername?.text.isNullOrEmpty() && !etPassword?.text.isNullOrEmpty()) {
                        true
                    } else {
                        false
                    }
                );
            }
        })
        etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                tiLayoutPassword?.isPasswordVisibilityToggleEnabled = true
                // The first change after a remember-me fill wipes the dashes and switches password
                // handling to the typed hash. isClearField is cleared before setText because
                // setText fires this watcher again, and the cleared flag keeps that inner call
                // from wiping the field once more.
                if(isClearField) {
                    isClearField = false
                    isFieldChanged = true
                    etPassword?.setText("")
                }
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                enableDisableButton(
                    if(!etUsername?.text.isNullOrEmpty() && !etPassword?.text.isNullOrEmpty()) {
                        true
                    } else {
                        false
                    }
                );
            }
        })
    }

    /**
     * When the saved profile's biometric flag is true, availability is checked again, which leads
     * to biometricSuccess and its prompt. Otherwise a not-available message names the given type.
     */
    private fun initiateBiometric(type: String) {
        if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable != null) {
            if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable == true) {
                BiometricAuthenticationUtil.newInstance(this)
                BiometricAuthenticationUtil.getBiometricAvailability(this)
            } else {
                DialogInterface.showMessage(
                    requireContext(),
                    getString(R.string.message_biometric_not_available, type),
                    getString(R.string.message_biometric_not_available_desc_login, type, type)
                )
            }
        } else {
            DialogInterface.showMessage(
                requireContext(),
                getString(R.string.message_biometric_not_available, type),
                getString(R.string.message_biometric_not_available_desc_login, type, type)
            )
        }
    }

    /**
     * Creates the biometric helper for this fragment and sets this fragment as its listener, so
     * prompt results return through onAuthenticationSucceeded, onAuthenticationError and
     * onAuthenticationFailed.
     */
    private fun onBiometricAuthenticationUtil() {
        BiometricAuthenticationUtil.newInstance(this)
        BiometricAuthenticationUtil.getAuthenticated(true)
        BiometricAuthenticationUtil.setAuthenticationListener(this)
    }

    /**
     * The automatic prompt is skipped when the hosting activity's intent carries isLogoutFlow set
     * to true. It also needs the saved profile's biometric flag to be true.
     */
    private fun showAutoBiometricDialog() {
        val mComeFrom = activity?.intent
        if (mComeFrom == null || !mComeFrom.getBooleanExtra("isLogoutFlow", false)) {
            if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable != null) {
                if (mUserProfileModel != null && mUserProfileModel?.isBiometricEnable == true) {
                    hideKeyboard()
                    onBiometricAuthenticationUtil()
                }
            }
        }
    }

    /**
     * Shown only while KEY_BIO_METRIC_ALERT_ENABLE is true, its default. Either answer, in
     * onOkClick or onNoClick, sets it false, so the dialog does not appear again until that
     * preference is reset.
     */
    private fun showEnableBiometricsDialog() {
        if (sharedPreference.getValueBoolien("KEY_BIO_METRIC_ALERT_ENABLE", true)) {
            DialogInterface.showDialog(
                this,
                requireContext(),
                getString(R.string.message_biometric_not_available),
                getString(R.string.message_biometric_not_available_desc),
                "Settings",
                "Skip"
            )
        }
    }

    override fun onItemClick(item: Any?, position: Int) {
    }

    /**
     * Choice from the picker sheet. The item must be a GetPracticeDetailsResult; any other type
     * throws ClassCastException at this cast.
     */
    override fun onItemClick(item: Any?) {
        item.toString()
        onSelectedPractices(item as GetPracticeDetailsResult)
    }

    private fun setCopyRightText() {
        val year: String = CalenderUtil.getCurrentDate("yyyy")
        tvCopyRight?.text =
            getString(com.cyvimex.avalon.R.string.copy_right_icon) + " " + year + " Acmehealth.example. All rights reserved."
    }

    /**
     * After a biometric error the screen falls back to typing: the password field takes focus and
     * the keyboard opens.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        etPassword?.isFocusable = true
        etPassword?.requestFocus()
        showKeyboard()
    }

    /**
     * Biometric success. The remembered value in mPass is written back to "password", so later
     * password choices use it. When the first saved profile is flagged for biometrics, the stored
     * authenticated user's name and password restart the login through getPracticeDetails with
     * isFromBiometric set. Otherwise an error shows and the form shakes.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        mPosition = 0
        sharedPreference.save("password", mPass)
        if (mPosition == null || mPosition != -1) {
            if (mAllUserProfile != null && mAllUserProfile!!.isNotEmpty() && mAllUserProfile!![mPosition!!] != null && mAllUserProfile!![mPosition!!]?.isBiometricEnable == true) {
                pbLoginButton?.visibility = View.VISIBLE
                mPosition = 0
                val listPracticeObject =
                    androidApplication.databaseInstance.loginDao().selectedPracticesDetail
                val objectPractice = listPracticeObject?.get(0)
                mSessionsID = machineName()
                val objectUser = androidApplication.databaseInstance.loginDao().authenticatedUserDetail[0]
                val userName = objectUser.userName
                val password = objectUser.password
                if (userName != null && password != null) {
                    isFromBiometric = true
                    getPracticeDetails(userName, password)
                }
            } else {
                notify(getString(R.string.invalid_error_message))
                animateViews()
            }
        } else {
            notify(getString(R.string.invalid_error_message))
            animateViews()
        }
    }

    /**
     * Shakes the whole form as feedback after a stored-credential login is refused.
     */
    private fun animateViews() {
        val shake: Animation =
            AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
        constraintLayout?.startAnimation(shake)
    }

    override fun onAuthenticationFailed() {
        notify(getString(R.string.invalid_error_message))
    }

    /**
     * Opens the system security settings and stops the enable-biometrics dialog from showing
     * again.
     */
    override fun onOkClick(msg: String) {
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        sharedPreference.save("KEY_BIO_METRIC_ALERT_ENABLE", false)
    }

    /**
     * Skip turns the dialog off as well and sends the user to type in the password field.
     */
    override fun onNoClick(msg: String) {
        sharedPreference.save("KEY_BIO_METRIC_ALERT_ENABLE", false)
        etPassword?.requestFocus()
        showKeyboard()
    }

    override fun biometricErrorNonEnrolled() {
        handleNoBiometric()
    }

    /**
     * No biometric hardware: the biometric row hides, and the PIN row shows only when the device
     * has a secure lock. handleNoBiometric does the same for the not-enrolled and unavailable
     * cases.
     */
    override fun biometricErrorNoHardware() {
        llBiometric?.visibility = View.GONE
        mHasBiometric = false
        if (BiometricAuthenticationUtil.isDeviceSecure(requireContext())) {
            llPin?.visibility = View.VISIBLE
        } else {
            llPin?.visibility = View.GONE
        }
    }

    override fun biometricErrorHardwareUnavailable() {
        handleNoBiometric()
    }

    private fun handleNoBiometric() {
        llBiometric?.visibility = View.GONE
        mHasBiometric = false
        if (BiometricAuthenticationUtil.isDeviceSecure(requireContext())) {
            llPin?.visibility = View.VISIBLE
        } else {
            llPin?.visibility = View.GONE
        }
    }

    /**
     * Device-credential result. On RESULT_OK with saved profiles, it rebuilds the authenticated
     * user from the first saved practice and the stored user, writes both to the DAO and the
     * application, and restarts the login through getPracticeDetails with isFromBiometric set. It
     * goes that far only when KEY_ACCESS_TOKEN and KEY_BASE_URL are both stored. Otherwise it
     * stops after the DAO writes, with the progress bar showing and the button disabled. Other
     * request codes and cancelled results are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INTENT_AUTHENTICATE) {
            if (resultCode == Activity.RESULT_OK) {
                mPosition = 0
                if (mPosition == null || mPosition != -1) {
                    if (mAllUserProfile != null && mAllUserProfile!!.isNotEmpty()) {
                        pbLoginButton?.visibility = View.VISIBLE
                        enableDisableButton(false)
                        mPosition = 0
                        val listPracticeObject =
                            androidApplication.databaseInstance.loginDao().selectedPracticesDetail
                        val objectPractice = listPracticeObject?.get(0)
                        mSessionsID = machineName()
                        val objectUser = mLoginDao?.getAuthenticatedUserDetail()?.get(0)
                        val MC = AuthenticateUser()
                        MC.databaseName = objectPractice?.getDataBaseName()
                        MC.serverName = objectPractice?.getDbServerName()
                        MC.machineName = mMachineName
                        MC.password = objectUser?.password
                        MC.practiceId = objectPractice?.getPracticeId()
                        MC.sessionID = mSessionsID
                        MC.userName = objectUser?.userName
                        val loggedInUser = LoggedInUser()
                        loggedInUser.serverName = objectPractice?.getDbServerName()
                        loggedInUser.userId = objectPractice?.getUserId()?.toString()
                        loggedInUser.dbName = objectPractice?.getDataBaseName()
                        loggedInUser.practiceId = objectPractice?.getPracticeId()?.toString()
                        androidApplication.loggedInUser = loggedInUser

                        val daoAccess = androidApplication.databaseInstance.loginDao()
                        androidApplication.selectedPracticesDetail = objectPractice
                        androidApplication.setAuthenticateUser(MC)
                        daoAccess.insertOrUpdateSelectedPractice(objectPractice!!)
                        daoAccess.deleteAuthenticateUser()
                        daoAccess.insertAuthenticatedUser(MC)
                        // The stored token is saved back unchanged and attached to the practice,
                        // and getTokenFromService later replaces it with a fresh one.
                        val accessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN")
                        if (accessToken != null) {
                            sharedPreference.getValueString("KEY_BASE_URL")?.let {
                                objectPractice.setAccessToken(accessToken)
                                sharedPreference.save("KEY_ACCESS_TOKEN", accessToken)
                                isFromBiometric = true
                                getPracticeDetails(MC.userName!!, MC.password!!)
                            }
                        }
                    } else {
                        notify(getString(R.string.invalid_error_message))
                        animateViews()
                    }
                } else {
                    notify(getString(R.string.invalid_error_message))
                    animateViews()
                }
            }
        }
    }

    /**
     * Answer from the contact sheet. Position 0 is "Patient" and shows a providers-only message;
     * position 1 is "Provider" and opens contact support. Other positions do nothing.
     */
    override fun onBottomOptionClick(obj: Any?, position: Int, buttonTitle: String) {
        when (position) {
            0 -> {
                DialogInterface.showMessage(
                    requireContext(),
                    "",
                    "Avalon app is only for providers. Please contact your practice staff for more details."
                )
            }

            1 -> {
                startActivity(Intent(requireActivity(), ContactSupportActivity::class.java))
            }
        }
    }

    private fun onForgotPasswordClick(view: View) {
        logEvent("Forget_Password_A", "Login_Screen")
        replaceFragment()
    }

    private fun onContactSupportClick(view: View) {
        logEvent("Contact_Support_A", "Login_Screen")
        showOptionsSheet(
            this,
            arrayListOf("Patient", "Provider"),
            "Are you contacting as a provider or a patient?", ""
        )
    }

    /**
     * Forgot-password path: AskUsernameFragment is added to the nav host container through the
     * child fragment manager.
     */
    private fun replaceFragment() {
        addFragmentInChildManager(AskUsernameFragment(), R.id.my_nav_host_fragment)
    }

    private fun prepareLoginUser(): LoggedInUser? {
        return androidApplication.loggedInUser
    }


    /**
     * Puts the sort, grid, order, dashboard filter and date-type keys back to fixed defaults;
     * runMainActivity calls it when it shows the enable-auth screen.
     */
    private fun resetDocumentManagerPreference() {
        sharedPreference.save("KEY_SORT_TYPE", "KEY_DATE")
        sharedPreference.save("KEY_IS_GRID", true)
        sharedPreference.save("KEY_IS_ASCENDING", true)
        sharedPreference.save(
            "KEY_DB_FILTER_TYPE",
            "KEY_DASHBOARD_TODAY"
        )
        sharedPreference.save("KEY_DATE_TYPE", "KEY_DATE_ALL")
    }

    /**
     * Router after a successful login. It zeroes the attempt and lockout keys and resets per-user
     * flags when the user key changes. It opens the main screen if the enable-biometric-screen
     * flag or the skip flag is set. Otherwise, when a biometric or PIN row is visible, it reports
     * the login, registers the push token, saves the remember-me choice and shows
     * EnableAuthFragment instead. Any exception is printed, and the screen stays where it is.
     */
    private fun runMainActivity(profileModel: UserProfileModel) {
        try {
            sharedPreference.save("ATTEMPT_COUNT", 0)
            sharedPreference.save("ATTEMPTS", 0)
            sharedPreference.save("TIME_STAMP", "")
            val selectedPracticeDataBaseName =
                profileModel.selectedPracticeDataBaseName
            val selectedPracticeDbServerName =
                profileModel.selectedPracticeDbServerName
            val practiceId = profileModel.practiceId
            val userId = profileModel.userId
            // Example: database "db1", server "srv", practice 7 and user 42 give "db1srv742". A
            // different user or practice changes the key and clears the per-user flags below.
            val mUser = "$selectedPracticeDataBaseName$selectedPracticeDbServerName$practiceId$userId"
            if (sharedPreference.getValueString("KEY_USER") != mUser) {
                sharedPreference.save("KEY_SHOW_BIO_METRIC_SCREEN_ENABLE", false)
                sharedPreference.save("IS_SKIPPED", false)
                sharedPreference.save("FILTER_SWITCH", false)
                sharedPreference.save("KEY_USER", mUser)
            }
            sharedPreference.save(
                "KEY_DB_FILTER_TYPE",
                "KEY_DASHBOARD_TODAY"
            )
            val enableBiometricScreen = sharedPreference.getValueBoolien("KEY_SHOW_BIO_METRIC_SCREEN_ENABLE", false)
            val isSkip = sharedPreference.getValueBoolien("IS_SKIPPED", false)
            if (enableBiometricScreen || isSkip) {
                switchActivity()
            } else {
                if (llBiometric?.isVisible() == true || llPin?.isVisible() == true) {
                    callSaveDeviceLoggingApi(1)
                    registerFbToken()
                    checkSavePassOption()
                    replaceFragmentToChildManager(
                        EnableAuthFragment.newInstance(
                            llBiometric?.isVisible()!!,
                            llPin?.isVisible()!!,
                            true
                        ),
                        "TAG_ENABLE_AUTH_FRAGMENT",
                        R.id.my_nav_host_fragment
                    )
                    resetDocumentManagerPreference()
                } else {
                    switchActivity()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Locale settings step, which getAuthenticatedUser calls once both tokens are in. It sends the
     * kiosk token and observes the response, adding a new observer on each call. Each response
     * that stays non-null after replaceMonthFromResponse is stored in DashboardSingleton and
     * starts the default calendar request.
     */
    internal fun getLocalSettings() {
        val getMBaseUrl: String? = sharedPreference.getValueString("KEY_BASE_URL")?.let {
            it.lowercase(Locale.getDefault()).split("/charge")[0]
        }
        val mAuthorization = sharedPreference.getValueString("KEY_ACCESS_TOKEN_KIOSK")
        mDashboardViewModel.getLocaleSettingService(getMBaseUrl.toString(), mAuthorization.toString())
        mDashboardViewModel.getLocaleSettingResponse()?.observe(viewLifecycleOwner, Observer<Any?> {
            replaceMonthFromResponse(it as LocaleSettingsResponse?)?.let { response ->
                DashboardSingleton.setLocaleSettings(response)
                getDefaultCalenderService()
            }
        })
    }

    /**
     * Uses the service token from KEY_ACCESS_TOKEN and the full base URL, unlike the locale step,
     * which trims the URL at "/charge" and sends the kiosk token. Setting LOADING shows the
     * progress bar through appointmentLoaderObserver.
     */
    private fun getDefaultCalenderService() {
        val baseUrl = sharedPreference.getValueString("KEY_BASE_URL")
        val acessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.updateState(State.LOADING)
        mAppointmentViewModel.getOnlyDefaultCalendar(baseUrl.toString(), acessToken.toString(), prepareLoginUserModel())
    }

    /**
     * Wraps androidApplication.loggedInUser, which getAuthenticatedUser set from the selected
     * practice and the server's user ID.
     */
    private fun prepareLoginUserModel(): LoggedInUserModel {
        var obj = LoggedInUserModel()
        obj.setLoggedInUser(prepareLoginUser())
        return obj
    }


    /**
     * Chain step after the locale settings: stores the default calendar on the application and on
     * DashboardSingleton, then requests providers and resources.
     */
    private fun onDefaultCalenderObserver() {
        mAppointmentViewModel.getMGetDefaultCalendarResultModel()
            ?.observeOnce(
                requireActivity(),
                {
                    it as GetDefaultCalendarResultModel
                    androidApplication.userDefaultCalender = it
                    DashboardSingleton.setUserDefaultCalender(it)
                    mAppointmentViewModel.updateState(State.LOADING)
                    getProviderResourceLocationService()
                })


    }

    private fun getProviderResourceLocationService() {
        val baseUrl = sharedPreference.getValueString("KEY_BASE_URL")
        val acessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN")
        mAppointmentViewModel.getProviderResourceListByLocationId(baseUrl.toString(), acessToken.toString(), prepareLoginUserModel())
    }

    /**
     * Keeps the whole list on the application and splits it by type into providers and resources.
     * Items of any other type go into neither list. Then it requests locations.
     */
    private fun onProviderResourceAndLocationObserver() {
        mAppointmentViewModel.getMGetProviderResourceListByLocation()
            ?.observeOnce(
                requireActivity(),
                {
                    androidApplication.setProviderResourceListByLocation(it as GetProviderResourceListByLocation)

                    val filterObjs = androidApplication.getProviderResourceListByLocation()?.getProviderResourceListByLocationIdResult

                    val providerList: ArrayList<GetProviderResourceListByLocationIdResult> =
                        ArrayList()
                    filterObjs!!.forEach {
                        if (it.type == "Provider") {
                            providerList.add(it)
                        }
                    }

                    val resourceList: ArrayList<GetProviderResourceListByLocationIdResult> =
                        ArrayList()
                    filterObjs.forEach {
                        if (it.type == "Resource") {
                            resourceList.add(it)
                        }
                    }

                    androidApplication.setProviderListByLocation(providerList)
                    androidApplication.setResourceListByLocation(resourceList)
                    mAppointmentViewModel.updateState(State.LOADING)
                    getLocationService()
                })
    }

    private fun getLocationService() {

        val baseUrl = sharedPreference.getValueString("KEY_BASE_URL")
        val acessToken = sharedPreference.getValueString("KEY_ACCESS_TOKEN")

        mAppointmentViewModel.getLocation(baseUrl.toString(), acessToken.toString(), prepareLoginUserModel())
    }

    /**
     * Last step of the chain. It stores the locations, hides the progress bar, re-enables the
     * button and passes the profile kept by getAuthenticatedUser to runMainActivity. When no such
     * profile was kept, the screen stays.
     */
    private fun onLocationResultModelObserver() {
        mAppointmentViewModel.getMGetLocationResultModel()
            ?.observeOnce(
                requireActivity(),
                {
                    androidApplication.setLocationResultModel(it as GetLocationResultModel)
                    pbLoginButton?.visibility = View.INVISIBLE
                    enableDisableButton(true)
                    userProfileModel?.let { profileModel -> runMainActivity(profileModel) }
                })
    }

    /**
     * The progress bar follows the appointment state: it shows for LOADING and hides for ERROR,
     * and other states leave it as it is.
     */
    private fun appointmentLoaderObserver() {
        mAppointmentViewModel.getState().observe(viewLifecycleOwner) { state ->
            when (state) {
                State.LOADING -> {
                    pbLoginButton?.visibility = View.VISIBLE
                }

                State.ERROR -> {
                    pbLoginButton?.visibility = View.INVISIBLE
                }

                else -> {

                }
            }
        }
    }

    override fun onCancel() {

    }

    override fun onRemove() {

    }

    override fun onResult(result: Intent) {

    }

    /**
     * Practice chosen. It saves the practice to the application and the DAO and stores its
     * endpoint under KEY_BASE_URL. It then builds the TokenService request from the practice's
     * database, server and practice ID, the machine name, the current second as the session, the
     * user name and the chosen password value, and starts getTokenFromService.
     */
    private fun onSelectedPractices(selectedPractice: GetPracticeDetailsResult) {
        androidApplication.selectedPracticesDetail = selectedPractice
        enableDisableButton(false);
        val serviceEndPoint = selectedPractice.getServiceEndPoint()?.lowercase(Locale.getDefault())
        // Example: "host/services/charge" becomes "host/restservices/charge", and every "services"
        // in the string is replaced. An endpoint that already contains "restservices" is kept, and
        // a null endpoint becomes the text "null".
        val endpoint: String = if (serviceEndPoint != null && !serviceEndPoint.contains("restservices")) {
            serviceEndPoint.replace("services", "restservices")
        } else {
            serviceEndPoint.toString()
        }
        selectedPractice.setServiceEndPoint(endpoint)
        mGetPracticeDetailsResult = selectedPractice
        androidApplication.databaseInstance.loginDao()
            .insertOrUpdateSelectedPractice(selectedPractice)
        sharedPreference.save(
            "KEY_BASE_URL",
            endpoint
        )

        enableDisableButton(false);
        pbLoginButton?.visibility = View.VISIBLE

        val seconds = System.currentTimeMillis() / 1000
        val mDiffDatabase = selectedPractice.getDataBaseName()!!

        val mMachineName = this.mMachineName

        val myPassword =
            if(!sharedPreference.getValueString("password").isNullOrEmpty() && !isFieldChanged) {
                sharedPreference.getValueString("password").toString()
            } else {
                passwordSha
            }

        val mPractice = selectedPractice.getPracticeId()!!.toString()
        val mServer = selectedPractice.getDbServerName()!!
        val mSession = seconds.toString()
        val mUser = userName

        val getToken = TokenService(endpoint, mDiffDatabase, mMachineName, myPassword, mPractice, mServer, mSession, mUser,
            DataValues().clientId,
            DataValues().clientSecret,
            "password"
        )
        getTokenFromService(getToken)
        // Example: "user one" becomes "user" for the later steps; the token request above already
        // carried the full name.
        if (userName.contains(" ")) {
            userName = userName.split(" ")[0]
        }
        ActivityLogSingleton.setUserData(selectedPractice)
    }


}
