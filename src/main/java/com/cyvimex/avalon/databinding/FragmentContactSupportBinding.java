/*
 * Gives typed access to the views of the fragment_contact_support layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree without attaching it, optionally adds it to the
 * parent, then hands it to bind. bind looks up 18 views below the root, from the submit button to
 * the main title, in a fixed order. It stops at the first one it cannot find and throws, so a
 * binding only exists when all of them are present. The result holds no state beyond these view
 * references.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentContactSupportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers get the tree's top view typed as a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AvalonPrimaryButton btnSubmit;

  public final ConstraintLayout buttonLayout;

  public final TextView contactReasonError;

  public final EditText etContactEmail;

  public final EditText etContactMessage;

  public final EditText etContactName;

  public final MaskedEditText etContactPhone;

  public final Spinner etContactTime;

  public final ImageView ivMainImage;

  public final View separator1;

  public final View separator2;

  public final TextView tvContactEmail;

  public final TextView tvContactMessage;

  public final TextView tvContactName;

  public final TextView tvContactOr;

  public final TextView tvContactPhone;

  public final TextView tvContactTime;

  public final TextView tvMainTitle;

  /**
   * Private so the only way to get an instance is through bind, which checks that every view
   * exists first.
   */
  private FragmentContactSupportBinding(ConstraintLayout rootView,
      AvalonPrimaryButton btnSubmit, ConstraintLayout buttonLayout,
      TextView contactReasonError, EditText etContactEmail,
      EditText etContactMessage, EditText etContactName,
      MaskedEditText etContactPhone, Spinner etContactTime,
      ImageView ivMainImage, View separator1, View separator2,
      TextView tvContactEmail, TextView tvContactMessage,
      TextView tvContactName, TextView tvContactOr, TextView tvContactPhone,
      TextView tvContactTime, TextView tvMainTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.buttonLayout = buttonLayout;
    this.contactReasonError = contactReasonError;
    this.etContactEmail = etContactEmail;
    this.etContactMessage = etContactMessage;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
    this.etContactTime = etContactTime;
    this.ivMainImage = ivMainImage;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvContactEmail = tvContactEmail;
    this.tvContactMessage = tvContactMessage;
    this.tvContactName = tvContactName;
    this.tvContactOr = tvContactOr;
    this.tvContactPhone = tvContactPhone;
    this.tvContactTime = tvContactTime;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentContactSupportBinding inflate(LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  public static FragmentContactSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false lets the parent supply layout params while the
    // binding is still built before the root joins the tree.
    View root = inflater.inflate(R.layout.fragment_contact_support, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentContactSupportBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.btnSubmit;
      // The lookup covers views below rootView, not just its direct children; a view with the
      // right id but another class fails at the cast.
      AvalonPrimaryButton btnSubmit = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.contactReasonError;
      TextView contactReasonError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactReasonError == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      EditText etContactEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etContactMessage;
      EditText etContactMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactMessage == null) {
        break missingId;
      }

      id = R.id.etContactName;
      EditText etContactName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.etContactPhone;
      MaskedEditText etContactPhone = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.etContactTime;
      Spinner etContactTime = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (etContactTime == null) {
        break missingId;
      }

      id = R.id.ivMainImage;
      ImageView ivMainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
        break missingId;
      }

      id = R.id.separator1;
      // The separators are taken as plain Views, so any view type with these ids is accepted.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactMessage;
      TextView tvContactMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactMessage == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactOr;
      TextView tvContactOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactOr == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactTime;
      TextView tvContactTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast requires rootView to be a
      // ConstraintLayout.
      return new FragmentContactSupportBinding((ConstraintLayout) rootView, btnSubmit,
          buttonLayout, contactReasonError, etContactEmail, etContactMessage, etContactName,
          etContactPhone, etContactTime, ivMainImage, separator1, separator2, tvContactEmail,
          tvContactMessage, tvContactName, tvContactOr, tvContactPhone, tvContactTime, tvMainTitle);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
