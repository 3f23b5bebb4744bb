/*
 * Binds a slot time item, a LinearLayout root holding one TextView for the slot time. inflate
 * creates the item, optionally adds it to a parent, and calls bind, which finds the one child or
 * throws.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSlotViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSlotTime;

  /**
   * Private, so bind is the only way to obtain an instance, and then only with a found tvSlotTime.
   */
  private LayoutSlotViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSlotTime) {
    this.rootView = rootView;
    this.tvSlotTime = tvSlotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlotViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes get no container params; list adapters usually
    // need the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlotViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_slot_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlotViewItemBinding bind(@NonNull View rootView) {
    // With a single required child there is no lookup chain, so a plain if/else replaces the
    // labeled block used for several views.
    int id = R.id.tvSlotTime;
    TextView tvSlotTime = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvSlotTime == null) {
      // The message carries the full package:id/name of tvSlotTime, read from the root's
      // resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // A root that is not a LinearLayout throws ClassCastException at this cast, even though the
      // child was found.
      return new LayoutSlotViewItemBinding((LinearLayout) rootView, tvSlotTime);
    }

  }
}
