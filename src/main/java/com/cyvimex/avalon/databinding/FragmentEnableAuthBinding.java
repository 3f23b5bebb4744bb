/*
 * Binds the ten required views of the fragment_enable_auth layout to non-null fields on an object
 * rooted at a ConstraintLayout. Callers get an instance from inflate, which builds the tree from
 * the layout resource, or from bind on an existing tree. bind resolves the IDs one at a time in
 * declaration order and throws at the first absent one, naming it. An instance holds nothing but
 * these fixed references.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentEnableAuthBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the root to ConstraintLayout, so the
   * layout root must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnEnable;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAgreeTerms;

  @NonNull
  public final TextView tvAuthDescription;

  @NonNull
  public final TextView tvSetupBiometricsAuth;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTermsAndCond;

  /**
   * Reachable only from bind, and then only once every view has been found, so no field is ever
   * null.
   */
  private FragmentEnableAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnEnable, @NonNull ImageView ivBiometric,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout termsLayout,
      @NonNull TextView textView3, @NonNull TextView tvAgreeTerms,
      @NonNull TextView tvAuthDescription, @NonNull TextView tvSetupBiometricsAuth,
      @NonNull TextView tvSkip, @NonNull TextView tvTermsAndCond) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.ivBiometric = ivBiometric;
    this.progressBar = progressBar;
    this.termsLayout = termsLayout;
    this.textView3 = textView3;
    this.tvAgreeTerms = tvAgreeTerms;
    this.tvAuthDescription = tvAuthDescription;
    this.tvSetupBiometricsAuth = tvSetupBiometricsAuth;
    this.tvSkip = tvSkip;
    this.tvTermsAndCond = tvTermsAndCond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attaching; the caller adds
    // getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; when attaching is wanted, addView below does it, so the
    // result is always the layout root.
    View root = inflater.inflate(R.layout.fragment_enable_auth, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableAuthBinding bind(@NonNull View rootView) {
    int id;
    // The label marks one exit for every miss: each break skips the constructor call and leads to
    // the throw after the block.
    missingId: {
      id = R.id.btnEnable;
      AvalonPrimaryButton btnEnable = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      ImageView ivBiometric = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsLayout;
      LinearLayout termsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      // This lookup is as strict as the others: a missing textView3 stops binding just as a
      // missing button would.
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAgreeTerms;
      TextView tvAgreeTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeTerms == null) {
        break missingId;
      }

      id = R.id.tvAuthDescription;
      TextView tvAuthDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthDescription == null) {
        break missingId;
      }

      id = R.id.tvSetupBiometricsAuth;
      TextView tvSetupBiometricsAuth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetupBiometricsAuth == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCond;
      // Last lookup; reaching the constructor call means all ten views were found.
      TextView tvTermsAndCond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCond == null) {
        break missingId;
      }

      // The cast of rootView is not checked in advance, so a root of another class throws a
      // ClassCastException here.
      return new FragmentEnableAuthBinding((ConstraintLayout) rootView, btnEnable, ivBiometric,
          progressBar, termsLayout, textView3, tvAgreeTerms, tvAuthDescription, tvSetupBiometricsAuth,
          tvSkip, tvTermsAndCond);
    }
    // Example: if btnEnable and ivBiometric are found but progressBar is not, id is still
    // R.id.progressBar, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
