/*
 * Binds the six text views of the item_list_app layout to final fields. Both inflate overloads
 * build the tree from R.layout.item_list_app and hand the root to bind; bind can also be called on
 * a root the caller already holds. bind looks the views up in field order and, at the first absent
 * one, throws NullPointerException carrying that id's resource name, so it never returns a binding
 * with a null field.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class ItemListAppBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvCurrentBalanceLabel;

  @NonNull
  public final TextView tvPreviousBalance;

  @NonNull
  public final TextView tvPreviousBalanceLabel;

  @NonNull
  public final TextView tvReadMe;

  @NonNull
  public final TextView tvRequestExtension;

  /**
   * Stores the six references without checks; bind has already ensured they are non-null. All
   * parameters are TextView, so a swapped argument in bind's call would compile silently and put
   * the wrong views in the fields.
   */
  private ItemListAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvCurrentBalanceLabel, @NonNull TextView tvPreviousBalance,
      @NonNull TextView tvPreviousBalanceLabel, @NonNull TextView tvReadMe,
      @NonNull TextView tvRequestExtension) {
    this.rootView = rootView;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvCurrentBalanceLabel = tvCurrentBalanceLabel;
    this.tvPreviousBalance = tvPreviousBalance;
    this.tvPreviousBalanceLabel = tvPreviousBalanceLabel;
    this.tvReadMe = tvReadMe;
    this.tvRequestExtension = tvRequestExtension;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_app, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the missing view; with
      // tvReadMe absent, the message would end in :id/tvReadMe and tvRequestExtension would never
      // be checked.
      id = R.id.tvCurrentBalance;
      TextView tvCurrentBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tvCurrentBalanceLabel;
      TextView tvCurrentBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalance;
      TextView tvPreviousBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalance == null) {
        break missingId;
      }

      id = R.id.tvPreviousBalanceLabel;
      TextView tvPreviousBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvReadMe;
      TextView tvReadMe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadMe == null) {
        break missingId;
      }

      id = R.id.tvRequestExtension;
      TextView tvRequestExtension = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestExtension == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children were found, so a root of
      // another class fails here with ClassCastException.
      return new ItemListAppBinding((RelativeLayout) rootView, tvCurrentBalance,
          tvCurrentBalanceLabel, tvPreviousBalance, tvPreviousBalanceLabel, tvReadMe,
          tvRequestExtension);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
