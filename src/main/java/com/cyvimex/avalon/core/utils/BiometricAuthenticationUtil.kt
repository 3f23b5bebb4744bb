/*
 * Wraps the AndroidX biometric prompt in one process-wide object. A caller registers a fragment,
 * activity or context through a newInstance overload, may set a listener, then checks availability
 * or starts authentication. The stored fragment, activity and context are shared by every call, so
 * the most recent registration decides which host the prompt attaches to and where its strings
 * come from. Each getAuthenticated call makes a main-thread executor, a new BiometricPrompt bound
 * to the host and a new PromptInfo, then shows the prompt. The three prompt callbacks are passed
 * unchanged to the registered listener and are dropped when none is set.
 */
package com.cyvimex.avalon.core.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cyvimex.avalon.R
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object BiometricAuthenticationUtil {

    /**
     * These are reassigned on each getAuthenticated call; reading them before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: PromptInfo
    private lateinit var executor: Executor

    /**
     * When both a fragment and an activity are set, the fragment wins in the prompt and
     * availability paths. The fragment overload leaves mActivity as it was, while the activity
     * overload clears mFragment.
     */
    private var mFragment: Fragment? = null
    private var mActivity: Activity? = null
    private var mContext: Context? = null

    /**
     * While this is null, every prompt callback is ignored.
     */
    internal var mOnBiometricAuthenticationListener: OnBiometricAuthenticationListener? = null

    @JvmStatic
    fun newInstance(fragment: Fragment) {
        mFragment = fragment
        // requireContext throws if the fragment is not attached, so register the fragment after it
        // is attached.
        mContext = fragment.requireContext()
    }

    @JvmStatic
    fun newInstance(activity: Activity) {
        mActivity = activity
        mFragment = null
        // The application context, not the activity, is later used for the executor and the prompt
        // strings.
        mContext = activity.applicationContext
    }

    @JvmStatic
    fun newInstance(context: Context) {
        // This sets only the context, so getAuthenticated() shows nothing unless a fragment or
        // activity was also registered.
        mContext = context
    }

    /**
     * This uses only the passed context and ignores the registered host.
     */
    fun isDeviceSecure(context: Context): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceSecure
    }

    /**
     * This reads mActivity with !!, so an activity must be registered. It counts the none-enrolled
     * case as available as well as success.
     */
    private fun getBiometricAvailability(): Boolean {
        val biometricManager = BiometricManager.from(mActivity!!.applicationContext)
        val canAuthenticate = biometricManager.canAuthenticate()
        // 0: biometrics available, 11: hardware present but nothing enrolled
        return canAuthenticate == 0 || canAuthenticate == 11
    }

    private fun newBiometricPrompt(callback: BiometricPrompt.AuthenticationCallback): BiometricPrompt {
        // The local copy lets Kotlin smart-cast, which a mutable property does not allow. Without
        // a fragment, the activity must be a FragmentActivity for the cast below.
        val fragment = mFragment
        return if (fragment != null) BiometricPrompt(fragment, executor, callback)
        else BiometricPrompt(mActivity as FragmentActivity, executor, callback)
    }

    /**
     * This is called only from getAuthenticated(), after that method sets the executor.
     */
    private fun handleBiometricListener() {
        // mFragment or mActivity must be set before this runs; the prompt is bound to the fragment
        // when set, else the activity, and reads the lateinit executor, so executor has to be assigned first.
        biometricPrompt = newBiometricPrompt(object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationSucceeded(result)
            }

            override fun onAuthenticationFailed() {
                if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationFailed()
            }
        })
    }

    /**
     * The manager comes from the fragment first, then the activity. With neither set,
     * canAuthenticate is null, no listener method runs and the result is false.
     */
    fun getBiometricAvailability(biometricAvailabilityListener: BiometricAvailabilityListener): Boolean {

        var biometricManager: BiometricManager? = null

        biometricManager = if (mFragment != null) BiometricManager.from(mFragment!!.requireContext())
        else if (mActivity != null) BiometricManager.from(mActivity!!)
        else null

        val canAuthenticate = biometricManager?.canAuthenticate()

        // 0: success, 12: no hardware, 1: hardware unavailable, 11: none enrolled
        return when (canAuthenticate) {
            0 -> {
                biometricAvailabilityListener.biometricSuccess()
                true
            }
            12 -> {
                biometricAvailabilityListener.biometricErrorNoHardware()
                false
            }
            1 -> {
                biometricAvailabilityListener.biometricErrorHardwareUnavailable()
                false
            }
            // This reports non-enrolled to the listener but still returns true, so true means
            // hardware is present, not that a fingerprint or face is enrolled.
            11 -> {
                biometricAvailabilityListener.biometricErrorNonEnrolled()
                true
            }
            else -> false
        }
    }

    /**
     * This needs a fragment or activity and a non-null mContext, which the executor reads with !!.
     * Example: after newInstance(activity), the prompt binds to the activity, and its strings come
     * from the application context.
     */
    fun getAuthenticated() {
        if (mFragment != null || mActivity != null) {
            executor = ContextCompat.getMainExecutor(mContext!!)
            handleBiometricListener()

            if (mContext != null) {
                val builder = PromptInfo.Builder().apply {
                    setTitle(mContext!!.getString(R.string.message_biometric_login_avalon))
                    setSubtitle(mContext!!.getString(R.string.message_biometric_login_avalon_subtitle))
                    setNegativeButtonText(mContext!!.getString(R.string.message_auth_username_and_password))
                }
                promptInfo = builder.build()
                // A tap on the negative button is reported through onAuthenticationError, not
                // onAuthenticationFailed.
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * This follows the same flow but builds the callback inline and lets the caller pick a
     * device-credential fallback or a plain cancel button. A fragment or activity must be
     * registered beforehand.
     */
    fun getAuthenticated(enableCancelButton: Boolean) {

        if (mFragment != null) {
            executor = ContextCompat.getMainExecutor(mContext!!)

            biometricPrompt = BiometricPrompt(mFragment!!, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationSucceeded(result)
                }

                override fun onAuthenticationFailed() {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationFailed()
                }
            })
        }

        if (mFragment == null && mActivity != null) {
            executor = ContextCompat.getMainExecutor(mContext!!)
            biometricPrompt = BiometricPrompt(mActivity as FragmentActivity, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationSucceeded(result)
                }

                override fun onAuthenticationFailed() {
                    if (mOnBiometricAuthenticationListener != null) mOnBiometricAuthenticationListener?.onAuthenticationFailed()
                }
            })
        }

        // The two builders differ only in allowing the device credential versus setting a negative button text; each branch sets exactly one of
        // them.
        if (enableCancelButton) {
            if (mContext != null) {
                val builder = PromptInfo.Builder().apply {
                    setTitle(mContext!!.getString(R.string.message_biometric_login_avalon))
                    setSubtitle(mContext!!.getString(R.string.message_biometric_login_avalon_subtitle))
                    // PromptInfo.Builder.build throws if a negative button is combined with device
                    // credential, or if neither is set. That is why each branch sets exactly one
                    // of them.
                    setDeviceCredentialAllowed(true)
                }
                promptInfo = builder.build()
                biometricPrompt.authenticate(promptInfo)
            }
        } else {
            if (mContext != null) {
                val builder = PromptInfo.Builder().apply {
                    setTitle(mContext!!.getString(R.string.message_biometric_login_avalon))
                    setSubtitle(mContext!!.getString(R.string.message_biometric_login_avalon_subtitle))
                    setNegativeButtonText(mContext!!.getString(R.string.message_cancel))
                }
                promptInfo = builder.build()
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

    /**
     * This replaces any earlier listener. Nothing here clears it, so it stays set across later
     * newInstance calls.
     */
    fun setAuthenticationListener(authenticationListener: OnBiometricAuthenticationListener) {
        mOnBiometricAuthenticationListener = authenticationListener
    }
}
