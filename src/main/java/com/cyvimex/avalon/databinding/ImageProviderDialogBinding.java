/*
 * Declares the data-binding class for the image_provider_dialog layout, with six TextViews and
 * three separator Views exposed as final fields and construction left to a concrete subclass.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * When the caller gives no component, these overloads pass the default DataBindingUtil component,
 * and each casts the result back to this type.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvimex.avalon.R;

@SuppressWarnings("unchecked")
public abstract class ImageProviderDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDoc;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewSeparator0;

  @NonNull
  public final View viewSeparator1;

  /**
   * Called by the subclass after it has located the views. _localFieldCount is the number of
   * observable fields the subclass tracks and is passed straight to ViewDataBinding.
   */
  public ImageProviderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView tvCamera, TextView tvCancel, TextView tvDoc, TextView tvPhoto,
      TextView tvRemove, View viewSeparator, View viewSeparator0, View viewSeparator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvDoc = tvDoc;
    this.tvPhoto = tvPhoto;
    this.tvRemove = tvRemove;
    this.viewSeparator = viewSeparator;
    this.viewSeparator0 = viewSeparator0;
    this.viewSeparator1 = viewSeparator1;
  }

  @NonNull
  public static ImageProviderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, matching the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageProviderDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (ImageProviderDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_provider_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static ImageProviderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageProviderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the library returning the binding class registered for this layout id; a
    // different class would throw ClassCastException.
    return (ImageProviderDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image_provider_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ImageProviderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageProviderDialogBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds an existing view instead of inflating a new one, so the view must be the root of an
    // inflated image_provider_dialog layout.
    return (ImageProviderDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.image_provider_dialog);
  }
}
