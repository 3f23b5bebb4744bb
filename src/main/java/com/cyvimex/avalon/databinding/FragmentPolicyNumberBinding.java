/*
 * Connects the policy-number layout to one object that holds typed references to its subscriber
 * text field and to the two radio buttons with their group. Either inflate overload builds the
 * tree from R.layout.fragment_policy_number and passes the root to bind. bind finds each child
 * under that root and throws, naming the first one that is absent. bind also works on a tree that
 * was created elsewhere.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPolicyNumberBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout only after all four children are found, so a
   * root of another class throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubscriber;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioGroup rgInsured;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only once every view
   * has been found.
   */
  private FragmentPolicyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSubscriber, @NonNull RadioButton rbOther, @NonNull RadioButton rbSelf,
      @NonNull RadioGroup rgInsured) {
    this.rootView = rootView;
    this.etSubscriber = etSubscriber;
    this.rbOther = rbOther;
    this.rbSelf = rbSelf;
    this.rgInsured = rgInsured;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView only when asked, so passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_policy_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etSubscriber;
      EditText etSubscriber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSubscriber == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rbSelf;
      RadioButton rbSelf = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelf == null) {
        break missingId;
      }

      id = R.id.rgInsured;
      RadioGroup rgInsured = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgInsured == null) {
        break missingId;
      }

      return new FragmentPolicyNumberBinding((LinearLayout) rootView, etSubscriber, rbOther, rbSelf,
          rgInsured);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
