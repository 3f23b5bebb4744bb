/*
 * Collects the views of the filters layout: a scroll view, an apply button and three parallel
 * filter sections for locations, providers and resources. Each section has an EditText, two
 * ImageViews, two LinearLayouts, a RecyclerView and a TextView, and bind resolves all 23 of these
 * children under the RelativeLayout root before building the binding. Lookups run in the order the
 * fields are declared, not section by section, and the first one missing ends binding with an
 * exception.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvimex.avalon.R;
import com.cyvimex.avalon.core.utils.views.AvalonPrimaryButton;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor takes all 23 views plus the root in one call, so binding a further view
 * means extending the fields, the constructor and bind together; a view in the layout without a
 * field here is simply not exposed.
 */
public final class LayoutFiltersViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvalonPrimaryButton btnApply;

  /**
   * etLocation, etProvider and etResource are typed EditText; bind's casts require these IDs to
   * sit on EditText views or subclasses.
   */
  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etProvider;

  @NonNull
  public final EditText etResource;

  /**
   * Each field mirrors its layout ID exactly, including the differing word order of
   * ivArrowLocationNav and ivArrowNavProvider, so code using these fields must follow those
   * spellings.
   */
  @NonNull
  public final ImageView ivArrowLocationNav;

  @NonNull
  public final ImageView ivArrowNavProvider;

  @NonNull
  public final ImageView ivArrowNavResource;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivResource;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llProviders;

  @NonNull
  public final LinearLayout llResources;

  @NonNull
  public final LinearLayout llSelectAllLocation;

  @NonNull
  public final LinearLayout llSelectAllProvider;

  @NonNull
  public final LinearLayout llSelectAllResource;

  /**
   * rvLocations, rvProviders and rvResources are plain RecyclerViews; bind only finds them and
   * configures nothing on them.
   */
  @NonNull
  public final RecyclerView rvLocations;

  @NonNull
  public final RecyclerView rvProviders;

  @NonNull
  public final RecyclerView rvResources;

  /**
   * svFilterViews is found as a descendant of the root, not the root itself; the root is the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ScrollView svFilterViews;

  @NonNull
  public final TextView tvSelectAllLocation;

  @NonNull
  public final TextView tvSelectAllProvider;

  @NonNull
  public final TextView tvSelectAllResource;

  private LayoutFiltersViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AvalonPrimaryButton btnApply, @NonNull EditText etLocation,
      @NonNull EditText etProvider, @NonNull EditText etResource,
      @NonNull ImageView ivArrowLocationNav, @NonNull ImageView ivArrowNavProvider,
      @NonNull ImageView ivArrowNavResource, @NonNull ImageView ivLocation,
      @NonNull ImageView ivProvider, @NonNull ImageView ivResource,
      @NonNull LinearLayout llLocations, @NonNull LinearLayout llProviders,
      @NonNull LinearLayout llResources, @NonNull LinearLayout llSelectAllLocation,
      @NonNull LinearLayout llSelectAllProvider, @NonNull LinearLayout llSelectAllResource,
      @NonNull RecyclerView rvLocations, @NonNull RecyclerView rvProviders,
      @NonNull RecyclerView rvResources, @NonNull ScrollView svFilterViews,
      @NonNull TextView tvSelectAllLocation, @NonNull TextView tvSelectAllProvider,
      @NonNull TextView tvSelectAllResource) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etLocation = etLocation;
    this.etProvider = etProvider;
    this.etResource = etResource;
    this.ivArrowLocationNav = ivArrowLocationNav;
    this.ivArrowNavProvider = ivArrowNavProvider;
    this.ivArrowNavResource = ivArrowNavResource;
    this.ivLocation = ivLocation;
    this.ivProvider = ivProvider;
    this.ivResource = ivResource;
    this.llLocations = llLocations;
    this.llProviders = llProviders;
    this.llResources = llResources;
    this.llSelectAllLocation = llSelectAllLocation;
    this.llSelectAllProvider = llSelectAllProvider;
    this.llSelectAllResource = llSelectAllResource;
    this.rvLocations = rvLocations;
    this.rvProviders = rvProviders;
    this.rvResources = rvResources;
    this.svFilterViews = svFilterViews;
    this.tvSelectAllLocation = tvSelectAllLocation;
    this.tvSelectAllProvider = tvSelectAllProvider;
    this.tvSelectAllResource = tvSelectAllResource;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout root; attaching to parent here would return
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.layout_filters_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFiltersViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup either assigns a non-null view or leaves the block, so all 23 locals are set
    // when the constructor call is reached.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById returns null when no descendant has the ID, which triggers the break; a
      // match of the wrong class throws ClassCastException at the cast instead.
      AvalonPrimaryButton btnApply = (AvalonPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etProvider;
      EditText etProvider = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etProvider == null) {
        break missingId;
      }

      id = R.id.etResource;
      EditText etResource = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etResource == null) {
        break missingId;
      }

      // Lookup order follows field declaration, so when several IDs are missing only the earliest
      // is reported; for example, with both etResource and rvLocations absent, the message names
      // etResource.
      id = R.id.ivArrowLocationNav;
      ImageView ivArrowLocationNav = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLocationNav == null) {
        break missingId;
      }

      id = R.id.ivArrowNavProvider;
      ImageView ivArrowNavProvider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNavProvider == null) {
        break missingId;
      }

      id = R.id.ivArrowNavResource;
      ImageView ivArrowNavResource = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNavResource == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivProvider;
      ImageView ivProvider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProvider == null) {
        break missingId;
      }

      id = R.id.ivResource;
      ImageView ivResource = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResource == null) {
        break missingId;
      }

      id = R.id.llLocations;
      LinearLayout llLocations = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.llProviders;
      LinearLayout llProviders = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProviders == null) {
        break missingId;
      }

      id = R.id.llResources;
      LinearLayout llResources = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llResources == null) {
        break missingId;
      }

      id = R.id.llSelectAllLocation;
      LinearLayout llSelectAllLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectAllLocation == null) {
        break missingId;
      }

      id = R.id.llSelectAllProvider;
      LinearLayout llSelectAllProvider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectAllProvider == null) {
        break missingId;
      }

      id = R.id.llSelectAllResource;
      LinearLayout llSelectAllResource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectAllResource == null) {
        break missingId;
      }

      id = R.id.rvLocations;
      RecyclerView rvLocations = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLocations == null) {
        break missingId;
      }

      id = R.id.rvProviders;
      RecyclerView rvProviders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProviders == null) {
        break missingId;
      }

      id = R.id.rvResources;
      RecyclerView rvResources = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvResources == null) {
        break missingId;
      }

      id = R.id.svFilterViews;
      ScrollView svFilterViews = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svFilterViews == null) {
        break missingId;
      }

      id = R.id.tvSelectAllLocation;
      TextView tvSelectAllLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectAllProvider;
      TextView tvSelectAllProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllProvider == null) {
        break missingId;
      }

      id = R.id.tvSelectAllResource;
      TextView tvSelectAllResource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllResource == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a RelativeLayout
      // passes every lookup and then fails with ClassCastException.
      return new LayoutFiltersViewBinding((RelativeLayout) rootView, btnApply, etLocation,
          etProvider, etResource, ivArrowLocationNav, ivArrowNavProvider, ivArrowNavResource,
          ivLocation, ivProvider, ivResource, llLocations, llProviders, llResources,
          llSelectAllLocation, llSelectAllProvider, llSelectAllResource, rvLocations, rvProviders,
          rvResources, svFilterViews, tvSelectAllLocation, tvSelectAllProvider, tvSelectAllResource);
    }
    // getResourceName maps the saved int ID to its resource name, so the exception reads like
    // Missing required view with ID: ...:id/etResource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, widened to View.
   */
  public View getRootView() {
    return getRoot();
  }
}
