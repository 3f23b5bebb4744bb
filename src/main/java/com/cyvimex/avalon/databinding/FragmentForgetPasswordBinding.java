/*
 * Holds typed references to the views of the forget-password layout so callers can reach them
 * without repeated lookups. Callers get an instance from either inflate overload, which inflates
 * R.layout.fragment_forget_password and hands the new root to bind, or by calling bind on a view
 * they already inflated. bind looks up each required child by ID in a fixed order. The first child
 * it cannot find stops the search and raises a NullPointerException naming that ID. The
 * constructor is private, so every instance comes from bind with every child reference non-null.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnBackToLogin;

  @NonNull
  public final AvalonPrimaryButton btnVerification;

  @NonNull
  public final LinearLayout cLBtnLogin;

  @NonNull
  public final ConstraintLayout clForgetPassword;

  @NonNull
  public final ConstraintLayout clIcons;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clUserInfoFilledUI;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvGoBack;

  /**
   * Typed as ConstraintLayout, so bind casts the view under this ID to that type; a view of
   * another type there makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvLoginLabel;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionsLabel;

  @NonNull
  public final TextView tvSomethingWentWrong;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only caller; the references are stored unchecked because bind has
   * already rejected every null child.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnBackToLogin, @NonNull AvalonPrimaryButton btnVerification,
      @NonNull LinearLayout cLBtnLogin, @NonNull ConstraintLayout clForgetPassword,
      @NonNull ConstraintLayout clIcons, @NonNull ConstraintLayout clUserInfo,
      @NonNull ConstraintLayout clUserInfoFilledUI, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText etAnswer, @NonNull ImageView ivUserIcon,
      @NonNull ProgressBar mProgressBar, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvGoBack, @NonNull ConstraintLayout tvLoginLabel,
      @NonNull TextView tvPracticeName, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionsLabel, @NonNull TextView tvSomethingWentWrong,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnBackToLogin = btnBackToLogin;
    this.btnVerification = btnVerification;
    this.cLBtnLogin = cLBtnLogin;
    this.clForgetPassword = clForgetPassword;
    this.clIcons = clIcons;
    this.clUserInfo = clUserInfo;
    this.clUserInfoFilledUI = clUserInfoFilledUI;
    this.constraintLayout = constraintLayout;
    this.etAnswer = etAnswer;
    this.ivUserIcon = ivUserIcon;
    this.mProgressBar = mProgressBar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGoBack = tvGoBack;
    this.tvLoginLabel = tvLoginLabel;
    this.tvPracticeName = tvPracticeName;
    this.tvQuestion = tvQuestion;
    this.tvQuestionsLabel = tvQuestionsLabel;
    this.tvSomethingWentWrong = tvSomethingWentWrong;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the root held since construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout parameters are not resolved
   * against any parent; callers who need that use the three-argument overload.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater whatever attachToParent is and attaches by hand afterwards, so
   * during inflation parent only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; adding happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so on a break id holds the ID of the view that was not
   * found.
   */
  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break jumps
    // past the return.
    int id;
    // A break leaves this block, skips the return and falls through to the throw below; the
    // block's end is never reached any other way, since it ends in return.
    missingId: {
      id = R.id.btnBackToLogin;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if the ID belongs to a view of another type.
      AvalonPrimaryButton btnBackToLogin = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToLogin == null) {
        break missingId;
      }

      id = R.id.btnVerification;
      AvalonPrimaryButton btnVerification = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnVerification == null) {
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

      id = R.id.clIcons;
      ConstraintLayout clIcons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clIcons == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.clUserInfoFilledUI;
      ConstraintLayout clUserInfoFilledUI = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUserInfoFilledUI == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvGoBack;
      TextView tvGoBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      ConstraintLayout tvLoginLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tvPracticeName;
      TextView tvPracticeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionsLabel;
      TextView tvQuestionsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsLabel == null) {
        break missingId;
      }

      id = R.id.tvSomethingWentWrong;
      TextView tvSomethingWentWrong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSomethingWentWrong == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than a missing-view error.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, btnBackToLogin,
          btnVerification, cLBtnLogin, clForgetPassword, clIcons, clUserInfo, clUserInfoFilledUI,
          constraintLayout, etAnswer, ivUserIcon, mProgressBar, tvErrorMessage, tvGoBack,
          tvLoginLabel, tvPracticeName, tvQuestion, tvQuestionsLabel, tvSomethingWentWrong,
          tvUsername);
    }
    // Example: if etAnswer is the first view absent, id still holds R.id.etAnswer, getResourceName
    // gives a package:type/entry name ending in id/etAnswer, and the message joins that name to
    // the prefix; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
