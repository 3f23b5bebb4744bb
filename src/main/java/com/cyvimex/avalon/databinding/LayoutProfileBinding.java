/*
 * Binds the profile layout, rooted in a LinearLayout, to thirty-nine typed child-view fields. Both
 * inflate methods funnel into bind, and bind is the only caller of the private constructor. An
 * instance is therefore created only after all thirty-nine lookups have found their views, so
 * every field is non-null for the binding's lifetime. An absent id stops bind at the first gap in
 * its fixed lookup order and throws, so callers never receive a binding with missing fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and cast as a LinearLayout, so the layout must declare that class, or a subclass,
   * under clPersonalInfo. Otherwise bind throws ClassCastException at this lookup rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clPersonalInfo;

  @NonNull
  public final TextView contactA1;

  @NonNull
  public final TextView contactA2;

  @NonNull
  public final TextView contactCellNumber;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactHouseNumber;

  @NonNull
  public final TextView contactOfficeExt;

  /**
   * contactView, otherView, view1 and view2 are held as plain View and are never cast, so any
   * widget type under those ids satisfies bind.
   */
  @NonNull
  public final View contactView;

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
  public final View otherView;

  @NonNull
  public final TextView profileError;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvLang;

  /**
   * Read from R.id.tvMartialStatus with exactly this spelling, so a rename in the layout must be
   * matched in bind and here together.
   */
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
   * Private and reached only from bind after every check has passed. It stores references to views
   * inside the one inflated tree, so changes made through these fields show up under getRoot().
   */
  private LayoutProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clPersonalInfo, @NonNull TextView contactA1,
      @NonNull TextView contactA2, @NonNull TextView contactCellNumber,
      @NonNull TextView contactEmail, @NonNull TextView contactHouseNumber,
      @NonNull TextView contactOfficeExt, @NonNull View contactView,
      @NonNull ImageView ivEditProfile, @NonNull LinearLayout llAddress1,
      @NonNull LinearLayout llAddress2, @NonNull LinearLayout llCell,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llEthnicityLabel, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llLangLabel, @NonNull LinearLayout llMarital,
      @NonNull LinearLayout llOffice, @NonNull LinearLayout llPrimary,
      @NonNull LinearLayout llProfileError, @NonNull LinearLayout llProvider,
      @NonNull LinearLayout llRaceLabel, @NonNull LinearLayout llReferring,
      @NonNull LinearLayout llSsn, @NonNull LinearLayout llWork, @NonNull View otherView,
      @NonNull TextView profileError, @NonNull ImageView profileIcon, @NonNull TextView tvEthnicity,
      @NonNull TextView tvLang, @NonNull TextView tvMartialStatus,
      @NonNull TextView tvPrimaryProvider, @NonNull TextView tvRace,
      @NonNull TextView tvReferringProvider, @NonNull TextView tvSSN, @NonNull TextView tvWorkStatus,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clPersonalInfo = clPersonalInfo;
    this.contactA1 = contactA1;
    this.contactA2 = contactA2;
    this.contactCellNumber = contactCellNumber;
    this.contactEmail = contactEmail;
    this.contactHouseNumber = contactHouseNumber;
    this.contactOfficeExt = contactOfficeExt;
    this.contactView = contactView;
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
    this.otherView = otherView;
    this.profileError = profileError;
    this.profileIcon = profileIcon;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params; the
    // caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater hands back the layout root rather than parent;
    // bind needs that root, because it casts it to LinearLayout. parent is still passed so the
    // root's layout params can be generated for it.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      // The view is attached by hand only after inflating, which requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. When several views are
      // missing, this order decides which one is named: the earliest absent id in this sequence
      // wins.
      id = R.id.clPersonalInfo;
      LinearLayout clPersonalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.contactA1;
      TextView contactA1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactA1 == null) {
        break missingId;
      }

      id = R.id.contactA2;
      TextView contactA2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactA2 == null) {
        break missingId;
      }

      id = R.id.contactCellNumber;
      TextView contactCellNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactCellNumber == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      TextView contactEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactHouseNumber;
      TextView contactHouseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactHouseNumber == null) {
        break missingId;
      }

      id = R.id.contactOfficeExt;
      TextView contactOfficeExt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactOfficeExt == null) {
        break missingId;
      }

      id = R.id.contactView;
      View contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      // Ids with the ll prefix mix snake_case, such as ll_address1 for the field llAddress1, with
      // camelCase, such as llEthnicityLabel. Each line must use the exact id from the layout,
      // whatever the field is called.
      id = R.id.ll_address1;
      LinearLayout llAddress1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress1 == null) {
        break missingId;
      }

      id = R.id.ll_address2;
      LinearLayout llAddress2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress2 == null) {
        break missingId;
      }

      id = R.id.ll_cell;
      LinearLayout llCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCell == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llEthnicityLabel;
      LinearLayout llEthnicityLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEthnicityLabel == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llLangLabel;
      LinearLayout llLangLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLangLabel == null) {
        break missingId;
      }

      id = R.id.ll_marital;
      LinearLayout llMarital = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMarital == null) {
        break missingId;
      }

      id = R.id.ll_office;
      LinearLayout llOffice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOffice == null) {
        break missingId;
      }

      id = R.id.ll_primary;
      LinearLayout llPrimary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrimary == null) {
        break missingId;
      }

      // llProfileError and profileError, looked up further down, are separate ids. Having one in
      // the layout without the other still makes bind throw.
      id = R.id.llProfileError;
      LinearLayout llProfileError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProfileError == null) {
        break missingId;
      }

      id = R.id.ll_provider;
      LinearLayout llProvider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.llRaceLabel;
      LinearLayout llRaceLabel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRaceLabel == null) {
        break missingId;
      }

      id = R.id.ll_referring;
      LinearLayout llReferring = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReferring == null) {
        break missingId;
      }

      id = R.id.ll_ssn;
      LinearLayout llSsn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSsn == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      // Like view1 and view2, otherView has no cast, so only its absence can fail this step.
      id = R.id.otherView;
      View otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.profileError;
      TextView profileError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profileError == null) {
        break missingId;
      }

      // The same id name, profile_icon, is bound in the pharmacy layout too. Each bind searches
      // only below the root it is given, so the two bindings do not pick up each other's view.
      id = R.id.profile_icon;
      ImageView profileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      TextView tvEthnicity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvMartialStatus;
      TextView tvMartialStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMartialStatus == null) {
        break missingId;
      }

      id = R.id.tvPrimaryProvider;
      TextView tvPrimaryProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryProvider == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tvReferringProvider;
      TextView tvReferringProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferringProvider == null) {
        break missingId;
      }

      // The field keeps the id's capitalisation, tvSSN, as it stands.
      id = R.id.tvSSN;
      TextView tvSSN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSN == null) {
        break missingId;
      }

      id = R.id.tvWorkStatus;
      TextView tvWorkStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // view1 and view2 are the final checks. If a layout edit removes only view2, the
      // thirty-eight earlier lookups succeed and the exception names view2.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only after all thirty-nine lookups succeeded. The cast of the root to LinearLayout
      // is the only check on the root's own class, so a differently typed root fails here with
      // ClassCastException after every child was found.
      return new LayoutProfileBinding((LinearLayout) rootView, clPersonalInfo, contactA1, contactA2,
          contactCellNumber, contactEmail, contactHouseNumber, contactOfficeExt, contactView,
          ivEditProfile, llAddress1, llAddress2, llCell, llContact, llEmail, llEthnicityLabel,
          llHome, llLangLabel, llMarital, llOffice, llPrimary, llProfileError, llProvider,
          llRaceLabel, llReferring, llSsn, llWork, otherView, profileError, profileIcon,
          tvEthnicity, tvLang, tvMartialStatus, tvPrimaryProvider, tvRace, tvReferringProvider,
          tvSSN, tvWorkStatus, view1, view2);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the message.
    // For example, if tvRace is the first gap, every earlier lookup succeeded and the message ends
    // with the tvRace entry; the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
