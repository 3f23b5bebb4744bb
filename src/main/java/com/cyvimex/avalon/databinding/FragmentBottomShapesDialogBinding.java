/*
 * View binding for the shape options bottom dialog: a radio group with brush, line, oval and
 * rectangle choices, a colour list, opacity and size seek bars, and three labels under a
 * ConstraintLayout root. inflate creates the layout detached, optionally adds it to a parent, and
 * then calls bind. bind looks up all eleven children by id in a fixed order and throws at the
 * first one absent, so each binding it returns has every view present.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBottomShapesDialogBinding {
  /**
   * Private root, exposed through getRoot typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final RadioButton brushRadioButton;

  public final RadioButton lineRadioButton;

  public final RadioButton ovalRadioButton;

  public final RadioButton rectRadioButton;

  public final RecyclerView shapeColors;

  public final SeekBar shapeOpacity;

  /**
   * The group and each of its four buttons are separate fields, found by their own ids, so any of
   * them can be used without searching the group.
   */
  public final RadioGroup shapeRadioGroup;

  public final SeekBar shapeSize;

  public final TextView shapeType;

  public final TextView txtOpacity;

  public final TextView txtShapeSize;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentBottomShapesDialogBinding(ConstraintLayout rootView,
      RadioButton brushRadioButton, RadioButton lineRadioButton,
      RadioButton ovalRadioButton, RadioButton rectRadioButton,
      RecyclerView shapeColors, SeekBar shapeOpacity,
      RadioGroup shapeRadioGroup, SeekBar shapeSize, TextView shapeType,
      TextView txtOpacity, TextView txtShapeSize) {
    this.rootView = rootView;
    this.brushRadioButton = brushRadioButton;
    this.lineRadioButton = lineRadioButton;
    this.ovalRadioButton = ovalRadioButton;
    this.rectRadioButton = rectRadioButton;
    this.shapeColors = shapeColors;
    this.shapeOpacity = shapeOpacity;
    this.shapeRadioGroup = shapeRadioGroup;
    this.shapeSize = shapeSize;
    this.shapeType = shapeType;
    this.txtOpacity = txtOpacity;
    this.txtShapeSize = txtShapeSize;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBottomShapesDialogBinding inflate(LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentBottomShapesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added by hand, so bind gets the layout's root rather
    // than the parent returned when attaching.
    View root = inflater.inflate(R.layout.fragment_bottom_shapes_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBottomShapesDialogBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Each null check breaks to the throw after this block; the return inside runs only when all
    // eleven views exist.
    missingId: {
      id = R.id.brushRadioButton;
      // Searches the root's descendants, not the root itself; the radio buttons are found inside
      // the group this way without first looking up the group.
      RadioButton brushRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (brushRadioButton == null) {
        break missingId;
      }

      id = R.id.lineRadioButton;
      RadioButton lineRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (lineRadioButton == null) {
        break missingId;
      }

      id = R.id.ovalRadioButton;
      RadioButton ovalRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (ovalRadioButton == null) {
        break missingId;
      }

      id = R.id.rectRadioButton;
      RadioButton rectRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rectRadioButton == null) {
        break missingId;
      }

      id = R.id.shapeColors;
      RecyclerView shapeColors = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shapeColors == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeRadioGroup;
      // Looked up after its buttons, so a layout missing both a button and the group reports the
      // button.
      RadioGroup shapeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (shapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.shapeType;
      TextView shapeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shapeType == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtShapeSize;
      TextView txtShapeSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBottomShapesDialogBinding((ConstraintLayout) rootView, brushRadioButton,
          lineRadioButton, ovalRadioButton, rectRadioButton, shapeColors, shapeOpacity,
          shapeRadioGroup, shapeSize, shapeType, txtOpacity, txtShapeSize);
    }
    // If, for example, shapeType is absent, id holds R.id.shapeType and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, typed as View for callers that need only a View.
   */
  public View getRootView() {
    return getRoot();
  }
}
