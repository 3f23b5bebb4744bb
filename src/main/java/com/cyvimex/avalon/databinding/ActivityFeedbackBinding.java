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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonActionBar;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import unnamed.DataBinderMapperHolder;

/**
 * Data binding base for activity_feedback. The six view fields are filled by the Impl from its
 * slot array.
 */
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
   * _localFieldCount is forwarded to super before any view field is assigned.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvalonPrimaryButton btnAdd, EditText etComment, AvalonActionBar layoutToolbar,
      ProgressBar progressBar, RatingBar rating, TextView tvError) {
    super(_localFieldCount, _root, _bindingComponent);
    this.btnAdd = btnAdd;
    this.etComment = etComment;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.rating = rating;
    this.tvError = tvError;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This reads the same holder field as the one-argument inflate.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library handles attachToParent, unlike the view-binding classes.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached: the parent is null and attachToParent is false.
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Delegates with a null component.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
