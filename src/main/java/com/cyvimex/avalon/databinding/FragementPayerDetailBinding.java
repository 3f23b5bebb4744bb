/*
 * Wraps the fragement_payer_detail layout in an object holding typed references to eight child
 * views, including a custom AvalonPrimaryButton, a CircleImageView, a ProgressBar and five
 * TextViews. inflate creates the view tree with a RelativeLayout root and passes it to bind, which
 * looks up each child by ID and constructs the binding only when all are present; the first
 * missing one ends in a NullPointerException naming its ID.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FragementPayerDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike a LinearLayout root, because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Declared as a TextView, so the view under spServicePlace must be a TextView or one of its
   * subclasses.
   */
  @NonNull
  public final TextView spServicePlace;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPayer;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is
   * non-null.
   */
  private FragementPayerDetailBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AvalonPrimaryButton btnSave, @NonNull final CircleImageView ivAvatar,
      @NonNull final ProgressBar progressBar, @NonNull final TextView spServicePlace,
      @NonNull final TextView tvPatientName, @NonNull final TextView tvPayer,
      @NonNull final TextView tvServiceDate, @NonNull final TextView tvSubtitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.spServicePlace = spServicePlace;
    this.tvPatientName = tvPatientName;
    this.tvPayer = tvPayer;
    this.tvServiceDate = tvServiceDate;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any parent
   * LayoutParams.
   */
  @NonNull
  public static FragementPayerDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementPayerDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; the parent
    // argument still lets the parent build matching LayoutParams.
    final View root = inflater.inflate(R.layout.fragement_payer_detail, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementPayerDetailBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    // Lookups run in the order btnSave, ivAvatar, progressBar and then the TextViews; only the
    // first missing ID is reported. Example: with ivAvatar and tvPayer both absent, the message
    // ends with ":id/ivAvatar".
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic, so a view under btnSave that is not an AvalonPrimaryButton
      // fails with ClassCastException at this assignment.
      final AvalonPrimaryButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      final CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spServicePlace;
      final TextView spServicePlace = ViewBindings.findChildViewById(rootView, id);
      if (spServicePlace == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      final TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvPayer;
      final TextView tvPayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPayer == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      final TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragementPayerDetailBinding((RelativeLayout) rootView, btnSave, ivAvatar,
          progressBar, spServicePlace, tvPatientName, tvPayer, tvServiceDate, tvSubtitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so that the exception names the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
