/*
 * Exposes the views of the layout_biometric_prompt layout: a LinearLayout root, a Button, an
 * ImageView, a RelativeLayout heading section, an inner LinearLayout and two status TextViews. The
 * inflate overloads produce the tree and delegate to bind, which resolves the six ids in
 * alphabetical order inside a labeled block. Only when all six are present does it call the
 * private constructor; otherwise the id of the first missing view becomes the exception message.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBiometricPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button among the bound views; this class attaches no listener to it.
   */
  @NonNull
  public final Button btnEnableBiometricsOk;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final RelativeLayout headingSection;

  /**
   * Found by id under the root, not taken from getRoot, even though both are typed LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvAuthStatusDetails;

  private LayoutBiometricPromptBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnableBiometricsOk, @NonNull ImageView circleImageView,
      @NonNull RelativeLayout headingSection, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvAuthStatus, @NonNull TextView tvAuthStatusDetails) {
    this.rootView = rootView;
    this.btnEnableBiometricsOk = btnEnableBiometricsOk;
    this.circleImageView = circleImageView;
    this.headingSection = headingSection;
    this.linearLayout2 = linearLayout2;
    this.tvAuthStatus = tvAuthStatus;
    this.tvAuthStatusDetails = tvAuthStatusDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiometricPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container; the
    // container it is later added to supplies default ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_biometric_prompt, parent, false);
    // Attaching happens only after inflation, so the inflater's return value is always the new
    // root. parent must be non-null for this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnableBiometricsOk;
      Button btnEnableBiometricsOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnEnableBiometricsOk == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.headingSection;
      RelativeLayout headingSection =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headingSection == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tvAuthStatusDetails;
      TextView tvAuthStatusDetails =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatusDetails == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is checked here, after the six lookups, and throws
      // ClassCastException for any other root type.
      return new LayoutBiometricPromptBinding((LinearLayout) rootView, btnEnableBiometricsOk,
          circleImageView, headingSection, linearLayout2, tvAuthStatus, tvAuthStatusDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
