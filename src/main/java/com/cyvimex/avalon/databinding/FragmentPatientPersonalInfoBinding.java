/*
 * Holds direct references to the id-bearing views of the patient personal info layout, so a
 * fragment can reach its form fields, chips, radio buttons, spinners and progress bar without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both paths end in bind, which looks up each child by
 * resource id and hands all of them to the private constructor. A failed lookup stops the chain at
 * once and throws, so a returned instance has every field set. The object holds only final
 * references, and getRoot supplies the view a fragment attaches or returns.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.libaml.android.view.chip.ChipLayout;
import com.vicmikhailau.maskededittext.MaskedEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so bind, directly or through inflate, is the only way to
 * obtain an instance.
 */
public final class FragmentPatientPersonalInfoBinding {
  /**
   * Top view of the inflated layout, private and exposed only through getRoot. bind casts the
   * incoming view to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  /**
   * The cell, home and office phone inputs, etSSn and etState are typed as MaskedEditText, not
   * plain EditText, and bind casts the views with those ids to that type. A layout change that
   * turns one of them into a plain EditText fails at that cast.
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
  public final EditText etZip;

  /**
   * Five ChipLayout fields are bound: ethnicityChip, langChip, primaryChip, raceChip and refChip.
   * This class only stores them; filling or reading chips is left to the caller.
   */
  @NonNull
  public final ChipLayout ethnicityChip;

  /**
   * The field without a suffix binds id ethnicityView, while ethnicityView1 binds id
   * ethnicityView_. The trailing underscore of the resource name becomes the suffix 1 on the
   * field. The same holds for the lang, provider, race and ref view pairs.
   */
  @NonNull
  public final View ethnicityView;

  @NonNull
  public final View ethnicityView1;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ChipLayout langChip;

  @NonNull
  public final View langView;

  @NonNull
  public final View langView1;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final LinearLayout otherLL;

  @NonNull
  public final LinearLayout personalLL;

  @NonNull
  public final ChipLayout primaryChip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout providerLL;

  @NonNull
  public final View providerView;

  @NonNull
  public final View providerView1;

  @NonNull
  public final ChipLayout raceChip;

  @NonNull
  public final View raceView;

  @NonNull
  public final View raceView1;

  /**
   * The three gender buttons are stored one by one as well as through rgGender, so a caller can
   * use either a single button or the whole group.
   */
  @NonNull
  public final RadioButton rbFeMale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbUnknown;

  @NonNull
  public final ChipLayout refChip;

  @NonNull
  public final View refView;

  @NonNull
  public final View refView1;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Stored as plain Spinner references. Adapters and selection listeners are not set anywhere in
   * this class.
   */
  @NonNull
  public final Spinner spMartialStatus;

  @NonNull
  public final Spinner spWorkStatus;

  @NonNull
  public final TextView tvCellPhone;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEthnicity;

  @NonNull
  public final TextView tvHomePhone;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvSSN;

  /**
   * Private, so arguments arrive only from bind, which has already checked each one for null. The
   * constructor itself does no checks and only stores references.
   */
  private FragmentPatientPersonalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull AvalonPrimaryButton btnSave,
      @NonNull ConstraintLayout clAvatar, @NonNull EditText etAddress1,
      @NonNull EditText etAddress2, @NonNull MaskedEditText etCellPhone,
      @NonNull EditText etCity, @NonNull EditText etEmail, @NonNull EditText etFname,
      @NonNull MaskedEditText etHomePhone, @NonNull EditText etLname, @NonNull EditText etMname,
      @NonNull MaskedEditText etOfficePhone, @NonNull MaskedEditText etSSn,
      @NonNull MaskedEditText etState, @NonNull EditText etZip,
      @NonNull ChipLayout ethnicityChip, @NonNull View ethnicityView,
      @NonNull View ethnicityView1, @NonNull CircleImageView ivAvatar, @NonNull ChipLayout langChip,
      @NonNull View langView, @NonNull View langView1, @NonNull LinearLayout llUploadDoc,
      @NonNull LinearLayout otherLL, @NonNull LinearLayout personalLL,
      @NonNull ChipLayout primaryChip, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout providerLL, @NonNull View providerView,
      @NonNull View providerView1, @NonNull ChipLayout raceChip, @NonNull View raceView,
      @NonNull View raceView1, @NonNull RadioButton rbFeMale, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbUnknown, @NonNull ChipLayout refChip, @NonNull View refView,
      @NonNull View refView1, @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlProfilePic,
      @NonNull ScrollView scrollView, @NonNull Spinner spMartialStatus,
      @NonNull Spinner spWorkStatus, @NonNull TextView tvCellPhone, @NonNull TextView tvDOB,
      @NonNull TextView tvEmail, @NonNull TextView tvEthnicity, @NonNull TextView tvHomePhone,
      @NonNull TextView tvLanguage, @NonNull TextView tvRace, @NonNull TextView tvSSN) {
    // A view is added by changing five places that must agree: a field, a parameter here, an
    // assignment here, a lookup in bind, and an argument in bind's constructor call.
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.btnSave = btnSave;
    this.clAvatar = clAvatar;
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
    this.ethnicityChip = ethnicityChip;
    this.ethnicityView = ethnicityView;
    this.ethnicityView1 = ethnicityView1;
    this.ivAvatar = ivAvatar;
    this.langChip = langChip;
    this.langView = langView;
    this.langView1 = langView1;
    this.llUploadDoc = llUploadDoc;
    this.otherLL = otherLL;
    this.personalLL = personalLL;
    this.primaryChip = primaryChip;
    this.progressBar = progressBar;
    this.providerLL = providerLL;
    this.providerView = providerView;
    this.providerView1 = providerView1;
    this.raceChip = raceChip;
    this.raceView = raceView;
    this.raceView1 = raceView1;
    this.rbFeMale = rbFeMale;
    this.rbMale = rbMale;
    this.rbUnknown = rbUnknown;
    this.refChip = refChip;
    this.refView = refView;
    this.refView1 = refView1;
    this.rgGender = rgGender;
    this.rlProfilePic = rlProfilePic;
    this.scrollView = scrollView;
    this.spMartialStatus = spMartialStatus;
    this.spWorkStatus = spWorkStatus;
    this.tvCellPhone = tvCellPhone;
    this.tvDOB = tvDOB;
    this.tvEmail = tvEmail;
    this.tvEthnicity = tvEthnicity;
    this.tvHomePhone = tvHomePhone;
    this.tvLanguage = tvLanguage;
    this.tvRace = tvRace;
    this.tvSSN = tvSSN;
  }

  /**
   * Returns the same RelativeLayout passed to bind on every call.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. With no parent, LayoutInflater builds no
   * layout params for the root from its layout_ attributes, and the caller adds the root to a
   * container itself.
   */
  @NonNull
  public static FragmentPatientPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPatientPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. Inflating with attach set to
    // true would return the parent instead of the inflated root, and bind needs the root itself. A
    // non-null parent still supplies layout params for the root even though it is not attached
    // here.
    View root = inflater.inflate(R.layout.fragment_patient_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout without one of the required ids fails during
    // inflation with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id in a fixed order and builds the binding only
   * when all of them are found. For example, if the layout had no view with id etCity, the six
   * lookups before it succeed, id is left as R.id.etCity, the break skips the return, and the
   * method throws with the full resource name of etCity. Only the first missing id in this order
   * is reported.
   */
  @NonNull
  public static FragmentPatientPersonalInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup can still be read
    // after the break.
    int id;
    // A labeled block serves as the single failure exit. Any null result breaks out to the throw,
    // while full success returns from inside, so control reaches the code after the block only on
    // failure. The local String named missingId further down does not clash with this label,
    // because Java keeps labels in a separate namespace.
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.addressLL;
      // findChildViewById gives null when no matching view is found. A view with this id but a
      // different type fails at the cast with ClassCastException before the null check runs.
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clAvatar;
      ConstraintLayout clAvatar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      EditText etAddress1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      EditText etAddress2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      MaskedEditText etCellPhone = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFname;
      EditText etFname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etHomePhone;
      MaskedEditText etHomePhone = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHomePhone == null) {
        break missingId;
      }

      id = R.id.etLname;
      EditText etLname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etMname;
      EditText etMname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.etOfficePhone;
      MaskedEditText etOfficePhone = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOfficePhone == null) {
        break missingId;
      }

      id = R.id.etSSn;
      MaskedEditText etSSn = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSSn == null) {
        break missingId;
      }

      id = R.id.etState;
      MaskedEditText etState = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etZip;
      EditText etZip = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.ethnicityChip;
      ChipLayout ethnicityChip = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (ethnicityChip == null) {
        break missingId;
      }

      id = R.id.ethnicityView;
      // Views stored as plain View need no cast, so a view of any type carrying this id is
      // accepted.
      View ethnicityView = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityView == null) {
        break missingId;
      }

      // Resource id ending in an underscore. This lookup fills the ethnicityView1 field, not
      // ethnicityView.
      id = R.id.ethnicityView_;
      View ethnicityView1 = ViewBindings.findChildViewById(rootView, id);
      if (ethnicityView1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.langChip;
      ChipLayout langChip = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (langChip == null) {
        break missingId;
      }

      id = R.id.langView;
      View langView = ViewBindings.findChildViewById(rootView, id);
      if (langView == null) {
        break missingId;
      }

      // Fills langView1 from the underscore-suffixed id.
      id = R.id.langView_;
      View langView1 = ViewBindings.findChildViewById(rootView, id);
      if (langView1 == null) {
        break missingId;
      }

      id = R.id.llUploadDoc;
      LinearLayout llUploadDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.otherLL;
      LinearLayout otherLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLL == null) {
        break missingId;
      }

      id = R.id.personalLL;
      LinearLayout personalLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalLL == null) {
        break missingId;
      }

      id = R.id.primaryChip;
      ChipLayout primaryChip = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryChip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providerLL;
      LinearLayout providerLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (providerLL == null) {
        break missingId;
      }

      id = R.id.providerView;
      View providerView = ViewBindings.findChildViewById(rootView, id);
      if (providerView == null) {
        break missingId;
      }

      // Fills providerView1 from the underscore-suffixed id.
      id = R.id.providerView_;
      View providerView1 = ViewBindings.findChildViewById(rootView, id);
      if (providerView1 == null) {
        break missingId;
      }

      id = R.id.raceChip;
      ChipLayout raceChip = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (raceChip == null) {
        break missingId;
      }

      id = R.id.raceView;
      View raceView = ViewBindings.findChildViewById(rootView, id);
      if (raceView == null) {
        break missingId;
      }

      // Fills raceView1 from the underscore-suffixed id.
      id = R.id.raceView_;
      View raceView1 = ViewBindings.findChildViewById(rootView, id);
      if (raceView1 == null) {
        break missingId;
      }

      // Each gender button is looked up separately from rgGender, so a layout that keeps the group
      // but drops one button still fails here.
      id = R.id.rbFeMale;
      RadioButton rbFeMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbFeMale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbUnknown;
      RadioButton rbUnknown = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbUnknown == null) {
        break missingId;
      }

      id = R.id.refChip;
      ChipLayout refChip = (ChipLayout) ViewBindings.findChildViewById(rootView, id);
      if (refChip == null) {
        break missingId;
      }

      id = R.id.refView;
      View refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      // Fills refView1 from the underscore-suffixed id.
      id = R.id.refView_;
      View refView1 = ViewBindings.findChildViewById(rootView, id);
      if (refView1 == null) {
        break missingId;
      }

      // Looked up after its radio buttons. The order of lookups only decides which missing id is
      // reported first.
      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      // The scroll container is exposed as well, so callers can scroll the form programmatically.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spMartialStatus;
      Spinner spMartialStatus = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spMartialStatus == null) {
        break missingId;
      }

      id = R.id.spWorkStatus;
      Spinner spWorkStatus = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spWorkStatus == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView tvCellPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhone == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEthnicity;
      TextView tvEthnicity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEthnicity == null) {
        break missingId;
      }

      id = R.id.tvHomePhone;
      TextView tvHomePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomePhone == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every local declared in this block is non-null.
      id = R.id.tvSSN;
      TextView tvSSN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSSN == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as EditText, View or TextView, so a swap would still compile but bind the wrong views. The
      // cast of rootView throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentPatientPersonalInfoBinding((RelativeLayout) rootView, addressLL, btnSave,
          clAvatar, etAddress1, etAddress2, etCellPhone, etCity, etEmail, etFname, etHomePhone,
          etLname, etMname, etOfficePhone, etSSn, etState, etZip, ethnicityChip, ethnicityView,
          ethnicityView1, ivAvatar, langChip, langView, langView1, llUploadDoc, otherLL, personalLL,
          primaryChip, progressBar, providerLL, providerView, providerView1, raceChip, raceView,
          raceView1, rbFeMale, rbMale, rbUnknown, refChip, refView, refView1, rgGender,
          rlProfilePic, scrollView, spMartialStatus, spWorkStatus, tvCellPhone, tvDOB, tvEmail,
          tvEthnicity, tvHomePhone, tvLanguage, tvRace, tvSSN);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind. Callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
