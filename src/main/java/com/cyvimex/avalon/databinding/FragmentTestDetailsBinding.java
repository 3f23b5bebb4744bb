/*
 * Gives typed access to the views of the fragment_test_details layout. A caller either inflates
 * the layout through one of the two inflate methods, which hand the new root to bind, or passes an
 * existing root to bind directly. bind finds each required child by its id, casts it to the
 * declared type and passes them all to the private constructor. The resulting object stores every
 * view once in a final field and exposes the root through getRoot. Nothing is shared between
 * instances and nothing changes after construction.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private, so every field of a live
 * binding refers to a view that bind actually found.
 */
public final class FragmentTestDetailsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object given to bind, so it must
   * be a RelativeLayout or the cast at the end of bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own button class; bind casts the found view to it, so the layout element
   * with this id must be that class or a subclass, otherwise bind throws ClassCastException
   * instead of reporting a missing view.
   */
  @NonNull
  public final AvalonPrimaryButton btnSaveTest;

  @NonNull
  public final RelativeLayout clSaveOrder;

  /**
   * The three EditText fields only hold the views; reading or listening to their text is left to
   * whoever owns the binding.
   */
  @NonNull
  public final EditText etPatientNote;

  @NonNull
  public final EditText etTestNote;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final ImageView ivArrowRightCollectFrom;

  @NonNull
  public final ImageView ivArrowRightDate;

  @NonNull
  public final ImageView ivArrowRightSpecimen;

  @NonNull
  public final ImageView ivArrowRightUnit;

  @NonNull
  public final ImageView ivDxPlus;

  @NonNull
  public final LinearLayout llAddDiagnoses;

  @NonNull
  public final LinearLayout llAoes;

  @NonNull
  public final LinearLayout llCollectFrom;

  @NonNull
  public final LinearLayout llDateAndTime;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDiagnoses;

  @NonNull
  public final LinearLayout llSelectedTest;

  @NonNull
  public final LinearLayout llSpecDetail;

  @NonNull
  public final LinearLayout llSpecimen;

  @NonNull
  public final LinearLayout llStatAndFasting;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUnitsView;

  /**
   * Both RecyclerViews are bound as found, with no adapter or layout manager attached here; the
   * caller must set those before any items can show.
   */
  @NonNull
  public final RecyclerView rvAOEs;

  @NonNull
  public final RecyclerView rvDiagnoses;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as the platform android.widget.Switch, so the layout's element for this id must be
   * that widget or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Switch switchFasting;

  @NonNull
  public final Switch switchStat;

  @NonNull
  public final TextView tvAddDx;

  @NonNull
  public final TextView tvCollectFrom;

  @NonNull
  public final TextView tvCollectFromLabel;

  @NonNull
  public final TextView tvDateAndTime;

  @NonNull
  public final TextView tvDateAndTimeLabel;

  @NonNull
  public final TextView tvDiagnoseLabel;

  @NonNull
  public final TextView tvFasting;

  @NonNull
  public final TextView tvLabName;

  @NonNull
  public final TextView tvPatientNote;

  @NonNull
  public final TextView tvSpecimen;

  @NonNull
  public final TextView tvSpecimenLabel;

  @NonNull
  public final TextView tvStat;

  @NonNull
  public final TextView tvUnit;

  /**
   * Held as a plain View, so bind applies no cast for it and any view type with this id is
   * accepted.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Every argument must be non-null; bind guarantees this by checking each lookup before calling
   * here. The references are stored as given and not copied.
   */
  private FragmentTestDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSaveTest, @NonNull RelativeLayout clSaveOrder,
      @NonNull EditText etPatientNote, @NonNull EditText etTestNote, @NonNull EditText etVolume,
      @NonNull ImageView ivArrowRightCollectFrom, @NonNull ImageView ivArrowRightDate,
      @NonNull ImageView ivArrowRightSpecimen, @NonNull ImageView ivArrowRightUnit,
      @NonNull ImageView ivDxPlus, @NonNull LinearLayout llAddDiagnoses,
      @NonNull LinearLayout llAoes, @NonNull LinearLayout llCollectFrom,
      @NonNull LinearLayout llDateAndTime, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llDiagnoses, @NonNull LinearLayout llSelectedTest,
      @NonNull LinearLayout llSpecDetail, @NonNull LinearLayout llSpecimen,
      @NonNull LinearLayout llStatAndFasting, @NonNull LinearLayout llUnit,
      @NonNull LinearLayout llUnitsView, @NonNull RecyclerView rvAOEs,
      @NonNull RecyclerView rvDiagnoses, @NonNull NestedScrollView scrollView,
      @NonNull Switch switchFasting, @NonNull Switch switchStat, @NonNull TextView tvAddDx,
      @NonNull TextView tvCollectFrom, @NonNull TextView tvCollectFromLabel,
      @NonNull TextView tvDateAndTime, @NonNull TextView tvDateAndTimeLabel,
      @NonNull TextView tvDiagnoseLabel, @NonNull TextView tvFasting, @NonNull TextView tvLabName,
      @NonNull TextView tvPatientNote, @NonNull TextView tvSpecimen,
      @NonNull TextView tvSpecimenLabel, @NonNull TextView tvStat, @NonNull TextView tvUnit,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnSaveTest = btnSaveTest;
    this.clSaveOrder = clSaveOrder;
    this.etPatientNote = etPatientNote;
    this.etTestNote = etTestNote;
    this.etVolume = etVolume;
    this.ivArrowRightCollectFrom = ivArrowRightCollectFrom;
    this.ivArrowRightDate = ivArrowRightDate;
    this.ivArrowRightSpecimen = ivArrowRightSpecimen;
    this.ivArrowRightUnit = ivArrowRightUnit;
    this.ivDxPlus = ivDxPlus;
    this.llAddDiagnoses = llAddDiagnoses;
    this.llAoes = llAoes;
    this.llCollectFrom = llCollectFrom;
    this.llDateAndTime = llDateAndTime;
    this.llDetails = llDetails;
    this.llDiagnoses = llDiagnoses;
    this.llSelectedTest = llSelectedTest;
    this.llSpecDetail = llSpecDetail;
    this.llSpecimen = llSpecimen;
    this.llStatAndFasting = llStatAndFasting;
    this.llUnit = llUnit;
    this.llUnitsView = llUnitsView;
    this.rvAOEs = rvAOEs;
    this.rvDiagnoses = rvDiagnoses;
    this.scrollView = scrollView;
    this.switchFasting = switchFasting;
    this.switchStat = switchStat;
    this.tvAddDx = tvAddDx;
    this.tvCollectFrom = tvCollectFrom;
    this.tvCollectFromLabel = tvCollectFromLabel;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDateAndTimeLabel = tvDateAndTimeLabel;
    this.tvDiagnoseLabel = tvDiagnoseLabel;
    this.tvFasting = tvFasting;
    this.tvLabName = tvLabName;
    this.tvPatientNote = tvPatientNote;
    this.tvSpecimen = tvSpecimen;
    this.tvSpecimenLabel = tvSpecimenLabel;
    this.tvStat = tvStat;
    this.tvUnit = tvUnit;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. LayoutInflater therefore builds no LayoutParams for
   * the root, and the layout_* attributes on the root element do not take effect until some
   * container assigns params.
   */
  @NonNull
  public static FragmentTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams. When attachToParent is
   * true, the root is also added to parent as a child.
   */
  @NonNull
  public static FragmentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. That way the returned View is the layout root
    // itself, since LayoutInflater returns the parent when it attaches, and then attaches manually
    // if asked.
    View root = inflater.inflate(R.layout.fragment_test_details, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at the addView
    // call, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failure in bind leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any root view, whether freshly inflated or obtained elsewhere. It either returns a
   * fully populated binding or throws, and never returns a partial one.
   */
  @NonNull
  public static FragmentTestDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns each failed lookup into a jump past the block. The success path
    // returns from inside, so the code after the block runs only when some view was not found,
    // with id still holding that view's id.
    missingId: {
      // id is set before each lookup so that on a break it names the lookup that failed. For
      // example, if etVolume is absent, the first four lookups succeed and the break leaves id
      // equal to R.id.etVolume.
      id = R.id.btnSaveTest;
      // findChildViewById returns null when nothing under rootView carries the id. A view that
      // exists with the wrong class fails at the cast, before the null check, and throws
      // ClassCastException instead.
      AvalonPrimaryButton btnSaveTest = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveTest == null) {
        break missingId;
      }

      id = R.id.clSaveOrder;
      RelativeLayout clSaveOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSaveOrder == null) {
        break missingId;
      }

      id = R.id.etPatientNote;
      EditText etPatientNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPatientNote == null) {
        break missingId;
      }

      id = R.id.etTestNote;
      EditText etTestNote = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTestNote == null) {
        break missingId;
      }

      id = R.id.etVolume;
      EditText etVolume = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.ivArrowRightCollectFrom;
      ImageView ivArrowRightCollectFrom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightCollectFrom == null) {
        break missingId;
      }

      id = R.id.ivArrowRightDate;
      ImageView ivArrowRightDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightDate == null) {
        break missingId;
      }

      id = R.id.ivArrowRightSpecimen;
      ImageView ivArrowRightSpecimen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightSpecimen == null) {
        break missingId;
      }

      id = R.id.ivArrowRightUnit;
      ImageView ivArrowRightUnit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRightUnit == null) {
        break missingId;
      }

      id = R.id.ivDxPlus;
      ImageView ivDxPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDxPlus == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. If both btnSaveTest and tvUnit are absent, the message names
      // btnSaveTest.
      id = R.id.llAddDiagnoses;
      LinearLayout llAddDiagnoses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddDiagnoses == null) {
        break missingId;
      }

      id = R.id.llAoes;
      LinearLayout llAoes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAoes == null) {
        break missingId;
      }

      id = R.id.llCollectFrom;
      LinearLayout llCollectFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollectFrom == null) {
        break missingId;
      }

      id = R.id.llDateAndTime;
      LinearLayout llDateAndTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDateAndTime == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llDiagnoses;
      LinearLayout llDiagnoses = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiagnoses == null) {
        break missingId;
      }

      id = R.id.llSelectedTest;
      LinearLayout llSelectedTest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectedTest == null) {
        break missingId;
      }

      id = R.id.llSpecDetail;
      LinearLayout llSpecDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpecDetail == null) {
        break missingId;
      }

      id = R.id.llSpecimen;
      LinearLayout llSpecimen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpecimen == null) {
        break missingId;
      }

      id = R.id.llStatAndFasting;
      LinearLayout llStatAndFasting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStatAndFasting == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.llUnitsView;
      LinearLayout llUnitsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnitsView == null) {
        break missingId;
      }

      // The order of lookups has no effect on the result when all views are present; it only
      // decides which missing view the error names.
      id = R.id.rvAOEs;
      RecyclerView rvAOEs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAOEs == null) {
        break missingId;
      }

      id = R.id.rvDiagnoses;
      RecyclerView rvDiagnoses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDiagnoses == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchFasting;
      Switch switchFasting = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchFasting == null) {
        break missingId;
      }

      id = R.id.switchStat;
      Switch switchStat = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchStat == null) {
        break missingId;
      }

      id = R.id.tvAddDx;
      TextView tvAddDx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddDx == null) {
        break missingId;
      }

      id = R.id.tvCollectFrom;
      TextView tvCollectFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectFrom == null) {
        break missingId;
      }

      id = R.id.tvCollectFromLabel;
      TextView tvCollectFromLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectFromLabel == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      TextView tvDateAndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvDateAndTimeLabel;
      TextView tvDateAndTimeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvDiagnoseLabel;
      TextView tvDiagnoseLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnoseLabel == null) {
        break missingId;
      }

      id = R.id.tvFasting;
      TextView tvFasting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFasting == null) {
        break missingId;
      }

      // Each lookup repeats the same three steps: set id, find and cast, then break on null. A new
      // required view must follow this pattern and also be added to the constructor call below.
      id = R.id.tvLabName;
      TextView tvLabName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabName == null) {
        break missingId;
      }

      id = R.id.tvPatientNote;
      TextView tvPatientNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNote == null) {
        break missingId;
      }

      id = R.id.tvSpecimen;
      TextView tvSpecimen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecimen == null) {
        break missingId;
      }

      id = R.id.tvSpecimenLabel;
      TextView tvSpecimenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecimenLabel == null) {
        break missingId;
      }

      id = R.id.tvStat;
      TextView tvStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The last required view; reaching its null check means every earlier lookup has already
      // succeeded.
      id = R.id.viewSeparator;
      // No cast here because the field is declared as View, so a wrong element type cannot fail
      // this step.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView happens last, so a
      // non-RelativeLayout root passes every child lookup and then throws ClassCastException here.
      return new FragmentTestDetailsBinding((RelativeLayout) rootView, btnSaveTest, clSaveOrder,
          etPatientNote, etTestNote, etVolume, ivArrowRightCollectFrom, ivArrowRightDate,
          ivArrowRightSpecimen, ivArrowRightUnit, ivDxPlus, llAddDiagnoses, llAoes, llCollectFrom,
          llDateAndTime, llDetails, llDiagnoses, llSelectedTest, llSpecDetail, llSpecimen,
          llStatAndFasting, llUnit, llUnitsView, rvAOEs, rvDiagnoses, scrollView, switchFasting,
          switchStat, tvAddDx, tvCollectFrom, tvCollectFromLabel, tvDateAndTime, tvDateAndTimeLabel,
          tvDiagnoseLabel, tvFasting, tvLabName, tvPatientNote, tvSpecimen, tvSpecimenLabel, tvStat,
          tvUnit, viewSeparator);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException. With etVolume missing, the message would read "Missing
    // required view with ID: " followed by that view's full resource name ending in id/etVolume.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
