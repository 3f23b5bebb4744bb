/*
 * These methods carry the same arguments as those of BiometricPrompt.AuthenticationCallback: an
 * error code and text, a result, or nothing.
 */
package com.cyvimex.avalon.core.utils;

import androidx.biometric.BiometricPrompt;

/**
 * Receives the outcome of a BiometricAuthenticationUtil prompt.
 */
public interface OnBiometricAuthenticationListener {
   void onAuthenticationError(int errorCode, CharSequence errString);

   void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);

   void onAuthenticationFailed();
}
