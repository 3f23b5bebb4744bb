/*
 * Binds the layout_dashboard_status_row layout: a LinearLayout root with a plain View and two
 * TextViews. Both inflate overloads end in bind. bind checks tabView, tvCount and tvStatus in that
 * order and throws naming the first one absent.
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

public final class LayoutDashboardStatusRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tabView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  private LayoutDashboardStatusRowBinding(@NonNull LinearLayout rootView, @NonNull View tabView,
      @NonNull TextView tvCount, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardStatusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardStatusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the row itself; attaching with a null parent would
    // fail at the addView call.
    View root = inflater.inflate(R.layout.layout_dashboard_status_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardStatusRowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabView;
      View tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // Reached only after tabView is found. For example, if tvCount and tvStatus are both absent,
      // the error names tvCount.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new LayoutDashboardStatusRowBinding((LinearLayout) rootView, tabView, tvCount,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
