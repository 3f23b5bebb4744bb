/*
 * Binds the fragment_copay layout. It checks that its one copay edit text exists below a
 * LinearLayout root, and throws a NullPointerException naming the id if it does not. inflate
 * builds the tree, adds it to the parent only on request, and then calls bind.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentCopayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etCopay;

  private FragmentCopayBinding(LinearLayout rootView, EditText etCopay) {
    this.rootView = rootView;
    this.etCopay = etCopay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCopayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCopayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach=false lets the parent supply layout params; the root is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_copay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCopayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etCopay;
      EditText etCopay = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCopay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCopayBinding((LinearLayout) rootView, etCopay);
    }
    // Reached only when etCopay was not found; the exception names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
