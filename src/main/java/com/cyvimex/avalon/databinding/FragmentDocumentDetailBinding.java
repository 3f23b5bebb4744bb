/*
 * Gives typed access to the views of the document detail layout under a RelativeLayout root.
 * inflate builds the tree from R.layout.fragment_document_detail and passes the root to bind. bind
 * resolves each of the fourteen child views by id in field order and hands them to the private
 * constructor. The first lookup that returns null ends the sequence with a NullPointerException
 * carrying that id's resource name, so no instance ever holds a null view.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentDocumentDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to RelativeLayout in bind only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnAdd;

  @NonNull
  public final CardView clHeaderItemLayout;

  @NonNull
  public final TextView documentName;

  /**
   * Bound from the resource id file_name; this and tvNoDesc are the only fields here whose ids are
   * snake_case.
   */
  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileProgress;

  @NonNull
  public final ImageView ivAddDocument;

  @NonNull
  public final ImageView ivNoFile;

  @NonNull
  public final LinearLayout llUploadDoc;

  /**
   * Two ProgressBar fields, progressBar and uploadProgress, are bound from separate ids, so each
   * can be shown or hidden on its own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlClinicalHeaderProviderNote;

  /**
   * Typed as LinearLayout in bind, so the view with this id must be a LinearLayout or subclass
   * whatever the field's name suggests.
   */
  @NonNull
  public final LinearLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvDocSubList;

  /**
   * Bound from the resource id tv_no_desc.
   */
  @NonNull
  public final TextView tvNoDesc;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * The argument order must match the call at the end of bind; several neighbours share a type,
   * such as documentName and fileName or llUploadDoc and rlNoDataFoundMessage, so a swap would
   * still compile.
   */
  private FragmentDocumentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnAdd, @NonNull CardView clHeaderItemLayout,
      @NonNull TextView documentName, @NonNull TextView fileName, @NonNull LinearLayout fileProgress,
      @NonNull ImageView ivAddDocument, @NonNull ImageView ivNoFile,
      @NonNull LinearLayout llUploadDoc, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rlClinicalHeaderProviderNote,
      @NonNull LinearLayout rlNoDataFoundMessage, @NonNull RecyclerView rvDocSubList,
      @NonNull TextView tvNoDesc, @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.documentName = documentName;
    this.fileName = fileName;
    this.fileProgress = fileProgress;
    this.ivAddDocument = ivAddDocument;
    this.ivNoFile = ivNoFile;
    this.llUploadDoc = llUploadDoc;
    this.progressBar = progressBar;
    this.rlClinicalHeaderProviderNote = rlClinicalHeaderProviderNote;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvDocSubList = rvDocSubList;
    this.tvNoDesc = tvNoDesc;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container
    // and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to resolve layout parameters; attachToRoot stays false, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_document_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can still read the id that failed.
    int id;
    missingId: {
      id = R.id.btnAdd;
      AvalonPrimaryButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.clHeaderItemLayout;
      CardView clHeaderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderItemLayout == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      // The field name fileName differs from its id file_name; a rename in the layout removes the
      // R.id constant, so this stops compiling.
      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileProgress;
      LinearLayout fileProgress = ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      id = R.id.ivAddDocument;
      ImageView ivAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDocument == null) {
        break missingId;
      }

      id = R.id.ivNoFile;
      ImageView ivNoFile = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFile == null) {
        break missingId;
      }

      id = R.id.llUploadDoc;
      LinearLayout llUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlClinicalHeaderProviderNote;
      ConstraintLayout rlClinicalHeaderProviderNote = ViewBindings.findChildViewById(rootView, id);
      if (rlClinicalHeaderProviderNote == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      LinearLayout rlNoDataFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvDocSubList;
      RecyclerView rvDocSubList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocSubList == null) {
        break missingId;
      }

      id = R.id.tv_no_desc;
      TextView tvNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDesc == null) {
        break missingId;
      }

      id = R.id.uploadProgress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null views.
      return new FragmentDocumentDetailBinding((RelativeLayout) rootView, btnAdd, clHeaderItemLayout,
          documentName, fileName, fileProgress, ivAddDocument, ivNoFile, llUploadDoc, progressBar,
          rlClinicalHeaderProviderNote, rlNoDataFoundMessage, rvDocSubList, tvNoDesc,
          uploadProgress);
    }
    // Only a break reaches here; for example, if ivNoFile is absent, id still holds R.id.ivNoFile
    // and the exception names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
