/*
 * Gives typed access to the views of the fragment_patient_registration layout, which the fragment
 * code uses in place of repeated findViewById calls. Each path starts in one of the two inflate
 * methods, or in a direct bind call on a view that was already inflated, and every path ends in
 * bind. bind looks up each required child id in a fixed order, and it builds an instance only when
 * all of them are found. If a child is absent, bind throws a NullPointerException that names the
 * first missing id. The layout's root must be a RelativeLayout, which getRoot hands back to the
 * caller.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPatientRegistrationBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, and every
   * other field refers to a view found somewhere beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own AvalonPrimaryButton, so bind's lookup throws a ClassCastException if
   * the layout puts a different view class under this id.
   */
  @NonNull
  public final AvalonPrimaryButton btnSave;

  /**
   * This and the nine fields after it are ConstraintLayout containers. bind requires all of them,
   * so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final ConstraintLayout clEthnicity;

  @NonNull
  public final ConstraintLayout clLang;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final ConstraintLayout clPersonalInfo;

  @NonNull
  public final ConstraintLayout clPrimary;

  @NonNull
  public final ConstraintLayout clProviderInfo;

  @NonNull
  public final ConstraintLayout clRace;

  @NonNull
  public final ConstraintLayout clReffering;

  /**
   * The field uses camel case, but its resource id is written contact_label, and bind looks it up
   * under that name. Search the layout for the id, not for the field name.
   */
  @NonNull
  public final TextView contactLabel;

  /**
   * Plain EditText fields. Callers read and write their text directly, and nothing in this class
   * sets or validates it.
   */
  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  /**
   * This and the other MaskedEditText fields (home phone, office phone, SSn, state, zip) are
   * declared with the library type, not plain EditText. Callers can reach the masked-input API on
   * them without a cast.
   */
  @NonNull
  public final MaskedEditText etCellPhone;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final MaskedEditText etHomePhone;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etMname;

  @NonNull
  public final MaskedEditText etOfficePhone;

  @NonNull
  public final MaskedEditText etSSn;

  @NonNull
  public final MaskedEditText etState;

  @NonNull
  public final MaskedEditText etZip;

  /**
   * Declared as the circleimageview library's CircleImageView, so the layout must use that class
   * under this id.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * One of five ImageView fields whose names end in a section name. Each is required by bind the
   * same way as the containers.
   */
  @NonNull
  public final ImageView ivRightArrowEthnicity;

  @NonNull
  public final ImageView ivRightArrowLang;

  @NonNull
  public final ImageView ivRightArrowPrimary;

  @NonNull
  public final ImageView ivRightArrowRace;

  @NonNull
  public final ImageView ivRightArrowReferring;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final TextView personalLabel;

  /**
   * Held like any other required child. This class never changes its visibility; any show or hide
   * logic lives in the callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView providerLabel;

  /**
   * rbFeMale, rbMale and rbUnknown are each looked up on their own from the root. Whether they sit
   * inside rgGender is up to the layout, not this class.
   */
  @NonNull
  public final RadioButton rbFeMale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbUnknown;

  @NonNull
  public final TextView refreingLabel;

  /**
   * The RadioGroup is bound as its own field, so callers can read the checked button id from it
   * and compare it with the ids of the three RadioButton fields.
   */
  @NonNull
  public final RadioGroup rgGender;

  /**
   * Both Spinner fields come back without adapters. Whatever fills them has to set an adapter
   * before they show any choices.
   */
  @NonNull
  public final Spinner spMartialStatus;

  @NonNull
  public final Spinner spWorkStatus;

  /**
   * The run of TextView fields from here to tvfname covers labels and value displays. bind treats
   * each one as required, in the same order as they are declared.
   */
  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDOBLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvEthnicityLabel;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLangLabel;

  @NonNull
  public final TextView tvLname;

  @NonNull
  public final TextView tvMartialLabel;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvOfficePhExt;

  @NonNull
  public final TextView tvPrimaryLabel;

  @NonNull
  public final TextView tvPrimaryProvider;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRaceLabel;

  @NonNull
  public final TextView tvReferringProvider;

  @NonNull
  public final TextView tvSSNLabel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWorkLabel;

  @NonNull
  public final TextView tvZip;

  /**
   * This is the last field bind resolves. It is written with a lowercase f, unlike etFname, so
   * code that looks it up by name must match it exactly.
   */
  @NonNull
  public final TextView tvfname;

  private FragmentPatientRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull ConstraintLayout clAvatar,
      @NonNull ConstraintLayout clContactInfo, @NonNull ConstraintLayout clEthnicity,
      @NonNull ConstraintLayout clLang, @NonNull ConstraintLayout clOtherInfo,
      @NonNull ConstraintLayout clPersonalInfo, @NonNull ConstraintLayout clPrimary,
      @NonNull ConstraintLayout clProviderInfo, @NonNull ConstraintLayout clRace,
      @NonNull ConstraintLayout clReffering, @NonNull TextView contactLabel,
      @NonNull EditText etAddress1, @NonNull EditText etAddress2,
      @NonNull MaskedEditText etCellPhone, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etFname, @NonNull MaskedEditText etHomePhone, @NonNull EditText etLname,
      @NonNull EditText etMname, @NonNull MaskedEditText etOfficePhone,
      @NonNull MaskedEditText etSSn, @NonNull MaskedEditText etState, @NonNull MaskedEditText etZip,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRightArrowEthnicity,
      @NonNull ImageView ivRightArrowLang, @NonNull ImageView ivRightArrowPrimary,
      @NonNull ImageView ivRightArrowRace, @NonNull ImageView ivRightArrowReferring,
      @NonNull TextView otherLabel, @NonNull TextView personalLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView providerLabel,
      @NonNull RadioButton rbFeMale, @NonNull RadioButton rbMale, @NonNull RadioButton rbUnknown,
      @NonNull TextView refreingLabel, @NonNull RadioGroup rgGender,
      @NonNull Spinner spMartialStatus, @NonNull Spinner spWorkStatus,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddress2, @NonNull TextView tvCellPhone,
      @NonNull TextView tvCity, @NonNull TextView tvDOB, @NonNull TextView tvDOBLabel,
      @NonNull TextView tvEmail, @NonNull TextView tvEthnicity,
      @NonNull TextView tvEthnicityLabel, @NonNull TextView tvGender,
      @NonNull TextView tvHomePhone, @NonNull TextView tvLang, @NonNull TextView tvLangLabel,
      @NonNull TextView tvLname, @NonNull TextView tvMartialLabel, @NonNull TextView tvMname,
      @NonNull TextView tvOfficePhExt, @NonNull TextView tvPrimaryLabel,
      @NonNull TextView tvPrimaryProvider, @NonNull TextView tvRace, @NonNull TextView tvRaceLabel,
      @NonNull TextView tvReferringProvider, @NonNull TextView tvSSNLabel, @NonNull TextView tvState,
      @NonNull TextView tvWorkLabel, @NonNull TextView tvZip, @NonNull TextView tvfname) {
    // Each argument is copied straight into the field of the same name. The argument order must
    // match the call in bind exactly, because several adjacent parameters share a type and a swap
    // would still compile.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clAvatar = clAvatar;
    this.clContactInfo = clContactInfo;
    this.clEthnicity = clEthnicity;
    this.clLang = clLang;
    this.clOtherInfo = clOtherInfo;
    this.clPersonalInfo = clPersonalInfo;
    this.clPrimary = clPrimary;
    this.clProviderInfo = clProviderInfo;
    this.clRace = clRace;
    this.clReffering = clReffering;
    this.contactLabel = contactLabel;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCellPhone = etCellPhone;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFname = etFname;
    this.etHomePhone = etHomePhone;
    this.etLname = etLname;
    this.etMname = etMname;
    this.etOfficePhone = etOfficePhone;
    this.etSSn = etSSn;
    this.etState = etState;
    this.etZip = etZip;
    this.ivAvatar = ivAvatar;
    this.ivRightArrowEthnicity = ivRightArrowEthnicity;
    this.ivRightArrowLang = ivRightArrowLang;
    this.ivRightArrowPrimary = ivRightArrowPrimary;
    this.ivRightArrowRace = ivRightArrowRace;
    this.ivRightArrowReferring = ivRightArrowReferring;
    this.otherLabel = otherLabel;
    this.personalLabel = personalLabel;
    this.progressBar = progressBar;
    this.providerLabel = providerLabel;
    this.rbFeMale = rbFeMale;
    this.rbMale = rbMale;
    this.rbUnknown = rbUnknown;
    this.refreingLabel = refreingLabel;
    this.rgGender = rgGender;
    this.spMartialStatus = spMartialStatus;
    this.spWorkStatus = spWorkStatus;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCellPhone = tvCellPhone;
    this.tvCity = tvCity;
    this.tvDOB = tvDOB;
    this.tvDOBLabel = tvDOBLabel;
    this.tvEmail = tvEmail;
    this.tvEthnicity = tvEthnicity;
    this.tvEthnicityLabel = tvEthnicityLabel;
    this.tvGender = tvGender;
    this.tvHomePhone = tvHomePhone;
    this.tvLang = tvLang;
    this.tvLangLabel = tvLangLabel;
    this.tvLname = tvLname;
    this.tvMartialLabel = tvMartialLabel;
    this.tvMname = tvMname;
    this.tvOfficePhExt = tvOfficePhExt;
    this.tvPrimaryLabel = tvPrimaryLabel;
    this.tvPrimaryProvider = tvPrimaryProvider;
    this.tvRace = tvRace;
    this.tvRaceLabel = tvRaceLabel;
    this.tvReferringProvider = tvReferringProvider;
    this.tvSSNLabel = tvSSNLabel;
    this.tvState = tvState;
    this.tvWorkLabel = tvWorkLabel;
    this.tvZip = tvZip;
    this.tvfname = tvfname;
  }

  /**
   * Fulfils the ViewBinding contract by returning the RelativeLayout that bind received. The
   * return type is narrowed from View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call. The binding never re-inflates or replaces its root.
    return rootView;
  }

  /**
   * Convenience form for callers without a container. It passes a null parent and false, so the
   * new root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentPatientRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null. The attachToParent branch in the other overload is therefore
    // never taken here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation entry. The parent may be null only while attachToParent is false; with true it
   * must be a real ViewGroup, since it receives the new root.
   */
  @NonNull
  public static FragmentPatientRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. That way
    // LayoutInflater returns the layout's own root rather than the parent, and bind can then treat
    // that root as a RelativeLayout. The parent is still passed so LayoutInflater can build
    // LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_patient_registration, parent, false);
    // Attaching is done by hand after inflation. This gives the same result as letting the
    // inflater attach, while keeping root pointing at the inflated view.
    if (attachToParent) {
      // Adds the root as the last child of parent. A null parent here raises a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails at inflation time,
    // not later when a field is used.
    return bind(root);
  }

  /**
   * Can also be called directly on a view inflated elsewhere. That view must be a RelativeLayout
   * whose descendants carry every required id, or bind throws.
   */
  @NonNull
  public static FragmentPatientRegistrationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block gives a single exit to the error path. Any break missingId skips straight
    // to the lines after the block, and the return near its end is the only normal way out. id is
    // declared outside the block, so it still holds the failing lookup's id after a break.
    missingId: {
      // id is assigned before each lookup rather than inlined into the call. That way, at any
      // break, it names exactly the view that was not found.
      id = R.id.btnSave;
      // ViewBindings.findChildViewById searches rootView's descendants for the id. Its generic
      // return is checked against the declared type on assignment, so a wrong view class raises
      // ClassCastException instead of a null.
      AvalonPrimaryButton btnSave = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from the hierarchy. Every lookup below repeats this
      // pattern, so the lookup order decides which id is reported when several are missing.
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.clContactInfo;
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.clEthnicity;
      ConstraintLayout clEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (clEthnicity == null) {
        break missingId;
      }

      id = R.id.clLang;
      ConstraintLayout clLang = ViewBindings.findChildViewById(rootView, id);
      if (clLang == null) {
        break missingId;
      }

      id = R.id.clOtherInfo;
      ConstraintLayout clOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOtherInfo == null) {
        break missingId;
      }

      id = R.id.clPersonalInfo;
      ConstraintLayout clPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalInfo == null) {
        break missingId;
      }

      id = R.id.clPrimary;
      ConstraintLayout clPrimary = ViewBindings.findChildViewById(rootView, id);
      if (clPrimary == null) {
        break missingId;
      }

      id = R.id.clProviderInfo;
      ConstraintLayout clProviderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProviderInfo == null) {
        break missingId;
      }

      id = R.id.clRace;
      ConstraintLayout clRace = ViewBindings.findChildViewById(rootView, id);
      if (clRace == null) {
        break missingId;
      }

      id = R.id.clReffering;
      ConstraintLayout clReffering = ViewBindings.findChildViewById(rootView, id);
      if (clReffering == null) {
        break missingId;
      }

      // The id is contact_label while the field is contactLabel. The same snake-case pattern holds
      // for other_label, personal_label and provider_label further down.
      id = R.id.contact_label;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      // The assignment to a MaskedEditText local checks the found view's class, so a plain
      // EditText in the layout under this id fails here.
      MaskedEditText etCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etHomePhone;
      MaskedEditText etHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (etHomePhone == null) {
        break missingId;
      }

      id = R.id.etLname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etMname;
      EditText etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.etOfficePhone;
      MaskedEditText etOfficePhone = ViewBindings.findChildViewById(rootView, id);
      if (etOfficePhone == null) {
        break missingId;
      }

      id = R.id.etSSn;
      MaskedEditText etSSn = ViewBindings.findChildViewById(rootView, id);
      if (etSSn == null) {
        break missingId;
      }

      id = R.id.etState;
      MaskedEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etZip;
      MaskedEditText etZip = ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // Requires the layout to declare this id with the CircleImageView class; an ordinary
      // ImageView under it would fail the typed assignment.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightArrowEthnicity;
      ImageView ivRightArrowEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowEthnicity == null) {
        break missingId;
      }

      id = R.id.ivRightArrowLang;
      ImageView ivRightArrowLang = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowLang == null) {
        break missingId;
      }

      id = R.id.ivRightArrowPrimary;
      ImageView ivRightArrowPrimary = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPrimary == null) {
        break missingId;
      }

      id = R.id.ivRightArrowRace;
      ImageView ivRightArrowRace = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowRace == null) {
        break missingId;
      }

      id = R.id.ivRightArrowReferring;
      ImageView ivRightArrowReferring = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowReferring == null) {
        break missingId;
      }

      id = R.id.other_label;
      TextView otherLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherLabel == null) {
        break missingId;
      }

      id = R.id.personal_label;
      TextView personalLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provider_label;
      TextView providerLabel = ViewBindings.findChildViewById(rootView, id);
      if (providerLabel == null) {
        break missingId;
      }

      id = R.id.rbFeMale;
      RadioButton rbFeMale = ViewBindings.findChildViewById(rootView, id);
      if (rbFeMale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbUnknown;
      RadioButton rbUnknown = ViewBindings.findChildViewById(rootView, id);
      if (rbUnknown == null) {
        break missingId;
      }

      // Unlike the other label ids, this one is camel case and matches the field name exactly.
      id = R.id.refreingLabel;
      TextView refreingLabel = ViewBindings.findChildViewById(rootView, id);
      if (refreingLabel == null) {
        break missingId;
      }

      id = R.id.rgGender;
      // Found independently of the three RadioButton lookups above it. Its presence does not
      // guarantee they are among its children.
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.spMartialStatus;
      Spinner spMartialStatus = ViewBindings.findChildViewById(rootView, id);
      if (spMartialStatus == null) {
        break missingId;
      }

      id = R.id.spWorkStatus;
      Spinner spWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (spWorkStatus == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView tvCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhone == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOBLabel;
      TextView tvDOBLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDOBLabel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      TextView tvEthnicity = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tvEthnicityLabel;
      TextView tvEthnicityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicityLabel == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHomePhone;
      TextView tvHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvLangLabel;
      TextView tvLangLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLangLabel == null) {
        break missingId;
      }

      id = R.id.tvLname;
      TextView tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tvMartialLabel;
      TextView tvMartialLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMartialLabel == null) {
        break missingId;
      }

      id = R.id.tvMname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tvOfficePhExt;
      TextView tvOfficePhExt = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficePhExt == null) {
        break missingId;
      }

      id = R.id.tvPrimaryLabel;
      TextView tvPrimaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryLabel == null) {
        break missingId;
      }

      id = R.id.tvPrimaryProvider;
      TextView tvPrimaryProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryProvider == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tvRaceLabel;
      TextView tvRaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceLabel == null) {
        break missingId;
      }

      id = R.id.tvReferringProvider;
      TextView tvReferringProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvReferringProvider == null) {
        break missingId;
      }

      id = R.id.tvSSNLabel;
      TextView tvSSNLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSSNLabel == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvWorkLabel;
      TextView tvWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkLabel == null) {
        break missingId;
      }

      id = R.id.tvZip;
      TextView tvZip = ViewBindings.findChildViewById(rootView, id);
      if (tvZip == null) {
        break missingId;
      }

      id = R.id.tvfname;
      // Final required lookup. Reaching the return below means all seventy-odd children were
      // found.
      TextView tvfname = ViewBindings.findChildViewById(rootView, id);
      if (tvfname == null) {
        break missingId;
      }

      // Casts rootView to RelativeLayout only now, after every lookup has succeeded. A wrong root
      // type therefore shows up as a ClassCastException here, not as a missing id. The arguments
      // follow the constructor's parameter order one for one.
      return new FragmentPatientRegistrationBinding((RelativeLayout) rootView, btnSave, clAvatar,
          clContactInfo, clEthnicity, clLang, clOtherInfo, clPersonalInfo, clPrimary, clProviderInfo,
          clRace, clReffering, contactLabel, etAddress1, etAddress2, etCellPhone, etCity, etEmail,
          etFname, etHomePhone, etLname, etMname, etOfficePhone, etSSn, etState, etZip, ivAvatar,
          ivRightArrowEthnicity, ivRightArrowLang, ivRightArrowPrimary, ivRightArrowRace,
          ivRightArrowReferring, otherLabel, personalLabel, progressBar, providerLabel, rbFeMale,
          rbMale, rbUnknown, refreingLabel, rgGender, spMartialStatus, spWorkStatus, tvAddress1,
          tvAddress2, tvCellPhone, tvCity, tvDOB, tvDOBLabel, tvEmail, tvEthnicity,
          tvEthnicityLabel, tvGender, tvHomePhone, tvLang, tvLangLabel, tvLname, tvMartialLabel,
          tvMname, tvOfficePhExt, tvPrimaryLabel, tvPrimaryProvider, tvRace, tvRaceLabel,
          tvReferringProvider, tvSSNLabel, tvState, tvWorkLabel, tvZip, tvfname);
    }
    // getResourceName turns the failing id into its package:type/entry form. For example, if
    // btnSave is found but clAvatar is not, id still holds R.id.clAvatar and the name ends in
    // id/clAvatar. An id that no resource table defines would make this call throw a
    // NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. The
    // message names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
