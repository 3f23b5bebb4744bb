/*
 * Binds the views of the fragment_bottom_sheet layout to typed fields, so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree without attaching it,
 * add it to the parent only when asked, and then pass it to bind. bind looks up each required
 * child by id. It either returns a fully filled binding or throws an exception naming the first id
 * it could not find. getRoot returns the same outer view that bind received.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopbar;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llCross;

  @NonNull
  public final ProgressBar progressBarBottomSheet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind looks it up without a cast and accepts any widget kind that
   * carries this id.
   */
  @NonNull
  public final View vPreloadView;

  @NonNull
  public final WebView wvErrorView;

  private FragmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopbar, @NonNull ImageView ivCross, @NonNull LinearLayout llCross,
      @NonNull ProgressBar progressBarBottomSheet, @NonNull TextView tvTitle,
      @NonNull View vPreloadView, @NonNull WebView wvErrorView) {
    this.rootView = rootView;
    this.clTopbar = clTopbar;
    this.ivCross = ivCross;
    this.llCross = llCross;
    this.progressBarBottomSheet = progressBarBottomSheet;
    this.tvTitle = tvTitle;
    this.vPreloadView = vPreloadView;
    this.wvErrorView = wvErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false: the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
    // layout's own root and not the parent. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every null check breaks out of this labeled block to one shared error path. id still holds
    // the last id tried, so the message names the absent view. Example: if clTopbar and ivCross
    // are found but llCross is not, id equals R.id.llCross at the break.
    missingId: {
      id = R.id.clTopbar;
      ConstraintLayout clTopbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopbar == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llCross;
      LinearLayout llCross = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCross == null) {
        break missingId;
      }

      id = R.id.progressBarBottomSheet;
      ProgressBar progressBarBottomSheet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPreloadView;
      View vPreloadView = ViewBindings.findChildViewById(rootView, id);
      if (vPreloadView == null) {
        break missingId;
      }

      id = R.id.wvErrorView;
      WebView wvErrorView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvErrorView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what makes the @NonNull
      // annotations on the public fields hold.
      return new FragmentBottomSheetBinding((ConstraintLayout) rootView, clTopbar, ivCross, llCross,
          progressBarBottomSheet, tvTitle, vPreloadView, wvErrorView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
