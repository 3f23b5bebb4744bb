/*
 * Wraps the layout_badge_counts layout, whose FrameLayout root doubles as badgeFrameLayout, and
 * binds the notifications_badge TextView inside it. bind needs only that one lookup; inflate only
 * creates the tree and optionally attaches it before delegating.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBadgeCountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final FrameLayout badgeFrameLayout;

  @NonNull
  public final TextView notificationsBadge;

  private LayoutBadgeCountsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout badgeFrameLayout, @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.badgeFrameLayout = badgeFrameLayout;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_badge_counts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeCountsBinding bind(@NonNull View rootView) {
    // The root view is itself the badge frame layout.
    FrameLayout badgeFrameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      // The field is named notificationsBadge, but the resource keeps the id notifications_badge,
      // and that resource id is the one reported on failure.
      id = R.id.notifications_badge;
      TextView notificationsBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      return new LayoutBadgeCountsBinding((FrameLayout) rootView, badgeFrameLayout,
          notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
