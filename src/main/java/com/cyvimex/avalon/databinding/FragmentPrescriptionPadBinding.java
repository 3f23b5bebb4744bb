/*
 * Ties the prescription-pad layout to one object that keeps a typed reference to each named child
 * view, so screen code reads fields instead of searching the tree. The inflate overloads build the
 * tree from R.layout.fragment_prescription_pad and hand its root to bind, and bind can also be
 * called alone on a tree that already exists. bind looks up every child in a fixed order and
 * constructs the binding only when all were found; otherwise it throws, naming the first absent
 * id. All fields are final and set once in the private constructor, so an instance's references
 * never change after binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentPrescriptionPadBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts its argument to ConstraintLayout only at the final
   * return, after all children were found, so a root of another class fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMedication;

  /**
   * Typed as the app's AvalonPrimaryButton rather than a framework button, as is btnSave. The view
   * with each of these ids in the layout must be that class or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AvalonPrimaryButton btnEPrescribe;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clPatientHeader;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final TextView eLocation;

  @NonNull
  public final ImageView error;

  /**
   * The only field typed EditText. The other fields with the same prefix are declared TextView and
   * offer no EditText methods without a cast.
   */
  @NonNull
  public final EditText etCommentsPharmacyNote;

  /**
   * Declared as TextView, and bind casts to TextView, so the layout may hold a TextView or any
   * subclass of it, such as EditText, under this id. Code using this field sees only TextView
   * methods.
   */
  @NonNull
  public final TextView etPharmacy;

  @NonNull
  public final TextView etProvider;

  @NonNull
  public final TextView etSupPro;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetailEdit;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPharmacist;

  @NonNull
  public final LinearLayout llPharmacy;

  @NonNull
  public final LinearLayout llPharmacyNote;

  @NonNull
  public final LinearLayout llProvider;

  @NonNull
  public final LinearLayout llSupPrv;

  @NonNull
  public final LinearLayout llVitals;

  @NonNull
  public final TextView medicationTitle;

  @NonNull
  public final ConstraintLayout medicationsLayout;

  /**
   * Both ProgressBar fields are looked up like every other field, so they must exist in the layout
   * even when hidden. Nothing in this class sets their visibility.
   */
  @NonNull
  public final ProgressBar pbEligibility;

  @NonNull
  public final ProgressBar pbInteraction;

  /**
   * The binding only fetches the RecyclerView. No adapter or layout manager is attached in this
   * class, so the caller must set both before any rows are drawn.
   */
  @NonNull
  public final RecyclerView rvMedication;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEligibility;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvInteractionStatus;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPharmPhone;

  @NonNull
  public final TextView tvPharmacist;

  @NonNull
  public final TextView tvPharmacy;

  @NonNull
  public final TextView tvPharmacyAddress;

  @NonNull
  public final TextView tvPharmacyNote;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrescriptionPreview;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvProviderPhone;

  @NonNull
  public final TextView tvSupPrv;

  @NonNull
  public final TextView tvSupTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightTitle;

  /**
   * Typed as a plain View, and bind applies no cast, so any view class may carry this id. The
   * lookup uses R.id.view_procedure, a name that differs from this field's name.
   */
  @NonNull
  public final View viewProcedure;

  @NonNull
  public final View viewSeprator;

  private FragmentPrescriptionPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMedication, @NonNull AvalonPrimaryButton btnEPrescribe,
      @NonNull AvalonPrimaryButton btnSave, @NonNull ConstraintLayout clDetail,
      @NonNull ConstraintLayout clPatientHeader, @NonNull ConstraintLayout clSave,
      @NonNull TextView eLocation, @NonNull ImageView error,
      @NonNull EditText etCommentsPharmacyNote, @NonNull TextView etPharmacy,
      @NonNull TextView etProvider, @NonNull TextView etSupPro, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llDetailEdit, @NonNull LinearLayout llInteraction,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPharmacist,
      @NonNull LinearLayout llPharmacy, @NonNull LinearLayout llPharmacyNote,
      @NonNull LinearLayout llProvider, @NonNull LinearLayout llSupPrv,
      @NonNull LinearLayout llVitals, @NonNull TextView medicationTitle,
      @NonNull ConstraintLayout medicationsLayout, @NonNull ProgressBar pbEligibility,
      @NonNull ProgressBar pbInteraction, @NonNull RecyclerView rvMedication,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDetail,
      @NonNull TextView tvDob, @NonNull TextView tvEligibility, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvInteractionStatus,
      @NonNull TextView tvLocTitle, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvName, @NonNull TextView tvPharmPhone,
      @NonNull TextView tvPharmacist, @NonNull TextView tvPharmacy,
      @NonNull TextView tvPharmacyAddress, @NonNull TextView tvPharmacyNote,
      @NonNull TextView tvPhone, @NonNull TextView tvPrescriptionPreview,
      @NonNull TextView tvProvider, @NonNull TextView tvProviderPhone, @NonNull TextView tvSupPrv,
      @NonNull TextView tvSupTitle, @NonNull TextView tvWeight, @NonNull TextView tvWeightTitle,
      @NonNull View viewProcedure, @NonNull View viewSeprator) {
    // Each field is assigned exactly once here and all are final, so the views cannot be swapped
    // later. Binding a different tree means calling bind again and using the new object.
    this.rootView = rootView;
    this.addMedication = addMedication;
    this.btnEPrescribe = btnEPrescribe;
    this.btnSave = btnSave;
    this.clDetail = clDetail;
    this.clPatientHeader = clPatientHeader;
    this.clSave = clSave;
    this.eLocation = eLocation;
    this.error = error;
    this.etCommentsPharmacyNote = etCommentsPharmacyNote;
    this.etPharmacy = etPharmacy;
    this.etProvider = etProvider;
    this.etSupPro = etSupPro;
    this.llDetail = llDetail;
    this.llDetailEdit = llDetailEdit;
    this.llInteraction = llInteraction;
    this.llLocation = llLocation;
    this.llPharmacist = llPharmacist;
    this.llPharmacy = llPharmacy;
    this.llPharmacyNote = llPharmacyNote;
    this.llProvider = llProvider;
    this.llSupPrv = llSupPrv;
    this.llVitals = llVitals;
    this.medicationTitle = medicationTitle;
    this.medicationsLayout = medicationsLayout;
    this.pbEligibility = pbEligibility;
    this.pbInteraction = pbInteraction;
    this.rvMedication = rvMedication;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvDob = tvDob;
    this.tvEligibility = tvEligibility;
    this.tvHeight = tvHeight;
    this.tvHeightTitle = tvHeightTitle;
    this.tvInteractionStatus = tvInteractionStatus;
    this.tvLocTitle = tvLocTitle;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvName = tvName;
    this.tvPharmPhone = tvPharmPhone;
    this.tvPharmacist = tvPharmacist;
    this.tvPharmacy = tvPharmacy;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvPharmacyNote = tvPharmacyNote;
    this.tvPhone = tvPhone;
    this.tvPrescriptionPreview = tvPrescriptionPreview;
    this.tvProvider = tvProvider;
    this.tvProviderPhone = tvProviderPhone;
    this.tvSupPrv = tvSupPrv;
    this.tvSupTitle = tvSupTitle;
    this.tvWeight = tvWeight;
    this.tvWeightTitle = tvWeightTitle;
    this.viewProcedure = viewProcedure;
    this.viewSeprator = viewSeprator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call: the view that inflate created or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and its layout_* attributes
    // are not turned into layout params. The caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and uses parent only so that the root's layout_* attributes
    // become layout params, then attaches with addView when asked. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_prescription_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionPadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Labeled block: any failed lookup breaks out past the return and lands on the throw below.
    // Success returns from inside the block, so the throw is reached only on a missing view.
    missingId: {
      // Lookups run in this fixed order, and only the first gap is reported. Example: if both
      // tvDob and tvName were missing, the steps from addMedication through tvDetail succeed, id
      // is left as R.id.tvDob, and the message names tvDob alone.
      id = R.id.addMedication;
      ImageView addMedication = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // Null means findChildViewById found no view with this id among rootView's children and
      // their subtrees; rootView itself is not checked.
      if (addMedication == null) {
        break missingId;
      }

      id = R.id.btnEPrescribe;
      // The cast runs only when a view was found. A view of the wrong class under this id raises
      // ClassCastException, not the missing-view error below.
      AvalonPrimaryButton btnEPrescribe = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEPrescribe == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clDetail;
      ConstraintLayout clDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.clPatientHeader;
      ConstraintLayout clPatientHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPatientHeader == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.eLocation;
      TextView eLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eLocation == null) {
        break missingId;
      }

      id = R.id.error;
      ImageView error = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.etCommentsPharmacyNote;
      // Cast to EditText, so the layout's etCommentsPharmacyNote must be an EditText or a subclass
      // of it. A plain TextView here would throw ClassCastException.
      EditText etCommentsPharmacyNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCommentsPharmacyNote == null) {
        break missingId;
      }

      id = R.id.etPharmacy;
      TextView etPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etPharmacy == null) {
        break missingId;
      }

      id = R.id.etProvider;
      TextView etProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etProvider == null) {
        break missingId;
      }

      id = R.id.etSupPro;
      TextView etSupPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etSupPro == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llDetailEdit;
      LinearLayout llDetailEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailEdit == null) {
        break missingId;
      }

      id = R.id.llInteraction;
      LinearLayout llInteraction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPharmacist;
      LinearLayout llPharmacist = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacist == null) {
        break missingId;
      }

      id = R.id.llPharmacy;
      LinearLayout llPharmacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacy == null) {
        break missingId;
      }

      id = R.id.llPharmacyNote;
      LinearLayout llPharmacyNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyNote == null) {
        break missingId;
      }

      id = R.id.llProvider;
      LinearLayout llProvider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProvider == null) {
        break missingId;
      }

      id = R.id.llSupPrv;
      LinearLayout llSupPrv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSupPrv == null) {
        break missingId;
      }

      id = R.id.llVitals;
      LinearLayout llVitals = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVitals == null) {
        break missingId;
      }

      id = R.id.medicationTitle;
      TextView medicationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (medicationTitle == null) {
        break missingId;
      }

      id = R.id.medicationsLayout;
      ConstraintLayout medicationsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (medicationsLayout == null) {
        break missingId;
      }

      id = R.id.pbEligibility;
      ProgressBar pbEligibility = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbEligibility == null) {
        break missingId;
      }

      id = R.id.pbInteraction;
      ProgressBar pbInteraction = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbInteraction == null) {
        break missingId;
      }

      id = R.id.rvMedication;
      // Cast to the androidx RecyclerView class, so a view of an unrelated class with this id
      // fails the cast after the lookup succeeds.
      RecyclerView rvMedication = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedication == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvEligibility;
      TextView tvEligibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEligibility == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightTitle;
      TextView tvHeightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tvInteractionStatus;
      TextView tvInteractionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionStatus == null) {
        break missingId;
      }

      id = R.id.tvLocTitle;
      TextView tvLocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPharmPhone;
      TextView tvPharmPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmPhone == null) {
        break missingId;
      }

      id = R.id.tvPharmacist;
      TextView tvPharmacist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacist == null) {
        break missingId;
      }

      id = R.id.tvPharmacy;
      TextView tvPharmacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacy == null) {
        break missingId;
      }

      id = R.id.tvPharmacyAddress;
      TextView tvPharmacyAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tvPharmacyNote;
      TextView tvPharmacyNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyNote == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrescriptionPreview;
      TextView tvPrescriptionPreview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrescriptionPreview == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvProviderPhone;
      TextView tvProviderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderPhone == null) {
        break missingId;
      }

      id = R.id.tvSupPrv;
      TextView tvSupPrv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupPrv == null) {
        break missingId;
      }

      id = R.id.tvSupTitle;
      TextView tvSupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupTitle == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      TextView tvWeightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      // The id name uses an underscore while the field is viewProcedure. If the layout id is
      // renamed, this lookup must change with it.
      id = R.id.view_procedure;
      // No cast, since the field is a plain View, so only absence can make this step fail.
      View viewProcedure = ViewBindings.findChildViewById(rootView, id);
      if (viewProcedure == null) {
        break missingId;
      }

      id = R.id.viewSeprator;
      View viewSeprator = ViewBindings.findChildViewById(rootView, id);
      // This is the last lookup, so getting past it means every required view was found.
      if (viewSeprator == null) {
        break missingId;
      }

      // Arguments are passed by position, and most share the TextView type, so swapping two here
      // would compile yet bind fields to the wrong views. The order must match the constructor's
      // parameter list.
      return new FragmentPrescriptionPadBinding((ConstraintLayout) rootView, addMedication,
          btnEPrescribe, btnSave, clDetail, clPatientHeader, clSave, eLocation, error,
          etCommentsPharmacyNote, etPharmacy, etProvider, etSupPro, llDetail, llDetailEdit,
          llInteraction, llLocation, llPharmacist, llPharmacy, llPharmacyNote, llProvider, llSupPrv,
          llVitals, medicationTitle, medicationsLayout, pbEligibility, pbInteraction, rvMedication,
          tvAddress, tvDate, tvDetail, tvDob, tvEligibility, tvHeight, tvHeightTitle,
          tvInteractionStatus, tvLocTitle, tvLocation, tvLocationTitle, tvName, tvPharmPhone,
          tvPharmacist, tvPharmacy, tvPharmacyAddress, tvPharmacyNote, tvPhone,
          tvPrescriptionPreview, tvProvider, tvProviderPhone, tvSupPrv, tvSupTitle, tvWeight,
          tvWeightTitle, viewProcedure, viewSeprator);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // full name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise of the @NonNull return and fields.
    // Callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
