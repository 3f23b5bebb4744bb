/*
 * Callback contract with one success method and three methods for distinct biometric error
 * conditions.
 */
package com.cyvimex.avalon.core.utils;

public interface BiometricAvailabilityListener {
   void biometricErrorHardwareUnavailable();

   void biometricErrorNoHardware();

   void biometricErrorNonEnrolled();

   void biometricSuccess();
}
