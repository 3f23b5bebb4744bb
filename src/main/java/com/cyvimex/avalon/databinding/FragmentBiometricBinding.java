/*
 * View binding for the biometric setup screen: it holds the root ConstraintLayout and ten required
 * child views. inflate creates the layout detached, adds it to the parent only when asked, then
 * hands the root to bind. bind looks up each child by id in a fixed order; the first one missing
 * ends the lookup and raises an exception naming that resource, so every binding it returns has
 * all fields non-null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentBiometricBinding {
  /**
   * Kept private; getRoot exposes it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AvalonPrimaryButton btnEnableTouchID;

  public final ImageView ivTouchIDIcon;

  public final LinearLayout llTermsAndCond;

  public final ProgressBar progressBar;

  public final TextView tvAgree;

  public final TextView tvByTapping;

  public final TextView tvLogIntoCyviMex;

  public final TextView tvSetupTouchID;

  public final TextView tvTermsAndCond;

  public final TextView tvUseTouchID;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private FragmentBiometricBinding(ConstraintLayout rootView,
      AvalonPrimaryButton btnEnableTouchID, ImageView ivTouchIDIcon,
      LinearLayout llTermsAndCond, ProgressBar progressBar,
      TextView tvAgree, TextView tvByTapping, TextView tvLogIntoCyviMex,
      TextView tvSetupTouchID, TextView tvTermsAndCond,
      TextView tvUseTouchID) {
    this.rootView = rootView;
    this.btnEnableTouchID = btnEnableTouchID;
    this.ivTouchIDIcon = ivTouchIDIcon;
    this.llTermsAndCond = llTermsAndCond;
    this.progressBar = progressBar;
    this.tvAgree = tvAgree;
    this.tvByTapping = tvByTapping;
    this.tvLogIntoCyviMex = tvLogIntoCyviMex;
    this.tvSetupTouchID = tvSetupTouchID;
    this.tvTermsAndCond = tvTermsAndCond;
    this.tvUseTouchID = tvUseTouchID;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBiometricBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout parameters and the caller must
    // add it itself.
    return inflate(inflater, null, false);
  }

  public static FragmentBiometricBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand, so the view passed to bind is the
    // layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_biometric, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBiometricBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null check breaks out of this labelled block to the throw below; the return inside is
    // reached only when all ten views are found.
    missingId: {
      id = R.id.btnEnableTouchID;
      // findChildViewById searches the root's descendants, not the root itself.
      AvalonPrimaryButton btnEnableTouchID = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEnableTouchID == null) {
        break missingId;
      }

      id = R.id.ivTouchIDIcon;
      ImageView ivTouchIDIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTouchIDIcon == null) {
        break missingId;
      }

      id = R.id.llTermsAndCond;
      LinearLayout llTermsAndCond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndCond == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvByTapping;
      TextView tvByTapping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByTapping == null) {
        break missingId;
      }

      id = R.id.tvLogIntoCyviMex;
      TextView tvLogIntoCyviMex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogIntoCyviMex == null) {
        break missingId;
      }

      id = R.id.tvSetupTouchID;
      TextView tvSetupTouchID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetupTouchID == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCond;
      TextView tvTermsAndCond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCond == null) {
        break missingId;
      }

      id = R.id.tvUseTouchID;
      TextView tvUseTouchID = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUseTouchID == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBiometricBinding((ConstraintLayout) rootView, btnEnableTouchID,
          ivTouchIDIcon, llTermsAndCond, progressBar, tvAgree, tvByTapping, tvLogIntoCyviMex,
          tvSetupTouchID, tvTermsAndCond, tvUseTouchID);
    }
    // If, say, tvAgree is absent, id is R.id.tvAgree and the message ends with its resource name
    // in package:id/tvAgree form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
