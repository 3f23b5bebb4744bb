/*
 * Gives typed, null-checked access to the eight id'd children of fragment_superbill_detail_next:
 * three AutoCompleteTextViews, a Spinner, a date TextView, a button, its container and a
 * ProgressBar. inflate creates the layout and delegates to bind. bind finds each child under the
 * root in a fixed order and throws a NullPointerException naming the first absent id; otherwise it
 * builds a binding that does not change afterwards. The root must be a RelativeLayout, because
 * bind casts it.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSuperbillDetailNextBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it holds the RelativeLayout that bind cast from the
   * view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView acLocation;

  @NonNull
  public final AutoCompleteTextView acProvider;

  @NonNull
  public final AutoCompleteTextView acTemplate;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so instances come only from bind, where every argument has been verified non-null.
   */
  private FragmentSuperbillDetailNextBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView acLocation, @NonNull AutoCompleteTextView acProvider,
      @NonNull AutoCompleteTextView acTemplate, @NonNull AvalonPrimaryButton btnAdd,
      @NonNull LinearLayout llBtn, @NonNull ProgressBar progressBar, @NonNull Spinner spLocation,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.acLocation = acLocation;
    this.acProvider = acProvider;
    this.acTemplate = acTemplate;
    this.btnAdd = btnAdd;
    this.llBtn = llBtn;
    this.progressBar = progressBar;
    this.spLocation = spLocation;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperbillDetailNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container LayoutParams; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperbillDetailNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still takes LayoutParams from parent but returns the
    // layout's root. Attaching happens by hand below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_superbill_detail_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperbillDetailNextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id set to the failing resource id. acLocation is checked
    // first, so for a layout missing both acLocation and tvDate the error names acLocation.
    missingId: {
      id = R.id.acLocation;
      AutoCompleteTextView acLocation = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (acLocation == null) {
        break missingId;
      }

      id = R.id.acProvider;
      AutoCompleteTextView acProvider = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (acProvider == null) {
        break missingId;
      }

      id = R.id.acTemplate;
      AutoCompleteTextView acTemplate = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (acTemplate == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spLocation;
      // Requires a Spinner or subclass at this id; an AutoCompleteTextView carrying id spLocation
      // would fail the cast with a ClassCastException.
      Spinner spLocation = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeded, so a wrong root type
      // surfaces as a ClassCastException only when all eight children are present.
      return new FragmentSuperbillDetailNextBinding((RelativeLayout) rootView, acLocation,
          acProvider, acTemplate, btnAdd, llBtn, progressBar, spLocation, tvDate);
    }
    // getResourceName yields the package-qualified name, such as com.cyvimex.avalon:id/acProvider,
    // so the message identifies the view without the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
