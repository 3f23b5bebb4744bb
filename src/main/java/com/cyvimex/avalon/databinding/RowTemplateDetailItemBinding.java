/*
 * Binds the template detail row layout to typed references for two text lines, a diagnosis image
 * and the root container. inflate creates the layout and passes it to bind. bind checks three
 * child ids in order and throws on the first absent one. The root must be a ConstraintLayout,
 * because it also fills the header-item layout field.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class RowTemplateDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final TextView childItemSubtitle;

  @NonNull
  public final ConstraintLayout clHeaderItemLayout;

  @NonNull
  public final ImageView ivDiagnosis;

  private RowTemplateDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childItem, @NonNull TextView childItemSubtitle,
      @NonNull ConstraintLayout clHeaderItemLayout, @NonNull ImageView ivDiagnosis) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childItemSubtitle = childItemSubtitle;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.ivDiagnosis = ivDiagnosis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTemplateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTemplateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and addView runs only when requested. A true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.row_template_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTemplateDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      id = R.id.childItemSubtitle;
      TextView childItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (childItemSubtitle == null) {
        break missingId;
      }

      // This field is the root itself, not a child lookup, so a root of another class fails with a
      // cast error instead of the missing-view message.
      ConstraintLayout clHeaderItemLayout = (ConstraintLayout) rootView;

      // The resource id is iv_diagnosis while the field is ivDiagnosis. A missing image is
      // therefore reported under the iv_diagnosis name.
      id = R.id.iv_diagnosis;
      ImageView ivDiagnosis = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDiagnosis == null) {
        break missingId;
      }

      return new RowTemplateDetailItemBinding((ConstraintLayout) rootView, childItem,
          childItemSubtitle, clHeaderItemLayout, ivDiagnosis);
    }
    // Example: if both text views exist but the image does not, id is R.id.iv_diagnosis when the
    // block exits, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
