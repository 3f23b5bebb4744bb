/*
 * Callbacks a registration screen uses to report going back or its result.
 */
package com.cyvimex.avalon.features.fragments.menu.callbacks;

public interface OnPatientRegisterListener {
  void onBackPress();

  void onRegistration(boolean isRegistered);
}
