/*
 * Holds the views of the row_diagnosis layout: a RelativeLayout root and three TextViews. An
 * instance comes from inflate followed by bind, or from bind alone on a view already built. bind
 * resolves each TextView by ID and throws if any is absent. clHeaderItemLayout is not looked up
 * but is the root cast to RelativeLayout, so it and getRoot return the same view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowDiagnosisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clHeaderItemLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  private RowDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clHeaderItemLayout, @NonNull TextView tvCode,
      @NonNull TextView tvCount, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the manual addView below attaches the row
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDiagnosisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself, so it can never be missing; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout clHeaderItemLayout = (RelativeLayout) rootView;

      // The code and count views use the underscore IDs tv_code and tv_count, while the
      // description uses tvDescription. The layout must keep these exact IDs for the lookups to
      // succeed.
      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new RowDiagnosisBinding((RelativeLayout) rootView, clHeaderItemLayout, tvCode,
          tvCount, tvDescription);
    }
    // With the first two found but tvDescription absent, id still holds R.id.tvDescription when
    // control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
