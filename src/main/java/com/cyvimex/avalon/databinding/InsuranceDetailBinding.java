/*
 * Holds direct references to the views of the insurance_detail layout so callers can reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up each
 * of the 54 child views by id in a fixed order. It stops at the first one that is absent and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which just stores the references, so the fields never change after construction.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from bind or the inflate overloads that
 * call it, and every public field has passed bind's null check.
 */
public final class InsuranceDetailBinding {
  /**
   * The layout's top view, exposed through getRoot; it is typed RelativeLayout because bind casts
   * the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own button class, so bind casts the looked-up view to it; a view of another
   * class under this id fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvFront;

  @NonNull
  public final EditText etCopay;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etGroupNumber;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPatient;

  /**
   * Declared as TextView, unlike the other et-prefixed fields, so only TextView methods are
   * available on it here; bind casts it as TextView to match.
   */
  @NonNull
  public final TextView etRelation;

  @NonNull
  public final EditText etSubscriber;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddress;

  /**
   * RoundedImageView from the makeramen library, as is ivFront; bind casts both to that class, so
   * changing the view class in the layout means changing these fields and casts too.
   */
  @NonNull
  public final RoundedImageView ivBack;

  @NonNull
  public final ImageView ivBackCross;

  @NonNull
  public final ImageView ivClaim;

  @NonNull
  public final RoundedImageView ivFront;

  @NonNull
  public final ImageView ivFrontCross;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOtherSection;

  /**
   * The field name is the camel-case form of the id mark_active, which bind uses, so a search for
   * one spelling won't find the other.
   */
  @NonNull
  public final TextView markActive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbPrimary;

  @NonNull
  public final RadioButton rbSecondary;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioButton rbTertiary;

  @NonNull
  public final RadioGroup rgInsured;

  @NonNull
  public final RadioGroup rgPriority;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlClaim;

  @NonNull
  public final RelativeLayout rlEligibility;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RelativeLayout rlRelation;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final Switch swInactive;

  @NonNull
  public final Switch swReferral;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView textviewe1;

  @NonNull
  public final TextView titleBack;

  @NonNull
  public final TextView titleFront;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvClaimTitle;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvPatientTitle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvRelationTitle;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View view1;

  /**
   * Only stores references and does no lookups or checks of its own, relying on bind to have
   * verified each argument. Parameter order must match the argument order in bind's return
   * statement, since many parameters share a type and a swapped pair would still compile.
   */
  private InsuranceDetailBinding(@NonNull RelativeLayout rootView, @NonNull AvalonPrimaryButton btnSave,
      @NonNull CardView cvBack, @NonNull CardView cvFront, @NonNull EditText etCopay,
      @NonNull EditText etFirstName, @NonNull EditText etGroupName, @NonNull EditText etGroupNumber,
      @NonNull EditText etLastName, @NonNull EditText etPatient, @NonNull TextView etRelation,
      @NonNull EditText etSubscriber, @NonNull ImageView imageView2, @NonNull ImageView ivAddress,
      @NonNull RoundedImageView ivBack, @NonNull ImageView ivBackCross, @NonNull ImageView ivClaim,
      @NonNull RoundedImageView ivFront, @NonNull ImageView ivFrontCross, @NonNull ImageView ivPlan,
      @NonNull ImageView ivRelation, @NonNull LinearLayout llBottom, @NonNull LinearLayout llOtherSection,
      @NonNull TextView markActive, @NonNull ProgressBar progressBar, @NonNull RadioButton rbOther,
      @NonNull RadioButton rbPrimary, @NonNull RadioButton rbSecondary, @NonNull RadioButton rbSelf,
      @NonNull RadioButton rbTertiary, @NonNull RadioGroup rgInsured, @NonNull RadioGroup rgPriority,
      @NonNull RelativeLayout rlActive, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlClaim,
      @NonNull RelativeLayout rlEligibility, @NonNull RelativeLayout rlPlan,
      @NonNull RelativeLayout rlRelation, @NonNull Switch swDefault, @NonNull Switch swInactive,
      @NonNull Switch swReferral, @NonNull TextView textView2, @NonNull TextView textview3,
      @NonNull TextView textviewe1, @NonNull TextView titleBack, @NonNull TextView titleFront,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvClaim,
      @NonNull TextView tvClaimTitle, @NonNull TextView tvEligibility,
      @NonNull TextView tvPatientTitle, @NonNull TextView tvPlan, @NonNull TextView tvRelationTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvBack = cvBack;
    this.cvFront = cvFront;
    this.etCopay = etCopay;
    this.etFirstName = etFirstName;
    this.etGroupName = etGroupName;
    this.etGroupNumber = etGroupNumber;
    this.etLastName = etLastName;
    this.etPatient = etPatient;
    this.etRelation = etRelation;
    this.etSubscriber = etSubscriber;
    this.imageView2 = imageView2;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivBackCross = ivBackCross;
    this.ivClaim = ivClaim;
    this.ivFront = ivFront;
    this.ivFrontCross = ivFrontCross;
    this.ivPlan = ivPlan;
    this.ivRelation = ivRelation;
    this.llBottom = llBottom;
    this.llOtherSection = llOtherSection;
    this.markActive = markActive;
    this.progressBar = progressBar;
    this.rbOther = rbOther;
    this.rbPrimary = rbPrimary;
    this.rbSecondary = rbSecondary;
    this.rbSelf = rbSelf;
    this.rbTertiary = rbTertiary;
    this.rgInsured = rgInsured;
    this.rgPriority = rgPriority;
    this.rlActive = rlActive;
    this.rlAddress = rlAddress;
    this.rlClaim = rlClaim;
    this.rlEligibility = rlEligibility;
    this.rlPlan = rlPlan;
    this.rlRelation = rlRelation;
    this.swDefault = swDefault;
    this.swInactive = swInactive;
    this.swReferral = swReferral;
    this.textView2 = textView2;
    this.textview3 = textview3;
    this.textviewe1 = textviewe1;
    this.titleBack = titleBack;
    this.titleFront = titleFront;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvClaim = tvClaim;
    this.tvClaimTitle = tvClaimTitle;
    this.tvEligibility = tvEligibility;
    this.tvPatientTitle = tvPatientTitle;
    this.tvPlan = tvPlan;
    this.tvRelationTitle = tvRelationTitle;
    this.view1 = view1;
  }

  /**
   * Returns the same root that bind received, cast to RelativeLayout; on the inflate paths this is
   * the freshly inflated layout root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static InsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The returned binding refers to the same view objects that were added to parent when
   * attachToParent is true.
   */
  @NonNull
  public static InsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it; attachment, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.insurance_detail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the view is added before bind runs, so a bind failure leaves it
    // already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, whether from the inflate overloads or from a caller. The
   * statements after the labeled block run only on failure, because full success returns from
   * inside it.
   */
  @NonNull
  public static InsuranceDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the single failure exit: any break jumps past the return to the error lines
    // at the end.
    missingId: {
      // Each step writes its id before searching, so after a break id still names the missing
      // view. Lookups run in field order and stop at the first absence: if both etCopay and tvPlan
      // were missing, only etCopay would be reported, since the check for tvPlan is never reached.
      id = R.id.btnSave;
      // ViewBindings.findChildViewById searches beneath rootView; the cast comes before the null
      // check, so a view of the wrong class under this id throws ClassCastException instead of
      // reaching the missing-id error.
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvFront;
      CardView cvFront = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvFront == null) {
        break missingId;
      }

      id = R.id.etCopay;
      EditText etCopay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCopay == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etGroupName;
      EditText etGroupName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.etGroupNumber;
      EditText etGroupNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etGroupNumber == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPatient;
      EditText etPatient = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPatient == null) {
        break missingId;
      }

      id = R.id.etRelation;
      // Cast to TextView to match the etRelation field's declared type, so a plain TextView under
      // this id is accepted.
      TextView etRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etRelation == null) {
        break missingId;
      }

      id = R.id.etSubscriber;
      EditText etSubscriber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSubscriber == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      ImageView ivAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Casting to RoundedImageView means a plain ImageView under the ivBack id is rejected with
      // ClassCastException.
      RoundedImageView ivBack = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackCross;
      ImageView ivBackCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackCross == null) {
        break missingId;
      }

      id = R.id.ivClaim;
      ImageView ivClaim = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClaim == null) {
        break missingId;
      }

      id = R.id.ivFront;
      RoundedImageView ivFront = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivFrontCross;
      ImageView ivFrontCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrontCross == null) {
        break missingId;
      }

      id = R.id.ivPlan;
      ImageView ivPlan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.ivRelation;
      ImageView ivRelation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelation == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llOtherSection;
      LinearLayout llOtherSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOtherSection == null) {
        break missingId;
      }

      id = R.id.mark_active;
      TextView markActive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (markActive == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbPrimary;
      RadioButton rbPrimary = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPrimary == null) {
        break missingId;
      }

      id = R.id.rbSecondary;
      RadioButton rbSecondary = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSecondary == null) {
        break missingId;
      }

      id = R.id.rbSelf;
      RadioButton rbSelf = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      id = R.id.rbTertiary;
      RadioButton rbTertiary = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTertiary == null) {
        break missingId;
      }

      id = R.id.rgInsured;
      RadioGroup rgInsured = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgInsured == null) {
        break missingId;
      }

      id = R.id.rgPriority;
      RadioGroup rgPriority = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPriority == null) {
        break missingId;
      }

      id = R.id.rlActive;
      RelativeLayout rlActive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlClaim;
      RelativeLayout rlClaim = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClaim == null) {
        break missingId;
      }

      id = R.id.rlEligibility;
      RelativeLayout rlEligibility = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEligibility == null) {
        break missingId;
      }

      id = R.id.rlPlan;
      RelativeLayout rlPlan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rlRelation;
      RelativeLayout rlRelation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRelation == null) {
        break missingId;
      }

      id = R.id.swDefault;
      Switch swDefault = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }

      id = R.id.swInactive;
      Switch swInactive = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swInactive == null) {
        break missingId;
      }

      id = R.id.swReferral;
      Switch swReferral = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (swReferral == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textview3;
      TextView textview3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.textviewe1;
      TextView textviewe1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewe1 == null) {
        break missingId;
      }

      id = R.id.titleBack;
      TextView titleBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.titleFront;
      TextView titleFront = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleFront == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      TextView tvClaim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tvClaimTitle;
      TextView tvClaimTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClaimTitle == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvPatientTitle;
      TextView tvPatientTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTitle == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvRelationTitle;
      TextView tvRelationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelationTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      // Without a cast, this lookup can fail only by returning null; no view class under this id
      // is rejected.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all 54 lookups returned non-null. The root itself is cast to
      // RelativeLayout here, after every child was found, so a root of another layout class fails
      // with ClassCastException only at this point.
      return new InsuranceDetailBinding((RelativeLayout) rootView, btnSave, cvBack, cvFront,
          etCopay, etFirstName, etGroupName, etGroupNumber, etLastName, etPatient, etRelation,
          etSubscriber, imageView2, ivAddress, ivBack, ivBackCross, ivClaim, ivFront, ivFrontCross,
          ivPlan, ivRelation, llBottom, llOtherSection, markActive, progressBar, rbOther, rbPrimary,
          rbSecondary, rbSelf, rbTertiary, rgInsured, rgPriority, rlActive, rlAddress, rlClaim,
          rlEligibility, rlPlan, rlRelation, swDefault, swInactive, swReferral, textView2,
          textview3, textviewe1, titleBack, titleFront, tvAddress, tvAddressTitle, tvClaim,
          tvClaimTitle, tvEligibility, tvPatientTitle, tvPlan, tvRelationTitle, view1);
    }
    // getResourceName turns the failing int id into its full name in the form package:id/entry;
    // for a missing etCopay the message ends in :id/etCopay.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception the moment binding is attempted, rather than later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
