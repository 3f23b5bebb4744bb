/*
 * Gives typed access to the views of the layout_assigned_to_row layout. The inflate overloads
 * create the view tree and hand it to bind, which finds the one required child TextView and wraps
 * it, together with the LinearLayout root, in a new instance.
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

public final class LayoutAssignedToRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssigneeName;

  private LayoutAssignedToRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssigneeName) {
    this.rootView = rootView;
    this.tvAssigneeName = tvAssigneeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedToRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedToRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view yet. When attachToParent is true the view is added by hand afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_assigned_to_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedToRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, if the view is absent, the code after the block can
      // report its resource name.
      id = R.id.tvAssigneeName;
      TextView tvAssigneeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAssigneeName == null) {
        break missingId;
      }

      return new LayoutAssignedToRowBinding((LinearLayout) rootView, tvAssigneeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
