/*
 * Gives typed access to the views of the fragment_reset_password layout, either by inflating it
 * through inflate or by wrapping an existing root through bind. bind resolves thirteen child ids
 * in a fixed order and constructs the binding only if every one is present; otherwise it throws,
 * naming the first missing id. The password fields and buttons are typed as the project's own view
 * classes, so a plain framework widget under those ids fails the cast in bind. getRoot returns the
 * same root that bind received.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.NoMenuEditText;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its ConstraintLayout type comes from the cast that bind applies
   * to the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnCancel;

  @NonNull
  public final AvalonPrimaryButton btnResetPassword;

  @NonNull
  public final ConstraintLayout clResetPassword;

  @NonNull
  public final ConstraintLayout clResetPasswordContainer;

  @NonNull
  public final ConstraintLayout clResetPasswordMainView;

  /**
   * Both password inputs are typed as NoMenuEditText, and bind casts to that class, so a layout
   * that puts a different widget here throws ClassCastException instead of binding.
   */
  @NonNull
  public final NoMenuEditText etConfirmPassword;

  @NonNull
  public final NoMenuEditText etPassword;

  @NonNull
  public final LinearLayout llBtnResetPassword;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * The two error TextViews are required like every other field, so bind throws if either is
   * removed from the layout, whether or not the screen would show it.
   */
  @NonNull
  public final TextView tvErrorMustBeLeastChars;

  @NonNull
  public final TextView tvErrorPasswordsMatch;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvResetPasswordLabel;

  /**
   * Fed only by bind. Parameters of the same type sit side by side, so the argument order in bind
   * must match this list exactly, or fields end up holding the wrong views while still compiling.
   */
  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnCancel, @NonNull AvalonPrimaryButton btnResetPassword,
      @NonNull ConstraintLayout clResetPassword, @NonNull ConstraintLayout clResetPasswordContainer,
      @NonNull ConstraintLayout clResetPasswordMainView, @NonNull NoMenuEditText etConfirmPassword,
      @NonNull NoMenuEditText etPassword, @NonNull LinearLayout llBtnResetPassword,
      @NonNull ProgressBar mProgressBar, @NonNull TextView tvErrorMustBeLeastChars,
      @NonNull TextView tvErrorPasswordsMatch, @NonNull TextView tvResetPassword,
      @NonNull TextView tvResetPasswordLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResetPassword = btnResetPassword;
    this.clResetPassword = clResetPassword;
    this.clResetPasswordContainer = clResetPasswordContainer;
    this.clResetPasswordMainView = clResetPasswordMainView;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.llBtnResetPassword = llBtnResetPassword;
    this.mProgressBar = mProgressBar;
    this.tvErrorMustBeLeastChars = tvErrorMustBeLeastChars;
    this.tvErrorPasswordsMatch = tvErrorPasswordsMatch;
    this.tvResetPassword = tvResetPassword;
    this.tvResetPasswordLabel = tvResetPasswordLabel;
  }

  /**
   * Returns the same object bind received, not a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and a false flag, which never
    // touches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that the inflater returns the layout root; any
    // attaching happens on the next lines. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // For example, if etConfirmPassword is absent, the break at its check exits with id set to
    // R.id.etConfirmPassword, skipping etPassword and the rest, and the code after the block
    // throws with that name.
    missingId: {
      id = R.id.btnCancel;
      AvalonPrimaryButton btnCancel = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnResetPassword;
      AvalonPrimaryButton btnResetPassword = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.clResetPassword;
      ConstraintLayout clResetPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResetPassword == null) {
        break missingId;
      }

      id = R.id.clResetPasswordContainer;
      ConstraintLayout clResetPasswordContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordContainer == null) {
        break missingId;
      }

      id = R.id.clResetPasswordMainView;
      ConstraintLayout clResetPasswordMainView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clResetPasswordMainView == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      NoMenuEditText etConfirmPassword = (NoMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      NoMenuEditText etPassword = (NoMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.llBtnResetPassword;
      LinearLayout llBtnResetPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtnResetPassword == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMustBeLeastChars;
      TextView tvErrorMustBeLeastChars = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMustBeLeastChars == null) {
        break missingId;
      }

      id = R.id.tvErrorPasswordsMatch;
      TextView tvErrorPasswordsMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPasswordsMatch == null) {
        break missingId;
      }

      id = R.id.tvResetPassword;
      TextView tvResetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tvResetPasswordLabel;
      TextView tvResetPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordLabel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root cast can still throw if
      // the bound view is not a ConstraintLayout.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, btnCancel,
          btnResetPassword, clResetPassword, clResetPasswordContainer, clResetPasswordMainView,
          etConfirmPassword, etPassword, llBtnResetPassword, mProgressBar, tvErrorMustBeLeastChars,
          tvErrorPasswordsMatch, tvResetPassword, tvResetPasswordLabel);
    }
    // getResourceName turns the numeric id held from the failed step into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
