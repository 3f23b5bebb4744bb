/*
 * Holds typed references to the views of the fragment_patient_profile layout and offers static
 * factories that inflate that layout or attach to one already inflated. Callers get an instance
 * only through inflate or bind, which route into ViewDataBinding; the library picks the concrete
 * subclass for the layout id, and that subclass's constructor passes every view up to this
 * constructor to be stored in a final field. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the overload that takes one. The fields are
 * final, so a view reference stays the same for the lifetime of the binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass such as FragmentPatientProfileBindingImpl,
 * which maps the inflated views to slots; code using the layout can depend on this type alone.
 */
public abstract class FragmentPatientProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView addContactInfo;

  @NonNull
  public final TextView addOtherInfo;

  @NonNull
  public final TextView addProviderInfo;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final LinearLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clProviderInfo;

  @NonNull
  public final TextView contactA1;

  @NonNull
  public final TextView contactA2;

  @NonNull
  public final TextView contactCellNumber;

  @NonNull
  public final ImageView contactEdit;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactHouseNumber;

  @NonNull
  public final TextView contactOfficeExt;

  @NonNull
  public final View contactView;

  /**
   * A nested binding rather than a plain view, so the header's views are reached through that
   * binding's own fields, one level below this one.
   */
  @NonNull
  public final PatientProfileHeaderBinding header;

  /**
   * Typed as the de.hdodenhof CircleImageView, so its methods can be called without a cast.
   */
  @NonNull
  public final CircleImageView ivCall;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final LinearLayout llAddress1;

  @NonNull
  public final LinearLayout llAddress2;

  @NonNull
  public final LinearLayout llCell;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEthnicityLabel;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llLangLabel;

  @NonNull
  public final LinearLayout llMarital;

  @NonNull
  public final LinearLayout llOffice;

  @NonNull
  public final LinearLayout llPrimary;

  @NonNull
  public final LinearLayout llProfileError;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llRaceLabel;

  @NonNull
  public final LinearLayout llReferring;

  @NonNull
  public final LinearLayout llSsn;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final ImageView otherEdit;

  @NonNull
  public final View otherView;

  @NonNull
  public final TextView profileError;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView providerEdit;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMartialStatus;

  @NonNull
  public final TextView tvPrimaryProvider;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvReferringProvider;

  @NonNull
  public final TextView tvSSN;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass supplies views by
   * position; neighbours often share a type, such as the long run of TextViews, so swapping two
   * arguments still compiles but wires the wrong view to a field.
   */
  public FragmentPatientProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addContactInfo, TextView addOtherInfo, TextView addProviderInfo,
      ConstraintLayout clContactInfo, ConstraintLayout clOtherInfo, LinearLayout clPersonalInfo,
      ConstraintLayout clProviderInfo, TextView contactA1, TextView contactA2,
      TextView contactCellNumber, ImageView contactEdit, TextView contactEmail,
      TextView contactHouseNumber, TextView contactOfficeExt, View contactView,
      PatientProfileHeaderBinding header, CircleImageView ivCall, ImageView ivEditProfile,
      LinearLayout llAddress1, LinearLayout llAddress2, LinearLayout llCell, LinearLayout llContact,
      LinearLayout llEmail, LinearLayout llEthnicityLabel, LinearLayout llHome,
      LinearLayout llLangLabel, LinearLayout llMarital, LinearLayout llOffice,
      LinearLayout llPrimary, LinearLayout llProfileError, LinearLayout llProvider,
      LinearLayout llRaceLabel, LinearLayout llReferring, LinearLayout llSsn, LinearLayout llWork,
      ImageView otherEdit, View otherView, TextView profileError, ImageView profileIcon,
      ProgressBar progressBar, ImageView providerEdit, SwipeRefreshLayout swipeRefresh,
      TextView tvEthnicity, TextView tvLang, TextView tvMartialStatus, TextView tvPrimaryProvider,
      TextView tvRace, TextView tvReferringProvider, TextView tvSSN, TextView tvWorkStatus,
      View view1, View view2) {
    // _localFieldCount sizes the library's table of observed fields; the subclass below passes 0
    // because it watches no observable values.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name with no null check, so a field is null
    // exactly when the caller passed null for it.
    this.addContactInfo = addContactInfo;
    this.addOtherInfo = addOtherInfo;
    this.addProviderInfo = addProviderInfo;
    this.clContactInfo = clContactInfo;
    this.clOtherInfo = clOtherInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.clProviderInfo = clProviderInfo;
    this.contactA1 = contactA1;
    this.contactA2 = contactA2;
    this.contactCellNumber = contactCellNumber;
    this.contactEdit = contactEdit;
    this.contactEmail = contactEmail;
    this.contactHouseNumber = contactHouseNumber;
    this.contactOfficeExt = contactOfficeExt;
    this.contactView = contactView;
    this.header = header;
    this.ivCall = ivCall;
    this.ivEditProfile = ivEditProfile;
    this.llAddress1 = llAddress1;
    this.llAddress2 = llAddress2;
    this.llCell = llCell;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.llEthnicityLabel = llEthnicityLabel;
    this.llHome = llHome;
    this.llLangLabel = llLangLabel;
    this.llMarital = llMarital;
    this.llOffice = llOffice;
    this.llPrimary = llPrimary;
    this.llProfileError = llProfileError;
    this.llProvider = llProvider;
    this.llRaceLabel = llRaceLabel;
    this.llReferring = llReferring;
    this.llSsn = llSsn;
    this.llWork = llWork;
    this.otherEdit = otherEdit;
    this.otherView = otherView;
    this.profileError = profileError;
    this.profileIcon = profileIcon;
    this.progressBar = progressBar;
    this.providerEdit = providerEdit;
    this.swipeRefresh = swipeRefresh;
    this.tvEthnicity = tvEthnicity;
    this.tvLang = tvLang;
    this.tvMartialStatus = tvMartialStatus;
    this.tvPrimaryProvider = tvPrimaryProvider;
    this.tvRace = tvRace;
    this.tvReferringProvider = tvReferringProvider;
    this.tvSSN = tvSSN;
    this.tvWorkStatus = tvWorkStatus;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false makes LayoutInflater ignore the root view's
    // parent-dependent layout attributes; the caller adds getRoot() to a container itself.
    return (FragmentPatientProfileBinding)ViewDataBinding.<FragmentPatientProfileBinding>inflateInternal(inflater, R.layout.fragment_patient_profile, null, false, component);
  }

  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and the flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with false,
    // root only supplies layout params and the caller must add getRoot() itself.
    return (FragmentPatientProfileBinding)ViewDataBinding.<FragmentPatientProfileBinding>inflateInternal(inflater, R.layout.fragment_patient_profile, root, attachToRoot, component);
  }

  public static FragmentPatientProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; view should be the
    // root of a fragment_patient_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (FragmentPatientProfileBinding)ViewDataBinding.<FragmentPatientProfileBinding>bind(component, view, R.layout.fragment_patient_profile);
  }
}
