/*
 * Binds the usage_list_item layout: a RelativeLayout root with a progress bar and three text
 * views. Unlike its neighbours it calls inflate and bind through the class name, which resolves to
 * the same static methods. bind checks pbStorageProgress, tvCategory, tvRemaingData and tvUsage in
 * that order and names the first absent one in the NullPointerException it throws. All four must
 * exist for an instance to be built.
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

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class UsageListItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbStorageProgress;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvRemaingData;

  @NonNull
  public final TextView tvUsage;

  private UsageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbStorageProgress, @NonNull TextView tvCategory,
      @NonNull TextView tvRemaingData, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.pbStorageProgress = pbStorageProgress;
    this.tvCategory = tvCategory;
    this.tvRemaingData = tvRemaingData;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root carries no container layout parameters until a
    // caller adds it somewhere.
    return UsageListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static UsageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.usage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return UsageListItemBinding.bind(root);
  }

  @NonNull
  public static UsageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message: e.g. with both tvCategory and tvUsage absent, id stops
      // at R.id.tvCategory, and that is the name reported.
      id = R.id.pbStorageProgress;
      ProgressBar pbStorageProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbStorageProgress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvRemaingData;
      TextView tvRemaingData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaingData == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsage == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout and throws ClassCastException otherwise.
      return new UsageListItemBinding((RelativeLayout) rootView, pbStorageProgress, tvCategory,
          tvRemaingData, tvUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
