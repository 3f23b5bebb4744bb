/*
 * Binds the fragment_login layout, a ConstraintLayout root with 21 required children, to an object
 * whose public fields expose each child under its concrete type, including NoMenuEditText and the
 * Material text input classes. Every instance is created through bind, which is called directly or
 * from either inflate method, and bind fills every field or throws. Because the fields are final
 * and set only in the private constructor, a binding keeps referring to the views it was built
 * with.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.NoMenuEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot with its declared ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so callers set its text and click handling through the TextView API.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ConstraintLayout cLBtnLogin;

  /**
   * Typed as CheckBox, so its checked state can be read straight from this field.
   */
  @NonNull
  public final CheckBox cbRememberMe;

  @NonNull
  public final LinearLayout clPin;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared with the NoMenuEditText type, and bind casts the found view to it, so the layout must
   * use that class for etPassword.
   */
  @NonNull
  public final NoMenuEditText etPassword;

  /**
   * Must be a TextInputEditText in the layout; a plain EditText under this id would make bind
   * throw a ClassCastException.
   */
  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivBiometric;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final LinearLayout llBiometric;

  @NonNull
  public final LinearLayout llPin;

  @NonNull
  public final ProgressBar pbLoginButton;

  /**
   * Both TextInputLayout fields are looked up by their own ids, independently of etPassword and
   * etUsername.
   */
  @NonNull
  public final TextInputLayout tiLayoutPassword;

  @NonNull
  public final TextInputLayout tiLayoutUsername;

  @NonNull
  public final TextView tvBiometric;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginLabel;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvRememberMe;

  /**
   * Private, so every instance comes from bind, which passes the 21 children in the same order as
   * the fields.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull ConstraintLayout cLBtnLogin, @NonNull CheckBox cbRememberMe,
      @NonNull LinearLayout clPin, @NonNull ConstraintLayout constraintLayout,
      @NonNull NoMenuEditText etPassword, @NonNull TextInputEditText etUsername,
      @NonNull ImageView ivBiometric, @NonNull ImageView ivPin, @NonNull LinearLayout llBiometric,
      @NonNull LinearLayout llPin, @NonNull ProgressBar pbLoginButton,
      @NonNull TextInputLayout tiLayoutPassword, @NonNull TextInputLayout tiLayoutUsername,
      @NonNull TextView tvBiometric, @NonNull TextView tvContact, @NonNull TextView tvCopyRight,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLoginLabel, @NonNull TextView tvPin,
      @NonNull TextView tvRememberMe) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cLBtnLogin = cLBtnLogin;
    this.cbRememberMe = cbRememberMe;
    this.clPin = clPin;
    this.constraintLayout = constraintLayout;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivBiometric = ivBiometric;
    this.ivPin = ivPin;
    this.llBiometric = llBiometric;
    this.llPin = llPin;
    this.pbLoginButton = pbLoginButton;
    this.tiLayoutPassword = tiLayoutPassword;
    this.tiLayoutUsername = tiLayoutUsername;
    this.tvBiometric = tvBiometric;
    this.tvContact = tvContact;
    this.tvCopyRight = tvCopyRight;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginLabel = tvLoginLabel;
    this.tvPin = tvPin;
    this.tvRememberMe = tvRememberMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only; the view is added by hand when attachToParent
   * is true, in which case parent must be non-null, and the result then goes to bind.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 21 lookups is one findChildViewById call on rootView; the final cast of rootView
   * to ConstraintLayout throws a ClassCastException if bind is given some other root.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here fixes which id is reported: with btnLogin and tvRememberMe both absent, the
      // message names btnLogin, the first of 21 checks, and nothing after it is looked up.
      id = R.id.btnLogin;
      TextView btnLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cLBtnLogin;
      ConstraintLayout cLBtnLogin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cLBtnLogin == null) {
        break missingId;
      }

      id = R.id.cbRememberMe;
      CheckBox cbRememberMe = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbRememberMe == null) {
        break missingId;
      }

      id = R.id.clPin;
      LinearLayout clPin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // A view with this id that is not a NoMenuEditText fails this cast with a ClassCastException
      // rather than the missing-view exception below.
      id = R.id.etPassword;
      NoMenuEditText etPassword = (NoMenuEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivBiometric;
      ImageView ivBiometric = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiometric == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.llBiometric;
      LinearLayout llBiometric = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBiometric == null) {
        break missingId;
      }

      id = R.id.llPin;
      LinearLayout llPin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPin == null) {
        break missingId;
      }

      id = R.id.pbLoginButton;
      ProgressBar pbLoginButton = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoginButton == null) {
        break missingId;
      }

      id = R.id.tiLayoutPassword;
      TextInputLayout tiLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiLayoutPassword == null) {
        break missingId;
      }

      id = R.id.tiLayoutUsername;
      TextInputLayout tiLayoutUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiLayoutUsername == null) {
        break missingId;
      }

      id = R.id.tvBiometric;
      TextView tvBiometric = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBiometric == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCopyRight;
      TextView tvCopyRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvLoginLabel;
      TextView tvLoginLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvRememberMe;
      TextView tvRememberMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRememberMe == null) {
        break missingId;
      }

      // Reached only when none of the 21 checks broke out, so the constructor gets no null
      // argument.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cLBtnLogin,
          cbRememberMe, clPin, constraintLayout, etPassword, etUsername, ivBiometric, ivPin,
          llBiometric, llPin, pbLoginButton, tiLayoutPassword, tiLayoutUsername, tvBiometric,
          tvContact, tvCopyRight, tvForgotPassword, tvLoginLabel, tvPin, tvRememberMe);
    }
    // getResourceName gives the full name for the id of the failed check, for example the one for
    // tvForgotPassword if it alone were missing, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
