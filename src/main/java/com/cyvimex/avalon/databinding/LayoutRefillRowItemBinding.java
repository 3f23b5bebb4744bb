/*
 * Binds the refill row item layout to a typed holder exposing two sections, three images and four
 * text views. Either inflate method builds the view tree and passes its root to bind. Bind looks
 * up each child by ID in a fixed order and stops at the first one absent, reporting that ID.
 * Otherwise it stores every child together with the root as final references in one instance.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds final references captured once by bind, so the fields stay tied to the view tree they were
 * found in.
 */
public final class LayoutRefillRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clLowerSection;

  @NonNull
  public final RelativeLayout clTopSection;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMedicationIcon;

  /**
   * Typed as CircleImageView, so bind casts the found view to that class and throws if the layout
   * holds another view type.
   */
  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvTitle;

  private LayoutRefillRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clLowerSection, @NonNull RelativeLayout clTopSection,
      @NonNull ImageView ivChat, @NonNull ImageView ivMedicationIcon,
      @NonNull CircleImageView ivUserImage, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNotFound, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLowerSection = clLowerSection;
    this.clTopSection = clTopSection;
    this.ivChat = ivChat;
    this.ivMedicationIcon = ivMedicationIcon;
    this.ivUserImage = ivUserImage;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefillRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the row root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefillRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root rather than the parent; the
    // parent only supplies layout parameters and is attached below when requested.
    View root = inflater.inflate(R.layout.layout_refill_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefillRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the first missing
    // view and later views are never searched. For example, if ivChat is absent, clLowerSection
    // and clTopSection are found, id is left as ivChat's, and the error names it.
    missingId: {
      id = R.id.clLowerSection;
      RelativeLayout clLowerSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLowerSection == null) {
        break missingId;
      }

      id = R.id.clTopSection;
      RelativeLayout clTopSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopSection == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivMedicationIcon;
      ImageView ivMedicationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMedicationIcon == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new LayoutRefillRowItemBinding((LinearLayout) rootView, clLowerSection, clTopSection,
          ivChat, ivMedicationIcon, ivUserImage, tvDate, tvName, tvNotFound, tvTitle);
    }
    // Converts the integer ID to its resource name so the exception message identifies which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
