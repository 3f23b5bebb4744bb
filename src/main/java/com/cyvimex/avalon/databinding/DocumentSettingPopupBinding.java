/*
 * Wraps the document_setting_popup layout in an object holding typed references to its twenty-two
 * child views: RelativeLayout rows and ImageView tick and arrow icons. inflate creates the view
 * tree and passes its root to bind, which looks up each child by ID and builds the binding only
 * when every lookup succeeds; the first missing ID ends in a NullPointerException that names it.
 * The binding only stores the references and sets no listeners, visibility or state on them, so
 * whatever happens in the popup is decided by the code that holds the binding.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvimex.avalon.R;

import androidx.viewbinding.ViewBindings;

public final class DocumentSettingPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields ending in Rl are RelativeLayouts and fields ending in Tick or Arrow are ImageViews;
   * each is exactly the view found under its ID, and nothing here links a tick to its row.
   */
  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final RelativeLayout allRl;

  @NonNull
  public final ImageView allTick;

  @NonNull
  public final ImageView dateArrow;

  @NonNull
  public final RelativeLayout dateRl;

  @NonNull
  public final ImageView dateTick;

  @NonNull
  public final ImageView docTick;

  @NonNull
  public final RelativeLayout iconRl;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final RelativeLayout listRl;

  @NonNull
  public final ImageView listTick;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final RelativeLayout nameRl;

  @NonNull
  public final ImageView nameTick;

  @NonNull
  public final RelativeLayout ninetyRl;

  @NonNull
  public final ImageView ninetyTick;

  @NonNull
  public final ImageView photoTick;

  @NonNull
  public final RelativeLayout scanRl;

  @NonNull
  public final ImageView scanTick;

  @NonNull
  public final RelativeLayout shareRl;

  @NonNull
  public final RelativeLayout thirtyRl;

  @NonNull
  public final ImageView thirtyTick;

  /**
   * Private so that instances come only from bind, which guarantees that all twenty-three
   * arguments are non-null.
   */
  private DocumentSettingPopupBinding(@NonNull final LinearLayout rootView,
      @NonNull final RelativeLayout addRl, @NonNull final RelativeLayout allRl,
      @NonNull final ImageView allTick, @NonNull final ImageView dateArrow,
      @NonNull final RelativeLayout dateRl, @NonNull final ImageView dateTick,
      @NonNull final ImageView docTick, @NonNull final RelativeLayout iconRl,
      @NonNull final ImageView iconTick, @NonNull final RelativeLayout listRl,
      @NonNull final ImageView listTick, @NonNull final ImageView nameArrow,
      @NonNull final RelativeLayout nameRl, @NonNull final ImageView nameTick,
      @NonNull final RelativeLayout ninetyRl, @NonNull final ImageView ninetyTick,
      @NonNull final ImageView photoTick, @NonNull final RelativeLayout scanRl,
      @NonNull final ImageView scanTick, @NonNull final RelativeLayout shareRl,
      @NonNull final RelativeLayout thirtyRl, @NonNull final ImageView thirtyTick) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.allRl = allRl;
    this.allTick = allTick;
    this.dateArrow = dateArrow;
    this.dateRl = dateRl;
    this.dateTick = dateTick;
    this.docTick = docTick;
    this.iconRl = iconRl;
    this.iconTick = iconTick;
    this.listRl = listRl;
    this.listTick = listTick;
    this.nameArrow = nameArrow;
    this.nameRl = nameRl;
    this.nameTick = nameTick;
    this.ninetyRl = ninetyRl;
    this.ninetyTick = ninetyTick;
    this.photoTick = photoTick;
    this.scanRl = scanRl;
    this.scanTick = scanTick;
    this.shareRl = shareRl;
    this.thirtyRl = thirtyRl;
    this.thirtyTick = thirtyTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached popup view: with a null parent, the root's layout_* attributes are not
   * resolved against any parent LayoutParams.
   */
  @NonNull
  public static DocumentSettingPopupBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSettingPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent still supplies matching
    // LayoutParams while the inflater returns the popup's own root for bind rather than the
    // parent.
    final View root = inflater.inflate(R.layout.document_setting_popup, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSettingPopupBinding bind(@NonNull final View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error message.
    int id;
    // IDs are checked in alphabetical order of their names, from add_rl to thirty_tick, so when
    // several views are missing only the earliest in that order is reported. Example: if both
    // name_rl and scan_rl are absent, the break happens at name_rl and the message ends with
    // ":id/name_rl".
    missingId: {
      id = R.id.add_rl;
      // findChildViewById is generic, so a view found under this ID but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      final RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.all_rl;
      final RelativeLayout allRl = ViewBindings.findChildViewById(rootView, id);
      if (allRl == null) {
        break missingId;
      }

      id = R.id.all_tick;
      final ImageView allTick = ViewBindings.findChildViewById(rootView, id);
      if (allTick == null) {
        break missingId;
      }

      id = R.id.date_arrow;
      final ImageView dateArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateArrow == null) {
        break missingId;
      }

      id = R.id.date_rl;
      final RelativeLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.date_tick;
      final ImageView dateTick = ViewBindings.findChildViewById(rootView, id);
      if (dateTick == null) {
        break missingId;
      }

      id = R.id.doc_tick;
      final ImageView docTick = ViewBindings.findChildViewById(rootView, id);
      if (docTick == null) {
        break missingId;
      }

      id = R.id.icon_rl;
      final RelativeLayout iconRl = ViewBindings.findChildViewById(rootView, id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.icon_tick;
      final ImageView iconTick = ViewBindings.findChildViewById(rootView, id);
      if (iconTick == null) {
        break missingId;
      }

      id = R.id.list_rl;
      final RelativeLayout listRl = ViewBindings.findChildViewById(rootView, id);
      if (listRl == null) {
        break missingId;
      }

      id = R.id.list_tick;
      final ImageView listTick = ViewBindings.findChildViewById(rootView, id);
      if (listTick == null) {
        break missingId;
      }

      id = R.id.name_arrow;
      final ImageView nameArrow = ViewBindings.findChildViewById(rootView, id);
      if (nameArrow == null) {
        break missingId;
      }

      id = R.id.name_rl;
      final RelativeLayout nameRl = ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.name_tick;
      final ImageView nameTick = ViewBindings.findChildViewById(rootView, id);
      if (nameTick == null) {
        break missingId;
      }

      id = R.id.ninety_rl;
      final RelativeLayout ninetyRl = ViewBindings.findChildViewById(rootView, id);
      if (ninetyRl == null) {
        break missingId;
      }

      id = R.id.ninety_tick;
      final ImageView ninetyTick = ViewBindings.findChildViewById(rootView, id);
      if (ninetyTick == null) {
        break missingId;
      }

      id = R.id.photo_tick;
      final ImageView photoTick = ViewBindings.findChildViewById(rootView, id);
      if (photoTick == null) {
        break missingId;
      }

      id = R.id.scan_rl;
      final RelativeLayout scanRl = ViewBindings.findChildViewById(rootView, id);
      if (scanRl == null) {
        break missingId;
      }

      id = R.id.scan_tick;
      final ImageView scanTick = ViewBindings.findChildViewById(rootView, id);
      if (scanTick == null) {
        break missingId;
      }

      id = R.id.share_rl;
      final RelativeLayout shareRl = ViewBindings.findChildViewById(rootView, id);
      if (shareRl == null) {
        break missingId;
      }

      id = R.id.thirty_rl;
      final RelativeLayout thirtyRl = ViewBindings.findChildViewById(rootView, id);
      if (thirtyRl == null) {
        break missingId;
      }

      id = R.id.thirty_tick;
      final ImageView thirtyTick = ViewBindings.findChildViewById(rootView, id);
      if (thirtyTick == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast requires a LinearLayout root
      // and throws ClassCastException for any other root type.
      return new DocumentSettingPopupBinding((LinearLayout) rootView, addRl, allRl, allTick,
          dateArrow, dateRl, dateTick, docTick, iconRl, iconTick, listRl, listTick, nameArrow,
          nameRl, nameTick, ninetyRl, ninetyTick, photoTick, scanRl, scanTick, shareRl, thirtyRl,
          thirtyTick);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so that the exception names the view in the layout.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
