/*
 * View binding for the brush properties bottom dialog: a colour list, opacity and size seek bars,
 * and their two labels under a ConstraintLayout root. inflate creates the layout detached,
 * optionally adds it to the parent, and passes the root to bind. bind finds each child by id in a
 * fixed order and throws as soon as one is absent, so a returned binding never holds a null view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomPropertiesDialogBinding {
  /**
   * Private root, exposed through getRoot as a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView rvColors;

  public final SeekBar sbOpacity;

  public final SeekBar sbSize;

  public final TextView txtBrushSize;

  public final TextView txtOpacity;

  /**
   * Private, so instances come only from bind after all five views are found.
   */
  private FragmentBottomPropertiesDialogBinding(ConstraintLayout rootView,
      RecyclerView rvColors, SeekBar sbOpacity, SeekBar sbSize,
      TextView txtBrushSize, TextView txtOpacity) {
    this.rootView = rootView;
    this.rvColors = rvColors;
    this.sbOpacity = sbOpacity;
    this.sbSize = sbSize;
    this.txtBrushSize = txtBrushSize;
    this.txtOpacity = txtOpacity;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomPropertiesDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBottomPropertiesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so bind receives the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_properties_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomPropertiesDialogBinding bind(View rootView) {
    // Tracks the current lookup so the error below names the view that was missing.
    int id;
    // Any null lookup breaks out of this block; the constructor call runs only when every view is
    // found.
    missingId: {
      id = R.id.rvColors;
      // Searches the root's descendants, not the root itself.
      RecyclerView rvColors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.sbOpacity;
      SeekBar sbOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.txtBrushSize;
      TextView txtBrushSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBrushSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBottomPropertiesDialogBinding((ConstraintLayout) rootView, rvColors,
          sbOpacity, sbSize, txtBrushSize, txtOpacity);
    }
    // If, for example, sbSize is missing, id still holds R.id.sbSize and the message reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
