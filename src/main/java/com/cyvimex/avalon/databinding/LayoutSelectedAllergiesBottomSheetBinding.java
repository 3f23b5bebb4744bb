/*
 * Binds the selected-allergies bottom sheet layout to one object with typed fields: a LinearLayout
 * root holding a RecyclerView and a title TextView. Both inflate methods create the view tree and
 * pass its root to bind. A caller that already has an inflated root can call bind directly. bind
 * looks up each required child and throws if one is absent, so any instance it returns has every
 * field filled.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind; the final fields keep the views
 * found at bind time.
 */
public final class LayoutSelectedAllergiesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectAllergies;

  @NonNull
  public final TextView tvSelectAllergyTitle;

  private LayoutSelectedAllergiesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectAllergies, @NonNull TextView tvSelectAllergyTitle) {
    this.rootView = rootView;
    this.rvSelectAllergies = rvSelectAllergies;
    this.tvSelectAllergyTitle = tvSelectAllergyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAllergiesBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAllergiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; it is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_selected_allergies_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAllergiesBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rvSelectAllergies;
      RecyclerView rvSelectAllergies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectAllergies == null) {
        break missingId;
      }

      id = R.id.tvSelectAllergyTitle;
      TextView tvSelectAllergyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllergyTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with a ClassCastException rather than
      // the NullPointerException below.
      return new LayoutSelectedAllergiesBottomSheetBinding((LinearLayout) rootView, rvSelectAllergies,
          tvSelectAllergyTitle);
    }
    // If the title is absent, id still holds R.id.tvSelectAllergyTitle, and getResourceName turns
    // it into the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
