/*
 * Wraps the fragment_list_tests layout, a RelativeLayout root with 21 required child views, in one
 * object whose public fields give typed access to each child. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated root to bind. Both paths end
 * in bind, the only place an instance is built. bind looks up every child once, in a fixed order,
 * and either returns a fully filled binding or throws, so no field is ever left null.
 */
package com.cyvimex.avalon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.cyvimex.avalon.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListTestsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which callers hand
   * to whatever container shows this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor and holds the child that bind found
   * under the id of the same name, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialCardView appBarLayout;

  @NonNull
  public final LinearLayout clSearchContainer;

  @NonNull
  public final ConstraintLayout cvNoDataFound;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton iBtnCross;

  @NonNull
  public final ImageView ivTestIcon;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchContainer;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlCustomList;

  @NonNull
  public final RelativeLayout rlHotList;

  @NonNull
  public final RelativeLayout rlNoDataFoundMessage;

  @NonNull
  public final RecyclerView rvCustomTests;

  @NonNull
  public final RecyclerView rvSearchTest;

  @NonNull
  public final RecyclerView rvTests;

  /**
   * Bound to the id shimmer_view_test; the field name is that id in camel case.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerViewTest;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TextView tvNoTestFound;

  @NonNull
  public final TextView tvTestInfo;

  /**
   * Typed as a plain View, so bind stores the lookup result without a cast.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null;
   * arguments follow the field order.
   */
  private FragmentListTestsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView appBarLayout, @NonNull LinearLayout clSearchContainer,
      @NonNull ConstraintLayout cvNoDataFound, @NonNull EditText etSearch,
      @NonNull ImageButton iBtnCross, @NonNull ImageView ivTestIcon, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchContainer, @NonNull LinearLayout llSearchResult,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout rlCustomList,
      @NonNull RelativeLayout rlHotList, @NonNull RelativeLayout rlNoDataFoundMessage,
      @NonNull RecyclerView rvCustomTests, @NonNull RecyclerView rvSearchTest,
      @NonNull RecyclerView rvTests, @NonNull ShimmerRecyclerView shimmerViewTest,
      @NonNull TabLayout tabsLayout, @NonNull TextView tvNoTestFound, @NonNull TextView tvTestInfo,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSearchContainer = clSearchContainer;
    this.cvNoDataFound = cvNoDataFound;
    this.etSearch = etSearch;
    this.iBtnCross = iBtnCross;
    this.ivTestIcon = ivTestIcon;
    this.llSearch = llSearch;
    this.llSearchContainer = llSearchContainer;
    this.llSearchResult = llSearchResult;
    this.mProgressBar = mProgressBar;
    this.rlCustomList = rlCustomList;
    this.rlHotList = rlHotList;
    this.rlNoDataFoundMessage = rlNoDataFoundMessage;
    this.rvCustomTests = rvCustomTests;
    this.rvSearchTest = rvSearchTest;
    this.rvTests = rvTests;
    this.shimmerViewTest = shimmerViewTest;
    this.tabsLayout = tabsLayout;
    this.tvNoTestFound = tvNoTestFound;
    this.tvTestInfo = tvTestInfo;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and the caller
   * must attach getRoot itself.
   */
  @NonNull
  public static FragmentListTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout parameters during inflation even when attachToParent is
   * false. When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static FragmentListTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view by hand afterwards, so the inflater returns
    // the layout root rather than the parent, and bind receives the root it expects.
    View root = inflater.inflate(R.layout.fragment_list_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to RelativeLayout at the end, so any other
   * view type fails with a ClassCastException, and a child found under its id but of a different
   * class fails the same way at its own cast.
   */
  @NonNull
  public static FragmentListTestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if, say, both etSearch and tvTestInfo are absent, only
      // etSearch is reported, because its check comes fourth and the block is left there before
      // tvTestInfo is ever looked up.
      id = R.id.appBarLayout;
      MaterialCardView appBarLayout = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clSearchContainer;
      LinearLayout clSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSearchContainer == null) {
        break missingId;
      }

      id = R.id.cvNoDataFound;
      ConstraintLayout cvNoDataFound = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvNoDataFound == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iBtnCross;
      ImageButton iBtnCross = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (iBtnCross == null) {
        break missingId;
      }

      id = R.id.ivTestIcon;
      ImageView ivTestIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTestIcon == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      LinearLayout llSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }

      id = R.id.llSearchResult;
      LinearLayout llSearchResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rlCustomList;
      RelativeLayout rlCustomList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCustomList == null) {
        break missingId;
      }

      id = R.id.rlHotList;
      RelativeLayout rlHotList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHotList == null) {
        break missingId;
      }

      id = R.id.rlNoDataFoundMessage;
      RelativeLayout rlNoDataFoundMessage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoDataFoundMessage == null) {
        break missingId;
      }

      id = R.id.rvCustomTests;
      RecyclerView rvCustomTests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCustomTests == null) {
        break missingId;
      }

      id = R.id.rvSearchTest;
      RecyclerView rvSearchTest = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTest == null) {
        break missingId;
      }

      id = R.id.rvTests;
      RecyclerView rvTests = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTests == null) {
        break missingId;
      }

      id = R.id.shimmer_view_test;
      ShimmerRecyclerView shimmerViewTest = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewTest == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tvNoTestFound;
      TextView tvNoTestFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTestFound == null) {
        break missingId;
      }

      id = R.id.tvTestInfo;
      TextView tvTestInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned a view, so every constructor argument is
      // non-null.
      return new FragmentListTestsBinding((RelativeLayout) rootView, appBarLayout,
          clSearchContainer, cvNoDataFound, etSearch, iBtnCross, ivTestIcon, llSearch,
          llSearchContainer, llSearchResult, mProgressBar, rlCustomList, rlHotList,
          rlNoDataFoundMessage, rvCustomTests, rvSearchTest, rvTests, shimmerViewTest, tabsLayout,
          tvNoTestFound, tvTestInfo, viewSeparator);
    }
    // id still holds the value set just before the failed check; its full resource name goes into
    // the message of the thrown NullPointerException, which callers get instead of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
