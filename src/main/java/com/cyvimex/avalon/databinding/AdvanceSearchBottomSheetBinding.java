/*
 * Collects the 20 child views of the advance_search_bottom_sheet layout and its ConstraintLayout
 * root into final fields. Either inflate overload inflates that layout and sends the root to bind.
 * bind resolves each id in a fixed order and stops at the first one not found, throwing with its
 * resource name; otherwise it passes everything to the private constructor. Two input fields use
 * the imported MaskedEditText and the search button uses AvalonPrimaryButton, so those fields
 * expose those types.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

public final class AdvanceSearchBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSearch;

  /**
   * Typed as LinearLayout despite its name; only LinearLayout members are available on it without
   * a cast.
   */
  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final EditText etAccount;

  /**
   * A TextView, unlike etName and etAccount, so code using it gets no EditText-specific methods.
   */
  @NonNull
  public final TextView etDob;

  @NonNull
  public final EditText etName;

  /**
   * etSsn shares this MaskedEditText type; both come from the imported maskededittext library.
   */
  @NonNull
  public final MaskedEditText etPhone;

  @NonNull
  public final MaskedEditText etSsn;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCross;

  /**
   * A ConstraintLayout, while every other ll field here is a LinearLayout; the matching lookup in
   * bind uses the same type, so the two must change together.
   */
  @NonNull
  public final ConstraintLayout llDob;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llReasonDetailView;

  @NonNull
  public final LinearLayout llSsn;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all 20 lookups succeed; it stores references and does
   * nothing else.
   */
  private AdvanceSearchBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvalonPrimaryButton btnSearch, @NonNull LinearLayout btnSkip,
      @NonNull ConstraintLayout clTopbar, @NonNull EditText etAccount, @NonNull TextView etDob,
      @NonNull EditText etName, @NonNull MaskedEditText etPhone, @NonNull MaskedEditText etSsn,
      @NonNull ImageView icCalendar, @NonNull ImageView ivClear, @NonNull ImageView ivCross,
      @NonNull LinearLayout llAccount, @NonNull LinearLayout llCall, @NonNull LinearLayout llCross,
      @NonNull ConstraintLayout llDob, @NonNull LinearLayout llName,
      @NonNull LinearLayout llReasonDetailView, @NonNull LinearLayout llSsn,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSkip = btnSkip;
    this.clTopbar = clTopbar;
    this.etAccount = etAccount;
    this.etDob = etDob;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSsn = etSsn;
    this.icCalendar = icCalendar;
    this.ivClear = ivClear;
    this.ivCross = ivCross;
    this.llAccount = llAccount;
    this.llCall = llCall;
    this.llCross = llCross;
    this.llDob = llDob;
    this.llName = llName;
    this.llReasonDetailView = llReasonDetailView;
    this.llSsn = llSsn;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attach; the root then has no LayoutParams from its layout_
   * attributes until it is added to a container.
   */
  @NonNull
  public static AdvanceSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvanceSearchBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the sheet's own root; a given
    // parent supplies LayoutParams, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.advance_search_bottom_sheet, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when every required child exists among rootView's descendants; otherwise it
   * throws after the first miss.
   */
  @NonNull
  public static AdvanceSearchBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each lookup sets id first, so at any break id names the view that was just not found.
      id = R.id.btnSearch;
      AvalonPrimaryButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.clTopbar;
      ConstraintLayout clTopbar = ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etDob;
      TextView etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      MaskedEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSsn;
      MaskedEditText etSsn = ViewBindings.findChildViewById(rootView, id);
      if (etSsn == null) {
        break missingId;
      }

      // The id is snake_case ic_calendar while the field is icCalendar; search the layout for the
      // id, not the field name.
      id = R.id.ic_calendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCross;
      LinearLayout llCross = ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      // findChildViewById is generic and casts to the variable's type, so if llDob in the layout
      // is not a ConstraintLayout this line throws ClassCastException instead of the missing-view
      // error.
      id = R.id.llDob;
      ConstraintLayout llDob = ViewBindings.findChildViewById(rootView, id);
      if (llDob == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llReasonDetailView;
      LinearLayout llReasonDetailView = ViewBindings.findChildViewById(rootView, id);
      if (llReasonDetailView == null) {
        break missingId;
      }

      id = R.id.llSsn;
      LinearLayout llSsn = ViewBindings.findChildViewById(rootView, id);
      if (llSsn == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All 21 arguments are positional in constructor order. etAccount and etName are both
      // EditText and many are LinearLayout, so a swap would compile yet store views in the wrong
      // fields. The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdvanceSearchBottomSheetBinding((ConstraintLayout) rootView, btnSearch, btnSkip,
          clTopbar, etAccount, etDob, etName, etPhone, etSsn, icCalendar, ivClear, ivCross,
          llAccount, llCall, llCross, llDob, llName, llReasonDetailView, llSsn, tvSkip, tvTitle);
    }
    // Example: if etPhone were absent, id holds R.id.etPhone and the message ends with
    // :id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
