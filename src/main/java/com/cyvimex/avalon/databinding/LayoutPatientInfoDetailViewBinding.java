/*
 * Collects the sixteen required child views of the patient info detail layout into final fields so
 * callers read them without id lookups. These are two ConstraintLayouts, three ImageViews, ten
 * TextViews and one plain View. inflate builds the tree from
 * R.layout.layout_patient_info_detail_view, optionally adds it to a parent, then calls bind. bind
 * resolves each id in a fixed order and either constructs the instance or throws, naming the first
 * view it could not find. Once built, the instance only holds these references and the root.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPatientInfoDetailViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout, which bind casts to ConstraintLayout. getRoot returns this same
   * object, so callers add or show the whole item through it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUsersLayout;

  @NonNull
  public final ImageView ivAssign;

  @NonNull
  public final ImageView ivAttachmentIcon;

  @NonNull
  public final ImageView ivChat;

  /**
   * mainLayout is found by its own id under the root. It is a separate reference from the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNameTitle;

  @NonNull
  public final TextView tvPatientBio;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvProviderName;

  @NonNull
  public final TextView tvProviderNameTitle;

  @NonNull
  public final TextView tvResultStatus;

  /**
   * The three user name TextViews are each bound by their own id and each is required. A layout
   * with fewer than three of them cannot be bound.
   */
  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvUserName3;

  @NonNull
  public final View viewDecorator;

  /**
   * Takes the root plus all sixteen children in the same order bind looks them up. Only bind calls
   * it, after every argument has been checked for null.
   */
  private LayoutPatientInfoDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUsersLayout, @NonNull ImageView ivAssign,
      @NonNull ImageView ivAttachmentIcon, @NonNull ImageView ivChat,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNameTitle, @NonNull TextView tvPatientBio,
      @NonNull TextView tvPatientName, @NonNull TextView tvProviderName,
      @NonNull TextView tvProviderNameTitle, @NonNull TextView tvResultStatus,
      @NonNull TextView tvUserName1, @NonNull TextView tvUserName2, @NonNull TextView tvUserName3,
      @NonNull View viewDecorator) {
    this.rootView = rootView;
    this.clUsersLayout = clUsersLayout;
    this.ivAssign = ivAssign;
    this.ivAttachmentIcon = ivAttachmentIcon;
    this.ivChat = ivChat;
    this.mainLayout = mainLayout;
    this.tvOrderName = tvOrderName;
    this.tvOrderNameTitle = tvOrderNameTitle;
    this.tvPatientBio = tvPatientBio;
    this.tvPatientName = tvPatientName;
    this.tvProviderName = tvProviderName;
    this.tvProviderNameTitle = tvProviderNameTitle;
    this.tvResultStatus = tvResultStatus;
    this.tvUserName1 = tvUserName1;
    this.tvUserName2 = tvUserName2;
    this.tvUserName3 = tvUserName3;
    this.viewDecorator = viewDecorator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can derive layout params for the root. Attaching
    // is left to the explicit addView so it happens at most once.
    View root = inflater.inflate(R.layout.layout_patient_info_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind. A bind failure therefore throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPatientInfoDetailViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    // Worked case: if tvProviderNameTitle is absent, the ten lookups before it succeed. break then
    // leaves id at R.id.tvProviderNameTitle, and the throw below names it, even if later views
    // such as tvUserName3 are absent too.
    missingId: {
      id = R.id.clUsersLayout;
      ConstraintLayout clUsersLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUsersLayout == null) {
        break missingId;
      }

      id = R.id.ivAssign;
      ImageView ivAssign = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAssign == null) {
        break missingId;
      }

      id = R.id.ivAttachmentIcon;
      ImageView ivAttachmentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The id tvOrderName is also used in the orders item layout. Each binding searches only
      // under its own root, so the two lookups do not interfere.
      id = R.id.tvOrderName;
      TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tvOrderNameTitle;
      TextView tvOrderNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNameTitle == null) {
        break missingId;
      }

      id = R.id.tvPatientBio;
      TextView tvPatientBio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientBio == null) {
        break missingId;
      }

      id = R.id.tvPatientName;
      TextView tvPatientName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tvProviderName;
      TextView tvProviderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderName == null) {
        break missingId;
      }

      id = R.id.tvProviderNameTitle;
      TextView tvProviderNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProviderNameTitle == null) {
        break missingId;
      }

      id = R.id.tvResultStatus;
      TextView tvResultStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName1;
      TextView tvUserName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvUserName3;
      TextView tvUserName3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName3 == null) {
        break missingId;
      }

      id = R.id.viewDecorator;
      // viewDecorator is taken as a plain View with no cast, so the layout may declare it with any
      // view class.
      View viewDecorator = ViewBindings.findChildViewById(rootView, id);
      if (viewDecorator == null) {
        break missingId;
      }

      // This line is reached only after all sixteen lookups returned non-null. The root cast
      // throws ClassCastException if the top-level element is not a ConstraintLayout.
      return new LayoutPatientInfoDetailViewBinding((ConstraintLayout) rootView, clUsersLayout,
          ivAssign, ivAttachmentIcon, ivChat, mainLayout, tvOrderName, tvOrderNameTitle,
          tvPatientBio, tvPatientName, tvProviderName, tvProviderNameTitle, tvResultStatus,
          tvUserName1, tvUserName2, tvUserName3, viewDecorator);
    }
    // The message uses the resource name, for example package:id/tvUserName2, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
