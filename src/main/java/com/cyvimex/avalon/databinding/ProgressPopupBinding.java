/*
 * Binds the progress_popup layout to final fields: a LinearLayout root with a cancel TextView, a
 * ProgressBar and a title TextView. Both inflate methods feed bind. bind searches the three
 * children in the order cancel, pbCpt, tvTitle and constructs the binding only if all exist,
 * otherwise it throws naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as ProgressBar; bind's cast throws ClassCastException if the view with id pbCpt is of
   * another type.
   */
  @NonNull
  public final ProgressBar pbCpt;

  @NonNull
  public final TextView tvTitle;

  private ProgressPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ProgressBar pbCpt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pbCpt = pbCpt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the popup's own root. A true attachToParent then adds
    // it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPopupBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id wins. If cancel is missing, pbCpt and tvTitle are not searched and the
    // message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pbCpt;
      ProgressBar pbCpt = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbCpt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ProgressPopupBinding((LinearLayout) rootView, cancel, pbCpt, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
