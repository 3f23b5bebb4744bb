/*
 * Binds the views of the fragment_duplicate_patient layout to typed, non-null fields, so callers
 * never look them up by ID themselves. inflate builds the view tree and passes its root to bind.
 * bind can also be called on a tree that already exists. bind looks up the five required child IDs
 * in a fixed order and either builds the object or throws, naming the first ID it could not find.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentDuplicatePatientBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is typed RelativeLayout because bind casts the
   * layout root to that class, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  @NonNull
  public final LinearLayout llUploadDoc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDuplicatePatient;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance; that is what allows every public field to
   * be declared non-null.
   */
  private FragmentDuplicatePatientBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull LinearLayout llUploadDoc,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDuplicatePatient,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llUploadDoc = llUploadDoc;
    this.progressBar = progressBar;
    this.rvDuplicatePatient = rvDuplicatePatient;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuplicatePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for the root from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuplicatePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root itself rather
    // than the parent; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_duplicate_patient, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuplicatePatientBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor and
    // drops to the throw below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btnSave;
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llUploadDoc;
      LinearLayout llUploadDoc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvDuplicatePatient;
      RecyclerView rvDuplicatePatient = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDuplicatePatient == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentDuplicatePatientBinding((RelativeLayout) rootView, btnSave, llUploadDoc,
          progressBar, rvDuplicatePatient, textView);
    }
    // Example: if btnSave is found but llUploadDoc is not, id is R.id.llUploadDoc here, and the
    // message ends with that ID's resource name in package:id/llUploadDoc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
