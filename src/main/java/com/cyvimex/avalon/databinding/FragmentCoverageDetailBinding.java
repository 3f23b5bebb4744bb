/*
 * Binds the fragment_coverage_detail layout: a LinearLayout root holding one RecyclerView for
 * coverage entries. inflate builds the tree without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind returns the binding only if the list is found, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCoverageDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCoverage;

  private FragmentCoverageDetailBinding(LinearLayout rootView,
      RecyclerView rvCoverage) {
    this.rootView = rootView;
    this.rvCoverage = rvCoverage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root the parent's layout params; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_coverage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverageDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.rvCoverage;
      RecyclerView rvCoverage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoverage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCoverageDetailBinding((LinearLayout) rootView, rvCoverage);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
