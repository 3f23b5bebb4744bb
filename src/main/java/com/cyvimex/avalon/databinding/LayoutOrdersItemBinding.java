/*
 * Holds typed references to the child views of the orders item layout so callers can use them
 * without their own id lookups. Instances come only from the static methods. inflate builds the
 * view tree from R.layout.layout_orders_item and hands its root to bind. bind finds each required
 * child by id and either returns a filled instance or throws, naming the first id it could not
 * find. Apart from these final references, the instance holds no state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOrdersItemBinding implements ViewBinding {
  /**
   * Top-level view of the item. It stays private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout clOrderName;

  @NonNull
  public final ConstraintLayout clTextViews;

  @NonNull
  public final ConstraintLayout cvDiagnosesView;

  @NonNull
  public final TextView tvOrderDateAndInfo;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderStat;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final View viewSeparator;

  /**
   * The constructor is private, so every instance passes through bind, which has already rejected
   * any null child before calling it.
   */
  private LayoutOrdersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout clOrderName,
      @NonNull ConstraintLayout clTextViews, @NonNull ConstraintLayout cvDiagnosesView,
      @NonNull TextView tvOrderDateAndInfo, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderStat, @NonNull TextView tvOrderStatus, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.clOrderName = clOrderName;
    this.clTextViews = clTextViews;
    this.cvDiagnosesView = cvDiagnosesView;
    this.tvOrderDateAndInfo = tvOrderDateAndInfo;
    this.tvOrderName = tvOrderName;
    this.tvOrderStat = tvOrderStat;
    this.tvOrderStatus = tvOrderStatus;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrdersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrdersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, and any attaching is done by the explicit addView below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_orders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a child is then found absent, bind throws while the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrdersItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the failed id. Lookups run in this fixed order, so if arrow_right and tvOrderStatus
    // are both absent, only arrow_right is named.
    missingId: {
      id = R.id.arrow_right;
      // Each cast assumes the layout declares the view with this class. A different class throws
      // ClassCastException rather than the missing-view error.
      ImageView arrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.clOrderName;
      RelativeLayout clOrderName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOrderName == null) {
        break missingId;
      }

      id = R.id.clTextViews;
      ConstraintLayout clTextViews = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTextViews == null) {
        break missingId;
      }

      id = R.id.cvDiagnosesView;
      ConstraintLayout cvDiagnosesView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvDiagnosesView == null) {
        break missingId;
      }

      id = R.id.tvOrderDateAndInfo;
      TextView tvOrderDateAndInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateAndInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderStat;
      TextView tvOrderStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStat == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // viewSeparator is fetched as a plain View with no cast, so any view class with this id is
      // accepted.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned non-null. The root itself must be
      // a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutOrdersItemBinding((ConstraintLayout) rootView, arrowRight, clOrderName,
          clTextViews, cvDiagnosesView, tvOrderDateAndInfo, tvOrderName, tvOrderStat, tvOrderStatus,
          viewSeparator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. If
    // tvOrderStat failed, for example, the message ends with package:id/tvOrderStat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
