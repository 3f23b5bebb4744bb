/*
 * Holds typed references to the nine views of the specimen layout through AndroidX view binding,
 * one of them a nested binding for an included LayoutCustomSearchbarBinding layout. Both inflate
 * overloads finish in bind, which looks up the views in a fixed order. bind throws on the first
 * view it cannot find, so a returned instance has every field non-null. Nothing is refreshed after
 * bind, so the fields reflect only the views present at that moment.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSpecimenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpecimenIcon;

  @NonNull
  public final LinearLayout llRvView;

  /**
   * Nested binding created from the included view during bind, not the view itself.
   */
  @NonNull
  public final LayoutCustomSearchbarBinding llSearchSpecimen;

  @NonNull
  public final LinearLayout llSpecimen;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvSpecimen;

  @NonNull
  public final TextView tvNoSpecimenFound;

  @NonNull
  public final View view1;

  private FragmentSpecimenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpecimenIcon, @NonNull LinearLayout llRvView,
      @NonNull LayoutCustomSearchbarBinding llSearchSpecimen, @NonNull LinearLayout llSpecimen,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvSpecimen, @NonNull TextView tvNoSpecimenFound,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivSpecimenIcon = ivSpecimenIcon;
    this.llRvView = llRvView;
    this.llSearchSpecimen = llSearchSpecimen;
    this.llSpecimen = llSpecimen;
    this.mProgressBar = mProgressBar;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvSpecimen = rvSpecimen;
    this.tvNoSpecimenFound = tvNoSpecimenFound;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so binding happens on the detached root before addView attaches
    // it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_specimen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecimenBinding bind(@NonNull View rootView) {
    // a missing view leaves the block with its id for the error below
    int id;
    // Lookup order decides which id the error names when several views are absent; ivSpecimenIcon
    // is checked first and view1 last.
    missingId: {
      id = R.id.ivSpecimenIcon;
      ImageView ivSpecimenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSpecimenIcon == null) {
        break missingId;
      }

      id = R.id.llRvView;
      LinearLayout llRvView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRvView == null) {
        break missingId;
      }

      id = R.id.llSearchSpecimen;
      // Fetched as a plain View because only the binding built from it is stored, not the view.
      View llSearchSpecimen = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSpecimen == null) {
        break missingId;
      }
      // Any failure inside LayoutCustomSearchbarBinding.bind surfaces here, before llSpecimen and
      // the later views are checked.
      LayoutCustomSearchbarBinding binding_llSearchSpecimen = LayoutCustomSearchbarBinding.bind(llSearchSpecimen);

      id = R.id.llSpecimen;
      LinearLayout llSpecimen = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSpecimen == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvSpecimen;
      RecyclerView rvSpecimen = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSpecimen == null) {
        break missingId;
      }

      id = R.id.tvNoSpecimenFound;
      TextView tvNoSpecimenFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoSpecimenFound == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, the root type of this layout, or this cast throws
      // ClassCastException.
      return new FragmentSpecimenBinding((RelativeLayout) rootView, ivSpecimenIcon, llRvView,
          binding_llSearchSpecimen, llSpecimen, mProgressBar, rlNoDataFoundMessage, rvSpecimen,
          tvNoSpecimenFound, view1);
    }
    // The missing id is reported by its full resource name, so the message identifies the view
    // that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
