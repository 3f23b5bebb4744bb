/*
 * Inflates or binds the ask-username layout, whose root is a ConstraintLayout, and exposes its
 * twelve required child views as public final fields. Both inflate overloads end in bind. bind
 * looks up each view in a fixed order and constructs the object only when none is missing. At the
 * first missing view it stops and throws a NullPointerException carrying that view's resource
 * name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentAskUsernameBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnBackToLogin;

  @NonNull
  public final AvalonPrimaryButton btnNext;

  @NonNull
  public final LinearLayout cLBtnLogin;

  @NonNull
  public final ConstraintLayout clForgetPassword;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextInputLayout tiLayoutAnswer;

  @NonNull
  public final TextView tvEnterUsername;

  /**
   * Typed as ConstraintLayout, and bind casts to that type. The view with this id must be a
   * ConstraintLayout, or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvLoginLabel;

  @NonNull
  public final TextView tvResetPasswordLabel;

  /**
   * Private, so the only way in is through bind, after all twelve views have passed the null
   * checks.
   */
  private FragmentAskUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnBackToLogin, @NonNull AvalonPrimaryButton btnNext,
      @NonNull LinearLayout cLBtnLogin, @NonNull ConstraintLayout clForgetPassword,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextInputEditText etUsername,
      @NonNull ImageView ivLock, @NonNull ProgressBar mProgressBar,
      @NonNull TextInputLayout tiLayoutAnswer, @NonNull TextView tvEnterUsername,
      @NonNull ConstraintLayout tvLoginLabel, @NonNull TextView tvResetPasswordLabel) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.btnNext = btnNext;
    this.cLBtnLogin = cLBtnLogin;
    this.clForgetPassword = clForgetPassword;
    this.constraintLayout = constraintLayout;
    this.etUsername = etUsername;
    this.ivLock = ivLock;
    this.mProgressBar = mProgressBar;
    this.tiLayoutAnswer = tiLayoutAnswer;
    this.tvEnterUsername = tvEnterUsername;
    this.tvLoginLabel = tvLoginLabel;
    this.tvResetPasswordLabel = tvResetPasswordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params and the returned root
    // stays the layout root.
    View root = inflater.inflate(R.layout.fragment_ask_username, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Succeeds only if all twelve lookups return a view. The first null decides which id ends up
    // in the error message.
    missingId: {
      id = R.id.btnBackToLogin;
      AvalonPrimaryButton btnBackToLogin = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.btnNext;
      AvalonPrimaryButton btnNext = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cLBtnLogin;
      LinearLayout cLBtnLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cLBtnLogin == null) {
        break missingId;
      }

      id = R.id.clForgetPassword;
      ConstraintLayout clForgetPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clForgetPassword == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tiLayoutAnswer;
      TextInputLayout tiLayoutAnswer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.tvEnterUsername;
      TextView tvEnterUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterUsername == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      ConstraintLayout tvLoginLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordLabel;
      TextView tvResetPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordLabel == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new FragmentAskUsernameBinding((ConstraintLayout) rootView, btnBackToLogin, btnNext,
          cLBtnLogin, clForgetPassword, constraintLayout, etUsername, ivLock, mProgressBar,
          tiLayoutAnswer, tvEnterUsername, tvLoginLabel, tvResetPasswordLabel);
    }
    // Example: with btnBackToLogin present and btnNext absent, id holds R.id.btnNext when the
    // block is left, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
