/*
 * Binds a document row layout whose root is a CardView. That same card is also exposed as
 * clHeaderItemLayout. bind takes the root directly for both fields, then finds eleven more
 * children by id, among them a RecyclerView and several containers. It builds the instance only
 * when every lookup succeeds, and otherwise throws with the name of the missing id. The inflate
 * methods create the tree, optionally attach it, and delegate to bind. rootView and
 * clHeaderItemLayout therefore always point to one object.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDocumentRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object that getRoot returns, so changes made through either reference affect
   * the one card.
   */
  @NonNull
  public final CardView clHeaderItemLayout;

  @NonNull
  public final TextView documentFilesCount;

  @NonNull
  public final TextView documentName;

  @NonNull
  public final ImageView ivAddDocument;

  @NonNull
  public final LinearLayout llChildTitles1;

  @NonNull
  public final ImageView mainFolderIcon;

  @NonNull
  public final ConstraintLayout rlClinicalHeaderProviderNote;

  @NonNull
  public final RelativeLayout rlShowAll;

  @NonNull
  public final RecyclerView rvDocSubList;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewSeparator1;

  /**
   * Private; bind passes the same card as both rootView and clHeaderItemLayout, and every other
   * argument comes from a lookup that was checked for null.
   */
  private LayoutDocumentRowBinding(@NonNull CardView rootView, @NonNull CardView clHeaderItemLayout,
      @NonNull TextView documentFilesCount, @NonNull TextView documentName,
      @NonNull ImageView ivAddDocument, @NonNull LinearLayout llChildTitles1,
      @NonNull ImageView mainFolderIcon, @NonNull ConstraintLayout rlClinicalHeaderProviderNote,
      @NonNull RelativeLayout rlShowAll, @NonNull RecyclerView rvDocSubList,
      @NonNull TextView tvShowAll, @NonNull View view1, @NonNull View viewSeparator1) {
    this.rootView = rootView;
    this.clHeaderItemLayout = clHeaderItemLayout;
    this.documentFilesCount = documentFilesCount;
    this.documentName = documentName;
    this.ivAddDocument = ivAddDocument;
    this.llChildTitles1 = llChildTitles1;
    this.mainFolderIcon = mainFolderIcon;
    this.rlClinicalHeaderProviderNote = rlClinicalHeaderProviderNote;
    this.rlShowAll = rlShowAll;
    this.rvDocSubList = rvDocSubList;
    this.tvShowAll = tvShowAll;
    this.view1 = view1;
    this.viewSeparator1 = viewSeparator1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDocumentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDocumentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_document_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDocumentRowBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup and outside the miss path, so a root that is not a
    // CardView throws ClassCastException instead of the missing-view exception. It is taken
    // directly because findChildViewById never checks the root itself.
    missingId: {
      // The root card doubles as the header item layout.
      CardView clHeaderItemLayout = (CardView) rootView;

      id = R.id.documentFilesCount;
      // Searches only the root's descendants; a null result breaks out with id naming
      // documentFilesCount.
      TextView documentFilesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentFilesCount == null) {
        break missingId;
      }

      id = R.id.documentName;
      TextView documentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (documentName == null) {
        break missingId;
      }

      id = R.id.ivAddDocument;
      ImageView ivAddDocument = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddDocument == null) {
        break missingId;
      }

      id = R.id.llChildTitles1;
      LinearLayout llChildTitles1 =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChildTitles1 == null) {
        break missingId;
      }

      id = R.id.mainFolderIcon;
      ImageView mainFolderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainFolderIcon == null) {
        break missingId;
      }

      id = R.id.rlClinicalHeaderProviderNote;
      // The field name starts with rl, but the view found must be a ConstraintLayout, or the cast
      // throws.
      ConstraintLayout rlClinicalHeaderProviderNote =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlClinicalHeaderProviderNote == null) {
        break missingId;
      }

      id = R.id.rlShowAll;
      // The view with this id must be a RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout rlShowAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShowAll == null) {
        break missingId;
      }

      id = R.id.rvDocSubList;
      // Only the view is found here; the RecyclerView's adapter and layout manager are left for
      // the caller to set.
      RecyclerView rvDocSubList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDocSubList == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so any view class with this id is accepted without a cast.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewSeparator1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; passing clHeaderItemLayout twice makes it
      // both the root and the header field.
      return new LayoutDocumentRowBinding(clHeaderItemLayout, clHeaderItemLayout,
          documentFilesCount, documentName, ivAddDocument, llChildTitles1, mainFolderIcon,
          rlClinicalHeaderProviderNote, rlShowAll, rvDocSubList, tvShowAll, view1, viewSeparator1);
    }
    // id holds the last id assigned before the break, which is the first absent view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
