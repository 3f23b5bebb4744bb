/*
 * Holds direct references to the fourteen named child views of the inflated
 * layout_results_menu_list tree, so callers do not have to look them up again. Both inflate
 * overloads inflate the resource without attaching it, add the root to the parent if asked, and
 * then pass the root to bind. bind finds each child by ID in a fixed order and builds the binding,
 * whose fields are final. A binding therefore exists only when every required view is present and
 * the root is a LinearLayout.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout_results_menu_list resource.
 */
public final class LayoutResultsMenuListBinding implements ViewBinding {
  /**
   * Set once by the constructor and exposed only through getRoot, so it always refers to the view
   * that bind was given.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once by the private constructor, and only bind calls that
   * constructor after its null checks, so none of these fields is ever null.
   */
  public final RelativeLayout addRl;

  public final ImageView dateArrow;

  public final RelativeLayout dateRl;

  public final ImageView dateTick;

  public final ImageView ivAdd;

  public final ImageView nameArrow;

  public final RelativeLayout nameRl;

  public final ImageView nameTick;

  public final ImageView photoTick;

  public final ImageView scanTick;

  public final ImageView severityIv;

  public final RelativeLayout severityRl;

  public final ImageView severityTick;

  public final RelativeLayout shareRl;

  /**
   * Builds an instance.
   */
  private LayoutResultsMenuListBinding(LinearLayout rootView, RelativeLayout addRl,
      ImageView dateArrow, RelativeLayout dateRl, ImageView dateTick, ImageView ivAdd,
      ImageView nameArrow, RelativeLayout nameRl, ImageView nameTick, ImageView photoTick,
      ImageView scanTick, ImageView severityIv, RelativeLayout severityRl, ImageView severityTick,
      RelativeLayout shareRl) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.dateArrow = dateArrow;
    this.dateRl = dateRl;
    this.dateTick = dateTick;
    this.ivAdd = ivAdd;
    this.nameArrow = nameArrow;
    this.nameRl = nameRl;
    this.nameTick = nameTick;
    this.photoTick = photoTick;
    this.scanTick = scanTick;
    this.severityIv = severityIv;
    this.severityRl = severityRl;
    this.severityTick = severityTick;
    this.shareRl = shareRl;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   * 
   * @param inflater the inflater to use
   * 
   * @return the new binding
   */
  public static LayoutResultsMenuListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, so the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   * 
   * @param inflater the inflater to use
   * @param parent the parent for layout parameters, may be null
   * @param attachToParent whether to add the root view to the parent
   * 
   * @return the new binding
   */
  public static LayoutResultsMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root instead
    // of the parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_results_menu_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the layout's views in the given root view.
   * 
   * @param rootView the inflated root view
   * 
   * @return the new binding
   * @throws NullPointerException if a required view is missing
   */
  public static LayoutResultsMenuListBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first view that was not found.
    int id;
    // Every missing view breaks out to the throw below, and only the fully found path returns from
    // inside the block.
    missingId: {
      // Views are looked up in the constructor's argument order, and the first missing one ends
      // the search. For example, if date_rl is absent, add_rl and date_arrow are found, id becomes
      // R.id.date_rl, and the message names date_rl.
      id = R.id.add_rl;
      RelativeLayout addRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.date_arrow;
      ImageView dateArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateArrow == null) {
        break missingId;
      }

      id = R.id.date_rl;
      RelativeLayout dateRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.date_tick;
      ImageView dateTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateTick == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      ImageView nameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.name_rl;
      RelativeLayout nameRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.name_tick;
      ImageView nameTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nameTick == null) {
        break missingId;
      }

      id = R.id.photo_tick;
      ImageView photoTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoTick == null) {
        break missingId;
      }

      id = R.id.scan_tick;
      ImageView scanTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanTick == null) {
        break missingId;
      }

      id = R.id.severity_iv;
      ImageView severityIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (severityIv == null) {
        break missingId;
      }

      id = R.id.severity_rl;
      RelativeLayout severityRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (severityRl == null) {
        break missingId;
      }

      id = R.id.severity_tick;
      ImageView severityTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (severityTick == null) {
        break missingId;
      }

      id = R.id.share_rl;
      RelativeLayout shareRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareRl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new LayoutResultsMenuListBinding((LinearLayout) rootView, addRl, dateArrow, dateRl,
          dateTick, ivAdd, nameArrow, nameRl, nameTick, photoTick, scanTick, severityIv, severityRl,
          severityTick, shareRl);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
