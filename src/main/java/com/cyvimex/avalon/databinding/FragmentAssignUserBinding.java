/*
 * Inflates or binds the assign-user layout and exposes its fourteen required child views as public
 * final fields, with a ConstraintLayout root. The search bar is kept as a nested
 * LayoutCustomSearchbarBinding rather than as a raw view. Both inflate overloads end in bind. bind
 * checks each view in a fixed order and builds the object only when none is missing. Otherwise it
 * throws a NullPointerException naming the first missing view's resource.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentAssignUserBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to ConstraintLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectReasons;

  @NonNull
  public final ConstraintLayout reasonsLayout;

  @NonNull
  public final RecyclerView rvSearchUsers;

  @NonNull
  public final RecyclerView rvSelectReason;

  /**
   * A nested binding over the included search bar. bind creates it as soon as the search bar view
   * has been found.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding searchBar;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator1;

  @NonNull
  public final ShimmerRecyclerView shimmerViewAssignUser;

  @NonNull
  public final ShimmerRecyclerView shimmerViewGetReasons;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final TextView tvReasonTitle;

  /**
   * Typed as AvalonPrimaryButton, and bind casts to it. The view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final AvalonPrimaryButton tvSave;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final ProgressBar usersProgressBar;

  /**
   * Private, and called only from bind once every argument is known to be non-null. It just stores
   * the references.
   */
  private FragmentAssignUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectReasons, @NonNull ConstraintLayout reasonsLayout,
      @NonNull RecyclerView rvSearchUsers, @NonNull RecyclerView rvSelectReason,
      @NonNull LayoutCustomSearchbarBinding searchBar, @NonNull View separator,
      @NonNull View separator1, @NonNull ShimmerRecyclerView shimmerViewAssignUser,
      @NonNull ShimmerRecyclerView shimmerViewGetReasons, @NonNull TextView tvNoRecordFound,
      @NonNull TextView tvReasonTitle, @NonNull AvalonPrimaryButton tvSave,
      @NonNull TextView tvSelectedReason, @NonNull ProgressBar usersProgressBar) {
    this.rootView = rootView;
    this.ivSelectReasons = ivSelectReasons;
    this.reasonsLayout = reasonsLayout;
    this.rvSearchUsers = rvSearchUsers;
    this.rvSelectReason = rvSelectReason;
    this.searchBar = searchBar;
    this.separator = separator;
    this.separator1 = separator1;
    this.shimmerViewAssignUser = shimmerViewAssignUser;
    this.shimmerViewGetReasons = shimmerViewGetReasons;
    this.tvNoRecordFound = tvNoRecordFound;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSave = tvSave;
    this.tvSelectedReason = tvSelectedReason;
    this.usersProgressBar = usersProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.fragment_assign_user, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The return inside is reached only when all fourteen lookups succeed. The lookup order
    // decides which id is reported if several views are absent.
    missingId: {
      id = R.id.ivSelectReasons;
      ImageView ivSelectReasons = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectReasons == null) {
        break missingId;
      }

      id = R.id.reasonsLayout;
      ConstraintLayout reasonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reasonsLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchUsers;
      RecyclerView rvSearchUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUsers == null) {
        break missingId;
      }

      id = R.id.rvSelectReason;
      RecyclerView rvSelectReason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectReason == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Looked up as plain View, because the field stores the nested binding built from this view
      // on the next step.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside LayoutCustomSearchbarBinding.bind
      // appears ahead of any missing view further down.
      LayoutCustomSearchbarBinding binding_searchBar = LayoutCustomSearchbarBinding.bind(searchBar);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // Both shimmer ids use underscores while their fields are camel case. Renaming them in the
      // layout means editing these references.
      id = R.id.shimmer_view_assign_user;
      ShimmerRecyclerView shimmerViewAssignUser = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewAssignUser == null) {
        break missingId;
      }

      id = R.id.shimmer_view_get_reasons;
      ShimmerRecyclerView shimmerViewGetReasons = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewGetReasons == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AvalonPrimaryButton tvSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectedReason;
      TextView tvSelectedReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = R.id.usersProgressBar;
      ProgressBar usersProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (usersProgressBar == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, and the search bar is passed as
      // its binding, not the raw view.
      return new FragmentAssignUserBinding((ConstraintLayout) rootView, ivSelectReasons,
          reasonsLayout, rvSearchUsers, rvSelectReason, binding_searchBar, separator, separator1,
          shimmerViewAssignUser, shimmerViewGetReasons, tvNoRecordFound, tvReasonTitle, tvSave,
          tvSelectedReason, usersProgressBar);
    }
    // Example: if only tvNoRecordFound is missing, id is R.id.tvNoRecordFound when the block is
    // left. Its full package:type/entry name is appended to the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
