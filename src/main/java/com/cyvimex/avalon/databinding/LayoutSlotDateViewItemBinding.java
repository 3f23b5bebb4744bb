/*
 * Binds a slot date item, a ConstraintLayout root holding an inner ConstraintLayout plus date and
 * day TextViews. inflate creates the item, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the three children in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSlotDateViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The inner container is looked up by id, unlike headers elsewhere that reuse the root, so it is
   * a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private LayoutSlotDateViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpper, @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.clUpper = clUpper;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotDateViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without container params; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotDateViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached by hand below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_slot_date_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotDateViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order is clUpper, tvDate, tvDay. If tvDate and tvDay are both missing, the message names
    // tvDate.
    missingId: {
      id = R.id.clUpper;
      ConstraintLayout clUpper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; another root class throws ClassCastException after
      // the three lookups pass.
      return new LayoutSlotDateViewItemBinding((ConstraintLayout) rootView, clUpper, tvDate, tvDay);
    }
    // getResourceName turns the id into a package:id/name string, for example ending in id/tvDay
    // when only the day label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
