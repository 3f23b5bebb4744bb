/*
 * Declares typed handles for the feedback layout on top of the data binding base: a rating bar, a
 * comment field, an error text, an add button, a progress bar and the custom action bar. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.activity_feedback. The
 * runtime builds the concrete subclass, ActivityFeedbackBindingImpl in this document, whose
 * constructor fills these fields.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AvalonActionBar layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvError;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them in that sequence. The
   * subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnAdd, EditText etComment, AvalonActionBar layoutToolbar,
      ProgressBar progressBar, RatingBar rating, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.etComment = etComment;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rating = rating;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal handles attaching to parent itself. The returned binding still refers to the
    // layout's root, and the cast expects the runtime to build a subclass of this type.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from activity_feedback; the binding is resolved
   * through the data binding runtime by that layout id.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
