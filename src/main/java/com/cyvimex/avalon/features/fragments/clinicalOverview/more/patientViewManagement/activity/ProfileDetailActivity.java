/*
 * Activity that shows a patient's profile screen: onCreate inflates the layout, creates a
 * preferences helper, runs injection, sets up the toolbar and then adds a
 * PatientPersonalInfoFragment built with 0 and false. The current PatientProfile lives in a field
 * that other code writes with setCurrentPatient and reads with getCurrentPatient; it stays null
 * until something sets it.
 */
package com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.activity;

import android.os.Bundle;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.models.menu.patientModel.PatientProfile;
import com.cyvimex.avalon.core.platform.BaseActivity;
import com.cyvimex.avalon.core.utils.SharedPreferencesHelper;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.features.fragments.clinicalOverview.more.patientViewManagement.fragment.PatientPersonalInfoFragment;

public final class ProfileDetailActivity extends BaseActivity {
  private PatientProfile mCurrentPatientResult;

  private SharedPreferencesHelper sharedPreference;

  /**
   * Titles the toolbar from a string resource and hides the back button, both right buttons and
   * both side texts.
   */
  private final void setTopBar() {
    AvalonActionBar avalonActionBar = findViewById(R.id.layout_toolbar);
    String string = getResources().getString(R.string.bottom_nav_title_lable);
    avalonActionBar.setTitle(string);
    avalonActionBar.hideBackButton();
    avalonActionBar.hideRightButton();
    avalonActionBar.hideRight1Button();
    avalonActionBar.hideLeftText();
    avalonActionBar.hideRightText();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.profile_detail_activity);
    // The helper is created before injection and the fragment are set up, so it exists whenever
    // they run.
    this.sharedPreference = new SharedPreferencesHelper(this);
    getAppComponentMain().inject(this);
    setTopBar();
    addFragmentUtil(PatientPersonalInfoFragment.Companion.newInstance(0, false));
  }

  public final void setCurrentPatient(PatientProfile patientProfile) {
    this.mCurrentPatientResult = patientProfile;
  }

  /**
   * Returns null until setCurrentPatient has stored a profile; otherwise returns the stored
   * instance itself.
   */
  public final PatientProfile getCurrentPatient() {
    PatientProfile patientProfile =
        this.mCurrentPatientResult;
    if (patientProfile == null) {
      return null;
    } else {
      return patientProfile;
    }
  }
}
