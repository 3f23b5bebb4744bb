/*
 * Binds the refill acceptance dialog layout: a comments input, title and subtitle labels, OK and
 * Cancel containers with their labels, a button row and two separators. inflate builds the tree
 * and passes it to bind, which looks up ten children in a fixed order. bind returns an instance
 * holding all ten, or throws naming the first missing ID. Click handling and reading the comment
 * text are left to whoever holds the binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRefillAcceptanceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the dialog's only text input. Reading or clearing it is left to the caller.
   */
  @NonNull
  public final EditText etComments;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * llCancel and llOk are LinearLayouts that contain the tvCancel and tvOk labels by name, so a
   * click listener may be set on either the container or the label.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both separators are plain Views without a cast, so any widget class with these IDs passes
   * bind.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator1;

  /**
   * Only bind calls this constructor, after all ten lookups succeeded.
   */
  private LayoutRefillAcceptanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComments, @NonNull LinearLayout llButtons, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llOk, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewSeparator,
      @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.etComments = etComments;
    this.llButtons = llButtons;
    this.llCancel = llCancel;
    this.llOk = llOk;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSeparator = viewSeparator;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false leaves the root without layout parameters from a parent, which
   * is common for dialog content.
   */
  @NonNull
  public static LayoutRefillAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. attachToParent true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static LayoutRefillAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is layout_refill_acceptance__dialog, whose name does not follow this
    // class name, so a search by class name will not find the layout file.
    View root = inflater.inflate(R.layout.layout_refill_acceptance__dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss. With etComments absent, the error names etComments, whatever
   * else is missing.
   */
  @NonNull
  public static LayoutRefillAcceptanceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.etComments;
      // A view with this ID but of another class throws ClassCastException rather than the
      // missing-view error.
      EditText etComments = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // The root cast runs last, so a non-ConstraintLayout root fails with ClassCastException only
      // after every child was found.
      return new LayoutRefillAcceptanceDialogBinding((ConstraintLayout) rootView, etComments,
          llButtons, llCancel, llOk, tvCancel, tvOk, tvSubTitle, tvTitle, viewSeparator,
          viewSeparator1);
    }
    // This converts the failing numeric ID into its resource name, throwing
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. Callers get either a full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
