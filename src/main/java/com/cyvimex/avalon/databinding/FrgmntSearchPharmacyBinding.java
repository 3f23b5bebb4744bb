/*
 * Wraps the frgmnt_search_pharmacy layout and gives typed, final references to its root
 * RelativeLayout and eleven child views. Both inflate overloads lead into bind. bind resolves
 * every child by id once and hands them to the private constructor, so a built instance never
 * holds a null view. bind stops at the first absent id and throws a NullPointerException naming
 * that resource, so a layout edit that drops or renames one of these ids fails here rather than
 * later at a field access.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FrgmntSearchPharmacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the supplied view cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ImageView ivNoDataFound;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvPatient;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPractice;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FrgmntSearchPharmacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull ConstraintLayout clSave,
      @NonNull ImageView ivNoDataFound, @NonNull ProgressBar mProgressBar,
      @NonNull NestedScrollView nestedScroll, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvPatient, @NonNull RecyclerView rvPractice,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPatient, @NonNull TextView tvPractice) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clSave = clSave;
    this.ivNoDataFound = ivNoDataFound;
    this.mProgressBar = mProgressBar;
    this.nestedScroll = nestedScroll;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvPatient = rvPatient;
    this.rvPractice = rvPractice;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPatient = tvPatient;
    this.tvPractice = tvPractice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmntSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmntSearchPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout parameters and the explicit addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, because addView is called on it without a check.
    View root = inflater.inflate(R.layout.frgmnt_search_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmntSearchPharmacyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // id is assigned before each lookup so that after a break it still holds the failing id. For
    // example, if btnSave and clSave resolve but ivNoDataFound does not, control jumps past the
    // return with id equal to R.id.ivNoDataFound.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches beneath rootView, not rootView itself. The cast throws
      // ClassCastException if a view with this id exists but is not an AvalonPrimaryButton.
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clSave;
      ConstraintLayout clSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      ImageView ivNoDataFound = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvPatient;
      RecyclerView rvPatient = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPatient == null) {
        break missingId;
      }

      id = R.id.rvPractice;
      RecyclerView rvPractice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPatient;
      TextView tvPatient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tvPractice;
      TextView tvPractice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other root type throws ClassCastException
      // here even after all the children have resolved.
      return new FrgmntSearchPharmacyBinding((RelativeLayout) rootView, btnSave, clSave,
          ivNoDataFound, mProgressBar, nestedScroll, rlNoDataFoundMessage, rvPatient, rvPractice,
          tvNoDataFound, tvPatient, tvPractice);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the id
    // unambiguously. It throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
