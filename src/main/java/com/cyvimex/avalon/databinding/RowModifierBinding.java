/*
 * Gives typed access to a modifier row built on a RelativeLayout: a tick image, a label and a view
 * named viewDiagnosis. bind casts the root into clHeaderItemLayout without a lookup, then finds
 * the three children in order and throws, naming the first missing id. Both inflate overloads end
 * in bind, so every instance has all references set.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding class holding references to the views in
 * {@code row_modifier.xml}.
 */
public final class RowModifierBinding implements ViewBinding {
  /**
   * Same object as clHeaderItemLayout, since bind supplies the root for both.
   */
  private final RelativeLayout rootView;

  /**
   * Not found by id: it is the root itself, cast to RelativeLayout.
   */
  public final RelativeLayout clHeaderItemLayout;

  public final ImageView ivTick;

  /**
   * Found under the id tv_modifier, which is spelled differently from this field; renaming either
   * one alone breaks the lookup.
   */
  public final TextView tvModifier;

  public final View viewDiagnosis;

  private RowModifierBinding(RelativeLayout rootView, RelativeLayout clHeaderItemLayout,
      ImageView ivTick, TextView tvModifier, View viewDiagnosis) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.ivTick = ivTick;
    this.tvModifier = tvModifier;
    this.viewDiagnosis = viewDiagnosis;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowModifierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens next and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.row_modifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowModifierBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any id is set; if the root is not a RelativeLayout this throws
      // ClassCastException, and if id were read without a break it would still be unassigned.
      RelativeLayout clHeaderItemLayout = (RelativeLayout) rootView;

      id = R.id.ivTick;
      ImageView ivTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      // The id uses the resource name tv_modifier, not the field name.
      id = R.id.tv_modifier;
      TextView tvModifier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifier == null) {
        break missingId;
      }

      id = R.id.viewDiagnosis;
      View viewDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewDiagnosis == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new RowModifierBinding((RelativeLayout) rootView, clHeaderItemLayout, ivTick,
          tvModifier, viewDiagnosis);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
