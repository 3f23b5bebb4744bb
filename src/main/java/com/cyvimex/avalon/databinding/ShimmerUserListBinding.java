/*
 * Loads the shimmer_user_list layout and exposes its RelativeLayout root plus the child with id
 * v4. Both inflate overloads inflate the layout and pass the root to bind, which finds v4 and
 * stores it beside the root. An absent v4 makes bind throw with that id's resource name instead of
 * returning a holder with a null field.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ShimmerUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View v4;

  private ShimmerUserListBinding(@NonNull RelativeLayout rootView, @NonNull View v4) {
    this.rootView = rootView;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves attaching
    // to the addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.v4;
      View placeholder4 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder4 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ShimmerUserListBinding((RelativeLayout) rootView, placeholder4);
    }
    // id still holds R.id.v4, so the message ends in id/v4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
