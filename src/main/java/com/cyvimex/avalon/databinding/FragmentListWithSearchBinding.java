/*
 * Binds the fragment_list_with_search layout, whose ConstraintLayout root must contain four child
 * views, to an object with one typed field per child. Both inflate methods go through bind, which
 * either returns a binding with all four fields set or throws, naming the first id it could not
 * find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListWithSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvSearchUsers;

  @NonNull
  public final TextView tvNoRecordFound;

  @NonNull
  public final ProgressBar usersProgressBar;

  /**
   * Only bind calls this, after checking each of the four children for null.
   */
  private FragmentListWithSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView rvSearchUsers,
      @NonNull TextView tvNoRecordFound, @NonNull ProgressBar usersProgressBar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rvSearchUsers = rvSearchUsers;
    this.tvNoRecordFound = tvNoRecordFound;
    this.usersProgressBar = usersProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the view is added to it with
   * addView after inflation; with a null parent the root is inflated without container layout
   * parameters.
   */
  @NonNull
  public static FragmentListWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout when the result is built, so passing a view of another
   * type throws a ClassCastException, as does a child whose class does not match its field.
   */
  @NonNull
  public static FragmentListWithSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run linearLayout, rvSearchUsers, tvNoRecordFound, usersProgressBar; if the last two
      // were both absent, the message would name tvNoRecordFound.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchUsers;
      RecyclerView rvSearchUsers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchUsers == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      TextView tvNoRecordFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      id = R.id.usersProgressBar;
      ProgressBar usersProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (usersProgressBar == null) {
        break missingId;
      }

      return new FragmentListWithSearchBinding((ConstraintLayout) rootView, linearLayout,
          rvSearchUsers, tvNoRecordFound, usersProgressBar);
    }
    // Turns the numeric id left from the failed check into its resource name, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
