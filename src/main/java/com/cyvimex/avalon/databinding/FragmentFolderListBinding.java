/*
 * Binds the three required child views of the fragment_folder_list layout, under a RelativeLayout
 * root, to public final fields. inflate creates the tree and passes it to bind, or bind is given
 * an existing tree. bind looks up each ID in order and throws, naming the first one absent.
 * Without that, no instance is built.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentFolderListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final RecyclerView rvFolderList;

  /**
   * Private, so every instance comes from bind with all three views found.
   */
  private FragmentFolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull LinearLayout llUploadDoc,
      @NonNull RecyclerView rvFolderList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.llUploadDoc = llUploadDoc;
    this.rvFolderList = rvFolderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view equal to the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path, with id holding the ID that failed.
    missingId: {
      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.llUploadDoc;
      LinearLayout llUploadDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.rvFolderList;
      RecyclerView rvFolderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFolderList == null) {
        break missingId;
      }

      return new FragmentFolderListBinding((RelativeLayout) rootView, btnAdd, llUploadDoc,
          rvFolderList);
    }
    // Example: if btnAdd and llUploadDoc exist but rvFolderList does not, id is R.id.rvFolderList,
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
