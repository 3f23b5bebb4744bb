/*
 * Binds the severity-actions layout, a LinearLayout root with fourteen required children, to one
 * object. The children are three severity groups plus a title and a skip TextView. inflate creates
 * the tree, optionally adds it to a parent, and passes the root to bind. bind looks up the
 * fourteen children one by one in a fixed order. It builds the binding only when all are present,
 * and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and filled once by the private constructor, so a binding never holds a
 * partly found view set.
 */
public final class LayoutSeverityActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields form three matching sets: mild, moderate and severe. Each set has a
   * ConstraintLayout container, a reaction-name TextView, a decorator View and a separator View.
   * The title and skip TextViews stand alone.
   */
  @NonNull
  public final ConstraintLayout clMildSeverity;

  @NonNull
  public final ConstraintLayout clModerateSeverity;

  @NonNull
  public final ConstraintLayout clSevereSeverity;

  @NonNull
  public final TextView tvReactionNameMild;

  @NonNull
  public final TextView tvReactionNameModerate;

  @NonNull
  public final TextView tvReactionNameSevere;

  @NonNull
  public final TextView tvSelectAllergyTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * The decorators and separators are typed as plain View, so any widget class with these ids is
   * accepted.
   */
  @NonNull
  public final View viewDecoratorMild;

  @NonNull
  public final View viewDecoratorModerate;

  @NonNull
  public final View viewDecoratorSevere;

  @NonNull
  public final View viewSeparatorMild;

  @NonNull
  public final View viewSeparatorModerate;

  @NonNull
  public final View viewSeparatorSevere;

  /**
   * Many parameters share a type, so a swap of two TextViews or two Views would still compile;
   * callers must keep the argument order that matches the fields.
   */
  private LayoutSeverityActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMildSeverity, @NonNull ConstraintLayout clModerateSeverity,
      @NonNull ConstraintLayout clSevereSeverity, @NonNull TextView tvReactionNameMild,
      @NonNull TextView tvReactionNameModerate, @NonNull TextView tvReactionNameSevere,
      @NonNull TextView tvSelectAllergyTitle, @NonNull TextView tvSkip,
      @NonNull View viewDecoratorMild, @NonNull View viewDecoratorModerate,
      @NonNull View viewDecoratorSevere, @NonNull View viewSeparatorMild,
      @NonNull View viewSeparatorModerate, @NonNull View viewSeparatorSevere) {
    this.rootView = rootView;
    this.clMildSeverity = clMildSeverity;
    this.clModerateSeverity = clModerateSeverity;
    this.clSevereSeverity = clSevereSeverity;
    this.tvReactionNameMild = tvReactionNameMild;
    this.tvReactionNameModerate = tvReactionNameModerate;
    this.tvReactionNameSevere = tvReactionNameSevere;
    this.tvSelectAllergyTitle = tvSelectAllergyTitle;
    this.tvSkip = tvSkip;
    this.viewDecoratorMild = viewDecoratorMild;
    this.viewDecoratorModerate = viewDecoratorModerate;
    this.viewDecoratorSevere = viewDecoratorSevere;
    this.viewSeparatorMild = viewSeparatorMild;
    this.viewSeparatorModerate = viewSeparatorModerate;
    this.viewSeparatorSevere = viewSeparatorSevere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeverityActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root LinearLayout's layout_ attributes get no container params;
    // prefer the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeverityActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is attached by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_severity_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeverityActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in this order: the three containers, the three reaction names, title, skip, the
    // three decorators, then the three separators. If both tvReactionNameMild and tvSkip are
    // absent, only tvReactionNameMild is reported.
    missingId: {
      id = R.id.clMildSeverity;
      // Each typed cast assumes the layout declares that class for the id; a view of another class
      // throws ClassCastException rather than being reported as missing.
      ConstraintLayout clMildSeverity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMildSeverity == null) {
        break missingId;
      }

      id = R.id.clModerateSeverity;
      ConstraintLayout clModerateSeverity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clModerateSeverity == null) {
        break missingId;
      }

      id = R.id.clSevereSeverity;
      ConstraintLayout clSevereSeverity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSevereSeverity == null) {
        break missingId;
      }

      id = R.id.tvReactionNameMild;
      TextView tvReactionNameMild = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReactionNameMild == null) {
        break missingId;
      }

      id = R.id.tvReactionNameModerate;
      TextView tvReactionNameModerate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReactionNameModerate == null) {
        break missingId;
      }

      id = R.id.tvReactionNameSevere;
      TextView tvReactionNameSevere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReactionNameSevere == null) {
        break missingId;
      }

      id = R.id.tvSelectAllergyTitle;
      TextView tvSelectAllergyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllergyTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.viewDecoratorMild;
      // From here on no cast is needed, since the fields are plain View; only an absent id can
      // fail these six steps.
      View viewDecoratorMild = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoratorMild == null) {
        break missingId;
      }

      id = R.id.viewDecoratorModerate;
      View viewDecoratorModerate = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoratorModerate == null) {
        break missingId;
      }

      id = R.id.viewDecoratorSevere;
      View viewDecoratorSevere = ViewBindings.findChildViewById(rootView, id);
      if (viewDecoratorSevere == null) {
        break missingId;
      }

      id = R.id.viewSeparatorMild;
      View viewSeparatorMild = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorMild == null) {
        break missingId;
      }

      id = R.id.viewSeparatorModerate;
      View viewSeparatorModerate = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorModerate == null) {
        break missingId;
      }

      id = R.id.viewSeparatorSevere;
      View viewSeparatorSevere = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorSevere == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout and runs only after all fourteen lookups succeed.
      return new LayoutSeverityActionsBinding((LinearLayout) rootView, clMildSeverity,
          clModerateSeverity, clSevereSeverity, tvReactionNameMild, tvReactionNameModerate,
          tvReactionNameSevere, tvSelectAllergyTitle, tvSkip, viewDecoratorMild,
          viewDecoratorModerate, viewDecoratorSevere, viewSeparatorMild, viewSeparatorModerate,
          viewSeparatorSevere);
    }
    // For example, a layout lacking viewSeparatorSevere passes thirteen checks, leaves id at
    // R.id.viewSeparatorSevere, and the message ends with that view's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
