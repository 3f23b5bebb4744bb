/*
 * Screen that lets the signed-in user turn biometric or device-credential (PIN) login on or off.
 * When the view is created, it asks BiometricAuthenticationUtil whether biometrics are available.
 * The availability callbacks pick biometrics, or PIN on a secure device, and set the icon and
 * texts to match. The button label comes from the stored login row and decides the direction: a
 * successful check while it reads "enable" stores isBiometricEnable true through loginDao, and any
 * other successful check stores false. runMainActivity opens MainActivity and finishes the host
 * only when showSkipIcon is true.
 */
package com.cyvimex.avalon.features.activities.login

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyvimex.avalon.R
import com.cyvimex.avalon.core.platform.BaseFragment
import com.cyvimex.avalon.core.utils.BiometricAuthenticationUtil
import com.cyvimex.avalon.core.utils.BiometricAvailabilityListener
import com.cyvimex.avalon.core.utils.OnBiometricAuthenticationListener
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton
import com.cyvimex.avalon.features.activities.main.MainActivity
import com.cyvimex.avalon.features.fragments.menu.fragments.MyDialogFragment

class EnableAuthFragment : BaseFragment(), OnBiometricAuthenticationListener,
    BiometricAvailabilityListener {

    /**
     * ARG_BIOMETRIC, ARG_PIN and ARG_SHOW_SKIP are read in onCreate. A fragment built without
     * ARG_SHOW_SKIP keeps showSkipIcon true.
     */
    private val ARG_SHOW_SKIP = "ARG_SHOW_SKIP"
    private val ARG_BIOMETRIC = "ARG_BIOMETRIC"
    private val ARG_PIN = "ARG_PIN"
    /**
     * Request code that onActivityResult matches for the device-credential confirmation started in
     * handleButtonClick.
     */
    private val INTENT_AUTHENTICATE = 123
    /**
     * Null until onCreate reads the arguments. The availability callbacks can later set it or
     * mPINEnable to true, which changes what the button starts.
     */
    private var mBiometricEnable: Boolean? = null
    private var mPINEnable: Boolean? = null
    private var mView: View? = null
    private var ivBiometric: ImageView? = null
    private var tvSetupBiometricsAuth: TextView? = null
    private var tvAuthDescription: TextView? = null
    private var btnEnableTouchID: AvalonPrimaryButton? = null
    private var tvSkip: TextView? = null
    private var tvTermsAndCond: TextView? = null
    /**
     * When false, the skip link is invisible, the toolbar and bottom nav are hidden, and
     * runMainActivity stays on this screen.
     */
    private var showSkipIcon = true

    /**
     * Set in onCreateView before handleButtonClick or any click handler uses it.
     */
    private lateinit var sharedPreference: SharedPreferencesHelper


    /**
     * The lookup uses !! on userId and practiceId and reads index 0, so it requires a loaded
     * profile and at least one stored row for that user and practice.
     */
    private fun handleButtonClick() {
        val modal = androidApplication.userProfileModel
        val loginDao = androidApplication.databaseInstance.loginDao()

        val loginDataList = loginDao.getUserProfileModelById(
            modal?.userId!!,
            modal.practiceId!!,
            modal.practiceName.toString(),
            modal.selectedPracticeDataBaseName.toString(),
            modal.selectedPracticeDbServerName.toString()
        )
        // The label set here is the only state the success handlers read to pick a direction.
        // "disable" means biometric login is currently stored as on.
        if (loginDataList[0].isBiometricEnable == true) {
            btnEnableTouchID?.title = resources.getString(R.string.title_disable)
        } else {
            btnEnableTouchID?.title = resources.getString(R.string.title_enable)
        }

        btnEnableTouchID?.setOnButtonClickListener {
            logEvent("Menu_PIN_Enable_A", "Enable_Auth_Screen")
            // Biometrics take precedence when both flags are true. When neither is true, the click
            // only logs the event.
            if (mBiometricEnable == true) {
                onBiometricAuthenticationUtil()
            } else if (mPINEnable == true) {
                val mKeyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Without a screen lock, the PIN path stops here and nothing is stored.
                if (mKeyguardManager.isKeyguardSecure) {
                    val i: Intent = mKeyguardManager.createConfirmDeviceCredentialIntent(
                        getString(R.string.label_auth_login_avalon),
                        getString(R.string.label_auth_login_password)
                    )
                    // The result comes back in onActivityResult under INTENT_AUTHENTICATE.
                    startActivityForResult(i, INTENT_AUTHENTICATE)
                }
            }
        }
    }

    /**
     * True when the device has a PIN, pattern or password lock. The availability callbacks use it
     * to decide whether PIN can replace biometrics.
     */
    private fun isDeviceSecure(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceSecure
    }

    /**
     * This fragment registers as the listener, so the prompt's outcome arrives in
     * onAuthenticationSucceeded or onAuthenticationError.
     */
    private fun onBiometricAuthenticationUtil() {
        BiometricAuthenticationUtil.newInstance(this)
        BiometricAuthenticationUtil.apply {
            getAuthenticated(false)
            setAuthenticationListener(this@EnableAuthFragment)
        }
    }

    private fun onTermsClick(view: View) {
        MyDialogFragment("touch_id_face_id.pdf").show(parentFragmentManager, "");
    }

    /**
     * Stores that the user skipped, then takes the same exit path as a successful enable.
     */
    private fun onSkipClick(view: View) {
        sharedPreference.save("IS_SKIPPED", true)
        runMainActivity()
    }

    private fun runMainActivity() {
        // Saved on every call, even when showSkipIcon is false and the screen is not left.
        sharedPreference.save("KEY_SHOW_BIO_METRIC_SCREEN_ENABLE", true)
        if (showSkipIcon) {
            startActivity(Intent(requireActivity(), MainActivity::class.java))
            requireActivity().finish()
        }
    }

    /**
     * mBiometricEnable wins over mPINEnable. When neither is true, the biometric icon and text are
     * still shown.
     */
    private fun setBiometricIcon() {
        if (mBiometricEnable == true) {
            showBiometricData()
        } else if (mPINEnable == true) {
            ivBiometric?.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.mipmap.ic_pin)
            )
            tvSetupBiometricsAuth?.text = "Setup PIN"
            tvAuthDescription?.text = "Use PIN verification to quickly log into \nyour CyviMex account."
        } else {
            showBiometricData()
        }
    }

    private fun showBiometricData() {
        ivBiometric?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fingerprint))
        tvSetupBiometricsAuth?.text = "Setup Biometrics"
        tvAuthDescription?.text =
            "Use biometric verification to quickly log into \nyour CyviMex account."
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean without a default returns false for missing keys, so both flags become false
        // rather than null once arguments exist. ARG_SHOW_SKIP defaults to true.
        arguments?.let {
            mBiometricEnable = it.getBoolean(ARG_BIOMETRIC)
            mPINEnable = it.getBoolean(ARG_PIN)
            showSkipIcon = it.getBoolean(ARG_SHOW_SKIP, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = inflater.inflate(R.layout.fragment_enable_auth, container, false)
        // Injection runs before any injected member is used below.
        appComponent.inject(this)
        sharedPreference = SharedPreferencesHelper(requireContext())
        ivBiometric = mView?.findViewById(R.id.ivBiometric)
        tvSetupBiometricsAuth = mView?.findViewById(R.id.tvSetupBiometricsAuth)
        tvAuthDescription = mView?.findViewById(R.id.tvAuthDescription)
        btnEnableTouchID = mView?.findViewById(R.id.btnEnable)
        tvSkip = mView?.findViewById(R.id.tvSkip)
        tvTermsAndCond = mView?.findViewById(R.id.tvTermsAndCond)
        tvTermsAndCond?.setOnClickListener {
            onTermsClick(it)
        }

        // The availability callbacks update ivBiometric and the two texts, so those views are
        // looked up before this call.
        BiometricAuthenticationUtil.newInstance(this)
        BiometricAuthenticationUtil.apply {
            getBiometricAvailability(this@EnableAuthFragment)
        }

        if (showSkipIcon) {
            tvSkip?.visibility = View.VISIBLE
        } else {
            tvSkip?.visibility = View.INVISIBLE
        }

        // Needs sharedPreference and btnEnableTouchID, which are both set above.
        handleButtonClick()
        tvSkip?.setOnClickListener {
            onSkipClick(it)
        }

        // The casts require a LoginActivity host when skip is shown. Otherwise the screen runs
        // inside an activity whose toolbar and bottom nav are hidden.
        if (showSkipIcon) {
            (activity as LoginActivity).showHideTogetherTitle(true)
            (activity as LoginActivity).showHideLetsSavesLivesTitle(true)
            (activity as LoginActivity).showHideJoinOurCommunityTitle(true)
        } else {
            hideToolBar()
            hideBottomNavBar()
        }
        return mView
    }

    /**
     * Called after a successful check while the label read "enable", and it stores biometric login
     * as on. The label changes to "disable" only when showSkipIcon is false, because otherwise
     * runMainActivity leaves the screen.
     */
    private fun disableBtn() {
        if (showSkipIcon.not()) {
            btnEnableTouchID?.title = resources.getString(R.string.title_disable)
        }

        val modal = androidApplication.userProfileModel
        modal?.isBiometricEnable = true
        // Both this method and enableBtn store the biometrics label as the auth type, whichever
        // method was used to confirm.
        modal?.biometricAuthType = getString(R.string.title_auth_biometrics)

        modal?.let {
            androidApplication.databaseInstance.loginDao()
                .insertOrUpdateForBiometrics(it)
        }

        // Clears a skip that may have been recorded earlier.
        sharedPreference.save("IS_SKIPPED", false)
    }

    /**
     * Reverse of disableBtn: it stores biometric login as off and sets the label back to "enable".
     */
    private fun enableBtn() {
        btnEnableTouchID?.title = resources.getString(R.string.title_enable)

        val modal = androidApplication.userProfileModel
        modal?.isBiometricEnable = false
        modal?.biometricAuthType = getString(R.string.title_auth_biometrics)

        modal?.let {
            androidApplication.databaseInstance.loginDao()
                .insertOrUpdateForBiometrics(it)
        }

        sharedPreference.save("IS_SKIPPED", false)
    }

    override fun fragment() = this

    override fun layoutId() = R.layout.fragment_enable_auth

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Only error code 12 is shown to the user. Every other error code is ignored.
        if (errorCode == 12) {
            notify(errString.toString())
        }
    }

    /**
     * Example: the label reads "enable", so disableBtn stores true, a message appears and
     * runMainActivity runs. With "disable", the flag becomes false and the user stays on this
     * screen.
     */
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        if (btnEnableTouchID?.title == resources.getString(R.string.title_enable)) {
            disableBtn()
            notify(resources.getString(R.string.message_touch_id_enabled))
            runMainActivity()
        } else {
            enableBtn()
            notify(resources.getString(R.string.message_touch_id_disabled))
        }
    }

    /**
     * A failed attempt is ignored here. It changes neither the label nor the stored flag.
     */
    override fun onAuthenticationFailed() {
    }

    override fun biometricErrorNonEnrolled() {
        // Falls back to PIN only when a screen lock exists. Otherwise the icon and text stay
        // unchanged.
        if (isDeviceSecure(requireContext())) {
            mPINEnable = true
            setBiometricIcon()
        }
    }

    override fun biometricErrorHardwareUnavailable() {
        if (isDeviceSecure(requireContext())) {
            mPINEnable = true
            setBiometricIcon()
        }
    }

    override fun biometricSuccess() {
        // Setting this makes biometrics take precedence over PIN in setBiometricIcon and in the
        // button click.
        mBiometricEnable = true
        setBiometricIcon()
    }

    override fun biometricErrorNoHardware() {
        if (isDeviceSecure(requireContext())) {
            mPINEnable = true
            setBiometricIcon()
        }
    }

    /**
     * The first block handles the label "enable" and returns. Any other RESULT_OK reaches the
     * second block. Example: with the label "disable", enableBtn stores false and runMainActivity
     * runs. A cancelled confirmation changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INTENT_AUTHENTICATE) {
            if (resultCode == Activity.RESULT_OK) {
                if (btnEnableTouchID?.title == resources.getString(R.string.title_enable)) {
                    disableBtn()
                    runMainActivity()
                    return
                }
            }
        }
        if (requestCode == INTENT_AUTHENTICATE) {
            if (resultCode == Activity.RESULT_OK) {
                enableBtn()
                runMainActivity()
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(
            param1: Boolean,
            param2: Boolean,
            showBackButton: Boolean
        ): EnableAuthFragment {
            val fragment = EnableAuthFragment()
            val args = Bundle()
            args.putBoolean(fragment.ARG_BIOMETRIC, param1)
            args.putBoolean(fragment.ARG_PIN, param2)
            args.putBoolean(fragment.ARG_SHOW_SKIP, showBackButton)
            fragment.arguments = args
            // This is also kept in the arguments bundle so it survives recreation.
            fragment.showSkipIcon = showBackButton
            return fragment
        }
    }
}
