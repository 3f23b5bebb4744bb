/*
 * Gives typed access to the emergency detail form: name and phone inputs, a selection field, a
 * progress bar, a save button and their containers. inflate loads the layout and forwards its root
 * to bind, which finds nine children by ID and throws on the first absent one, so a returned
 * binding has every field set. The root and each field stay fixed for the binding's life.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;
import com.vicmikhailau.maskededittext.MaskedEditText;

import androidx.viewbinding.ViewBindings;

public final class LayoutEmergencyDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnSave;

  /**
   * bind casts the found view to MaskedEditText, so the layout must use that library widget or a
   * subclass under this ID.
   */
  @NonNull
  public final MaskedEditText etCellPhone;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etLname;

  /**
   * Like the root, typed RelativeLayout; a layout that declares this ID on another container fails
   * bind's cast.
   */
  @NonNull
  public final RelativeLayout llUploadDoc;

  @NonNull
  public final LinearLayout personalLL;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView spMartialStatus;

  @NonNull
  public final TextView tvCellPhone;

  private LayoutEmergencyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnSave, @NonNull MaskedEditText etCellPhone,
      @NonNull EditText etFname, @NonNull EditText etLname, @NonNull RelativeLayout llUploadDoc,
      @NonNull LinearLayout personalLL, @NonNull ProgressBar progressBar,
      @NonNull AutoCompleteTextView spMartialStatus, @NonNull TextView tvCellPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCellPhone = etCellPhone;
    this.etFname = etFname;
    this.etLname = etLname;
    this.llUploadDoc = llUploadDoc;
    this.personalLL = personalLL;
    this.progressBar = progressBar;
    this.spMartialStatus = spMartialStatus;
    this.tvCellPhone = tvCellPhone;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false here so inflate returns the layout root for bind; attaching, when
    // asked, is done separately just below.
    View root = inflater.inflate(R.layout.layout_emergency_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmergencyDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSave;
      // A view with this ID but a different class makes the cast throw ClassCastException, not the
      // missing-view error below.
      AvalonPrimaryButton btnSave = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCellPhone;
      MaskedEditText etCellPhone = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCellPhone == null) {
        break missingId;
      }

      id = R.id.etFname;
      EditText etFname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etLname;
      EditText etLname = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.llUploadDoc;
      RelativeLayout llUploadDoc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUploadDoc == null) {
        break missingId;
      }

      id = R.id.personalLL;
      LinearLayout personalLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalLL == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spMartialStatus;
      AutoCompleteTextView spMartialStatus = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (spMartialStatus == null) {
        break missingId;
      }

      id = R.id.tvCellPhone;
      TextView tvCellPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCellPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new LayoutEmergencyDetailBinding((RelativeLayout) rootView, btnSave, etCellPhone, etFname, etLname, llUploadDoc, personalLL, progressBar, spMartialStatus, tvCellPhone);
    }
    // Worked case: if etLname is missing, btnSave, etCellPhone and etFname were found, id is
    // R.id.etLname, and the message ends with id/etLname; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Alias of getRoot for callers that want the base View type.
   */
  public View getRootView() {
    return getRoot();
  }
}
