/*
 * Binds the layout_queued_sent_error_item tree: a ConstraintLayout root plus nine children, among
 * them a CheckBox, an ImageView, a LinearLayout, a nested ConstraintLayout and five TextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id,
 * stops at the first one missing, and otherwise constructs the binding with all ten views. The
 * binding keeps only these view references and adds no behavior of its own.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutQueuedSentErrorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CheckBox ivCheckItem;

  @NonNull
  public final ImageView ivEPSCIcon;

  @NonNull
  public final LinearLayout llCheckBoxTapArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and supplies every argument only after all nine lookups
   * succeed.
   */
  private LayoutQueuedSentErrorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull CheckBox ivCheckItem,
      @NonNull ImageView ivEPSCIcon, @NonNull LinearLayout llCheckBoxTapArea,
      @NonNull TextView tvDate, @NonNull TextView tvErrorName, @NonNull TextView tvMedicineName,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.header = header;
    this.ivCheckItem = ivCheckItem;
    this.ivEPSCIcon = ivEPSCIcon;
    this.llCheckBoxTapArea = llCheckBoxTapArea;
    this.tvDate = tvDate;
    this.tvErrorName = tvErrorName;
    this.tvMedicineName = tvMedicineName;
    this.tvPharmacyName = tvPharmacyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQueuedSentErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQueuedSentErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the item root itself; attaching, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.layout_queued_sent_error_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQueuedSentErrorItemBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the first missing child; if header is absent, that is reported and
    // none of the other eight ids are searched.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivCheckItem;
      // The view found under this id is cast to CheckBox, so any other view type there fails with
      // ClassCastException rather than the missing-view exception.
      CheckBox ivCheckItem = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckItem == null) {
        break missingId;
      }

      id = R.id.ivEPSCIcon;
      ImageView ivEPSCIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEPSCIcon == null) {
        break missingId;
      }

      id = R.id.llCheckBoxTapArea;
      LinearLayout llCheckBoxTapArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCheckBoxTapArea == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvErrorName;
      TextView tvErrorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      TextView tvMedicineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvPharmacyName;
      TextView tvPharmacyName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast also throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new LayoutQueuedSentErrorItemBinding((ConstraintLayout) rootView, header, ivCheckItem,
          ivEPSCIcon, llCheckBoxTapArea, tvDate, tvErrorName, tvMedicineName, tvPharmacyName,
          tvTitle);
    }
    // id is the one whose lookup returned null, turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
